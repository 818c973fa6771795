/*
 * Lists media folders as rows with a cover thumbnail and a label made of the folder name plus its
 * file count, and reports a tapped row to a DirectoryClickListener. setData swaps in a copy of the
 * folder list. onBindViewHolder builds each row's label through directoryTransform. The tap passes
 * on the same label the row shows, together with the folder bean.
 */
package com.torrerex.module_album.adpater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.torrerex.module_album.R

import com.bumptech.glide.Glide
import media.album.picker.bean.FileDirectoryBean

class AlbumDirectoryAdpater(
    var info: MutableList<FileDirectoryBean> = mutableListOf()
) : RecyclerView.Adapter<AlbumDirectoryAdpater.ViewHolder>() {
    var directoryClickListener: DirectoryClickListener? = null

    override fun getItemCount() = info.size

    /**
     * Known folder names, matched ignoring case, are replaced by fixed labels; other names are
     * kept as they are. The count of media files is then appended, so a folder named camera with
     * 12 files gives 相机(12).
     */
    fun directoryTransform(mediaFileDirectory: FileDirectoryBean): String {
        val dirName = mediaFileDirectory.let {
            when {
                it.name().equals("Camera", true) -> "相机"
                it.name().equals("Screenshots", true) -> "截屏录屏"
                it.name().equals("WeiXin", true) -> "微信"
                it.name().equals("bluetooth", true) -> "蓝牙分享"
                else -> it.name()
            }
        }
        return dirName.let {
            "%s(%s)".format(
                it, mediaFileDirectory.mediaFiles().size
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewItem = holder.itemView.findViewById<View>(R.id.itemMainView)!!
        val ivCover = holder.itemView.findViewById<AppCompatImageView>(R.id.ivCoverImage)!!
        val tvDirectoryName =
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvDirectoryName)!!
        val fileDirectoryBean = info[position]
        // The cover is the first media file, so each folder must hold at least one file or this
        // index lookup fails.
        Glide
            .with(ivCover.context)
            .load(fileDirectoryBean.mediaFiles()[0].path())
            .placeholder(R.mipmap.placeholder_item_img)
            .into(ivCover)
        tvDirectoryName.text = directoryTransform(fileDirectoryBean)

        // The displayed label, including its count suffix, is what gets sent as the folder name.
        viewItem.setOnClickListener {
            //点击获取目录
            directoryClickListener?.onDirectoryClick(tvDirectoryName.text.toString(), fileDirectoryBean)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_album_directory, parent, false)
        return ViewHolder(itemView)
    }

    fun setAlbumDirectoryClickListener(albumDirectoryClickListener: DirectoryClickListener) {
        directoryClickListener = albumDirectoryClickListener
    }

    fun setData(data: MutableList<FileDirectoryBean>) {
        // An empty list is ignored, so the previous folders stay shown instead of the list being
        // cleared.
        if (data.size > 0) {
            info = data.toMutableList()
            notifyDataSetChanged()
        }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Implemented by the host to receive the tapped folder's label and bean.
     */
    interface DirectoryClickListener {
        fun onDirectoryClick(directoryName: String, directoryBean: FileDirectoryBean)
    }
}
