/*
 * Turns each AppBarLayout offset change into one of three states before calling onStateChanged.
 */
package shared.view.exposure.core

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * AppBarLayout 展开/收起状态监听，每次偏移变化都回调当前状态和偏移量
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            // A zero scroll range reports EXPANDED, because this check comes first.
            verticalOffset == 0 -> State.EXPANDED
            // Offsets are 0 or negative; with a scroll range of 300, -150 is IDLE and -300 is
            // COLLAPSED.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        onStateChanged(appBarLayout, state, verticalOffset)
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State, verticalOffset: Int)
}
