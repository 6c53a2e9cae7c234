/*
 * Walks the three publishing steps against the stub server: house info, then images, then the
 * introduction. It ends by checking the stored post and the "my publish" list. On the images step
 * it uploads three pictures, deletes two, uploads a video uncompressed, and makes one upload fail
 * with a toast. Each step is built from the intent the previous one started, through next.
 */
package com.mellelor.rent

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellelor.rent.PublishKit.image
import com.mellelor.rent.PublishKit.mainScreen
import com.mellelor.rent.PublishKit.pickImages
import com.mellelor.rent.PublishKit.pickInDialog
import com.mellelor.rent.PublishKit.tap
import com.mellelor.rent.HomeKit.settle
import com.mellelor.rent.HomeKit.startApp
import com.mellelor.rent.activity.MyPublishActivity
import com.mellelor.rent.activity.inputHouseInfo.HouseImageActivity
import com.mellelor.rent.activity.inputHouseInfo.HouseInfoActivity
import com.mellelor.rent.activity.inputHouseInfo.IntroduceHouseActivity
import com.mellelor.rent.adapter.MyPublishAdapter
import com.elvotec.common.oss.OSSUtil
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HouseInfoStepsTest {
    @get:Rule val clean = CleanApp()

    /**
     * Asserts which activity was started and builds that one from the same intent, so the extras
     * carry over to the next step.
     */
    private inline fun <reified T : Activity> next(from: Activity): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    @Test
    fun theStepsFillPublishAndListAPost() {
        val server = startApp()
        mainScreen()
        val info = Robolectric.buildActivity(HouseInfoActivity::class.java).setup().get()
        info.tap(R.id.rent_type2)
        // Per the post checked at the end, this pick stores rentType "2", shown as 合租.
        pickInDialog(1)
        info.tap(R.id.house_type2)
        // These three picks give the house type 3室1厅1卫.
        pickInDialog(2, 1, 1)
        info.findViewById<EditText>(R.id.tv_house_area).setText("95")
        info.tap(R.id.house_direction)
        pickInDialog(8)
        info.findViewById<EditText>(R.id.price).setText("4200")
        // Every field is filled except the floor, and next is still disabled.
        assertFalse(info.findViewById<android.view.View>(R.id.next).isEnabled)
        info.findViewById<EditText>(R.id.floor).setText("6")
        // Tapping next saves a draft, which a fresh HouseInfoActivity reads back below.
        info.tap(R.id.next)
        // Opened anew, the step shows the draft's rent type again.
        assertEquals("合租", Robolectric.buildActivity(HouseInfoActivity::class.java).setup().get().findViewById<TextView>(R.id.rent_type2).text.toString())

        val images = next<HouseImageActivity>(info)
        val grid = images.findViewById<RecyclerView>(R.id.recycler_view)
        pickImages(images, grid.getChildAt(0), image("x"), image("y"), image("z"))
        // A bean counts as uploaded once its url, the stored object key, is non-empty.
        waitUntil { images.publishViewModel.publishImgBeans.count { it.url.isNotEmpty() } == 3 }
        settle()
        val uploaded = images.publishViewModel.publishImgBeans.map { it.url }
        // Deleting position 1 shifts the third picture into that place.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.delete_img).performClick()
        settle()
        // The picture that moved up into the deleted one's place is the one deleted next.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.delete_img).performClick()
        settle()
        // What is left is the first upload plus one entry with an empty url.
        assertEquals(listOf(uploaded[0], ""), images.publishViewModel.publishImgBeans.map { it.url })
        assertEquals(2, grid.adapter!!.itemCount)

        // A video, which the gallery offers too, is not compressed: it is sent from its own path.
        pickImages(images, grid.getChildAt(grid.childCount - 1))
        val video = File.createTempFile("video", ".mp4").apply { writeBytes(ByteArray(2048)) }
        // The picker result is fed by hand: a content URI as path and the real 2048-byte temp file
        // as realPath.
        PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply { path = "content://media/external/video/media/7"; realPath = video.path }))
        waitUntil { images.publishViewModel.publishImgBeans[0].url.isNotEmpty() }
        // A picture whose upload fails says so, and the cover stays an uploaded one.
        val oss = OSSUtil.endpoint
        // Nothing listens on port 1 of the loopback address, so the upload fails. The endpoint is
        // restored once the toast has shown.
        OSSUtil.endpoint = "http://127.0.0.1:1"
        settle()
        pickImages(images, grid.getChildAt(grid.childCount - 1), image("w"))
        waitUntil { toastText() != null }
        // The toast text doubles as the assertion message, so a failure shows what was said.
        assertTrue(toastText()!!, toastText()!!.contains("Exception"))
        OSSUtil.endpoint = oss
        val keys = images.publishViewModel.publishImgBeans.map { it.url }.filter { it.isNotEmpty() }
        // The first uploaded key holds the video's exact bytes, which shows it was sent without
        // compression.
        assertEquals(video.readBytes().toList(), server.ossObject("know-renting", keys[0]).toList())
        images.tap(R.id.next)

        val intro = next<IntroduceHouseActivity>(images)
        intro.findViewById<EditText>(R.id.house_title).setText("南北通透三居")
        intro.findViewById<EditText>(R.id.content).setText("带车位")
        intro.tap(R.id.publish)
        // Publishing is asynchronous. The next screen starts only after the server answers.
        waitUntil { shadowOf(intro).peekNextStartedActivity() != null }
        val mine = next<MyPublishActivity>(intro)

        // Id 1 is the only post this test publishes.
        val post = server.post(1)
        assertEquals(listOf("2", "3室1厅1卫", "95", "4200", "6", "南北", "南北通透三居", "带车位"),
            listOf("rentType", "houseType", "houseArea", "price", "houseFloor", "houseOriented", "title", "content").map { post[it].asString })
        // Both sides are sorted, so only the set of image keys is compared, not their order.
        assertEquals(keys.sorted(), post["contentImageList"].asJsonArray.map { it.asJsonObject["imageUrl"].asString }.sorted())
        assertEquals(keys[0], post["coverImage"].asJsonObject["imageUrl"].asString)
        val list = mine.findViewById<RecyclerView>(R.id.recycler_view)
        // The list loads asynchronously, so looper work is run on each poll until it shows the new
        // post.
        waitUntil { settle(); (list.adapter as MyPublishAdapter).data.map { it.title } == listOf("南北通透三居") }
    }
}
