/*
 * Starts the system camera for a photo or a video, chosen by the "CameraType" intent extra, and
 * returns the captured file to AlbumManager.resultListener. onCreate builds a timestamped target
 * path under the shared DCIM/Camera folder, wraps it in a FileProvider URI and starts one of two
 * launchers registered as fields. Photo results come back through cameraLauncher and video results
 * through the callback set on videoContract. Both report the path, ask the media scanner to index
 * the file and finish. The name and path are saved across recreation so a late result still finds
 * them.
 */
package com.torrerex.module_album.activity

import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.torrerex.module_album.R
import com.torrerex.module_album.control.VideoContract
import media.album.picker.AlbumManager
import media.album.picker.bean.MediaFileBean
import media.album.picker.type.MediaType
import media.album.picker.util.FileUtils
import java.io.File

/**
 * @description (相机拍照/录像的处理Activity)
 */
class OpenCameraActivity : AppCompatActivity() {
    var albumPath: String? = null
    /**
     * Holds a leading slash, such as "/123.jpg", so appending it to albumPath gives the full file
     * path.
     */
    var albumPathName: String? = null // 根据类型进行判断名字
    var fielPath: String? = null
    var imageSaveUri: Uri? = null //图片的存储地址

    /**
     * Cuts the app's external files path at "/Android" and appends the DCIM camera folder,
     * creating it when missing; for example "/storage/emulated/0/Android/data/x/files" becomes
     * "/storage/emulated/0/DCIM/Camera".
     */
    fun getCameraPath(): String =
        getExternalFilesDir(null)?.absolutePath?.split("/Android").let {
            "${it?.get(0)}/${Environment.DIRECTORY_DCIM}/Camera".apply {
                val file = File(this)
                if (!file.exists()) {
                    file.mkdirs()
                }
            }
        }

    /**
     * Stays null unless the extra names PICTURE or VIDEO on a fresh start, so no capture is
     * launched after recreation.
     */
    var activityResultLauncher: ActivityResultLauncher<Uri>? = null

    //处理视频
    val videoContract = VideoContract()

    //处理获取图片
    val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { result ->
            if (result) {
                // On success the path is reported as a one-element list with a MediaFileBean
                // flagged false; the video branch flags it true.
                if (!fielPath.isNullOrEmpty()) {
                    val mediaItem = MediaFileBean(fielPath, false)
                    val callback = AlbumManager.resultListener
                    if (callback != null) {
                        callback.onResult(
                            MediaType.PICTURE, true, arrayListOf(fielPath!!),
                            arrayListOf(mediaItem)
                        )
                    }
                    sendImageChangeBroadcast(
                        this@OpenCameraActivity,
                        fielPath
                    )
                }
            }
            // Runs on both success and cancel, so the activity closes whenever the camera returns.
            finish()
        }

    //获取视频的管理器
    val videoLauncher = registerForActivityResult(videoContract) {}

    //======================生命周期========================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_camear)
        albumPath = getCameraPath()
        val cameraType = intent.getStringExtra("CameraType")
        // After recreation only the names are restored and the launcher stays null, while a
        // pending result still reaches the launchers registered as fields.
        if (savedInstanceState != null) {
            albumPathName = savedInstanceState.getString("albumPathName")
            fielPath = savedInstanceState.getString("fielPath")
        } else if (cameraType == MediaType.PICTURE.name) {
            activityResultLauncher = cameraLauncher
            // The current time in milliseconds names the file; for example albumPath
            // "/s/DCIM/Camera" and time 123 give fielPath "/s/DCIM/Camera/123.jpg".
            albumPathName = "/${System.currentTimeMillis()}.jpg"
            fielPath = "${albumPath}${albumPathName}"
        } else if (cameraType == MediaType.VIDEO.name) {
            activityResultLauncher = videoLauncher
            albumPathName = "/${System.currentTimeMillis()}.mp4"
            fielPath = "${albumPath}${albumPathName}"
        }
        if (albumPathName != null) {
            // getUriForFile throws IllegalArgumentException unless a FileProvider with authority
            // package name plus ".provider" is declared with a path covering this folder.
            imageSaveUri = FileProvider.getUriForFile(this,
                packageName + ".provider",
                File(albumPath, albumPathName)
            )
        }
        activityResultLauncher?.launch(imageSaveUri)
        //视频的回调
        videoContract.setCaptureVideoCallBack {
            if (it) {
                if (FileUtils.instance.isFileValid(fielPath!!) && fielPath != null) {
                        val mediaItem = MediaFileBean(fielPath, true)
                        val callback = AlbumManager.resultListener
                        if (callback != null) {
                            callback.onResult(
                                MediaType.VIDEO,
                                true,
                                arrayListOf(fielPath!!),
                                arrayListOf(mediaItem)
                            )
                        }
                        sendImageChangeBroadcast(
                            this@OpenCameraActivity,
                            fielPath
                        )
                }
            }
            finish()
        }
    }

    /**
     * imageSaveUri is not kept, since the result handling reads only fielPath.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("albumPathName", albumPathName)
        outState.putString("fielPath", fielPath)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Skips null or empty paths and anything not an existing regular file; otherwise asks the
     * media scanner, with no MIME types or completion callback, to index the file so galleries can
     * list it.
     */
    fun sendImageChangeBroadcast(activity: FragmentActivity, imgPath: String?) {
        if (TextUtils.isEmpty(imgPath)) {
            return
        }
        val imgFile = File(imgPath)
        if (imgFile.exists() && imgFile.isFile) {
            MediaScannerConnection.scanFile(
                activity.applicationContext,
                arrayOf(
                    imgFile.absolutePath
                ),
                null,
                null
            )
        }
    }
}
