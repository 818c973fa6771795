/*
 * Shares a product to WeChat, either as a mini-program card sent to a chat or as a rendered poster
 * image posted to Moments. Callers chain the with* setters and then call share(). share()
 * validates the fields, asks ShareViewModel for a card path, and opens ShareDialog with one
 * callback per target. The chat callback builds the card from the cover bitmap. The Moments
 * callback fetches a QR code, inflates a poster into the container, snapshots it to a PNG after
 * layout, and sends the file through a FileProvider URI. All state lives in mutable fields, so the
 * setters must run before share().
 */
package app.share2

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.sy.ggyp.R
import com.sy.module_common_base.base.BaseCommonActivity
import com.sy.ggyp.bean.MinProCardPath
import com.sy.ggyp.databinding.ViewShareWxcircleBinding
import com.sy.ggyp.function.share.ShareViewModel
import com.sy.module_common_base.extension.dpToPx
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject

import app.context.AppContext
import app.share.WeChatApi
import app.ui.image.loadTransformed
import app.util.ConfigStore
import app.util.ImageSaver
import app.util.ToastUtil
import app.utils.ImageUtils
import lib.toolkit.common.helper.AppLogger

import java.io.File

//分享商品为小程序卡片
//分享商品到朋友圈是分享一张图片
/*
使用builder模式，返回一个ShareHelper对象
 */
class ShareHelper {
    companion object {
        const val KTT_ITEM_DETAIL = "KTT_ITEM_DETAIL"
        const val COMMUNITY_ITEM_DETAIL = "COMMUNITY_ITEM_DETAIL"//社区详情
    }
    private var viewModel: ShareViewModel? = null
    private var activity: FragmentActivity? = null
    private var title: String? = null
    private var params: Map<String, Any?> ? = null
    private var bitmap: Bitmap? = null
    val handler = Handler(android.os.Looper.getMainLooper())
    /**
     * Appends the current epoch milliseconds to the type, so "miniProgram" at millisecond 1234
     * gives "miniProgram1234"; a null type gives just "1234".
     */
    private fun makeTransactionId(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }
    /**
     * This must be set before the Moments option is chosen, because createQrCode dereferences
     * container with !!.
     */
    fun withContainer(fm: FrameLayout):ShareHelper{
        this.container = fm
        return this
    }
    fun withTitle(title: String?):ShareHelper{
        this.title = title
        return this
    }
    fun withParams(paramsMap: Map<String, Any?>):ShareHelper{
        this.params = paramsMap
        return this
    }
    fun withBitmap(bitmap: Bitmap):ShareHelper{
        this.bitmap = bitmap
        return this
    }
    fun withActivity(activity: FragmentActivity):ShareHelper{
        this.activity = activity
        return this
    }

    private fun getViewModel(): ShareViewModel? {
        // When viewModel is null, this fetches the activity-scoped instance, which
        // ViewModelProvider returns again on repeat calls for the same activity; activity!! throws
        // if withActivity was skipped.
        return viewModel ?: ViewModelProvider(activity!!).get(ShareViewModel::class.java)
    }
    var container: FrameLayout? = null
    /**
     * The poster is built from the cover bitmap plus a QR code that the view model generates from
     * the card's scene and page.
     */
    private fun createQrCode(wxCardPath: MinProCardPath?){
        val param = mutableMapOf<String,Any?>()
        param["scene"] = wxCardPath?.scene
        param["page"] = wxCardPath?.page
        //调用接口生成小程序二维码
        getViewModel()?.reqCreateQrcode(param) { qrcode: String? ->
            //移除container下所有的view
            if (container!!.childCount > 0) {
                // On a repeat share this clears the previous poster and resets the container to
                // match_parent by wrap_content; the cast requires the container's layout params to
                // be MarginLayoutParams.
                container!!.removeAllViews()
                //调整container的大小
                val layoutParams = container!!.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.width = ViewGroup.MarginLayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.MarginLayoutParams.WRAP_CONTENT
                container!!.layoutParams = layoutParams
            }
            //创建一个layout作为分享朋友圈布局，并赋值
            val viewShareWxcircleBinding =
                ViewShareWxcircleBinding.bind(activity!!.layoutInflater.inflate(R.layout.view_share_wxcircle, null))
            // The poster is given a fixed 487dp height that matches the bitmap height used for the
            // snapshot below, while its width wraps content.
            val contentLayoutParams =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    487.dpToPx()
                )

            //设置图片
            viewShareWxcircleBinding.imBmp.setImageBitmap(bitmap)
            viewShareWxcircleBinding.imCode.loadTransformed(qrcode,10.dpToPx())
            viewShareWxcircleBinding.root.layoutParams = contentLayoutParams
            container?.addView(viewShareWxcircleBinding.root)
            (activity as BaseCommonActivity<*, *>).showProgressDialog(activity)
            // post waits until the root has been laid out, so measuredWidth is set, and the extra
            // 300 ms delays the snapshot so the view content drawn by then is what gets captured.
            viewShareWxcircleBinding.root.post {
                Handler().postDelayed({
                    //将viewShareWxcircleBinding.root 转换成bitmap
                    val bitmap = Bitmap.createBitmap(
                        viewShareWxcircleBinding.root.measuredWidth,
                        487.dpToPx(),
                        Bitmap.Config.ARGB_8888,
                        true
                    )
                    val canvas = Canvas(bitmap)
                    // The white fill goes down first, so transparent parts of the poster come out
                    // white in the PNG.
                    canvas.drawColor(Color.WHITE)
                    viewShareWxcircleBinding.root.draw(canvas)
                    //保存图片到本地
                    val saveDir = ImageSaver.getSaveDir(activity!!)
                    val savePath = ImageSaver.saveBitmap(
                        saveDir,
                        bitmap,
                        Bitmap.CompressFormat.PNG,
                        null
                    )
                    AppLogger.log("0---->$savePath")
                    // sendImage reads the saved file, so recycling the in-memory snapshot
                    // afterwards does not affect what is shared.
                    sendImage(savePath)
                    //释放bitmap
                    bitmap.recycle()
                    (activity as BaseCommonActivity<*, *>).hideProgressDialog()
                }, 300)
            }
        }
    }

    private fun showWxShareOptions(wxCardPath: MinProCardPath?) {
        activity?.run {
            ShareDialog().showShareDialog(
                this,
                clickWx = {
                    sendMiniProgramCard(wxCardPath, bitmap!!)
                },
                clickWxCircle = {
                    //在主线程中执行runOnUiThread(），保证uiAPI操作安全
                    activity?.runOnUiThread{
                        // createQrCode adds views and touches layout params, so it is queued on
                        // the UI thread.
                        createQrCode(wxCardPath)
                    }

                }
            )
        }
    }
    /**
     * The cover is scaled to 400x400 for the thumbnail, and then the scaled copy is recycled.
     */
    private fun sendMiniProgramCard(wxCardPath: MinProCardPath?, bitmap: Bitmap){
        // Both the fallback web link and the mini-program path come from cardPath, and both are
        // null when wxCardPath is null.
        val miniProgramObj = WXMiniProgramObject().apply {
            webpageUrl = wxCardPath?.cardPath // 兼容低版本微信的网页链接，版本过低时会打开这个链接
            miniprogramType = 0
            userName = ConfigStore.loadConfig().wxUsername // 微信小程序的username
            path = wxCardPath?.cardPath
        }

        val msg = WXMediaMessage(miniProgramObj).apply {
            title = this@ShareHelper.title
            description = ""
        }
        //创建一个新的bitmap，大小为400*400
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 400, 400, true)
        //释放bitmap
        msg.thumbData = ImageUtils.compressBitmap(scaledBitmap, scaledBitmap !== bitmap)
        // 构造一个Req
        val req = SendMessageToWX.Req().apply {
            transaction = makeTransactionId("miniProgram")
            message = msg
            // WXSceneSession targets a chat, while sendImage uses WXSceneTimeline for Moments.
            scene = SendMessageToWX.Req.WXSceneSession
        }
        // 调用api接口，发送数据到微信
        WeChatApi.getApi().sendReq(req)
    }

    /**
     * 分享图片
     * @path 图片路径
     */
    fun sendImage(path: String) {
        val imageObj = WXImageObject()
        val file = File(path)
        val imageUri = AppContext.application?.applicationContext?.let {
            // The authority is the package name plus ".provider", and it has to match the
            // FileProvider declared for the app.
            FileProvider.getUriForFile(it,
                AppContext.application?.packageName+".provider", file)
        }
        // This grants the WeChat package read access to the content URI, so it can open the file
        // that lives in this app's storage.
        AppContext.application?.applicationContext?.grantUriPermission("com.tencent.mm", imageUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        imageObj.setImagePath(imageUri.toString())
        val msg = WXMediaMessage()
        msg.mediaObject = imageObj
        msg.title = "示例好物"
        // The thumbnail is decoded again from the saved file rather than taken from the discarded
        // snapshot.
        msg.thumbData = ImageUtils.getShareThumbnail(BitmapFactory.decodeFile(path))
        val req = SendMessageToWX.Req()
        req.transaction = makeTransactionId("imgshareappdata")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        WeChatApi.getApi().sendReq(req)
    }



    /**
     * The checks run in order for params, then the cover, then the activity; the first failure
     * shows a toast and stops. A failed card-path request does nothing, because error is empty.
     */
    fun share(){
        if(params == null || params!!.isEmpty()){
            ToastUtil.show("请求参数不能为空")
            return
        }
        if(bitmap == null){
            ToastUtil.show("小程序封面不能为空")
            return
        }
        if(activity == null){
            ToastUtil.show("上下文不能为空")
            return
        }
        getViewModel()?.requestCardPath(
            params!!,
            success = { showWxShareOptions(it) },
            error = {}
        )
    }
}
