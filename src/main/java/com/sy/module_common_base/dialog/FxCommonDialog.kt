package com.sy.module_common_base.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import app.ui.dialog.DialogConfig
import app.ui.dialog.DialogDismissListener
import app.ui.dialog.DialogViewCallback
import app.ui.dialog.configureDialog

/**
 * A dialog whose content is a layout, or a ready view, bound by a DialogViewCallback. BOTTOM
 * dialogs span the width at the bottom, others take their layout root's width in the centre.
 */
class FxCommonDialog : DialogFragment() {

    private val config = DialogConfig()
    @LayoutRes
    private var layoutId = 0
    private var contentView: View? = null
    private var gravity = Gravity.CENTER
    private var rootWidth = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        isCancelable = config.cancelable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated against a parent, so that the layout root keeps its own width for the window
        val view = contentView ?: if (layoutId != 0) inflater.inflate(layoutId, FrameLayout(inflater.context), false) else {
            // A restored dialog has no content or bindings left to show
            dismissAllowingStateLoss()
            return null
        }
        (view.parent as? ViewGroup)?.removeView(view)
        view.layoutParams?.let { rootWidth = it.width }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        config.idMap?.let { ids ->
            for (i in 0 until ids.size()) view.findViewById<View>(ids.keyAt(i))?.setOnClickListener(config.clickListener)
        }
        config.loadingListener?.onBindView(view, this)
    }

    override fun onStart() {
        super.onStart()
        if (!config.cancelable) configureDialog(this)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(config.dimAmount)
            setGravity(gravity)
            val width = if (gravity == Gravity.BOTTOM) ViewGroup.LayoutParams.MATCH_PARENT else rootWidth
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        config.callback?.onDismiss(dialog)
    }

    class Builder {
        private val configBuilder = DialogConfig.Builder()
        @LayoutRes
        private var layoutId = 0
        private var view: View? = null
        private var gravity = Gravity.CENTER
        private var dialog: FxCommonDialog? = null

        fun setLayoutId(@LayoutRes layoutId: Int) = apply { this.layoutId = layoutId }

        /**
         * A ready content view, used instead of a layout.
         */
        fun setView(view: View) = apply { this.view = view }

        fun setFragmentManager(fragmentManager: FragmentManager) = apply { configBuilder.fragmentManager = fragmentManager }

        fun setGravity(gravity: Int) = apply { this.gravity = gravity }

        fun setCancelable(cancelable: Boolean) = apply { configBuilder.cancelable = cancelable }

        fun setViewCallback(callback: DialogViewCallback) = apply { configBuilder.loadingListener = callback }

        fun setOnDismissListener(listener: DialogDismissListener) = apply { configBuilder.callback = listener }

        /**
         * A click on any of the views ids calls listener with the clicked view.
         */
        fun setViewClickListener(listener: (View) -> Unit, vararg ids: Int) = apply {
            ids.forEach { configBuilder.idMap.put(it, it) }
            configBuilder.clickListener = View.OnClickListener { listener(it) }
        }

        /**
         * Shows a new dialog under tag; a blank tag becomes the current time.
         */
        fun show(tag: String = ""): Builder {
            val fragment = FxCommonDialog()
            configBuilder.apply(fragment.config)
            fragment.layoutId = layoutId
            fragment.contentView = view
            fragment.gravity = gravity
            configBuilder.fragmentManager?.let {
                fragment.show(it, tag.ifBlank { System.currentTimeMillis().toString() })
            }
            dialog = fragment
            return this
        }

        fun dismiss() {
            dialog?.dismissAllowingStateLoss()
        }
    }
}
