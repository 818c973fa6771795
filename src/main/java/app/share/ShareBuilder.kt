package app.share

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import java.io.File
import java.util.ArrayList

class ShareBuilder() {

    private var shareType: ShareType? = null

    private var paths: ArrayList<String>? = null

    private var scenes: ShareScene? = null

    // 重置VmPolicy，使file://形式的Uri可以分享出去
    private fun enableFileUriExposure() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            builder.detectFileUriExposure()
        }
    }

    // 构建intent
    private fun buildIntent(): Intent {

        val intent = Intent()

        // With a null shareType, or any value other than these two, no component is set, and the
        // chooser lists every app that matches the intent.
        when {
            //微信
            shareType === ShareType.WX -> {
                intent.component =
                    ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
            }
            //微信朋友圈
            shareType === ShareType.WEICHAT_CIRCE -> {
                intent.component = ComponentName(
                    "com.tencent.mm",
                    "com.tencent.mm.ui.tools.ShareToTimeLineUI"
                )
            }
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // These grants let the receiving app open the stream Uris it is handed.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        when {
            //视频
            scenes === ShareScene.VIDEO -> {

                //path不能为空
                if (paths.isNullOrEmpty()) {
                    // With null or empty paths the intent goes out with no action, type or stream,
                    // only the flags and any component.
                    return intent
                } else {
                    // Only the first path is shared; any further paths are ignored for video.
                    val file = File(paths?.get(0))
                    intent.action = Intent.ACTION_SEND
                    intent.putExtra(
                        Intent.EXTRA_STREAM,
                        Uri.fromFile(file)
                    )
                    intent.type = "video/*"
                    return intent
                }

            }
            //多张图片（即时通讯）
            scenes === ShareScene.Multi_IM -> {
                // Null paths yield an empty list, so the intent still carries
                // ACTION_SEND_MULTIPLE, but with no images.
                val imageUris = ArrayList<Uri>()
                paths?.forEach {
                    val file = File(it)
                    imageUris.add(Uri.fromFile(file))
                }
                intent.action = Intent.ACTION_SEND_MULTIPLE
                intent.putExtra(Intent.EXTRA_STREAM, imageUris)
                intent.type = "image/*"
                return intent
            }
            else -> {
                // Any other scene, including an unset one, returns the intent with only flags and
                // any component.
                return intent
            }
        }
    }

    /**
     * Each setter returns this, so calls chain before share.
     */
    fun setImagePaths(imagePaths: ArrayList<String>?): ShareBuilder {
        paths = imagePaths
        return this
    }

    fun setScenes(shareScenes: ShareScene): ShareBuilder {
        scenes = shareScenes
        return this
    }

    /**
     * The policy is reset even when context is null; in that case nothing is started.
     */
    fun share(context: Context?) {
        enableFileUriExposure()
        context?.startActivity(
            Intent.createChooser(
                buildIntent(),
                "分享"
            )
        )
    }

    fun setShareType(shareType: ShareType) : ShareBuilder {
        this.shareType = shareType
        return this
    }
}
