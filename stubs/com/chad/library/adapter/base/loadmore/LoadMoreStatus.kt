// Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served): the states of the load-more footer.
package com.chad.library.adapter.base.loadmore

enum class LoadMoreStatus { Complete, Loading, Fail, End }
