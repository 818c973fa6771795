/*
 * Shows a four-column grid of the device's photos, plus videos unless AlbumManager.imageOnly is
 * set, grouped by directory, and lets the user pick some and send them back. onCreate builds the
 * adapter, starts the MediaLoader, then wires the listeners. Both the cached directories and the
 * fresh load pass through loadAlbumData, which fills the grid from the first directory and hides
 * items listed in AlbumCache.publishedList unless allShow is on. Picks come from the adapter's
 * selectList or from the preview screen. next returns them as-is when isHigh is set, or compresses
 * them first, then reports to AlbumManager.resultListener and the activity result and finishes.
 */
package com.torrerex.module_album.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrerex.module_album.R
import com.torrerex.module_album.adpater.AlbumAdpater
import com.torrerex.module_album.adpater.AlbumDirectoryAdpater
import com.torrerex.module_album.databinding.ActivityOpenSelectPhotoBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.zhihu.matisse.Matisse
import media.album.picker.AlbumManager
import media.album.picker.bean.AlbumCache
import media.album.picker.bean.FileDirectoryBean
import media.album.picker.bean.MediaFileBean
import media.album.picker.compress.ImageCompressor
import media.album.picker.compress.engine.CompressEngine
import media.album.picker.type.MediaType
import media.album.picker.listener.PreviewCallback
import media.album.picker.loader.MediaLoader
import media.album.picker.loader.SelectHelper
import media.album.picker.util.AlbumFilter
import lib.common.core.statusbar.StatusBarHelper

class OpenSelectPhotoActivity : AppCompatActivity(), View.OnClickListener {
    private val binding by lazy { ActivityOpenSelectPhotoBinding.inflate(LayoutInflater.from(this)) }

    //高清发送
    var isHigh: Boolean = false
    /**
     * Created in initRecyclerView, which runs before initListener; every listener call goes
     * through ?. and would be skipped silently if this were still null.
     */
    var adpater: AlbumAdpater? = null
    /**
     * When true, the published-photo filter is skipped both in loadAlbumData and on directory
     * switches.
     */
    var allShow: Boolean = false

    /**
     * Holds the latest non-empty list passed to loadAlbumData; the directory popup and the
     * tvAllShow reload both read from it.
     */
    var allAlbumDirectory = ArrayList<FileDirectoryBean>()


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCancel -> {
                finish()
            }
            R.id.tvNext -> {
                next(adpater?.selectList!!)
            }
            R.id.tvAllShow -> {
                // Only turning the flag on reloads the grid; turning it off changes nothing shown
                // until the next load or directory switch.
                allShow = !allShow
                if (allShow) {
                    binding.viewHint.visibility = View.GONE
                    loadAlbumData(allAlbumDirectory)
                }
            }
            R.id.tvDirectoryName -> {
                val isShowing = binding.viewAlbumDirectory.visibility == View.VISIBLE
                // The arrow turns to 180 if the popup was visible and back to 0 if it was not; the
                // popup then gets the current directory list.
                binding.ivArrow.animate().rotation(if (isShowing) 180f else 0f).start()
                binding.viewAlbumDirectory.setData(allAlbumDirectory)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarHelper.setLightStatusBar(this, false)
        // Pads the root by the status bar height so the content starts below the status bar.
        binding.root.setPadding(0, StatusBarHelper.getStatusBarHeight(this), 0, 0)
        // initRecyclerView must run before initListener, which registers callbacks on the adapter
        // it creates.
        initRecyclerView()
        initData()
        initListener()
    }

    fun initListener() {
        binding.tvAllShow.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)
        binding.tvDirectoryName.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        adpater?.setSelectPictureNumChangeListener {
            // With 3 items selected the button reads "下一步(3)"; with none it drops the count.
            if (adpater?.selectList!!.size < 1) binding.tvNext.text = "下一步"
            else {
                val num = adpater?.selectList?.size!!
                binding.tvNext.text = "下一步($num)"
            }
        }
        adpater?.setPictureClickListener { path ->
            val picBeans: MutableList<MediaFileBean> = adpater?.info?.toMutableList()!!
            AlbumManager.preview(this@OpenSelectPhotoActivity, picBeans, path, object : PreviewCallback {
                override fun onError(error: String) {
                    Toast.makeText(this@OpenSelectPhotoActivity, error, Toast.LENGTH_SHORT).show()
                }

                override fun onSelectResult(selectPic: List<MediaFileBean>, isDone: Boolean) {
                    // Finishing inside the preview sends the preview's selection, not the grid's
                    // selectList.
                    if (isDone) next(selectPic)
                    else {
                        // The preview's selection, even an empty one, replaces the grid's selection.
                        adpater?.setData(SelectHelper.instance.markSelected(selectPic, adpater?.info!!), selectPic.toMutableList())
                    }
                }
            })
        }
        binding.viewAlbumDirectory.adapter.setAlbumDirectoryClickListener(object : AlbumDirectoryAdpater.DirectoryClickListener {
            override fun onDirectoryClick(directoryName: String, fileDirectoryBean: FileDirectoryBean) {
                binding.ivArrow.animate().rotation(180f).start()
                binding.viewAlbumDirectory.hide {
                    binding.tvDirectoryName.text = directoryName
                    // Uses the same rule as loadAlbumData: unfiltered when allShow is on or
                    // nothing has been published, otherwise published items are removed.
                    var tempList = if (allShow || AlbumCache.publishedList.size <= 0) fileDirectoryBean.mediaFiles()
                    else AlbumFilter.filterPublished(AlbumCache.publishedList, fileDirectoryBean.mediaFiles())
                    // Each item of the chosen directory is unmarked before display, so marks set
                    // while browsing another directory do not show on shared items.
                    for (i in 0 until tempList.size) {
                        tempList[i].setSelected(false)
                    }
                    adpater?.setData(tempList)
                }
            }
        })
        binding.tvHigh.setOnClickListener {
            isHigh = !isHigh
            val drawable = getDrawable(if (isHigh) R.mipmap.genaral_checkbox_min_img else R.mipmap.genaral_checkbox_min_img_uncheck)
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its own minimum size.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvHigh.setCompoundDrawables(drawable, null, null, null)
        }
        //滑动时暂停加载图片,停止滑动后恢复
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Glide.with throws for a destroyed activity, so late scroll events are ignored.
                if (isDestroyed) return
                val requestManager: RequestManager = Glide.with(this@OpenSelectPhotoActivity)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) requestManager.resumeRequests()
                else requestManager.pauseRequests()
            }
        })
    }

    fun initRecyclerView() {
        adpater = AlbumAdpater()
        // Four columns, with 20 off-screen rows of views kept for reuse while scrolling.
        binding.recyclerView.setItemViewCacheSize(20)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = adpater
        // With 5 published items the hint reads "5张图已经发布过，已为您智能隐藏"; with none the hint bar stays
        // hidden.
        if (AlbumCache.publishedList.size > 0) {
            binding.tvHint.text = "${AlbumCache.publishedList.size}张图已经发布过，已为您智能隐藏"
            binding.viewHint.visibility = View.VISIBLE
        } else binding.viewHint.visibility = View.GONE
        // Cached directories from an earlier load fill the grid at once and hide the loading view.
        if (AlbumCache.directories.size > 0) {
            binding.viewLoding.visibility = View.GONE
            loadAlbumData(AlbumCache.directories)
        }
    }

    fun initData() {
        // GIFs are always excluded; the callback passes the loaded directories straight to
        // loadAlbumData.
        MediaLoader().with(this).setIncludeGif(false)
                .setIncludeVideo(!AlbumManager.imageOnly!!)
                .load {
                    loadAlbumData(it)
                }
    }

    private fun loadAlbumData(data: ArrayList<FileDirectoryBean>) {
        // An empty result is ignored, so the loading view and any earlier grid data stay as they
        // are.
        if (data.size > 0) {
            binding.viewLoding.visibility = View.GONE
            allAlbumDirectory = data
            // Copies the first directory's files into a new list, so filtering and the adapter
            // never work on that directory's own list.
            var allDatas: MutableList<MediaFileBean> = ArrayList(allAlbumDirectory[0].mediaFiles())
            //这儿也需要进行过滤
            if (!allShow) {
                if (AlbumCache.publishedList.size > 0) {
                    allDatas = AlbumFilter.filterPublished(AlbumCache.publishedList, allDatas)
                }
            }
            adpater?.setData(allDatas)
            // The shared cache keeps the last load. initRecyclerView shows the
            // cached directories at once, before the fresh load in initData replaces the list.
            if (data !== AlbumCache.directories) AlbumCache.directories.run { clear(); addAll(data) }
        }
    }

    /**
     * Both branches skip items whose path is null, so imagesPath can be shorter than the list of
     * items reported with it.
     */
    fun next(selectList: List<MediaFileBean>) {
        val imagesPath = ArrayList<String>()
        // Full-quality sending returns the original file paths and finishes at once, without
        // compression.
        if (isHigh) {
            for (pictureBean in selectList) {
                val displayPath = pictureBean.path()
                if (displayPath != null) {
                    imagesPath.add(displayPath)
                }
            }
            val listener = AlbumManager.resultListener
            listener?.onResult(MediaType.ALBUM, isHigh, imagesPath, selectList)
            // The picker (Matisse) that opened this screen reads the paths from its result.
            setResult(RESULT_OK, Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, imagesPath))
            finish()
            return
        }
        //进行压缩
        ImageCompressor().compress(this, selectList, object : CompressEngine.OnCompressListener {
            override fun onStart() {}

            // On failure only a toast is shown; the screen stays open so the user can try again.
            override fun onError() {
                runOnUiThread {
                    Toast.makeText(this@OpenSelectPhotoActivity, "图片压缩失败", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onSuccess(mediaFiles: List<MediaFileBean>) {
                for (compressFile in mediaFiles) {
                    val compressPath = compressFile.path()
                    if (compressPath != null) {
                        imagesPath.add(compressPath)
                    }
                }
                val listener = AlbumManager.resultListener
                // Reports the compressed files and their paths, with isHigh false.
                listener?.onResult(MediaType.ALBUM, isHigh, imagesPath, mediaFiles)
                setResult(RESULT_OK, Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, imagesPath))
                this@OpenSelectPhotoActivity.finish()
            }
        })
    }
}
