package com.sy.ggyp

import app.user.UserManager
import com.sy.ggyp.bean.UserBean
import com.sy.ggyp.function.login.LoginViewModel
import com.sy.ggyp.function.main.viewmodel.MainViewModel
import com.sy.ggyp.host.HostApp
import com.sy.ggyp.host.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The network stack as the view models use it, against the replacement server the app is pointed at. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    @Test
    fun loginTokenGoesWithLaterCallsUntilItExpires() {
        var user: UserBean? = null
        LoginViewModel().requestPhoneLogin({ user = it })
        Screen.waitFor { user != null }
        UserManager.saveUser(user)

        var info: UserBean? = null
        MainViewModel().reqUserInfo({ info = it }, {})
        Screen.waitFor { info != null }
        assertEquals("124473", info!!.id)

        // 31 days on: the server answers 40003, which reaches the error path (end without success)
        val server = HostApp.server!!
        val start = server.now()
        server.now = { start + 31L * 24 * 3_600_000 }
        var succeeded = false
        var ended = false
        MainViewModel().reqUserInfo({ succeeded = true }, { ended = true })
        Screen.waitFor { ended }
        assertFalse(succeeded)
    }
}
