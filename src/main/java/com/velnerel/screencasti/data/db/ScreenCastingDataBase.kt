/*
 * Declares the Room database for the MediaResourceEntity table and hands out one lazily built
 * instance. The Application comes from Koin, so Koin must be started before the first getDatabase
 * call.
 */
package com.velnerel.screencasti.data.db

import android.app.Application

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.velnerel.screencasti.data.bean.MediaResourceEntity
import com.velnerel.screencasti.data.db.dao.MediaResourceDao

import org.koin.java.KoinJavaComponent

@Database(entities = [MediaResourceEntity::class], version = 2, exportSchema = true)
abstract class ScreenCastingDataBase : RoomDatabase() {
    companion object {
        /**
         * Only written inside getDatabase, under the class lock.
         */
        private var INSTANCE: ScreenCastingDataBase? = null
        fun getDatabase(): ScreenCastingDataBase {
            synchronized(ScreenCastingDataBase::class.java) {
                if (INSTANCE == null) {
                    // Allows queries on the main thread; a version 1 file is dropped and rebuilt
                    // rather than migrated, so its rows are lost.
                    INSTANCE = Room.databaseBuilder(
                        KoinJavaComponent.inject<Application>(Application::class.java).value,
                        ScreenCastingDataBase::class.java,
                        "database_screen_casting.db",
                    ).allowMainThreadQueries().fallbackToDestructiveMigrationFrom(1).build()
                }
                return INSTANCE!!
            }
        }
    }

    abstract fun getMediaResourceDao(): MediaResourceDao
}
