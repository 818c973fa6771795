/*
 * Holds a dialog's settings behind private setters, so a DialogConfig only gets values through
 * Builder.apply: callers set the Builder's public fields, then pass it a config to fill. Defaults
 * match the Builder's except idMap, which stays null on the config until apply runs, while the
 * Builder starts with an empty SparseArray.
 */
package app.ui.dialog

import android.util.SparseArray
import android.view.View
import androidx.fragment.app.FragmentManager

class DialogConfig {
    var idMap: SparseArray<Int>? = null
        private set
    var fragmentManager: FragmentManager? = null
        private set
    var dimAmount: Float = 0.7f
        private set
    var width: Int = 0
        private set
    var height: Int = 0
        private set
    var cancelable: Boolean = false
        private set
    var cancelOnTouchOutside: Boolean = false
        private set
    var clickListener: View.OnClickListener? = null
        private set
    var animationStyle: Int = 0
        private set
    var anchorView: View? = null
        private set
    var loadingListener: DialogViewCallback? = null
        private set
    var callback: DialogDismissListener? = null
        private set

    class Builder {
        var idMap: SparseArray<Int> = SparseArray()
        var fragmentManager: FragmentManager? = null
        var dimAmount: Float = 0.7f
        var width: Int = 0
        var height: Int = 0
        var cancelable: Boolean = false
        var cancelOnTouchOutside: Boolean = false
        var clickListener: View.OnClickListener? = null
        var animationStyle: Int = 0
        var anchorView: View? = null
        var loadingListener: DialogViewCallback? = null
        var callback: DialogDismissListener? = null

        /**
         * Copies all twelve builder fields onto config and does nothing when config is null.
         * Values are assigned by reference, so the config shares the builder's SparseArray, views
         * and listeners, and later changes to the builder's idMap contents show through the config
         * too.
         */
        fun apply(config: DialogConfig?) {
            config?.apply {
                // Inside config?.apply, plain this is the config, so the builder's fields must be
                // reached through this@Builder.
                this.idMap = this@Builder.idMap
                this.fragmentManager = this@Builder.fragmentManager
                this.dimAmount = this@Builder.dimAmount
                this.width = this@Builder.width
                this.height = this@Builder.height
                this.cancelOnTouchOutside = this@Builder.cancelOnTouchOutside
                this.clickListener = this@Builder.clickListener
                this.animationStyle = this@Builder.animationStyle
                this.anchorView = this@Builder.anchorView
                this.callback = this@Builder.callback
                this.loadingListener = this@Builder.loadingListener
                this.cancelable = this@Builder.cancelable
            }
        }
    }
}
