package app.util

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 通用 RecyclerView 设置方法
 * @param activity 页面所在的 Activity
 * @param adapter RecyclerView 适配器
 * @param data 列表数据
 * @param layoutManager 可自定义布局管理器，如 GridLayoutManager，默认 LinearLayoutManager
 * @param onItemClick 可选的 Item 点击事件监听器
 */
fun <T> RecyclerView.setupRecyclerView(
    activity: FragmentActivity,
    adapter: BaseQuickAdapter<T, BaseViewHolder>,
    data: ArrayList<T>?,
    layoutManager: RecyclerView.LayoutManager? = null,
    onItemClick: OnItemClickListener? = null
) {
    // 设置为垂直列表模式（默认）
    this.layoutManager = layoutManager ?: LinearLayoutManager(activity)

    // 绑定适配器
    this.adapter = adapter

    // 刷新数据列表
    adapter.setList(data)

    // 设置 Item 点击监听器（可选）
    adapter.setOnItemClickListener(onItemClick)
}
