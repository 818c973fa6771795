/*
 * Wires the release screen's binding to its click and text listeners and keeps the type options,
 * credential options, hints and counters in step. tvGroup, tvSupplier and tvReleaseSimple toggle
 * independently, and each toggle redraws its check icon and then recomputes the description and
 * goods hints. tvGroupSelect and tvSupplierSelect act as a pair that only swaps when the other is
 * selected, so fillFromCardInfo must select one of them first for either click to do anything. The
 * goods button opens AddgGoodActivity behind a short click lock, and the two edit texts are capped
 * at 20 and 200 characters.
 */
package app.release.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.util.DateUtils
import app.util.DatePattern
import app.dialog.select.DateSelectDialog
import app.ui.image.loadTransformed
import com.sy.ggyp.R
import com.sy.ggyp.bean.PreParams
import com.sy.ggyp.databinding.ActivityReleaseBinding
import com.sy.ggyp.function.releasegood.AddgGoodActivity
import com.sy.ggyp.function.releasegood.ReleaseActivity
import com.sy.module_common_base.extension.dpToPx
import com.sy.module_common_base.extension.setTextWithLeftIcon
import com.sy.module_common_base.extension.setTextWithRightIcon
import com.sy.module_common_base.extension.setVisibleOrGone

/**
 * Inside each lambda, this is the binding receiver, which the handlers take as their first
 * argument.
 */
fun ActivityReleaseBinding.bindTypeSelectors() {
    tvGroup.setOnClickListener { toggleGroupSelected(this,it) }
    tvSupplier.setOnClickListener { toggleSupplierSelected(this,it) }
    tvReleaseSimple.setOnClickListener { toggleSimpleSelected(this,it) }
    tvGroupSelect.setOnClickListener { onGroupSelectClick(this,it) }
    tvSupplierSelect.setOnClickListener { onSupplierSelectClick(this,it) }
}

//选择类型 找团长
fun  toggleGroupSelected(binding:ActivityReleaseBinding,view: View){
    binding.apply {
        tvGroup.isSelected = !tvGroup.isSelected
        // The icon is chosen from the state just flipped, and the hints are recomputed afterwards
        // so they see the new state.
        tvGroup.updateCheckTag("找团长", tvGroup.isSelected)
        updateInputHints()
    }
}
//找供应商
fun  toggleSupplierSelected(binding:ActivityReleaseBinding,view: View){
    binding.apply {
        tvSupplier.isSelected = !tvSupplier.isSelected
        tvSupplier.updateCheckTag("找供应商", tvSupplier.isSelected)
        updateInputHints()
    }
}
//发布样品
fun  toggleSimpleSelected(binding:ActivityReleaseBinding,view: View){
    binding.apply {
        tvReleaseSimple.isSelected = !tvReleaseSimple.isSelected
        tvReleaseSimple.updateCheckTag("发布样品", tvReleaseSimple.isSelected)
        updateInputHints()
    }
}
//团长头衔
fun  onGroupSelectClick(binding:ActivityReleaseBinding,view: View){
    binding.apply {
        // Acts only when the other option is selected: clicking tvGroupSelect while it is already
        // selected, or while neither is, changes nothing.
        if (tvSupplierSelect.isSelected) {
            tvGroupSelect.isSelected = true
            tvGroupSelect.updateCheckTag("团长", tvGroupSelect.isSelected)
            tvSupplierSelect.isSelected = false
            tvSupplierSelect.updateCheckTag("供应商", tvSupplierSelect.isSelected)
        }
    }
}
//供应商头衔
fun  onSupplierSelectClick(binding:ActivityReleaseBinding,view: View){
    binding.apply {
        if (tvGroupSelect.isSelected) {
            tvSupplierSelect.isSelected = true
            tvSupplierSelect.updateCheckTag("供应商", tvSupplierSelect.isSelected)
            tvGroupSelect.isSelected = false
            tvGroupSelect.updateCheckTag("团长", tvGroupSelect.isSelected)
        }
    }
}

// 给选项设置对应的icon和title
fun AppCompatTextView.updateCheckTag(tv: String, isChecked: Boolean) {
    // A checked option shows multiple_choicex and an unchecked one multiple_choice, with
    // color_111111 text.
    setTextWithLeftIcon(tv,
        R.color.color_111111, if (isChecked) R.mipmap.multiple_choicex else R.mipmap.multiple_choice
    )
}

//添加商品和点击
fun ReleaseActivity.bindActivityClicks(){
    binding.apply {
        tvEndTimeSelect.setOnClickListener { showEndTimePicker(this@bindActivityClicks,it) }
        tvRecommondGood.apply {
            setOnClickListener {
                // 防止重复点击，500ms后恢复可点击
                this.isClickable = false
                AddgGoodActivity.start(this@bindActivityClicks, itemListStr)
                // The view stays unclickable for 500 ms, so further taps in that window are
                // ignored; the runnable posted to the view then restores it.
                this.postDelayed(ClickableResetRunnable(this), 500)
            }
        }
    }

}

//结束时间
fun showEndTimePicker(activity :ReleaseActivity,view: View) {
    // The picked date's time is written back to tvEndTimeSelect in the YYYY_MM_DD pattern.
    DateSelectDialog().showDatePicker(
        activity,
        true,
        callBack = {
            activity.binding.tvEndTimeSelect.text = DateUtils.formatDate(it.time, DatePattern.YYYY_MM_DD)
        })
}
//选择上次
fun ActivityReleaseBinding.fillFromCardInfo( cardInfoBean: PreParams) {
    //类型
    if (cardInfoBean?.credentialsType == 1) {
        // credentialsType 1 selects tvGroupSelect and 2 selects tvSupplierSelect; any other value
        // leaves both as they were, and neither branch clears the other option.
        tvGroupSelect.isSelected = true
        tvGroupSelect.updateCheckTag("团长", tvGroupSelect.isSelected)
    }
    if (cardInfoBean.credentialsType == 2) {
        tvSupplierSelect.isSelected = true
        tvSupplierSelect.updateCheckTag("供应商", tvSupplierSelect.isSelected)
    }
    etName.setText(cardInfoBean.contactsName)
    etContactWay.setText(cardInfoBean.contactsWxCode)
    val contactsWxImg = cardInfoBean.contactsWxImg
    // A null or empty image shows the add placeholder and hides the QR image and its delete
    // button; otherwise the image is loaded with a 4 dp value converted to pixels.
    if (contactsWxImg==null ||contactsWxImg.isEmpty()){
        ctAdd.setVisibleOrGone(true)
        imQrCode.setVisibleOrGone(false)
        ivDelete.setVisibleOrGone(false)
    }else{
        ctAdd.setVisibleOrGone(false)
        imQrCode.setVisibleOrGone(true)
        ivDelete.setVisibleOrGone(true)
        imQrCode.loadTransformed(contactsWxImg, dpToPx(4))
    }
}

//选中后的Hits更改
fun ActivityReleaseBinding.updateInputHints() {
        apply {
            //找团长
            if (tvGroup.isSelected) {
                // The three checks run in order and each overwrites etInout's hint, so with all
                // three selected the tvReleaseSimple text wins; with none selected the previous
                // hint stays.
                etInout.hint = "请详细描述你的合作需求，比如你需要找什么类型的团长，你推广的商品是什么等等…"
            }

            //找供应商
            if (tvSupplier.isSelected) {
                etInout.hint = "请详细描述你的合作需求，比如你需要找什么类型的供应商"
            }

            //发布样品
            if (tvReleaseSimple.isSelected) {
                etInout.hint =
                    "发布样品格式参考；\n样品价格：0元。\n开团成员数要求：1000以上。\n样品数量：10分。"
            }
            // Once tvRecommondGood shows the added text, its hint and the tvGoodHint icon are left
            // alone; before that, selecting tvReleaseSimple adds the asterisk icon, and otherwise
            // the icon is cleared.
            if (tvRecommondGood.text != "已添加") {
                if (tvReleaseSimple.isSelected) {
                    tvGoodHint.setTextWithRightIcon(
                        "主推商品",
                        R.color.color_111111,
                        R.mipmap.asterisk
                    )
                    tvRecommondGood.hint = "供应商发布样品，请天添加商品"
                } else {
                    tvRecommondGood.hint = "推荐供应商添加"
                    tvGoodHint.setTextWithRightIcon(
                        "主推商品",
                        R.color.color_111111,
                        null
                    )
                }
            }

        }
    }

//显示Content的长度
fun ActivityReleaseBinding.bindLengthCounters() {
    apply {
        etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val currentLength = etTitle.text?.length ?: 0
                // setText on the truncated text fires onTextChanged again with length 20, and that
                // nested call updates the counter, so pasting 25 characters ends with (20/20).
                if (currentLength <= 20) {
                    tvTitleLength.text = "(${etTitle.text?.length}/20)"
                } else {
                    // 超过最大字数，截取前20个字符并设置
                    etTitle.setText(etTitle.text?.subSequence(0, 20)?.toString())
                    // 将光标移到末尾
                    etTitle.setSelection(etTitle.text?.length ?: 0)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        etInout.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val currentLength = etInout.text?.length ?: 0
                // Same rule as the title with a 200 limit: a 230-character paste is cut to 200,
                // and the nested callback shows (200/200).
                if (currentLength <= 200) {
                    tvDescLength.text = "(${etInout.text?.length}/200)"
                } else {
                    // 超过最大字数，截取前200个字符并设置
                    etInout.setText(etInout.text?.subSequence(0, 200)?.toString())
                    // 将光标移到末尾
                    etInout.setSelection(etInout.text?.length ?: 0)
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }
}
