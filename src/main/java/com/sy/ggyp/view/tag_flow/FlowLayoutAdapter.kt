package com.sy.ggyp.view.tag_flow

import android.content.Context
import android.view.View

/**
 * Gives TagFlowLayout its tags: one view per position.
 */
abstract class FlowLayoutAdapter {
    abstract fun createView(context: Context?, layout: TagFlowLayout?, position: Int): View

    abstract fun getItem(position: Int): Any?

    abstract fun getItemCount(): Int
}
