/*
 * Robolectric tests that drive the album picker, the camera screen and the video player against an
 * in-memory media store. setUp registers MediaProvider as the media authority. media() writes a
 * file and inserts its row there, so the picker sees only the files a test creates. The picker
 * tests open the release form, tap an add button and build the album activity the form started.
 * They then select rows with tick() and pass the album's result back to the form with answer().
 * After each step comes Screen.settle() or a main-looper idle, before the next check.
 */
package com.sy.ggyp

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sy.ggyp.function.login.LoginActivity
import com.sy.ggyp.function.main.MainActivity
import com.sy.ggyp.function.releasegood.ReleaseActivity
import com.sy.ggyp.host.Screen
import com.sy.ggyp.host.User
import com.torrerex.module_album.R as AlbumR
import com.torrerex.module_album.activity.OpenCameraActivity
import com.torrerex.module_album.activity.OpenSelectPhotoActivity
import com.torrerex.njia_lib_video.R as VideoR
import com.torrerex.njia_lib_video.video.NoControlsVideoPlayActivity
import com.torrerex.njia_lib_video.video.VodPlayerView
import media.album.picker.AlbumManager
import media.album.picker.listener.ResultListener
import media.album.picker.type.MediaType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Paths
import java.time.Duration
import javax.imageio.ImageIO
import kotlin.random.Random

/** The album (through the image picker), the camera screen and the video player. */
@RunWith(RobolectricTestRunner::class)
class AlbumTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The device's media store, holding the rows a test inserts. */
    class MediaProvider : ContentProvider() {
        // Rows are keyed by the exact insert URI, so image and video rows stay apart.
        private val rows = HashMap<Uri, MutableList<ContentValues>>()
        override fun onCreate() = true
        // Returns the table URI itself rather than a row URI. A null values argument fails at !!.
        override fun insert(uri: Uri, values: ContentValues?) = uri.also { rows.getOrPut(uri) { mutableListOf() }.add(values!!) }
        // Columns follow the projection, and a column a row lacks comes back as null. Selection,
        // arguments and sort order are ignored, so rows return in insertion order.
        override fun query(uri: Uri, projection: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(projection).apply { rows[uri].orEmpty().forEach { v -> addRow(projection!!.map { v.get(it) }) } }
        override fun getType(uri: Uri): String? = null
        // Updates and deletes change nothing and report zero rows.
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    @Before
    fun setUp() {
        // Queries the app makes through its content resolver on the media authority reach
        // MediaProvider.
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    /** A file in the media store: three bytes, or a real JPEG of noise [side] pixels wide. */
    private fun media(name: String, bucket: String, time: Long, mime: String = "image/jpeg", side: Int = 0): String {
        // The file goes under a folder named after the bucket, inside the app's external files
        // directory.
        val file = File(app.getExternalFilesDir(bucket), name)
        // Example: side 2400 gives a 2400×1800 image. Random pixels compress poorly, so the JPEG
        // stays large.
        if (side > 0) BufferedImage(side, side * 3 / 4, BufferedImage.TYPE_INT_RGB).apply {
            for (x in 0 until width) for (y in 0 until height) setRGB(x, y, Random.nextInt())
            ImageIO.write(this, "jpg", file)
        } else file.writeBytes(byteArrayOf(1, 2, 3))
        // Any MIME type starting with "video" goes to the video table; everything else, GIFs
        // included, goes to the images table.
        app.contentResolver.insert(
            if (mime.startsWith("video")) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply {
                put(MediaStore.MediaColumns.DATA, file.path)
                put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, bucket)
                put(MediaStore.MediaColumns.MIME_TYPE, mime)
                // DATE_ADDED carries the given time, which decides the order of the grid in these
                // tests.
                put(MediaStore.MediaColumns.DATE_ADDED, time)
            })
        // The path is what the picker later reports back, so tests compare against it.
        return file.path
    }

    /** Logs in as the app does (the review account's button, offered by the config the main screen loads) and
     *  opens the publish form by the Intent the 商桥 tab builds. */
    private fun releaseForm(): ReleaseActivity {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.settle()
        User.logIn(Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("source", 1)).setup().get())
        // Settles after setup so the form is ready before a test clicks on it.
        return Robolectric.buildActivity(ReleaseActivity::class.java).setup().get().also { Screen.settle() }
    }

    /** The album screen the picker started from [caller], loaded. */
    private fun album(caller: Activity): Pair<OpenSelectPhotoActivity, Intent> {
        // The request is returned with the album, so answer() can deliver the result against the
        // same intent.
        val request = shadowOf(caller).nextStartedActivityForResult
        assertEquals(OpenSelectPhotoActivity::class.java.name, request.intent.component?.className)
        val album = Robolectric.buildActivity(OpenSelectPhotoActivity::class.java, request.intent).setup().get()
        Screen.settle()
        return album to request.intent
    }

    /** The grid's row at [position], once the grid has been laid out again. */
    private fun row(album: OpenSelectPhotoActivity, position: Int): View {
        // Idling lets pending layout run. findViewHolderForAdapterPosition returns null for a row
        // not laid out, and !! then fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return album.findViewById<RecyclerView>(AlbumR.id.recyclerView)!!.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tick(album: OpenSelectPhotoActivity, position: Int) {
        row(album, position).findViewById<View>(AlbumR.id.tvAlbumNumber)!!.performClick()
        Screen.settle()
    }

    /** Hands the album's result back to the caller, as the system does when the album finishes. */
    private fun answer(caller: Activity, album: OpenSelectPhotoActivity, request: Intent) {
        assertTrue(album.isFinishing)
        // The caller receives the album's own result code and intent through its onActivityResult.
        shadowOf(caller).receiveResult(request, shadowOf(album).resultCode, shadowOf(album).resultIntent)
        Screen.settle()
    }

    @Test
    fun pickPhotosForADemandByFolderInOriginalSize() {
        // Camera holds old (100), new (300) and mid (200). Screenshots holds one more JPEG. A GIF
        // and a video come last.
        val old = media("old.jpg", "Camera", 100)
        val newest = media("new.jpg", "Camera", 300)
        val middle = media("mid.jpg", "Camera", 200)
        media("shot.jpg", "Screenshots", 250)
        media("anim.gif", "Camera", 400, "image/gif")
        media("clip.mp4", "Camera", 500, "video/mp4")
        val release = releaseForm()
        Screen.click("添加图片")
        val (album, request) = album(release)
        // the picker asks for images: no video, no gif
        assertEquals(4, album.adpater!!.itemCount)

        Screen.click("全部照片")
        // Expected counts: four JPEGs in all, three in Camera and one in Screenshots. The GIF and
        // the video are left out.
        assertTrue(Screen.texts().containsAll(listOf("全部照片(4)", "相机(3)", "截屏录屏(1)")))
        val folder = Screen.views().filterIsInstance<TextView>().first { it.text == "相机(3)" }
        (folder.parent.parent as View).findViewById<View>(AlbumR.id.itemMainView)!!.performClick()
        // Newest first by DATE_ADDED: 300, 200, 100.
        assertEquals(listOf(newest, middle, old), album.adpater!!.info.map { it.path() })
        // Trace: new becomes 1 and old becomes 2. Unticking new turns old into 1, and ticking mid
        // makes it 2. That gives the order old, mid.
        tick(album, 0)
        tick(album, 2)
        assertTrue(Screen.texts().containsAll(listOf("1", "2", "下一步(2)")))
        // taking back the first renumbers the other
        tick(album, 0)
        assertTrue(Screen.texts().containsAll(listOf("1", "下一步(1)")))
        tick(album, 1)

        Screen.click("原图")
        Screen.click("下一步(2)")
        answer(release, album, request)
        assertEquals(listOf(old, middle), release.list)
        // The form's image list shows one more item than the two picked paths.
        assertEquals(3, release.binding.recIm.adapter!!.itemCount)
    }

    @Test
    fun contactQrAllowsOnePictureAndComesBackCompressedFromPreview() {
        // big is a 2400×1800 noise JPEG at row 0. small is three bytes at row 1.
        val big = media("big.jpg", "Camera", 300, side = 2400)
        media("small.jpg", "Camera", 200)
        val release = releaseForm()
        Screen.click("上传二维码")
        val (album, request) = album(release)
        // small is chosen first, so choosing big as a second picture exceeds the limit of one.
        tick(album, 1)
        tick(album, 0)
        assertTrue(Screen.texts().contains("最多只能选择1张图片"))
        Screen.click("知道了")

        // the preview starts at the tapped picture with the grid's choice; switching it over is also limited
        row(album, 0).findViewById<View>(AlbumR.id.ivAlbumImage)!!.performClick()
        Screen.settle()
        // The preview shows picture 1 of 2 with one picture already chosen, so choosing big is
        // refused again.
        assertTrue(Screen.texts().containsAll(listOf("1/2", "选择", "完成(1)")))
        Screen.click("选择")
        assertTrue(Screen.texts().contains("最多只能选择1张图片"))
        Screen.click("知道了")
        Screen.click("返回")
        // Unticking small frees the single slot, so big can then be chosen from the preview.
        tick(album, 1)
        row(album, 0).findViewById<View>(AlbumR.id.ivAlbumImage)!!.performClick()
        Screen.settle()
        Screen.click("选择")
        assertTrue(Screen.texts().contains("已选(1)"))
        Screen.click("完成(1)")
        // The album finishes after the click rather than at once, so the test waits for it.
        Screen.waitFor { album.isFinishing }

        answer(release, album, request)
        val sent = File(release.contactsWxImgUri!!)
        assertEquals("album_compress", sent.parentFile!!.name)
        // The returned file sits in an album_compress folder and is smaller than the original.
        assertTrue(sent.length() < File(big).length())
        assertEquals(View.VISIBLE, release.binding.imQrCode.visibility)
    }

    @Test
    fun albumVideoRowPlaysInThePlayer() {
        val clip = media("clip.mp4", "Camera", 500, "video/mp4")
        // 65000 ms is 65 s, shown as 01:05. The player shadow gets the same duration so the clip
        // can be prepared.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(clip), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), ShadowMediaPlayer.MediaInfo(65000, 0))
        // Lets the album list video rows as well as images.
        AlbumManager.imageOnly = false
        val album = Robolectric.buildActivity(OpenSelectPhotoActivity::class.java).setup().get()
        Screen.settle()
        assertTrue(Screen.texts().contains("01:05")) // the video row's duration
        row(album, 0).findViewById<View>(AlbumR.id.ivAlbumImage)!!.performClick()
        val intent = shadowOf(album).nextStartedActivity
        assertEquals(NoControlsVideoPlayActivity::class.java.name, intent.component?.className)

        val player = Robolectric.buildActivity(NoControlsVideoPlayActivity::class.java, intent).setup().get()
        Screen.settle()
        val vod = player.findViewById<VodPlayerView>(VideoR.id.vodPlayerView)!!
        // prepared: the cover is off the picture
        assertEquals(View.GONE, (0 until vod.childCount).map { vod.getChildAt(it) }.single { it is ImageView }.visibility)
        player.findViewById<View>(VideoR.id.ivVideoClose)!!.performClick()
        assertTrue(player.isFinishing)

        // a file the device can't play, and no file at all
        NoControlsVideoPlayActivity.startActivity(album, File(clip).resolveSibling("gone.mp4").path)
        Robolectric.buildActivity(NoControlsVideoPlayActivity::class.java).setup()
        Screen.settle()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("视频播放出错"))
        NoControlsVideoPlayActivity.startActivity(album, null)
        Robolectric.buildActivity(NoControlsVideoPlayActivity::class.java).setup()
        assertEquals("视频播放地址为空", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cameraTakesAPictureOrAVideo() {
        val results = ArrayList<Pair<MediaType, List<String>>>()
        // a device's storage, with the app's files under <storage>/Android/data
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(app.getExternalFilesDir(null)!!.path.substringBefore("/Android")))
        // Records each result's type and paths; the other two arguments are not used.
        AlbumManager.resultListener = ResultListener { type, _, paths, _ -> results.add(type to paths) }
        // Each camera type name is paired with the capture action it must start.
        for ((type, action) in listOf("PICTURE" to MediaStore.ACTION_IMAGE_CAPTURE, "VIDEO" to MediaStore.ACTION_VIDEO_CAPTURE)) {
            val camera = Robolectric.buildActivity(OpenCameraActivity::class.java, Intent().putExtra("CameraType", type)).setup().get()
            val shot = shadowOf(camera).nextStartedActivityForResult
            assertEquals(action, shot.intent.action)
            val out = shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            // The output Uri must come from the app's FileProvider authority.
            assertEquals("com.sy.ggyp.provider", out.authority)
            // the camera app writes the file, then answers
            File(camera.fielPath!!).writeBytes(byteArrayOf(7, 7, 7))
            // The result carries no data, so the reported path can only be the one the screen
            // chose itself.
            shadowOf(camera).receiveResult(shot.intent, Activity.RESULT_OK, null)
            assertTrue(camera.isFinishing)
            // valueOf maps "PICTURE" and "VIDEO" to the MediaType constants of the same names.
            assertEquals(MediaType.valueOf(type) to listOf(camera.fielPath), results.last())
            // The captured file is also passed to the media scanner.
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(camera.fielPath))
        }
    }
}
