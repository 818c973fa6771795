/*
 * Tells which source produced a pick result: the album, a camera photo or a camera video.
 */
package media.album.picker.type

/**
 * 选图结果的来源：相册，相机拍照，相机录像
 */
enum class MediaType {
    ALBUM, PICTURE, VIDEO
}
