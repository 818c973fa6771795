/*
 * Screen for entering or editing one goods item: title, brand, price, category and a grid of
 * pictures. It prefills from an optional itemlistStr JSON list, loads categories through
 * AddViewModel, and keeps pictures in ReleaseAdapter1. On confirm, SureClickListener runs
 * checkParams, uploadFile uploads local pictures and keeps http ones, and setResult copies the
 * form into itemListParams and returns it as JSON under addGood with RESULT_OK. itemListParams,
 * categoryBeanSelect, goodCategoryList and adapter are public so the listener and callback classes
 * can read and change them.
 */
package com.sy.ggyp.function.releasegood

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.sy.ggyp.R
import com.sy.module_common_base.base.BaseCommonActivity
import com.sy.ggyp.bean.CategoryBean
import com.sy.ggyp.bean.ItemListParams
import com.sy.ggyp.databinding.ActivityAddgGoodBinding
import com.sy.ggyp.function.releasegood.viewmodel.AddViewModel

import ui.widget.titlebar.TitleBar

import app.util.ToastUtil
import app.util.DecimalUtils
import app.textinput.addAppCompatDecimalWatcher
import com.zhihu.matisse.Matisse
import app.util.PriceFormatter
import lib.app.common.helper.UriPathUtil
import lib.oss.sdk.client.upload.task.UploadCallback
import lib.oss.sdk.client.upload.task.UploadManager

class AddgGoodActivity : BaseCommonActivity<ActivityAddgGoodBinding, AddViewModel>(BindingInflater, AddViewModel::class.java) {

    /**
     * Picture paths or URLs handed to ReleaseAdapter1 when it is built; checks and uploads read
     * adapter.mList rather than this list.
     */
    val list = ArrayList<String>()

    /**
     * Filled by reqGoodMenu; stays null until that request answers, and is passed as it is to the
     * category dialog.
     */
    var goodCategoryList: List<CategoryBean>? = null

    /**
     * Category last picked in the dialog; setResult falls back to it only when itemListParams has
     * no category of its own.
     */
    var categoryBeanSelect: CategoryBean? = null

    var adapter: ReleaseAdapter1? = null

    /**
     * Replaced by the first parsed entry when editing, so fields this screen never shows are
     * carried back unchanged in the result.
     */
    var itemListParams = ItemListParams()

    override fun initData() {
        TitleBar.Builder(this)
            .setLayout(R.layout.layout_title_bar).setFitsStatusBar(true).setBackgroundColor(R.color.color_ffffff).setText(R.id.tvTitleText, "添加商品")
            .setBackView(R.id.ivLeftIcon).build()

        reqGoodMenu()


        // When itemlistStr holds a JSON array of ItemListParams, only its first element prefills
        // the form; unparsable JSON is logged and leaves the form empty.
        val itemlistStr = intent.getStringExtra("itemlistStr")
        if (!itemlistStr.isNullOrEmpty()) {
            val itemListParamsList: List<ItemListParams>? = try {
                Gson().fromJson(itemlistStr, ItemListParamsListType().type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            list.clear()
            adapter?.mList?.clear()
            adapter = null
            val first = itemListParamsList?.get(0)
            if (first != null) {
                val picUrlsList: List<String>? = try {
                    // picUrls is itself a JSON string array, so it is parsed a second time; a
                    // two-element array gives two pictures in the grid.
                    Gson().fromJson(first.picUrls, StringListType().type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                picUrlsList?.forEach {
                    list.add(it)
                }
                binding.etInput.setText(first.itemTitle)
                binding.etBrand.setText(first.brand)
                // salePrice holds the value scaled by 100 in setResult; PriceFormatter turns it
                // back into display text.
                binding.etPrice.setText(PriceFormatter.formatPrice(first.salePrice))
                binding.tvSelectType.setText(first.categoryName)
                itemListParams = first
            }
        }
        // Built after the prefill, so an edited item shows its existing pictures.
        adapter = ReleaseAdapter1(this, list)
        binding.recIm.layoutManager = GridLayoutManager(this, 3)
        binding.recIm.adapter = adapter


        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Caps the title at 20 characters: longer text is cut to its first 20 and the cursor
            // moved to the end; that setText runs this method again with length 20, which
            // refreshes the counter, so pasting 25 characters ends at 20/20.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.etInput.text?.length ?: 0 <= 20) {
                    binding.tvDescLength.text = "${binding.etInput.text?.length}/20"
                } else {
                    binding.etInput.setText(binding.etInput.text?.subSequence(0, 20)?.toString())
                    binding.etInput.setSelection(binding.etInput.text?.length ?: 0)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.tvSelectType.setOnClickListener(
            SelectTypeClickListener(
                binding.tvSelectType,
                this
            )
        )
        binding.tvSure.setOnClickListener(SureClickListener(binding.tvSure,this))
        // The watcher's callback adds no behaviour of its own.
        binding.etPrice.addAppCompatDecimalWatcher(PriceTextWatcherCallback)

    }

    /**
     * Checks title, price above zero, category label and at least one picture, in that order,
     * toasting the first failure; runs before upload and again in setResult.
     */
    fun checkParams(): Boolean {
        if (binding.etInput.text?.toString().isNullOrEmpty()) {
            ToastUtil.show("请输入商品名称")
            return false
        }
        if (binding.etPrice.text?.toString().isNullOrEmpty()) {
            ToastUtil.show("请输入商品售价")
            return false
        }

        if (!binding.etPrice.text?.toString().isNullOrEmpty()) {
            if (binding.etPrice.text?.toString()?.toDouble()!! <= 0) {
                ToastUtil.show("商品售价不能为0")
                return false
            }
        }

        // The category is judged by the label text, set either from an edited item or by
        // CategorySelectCallback.
        if (binding.tvSelectType.text.isNullOrEmpty()) {
            ToastUtil.show("请选择商品类目")
            return false
        }
        if (adapter?.mList.isNullOrEmpty()) {
            ToastUtil.show("请添加图片")
            return false
        }
        return true
    }

    /**
     * 获取平台商品类目接口
     */
    private fun reqGoodMenu() {
        mViewModel?.reqGoodCategory { goodCategoryList = it }
    }

    /**
     * Uploads the local images; remote ones are kept as they are.
     */
    fun uploadFile(filePaths: ArrayList<String>, requestCode: Int) {
        // An empty list returns before the progress dialog is shown.
        if (filePaths.isEmpty()) {
            return
        }
        val httpList = ArrayList<String>()
        val airList = ArrayList<String>()

        showProgressDialog(this)

        // Entries not starting with http are treated as local files to upload; the rest are kept
        // as already remote.
        filePaths.forEach {
            if (!it.startsWith("http")) {
                airList.add(it)
            } else {
                httpList.add(it)
            }
        }

        val uploadList = arrayListOf<String>()

        // With nothing local, the remote URLs go straight to setResult without an upload.
        if (airList.isEmpty()) {
            hideProgressDialog()
            setResult(httpList)
            return
        }

        uploadList.addAll(airList)


        UploadManager.getInstance().upload(this, uploadList, object : UploadCallback {

            override fun onProgress(p0: Int, p1: Int) {
            }

            override fun onSuccess(fileURLMap: Map<String, String>?) {

                hideProgressDialog()

                // An empty map ends here with the dialog hidden and no result, leaving the screen
                // open.
                if (fileURLMap.isNullOrEmpty()) {
                    return
                }
                val newList = arrayListOf<String>()
                for (entry in fileURLMap.entries) {
                    val str = entry.value
                    println("--------->  $str")
                    newList.add(str)
                }
                // Uploaded URLs come first and kept remote ones after, so the order can differ
                // from the grid: [remote A, local B] returns [uploaded B, A].
                runOnUiThread {
                    if (httpList.isNotEmpty()) {
                        newList.addAll(httpList)
                    }
                    setResult(newList)
                }
            }

            // Nothing is returned on failure; the user can tap confirm again.
            override fun onFailure(faileArray: Map<String, String>?, errorArray: List<String>?) {
                hideProgressDialog()
                ToastUtil.show("图片上传失败")
            }

        })
    }

    /**
     * Takes the final picture URLs; validates again since the form may change during an upload,
     * then writes the form into itemListParams.
     */
    fun setResult(list: List<String>) {
        if (!checkParams()) {
            return
        }
        itemListParams.itemTitle = binding.etInput.text?.toString()
        // Price text is multiplied by 100 into a whole number, so 12.5 becomes 1250.
        val price = DecimalUtils.multiply2(binding.etPrice.text?.toString() ?: "0", "100", 2).toLong()
        itemListParams.salePrice = price
        // A category already on the item wins over categoryBeanSelect; the same rule applies to
        // categoryId below.
        itemListParams.categoryName = if (!itemListParams.categoryName.isNullOrEmpty()) itemListParams.categoryName else categoryBeanSelect?.itemCateGoryName
        itemListParams.picUrls = Gson().toJson(list)
        itemListParams.brand = binding.etBrand.text?.toString()
        itemListParams.categoryId = if (!itemListParams.categoryId.isNullOrEmpty()) itemListParams.categoryId else categoryBeanSelect?.itemCategoryId?.toString()
        val localMutableList = ArrayList<ItemListParams>()
        localMutableList.add(itemListParams)
        val intent = Intent()
        // A one-element JSON array, the same shape this screen accepts as itemlistStr.
        intent.putExtra("addGood", Gson().toJson(localMutableList))
        // The platform overload, not the setResult(List) above.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 99 is read as a Matisse picker result; each Uri becomes a file path
        // appended to the adapter, and these local paths are uploaded on confirm.
        if (resultCode == Activity.RESULT_OK && requestCode == 99) {
            val uriList = arrayListOf<Uri>()
            uriList.addAll(Matisse.obtainResult(data))
            val listPath = arrayListOf<String>()
            for (uri in uriList) {
                listPath.add(UriPathUtil.getPath(this, uri))
            }
            adapter?.addMoreItem(listPath)
        }
    }

    override fun isNeedPaddingTop() = false


    companion object {

        const val ADDIM_REQ_CODE = 100

        /**
         * Opens the screen for a result under ADDIM_REQ_CODE; null adds a new item, while a JSON
         * ItemListParams list edits its first entry.
         */
        fun start(activity: Activity, itemlistStr: String?) {
            val intent = Intent(activity, AddgGoodActivity::class.java)
            intent.putExtra("itemlistStr", itemlistStr)
            activity.startActivityForResult(intent, ADDIM_REQ_CODE)
        }
    }
}
