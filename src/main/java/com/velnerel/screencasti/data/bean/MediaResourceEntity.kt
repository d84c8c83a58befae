/*
 * A Room entity for the history table that also serves as a list item for media files.
 * insertOrUpdate keeps one row per mediaId, as long as saves go through it.
 */
package com.velnerel.screencasti.data.bean

import androidx.databinding.ObservableBoolean
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.velnerel.screencasti.data.db.ScreenCastingDataBase

/**
 * One video, picture or music file of the phone (read by MediaResourceHelper) and, once cast, one
 * row of the history. [type] is the label the file was listed under ("视频", "图片" or "音频").
 */
@Entity(tableName = "media_resource_table")
class MediaResourceEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    val mediaId: Int,
    val mediaTitle: String?,
    val mediaName: String?,
    val mediaPath: String,
    val mediaDuration: Long,
    val mediaSize: Long,
    val time: Long,
    val type: String,
) {
    /**
     * These are read-only aliases over stored columns; they have no backing field, so they add no
     * columns.
     */
    val displayName get() = mediaName

    val path get() = mediaPath

    val modifyTime get() = time

    /** Whether the file is the one picked in the list. */
    @Ignore
    val select = ObservableBoolean(false)

    /** Saves the file to the history: the row with the same mediaId is updated (keeping its id), else one is added. */
    suspend fun insertOrUpdate() {
        val dao = ScreenCastingDataBase.getDatabase().getMediaResourceDao()
        val saved = dao.getMediaResourceByMediaId(mediaId)
        if (saved == null) {
            dao.insert(this)
        } else {
            // Copying the saved id makes update hit the existing row, since Room matches rows by
            // primary key.
            id = saved.id
            dao.update(this)
        }
    }
}
