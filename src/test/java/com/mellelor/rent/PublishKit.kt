/*
 * Shared steps for the publishing tests. They open the main screen for user 10001, switch to the
 * publish tab, and fill the rental form through PPView rows found by title. They answer the map
 * screen with a fixed PoiInfo and answer PictureSelector with temporary image files. Most helpers
 * end by idling the main looper, so posted UI work has run before the caller asserts. row
 * underlies tag and pick: it finds a title view and returns the child after it.
 */
package com.mellelor.rent

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.mellelor.rent.activity.MainActivity
import com.mellelor.rent.activity.MapActivityOld
import com.mellelor.rent.fragment.PublishHouseFragment1
import com.mellelor.rent.view.PPView
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Helpers of the Publish, MapLocation, HouseInfo and PPView tests. */
object PublishKit {
    /** A signed-in user on the main screen (after HomeKit.startApp). */
    fun mainScreen(): MainActivity {
        // Written before the activity is built, so the id is already stored when setup runs
        // onCreate.
        SPStaticUtils.put("userId", "10001")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** The publish tab of [main], as the bottom navigation opens it. */
    fun publishTab(main: MainActivity): PublishHouseFragment1 {
        main.tap(R.id.publishHouseFragment1)
        // The publish fragment is the primary navigation fragment of the NavHost's child manager,
        // and the cast fails if another tab is showing.
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as PublishHouseFragment1
    }

    /**
     * PublishRulesTest expects these province, city, area, address and coordinate strings in the
     * sent post.
     */
    val place = PoiInfo().apply { province = "北京市"; city = "北京市"; area = "朝阳区"; address = "建国路88号"; location = LatLng(39.9, 116.46) }

    /** Fills every row of the rental form but the images; the address comes back from the map screen as [place]. */
    fun fillRental(main: MainActivity, root: View) {
        val form = root.findViewById<PPView>(R.id.ppview)
        root.findViewById<EditText>(R.id.title).setText("朝南两居")
        root.findViewById<EditText>(R.id.content).setText("近地铁")
        root.findViewById<EditText>(R.id.edit_price).setText("3500")
        form.tag("出租方式", "整租")
        // Positions 2,0,1 on this row are sent as "3室0厅1卫" in PublishRulesTest, so each wheel
        // position is one below its count.
        form.pick("户型", 1, 1, 1)
        form.row("面积").findViewById<EditText>(R.id.et).setText("80")
        form.pick("楼层", 2)
        form.tag("朝向", "南")
        form.tag("电梯", "有")
        form.tag("配置", "空调")
        // Fine location is granted first so the 地址 tap goes straight to the map screen, which is
        // asserted next.
        shadowOf(App.instances).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        form.row("地址").findViewById<View>(R.id.tv).performClick()
        val toMap = shadowOf(main).nextStartedActivityForResult
        assertEquals(MapActivityOld::class.java.name, toMap.intent.component!!.className)
        // Delivers the map result under RentConfigs.result_map_activity_code, with the place in
        // the extra "location".
        shadowOf(main).receiveResult(toMap.intent, RentConfigs.result_map_activity_code, Intent().putExtra("location", place))
        idle()
    }

    fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    /** A user's tap: only an enabled view takes it. */
    fun Activity.tap(id: Int) {
        val view = findViewById<View>(id)
        // performClick runs click listeners on disabled views too, so the assert keeps tests from
        // tapping what a user could not.
        assertTrue(view.isEnabled)
        view.performClick()
        idle()
    }

    /** The control beside the row titled [title]. */
    fun PPView.row(title: String): View {
        // Title views carry the tag "LeftTitleDataType". first throws NoSuchElementException when
        // no row has that title, and the control must be the very next child.
        val at = (0 until childCount).first { getChildAt(it).tag == "LeftTitleDataType" && (getChildAt(it) as TextView).text == title }
        return getChildAt(at + 1)
    }

    fun PPView.tag(title: String, value: String) {
        // Clicks the tag whose text is value. In a multi-choice row a second click on the same tag
        // clears it, as the repeated 冰箱 tap in PublishRulesTest shows.
        val flow = row(title) as TagFlowLayout
        (0 until flow.childCount).map { flow.getChildAt(it) as TextView }.first { it.text == value }.performClick()
    }

    /** Opens the picker of row [title] and confirms the given wheel positions. */
    fun PPView.pick(title: String, vararg positions: Int) {
        row(title).performClick()
        pickInDialog(*positions)
    }

    fun pickInDialog(vararg positions: Int) {
        // The picker wheels live inside the latest dialog, so only its content tree is searched.
        val content = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)
        val views = mutableListOf<View>()
        fun walk(v: View) { views += v; if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) } }
        walk(content)
        // Positions are matched to NumberPickers in depth-first order. If there are more pickers
        // than positions, this throws an index error.
        views.filterIsInstance<NumberPicker>().forEachIndexed { i, p -> p.value = positions[i] }
        // single requires exactly one Button in the dialog, and that button confirms.
        views.filterIsInstance<Button>().single().performClick()
        idle()
    }

    /** Taps the add cell, which opens PictureSelector's gallery, and answers the gallery with [files]. */
    fun pickImages(from: Activity, add: View, vararg files: File) {
        forgetLastPick()
        add.performClick()
        assertEquals(PictureSelectorActivity::class.java.name, shadowOf(from).nextStartedActivity.component!!.className)
        // Answers through the listener held on PictureSelectionConfig. Each file becomes a
        // LocalMedia already marked compressed, with the file as both path and compressPath.
        PictureSelectionConfig.listener.onResult(files.map { f -> LocalMedia().apply { path = f.path; compressPath = f.path; isCompressed = true } })
    }

    /**
     * Writes size bytes of a fixed pattern to a new temp file. Tests tell uploads apart by size or
     * by these bytes.
     */
    fun image(name: String, size: Int = 4096): File =
        File.createTempFile("img$name", ".jpg").apply { writeBytes(ByteArray(size) { (it * 7).toByte() }) }
}
