/*
 * Publishes twelve Beijing posts and one Shanghai post, and stores Beijing as the user's city. It
 * then checks the home fragment's list. The first page holds ten Beijing posts, newest first, with
 * their card texts. Loading more adds the last two and then starts no further load. A pull refresh
 * resets the list to ten, and tapping a card opens the detail screen with that post. A post with
 * an empty price shows an empty price field.
 */
package com.mellelor.rent

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPStaticUtils
import com.mellelor.rent.HomeKit.home
import com.mellelor.rent.HomeKit.house
import com.mellelor.rent.HomeKit.waitIdle
import com.mellelor.rent.HomeKit.startApp
import com.mellelor.rent.activity.HouseDetailActivity
import com.mellelor.rent.activity.MainActivity
import com.mellelor.rent.adapter.HouseListAdapter1
import com.mellelor.rent.bean.HouseBeans
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule val clean = CleanApp()

    @Test
    fun homeListsTheCitysPostsPagesRefreshesAndOpensOne() {
        val server = startApp()
        // Prices run 1001 to 1012, so post i costs 1000 + i and the newest, 北京12, shows 1012.
        for (i in 1..12) server.publishPost(house("北京$i", price = "${1000 + i}"))
        // The Shanghai post is never counted, so the sizes 10 and 12 below cover Beijing posts
        // alone.
        server.publishPost(house("上海1", city = "上海市"))
        SPStaticUtils.put("userSelectedCity", "北京市")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = main.home.requireView()
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as HouseListAdapter1
        val refresh = view.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Waiting for the refresh layout to return to RefreshState.None as well as for the count
        // keeps the next gesture from landing mid-animation.
        waitIdle(refresh) { adapter.data.size == 10 }
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("北京12", card.findViewById<TextView>(R.id.house_title).text)
        assertEquals("1012", card.findViewById<TextView>(R.id.price).text)
        // The info line joins houseType and houseArea from the published HouseBean.
        assertEquals("2室1厅1卫 | 80 ㎡", card.findViewById<TextView>(R.id.house_info).text)

        refresh.autoLoadMore()
        waitIdle(refresh) { adapter.data.size == 12 }
        assertEquals((12 downTo 1).map { "北京$it" }, adapter.data.map { it.title })
        // With all twelve shown, autoLoadMore returns false because it starts no load.
        assertFalse(refresh.autoLoadMore())

        refresh.autoRefresh()
        waitIdle(refresh) { adapter.data.size == 10 }
        // After the refresh, position 1 again holds the second newest post, 北京11, which the
        // started intent must carry.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(HouseDetailActivity::class.java.name, started.component!!.className)
        assertEquals("北京11", (started.getSerializableExtra("houseItemBean") as HouseBeans.HouseItemBean).title)

        // An ordinary post has no price: its card shows none.
        server.publishPost(house("北京帖子", price = ""))
        // The newest post takes position 0 once the refresh replaces the data.
        refresh.autoRefresh()
        waitIdle(refresh) { adapter.data[0].title == "北京帖子" }
        assertEquals("", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.price).text.toString())
    }
}
