package com.sy.ggyp.host

import com.sy.ggyp.function.splash.SplashActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command (README): launches the manifest's launcher activity in Robolectric against the
 * replacement server, prints what the screen shows and writes a PNG of it; then agrees to the privacy
 * dialog as a user would and does the same for the screen that follows.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(Launch::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Launch {
        @Test
        fun launch() {
            Screen.open(SplashActivity::class.java)
            show("1-start")
            Screen.click("同意并继续")
            // Android takes the finished splash down and starts the screen it asked for
            Screen.startNext()
            show("2-after-agree")
        }

        private fun show(name: String) {
            Screen.settle()
            val png = File("target/screens/$name.png")
            Screen.snapshot(png)
            println("== screen $name (${png.path}) ==")
            Screen.texts().forEach { println("  $it") }
        }
    }
}
