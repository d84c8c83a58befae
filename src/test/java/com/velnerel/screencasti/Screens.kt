/*
 * Test helpers that drive the app's screens through Robolectric and a fake media store. open
 * starts a page from a main-screen button. waitUntil advances the main looper until background
 * work lands. TestMedia answers media-store queries from a static map of file names that the tests
 * fill in beforehand.
 */
package com.velnerel.screencasti

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import com.velnerel.screencasti.data.db.ScreenCastingDataBase
import com.velnerel.screencasti.module.main.MainActivity
import com.welsalia.base.arch.FragmentContainerActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Test helpers: a page opened by a main-screen button, its list rows, the words on screen. */
object Screens {

    /** Taps [button] on the main screen and opens the page it starts. */
    fun open(button: String): FragmentContainerActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        find(main.window.decorView, button)!!.performClick()
        // The button's click only starts an intent; the page exists once that intent is built into
        // a hosting activity.
        val started = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(FragmentContainerActivity::class.java, started).setup().get()
    }

    fun page(activity: FragmentContainerActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(android.R.id.content)!!

    fun list(activity: FragmentContainerActivity): RecyclerView = activity.findViewById(R.id.recyclerView)!!

    /** Taps the view [id] in a list [row]. */
    fun tap(row: View, id: Int) = row.findViewById<View>(id)!!.performClick()

    fun rows(activity: FragmentContainerActivity): List<View> =
        list(activity).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    /** Runs the main looper (and its clock, past any click throttle) until [done], for work on other threads. */
    fun waitUntil(done: () -> Boolean) {
        // Real time caps the wait at five seconds, while each round moves the looper clock 600 ms,
        // past any click throttle.
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            // A short real sleep lets other threads, such as a media query, finish and post before
            // the next round.
            Thread.sleep(20)
        }
    }

    /** Closes the app's database and drops it, so the next use opens the file anew. */
    fun forgetDatabase() = ScreenCastingDataBase::class.java.getDeclaredField("INSTANCE").run {
        // The field is static, so get and set take null as the receiver; closing first releases
        // the old file.
        isAccessible = true
        (get(null) as RoomDatabase?)?.close()
        set(null, null)
    }

    fun texts(view: View): List<String> = when {
        // Only shown text views count, so hidden empty-state labels stay out of the list.
        view is TextView && view.isShown -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun find(view: View, text: String): View? = when {
        // Unlike texts, there is no visibility check here: a hidden view can be found, which lets
        // tests assert that it is not shown.
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}

/** The phone's media store in tests: the file names [store] holds for each content uri, in the app's files dir. */
class TestMedia : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
        // Pictures have no duration column, as on phones before Android 10.
        val still = uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Duration is dropped for pictures both in the columns and in each row, keeping the row
        // length equal to the column count.
        val cursor = MatrixCursor(listOfNotNull("_id", "title", "_display_name", "_data", "duration".takeUnless { still }, "_size", "datetaken", "date_modified").toTypedArray())
        store[uri].orEmpty().forEachIndexed { i, name ->
            val file = File(context!!.filesDir, name)
            // Ids count from 1; a name with no file on disk gets size 0, since File.length returns
            // 0 for it.
            cursor.addRow(listOfNotNull(i + 1, name, name, file.path, 1000L.takeUnless { still }, file.length(), 1700000000000L, 1700000000L))
        }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /**
         * Static and shared by every test, so a test sets its own uris (or clears the map) before
         * the page queries.
         */
        val store = mutableMapOf<Uri, List<String>>()
    }
}
