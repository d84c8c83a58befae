/*
 * Room DAO for media_resource_table with suspend methods to insert, list, look up by mediaId,
 * update and delete entities. Lists come back sorted by id, ascending.
 */
package com.velnerel.screencasti.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.velnerel.screencasti.data.bean.MediaResourceEntity

@Dao
interface MediaResourceDao {

    /**
     * REPLACE removes any row clashing on a unique key before inserting, and the returned Long is
     * the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(mediaResourceEntity: MediaResourceEntity): Long

    @Query("SELECT * FROM media_resource_table ORDER BY id ASC")
    suspend fun getMediaResourceList(): List<MediaResourceEntity>

    /**
     * If several rows share a mediaId, the one with the lowest id is returned; if none match, the
     * result is null.
     */
    @Query("SELECT * FROM media_resource_table where mediaId= :mediaId ORDER BY id ASC")
    suspend fun getMediaResourceByMediaId(mediaId: Int): MediaResourceEntity?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(mediaResourceEntity: MediaResourceEntity)

    @Delete
    suspend fun delete(mediaResourceEntity: MediaResourceEntity)
}
