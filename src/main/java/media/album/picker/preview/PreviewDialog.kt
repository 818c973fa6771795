/*
 * Shows pictures full screen in a ViewPager2, with a top bar for back, page count and select, and
 * a done button below. selectList is a private copy of the caller's choices. toggle() and the done
 * button change it, and refresh() redraws the labels from it and the current page. The dismiss
 * listener hands it back once on any close, flagged by done.
 */
package media.album.picker.preview

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.util.DensityUtil
import com.bumptech.glide.Glide
import media.album.picker.bean.MediaFileBean
import media.album.picker.config.AlbumConfig
import media.album.picker.dialog.LimitDialog
import media.album.picker.listener.PreviewCallback

/**
 * 全屏大图预览：左右翻页，"选择"勾选当前这张（受数量限制），"完成"带着选择交回；
 * 完成时一张没选就选当前这张。返回也会把选择交回（isDone 为 false）
 */
internal class PreviewDialog(
    private val activity: Activity,
    private val pictures: List<MediaFileBean>,
    start: Int,
    selected: List<MediaFileBean>,
    private val callback: PreviewCallback
) : Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
    /**
     * Order in this list is the selection order shown as numbers.
     */
    private val selectList = selected.toMutableList()
    private val pager = ViewPager2(activity)
    private val tvTitle = text("")
    private val tvSelect = text("")
    private val tvDone = text("")
    private var done = false

    init {
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = pictures.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                ImageView(activity).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Each image is fitted inside the page without cropping.
                Glide.with(activity).load(pictures[position].path()).fitCenter().into(holder.itemView as ImageView)
            }
        }
        // Jumps to the start page without animation, before the page callback is registered.
        pager.setCurrentItem(start, false)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = refresh()
        })
        tvTitle.gravity = Gravity.CENTER
        tvSelect.setOnClickListener { toggle() }
        tvDone.setOnClickListener {
            done = true
            // Finishing with nothing picked picks the page on screen.
            if (selectList.isEmpty()) selectList.add(pictures[pager.currentItem])
            dismiss()
        }
        val bar = LinearLayout(activity).apply {
            gravity = Gravity.CENTER_VERTICAL
            // Back only dismisses, so the result goes out with done still false.
            addView(text("返回").apply { setOnClickListener { dismiss() } })
            addView(tvTitle, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(tvSelect)
        }
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.BLACK)
            addView(bar)
            addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(tvDone.apply { gravity = Gravity.END })
        })
        // Every way of closing, including the system back key, passes through dismissal, so the
        // result is sent once per close.
        setOnDismissListener { callback.onSelectResult(selectList, done) }
        refresh()
    }

    private fun toggle() {
        val current = pictures[pager.currentItem]
        // Matching by path lets a bean from the caller's list match the page's own bean.
        val picked = selectList.firstOrNull { it.path() == current.path() }
        if (picked != null) selectList.remove(picked)
        else if (selectList.count { !it.isVideo() } >= AlbumConfig.maxPicNum() - AlbumConfig.minPicNum())
            return LimitDialog().showLimit(activity, true, AlbumConfig.maxPicNum(), AlbumConfig.minPicNum())
        else selectList.add(current)
        refresh()
    }

    private fun refresh() {
        val current = pictures[pager.currentItem]
        // Position plus one is the badge number: the second entry shows 已选(2), and removing the
        // first moves it to 已选(1).
        val num = selectList.indexOfFirst { it.path() == current.path() } + 1
        // Example: the third of ten pages shows 3/10.
        tvTitle.text = "${pager.currentItem + 1}/${pictures.size}"
        tvSelect.text = if (num > 0) "已选($num)" else "选择"
        tvDone.text = if (selectList.isEmpty()) "完成" else "完成(${selectList.size})"
    }

    private fun text(text: String) = TextView(activity).apply {
        this.text = text
        textSize = 15f
        setTextColor(Color.WHITE)
        val padding = DensityUtil.dpToPx(12f)
        setPadding(padding, padding, padding, padding)
    }
}
