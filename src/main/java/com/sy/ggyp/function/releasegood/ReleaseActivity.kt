/*
 * Runs a screen for publishing a demand, where the user fills in type, end time, title,
 * description, contact details, optional pictures, a contact QR image and linked goods. On start
 * it loads the category list and then, inside that callback, the prefill data, so saved values can
 * be matched against loaded categories. Picked images come back through onActivityResult. The QR
 * image is uploaded at once and its URL is kept in cardInfoBean. Grid pictures are uploaded only
 * when the user taps release, and their URLs feed toRelease, which validates, builds the request
 * map, submits it and opens the success screen.
 */
package com.sy.ggyp.function.releasegood

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.sy.ggyp.App
import com.sy.ggyp.R
import com.sy.module_common_base.base.BaseCommonActivity
import com.sy.ggyp.bean.CardInfoBean
import com.sy.ggyp.bean.CategoryBean
import com.sy.ggyp.databinding.ActivityReleaseBinding
import com.sy.ggyp.function.releasegood.viewmodel.ReleaseViewModel
import com.sy.module_common_base.extension.setDebouncedClickListener
import com.sy.module_common_base.extension.clickNoRepeat
import com.sy.module_common_base.extension.dpToPx
import com.sy.module_common_base.extension.setVisibleOrGone
import ui.widget.titlebar.TitleBar
import app.release.ui.bindActivityClicks
import app.release.ui.bindLengthCounters
import app.release.ui.bindTypeSelectors
import app.release.ui.fillFromCardInfo
import app.dialog.select.CategorySelectDialog
import app.ui.image.loadTransformed
import app.util.ToastUtil
import lib.app.common.helper.UriPathUtil
import app.util.DatePattern
import app.util.DateUtils
import lib.toolkit.track.EventTracker
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import lib.image.save.permission.core.ImageSaveManager
import lib.oss.sdk.client.upload.task.UploadCallback
import lib.oss.sdk.client.upload.task.UploadManager
import java.util.ArrayList

class ReleaseActivity : BaseCommonActivity<ActivityReleaseBinding, ReleaseViewModel>(ActivityReleaseBinding::inflate, ReleaseViewModel::class.java) {

    /**
     * Set from the AddgGoodActivity result and sent unchanged as itemListStr; it is required only
     * when tvReleaseSimple is selected.
     */
    var itemListStr: String? = null
    /**
     * Handed to ReleaseAdapter1 at construction, while the release button reads the pictures back
     * from adapter?.mList.
     */
    val list = ArrayList<String>()
    var adapter: ReleaseAdapter1? = null
    var goodCategoryList: List<CategoryBean>? = null //发布需求-商品分类列表
    var categoryBeanSelect: CategoryBean? = null //选择的商品的分类
    /**
     * Local path of the picked QR image, used only for the preview; the uploaded URL that is
     * actually submitted lives in cardInfoBean.contactsWxImg.
     */
    var contactsWxImgUri: String? = null//联系人微信图片
    /**
     * Holds the contact QR URL, which toRelease reads, and also receives the wx code, name and
     * credentialsType written during toRelease.
     */
    val cardInfoBean = CardInfoBean()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed pickers are ignored, so earlier selections stay as they were.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                AddgGoodActivity.ADDIM_REQ_CODE -> {
                    itemListStr = data?.getStringExtra("addGood") //关联商品
                    // itemListStr is overwritten before this check, so an empty result clears it
                    // but skips the label update.
                    if (itemListStr.isNullOrEmpty()) return
                    binding.tvRecommondGood.text = "已添加"
                }

                // Each returned Uri is turned into a file path and appended to the picture grid;
                // an empty selection appends an empty list.
                99 -> {  //选择图片的请求码
                    val selected: ArrayList<Uri?> = ArrayList()
                    selected.addAll(Matisse.obtainResult(data))
                    val filePaths = ArrayList<String>()
                    if (selected.isNotEmpty()) {
                        for (uri in selected) {
                            filePaths.add(UriPathUtil.getPath(this, uri))
                        }
                    }
                    adapter?.addMoreItem(loarMoreDatas = filePaths)
                }

                // Request code started by ctAdd with maxSelectable(1), so only the first path is
                // used: it is shown as the preview and uploaded right away with qrCode = true.
                101 -> {  //选择联系人微信图片的请求码
                    val selected: ArrayList<Uri?> = ArrayList()
                    selected.addAll(Matisse.obtainResult(data))
                    val filePaths = ArrayList<String>()
                    selected.forEach {
                        val item = UriPathUtil.getPath(this, it)
                        filePaths.add(item)
                    }
                    // With no path, the method returns before any view changes, so the add button
                    // stays visible.
                    if (filePaths.isEmpty()) return
                    contactsWxImgUri = filePaths[0]
                    setVisibleOrGone(binding.ctAdd, false)
                    setVisibleOrGone(binding.imQrCode, true)
                    setVisibleOrGone(binding.ivDelete, true)
                    binding.imQrCode.loadTransformed(contactsWxImgUri, 4.dpToPx())
                    uploadFile(filePaths, qrCode = true)
                }
            }
        }
    }

    /**
     * 检查参数是否完整
     *
     */
    private fun checkParams(): Boolean {
        // The when picks only the first failing branch, so a missing type together with an empty
        // title shows only the type message.
        var toastTxt = ""
        when {
            !binding.tvGroup.isSelected && !binding.tvSupplier.isSelected && !binding.tvReleaseSimple.isSelected -> {
                toastTxt = "请选择需求类型"
            }

            binding.tvEndTimeSelect.text.isNullOrEmpty() -> {
                toastTxt = "请选择截止时间"
            }

            binding.etInout.text.isNullOrEmpty() -> {
                toastTxt = "请填写需求描述"
            }

            binding.etTitle.text.isNullOrEmpty() -> {
                toastTxt = "请输填写标题"
            }

            binding.etName.text.isNullOrEmpty() -> {
                toastTxt = "请输填写联系人姓名"
            }

            // Linked goods are required only for the tvReleaseSimple type; the other types pass
            // without them.
            binding.tvReleaseSimple.isSelected && itemListStr.isNullOrEmpty() -> {
                toastTxt = "请添加商品"
            }
        }
        // An empty text means no branch matched, so every check passed.
        if (toastTxt.isNullOrEmpty()) return true
        ToastUtil.show(toastTxt)
        return false
    }

    override fun isNeedPaddingTop(): Boolean {
        return false
    }

    override fun initData() {

        TitleBar.Builder(this)
            .setLayout(R.layout.layout_title_bar)
            .setFitsStatusBar(true)
            .setBackgroundColor(R.color.color_ffffff)
            .setText(R.id.tvTitleText, "发布需求")
            .setBackView(R.id.ivLeftIcon)
            .build()
        // The prefill request runs inside this request's callback, so categoryList ids can be
        // resolved to names.
        reqGoodMenu() //请求商品分类列表

        EventTracker.getInstance()
            .setEventId("into_appggbp_release_demand_page")
            .param("operation", "发布需求")
            .report()

        // Three-column picture grid backed by the adapter that the release button later reads.
        adapter = ReleaseAdapter1(this, list)
        binding.recIm.layoutManager = GridLayoutManager(this, 3)
        binding.recIm.adapter = adapter

        binding.bindTypeSelectors()
        binding.bindLengthCounters()
        bindActivityClicks()

        // Taps are ignored until the category list has loaded and is non-empty; the chosen bean
        // replaces categoryBeanSelect.
        binding.tvMenuType.setDebouncedClickListener {
            if (!goodCategoryList.isNullOrEmpty()) {
                CategorySelectDialog().showCategoryDialog(
                    activity = this, bean = categoryBeanSelect,
                    list = goodCategoryList
                ) {
                    this.categoryBeanSelect = it
                    binding.tvMenuType.text = it.itemCateGoryName
                }
            }
        }

        binding.ivDelete.setOnClickListener { clearContactImage() }

        // Storage permission is requested first; only onGranted opens the picker, for one image
        // with camera capture, under request code 101.
        binding.ctAdd.clickNoRepeat {
            ImageSaveManager.getInstance().request(this, ImageSaveManager.ImageSaveType.SD, object : ImageSaveManager.ImageSaveCallback {
                override fun onGranted() {
                    Matisse.from(this@ReleaseActivity)
                        .choose(MimeType.ofImage())
                        .capture(true)
                        .maxSelectable(1)
                        .imageEngine(GlideEngine())
                        .thumbnailScale(0.85f)
                        .forResult(101)
                }

                override fun onDenied() {
                    Toast.makeText(App.getContext(), "请开启存储权限", Toast.LENGTH_SHORT).show()
                }
            })
        }

        // Without pictures the form is submitted directly; otherwise the upload runs first and its
        // success callback calls toRelease with the uploaded URLs.
        binding.tvToRelease.clickNoRepeat {
            if (adapter?.mList.isNullOrEmpty()) {
                toRelease(null)
            } else {
                val filePaths = adapter?.mList
                uploadFile(filePaths = filePaths!!)
            }
        }
    }

    /**
     * 请求商品分类目录
     *
     */

    private fun reqGoodMenu() {
        // When mViewModel is null, neither the categories nor the prefill are requested.
        mViewModel?.reqGoodCategory {
            goodCategoryList = it
            reqDemandPreParams()
        }
    }

    /**
     * 请求发布需求页面预参数信息
     *
     */
    fun reqDemandPreParams() {
        mViewModel?.reqDemandPreParams {
            binding.fillFromCardInfo(it!!)
            // Keeps the previous QR URL, so it is submitted again unless the user deletes or
            // replaces it.
            cardInfoBean.contactsWxImg = it.contactsWxImg // 上次的微信二维码，未重新上传时照样提交
            // Only the first saved category id is matched; on a match the existing
            // categoryBeanSelect object is updated in place rather than replaced.
            if (!it.categoryList.isNullOrEmpty() && !goodCategoryList.isNullOrEmpty()) {
                goodCategoryList?.forEach { bean ->
                    if (bean.itemCategoryId == it.categoryList?.get(0)) {
                        if (categoryBeanSelect == null) {
                            categoryBeanSelect = CategoryBean()
                        }
                        categoryBeanSelect?.itemCategoryId = it.categoryList?.get(0)
                        categoryBeanSelect?.itemCateGoryName = bean.itemCateGoryName
                        binding.tvMenuType.text = bean.itemCateGoryName
                    }
                }
            }
        }
    }

    /**
     * 上传图片内容
     *
     * @param filePaths 图片路径
     * @param qrCode    是否是名片
     */
    private fun uploadFile(filePaths: ArrayList<String>, qrCode: Boolean? = false) {
        // An empty list returns without a dialog or callback, so a release that depends on it
        // never reaches toRelease.
        if (filePaths.isEmpty()) return
        showProgressDialog(this)
        UploadManager.getInstance().upload(this, filePaths, object : UploadCallback {
            override fun onProgress(currentSize: Int, totalSize: Int) {}

            // With a null or empty map, the dialog is hidden and nothing else happens, so no
            // release is sent.
            override fun onSuccess(ossMap: Map<String, String>?) {
                hideProgressDialog()
                if (!ossMap.isNullOrEmpty()) {
                    val resultList = arrayListOf<String>()
                    // URLs are collected in the map's iteration order, which becomes the order of
                    // picUrls.
                    ossMap.forEach {
                        val ossValue = it.value
                        println("--------->  $ossValue")
                        resultList.add(it.value)
                    }
                    // For the QR upload, only the first URL is stored and no release is triggered.
                    if (qrCode == true && resultList.isNotEmpty()) {
                        cardInfoBean.contactsWxImg = resultList[0]
                    } else {
                        runOnUiThread {
                            toRelease(resultList)
                        }
                    }
                }
            }

            // A failed QR upload also resets the preview, so no local image stays on screen
            // without an uploaded URL.
            override fun onFailure(failureMap: Map<String, String>?, exceptionList: List<String>?) {
                hideProgressDialog()
                runOnUiThread {
                    ToastUtil.show("图片上传失败，请重试")
                    if (qrCode == true) clearContactImage()
                }
            }
        })
    }

    /**
     * Clears both the local path and the uploaded URL, including a prefilled one, so toRelease
     * then omits contactsWxImg.
     */
    private fun clearContactImage() {
        contactsWxImgUri = null
        cardInfoBean.contactsWxImg = null
        setVisibleOrGone(binding.ctAdd, true)
        setVisibleOrGone(binding.imQrCode, false)
        setVisibleOrGone(binding.ivDelete, false)
    }

    /**
     * 提交发布
     *
     * @param urls 上传其他文件ossUrl
     */
    fun toRelease(urls: List<String>? = null) {
        EventTracker.getInstance()
            .setEventId("into_appggbp_release_demand_page")
            .param("operation", "立即发布")
            .report()
        // The tracking event is reported before validation, so taps that fail the checks are still
        // counted.
        if (!checkParams()) return

        val param = mutableMapOf<String, Any?>()
        param["itemListStr"] = itemListStr  //关联商品
        //需求类型，按选中项组合 1、2、4
        var demandType = 0
        if (binding.tvGroup.isSelected) demandType += 1
        if (binding.tvSupplier.isSelected) demandType += 2
        if (binding.tvReleaseSimple.isSelected) demandType += 4
        param["demandType"] = demandType
        //发布截止时间
        param["endTime"] = DateUtils.toTimestamp(
            dateStr = binding.tvEndTimeSelect.text.toString(),
            pattern = DatePattern.YYYY_MM_DD.value()
        )
        // Always a one-element list; with no category chosen, Gson writes it as [null].
        val categoryList = arrayListOf<Int?>()
        categoryList.add(categoryBeanSelect?.itemCategoryId) //选择的商品分类
        param["categoryList"] = Gson().toJson(categoryList)
        param["title"] = binding.etTitle.text?.toString()
        param["pushGroupUser"] = 0
        // picUrls is sent only when the picture upload ran; the direct path passes null.
        if (urls != null) {
            param["picUrls"] = Gson().toJson(urls)
        }
        param["description"] = binding.etInout.text?.toString()
        //联系人微信照片
        if (cardInfoBean.contactsWxImg != null) {
            param["contactsWxImg"] = cardInfoBean.contactsWxImg
        }
        //微信号
        val contactsWxCode = binding.etContactWay.text?.toString()
        // Non-null whenever the field has text, so an empty string is still sent.
        if (contactsWxCode != null) {
            param["contactsWxCode"] = contactsWxCode
            cardInfoBean.contactsWxCode = contactsWxCode
        }
        //联系人姓名
        param["contactsName"] = binding.etName.text?.toString()
        cardInfoBean.contactsName = binding.etName.text?.toString()
        // If both credential options are selected, 2 wins because it is written last; if neither
        // is selected, the key is left out.
        if (binding.tvGroupSelect.isSelected) {
            param["credentialsType"] = 1
            cardInfoBean.credentialsType = 1
        }
        if (binding.tvSupplierSelect.isSelected) {
            param["credentialsType"] = 2
            cardInfoBean.credentialsType = 2
        }
        // On success this opens ReleaseSucessActivity with the returned id and closes this screen.
        mViewModel?.reqDemandAdd(param) {
            ReleaseSucessActivity.start(this, id = it?.id)
            finish()
        }
    }

    companion object {
        /**
         * Starts the screen with no extras; all data comes from the prefill request and user
         * input.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, ReleaseActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
