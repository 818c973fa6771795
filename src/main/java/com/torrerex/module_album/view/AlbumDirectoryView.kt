/*
 * Overlay that lists album directories in a RecyclerView over a tinted background. setData fills
 * the adapter and shows the overlay. A second call, or a tap on the background, hides it. hide
 * runs its callback after the view is gone.
 */
package com.torrerex.module_album.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrerex.module_album.adpater.AlbumDirectoryAdpater
import media.album.picker.bean.FileDirectoryBean

/**
 * 盖在相册网格上的目录列表，点空白处收起
 */
class AlbumDirectoryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val adapter = AlbumDirectoryAdpater()

    init {
        setBackgroundColor(Color.parseColor("#99000000"))
        // Row taps are taken by the RecyclerView, so only taps outside the list reach this
        // listener.
        setOnClickListener { hide { } }
        addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AlbumDirectoryView.adapter
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * 打开并显示这些目录；已经打开时收起
     */
    fun setData(list: MutableList<FileDirectoryBean>) {
        if (visibility == View.VISIBLE) return hide { }
        adapter.setData(list)
        visibility = View.VISIBLE
    }

    /**
     * 收起，然后执行 after
     */
    fun hide(after: () -> Unit) {
        visibility = View.GONE
        // Runs at once, in the same call, right after the view is set to GONE.
        after()
    }
}
