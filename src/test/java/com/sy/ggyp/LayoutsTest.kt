package com.sy.ggyp

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every binding class inflates its layout, and its bind() finds every view it names. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val inflater = LayoutInflater.from(activity)
        val failures = mutableListOf<String>()
        var count = 0
        for (pkg in listOf("com.sy.ggyp.databinding", "com.torrerex.module_album.databinding")) {
            val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
            for (file in dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()) {
                val type = Class.forName("$pkg.${file.removeSuffix(".class")}")
                try {
                    val inflate = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    (inflate.invoke(null, inflater, FrameLayout(activity), false) as ViewBinding).root
                    count++
                } catch (e: Exception) {
                    failures += "${type.simpleName}: ${(e.cause ?: e)}"
                }
            }
        }
        assertEquals(emptyList<String>(), failures)
        assertEquals(109, count)
    }
}
