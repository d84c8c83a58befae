/*
 * Backs the media-list page. onPauseBundle takes the media type from the bundle, so loadData must
 * come after it. loadData then queries the media store for that type on a new thread and posts the
 * rows into mListData.
 */
package com.velnerel.screencasti.module.file

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.velnerel.screencasti.data.bean.MediaResourceEntity
import com.velnerel.screencasti.data.constant.MediaResourceHelper
import com.velnerel.screencasti.module.base.MYBaseViewModel
import kotlin.concurrent.thread

class FileVm(app: Application) : MYBaseViewModel(app) {

    /**
     * Stays null until the first load posts, so the tests wait for a non-null value before they
     * check the empty state.
     */
    val mListData = MutableLiveData<List<MediaResourceEntity>>()

    /** Whether all-files access is granted; the permission button shows while it is not. */
    val mIsGend = MutableLiveData<Boolean>()

    /** The page's type of media ("视频", "图片" or "音频"), shown as its title. */
    val mToolBatText = MutableLiveData<String>()

    override fun onPauseBundle(pauseBundle: Bundle?) {
        super.onPauseBundle(pauseBundle)
        mToolBatText.value = pauseBundle?.getString("type")
    }

    /** Reads the phone's media of the page's type off the main thread into mListData. */
    fun loadData() {
        val type = mToolBatText.value.orEmpty()
        thread { mListData.postValue(MediaResourceHelper.queryMediaResource(getApplication<Application>(), type)) }
    }
}
