// Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served): an adapter implementing this marker gets
// a load-more footer (BaseQuickAdapter.loadMoreModule).
package com.chad.library.adapter.base.module

interface LoadMoreModule
