/*
 * Keeps the cast history for its page. loadData reads every stored row into mListData, and delete
 * removes one row and reloads, so observers see the list without it.
 */
package com.velnerel.screencasti.module.his

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.velnerel.screencasti.data.bean.MediaResourceEntity
import com.velnerel.screencasti.data.db.ScreenCastingDataBase
import com.velnerel.screencasti.module.base.MYBaseViewModel

class HisVm(app: Application) : MYBaseViewModel(app) {

    /** The cast files, as stored. */
    val mListData = MutableLiveData<List<MediaResourceEntity>>()

    /**
     * A getter, so each use asks for the database again rather than holding one instance.
     */
    private val dao get() = ScreenCastingDataBase.getDatabase().getMediaResourceDao()

    suspend fun loadData() {
        mListData.value = dao.getMediaResourceList()
    }

    suspend fun delete(item: MediaResourceEntity) {
        dao.delete(item)
        loadData()
    }
}
