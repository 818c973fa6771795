/*
 * Reads a video's duration through MediaMetadataRetriever and formats it as minutes and seconds.
 */
package media.album.picker.util

import android.media.MediaMetadataRetriever
import java.io.File

class DurationFormatter {
    /**
     * 视频时长，如 01:05；读不出来时为 00:00
     */
    fun format(file: File): String {
        val retriever = MediaMetadataRetriever()
        val ms = try {
            retriever.setDataSource(file.absolutePath)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            0L
        } finally {
            retriever.release()
        }
        // Example: 65000 ms gives 65 s, shown as 01:05; minutes never roll into hours, so 3725 s
        // shows as 62:05.
        val seconds = ms / 1000
        return "%02d:%02d".format(seconds / 60, seconds % 60)
    }

    companion object {
        val instance = DurationFormatter()
    }
}
