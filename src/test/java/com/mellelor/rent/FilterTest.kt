/*
 * Publishes five houses to the stub server and places the device in Beijing. It then drives the
 * filter screen opened from the home fragment, whose five tag groups each keep a single pick. The
 * test checks that a second click in a group moves the pick, and that the app-wide selected values
 * and tag lists record one pick per group. A search must reload the home list with only the
 * matching houses, nearest first. Clear must unselect every group, after which a search shows all
 * five again.
 */
package com.mellelor.rent

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellelor.rent.HomeKit.home
import com.mellelor.rent.HomeKit.locateIn
import com.mellelor.rent.HomeKit.house
import com.mellelor.rent.HomeKit.reloaded
import com.mellelor.rent.HomeKit.settle
import com.mellelor.rent.HomeKit.startApp
import com.mellelor.rent.HomeKit.withText
import com.mellelor.rent.activity.FilterActivity
import com.mellelor.rent.activity.MainActivity
import com.mellelor.rent.adapter.HouseListAdapter1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FilterTest {
    @get:Rule val clean = CleanApp()

    @Test
    fun eachGroupSelectsOneTagAndSearchFiltersTheHomeListUntilCleared() {
        // The app has to be started first, because startApp returns the stub server that the posts
        // are published to.
        val server = startApp()
        server.publishPost(house("整租电梯", price = "2500") { hasElevator = "1" })
        server.publishPost(house("整租无梯", price = "2500") { hasElevator = "2" })
        server.publishPost(house("合租电梯", price = "2500") { rentType = "2"; hasElevator = "1" })
        server.publishPost(house("便宜电梯", price = "800") { hasElevator = "1" })
        // Only this post sits at other coordinates, so it is the farthest from the device fix set
        // below.
        server.publishPost(house("贵电梯", price = "2800") { hasElevator = "1"; latitude = "31.23"; longitude = "121.47" })
        // The fix equals the default post coordinates, so every post but 贵电梯 is at distance zero.
        locateIn("北京市", 39.9, 116.4)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val adapter = main.home.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as HouseListAdapter1
        // Builds the filter activity from the intent the main screen actually started, so it gets
        // whatever extras the home fragment passed.
        fun openFilter(): FilterActivity {
            main.home.requireView().findViewById<View>(R.id.filter).performClick()
            return Robolectric.buildActivity(FilterActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        }
        // Each poll runs the due main-looper work first. All five posts must be listed before
        // filtering has anything to narrow.
        waitUntil { settle(); adapter.data.size == 5 }

        val app = App.instances
        val filter = openFilter()
        val ids = listOf(R.id.budget_flow_layout, R.id.gender_flow_layout, R.id.rent_type_flow_layout, R.id.other_flow_layout, R.id.elevator_flow_layout)
        val groups = ids.map { filter.findViewById<ViewGroup>(it) }
        // These are the tag counts per group, in the order of ids: budget, gender, rent type,
        // other, elevator.
        assertEquals(listOf(6, 3, 3, 5, 3), groups.map { it.childCount })
        // Selection is read from the drawable resource the tag's background was created from,
        // selected or unselected.
        fun ViewGroup.background(tag: String) = shadowOf(withText(tag).background).createdFromResId

        groups[0].withText("1000-2000").performClick()
        // A second click in the same group replaces the first, so the bounds stored are 2000 and
        // 3000 only.
        groups[0].withText("2000-3000").performClick()
        assertEquals(2000 to 3000, app.selectedMinimumValue.value to app.selectedMaximumValue.value)
        assertEquals(R.drawable.filter_tv_bg_selected, groups[0].background("2000-3000"))
        assertEquals(R.drawable.filter_tv_bg_unselected, groups[0].background("1000-2000"))
        val picks = listOf("女", "整租", "离我最近", "有电梯")
        // Tag i goes to group i + 1, so 离我最近 lands in the "other" group and is stored as the sort
        // type.
        picks.forEachIndexed { i, tag -> groups[i + 1].withText(tag).performClick() }
        assertEquals(picks, listOf(app.selectedGender, app.selectedRentType, app.selectedSortType, app.selectedElevator).map { it.value })
        val data = listOf(app.budgetData, app.genderData, app.rentTypeData, app.sortTypeData, app.elevatorData)
        assertEquals(listOf(1, 1, 1, 1, 1), data.map { list -> list.count { it.isSelected } })
        // Traced: 2000–3000 with elevator and whole rent (rentType default 1) keeps 整租电梯 at 2500
        // and 贵电梯 at 2800. 整租无梯 has no elevator, 合租电梯 has rentType 2 and 便宜电梯 costs 800. Nearest
        // first puts the Shanghai-located 贵电梯 last.
        assertEquals(listOf("整租电梯", "贵电梯"), adapter.reloaded { filter.findViewById<View>(R.id.search).performClick() })
        // The search also finishes the filter screen, so the second round reopens it from home.
        assertTrue(filter.isFinishing)

        val again = openFilter()
        again.findViewById<View>(R.id.clear).performClick()
        // The same app-wide lists checked above now hold no selected entry.
        assertEquals(listOf(0, 0, 0, 0, 0), data.map { list -> list.count { it.isSelected } })
        assertEquals(R.drawable.filter_tv_bg_unselected, again.findViewById<ViewGroup>(R.id.budget_flow_layout).background("2000-3000"))
        // With no filter, all five come back in reverse publishing order, newest first.
        assertEquals(listOf("贵电梯", "便宜电梯", "合租电梯", "整租无梯", "整租电梯"), adapter.reloaded { again.findViewById<View>(R.id.search).performClick() })
    }
}
