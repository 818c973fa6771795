/*
 * Binds a grid of album media items and handles taps on them. Each cell shows a thumbnail, a video
 * duration and a numbered selection badge. A tap can select, deselect, play or preview an item.
 * setData supplies the item list and any earlier selection. onBindViewHolder loads each cell and
 * wires its clicks, which change the item's selected flag and number, selectList and, on deselect,
 * the item order through reorder. The two listeners report preview taps and every accepted change
 * of selection to the host.
 */
package com.torrerex.module_album.adpater

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.torrerex.module_album.R
import com.torrerex.njia_lib_video.video.NoControlsVideoPlayActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import media.album.picker.bean.MediaFileBean
import media.album.picker.loader.SelectHelper
import app.util.DensityUtil
import media.album.picker.util.DurationFormatter
import media.album.picker.config.AlbumConfig
import media.album.picker.dialog.LimitDialog

import java.io.File

class AlbumAdpater(
    var info: MutableList<MediaFileBean> = mutableListOf<MediaFileBean>()
) : RecyclerView.Adapter<AlbumAdpater.ViewHolder>() {
    var pictureClickListener: ((String) -> Unit)? = null
    var selectPictureNumChangeListener: (() -> Unit)? = null
    /**
     * Holds the items in the order they were picked. On deselect it is passed to
     * SelectHelper.mergeOrder to rebuild info.
     */
    var selectList: MutableList<MediaFileBean> = mutableListOf()
    /**
     * Counts the selected items in info, not in selectList, by filtering the whole list on every
     * read.
     */
    val selectSize: Int
        get() = info.filter { it.isSelected() }.size
    val selectImage: List<MediaFileBean>
        get() = info.filter { it.isSelected() }

    override fun getItemCount() = info.size
    /**
     * Shows the item's pick number on the accent background when it is selected, and an empty
     * unchecked box otherwise. It is called on bind and after a new pick, so only this badge is
     * refreshed.
     */
    fun isSelect(mediaFile: MediaFileBean, tvNumber: AppCompatTextView) {
        tvNumber.run {
            text = if (mediaFile.isSelected()) {
                this.setBackgroundResource(R.drawable.shape_ff5500_round)
                mediaFile.selectNum().toString()
            } else {
                this.setBackgroundResource(R.mipmap.album_checkbox_img_unselected)
                ""
            }
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = holder.itemView
        itemView.run {
            val ivAlbum = findViewById<AppCompatImageView>(R.id.ivAlbumImage)!!
            val tvNumber = findViewById<AppCompatTextView>(R.id.tvAlbumNumber)!!
            val tvDuration = findViewById<AppCompatTextView>(R.id.tvAlbumDuration)!!
            val mediaFile = info[position]
            // Thumbnails are decoded at a fixed 90dp square, with a cross-fade and a placeholder
            // while loading.
            Glide
                .with(ivAlbum.context)
                .load(mediaFile.path())//加载路径
                .transition(DrawableTransitionOptions.withCrossFade()).override(
                    DensityUtil.dpToPx(90f),
                    DensityUtil.dpToPx(90f)
                )
                .placeholder(R.mipmap.placeholder_item_img)
                .into(ivAlbum)
            //设置默认
            isSelect(mediaFile, tvNumber)
            // Only videos show a duration. Clearing the text for pictures stops a recycled cell
            // from keeping an old value.
            tvDuration.text =
                if (mediaFile.isVideo()) DurationFormatter.instance.format(File(mediaFile.path())) else ""

            // A tap either deselects or tries to select. The change listener fires in both cases,
            // except when a limit dialog stops the pick.
            tvNumber.setOnClickListener {
                if (mediaFile.isSelected()) {
                    mediaFile.setSelected(false)
                    selectList.remove(mediaFile)
                    // After removal, the whole list is rebuilt through reorder and every row is
                    // rebound, not just this cell.
                    reorder(info)
                } else {
                    //check 最大数量
                    if (mediaFile.isVideo() && SelectHelper.instance.filterByType(
                            selectList.toMutableList(), mediaFile.isVideo()
                        ).size >= AlbumConfig.maxVideoNum() - AlbumConfig.minVideoNum()
                    ) {
                        // A video is refused once the count SelectHelper returns for the current
                        // selection reaches max minus min; for example, max 9 and min 0 refuse the
                        // tenth. The item view's context must be an Activity for the cast to the
                        // dialog host.
                        LimitDialog().showLimit(
                            holder.itemView.context as Activity,
                            false,
                            AlbumConfig.maxVideoNum(),
                            AlbumConfig.minVideoNum()
                        )
                        return@setOnClickListener
                    }
                    // Pictures follow the same rule, using the picture limits and the picture
                    // variant of the dialog.
                    if (!mediaFile.isVideo() && SelectHelper.instance.filterPictures(
                            selectList.toMutableList()
                        ).size >= AlbumConfig.maxPicNum() - AlbumConfig.minPicNum()
                    ) {
                        LimitDialog().showLimit(
                            holder.itemView.context as Activity,
                            true,
                            AlbumConfig.maxPicNum(),
                            AlbumConfig.minPicNum()
                        )
                        return@setOnClickListener
                    }

                    // The new pick takes the next number after those already selected in info; for
                    // example, with two selected this one shows 3.
                    val selectNum = selectSize
                    mediaFile.setSelectNum(selectNum + 1)
                    mediaFile.setSelected(true)
                    selectList.add(mediaFile)
                    isSelect(mediaFile, tvNumber)
                }
                selectPictureNumChangeListener?.invoke()
            }
            // Videos open the player activity directly. Pictures are handed to
            // pictureClickListener as a path, and nothing happens when the path is null.
            ivAlbum.setOnClickListener { _ ->
                if (mediaFile.isVideo()) {
                    //跳转视频播放
                    NoControlsVideoPlayActivity.startActivity(
                        holder.itemView.context as Activity,
                        mediaFile.path()
                    )
                } else {
                    //点击预览
                    mediaFile.path()?.let {
                        pictureClickListener?.invoke(it)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_album_image, parent, false)
        return ViewHolder(itemView)
    }


    /**
     * 重新排序
     */
    fun reorder(list: MutableList<MediaFileBean>) {
        // Replaces info with the list SelectHelper merges from selectList and the given list, then
        // redraws every row.
        info = SelectHelper.instance.mergeOrder(selectList, list)
        notifyDataSetChanged()
    }

    /**
     * A non-empty selectPic becomes selectList itself, not a copy, so later picks also change the
     * caller's list; otherwise the existing selection is cleared. data is copied into info.
     */
    fun setData(data: MutableList<MediaFileBean>, selectPic: MutableList<MediaFileBean>? = null) {
        if (selectPic?.isNotEmpty() == true)
            selectList = selectPic
        else selectList.clear()
        info = data.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * The renamed JVM names keep these setters from clashing with the setters generated for the
     * properties of the same name.
     */
    @JvmName("setPictureClickListener1")
    fun setPictureClickListener(pictureClickListener: (String) -> Unit) {
        this.pictureClickListener = pictureClickListener
    }

    @JvmName("setSelectPictureNumChangeListener1")
    fun setSelectPictureNumChangeListener(selectPictureNumChangeListener: () -> Unit) {
        this.selectPictureNumChangeListener = selectPictureNumChangeListener
    }


    /**
     * Holds only the root view; its children are looked up on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
