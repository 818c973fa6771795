/*
 * DialogFragment base that keeps its view binding across view recreations, sizes its window by
 * screen fractions, and fetches a view model shared with the host activity. onCreate applies an
 * optional style. onCreateView inflates the binding once, detaches its root from any old parent
 * and sizes the window. onViewCreated gets the view model, applies cancel and animation settings,
 * then calls initData and initListener. show accepts a FragmentActivity or a Fragment, then
 * removes this instance before showing it again under a tag.
 */
package com.sy.module_common_base.base

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class BaseDialog<Binding: ViewBinding, ViewModel: BaseViewModel> constructor(
    private val inflaterBlock: (LayoutInflater) -> Binding,
    private val modelClass: Class<ViewModel>)
    : DialogFragment() {
    /**
     * Inflated on the first onCreateView only; later calls reuse the same views.
     */
    var binding: Binding? = null

    var mViewModel: ViewModel? = null

    open val canceled: Boolean = true
    open val canceledOnTouchOutside: Boolean = false
    /**
     * Zero keeps the default dialog theme; any other value is applied in onCreate.
     */
    @StyleRes open val style: Int = 0

    /**
     * 设置宽度，高度为百分比
     */
    open val widthAndHeightPercent: MutableList<Float>
        get() = mutableListOf(1f, 1f)

    /**
     * Zero leaves the window's default animations untouched.
     */
    open val windowAnimations: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (style != 0) {
            setStyle(STYLE_NORMAL, style)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding =  inflaterBlock(layoutInflater)
        }
        (binding?.root?.parent as? ViewGroup)?.removeView(binding?.root)
        // The getter builds a new list on every read, so it is read once. One entry sets width
        // only with full height, and an empty list gives full screen.
        val percents = widthAndHeightPercent
        if (percents.size >= 2) {
            setDialogSize(percents[0], percents[1])
        } else if (percents.size == 1) {
            setDialogSize(percents[0], 1f)
        } else {
            setDialogSize(1f, 1f)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the host activity, so the dialog shares this instance with the activity and
        // its fragments.
        mViewModel = ViewModelProvider(requireActivity())[modelClass]
        dialog?.let {
            it.setCanceledOnTouchOutside(canceledOnTouchOutside)
            // Returning true consumes every key, including back, so with the default true, back
            // does not dismiss the dialog. False leaves keys to normal handling.
            it.setOnKeyListener { _, _, _ -> canceled  }
            if (windowAnimations != 0)
                it.window?.setWindowAnimations(windowAnimations)
        }
        initData()
        initListener()
    }


    open fun initListener() {}
    abstract fun initData()

    @SuppressLint("UseRequireInsteadOfGet")
    fun show(manager: Any, tag: String? = "") {
        if (manager is FragmentActivity) {
            setFragmentManager(manager.supportFragmentManager, tag)
        } else if (manager is Fragment){
            // For a Fragment, the dialog joins the manager that holds that fragment.
            setFragmentManager(manager.parentFragmentManager, tag)
        } else {
            throw IllegalArgumentException("not is FragmentManager")
        }
    }

    private fun setDialogSize(widthPercent: Float, heightPercent: Float) {
        var dm = DisplayMetrics()
         // If either the activity or the dialog is null, the size is left unchanged.
         activity?.let {
            dialog?.let { dialog ->
                it.getWindowManager().getDefaultDisplay().getMetrics(dm)

                var mWindow = dialog.getWindow();
                mWindow?.let {
                    var decorView = it.decorView
                    decorView.setPadding(0, 0, 0, 0)
                    var lp = it.attributes;
                    // 0 and 1 are special values meaning wrap and match parent. Otherwise the
                    // screen size is scaled: 0.8 on a 1080-pixel-wide display gives 864.
                    lp.width = when (widthPercent) {
                        0f -> ViewGroup.LayoutParams.WRAP_CONTENT
                        1f -> ViewGroup.LayoutParams.MATCH_PARENT
                        else -> (dm.widthPixels * widthPercent).toInt()
                    }
                    lp.height = when (heightPercent) {
                        0f -> ViewGroup.LayoutParams.WRAP_CONTENT
                        1f -> ViewGroup.LayoutParams.MATCH_PARENT
                        else -> (dm.heightPixels * heightPercent).toInt()
                    }

                    it.setAttributes(lp);
                    // A ColorDrawable with no color is transparent, so it replaces the default
                    // framed window background.
                    it.setBackgroundDrawable(ColorDrawable())
                }
            }
        }
    }

    private fun setFragmentManager(manager: FragmentManager, tag: String? = "") {
        try {
            // Removal of this instance is queued before the add that super.show commits. A blank
            // tag becomes the current time in milliseconds. Any exception is printed, not
            // rethrown, and the dialog then stays hidden.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager,  if (tag.isNullOrBlank()) System.currentTimeMillis().toString() else tag)
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }
}
