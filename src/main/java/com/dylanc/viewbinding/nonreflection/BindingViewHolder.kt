/*
 * RecyclerView ViewHolder that keeps the view binding whose root view it wraps.
 */
package com.dylanc.viewbinding.nonreflection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder<VB : ViewBinding>(
  val binding: VB,
) : RecyclerView.ViewHolder(binding.root) {
  /**
   * Inflates with attachToParent false, because RecyclerView adds item views to the parent itself.
   */
  constructor(parent: ViewGroup, inflate: (LayoutInflater, ViewGroup, Boolean) -> VB) : this(
    inflate(LayoutInflater.from(parent.context), parent, false)
  )
}
