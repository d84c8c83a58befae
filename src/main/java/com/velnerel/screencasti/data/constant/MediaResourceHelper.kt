/*
 * Queries the device MediaStore for images, audio or video and turns every row into a
 * MediaResourceEntity. The label string picks the content URI. The id, title, display name, file
 * path, duration, size and a millisecond timestamp are then read from each row. The same label is
 * copied into each entity's type.
 */
package com.velnerel.screencasti.data.constant

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.MediaStore

import com.velnerel.screencasti.data.bean.MediaResourceEntity

object MediaResourceHelper {
    /**
     * Silences the lint warning about getColumnIndex returning -1; the one getColumnIndex call
     * below checks for a negative index itself.
     */
    @SuppressLint("Range")
    fun queryMediaResource(context: Context, mediaType: String): List<MediaResourceEntity> {
        // Only these two exact labels choose images or audio; any other value falls through to
        // video.
        val contentUri = when (mediaType) {
            "图片" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            "音频" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            else -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        // There is no projection, selection or sort order, so every column of every row comes back
        // in the provider's default order.
        val cursor = context.contentResolver?.query(contentUri, null, null, null, null)
        if (cursor == null) {
            // A null cursor yields an empty list rather than an exception.
            return emptyList()
        }
        val list = mutableListOf<MediaResourceEntity>()

        // use closes the cursor even when a getColumnIndexOrThrow call throws partway through.
        cursor.use { while (cursor.moveToNext()) {
            val id =
                cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
            val title =
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE))
            val name =
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME))
            val path =
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
            // DURATION is looked up softly: a missing column (index -1) gives 0L instead of
            // throwing, unlike the other columns.
            val duration =
                cursor.getColumnIndex(MediaStore.MediaColumns.DURATION).let { if (it < 0) 0L else cursor.getLong(it) }
            val size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE))
            // From Android 10 (Q) the time comes from DATE_TAKEN where the file has one; older
            // versions and files without it use DATE_MODIFIED, in seconds.
            val timeAdded = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !cursor.isNull(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_TAKEN))) {
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_TAKEN))
            } else {
                // Scales seconds to milliseconds to match DATE_TAKEN, e.g. 1,700,000,000 s becomes
                // 1,700,000,000,000 ms.
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)) * 1000
            }

            list.add(
                MediaResourceEntity(
                    mediaId = id,
                    mediaTitle = title,
                    mediaName = name,
                    mediaPath = path,
                    mediaDuration = duration,
                    mediaSize = size,
                    time = timeAdded,
                    type = mediaType
                )
            )
        } }
        return list
    }
}
