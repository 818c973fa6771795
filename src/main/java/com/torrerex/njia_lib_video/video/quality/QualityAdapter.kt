/*
 * Feeds a list of quality items into a ListView, inflating a new row for each position. Each row's
 * label is the localized name from QualityLanguage, and its text color marks whether the item is
 * selected. A null list acts as an empty one.
 */
package com.torrerex.njia_lib_video.video.quality

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.torrerex.njia_lib_video.R

internal class QualityAdapter(
    val context: Context,
    val mQualityItems: List<QualityItem>?
) : BaseAdapter() {
    override fun getCount(): Int {
        return mQualityItems?.size ?: 0
    }

    override fun getItem(position: Int): QualityItem {
        // With a null list this returns a blank, unselected item; with a non-null list, an
        // out-of-range position throws instead of falling back.
        return mQualityItems?.get(position) ?: QualityItem("", "", false)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val newConvertView =
            LayoutInflater.from(context).inflate(R.layout.item_ratetype, null)
        mQualityItems?.get(position)?.let {
            newConvertView.findViewById<TextView>(R.id.tvName)!!.text = QualityLanguage.getLanguage(
                context, it.name ?: ""
            )
            // Only isSelect == true gets the highlight color; null and false both give white text.
            var color: Int = Color.parseColor(
                if (it.isSelect == true) {
                    "#61E979"
                } else {
                    "#ffffff"
                }
            )
            newConvertView.findViewById<TextView>(R.id.tvName)!!.setTextColor(color)
        }
        return newConvertView
    }
}
