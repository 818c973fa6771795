/*
 * Decides at launch whether the privacy dialog must come before the main screen. A saved flag
 * records earlier agreement. When it is set, the app is told privacy was agreed and MainActivity
 * opens at once. Otherwise the dialog's callbacks take over: agreeing saves the flag, notifies the
 * app and opens MainActivity, while a confirmed rejection closes this screen.
 */
package com.sy.ggyp.function.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.privacy.dialog.PrivacyDialog
import lib.base.app.util.SpUtil
import com.sy.ggyp.App
import com.sy.ggyp.function.main.MainActivity

class SplashActivity : AppCompatActivity() {


    private fun jumpActivity() {
        MainActivity.startActivity(this@SplashActivity)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Handle the splash screen transition.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        // The condition is false from the start, so the system splash is never held on screen
        // while the dialog or the next screen loads.
        splashScreen.setKeepOnScreenCondition { false }

        // With no saved value the default false applies, so a first launch always shows the
        // dialog.
        val privacyFlag = SpUtil[this, PrivacyDialog.PRIVACY_DID_SHOW_FLAG_KEY, false] as Boolean

        if (!privacyFlag) {
            PrivacyDialog.show(
                this,
                object : PrivacyDialog.PrivacyCallback {
                    override fun onAgree() {
                        SpUtil.put(this@SplashActivity, PrivacyDialog.PRIVACY_DID_SHOW_FLAG_KEY, true)
                        App.instance.onPrivacyAgreed(true)
                        jumpActivity()
                    }

                    override fun onRejectFirst() {
                        // Nothing to do until the rejection is confirmed
                    }

                    override fun onRejectConfirmed() {
                        finish()
                    }
                })
        } else {
            App.instance.onPrivacyAgreed(true)
            jumpActivity()
        }
    }

}
