package com.mellelor.rent

import android.view.View
import android.view.ViewGroup
import com.mellelor.rent.HomeKit.withText
import com.mellelor.rent.activity.FilterActivity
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
    fun eachGroupSelectsOneTagIntoAppAndTheButtonsClearAndClose() {
        val app = App.instances
        val filter = Robolectric.buildActivity(FilterActivity::class.java).setup().get()
        val ids = listOf(R.id.budget_flow_layout, R.id.gender_flow_layout, R.id.rent_type_flow_layout, R.id.other_flow_layout, R.id.elevator_flow_layout)
        val groups = ids.map { filter.findViewById<ViewGroup>(it) }
        assertEquals(listOf(6, 3, 3, 5, 3), groups.map { it.childCount })
        fun ViewGroup.background(tag: String) = shadowOf(withText(tag).background).createdFromResId

        groups[0].withText("1000-2000").performClick()
        groups[0].withText("2000-3000").performClick()
        assertEquals(2000 to 3000, app.selectedMinimumValue.value to app.selectedMaximumValue.value)
        assertEquals(R.drawable.filter_tv_bg_selected, groups[0].background("2000-3000"))
        assertEquals(R.drawable.filter_tv_bg_unselected, groups[0].background("1000-2000"))
        val picks = listOf("女", "合租", "价格升序", "有电梯")
        picks.forEachIndexed { i, tag -> groups[i + 1].withText(tag).performClick() }
        assertEquals(picks, listOf(app.selectedGender, app.selectedRentType, app.selectedSortType, app.selectedElevator).map { it.value })
        val data = listOf(app.budgetData, app.genderData, app.rentTypeData, app.sortTypeData, app.elevatorData)
        assertEquals(listOf(1, 1, 1, 1, 1), data.map { list -> list.count { it.isSelected } })

        filter.findViewById<View>(R.id.clear).performClick()
        assertEquals(listOf(6, 3, 3, 5, 3), groups.map { it.childCount })
        assertEquals(listOf(0, 0, 0, 0, 0), data.map { list -> list.count { it.isSelected } })
        assertEquals(R.drawable.filter_tv_bg_unselected, groups[0].background("2000-3000"))
        filter.findViewById<View>(R.id.search).performClick()
        assertTrue(filter.isFinishing)
    }
}
