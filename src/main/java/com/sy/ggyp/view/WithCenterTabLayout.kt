/*
 * A TabLayout subclass with the context-only and XML constructors; its selectTab override only
 * delegates, so selection behaves as in TabLayout.
 */
package com.sy.ggyp.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class WithCenterTabLayout : TabLayout {

    constructor(context: Context):super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    override fun selectTab(tab: Tab?) {

        super.selectTab(tab)
    }
}
