/*
 * Video player view that renders an AliPlayer on a SurfaceView and shows a cover image above it.
 * The setters store options that initPlayWithPath applies to each new player. The surface callback
 * and initPlayWithPath together connect the player and the surface in either order. Once the
 * player is prepared, fitSurface sizes the surface to the video. The onPause, onResume and
 * onDestroy calls pass the host's lifecycle on to the player.
 */
package com.torrerex.njia_lib_video.video

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.bumptech.glide.Glide
import com.torrerex.njia_lib_video.video.listener.VideoLifeCycleListener

/**
 * 点播视频控件：AliPlayer 画在 SurfaceView 上，按缩放模式摆放画面；封面图盖在上面直到开始播放
 */
class VodPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val surfaceView = SurfaceView(context)
    private val coverView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
    /**
     * Null before initPlayWithPath and after onDestroy. Every use goes through ?., so calls in
     * those states do nothing.
     */
    private var player: AliPlayer? = null
    /**
     * Read only when initPlayWithPath builds a player, so changing it later does not affect the
     * current player.
     */
    private var scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT
    private var autoPlay = false
    private var loop = false
    private var lifeCycleListener: VideoLifeCycleListener? = null

    init {
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(coverView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                player?.setSurface(holder.surface)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // Detaches the player so it does not draw to a surface that is gone.
                player?.setSurface(null)
            }
        })
    }

    /** 来源类型（2 为地址）；这里地址和本地路径一样播放 */
    fun setVideoType(type: Int) = this

    fun setScaleMode(mode: IPlayer.ScaleMode) = apply { scaleMode = mode }

    /** 封面图地址，空串不显示封面 */
    fun setCoverResource(url: String) = apply {
        if (url.isNotBlank()) Glide.with(this).load(url).into(coverView)
    }

    fun setAutoPlay(autoPlay: Boolean) = apply { this.autoPlay = autoPlay }

    fun setLoop(loop: Boolean) = apply { this.loop = loop }

    fun setVideoLifeCycleListener(listener: VideoLifeCycleListener) = apply { lifeCycleListener = listener }

    /**
     * 换成播放 path（地址或本地文件）；prepareNow 为 true 时立刻加载，自动播放时加载完就播
     */
    fun initPlayWithPath(path: String, prepareNow: Boolean) {
        // Releases the previous player, so only one player at a time is bound to the surface.
        player?.release()
        val player = AliPlayerFactory.createAliPlayer(context)
        this.player = player
        player.setAutoPlay(autoPlay)
        player.setLoop(loop)
        player.setScaleMode(scaleMode)
        // Video size is known only once the player is prepared, so hiding the cover and sizing the
        // surface wait until then.
        player.setOnPreparedListener {
            coverView.visibility = View.GONE
            fitSurface()
        }
        player.setOnErrorListener { lifeCycleListener?.onVideoError(it) }
        if (surfaceView.holder.surface?.isValid == true) player.setSurface(surfaceView.holder.surface)
        player.setDataSource(UrlSource().apply { uri = path })
        // With prepareNow false the source is set but not loaded.
        if (prepareNow) player.prepare()
    }

    /** 回到初始：停止播放，露出封面 */
    fun returnInitializationState() {
        player?.stop()
        // The player and its source are kept; only playback stops and the cover returns.
        coverView.visibility = View.VISIBLE
    }

    fun onPause() {
        player?.pause()
    }

    fun onResume() {
        player?.start()
    }

    /** 释放播放器，之后不能再播 */
    fun onDestroy() {
        player?.release()
        player = null
    }

    /** 按视频宽高和缩放模式定画面大小：适应留黑边，填充裁掉多的，拉伸铺满 */
    private fun fitSurface() {
        val videoWidth = player?.videoWidth ?: 0
        val videoHeight = player?.videoHeight ?: 0
        val params = surfaceView.layoutParams
        // Falls back to MATCH_PARENT (-1) in three cases: the video size is unknown, the view is
        // not yet laid out, or the mode is SCALE_TO_FILL.
        if (videoWidth <= 0 || videoHeight <= 0 || width == 0 || height == 0 || scaleMode == IPlayer.ScaleMode.SCALE_TO_FILL) {
            params.width = -1
            params.height = -1
        } else {
            val scaleX = width.toFloat() / videoWidth
            val scaleY = height.toFloat() / videoHeight
            // A 1080x1920 view with a 1920x1080 video gives scaleX 0.5625 and scaleY about 1.778.
            // Fit uses 0.5625, giving 1080x607. Any other mode uses 1.778, giving 3413x1920, which
            // is centred and cropped.
            val scale = if (scaleMode == IPlayer.ScaleMode.SCALE_ASPECT_FIT) minOf(scaleX, scaleY) else maxOf(scaleX, scaleY)
            params.width = (videoWidth * scale).toInt()
            params.height = (videoHeight * scale).toInt()
        }
        surfaceView.layoutParams = params
    }
}
