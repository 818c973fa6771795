/*
 * Login screen that gates WeChat and phone login behind an agreement checkbox. A WeChat auth reply
 * arrives through result() and is exchanged for a user by the view model. A successful login from
 * either path saves the user, then either opens MainActivity or posts didLoginSuccess, depending
 * on the source extra, and finishes. If a token is already stored, the screen closes straight
 * away. Every instance also closes itself whenever didLoginSuccess is posted.
 */
package com.sy.ggyp.function.login

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import lib.toolkit.track.EventTracker
import com.jeremyliao.liveeventbus.LiveEventBus
import app.callback.ShareCallback
import app.share.WeChatShare
import app.user.UserManager
import app.util.ConfigStore
import app.util.ToastUtil
import app.web.WebUrls
import com.torrerex.module_webview.X5WebviewActivity
import com.sy.ggyp.R
import com.sy.module_common_base.base.BaseCommonActivity
import com.sy.ggyp.databinding.ActivityLoginBinding
import com.sy.ggyp.function.main.MainActivity
import com.sy.module_common_base.extension.setVisibleOrGone
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth

class LoginActivity : BaseCommonActivity<ActivityLoginBinding, LoginViewModel>(ActivityLoginBinding::inflate, LoginViewModel::class.java), View.OnClickListener, ShareCallback {
    /**
     * A value of 0 opens MainActivity after login and 1 posts didLoginSuccess; any other value
     * only finishes.
     */
    val source by lazy { intent.getIntExtra("source", 0) }

    var isAgree: Boolean = false

    /**
     * The first call without agreement shows the notice and returns false. Later calls return true
     * because the notice is visible, so callers must also check isAgree.
     */
    private fun doShowAgreementTip(): Boolean {
        if (isAgree) return true
        if (binding.agreementNotice.visibility == View.VISIBLE) return true
        binding.agreementNotice.setVisibleOrGone(true)
        return false
    }

    private fun initAgreement() {
        // The spans use an exclusive end: 0..4 covers the first four characters and 5..11 covers
        // the last six of this eleven-character text.
        val textString = SpannableString("用户协议和用户隐私协议")
        // 5..11 covers the privacy text, 0..4 the user agreement text
        textString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                X5WebviewActivity.start(this@LoginActivity, WebUrls.privacyPolicyUrl, false)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_ff5831)
            }
        }, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                X5WebviewActivity.start(this@LoginActivity, WebUrls.userAgreementUrl, false)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_ff5831)
            }
        }, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpans would never receive taps.
        binding.protocolTextview.movementMethod = LinkMovementMethod.getInstance()
        binding.protocolTextview.text = textString
    }

    override fun initData() {
        EventTracker.AnalyticsClient.getInstance().event("into_appggbp_login_page").report()
        val token = UserManager.getUserBean().token
        // An empty or null token falls through to show the login UI.
        if (token?.isNotEmpty()==true) {
            if (source == 0) startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }

        initAgreement()
        // Bound to this activity's lifecycle, so this instance finishes when any instance posts,
        // including its own post on the source 1 path.
        LiveEventBus.get<Int>(didLoginSuccess).observe(this) { finish() }

        // A null showMobileLogin counts as false and hides the phone login entry.
        if (ConfigStore.loadConfig().showMobileLogin == true) {
            binding.tvLimitedTimeVIPExperience.setVisibleOrGone(true)
        } else {
            binding.tvLimitedTimeVIPExperience.setVisibleOrGone(false)
        }
    }

    override fun initListener() {
        super.initListener()
        binding.wechatLoginBtn.setOnClickListener(this)
        binding.ivLoginAgree.setOnClickListener(this)
        binding.noLoginBtn.setOnClickListener(this)
        binding.tvLimitedTimeVIPExperience.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == binding.wechatLoginBtn) {
            EventTracker.AnalyticsClient.getInstance().event("click_appggbp_login_button").param("operation", "微信授权登录").report()
            // Example: not agreed and no notice shown gives false, so only the notice appears. A
            // second tap gives true from the visible notice, but isAgree is still false, so login
            // is still skipped.
            if (doShowAgreementTip() && isAgree) {
                WeChatShare.login(this)
            }
        } else if (v == binding.ivLoginAgree) {
            // Unchecking does not bring the notice back.
            isAgree = !isAgree
            binding.ivLoginAgree.apply {
                if (isAgree) {
                    binding.agreementNotice.setVisibleOrGone(false)
                    setImageResource(R.mipmap.common_16icon_rb_s)
                } else {
                    setImageResource(R.mipmap.common_16icon_rb_n)
                }
            }
        } else if (v == binding.noLoginBtn) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else if (v == binding.tvLimitedTimeVIPExperience) {
            // This path shows a toast instead of the inline agreement notice.
            if (!isAgree) {
                ToastUtil.instance.show("请阅读并同意协议")
                return
            }
            mViewModel?.requestPhoneLogin({ bean ->
                if (bean != null) {
                    UserManager.saveUser(bean)
                    if (source == 0) startActivity(Intent(this, MainActivity::class.java))
                    if (source == 1) LiveEventBus.get<Int>(didLoginSuccess).post(1)
                    finish()
                } else {
                    ToastUtil.instance.show("微信登录失败")
                }
            }, { msg ->
                ToastUtil.instance.show(msg)
            })
        }
    }

    override fun result(baseResp: BaseResp) {
        // Other BaseResp kinds delivered to this callback are ignored.
        if (baseResp !is SendAuth.Resp) {
            return
        }

        val code = baseResp.code
        val state = baseResp.state
        // The auth code and state from the WeChat reply are passed on to the server exchange
        // unchanged.
        mViewModel?.requestWechatLogin(code, state, { bean ->
            if (bean != null) {
                UserManager.saveUser(bean)
                if (source == 0) startActivity(Intent(this, MainActivity::class.java))
                if (source == 1) LiveEventBus.get<Int>(didLoginSuccess).post(1)
                finish()
            } else {
                ToastUtil.instance.show("微信登录失败")
            }
        }, { msg ->
            ToastUtil.instance.show(msg)
        })
    }

    companion object {
        const val didLoginSuccess = "didLoginSuccess"
        fun start(activity: Activity, source: Int = 0) {
            val intent = Intent(activity, LoginActivity::class.java)
            // With SINGLE_TOP, an instance already at the top of the task receives the intent
            // instead of a new one being created.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("source", source)
            activity.startActivity(intent)
        }
    }
}
