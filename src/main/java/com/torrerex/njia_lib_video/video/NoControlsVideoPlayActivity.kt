/*
 * Full-screen activity that plays one video with no playback controls. The companion's
 * startActivity stores the URL, the cover and the close-button flag in companion fields, then
 * launches the activity. onCreate reads those fields through initView and startVideo, so they must
 * be set before the activity starts. closeVideo and onBackPressed both reset the VodPlayerView and
 * destroy it. The lifecycle callbacks pass pause, resume and destroy on to that same view.
 */
package com.torrerex.njia_lib_video.video

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.torrerex.njia_lib_video.R
import com.torrerex.njia_lib_video.video.listener.VideoLifeCycleListener

class NoControlsVideoPlayActivity : AppCompatActivity() {
    //是否在后台
    private var isPause: Boolean = false

    /**
     * These values travel in companion fields, not intent extras. Every instance shares them, and
     * they keep the arguments of the latest startActivity call.
     */
    companion object {
        var videoUrl: String? = null
        var videoCoverUrl: String? = null
        var isShowCloseBtn: Boolean? = true

        fun startActivity(context: Context, videoUrl: String?,videoCoverUrl: String? = null,isShowCloseBtn: Boolean? = true) {
            this.videoUrl = videoUrl
            this.videoCoverUrl = videoCoverUrl
            this.isShowCloseBtn = isShowCloseBtn
            context.startActivity(
                Intent(
                    context,
                    NoControlsVideoPlayActivity::class.java
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // requestWindowFeature has to run before setContentView below, so it sits ahead of it
            // inside the try.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Below API 30 the fullscreen window flag hides the status bar. From API 30 the insets
            // controller hides it, and the call is skipped if decorView returns no controller.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            } else {
                window.decorView.windowInsetsController?.hide(WindowInsets.Type.statusBars())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setContentView(R.layout.activity_simple_video)
        initView()
        initListener()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        findViewById<VodPlayerView>(R.id.vodPlayerView)?.returnInitializationState()
        overridePendingTransition(0, 0)
        findViewById<VodPlayerView>(R.id.vodPlayerView)?.onDestroy()
    }

    private fun initListener() {
        findViewById<VodPlayerView>(R.id.vodPlayerView)?.setOnClickListener {
            // A tap on the video closes it only when the flag is exactly false, so a null flag
            // leaves the video open.
            if(isShowCloseBtn == false) closeVideo()
        }
        findViewById<ImageButton>(R.id.ivVideoClose)?.setOnClickListener {
            closeVideo()
        }
    }

    private fun closeVideo(){
        findViewById<VodPlayerView>(R.id.vodPlayerView)?.returnInitializationState()
        findViewById<VodPlayerView>(R.id.vodPlayerView)?.onDestroy()
        finish()
        overridePendingTransition(0, 0)
    }

    private fun initView() {
        // Only an explicit true shows the close button. Both false and null hide it.
        if(isShowCloseBtn == true){
            findViewById<ImageButton>(R.id.ivVideoClose)!!.visibility = View.VISIBLE
        }else{
            findViewById<ImageButton>(R.id.ivVideoClose)!!.visibility = View.GONE
        }
        findViewById<VodPlayerView>(R.id.vodPlayerView)?.returnInitializationState()
        startVideo()
    }


    private fun startVideo() {
        findViewById<ImageView>(R.id.ivPlayBtn)!!.visibility = View.GONE
        findViewById<VodPlayerView>(R.id.vodPlayerView)?.let{
            // Returning here ends startVideo early. The play icon stays hidden and the player is
            // never initialised.
            if (videoUrl.isNullOrBlank()) {
                Toast.makeText(this, "视频播放地址为空", Toast.LENGTH_LONG).show()
                return
            }
            // Each setter returns the view, so the chain sets aspect-fit scaling, autoplay and
            // looping. A null cover URL becomes an empty string.
            it.setVideoType(2).setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT)
                .setCoverResource(videoCoverUrl?:"").setAutoPlay(true).setLoop(true)
                .setVideoLifeCycleListener(object : VideoLifeCycleListener() {
                    override fun onVideoError(errorInfo: ErrorInfo) {
                        super.onVideoError(errorInfo)
                        Toast.makeText(
                            this@NoControlsVideoPlayActivity,
                            "视频播放出错：${errorInfo.code}",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                })
                it.initPlayWithPath(videoUrl?:"", true)
        }

    }

    override fun onPause() {
        super.onPause()
        isPause = true
        findViewById<VodPlayerView>(R.id.vodPlayerView)?.onPause()
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after the first onCreate. The flag keeps that first call from
        // reaching the player, so it only resumes after an earlier onPause.
        if (isPause) {
            isPause = false
            findViewById<VodPlayerView>(R.id.vodPlayerView)?.onResume()
        }
    }

    override fun onDestroy() {
        // Releases the player view before super.onDestroy, while the activity's views are still in
        // place.
        findViewById<VodPlayerView>(R.id.vodPlayerView)?.onDestroy()
        super.onDestroy()
    }
}
