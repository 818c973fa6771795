package com.sy.ggyp.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/** What the screen shows: every window (activity and dialogs), their visible texts, a picture of them. */
object Screen {
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance)
        @Suppress("UNCHECKED_CAST")
        // Bottom to top: an activity's window under its dialogs, whatever order they were added in
        return (views as List<View>).filter { it.isShown }.sortedBy { (it.layoutParams as? WindowManager.LayoutParams)?.type ?: 0 }
    }

    fun views(): List<View> = roots().flatMap { collect(it) }

    private fun collect(v: View): List<View> =
        if (!v.isShown) emptyList()
        else listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { collect(v.getChildAt(it)) } else emptyList()

    /** The visible views of the topmost window. */
    fun top(): List<View> = collect(roots().last())

    fun texts(): List<String> =
        views().filterIsInstance<TextView>().map { it.text.toString().trim() }.filter { it.isNotEmpty() }

    /** Clicks the visible view that shows [text] (the topmost window first). */
    fun click(text: String) {
        val view = roots().reversed().flatMap { collect(it) }.filterIsInstance<TextView>()
            .firstOrNull { it.text.toString().trim() == text } ?: error("no visible \"$text\" in ${texts()}")
        var target: View = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        settle()
    }

    /** Runs the main looper until the server has answered every call and nothing is left to run. */
    fun settle(quietMs: Long = 300, maxMs: Long = 10_000) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + maxMs
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            if (!looper.isIdle) {
                looper.idle()
                quietSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - quietSince > quietMs && HostApp.server?.quietFor(quietMs) != false) {
                return
            }
            Thread.sleep(10)
        }
    }

    /** Lets the delayed work run (the 500 ms click guards, tab refreshes), then settles. */
    fun later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle()
    }

    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Takes down the activities [open] started that have finished, as Android would. */
    fun tidy() {
        // Those of an earlier test went with its application
        opened.removeAll { it.get().application !== RuntimeEnvironment.getApplication() }
        opened.filter { it.get().isFinishing }.forEach { opened.remove(it.pause().stop().destroy()) }
    }

    /** Starts an activity as Android would, the finished ones taken down first, and lets it load. */
    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T {
        tidy()
        return Robolectric.buildActivity(type, intent).also { opened += it }.setup().get().also { settle() }
    }

    /** Starts the activity the app asked for last, as Android would; null when it asked for none. */
    fun startNext(): Activity? {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Builds [activity] again from its saved state, as Android does after a rotation, and lets it load. */
    fun recreate(activity: Activity): Activity =
        opened.first { it.get() === activity }.recreate().get().also { settle() }

    /** Waits until [done] holds, running the main looper meanwhile. */
    fun waitFor(maxMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + maxMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; the screen shows ${texts()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    fun snapshot(file: File) {
        // A dialog's window is laid out on the next frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val roots = roots()
        val width = roots.maxOf { it.width }.coerceAtLeast(1)
        val height = roots.maxOf { it.height }.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots.forEachIndexed { i, root ->
            if (i > 0) canvas.drawColor(Color.argb(100, 0, 0, 0))
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
