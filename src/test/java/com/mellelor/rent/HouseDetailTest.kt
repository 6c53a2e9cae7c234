/*
 * Opens the detail screen for a published post through detailOf and reads its views. The first
 * test sets the current position about 1.1 km away. It checks the title, introduction, price,
 * distance text, the other-info rows and the facility icons. It also checks that tapping a banner
 * image opens the full-screen image activity on the same index with the post's image list. The
 * second test leaves the position unset and checks for no distance, an elevator row of "无" and a
 * hidden navigation icon.
 */
package com.mellelor.rent

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellelor.rent.HomeKit.detailOf
import com.mellelor.rent.HomeKit.house
import com.mellelor.rent.HomeKit.startApp
import com.mellelor.rent.activity.FacilityAdapter
import com.mellelor.rent.activity.HouseDetailActivity
import com.mellelor.rent.activity.ImgsActivity
import com.mellelor.rent.adapter.HouseOtherInfoAdapter
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HouseDetailTest {
    @get:Rule val clean = CleanApp()

    /**
     * Reads the shown text of a TextView on the detail screen by id.
     */
    private fun HouseDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The other-info rows as name–value pairs, read from the adapter data rather than from the
     * views.
     */
    private fun HouseDetailActivity.otherInfo() =
        (findViewById<RecyclerView>(R.id.other_info).adapter as HouseOtherInfoAdapter).data.map { it.name to it.value }

    @Test
    fun detailShowsTheHouseDistanceImagesFacilitiesAndOtherInfo() {
        val server = startApp()
        // The post sits at 39.9, 116.4, so 0.01 degrees of latitude north is about 1.11 km, which
        // the screen shows as 1.1km.
        App.latitude = "39.91"
        App.longtitude = "116.4"
        val id = server.publishPost(house("南北通透", price = "2500.00") {
            hasElevator = "1"
            houseFloor = "5层"
            facility = """[{"displayValue":"空调","fileValue":"空调","isSelected":true},{"displayValue":"洗衣机","fileValue":"洗衣机","isSelected":false}]"""
        })
        val detail = detailOf(server, id)
        // The stored price "2500.00" must be shown as "2500".
        assertEquals(listOf("南北通透", "南北通透 的介绍", "2500", "该房源距离您当前的位置1.1km"),
            listOf(R.id.title, R.id.introduce, R.id.price, R.id.distance).map { detail.text(it) })
        // The default rentType "1" shows as a whole flat with its 80 m² area, and hasElevator "1"
        // shows as 有电梯.
        assertEquals(listOf("房屋" to "整套房源80m²", "朝向" to "南", "户型" to "2室1厅1卫", "电梯" to "有电梯", "楼层" to "5层"), detail.otherInfo())
        val facilities = detail.findViewById<RecyclerView>(R.id.facility).adapter as FacilityAdapter
        // A selected facility gets its normal icon and an unselected one the gray icon.
        assertEquals(listOf("空调" to R.mipmap.air_conditioner, "洗衣机" to R.mipmap.washing_mashine_gray), facilities.data.map { it.displayValue to it.imgPath })

        val banner = detail.findViewById<Banner<*, *>>(R.id.banner)
        // Jumps without animation, and the idle that follows lets the pager lay out the page
        // before its holder is looked up.
        banner.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        (banner.viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(detail).nextStartedActivity
        assertEquals(ImgsActivity::class.java.name, started.component!!.className)
        assertEquals(arrayListOf("img/南北通透-1.png", "img/南北通透-2.png"), started.getStringArrayListExtra("imgList"))
        val full = Robolectric.buildActivity(ImgsActivity::class.java, started).setup().get()
        // The full-screen banner must open on the image that was tapped.
        assertEquals(1, full.findViewById<Banner<*, *>>(R.id.banner).currentItem)
    }

    @Test
    fun withoutAFixNoDistanceShowsAndAHouseWithoutElevatorSaysSo() {
        val server = startApp()
        // startApp cleared App.latitude and App.longtitude, so there is no current fix to measure
        // from.
        val detail = detailOf(server, server.publishPost(house("老楼")))
        assertEquals("", detail.text(R.id.distance))
        // Row 3 is the elevator row, and house() leaves hasElevator unset.
        assertEquals("电梯" to "无", detail.otherInfo()[3])
        assertEquals(View.GONE, detail.findViewById<View>(R.id.navigation_icon).visibility)
    }
}
