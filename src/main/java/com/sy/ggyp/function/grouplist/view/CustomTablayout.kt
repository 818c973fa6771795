package com.sy.ggyp.function.grouplist.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * The tab strip of the leader ranking and the collections; it remembers which list its tabs
 * belong to (e.g. "团长列表").
 */
class CustomTablayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    private var currentTab: String? = null

    fun setCurrentTab(name: String) {
        currentTab = name
    }
}
