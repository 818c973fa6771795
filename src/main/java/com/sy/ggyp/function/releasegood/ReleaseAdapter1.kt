/*
 * A RecyclerView adapter that shows a grid of picked image paths followed by one trailing "add
 * picture" cell. Each image cell loads its path with rounded corners and has a delete button that
 * removes that path from the shared list and redraws everything. The add cell hides itself once
 * nine paths are held. Otherwise a tap asks for storage permission through ImageSaveManager and,
 * once granted, opens the Matisse picker on the host activity with request code 99. addMoreItem
 * appends the returned paths and refreshes the list.
 */
package com.sy.ggyp.function.releasegood

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.image.loadWithTransformation
import com.sy.ggyp.App
import com.sy.ggyp.R
import com.sy.module_common_base.extension.dpToPx
import lib.image.save.permission.core.ImageSaveManager
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine

/**
 * context is cast to FragmentActivity when the add cell is tapped, so it must be one. mList is
 * edited in place by delete and addMoreItem, so the caller's list changes too.
 */
class ReleaseAdapter1(private val context: Activity, var mList: ArrayList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Image cells use type ONE; the single trailing add cell uses type TWO.
         */
        const val ITEM_TYPE_ONE = 1
        const val ITEM_TYPE_TWO = 2
    }

    private val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes a layout without these ids fail when the holder is created, not later at
         * bind time.
         */
        val imageview: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.ivImg)!!
        val ivDelete: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.ivDelete)!!

    }

    inner class MyTWOHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clAddPic = itemView.findViewById<View>(R.id.clAddPic) as LinearLayoutCompat

    }

    private fun bindItemMyHolder(holder: MyHolder, positionIn: Int) {
        var position = positionIn
        holder.imageview.loadWithTransformation(mList[position],dpToPx(6))
        holder.ivDelete.setOnClickListener{

            // adapterPosition is read at click time instead of the bound position, because earlier
            // deletions shift indexes; a stale or detached holder is ignored.
            val current = holder.adapterPosition
            if (current == RecyclerView.NO_POSITION || current >= mList.size) return@setOnClickListener
            mList.removeAt(current)
            // A full refresh also rebinds the add cell, so dropping from 9 to 8 images shows it
            // again.
            notifyDataSetChanged()

        }
    }

    private fun bindItemTWOMyHolder(holder: MyTWOHolder, positionIn: Int) {
        var position = positionIn
        // At nine images the cell is both GONE and zero height so it leaves no gap. The else
        // branch restores 100dp because a recycled view may still carry height 0.
        if (listSize() >= 9) {
            holder.itemView.visibility = View.GONE
            holder.itemView.layoutParams.height = 0
        } else {
            val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            params.height = dpToPx(100)
            holder.itemView.visibility = View.VISIBLE
            holder.itemView.layoutParams = params
        }
        holder.clAddPic.setOnClickListener {

            // Throws ClassCastException if the adapter was built with an Activity that is not a
            // FragmentActivity.
            ImageSaveManager.getInstance().request(context as FragmentActivity,
                ImageSaveManager.ImageSaveType.SD, object : ImageSaveManager.ImageSaveCallback{
                    override fun onDenied() {
                        Toast.makeText(App.instance, "请开启存储权限", Toast.LENGTH_SHORT).show()

                    }

                    override fun onGranted() {
                        // 打开图片选择，可选数量为剩余的空位
                        Matisse.from(context)
                            .choose(MimeType.ofImage())
                            .countable(true)
                            .capture(true)
                            .maxSelectable(9 - listSize())
                            .imageEngine(GlideEngine())
                            .thumbnailScale(0.85f)
                            .forResult(99)
                    }

                })


        }
    }

    fun addMoreItem(loarMoreDatas: ArrayList<String>?) {
        // The !! throws on a null argument. The whole list is refreshed so the add cell re-checks
        // the new size.
        mList.addAll(loarMoreDatas!!)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // One extra slot for the add cell, so an empty list still shows one item, the add cell.
        return mList.size + 1
    }

    // 最后一项为添加图片的按钮
    override fun getItemViewType(position: Int): Int {
        // With 3 images itemCount is 4, so position 3 is the add cell and positions 0 to 2 are
        // images.
        return if (position + 1 == itemCount) {
            ITEM_TYPE_TWO
        } else {
            ITEM_TYPE_ONE
        }
    }

    fun listSize(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyHolder) {
            bindItemMyHolder(holder, position)

        } else if (holder is MyTWOHolder) {
            bindItemTWOMyHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            ITEM_TYPE_ONE -> {
                val view = inflater.inflate(R.layout.item_nine_pic, parent, false)
                holder = MyHolder(view)
            }
            ITEM_TYPE_TWO -> {
                val view = inflater.inflate(R.layout.item_nine_pic_footer_add, parent, false)
                holder = MyTWOHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_nine_pic, parent, false)
                holder = MyHolder(view)
            }
        }
        return holder
    }
}
