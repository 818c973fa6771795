/*
 * Shows the privacy-consent dialog and reports the user's choice through PrivacyCallback. show
 * inflates the layout, resets didShow to true and builds an FxCommonDialog. Its
 * PrivacyViewInitializer loads the notice page, makes two ranges of the agreement text clickable
 * and wires up the buttons. didShow is shared by every dialog this object shows, and it splits
 * refusal into two steps: the first warns, the second closes.
 */
package app.privacy.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.sy.ggyp.R
import com.sy.ggyp.databinding.DialogPrivacyAgreementBinding
import com.sy.ggyp.function.splash.WebActivity
import com.sy.module_common_base.dialog.FxCommonDialog
import app.ui.dialog.DialogViewCallback
import app.ui.dialog.DialogDismissListener
import app.web.WebUrls

/**
 * 隐私弹窗管理器。
 * 负责弹窗生命周期与回调：用户同意、首次点击拒绝与二次拒绝。
 */
object PrivacyDialog {
    private const val PRIVACY_URL = "https://m.app-host.example/act/persistent/prompt/Prompt5.html"

    /**
     * True means the next disagree click is the first refusal; DisagreeClickListener clears it,
     * and show sets it back to true.
     */
    private var didShow = true
    const val PRIVACY_DID_SHOW_FLAG_KEY = "PRIVACY_DID_SHOW_FLAG"

    /**
     * 获取隐私提示页面地址
     */
    @JvmStatic
    fun getPrivacyUrl(): String {
        return PRIVACY_URL
    }

    /**
     * 获取隐私提示弹窗是否显示过
     */
    fun getDidShow():Boolean{
        return didShow
    }

    /**
     * 设置隐私提示弹窗显示状态
     */
    fun setDidShow(value:Boolean){
        didShow = value
    }


    /**页面事件回调 */
    interface PrivacyCallback {
        /**
         * onAgree and onRejectConfirmed run just before the dialog is dismissed; onRejectFirst
         * runs on the first disagree click, while the dialog stays open.
         */
        fun onAgree()
        fun onRejectFirst()
        fun onRejectConfirmed()
    }

    /**
     * 空的关闭监听。
     */
    private class NoOpDismissListener : DialogDismissListener {
        override fun onDismiss(di: DialogInterface?) = Unit
    }

    /**
     * 统一拼装弹窗视图与文案，集中绑定动作回调。
     */
    private class PrivacyViewInitializer(
        private val binding: DialogPrivacyAgreementBinding,
        private val activity: Activity,
        private val callback: PrivacyCallback?
    ) : DialogViewCallback {

        /**
         * Uses the binding captured at construction rather than the view argument, so binding.root
         * must be the view that was handed to the builder.
         */
        override fun onBindView(view: View?, dialog: DialogFragment) {
            // 使用 WebView 加载隐私政策详情页。
            binding.wvContent.settings.javaScriptEnabled = true
            binding.wvContent.loadUrl(getPrivacyUrl())

            // Trims characters at or below a space from both ends. The span offsets count from
            // this trimmed string, which must be at least 18 characters long or setSpan throws.
            val agreementText = binding.tvAgreementText.text.toString().trim { it <= ' ' }
            val spannable = SpannableStringBuilder(agreementText)
            spannable.setSpan(
                UserAgreementSpan(activity),
                AGREEMENT_USER_START,
                AGREEMENT_USER_END,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                PrivacyPolicySpan(activity),
                AGREEMENT_POLICY_START,
                AGREEMENT_POLICY_END,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvAgreementText.text = spannable
            binding.tvAgreementText.highlightColor = Color.TRANSPARENT
            // Without LinkMovementMethod, taps are not routed to ClickableSpan.onClick and the
            // links do nothing.
            binding.tvAgreementText.movementMethod = LinkMovementMethod.getInstance()

            binding.tvAgree.setOnClickListener(AgreeClickListener(callback, dialog))
            binding.tvDisagree.setOnClickListener(DisagreeClickListener(callback, binding, activity, dialog))
        }

        private class UserAgreementSpan(private val activity: Activity) : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.start(activity, WebUrls.getUserAgreementUrl())
            }
        }

        private class PrivacyPolicySpan(private val activity: Activity) : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.start(activity, WebUrls.getPrivacyPolicyUrl())
            }
        }

        private class AgreeClickListener(
            private val callback: PrivacyCallback?,
            private val dialog: DialogFragment
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                callback?.onAgree()
                dialog.dismissAllowingStateLoss()
            }
        }

        private class DisagreeClickListener(
            private val callback: PrivacyCallback?,
            private val binding: DialogPrivacyAgreementBinding,
            private val activity: Activity,
            private val dialog: DialogFragment
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                // Example: the first tap, with didShow true, calls onRejectFirst, shows the tip,
                // relabels both buttons and clears the flag. The second tap calls
                // onRejectConfirmed and dismisses the dialog.
                if (getDidShow()) {
                    callback?.onRejectFirst()
                    binding.tvPermissionTip.visibility = View.VISIBLE
                    binding.tvDisagree.text = activity.getString(R.string.back_app)
                    binding.tvAgree.text = activity.getString(R.string.agree_continue)
                    setDidShow(false)
                } else {
                    callback?.onRejectConfirmed()
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
    }

/**
 * 展示隐私政策弹窗，并根据用户操作回调结果。
 */
@SuppressLint("SetJavaScriptEnabled")
    fun show(activity: Activity?, callback: PrivacyCallback?) {
        // activity must be non-null and a FragmentActivity, or the !! and the cast below throw;
        // the dialog is shown through its supportFragmentManager.
        val inflater = activity?.layoutInflater!!
        val container = activity?.window?.findViewById<ViewGroup>(android.R.id.content)
        // Inflated against the content view with attachToRoot false, so layout params resolve
        // without adding the view there.
        val binding: DialogPrivacyAgreementBinding = DialogPrivacyAgreementBinding.inflate(inflater, container, false)
        didShow = true
        FxCommonDialog.Builder()
            .setView(binding.root)
            .setCancelable(false)
            .setFragmentManager((activity as FragmentActivity).supportFragmentManager)
            .setOnDismissListener(NoOpDismissListener())
            .setViewCallback(PrivacyViewInitializer(binding, activity, callback))
            .show()
    }


    /**
     * Offsets into the trimmed agreement text; each END is exclusive, giving the ranges [2,11) and
     * [12,18).
     */
    private const val AGREEMENT_USER_START = 2
    private const val AGREEMENT_USER_END = 11
    private const val AGREEMENT_POLICY_START = 12
    private const val AGREEMENT_POLICY_END = 18

}
