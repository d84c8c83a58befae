/*
 * Checks the history page. Stored files appear once each with name and time, and a delete removes
 * the row from both the list and the database. A tap as VIP plays the entry on the connected
 * renderer. A version-1 database still opens, and an empty history shows the empty text. Each test
 * starts with an emptied table and UTC as the default zone; both the zone and the renderer
 * connection are restored afterwards.
 */
package com.velnerel.screencasti.his

import android.database.sqlite.SQLiteDatabase
import com.lornerel.lib.screening.Renderer
import com.velnerel.screencasti.R
import com.velnerel.screencasti.commd.CastHelper
import com.velnerel.screencasti.data.bean.MediaResourceEntity
import com.velnerel.screencasti.data.db.ScreenCastingDataBase
import com.velnerel.screencasti.Screens.find
import com.velnerel.screencasti.Screens.forgetDatabase
import com.velnerel.screencasti.Screens.list
import com.velnerel.screencasti.Screens.open
import com.velnerel.screencasti.Screens.page
import com.velnerel.screencasti.Screens.rows
import com.velnerel.screencasti.Screens.tap
import com.velnerel.screencasti.Screens.texts
import com.velnerel.screencasti.Screens.waitUntil
import com.velnerel.screencasti.module.his.HisFragment
import com.welsalia.common.pay.AhzyPay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.TimeZone

/** The history of cast files, from the main screen's 历史记录. */
@RunWith(RobolectricTestRunner::class)
class HisTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val dao get() = ScreenCastingDataBase.getDatabase().getMediaResourceDao()
    /**
     * Saved before the switch to UTC, so reset can put back the machine's zone.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun emptyHistory() = runBlocking {
        // Shown times are formatted in the default zone, so UTC keeps the expected strings the
        // same on every machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        // Clears rows left by earlier tests through the DAO, one delete per row.
        dao.getMediaResourceList().forEach { dao.delete(it) }
    }

    @After
    fun reset() {
        TimeZone.setDefault(zone)
        CastHelper.oConnectDeviceInfo.get()?.device?.disconnect()
        CastHelper.oConnectDeviceInfo.set(null)
        System.clearProperty(Renderer.SETTING)
    }

    /** Stores a cast file (a real one in the files dir) as the app does after a cast. */
    private fun save(mediaId: Int, name: String, type: String, time: Long) = runBlocking {
        // A real file, so its length is the stored size and the played path exists.
        val file = File(app.filesDir, name).apply { writeText(name) }
        MediaResourceEntity(0, mediaId, name, name, file.path, 0, file.length(), time, type).insertOrUpdate()
    }

    @Test
    fun listsEachStoredFileOnceWithNameAndTime() {
        save(1, "old.mp4", "视频", 1700000000000L)
        // One hour (3,600,000 ms) after the first, so its shown time is one hour later.
        save(2, "b.jpg", "图片", 1700003600000L)
        save(1, "a.mp4", "视频", 1700000000000L) // same mediaId: updates the first row in place

        val his = open("历史记录")
        waitUntil { rows(his).isNotEmpty() }
        // The updated row keeps the first place, and each row ends with its delete label.
        assertEquals(
            listOf("a.mp4", "2023年11月14 22-13-20", "删除", "b.jpg", "2023年11月14 23-13-20", "删除"),
            rows(his).flatMap(::texts)
        )
    }

    @Test
    fun deleteRemovesTheEntryFromListAndDatabase() {
        save(1, "a.mp4", "视频", 1700000000000L)
        save(2, "b.jpg", "图片", 1700003600000L)
        val his = open("历史记录")
        waitUntil { rows(his).size == 2 }

        tap(rows(his)[0], R.id.delete)
        waitUntil { rows(his).size == 1 }
        assertEquals("b.jpg", texts(rows(his)[0])[0])
        // Checks the database too, not just the list.
        assertEquals(listOf("b.jpg"), runBlocking { dao.getMediaResourceList() }.map { it.displayName })
    }

    @Test
    fun tappingAnEntryAsVipPlaysItOnTheConnectedRenderer() {
        System.setProperty(Renderer.SETTING, "TV@127.0.0.1:7000")
        // single also fails if the setting yields anything but one renderer.
        val tv = Renderer.discover().single()
        // The callback marks the renderer as the connected device only on success.
        CastHelper.connectDevice(tv) { if (it) CastHelper.oConnectDeviceInfo.set(tv) }
        AhzyPay.setUserVipForTest(app, "2099-01-01 00:00:00")
        save(2, "b.jpg", "图片", 1700003600000L)
        val his = open("历史记录")
        // Waits for both the rows and the connection, which complete on their own.
        waitUntil { rows(his).isNotEmpty() && CastHelper.oConnectDeviceInfo.get() != null }

        tap(rows(his)[0], R.id.content)
        waitUntil { tv.device!!.playing != null }
        assertEquals(File(app.filesDir, "b.jpg").path, tv.device!!.playing)
        // 1 is the type the renderer records for a picture; the video test expects 2.
        assertEquals(1, tv.device!!.playingType)
        assertEquals("投屏成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aVersionOneDatabaseFromAnOlderAppOpens() {
        // Closes the app's database first, so the file can be replaced.
        forgetDatabase()
        app.deleteDatabase("database_screen_casting.db")
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("database_screen_casting.db"), null).use {
            // A version-1 table with only an id column; the app must open it and still store and
            // list a row.
            it.execSQL("CREATE TABLE media_resource_table (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            it.version = 1
        }
        save(1, "a.mp4", "视频", 1700000000000L)
        val his = open("历史记录")
        waitUntil { rows(his).isNotEmpty() }
        assertEquals("a.mp4", texts(rows(his)[0])[0])
    }

    @Test
    fun emptyHistoryShowsTheEmptyText() {
        val his = open("历史记录")
        waitUntil { (page(his) as HisFragment).mViewModel.mListData.value != null }
        assertTrue(find(his.window.decorView, "暂无投屏记录")!!.isShown)
        assertFalse(list(his).isShown)
    }
}
