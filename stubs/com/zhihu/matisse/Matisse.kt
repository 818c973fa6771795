// Stand-in for Matisse (com.zhihu.matisse, not served): the image picker. It hands on to the app's own album
// screen, OpenSelectPhotoActivity, which returns the chosen files' paths as its result; obtainResult reads
// them back as file Uris.
package com.zhihu.matisse

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File

class Matisse private constructor(internal val activity: Activity) {

    /** Every MimeType is an image kind: the picker offers images. */
    fun choose(mimeTypes: Set<MimeType>): SelectionCreator = SelectionCreator(this)

    companion object {
        /** The chosen files' paths, in the album screen's result. */
        const val EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path"

        @JvmStatic
        fun from(activity: Activity) = Matisse(activity)

        /** The chosen images of a picker result; none when there is no result. */
        @JvmStatic
        fun obtainResult(data: Intent?): List<Uri> =
            data?.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH)?.map { Uri.fromFile(File(it)) } ?: emptyList()
    }
}
