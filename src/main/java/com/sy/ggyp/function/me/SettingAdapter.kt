/*
 * Binds each SettingBean to an item_setting row and handles taps on it. convert fills in the title
 * and the optional right-hand text. For types 4 and 5 it draws a switch whose selected state is
 * read from an MMKV boolean under "imoff" or "imoff1", and a tap writes the new state back to that
 * key. Types 1 to 3 open a web page in X5WebviewActivity. Every tap disables the row and enables
 * it again 500 ms later.
 */
package com.sy.ggyp.function.me

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerex.module_webview.X5WebviewActivity
import com.sy.ggyp.R
import com.sy.ggyp.databinding.ItemSettingBinding
import core.storage.CacheManager
import app.web.WebUrls.logoutUrl
import app.web.WebUrls.privacyPolicyUrl
import app.web.WebUrls.userAgreementUrl
import shared.viewbinding.adapter.holder.getBinding

/**
 * The activity is needed to start X5WebviewActivity when a row is tapped.
 */
class SettingAdapter(private val activity: FragmentActivity) : BaseQuickAdapter<SettingBean, BaseViewHolder>(R.layout.item_setting) {


    override fun convert(holder: BaseViewHolder, item: SettingBean) {

        val binding = holder.getBinding(ItemSettingBinding::bind)

        // A null title is shown as empty text.
        binding.tvTitle.text = item.title ?: ""
        // The right text is hidden first so that a recycled row does not keep text from an earlier
        // item. TextUtils.isEmpty treats null and "" alike, so either one leaves it hidden.
        binding.tvRight.visibility = View.GONE
        if (!TextUtils.isEmpty(item.rightText)) {
            binding.tvRight.text = item.rightText
            binding.tvRight.visibility = View.VISIBLE
        }

        // If the key was never stored, the state defaults to true. The elvis fallback also covers
        // a null mmkv, so an unset switch starts selected.
        if (item.type == 4) {
            val b = CacheManager.mmkv?.decodeBool(
               "imoff" , true
            ) ?: true
            binding.ivArrow.setImageResource(R.drawable.selector_switch_btn)
            binding.ivArrow.isSelected = b
        }

        // This works the same as type 4 but uses the separate key "imoff1", so the two switches
        // are stored independently.
        if (item.type == 5) {
            val b = CacheManager.mmkv?.decodeBool(
               "imoff1" , true
            ) ?: true
            binding.ivArrow.setImageResource(R.drawable.selector_switch_btn)
            binding.ivArrow.isSelected = b
        }


        binding.root.let {
            // The listener is set again on every bind, so it always captures the current item and
            // binding. Inside the lambda, it is the tapped root view.
            it.setOnClickListener {
                // Disabling the row at once stops a quick second tap from opening the page twice.
                it.isClickable = false

                when (item.type) {
                    1 -> {
                        X5WebviewActivity.start(activity, userAgreementUrl)
                    }

                    2 -> {
                        X5WebviewActivity.start(activity, privacyPolicyUrl)
                    }

                    3 -> {
                        X5WebviewActivity.start(activity, logoutUrl)
                    }

                    4 -> {
                        // The shown state is flipped first and then saved, so the next convert
                        // reads the same value. If mmkv is null, the switch flips on screen but
                        // the value is not stored.
                        binding.ivArrow.isSelected = !binding.ivArrow.isSelected
                        CacheManager.mmkv?.encode(
                          "imoff" ,
                          binding.ivArrow.isSelected
                        )
                    }

                    5 -> {
                        binding.ivArrow.isSelected = !binding.ivArrow.isSelected
                        CacheManager.mmkv?.encode(
                          "imoff1" ,
                          binding.ivArrow.isSelected
                        )
                    }
                }

                // re-enable clicks after a short debounce
                it.postDelayed({
                    it.isClickable = true
                }, 500L)
            }
        }


    }

}
