// Stand-in for Matisse (com.zhihu.matisse, not served): the options of one pick. The app's album screen takes
// the kind of files and the most it may choose; it numbers the choices itself, has no camera tile and
// sizes and loads its thumbnails itself, so countable, capture, imageEngine and thumbnailScale change
// nothing.
package com.zhihu.matisse

import android.content.Intent
import com.torrerex.module_album.activity.OpenSelectPhotoActivity
import com.zhihu.matisse.engine.ImageEngine
import media.album.picker.AlbumManager
import media.album.picker.config.AlbumConfig

class SelectionCreator internal constructor(private val matisse: Matisse) {
    private var maxSelectable = 1

    fun countable(countable: Boolean) = this

    fun capture(enable: Boolean) = this

    fun maxSelectable(maxSelectable: Int) = apply { this.maxSelectable = maxSelectable }

    fun imageEngine(imageEngine: ImageEngine) = this

    fun thumbnailScale(scale: Float) = this

    /** Opens the album screen; its result comes to the activity's onActivityResult under requestCode. */
    fun forResult(requestCode: Int) {
        // Every MimeType is an image kind, so the album shows no videos.
        AlbumManager.imageOnly = true
        AlbumConfig.setMaxPicNum(maxSelectable)
        val activity = matisse.activity
        activity.startActivityForResult(Intent(activity, OpenSelectPhotoActivity::class.java), requestCode)
    }
}
