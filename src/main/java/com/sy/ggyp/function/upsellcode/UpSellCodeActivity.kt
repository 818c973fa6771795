/*
 * Lets the user pair one image with a group nickname and submit them. Typing in the nickname field
 * queries matching groups through SellCodeViewModel and lists them in a SearchPopupView under the
 * field; picking one fills the field in. The image is chosen with Matisse after a storage
 * permission check, previewed, and its local path kept in sellcodeUrlList. Pressing OK checks the
 * field and the image, uploads the file with UploadManager, then sends the nickname and the first
 * returned address through reqAdd, after which the form resets and the record screen opens. The OK
 * handler reads the visibility of viewBgLine as state, so every place that changes it affects
 * whether a submission is allowed.
 */
package com.sy.ggyp.function.upsellcode

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import com.sy.ggyp.App
import com.sy.ggyp.R
import com.sy.module_common_base.base.BaseCommonActivity
import com.sy.ggyp.bean.GroupNameBean
import com.sy.ggyp.databinding.ActivityUpSellCodeBinding
import com.sy.ggyp.function.upsellcode.viewmodel.SellCodeViewModel
import com.sy.module_common_base.extension.dpToPx
import com.sy.module_common_base.extension.oneClick
import com.sy.module_common_base.extension.setVisibleOrGone
import com.sy.module_common_base.extension.setVisibleOrInvisible
import ui.widget.titlebar.TitleBar
import lib.image.save.permission.core.ImageSaveManager
import lib.image.save.permission.core.ImageSaveManager.ImageSaveCallback
import lib.image.save.permission.core.ImageSaveManager.ImageSaveType
import lib.oss.sdk.client.upload.task.UploadCallback
import lib.oss.sdk.client.upload.task.UploadManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import app.vip.dialog.VipGuessPopup
import app.ui.image.loadTransformed
import app.util.ToastUtil
import lib.app.common.helper.UriPathUtil
import lib.toolkit.track.EventTracker
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine

class UpSellCodeActivity :
    BaseCommonActivity<ActivityUpSellCodeBinding, SellCodeViewModel>(ActivityUpSellCodeBinding::inflate,SellCodeViewModel::class.java) {

    /**
     * Built once by creatPopView and reused; later queries only replace its list and show it
     * again.
     */
    var searchPopupView: SearchPopupView? = null
    /**
     * Holds local file paths from the picker, not server addresses; null means no image is chosen.
     */
    var sellcodeUrlList: java.util.ArrayList<String>? = null
    var groupName: String? = null
    /**
     * True only while the field is cleared after a successful submission, so afterTextChanged
     * skips the query for that one setText.
     */
    private var skipQuery = false

    companion object {
        fun start(context: Activity) {
            val intent = Intent(context, UpSellCodeActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Only the first call builds the popup and stores nameList in it; later calls do nothing, so
     * list updates must go through listCategory, as afterTextChanged does.
     */
    private fun creatPopView(nameList: MutableList<GroupNameBean>?) {
        if (null == searchPopupView) {
            searchPopupView = XPopup.Builder(this)
                .atView(binding.et)
                .offsetY(0)
                .hasShadowBg(false)
                .asCustom(SearchPopupView(this)) as SearchPopupView
            searchPopupView?.setSelectCallback(object : SearchPopupView.SelectCallback{
                override fun onSelect(categoryBean: GroupNameBean) {
                    // setText runs afterTextChanged again, so choosing an item starts a new query
                    // for the chosen nickname.
                    binding.et.setText(categoryBean.nickname)
                    groupName = binding.et.text.toString()
                    // Hiding viewBgLine marks a selection, and the OK handler rejects submission
                    // while it is GONE.
                    binding.viewBgLine.setVisibleOrGone(false)
                    binding.et.setSelection(binding.et.text!!.length)
                }
                // On dismissal the line is shown only when the field is empty.
                override fun onDismiss() {
                    binding.viewBgLine.setVisibleOrGone(binding.et.text == null || binding.et.text!!.isEmpty())
                }
            })
            searchPopupView?.listCategory = nameList
        }
    }

    /**
     * Highlights the tail of each of the three view-model strings: desc3 gets a clickable span
     * over its last five characters, and desc2 and desc1 a dark colour over their last eight and
     * six. A string shorter than its tail makes setSpan throw, and a null string fails at the !!
     * checks. For a 20-character desc3 the span covers indices 15 to 20.
     */
    private fun desc() {
        val ss: SpannableString = SpannableString(mViewModel?.desc3)
        //设置下划线文字
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                EventTracker.instance.event("click_appggbp_upload_sell_code_button")
                    .put("operation", "什么是推荐赚-点此查看")
                    .put("group_name", binding.et.text?.toString() ?: "")
                    .report()
                VipGuessPopup().showSimpleGuessPopup(this@UpSellCodeActivity)
            }

            // super applies the link underline and colour; the colour is then replaced, so the
            // tail stays underlined but is drawn in the dark text colour.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_222222)
            }
        }
        ss.setSpan(
            clickableSpan,
            mViewModel?.desc3!!.length - 5,
            mViewModel?.desc3!!.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        binding.tvDesc3.movementMethod = LinkMovementMethod.getInstance()
        binding.tvDesc3.text = ss

        val ss2 = SpannableString(mViewModel?.desc2)
        ss2.setSpan(
            ForegroundColorSpan(Color.parseColor("#222222")),
            mViewModel?.desc2!!.length - 8,
            mViewModel?.desc2!!.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvDesc2.text = ss2

        val ss1 = SpannableString(mViewModel?.desc1)
        ss1.setSpan(
            ForegroundColorSpan(Color.parseColor("#222222")),
            mViewModel?.desc1!!.length - 6,
            mViewModel?.desc1!!.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvDesc1.text = ss1

    }


    private fun searchGroup() {
        //设置输入框监听
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Every edit fires a query, including the setText call in onSelect, but not the
                // clear after a successful upload.
                if (skipQuery) return
                // The result may be null or empty; the callback builds the popup on first use,
                // then either shows the no-match hint or fills and shows the popup.
                mViewModel?.reqQueryGroup(editable.toString()){
                    creatPopView(it)
                    if (it.isNullOrEmpty()) {
                        binding.tvSearchHint.setVisibleOrGone(true)
                    } else {
                        binding.tvSearchHint.setVisibleOrGone(false)
                        searchPopupView?.listCategory = it
                        searchPopupView?.show()
                    }
                    // The line is shown after every query result, matched or not, which lets OK
                    // through again until a selection hides it.
                    binding.viewBgLine.setVisibleOrGone(true)
                }

            }
        })
    }

    /*** 提交上传帮卖码 ***/
    private fun toAddSellcode(list: List<String>) {
        val map = LinkedHashMap<String, String>()
        map["groupName"] = binding.et.text.toString()
        // Only the first uploaded address is sent, and uploadFile calls this only with a non-empty
        // list. The nickname is read from the field at submit time.
        map["assistSellCode"] = list[0]
        mViewModel?.reqAdd(map){
            ToastUtil.show("上传成功")
            // Clearing the field does not run a query.
            skipQuery = true
            // The watcher runs synchronously inside setText, so resetting skipQuery right after
            // affects only this clear.
            binding.et.setText(null)
            skipQuery = false
            // Resetting the image, hint, line and preview returns the form to its starting state;
            // with viewBgLine GONE, OK asks for a nickname until the field is edited again.
            sellcodeUrlList = null
            binding.tvSearchHint.setVisibleOrGone(false)
            binding.viewBgLine.setVisibleOrGone(false)
            uiStatus(false)
            UpRecordActivity.start(this@UpSellCodeActivity)
        }
    }

    /*** 上传图片至服务器 ***/
    private fun uploadFile(photos: java.util.ArrayList<String>?) {
        // Only a non-null empty list returns here; the OK handler already rejects null or empty
        // lists.
        if (photos?.isEmpty() == true) return
        showProgressDialog(this@UpSellCodeActivity)
        UploadManager.getInstance().upload(
            this@UpSellCodeActivity,
            photos,
            object : UploadCallback {

                override fun onProgress(index: Int, progress: Int) {
                }

                override fun onSuccess(map: Map<String, String>?) {

                    hideProgressDialog()

                    // A missing or empty result only dismisses the progress dialog; no message is
                    // shown and nothing is submitted.
                    if (null == map || map.isEmpty()) {
                        return
                    }

                    //上传图片服务器返回的地址
                    val sellCodeList: ArrayList<String> = ArrayList<String>()
                    // Addresses are collected in the map's iteration order, and toAddSellcode
                    // sends the first of them.
                    map.forEach {
                        println("--------->  ${it.value}")
                        sellCodeList.add(it.value)
                    }

                    // runOnUiThread runs the submission on the main thread, where the binding
                    // views are touched.
                    runOnUiThread {
                        toAddSellcode(sellCodeList)
                    }

                }

                // A failure only shows a toast and sellcodeUrlList is kept, so pressing OK again
                // uploads the same file again.
                override fun onFailure(result: Map<String, String>?, list: MutableList<String>?) {
                    hideProgressDialog()
                    runOnUiThread {
                        ToastUtil.show("上传失败")
                    }
                }
            }
        )
    }

    /**
     * Builds the title bar, resets the image area, styles the description texts, attaches the
     * search watcher and wires the buttons; each tap reports the same tracking event with its own
     * operation label and the current field text.
     */
    override fun initData() {
        TitleBar.Builder(this@UpSellCodeActivity)
            .setLayout(R.layout.layout_title_bar)
            .setFitsStatusBar(true)
            .setBackgroundColor(R.color.color_ffffff)
            .setText(R.id.tvTitleText, "上传帮卖码")
            .setBackView(R.id.ivLeftIcon)
            .build()

        uiStatus(false)

        desc()

        EventTracker.instance.event("into_appggbp_upload_sell_code_page")
            .put("operation", "上传帮卖码页面")
            .put("group_name", binding.et.text?.toString() ?: "")
            .report()

        searchGroup()

        binding.llAdd.oneClick {
            selectPhoto()
        }

        binding.ivDelete.oneClick {
            // Deleting only forgets the chosen path and restores the add button; the field is left
            // as it is.
            sellcodeUrlList = null
            uiStatus(false)
        }

        binding.imL.oneClick {
            XPopup.Builder(this)
                .asImageViewer(binding.imL, R.mipmap.sellcode_simple1, SmartGlideImageLoader())
                .show()
        }
        binding.imR.oneClick {
            // Enlarges the chosen image from its local path; with no selection the tap does
            // nothing.
            if (sellcodeUrlList != null) {
                XPopup.Builder(this)
                    .asImageViewer(binding.imR, sellcodeUrlList!![0], SmartGlideImageLoader())
                    .show()
            }
        }
        binding.imC.oneClick {
            XPopup.Builder(this)
                .asImageViewer(binding.imC, R.mipmap.sellcode_simple2, SmartGlideImageLoader())
                .show()
        }

        binding.tvHowSell.oneClick{
            EventTracker.instance.event("click_appggbp_upload_sell_code_button")
                .put("operation", "如何获取帮卖码")
                .put("group_name", binding.et.text?.toString() ?: "")
                .report()
            HowSellActivity.start(this)
        }
        binding.tvUpRecord.oneClick {
            EventTracker.instance.event("click_appggbp_upload_sell_code_button")
                .put("operation", "我的上传记录")
                .put("group_name", binding.et.text?.toString() ?: "")
                .report()
            UpRecordActivity.start(this)
        }
        //取消
        binding.tvCancle.setOnClickListener {
            EventTracker.instance.event("click_appggbp_upload_sell_code_button")
                .put("operation", "取消")
                .put("group_name", binding.et.text?.toString() ?: "")
                .report()
            this@UpSellCodeActivity.finish()
        }

        //确定、上传 即提交
        binding.tvOk.oneClick {
            EventTracker.instance.event("click_appggbp_upload_sell_code_button")
                .put("operation", "确定")
                .put("group_name", binding.et.text?.toString() ?: "")
                .report()
            // The checks run in order: a hidden viewBgLine, then an empty field, then a missing
            // image; the first one that fails stops the submission.
            if (binding.viewBgLine.visibility == View.GONE) {
                ToastUtil.show("请输入团长昵称")
                return@oneClick
            }
            // An empty field shows the hint and the line instead of a toast, so the next tap
            // passes the first check and stops here again.
            if (binding.et.text.isNullOrEmpty()) {
                binding.tvSearchHint.setVisibleOrGone(true)
                binding.viewBgLine.setVisibleOrGone(true)
                return@oneClick
            }

            if (sellcodeUrlList.isNullOrEmpty()) {
                ToastUtil.show("请上传帮卖图片")
                return@oneClick
            }

            uploadFile(sellcodeUrlList)

        }


    }

    override fun isNeedPaddingTop() = false


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 matches the request code given to forResult in selectPhoto; cancelled or other
        // results are ignored.
        if (RESULT_OK == resultCode && 101 == requestCode) {
            val listUri: List<Uri> = Matisse.obtainResult(data)
            val photos: java.util.ArrayList<String> = java.util.ArrayList()
            for (uri in listUri) {
                photos.add(UriPathUtil.getPath(this, uri))
            }
            // If no path was obtained, the previous selection and preview stay as they were.
            if (photos.isEmpty()) return
            uiStatus(true)
            // Previews the first path, passing 12dp converted to pixels; maxSelectable(1) limits
            // the picker to one image.
            binding.imR.loadTransformed(photos[0], 12.dpToPx())
            sellcodeUrlList = photos
        }
    }

    /**
     * 选择图片
     */
    fun selectPhoto() {
        // The picker opens only once the SD storage request is granted; a denial shows a toast and
        // nothing else.
        ImageSaveManager.getInstance().request(this, ImageSaveType.SD, object : ImageSaveCallback {
            override fun onGranted() {
                Matisse.from(this@UpSellCodeActivity)
                    .choose(MimeType.ofImage())
                    .capture(true)
                    .maxSelectable(1)
                    .imageEngine(GlideEngine())
                    .thumbnailScale(0.85f)
                    .forResult(101)
            }

            override fun onDenied() {
                Toast.makeText(App.instance, "请开启存储权限", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * true shows the preview and the delete icon and hides the add button, and false does the
     * reverse; the preview becomes invisible rather than gone, so it keeps its space in the
     * layout.
     */
    fun uiStatus(isHasIm: Boolean) {
        //图片状态
        binding.imR.setVisibleOrInvisible(isHasIm)
        //删除图标
        binding.ivDelete.setVisibleOrGone(isHasIm)
        //帮卖图标
        binding.llAdd.setVisibleOrGone(!isHasIm)
    }


}
