/*
 * Base listener with empty defaults; VodPlayerView forwards player errors to it.
 */
package com.torrerex.njia_lib_video.video.listener

import com.aliyun.player.bean.ErrorInfo

/**
 * VodPlayerView 播放过程的回调，按需覆盖
 */
open class VideoLifeCycleListener {
    open fun onVideoError(errorInfo: ErrorInfo) {}
}
