/*
 * Drives PPViewActivity's form under Robolectric and checks that tapping tags, typing and picking
 * write into the PublishViewModel draft the activity holds. It also checks that choosing 普通帖子 cuts
 * the form to two children. Rows rebuilt from App.postTypes with text inputs must route their
 * click and text-change listeners to the row they belong to.
 */
package com.mellelor.rent

import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.mellelor.rent.PublishKit.pick
import com.mellelor.rent.PublishKit.row
import com.mellelor.rent.PublishKit.tag
import com.mellelor.rent.HomeKit.settle
import com.mellelor.rent.HomeKit.startApp
import com.mellelor.rent.HomeKit.withText
import com.mellelor.rent.ppview.PPViewActivity
import com.alibaba.fastjson.JSON
import com.mellelor.rent.ppview.PPBean
import com.mellelor.rent.view.PPView
import com.mellelor.rent.view.TvClickedListener
import com.mellelor.rent.viewModel.PublishViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PPViewActivityTest {
    @get:Rule val clean = CleanApp()

    @Test
    fun itShowsThePostFormAndTakesInput() {
        startApp()
        val screen = Robolectric.buildActivity(PPViewActivity::class.java).setup().get()
        val form = screen.findViewById<PPView>(R.id.abc)
        // The draft comes from the activity's own ViewModelProvider scope, so it is the object the
        // form writes into. It is fetched once and held, so every later assert only passes if the
        // form changes this same bean rather than setting a new one.
        val draft = ViewModelProvider(screen)[PublishViewModel::class.java].houseBeanData.value!!
        form.tag("出租方式", "合租")
        form.row("面积").findViewById<EditText>(R.id.et).setText("60")
        form.pick("楼层", 4)
        // Wheel position 4 on 楼层 is stored as "5层", so the stored floor is the position plus one.
        // postType starts at "1", and 合租 gives rentType "2".
        assertEquals(listOf("1", "2", "60", "5层"), listOf(draft.postType, draft.rentType, draft.houseArea, draft.houseFloor))
        assertEquals("㎡", form.row("面积").findViewById<TextView>(R.id.unit).text)

        // settle lets pending UI work finish before the 普通帖子 tag is looked up by its text.
        settle()
        form.withText("普通帖子").performClick()
        assertEquals("2", draft.postType)
        // After 普通帖子 the form holds two children.
        assertEquals(2, form.childCount)

        // With two text rows, each one's listeners get and style that row.
        form.setData(JSON.parseObject(App.postTypes.replace("InputTypeNum", "InputTypeString"), PPBean::class.java))
        val area = form.row("面积").findViewById<TextView>(R.id.tv)
        var clicked: TextView? = null
        form.setTvClickedListener(object : TvClickedListener { override fun clicked(tv: TextView) { clicked = tv } })
        area.performClick()
        area.text = "70"
        // Tapping the row's tv turns it theme_color and passes that same view to the
        // TvClickedListener. Setting its text writes the area into the draft.
        assertEquals(screen.getColor(R.color.theme_color), area.currentTextColor)
        assertSame(area, clicked)
        assertEquals("70", draft.houseArea)
    }
}
