/*
 * Publishes one rental from start to finish: fill the form, add two pictures and publish. It then
 * checks the server's stored post, the OSS object behind its cover, that the form was reset, that
 * the home list shows the post, and that reopening the publish tab shows no second toast.
 * waitUntil is used wherever uploads or network replies arrive off the main thread.
 */
package com.mellelor.rent

import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.mellelor.rent.PublishKit.fillRental
import com.mellelor.rent.PublishKit.image
import com.mellelor.rent.PublishKit.mainScreen
import com.mellelor.rent.PublishKit.pickImages
import com.mellelor.rent.PublishKit.publishTab
import com.mellelor.rent.PublishKit.tap
import com.mellelor.rent.HomeKit.home
import com.mellelor.rent.HomeKit.settle
import com.mellelor.rent.HomeKit.startApp
import com.mellelor.rent.adapter.HouseListAdapter1
import com.mellelor.rent.adapter.PostImgRecycleViewAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PublishPostTest {
    @get:Rule val clean = CleanApp()

    @Test
    fun aRentalPostIsPublishedAndShowsInTheHomeList() {
        val server = startApp()
        val main = mainScreen()
        val root = publishTab(main).requireView()
        val publish = root.findViewById<Button>(R.id.publish)
        fillRental(main, root)
        // Without a picture the rental is incomplete, so publish stays disabled.
        assertFalse(publish.isEnabled)

        // The second pick's picture goes first in the grid, labelled 封面, and finishes uploading last.
        val grid = root.findViewById<RecyclerView>(R.id.recycler_view)
        pickImages(main, grid.getChildAt(0), image("a", 4096))
        // The first upload enables publish. settle then lets the grid lay out the add cell at
        // position 1 before it is tapped.
        waitUntil { publish.isEnabled }
        settle()
        pickImages(main, grid.getChildAt(1), image("b", 2048))
        // Publishing waits until the cover, which is the second file, has its uploaded url.
        waitUntil { (grid.adapter as PostImgRecycleViewAdapter).list[0].url.isNotEmpty() }
        publish.performClick()
        waitUntil { toastText() == "发布成功" }
        assertEquals("朝南两居", server.post(1)["title"].asString)
        val coverKey = server.post(1)["coverImage"].asJsonObject["imageUrl"].asString
        // The cover key in the know-renting bucket holds the 2048-byte file, so the second pick
        // became the cover.
        assertEquals(2048, server.ossObject("know-renting", coverKey).size)
        // A successful publish clears the title and disables publish again.
        assertEquals("", root.findViewById<EditText>(R.id.title).text.toString())
        assertFalse(publish.isEnabled)

        main.tap(R.id.mainFragment)
        // settle runs on each poll so the home list can reload and rebind before its titles are
        // read.
        waitUntil { settle(); (main.home.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as? HouseListAdapter1)?.data?.map { it.title } == listOf("朝南两居") }

        // Back on the publish tab, a new fragment does not show the earlier result again.
        val toasts = ShadowToast.shownToastCount()
        publishTab(main)
        settle()
        // An unchanged toast count shows the new fragment did not replay the earlier 发布成功.
        assertEquals(toasts, ShadowToast.shownToastCount())
    }
}
