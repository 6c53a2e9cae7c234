/*
 * Tests the my-posts screen against the server: only the logged-in user's posts are listed, a row
 * shows its date, price, address and images, and its close, promote and delete buttons change the
 * post on the server. Posts are created directly with server.publishPost before the screen opens.
 * Each change is checked both on the server and in the list, with MeTab.settle waiting for the
 * update.
 */
package com.mellelor.rent

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StubServer
import com.mellelor.rent.activity.MyPublishActivity
import com.mellelor.rent.activity.PromotionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MyPublishTest {
    @get:Rule val clean = CleanApp()

    /**
     * Each post has two images, which the row's inner list shows as two items.
     */
    private fun publish(server: StubServer, userId: String, address: String) = server.publishPost(
        """{"userId":"$userId","postType":"1","title":"t","price":"1500","address":"$address","coverImage":"img/a.png","imageList":["img/a.png","img/b.png"]}""")

    /** My posts, opened from the me tab, once its list has arrived. */
    private fun myPosts(rows: Int): Pair<MyPublishActivity, RecyclerView> {
        // Opened through the me tab, so the screen gets the intent that the tab starts.
        val (main, me) = MeTab.open()
        me.requireView().findViewById<View>(R.id.my_publish).performClick()
        val screen = Robolectric.buildActivity(MyPublishActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits until the adapter holds exactly the given number of rows, letting animations and
        // layout run meanwhile.
        MeTab.settle { list.adapter!!.itemCount == rows }
        return screen to list
    }

    /**
     * Null when the row is not laid out, and text passes that null through.
     */
    private fun row(list: RecyclerView, i: Int) = list.findViewHolderForAdapterPosition(i)?.itemView
    private fun text(row: View?, id: Int) = row?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun myPostsShowTheirDetailsAndCloseDeleteAndPromote() {
        val server = StandIns.start()
        val userId = MeTab.login(server)
        val id = publish(server, userId, "示例路1号")
        // A post by a different user id, which must be left out, so the list holds one row.
        publish(server, "99999", "别人的路2号")
        val (screen, list) = myPosts(1)
        val row = row(list, 0)!!
        // The publish time is shown as today's date in yyyy-MM-dd, compared against the test's own
        // clock.
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), text(row, R.id.publish_time))
        assertEquals("1500", text(row, R.id.price))
        assertEquals("示例路1号", text(row, R.id.address))
        assertEquals(2, row.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
        assertEquals("关闭帖子", text(row, R.id.close))

        row.findViewById<View>(R.id.promotion).performClick()
        assertEquals(PromotionActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        row.findViewById<View>(R.id.close).performClick()
        // On the server isClose becomes 2 and the button text changes to 重新打开, while the row stays
        // in the list.
        MeTab.settle { server.post(id)!!["isClose"].asString == "2" && text(row(list, 0), R.id.close) == "重新打开" }
        assertEquals(1, list.adapter!!.itemCount)

        row(list, 0)!!.findViewById<View>(R.id.delete).performClick()
        MeTab.settle { list.adapter!!.itemCount == 0 }
        assertNull(server.post(id))
    }

    @Test
    fun aClosedPostReopens() {
        val server = StandIns.start()
        val userId = MeTab.login(server)
        val id = publish(server, userId, "示例路1号")
        // Closes the post before the screen opens, passing isClose=2 as a query parameter.
        MeTab.post(server, "/webchat/app/post/updatePost?postId=$id&isClose=2")
        val (_, list) = myPosts(1)
        assertEquals("重新打开", text(row(list, 0), R.id.close))
        // A closed post's row is disabled, yet its close button still reopens the post and sets
        // isClose back to 1.
        assertFalse(row(list, 0)!!.isEnabled)
        row(list, 0)!!.findViewById<View>(R.id.close).performClick()
        MeTab.settle { server.post(id)!!["isClose"].asString == "1" && text(row(list, 0), R.id.close) == "关闭帖子" }
    }
}
