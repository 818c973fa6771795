/*
 * Sends login, payment, mini-program and image-share requests to WeChat through the shared IWXAPI.
 * When the WeChat package is missing, each of these shows a short toast instead. login and pay
 * store the caller's callback in the public callback field, replacing any earlier one, and the
 * share methods leave it untouched. The image shares expose the file through a FileProvider
 * content Uri and grant WeChat read access to it before sending.
 */
package app.share

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import app.callback.ShareCallback
import app.context.AppContext
import app.util.ConfigStore
import app.utils.ImageUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelpay.PayReq
import java.io.File

object WeChatShare {
    var callback: ShareCallback? = null

    fun login(callback: ShareCallback?) {
        if (WeChatApi.isWeChatInstalled()) {
            // The callback is replaced only when WeChat is installed; otherwise the previous one
            // stays in place.
            this.callback = callback
            val req: SendAuth.Req = SendAuth.Req()
            // The scope asks for user-info authorization rather than a silent login.
            req.scope = "snsapi_userinfo"
            req.state = "fenxiangleft"
            WeChatApi.getApi().sendReq(req)
        } else {
            Toast.makeText(AppContext.application, "未检测到微信", Toast.LENGTH_SHORT).show()
        }
    }

    fun showTrialTip(
        context: Context?,
        tipTitle: String?,
        tipContent: String?,
        doFinish: Boolean? = true
    ) {
        // Only a fixed message is shown, through showToast with a 5000 ms cancel delay; the title,
        // content and doFinish arguments are not read.
        if (WeChatApi.isWeChatInstalled()) {
            showToast(
                context,
                "体验完整功能，请前往微信搜索“乐享优选”小程序继续使用",
                5000L
            )
        } else {
            Toast.makeText(context, "未检测到微信", Toast.LENGTH_SHORT).show()
        }
    }

    fun pay(payReq: PayReq, callback: ShareCallback?) {
        if (WeChatApi.isWeChatInstalled()) {
            this.callback = callback
            WeChatApi.getApi().sendReq(payReq)
        } else {
            Toast.makeText(AppContext.application, "未检测到微信", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens a page of the mini-program named by the config's wxUsername.
     */
    fun openMiniProgram(context: Context?, path: String?) {
        if (!WeChatApi.isWeChatInstalled()) {
            // A null context falls back to the application for the toast.
            Toast.makeText(context ?: AppContext.application, "未检测到微信", Toast.LENGTH_SHORT).show()
            return
        }
        val req = WXLaunchMiniProgram.Req()
        // The mini-program user name is reloaded from the config on every call.
        req.userName = ConfigStore.loadConfig().wxUsername
        req.path = path
        // getStatus ignores its argument, so the release type is used here too.
        req.miniprogramType = WeChatApi.getStatus(true)
        WeChatApi.getApi().sendReq(req)
    }

    fun shareMiniProgram(
        userName: String?,
        path: String?,
        thumbPath: String?,
        title: String?,
        description: String?,
        enableShareTicket: Boolean? = true
    ) {
        if (!WeChatApi.isWeChatInstalled()) {
            Toast.makeText(AppContext.application, "未检测到微信", Toast.LENGTH_SHORT).show()
            return
        }

        val miniProgram = WXMiniProgramObject()
        miniProgram.webpageUrl = "http://www.qq.com"
        // An explicitly passed null enableShareTicket throws here, even though getStatus never
        // uses the value.
        miniProgram.miniprogramType = WeChatApi.getStatus(enableShareTicket!!)
        miniProgram.userName = userName
        miniProgram.path = path
        val msg = WXMediaMessage(miniProgram)
        msg.title = title
        msg.description = description
        // When thumbPath decodes to an image, thumb is compressed and recycled below.
        val thumb = BitmapFactory.decodeFile(thumbPath)
        // decodeFile returns null for a null or undecodable path; in that case the message is sent
        // without thumbData.
        if (thumb != null) {
            msg.thumbData = ImageUtils.compressBitmap(thumb, true)
        }

        val req = SendMessageToWX.Req()
        // Appending the current millis gives each request its own transaction tag, such as the
        // prefix followed by the millis.
        req.transaction = "miniProgram" + System.currentTimeMillis()
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        WeChatApi.getApi().sendReq(req);
        // Recycling after sendReq is possible because msg.thumbData already holds the compressed
        // bytes, not the bitmap.
        thumb?.recycle()
    }

    fun shareImageToSession(path: String) {
        //判断是否安装微信客户端
        if (!WeChatApi.isWeChatInstalled()) {
            Toast.makeText(AppContext.application, "未检测到微信", Toast.LENGTH_SHORT).show()
            return
        }
        val file = File(path)
        //通过provider
        val v: Uri? = AppContext.application?.applicationContext?.let {
            FileProvider.getUriForFile(
                it,
                AppContext.application?.packageName + ".provider",
                file
            )
        }
        // WeChat runs as another package, so it needs this explicit read grant to open the content
        // Uri.
        AppContext.application?.applicationContext?.grantUriPermission(
            "com.tencent.mm",
            v,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        );
        val imageObj = WXImageObject()
        // WeChat receives the content Uri string as the image path, not the raw file path.
        imageObj.setImagePath(v.toString());
        val msg = WXMediaMessage(imageObj)
        msg.title = "乐享优选"
        val bmp = BitmapFactory.decodeFile(path)
        // bmp is passed unchanged to getShareThumbnail, including a null from an unreadable file.
        val thumbData: ByteArray = ImageUtils.getShareThumbnail(bmp);

        msg.thumbData = thumbData
        val transaction = "img" + System.currentTimeMillis()
        val req: SendMessageToWX.Req = SendMessageToWX.Req()
        req.transaction = transaction
        req.message = msg
        // The session scene sends the image to a chat.
        req.scene = SendMessageToWX.Req.WXSceneSession
        WeChatApi.getApi().sendReq(req)

    }

    /**
     * Follows the same steps as shareImageToSession and differs only in posting to the timeline
     * scene.
     */
    fun shareImageToTimeline(path: String) {

        //判断是否安装微信客户端
        if (!WeChatApi.isWeChatInstalled()) {
            Toast.makeText(AppContext.application, "未检测到微信", Toast.LENGTH_SHORT).show()
            return
        }
        val file = File(path)
        //通过provider
        val v: Uri? = AppContext.application?.applicationContext?.let {
            FileProvider.getUriForFile(
                it,
                AppContext.application?.packageName + ".provider",
                file
            )
        }
        AppContext.application?.applicationContext?.grantUriPermission(
            "com.tencent.mm",
            v,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        );
        val imageObj = WXImageObject()
        imageObj.setImagePath(v.toString());
        val msg = WXMediaMessage(imageObj)
        msg.title = "乐享优选"
        val bmp = BitmapFactory.decodeFile(path)
        val thumbData: ByteArray = ImageUtils.getShareThumbnail(bmp);

        msg.thumbData = thumbData
        val transaction = "img" + System.currentTimeMillis()
        val req: SendMessageToWX.Req = SendMessageToWX.Req()
        req.transaction = transaction
        req.message = msg
        // The timeline scene posts the image to Moments instead of a chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        WeChatApi.getApi().sendReq(req)

    }
}
