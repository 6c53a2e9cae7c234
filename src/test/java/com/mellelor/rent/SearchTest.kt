/*
 * Tests the search flow against the posts held by startApp's server. The keyword typed on
 * SearchActivity reaches SearchResultActivity, which loads ten results per page and reloads from
 * page one whenever a filter, sort or keyword changes. Each reloaded call runs an action and
 * returns the titles the adapter holds afterwards. Choices made in the popups are checked through
 * the activity's areaMap, sortMap and filterMap, and each popup is closed by clicking its opener
 * again.
 */
package com.mellelor.rent

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellelor.rent.HomeKit.home
import com.mellelor.rent.HomeKit.house
import com.mellelor.rent.HomeKit.locateIn
import com.mellelor.rent.HomeKit.reloaded
import com.mellelor.rent.HomeKit.settle
import com.mellelor.rent.HomeKit.startApp
import com.mellelor.rent.HomeKit.waitIdle
import com.mellelor.rent.HomeKit.withText
import com.mellelor.rent.activity.MainActivity
import com.mellelor.rent.activity.SearchActivity
import com.mellelor.rent.activity.SearchResultActivity
import com.mellelor.rent.adapter.SearchResultAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule val clean = CleanApp()

    /**
     * Titles in the adapter's current order.
     */
    private fun SearchResultActivity.titles() =
        (findViewById<RecyclerView>(R.id.recycler_view).adapter as SearchResultAdapter).data.map { it.title }

    /**
     * Finds the view with exactly this text anywhere in the activity's window.
     */
    private fun SearchResultActivity.tap(text: String) = window.decorView.withText(text).performClick()

    private fun SearchResultActivity.reloaded(action: () -> Unit) =
        (findViewById<RecyclerView>(R.id.recycler_view).adapter as SearchResultAdapter).reloaded(action)

    @Test
    fun keywordFromTheKeyboardListsAndPagesTheMatches() {
        val server = startApp()
        // Eleven matching posts share the default place. 地铁房12 sits far away, so a distance sort
        // moves it, and 老房子 does not match the keyword.
        for (i in 1..11) server.publishPost(house("地铁房$i"))
        server.publishPost(house("地铁房12") { latitude = "31.23"; longitude = "121.47" })
        server.publishPost(house("老房子"))
        locateIn("北京市", 39.9, 116.4)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.home.requireView().findViewById<View>(R.id.search).performClick()
        // Each next screen is built from the intent the previous one started, so the keyword
        // travels in that intent.
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val edit = search.findViewById<EditText>(R.id.edittext)
        edit.setText("地铁房")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val result = Robolectric.buildActivity(SearchResultActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        val refresh = result.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // The first page holds ten titles, and loading more adds the remaining two, newest first.
        waitIdle(refresh) { result.titles().size == 10 }
        refresh.autoLoadMore()
        waitIdle(refresh) { result.titles().size == 12 }
        assertEquals((12 downTo 1).map { "地铁房$it" }, result.titles())

        // 离我最近 as the first pick orders by the position the home screen took.
        result.findViewById<View>(R.id.c2).performClick()
        // Scrolling the sort list brings the 离我最近 entry into view so it can be found by text.
        result.findViewById<RecyclerView>(R.id.first).scrollToPosition(4)
        settle()
        // The far 地铁房12 sorts last, so the ten-item first page runs from 地铁房11 down to 地铁房2.
        assertEquals((11 downTo 2).map { "地铁房$it" }, result.reloaded { result.tap("离我最近") })
        result.findViewById<View>(R.id.c2).performClick()

        val resultEdit = result.findViewById<EditText>(R.id.edittext)
        resultEdit.setText("别墅")
        resultEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val empty = result.findViewById<View>(R.id.empty)
        // A keyword with no match shows the empty view with 暂无数据.
        waitIdle(refresh) { empty.visibility == View.VISIBLE }
        assertEquals("暂无数据", empty.findViewById<TextView>(R.id.empty_tv).text)

        // The clear button, then search, lists every post again.
        result.findViewById<View>(R.id.close).performClick()
        // The 离我最近 sort is still chosen, so 老房子 joins the near posts and the far 地铁房12 drops off
        // page one.
        assertEquals(listOf("老房子") + (11 downTo 3).map { "地铁房$it" },
            result.reloaded { resultEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH) })
    }

    @Test
    fun eachPopupNarrowsTheQueryAndReloadsFromPageOne() {
        val server = startApp()
        // Nine posts rent at 2500. The other four differ in rent type, facing, price or place, so
        // each filter removes a known set.
        for (i in 1..9) server.publishPost(house("贵$i", price = "2500"))
        server.publishPost(house("合租南") { rentType = "2" })
        server.publishPost(house("整租北") { houseOriented = "北" })
        server.publishPost(house("远整南", price = "1800") { latitude = "31.23"; longitude = "121.47" })
        server.publishPost(house("近整南"))
        // An empty searchParamName opens the results with no keyword, so all thirteen posts are
        // listed.
        val intent = Intent(App.instances, SearchResultActivity::class.java).putExtra("searchParamName", "")
        val result = Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup().get()
        val refresh = result.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        waitIdle(refresh) { result.titles().size == 10 }
        refresh.autoLoadMore()
        waitIdle(refresh) { result.titles().size == 13 }

        result.findViewById<View>(R.id.c3).performClick()
        result.tap("整租")
        result.tap("南")
        // A lone "." typed first is no price yet.
        result.findViewById<EditText>(R.id.low_price).setText(".")
        result.findViewById<EditText>(R.id.height_price).setText(".")
        result.findViewById<EditText>(R.id.low_price).setText("1000")
        result.findViewById<EditText>(R.id.height_price).setText("2000")
        // 整租, 南 and 1000 to 2000 leave the two whole-rent south posts. 合租南, 整租北 and the 2500 posts
        // each fail one condition.
        assertEquals(listOf("近整南", "远整南"), result.reloaded { result.tap("确定") })
        // 整租 is sent as roomRent "1".
        assertEquals(mapOf("roomRent" to "1", "rentfacing" to "南", "lowRent" to "1000", "highRent" to "2000"), result.filterMap)

        result.findViewById<View>(R.id.c2).performClick()
        settle()
        // Descending price puts 远整南 at 1800 first, so 近整南 rents for no more than that.
        assertEquals(listOf("远整南", "近整南"), result.reloaded { result.tap("价格降序") })
        // Picking a sort replaces the whole sort map.
        assertEquals(mapOf("priceOrder" to "2"), result.sortMap)
        result.findViewById<View>(R.id.c2).performClick()

        // The first distance pick right after granting the permission takes a fix and sends it.
        result.findViewById<View>(R.id.c1).performClick()
        settle()
        // The first tap shows a 同意 prompt and a permission request. Once the position is set, the
        // second tap takes the fix.
        result.tap("1000m内")
        result.tap("同意")
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(result).lastRequestedPermission.requestedPermissions)
        locateIn("北京市", 39.9, 116.4)
        result.tap("1000m内")
        settle()
        // Within 1000 m of 39.9, 116.4 only 近整南 remains.
        assertEquals(listOf("近整南"), result.reloaded { result.tap("确定") })
        // The distance choice is sent with the fix's coordinates as lat and lng.
        assertEquals(mapOf("distance" to "1000", "lat" to "39.9", "lng" to "116.4"), result.areaMap)

        result.findViewById<View>(R.id.c1).performClick()
        // 不限 lifts the distance limit, and the price sort still orders the two results.
        result.tap("不限")
        assertEquals(listOf("远整南", "近整南"), result.reloaded { result.tap("确定") })
        result.findViewById<View>(R.id.c2).performClick()
        result.findViewById<RecyclerView>(R.id.first).scrollToPosition(4)
        settle()
        // 离我最近 then puts the near post first.
        assertEquals(listOf("近整南", "远整南"), result.reloaded { result.tap("离我最近") })
        result.findViewById<View>(R.id.c2).performClick()

        // A lowest rent alone stays a lowest rent.
        result.findViewById<View>(R.id.c3).performClick()
        result.findViewById<EditText>(R.id.low_price).setText("2500")
        result.findViewById<EditText>(R.id.height_price).setText("")
        // Emptying the high field leaves lowRent 2500 as the only rent bound, which the nine 贵
        // posts meet.
        assertEquals((9 downTo 1).map { "贵$it" }, result.reloaded { result.tap("确定") })
    }
}
