/*
 * Covers the publish tab's rules: which inputs enable publish for a rental and for a 普通帖子, what
 * each form row sends, and how uploads are stored, shown and fail. It also covers how picks and
 * deletes behave while an upload is held open, and what the classify query sends. The lazy
 * properties share one MainActivity and its publish fragment per test, so each test calls startApp
 * before first touching main. bean is a getter that reads the view model's current house bean on
 * each use.
 */
package com.mellelor.rent

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.elvotec.common.oss.OSSUtil
import com.elvotec.common.retrofit.SimpleBaseCallBack
import com.elvotec.common.ui.view.VerticalProgressBar
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.mellelor.rent.bean.BaseBean
import com.mellelor.rent.ppview.PPBean
import com.mellelor.rent.viewModel.PublishViewModel
import com.sun.net.httpserver.HttpServer
import com.mellelor.rent.PublishKit.fillRental
import com.mellelor.rent.PublishKit.image
import com.mellelor.rent.PublishKit.mainScreen
import com.mellelor.rent.PublishKit.pick
import com.mellelor.rent.PublishKit.pickImages
import com.mellelor.rent.PublishKit.publishTab
import com.mellelor.rent.PublishKit.row
import com.mellelor.rent.PublishKit.tag
import com.mellelor.rent.HomeKit.settle
import com.mellelor.rent.HomeKit.startApp
import com.mellelor.rent.HomeKit.withText
import com.mellelor.rent.fragment.PublishHouseFragment1
import com.mellelor.rent.view.PPView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PublishRulesTest {
    @get:Rule val clean = CleanApp()

    private val main by lazy { mainScreen() }
    private val fragment: PublishHouseFragment1 by lazy { publishTab(main) }
    private val root by lazy { fragment.requireView() }
    private val publish by lazy { root.findViewById<Button>(R.id.publish) }
    private val grid by lazy { root.findViewById<RecyclerView>(R.id.recycler_view) }
    private val bean get() = fragment.publishViewModel.houseBeanData.value!!

    private fun addImage(vararg names: String) {
        settle()
        // Taps the last grid child so new pictures follow those already shown. settle runs first
        // so the grid has laid that child out.
        pickImages(main, grid.getChildAt(grid.childCount - 1), *names.map { image(it) }.toTypedArray())
    }

    @Test
    fun aRentalNeedsEveryFieldAnOrdinaryPostOnlyContentAndAnImage() {
        startApp()
        fillRental(main, root)
        addImage("a")
        waitUntil { publish.isEnabled }
        val form = root.findViewById<PPView>(R.id.ppview)
        // Each required text is cleared and restored in turn, and publish must follow it both
        // ways. This works only because the enable check runs on every text change.
        for (input in listOf(root.findViewById(R.id.title), root.findViewById(R.id.content), root.findViewById(R.id.edit_price), form.row("面积").findViewById<EditText>(R.id.et))) {
            val text = input.text.toString()
            input.setText("")
            assertFalse(publish.isEnabled)
            input.setText(text)
            assertTrue(publish.isEnabled)
        }
        settle()
        // Deleting the only picture disables publish again.
        grid.getChildAt(0).findViewById<View>(R.id.delete_img).performClick()
        assertFalse(publish.isEnabled)

        form.withText("普通帖子").performClick()
        settle()
        assertEquals("2", bean.postType)
        assertEquals("普通帖子", root.findViewById<TextView>(R.id.type_name).text)
        // For 普通帖子 the price group is hidden and the form keeps two children.
        assertEquals(View.INVISIBLE, root.findViewById<View>(R.id.p_price).visibility)
        assertEquals(2, form.childCount)
        assertFalse(publish.isEnabled)
        addImage("b")
        waitUntil { publish.isEnabled }
        // An ordinary post needs no title but still needs content.
        root.findViewById<EditText>(R.id.title).setText("")
        assertTrue(publish.isEnabled)
        root.findViewById<EditText>(R.id.content).setText("")
        assertFalse(publish.isEnabled)
    }

    @Test
    fun eachRowWritesItsFieldIntoThePost() {
        val server = startApp()
        fillRental(main, root)
        val form = root.findViewById<PPView>(R.id.ppview)
        // 合租 replaces the 整租 set by fillRental. The second 冰箱 tap clears the first, which leaves
        // 空调 from fillRental plus Wi-Fi.
        form.tag("出租方式", "合租")
        form.tag("配置", "冰箱")
        form.tag("配置", "Wi-Fi")
        form.tag("配置", "冰箱")
        // Positions 2,0,1 are sent as "3室0厅1卫". Floor position 2 from fillRental is sent as "3层".
        form.pick("户型", 2, 0, 1)
        addImage("a")
        waitUntil { publish.isEnabled }
        publish.performClick()
        waitUntil { toastText() == "发布成功" }

        val post = server.post(1)
        val fields = listOf("title", "content", "price", "rentType", "houseType", "houseArea", "houseFloor", "houseOriented", "hasElevator",
            "province", "city", "area", "address", "latitude", "longitude")
        assertEquals(listOf("朝南两居", "近地铁", "3500", "2", "3室0厅1卫", "80", "3层", "南", "1", "北京市", "北京市", "朝阳区", "建国路88号", "39.9", "116.46"),
            fields.map { post[it].asString })
        val facility = JSON.parseArray(post["facility"].asString)
        // facility carries twelve option entries, each with an isSelected flag, rather than only
        // the chosen ones.
        assertEquals(12, facility.size)
        assertEquals(listOf("空调", "Wi-Fi"), (0 until 12).map { facility.getJSONObject(it) }.filter { it.getBooleanValue("isSelected") }.map { it.getString("displayValue") })
        val images = post["contentImageList"].asJsonArray.map { it.asJsonObject["imageUrl"].asString }
        assertEquals(1, images.size)
        // The single picture is both the only content image and the cover.
        assertEquals(images[0], post["coverImage"].asJsonObject["imageUrl"].asString)
    }

    @Test
    fun anUploadIsStoredAndShownAndFailuresSaySo() {
        val server = startApp()
        fillRental(main, root)
        // Two sizes make the two stored objects easy to tell apart.
        val files = listOf(image("a", 300_000), image("b"))
        settle()
        pickImages(main, grid.getChildAt(0), *files.toTypedArray())
        waitUntil { bean.imageList.size == 2 }
        settle()
        // Only the first cell shows the cover badge, and both progress bars read 0 once the
        // uploads are done.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), (0..1).map { grid.getChildAt(it).findViewById<View>(R.id.cover).visibility })
        assertEquals(listOf(0, 0), (0..1).map { grid.getChildAt(it).findViewById<VerticalProgressBar>(R.id.progress_bar).progress })
        val stored = fragment.publishViewModel.publishImgBeans.take(2).map { server.ossObject("know-renting", it.url).toList() }
        // The stored bytes match the files in reverse order, so the later pick comes first in
        // publishImgBeans.
        assertEquals(files.reversed().map { it.readBytes().toList() }, stored)

        // With the server stopped, the third upload fails. Its toast names an exception, the image
        // list stays at two, and publishing then reports 发布失败.
        server.stop()
        addImage("c")
        waitUntil { toastText() != null }
        assertTrue(toastText()!!, toastText()!!.contains("Exception"))
        assertEquals(2, bean.imageList.size)
        publish.performClick()
        waitUntil { toastText() == "发布失败" }
    }

    /** Adds [name] while OSS is a socket that takes the connection but never answers, so its upload stays in progress; returns that socket. */
    private fun addImageWhileOssHolds(name: String): ServerSocket {
        // Port 0 takes a free port. Nothing accepts on this socket here, so the upload connects
        // and waits.
        val hold = ServerSocket(0)
        val oss = OSSUtil.endpoint
        OSSUtil.endpoint = "http://127.0.0.1:${hold.localPort}"
        addImage(name)
        // The endpoint is restored right after the tap, so only this pick's upload goes to the
        // held socket.
        OSSUtil.endpoint = oss
        return hold
    }

    @Test
    fun aPickWhileAnotherUploadsSendsOnlyItsOwnFiles() {
        startApp()
        val hold = addImageWhileOssHolds("a")
        // A video, which the gallery offers too, is not compressed: it is sent from its own path.
        addImage()
        // Answers the second pick with one video whose realPath is a real file.
        PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply { path = "content://media/external/video/media/7"; realPath = image("v").path }))
        waitUntil { bean.imageList.isNotEmpty() }
        // Allows a short wait for a second entry, and runCatching absorbs the timeout when none
        // appears.
        runCatching { waitUntil(1000) { bean.imageList.size > 1 } }
        // Only the first bean has a url, so the second pick uploaded just its own file while the
        // held one stays empty.
        assertEquals(listOf(true, false, false), fragment.publishViewModel.publishImgBeans.map { it.url.isNotEmpty() })
        // Closing the socket ends the held upload with an error, and the test waits for its toast.
        hold.close()
        waitUntil { toastText() != null }
    }

    @Test
    fun aPictureDeletedWhileItUploadsStaysOutOfThePost() {
        startApp()
        val hold = addImageWhileOssHolds("a")
        // The bean is kept so its url can be watched after its cell is removed.
        val picture = fragment.publishViewModel.publishImgBeans[0]
        // Waits until position 0 is bound with view type 1, the cell that has the delete button.
        waitUntil { settle(); grid.findViewHolderForAdapterPosition(0)?.itemViewType == 1 }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete_img).performClick()
        // The upload then succeeds.
        hold.accept().use { s ->
            val request = s.getInputStream().bufferedReader(Charsets.ISO_8859_1)
            // Reads the request head up to the blank line, then skips the body by its
            // Content-Length, so the reply is sent after the full request.
            val head = generateSequence { request.readLine() }.takeWhile { it.isNotEmpty() }.toList()
            request.skip(head.first { it.startsWith("Content-Length", true) }.substringAfter(":").trim().toLong())
            // A 200 with an ETag and an empty body completes the upload, which sets the bean's
            // url.
            s.getOutputStream().write("HTTP/1.1 200 OK\r\nETag: \"a\"\r\nContent-Length: 0\r\n\r\n".toByteArray())
            waitUntil { picture.url.isNotEmpty() }
        }
        settle()
        // The upload succeeded, but the deleted picture is not added to the image list.
        assertEquals(0, bean.imageList.size)
    }

    @Test
    fun theClassifyQuerySendsTheNameAskedFor() {
        startApp()
        val asked = CompletableFuture<String>()
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Records the request body and answers 500, so the test checks only the name sent and not
        // the handling of a reply.
        http.createContext("/") { asked.complete(it.requestBody.readBytes().decodeToString()); it.sendResponseHeaders(500, -1); it.close() }
        http.start()
        App.serverUrl = "http://127.0.0.1:${http.address.port}/"
        PublishViewModel().dynamicClassify("住房出租", object : SimpleBaseCallBack<BaseBean<PPBean>>() {
            override fun baseResponse(t: BaseBean<PPBean>) {}
            override fun baseFailure(t: Throwable) {}
        })
        // The body is JSON, and its name field carries the classify name passed in.
        assertEquals("住房出租", JSON.parseObject(asked.get(10, TimeUnit.SECONDS)).getString("name"))
        http.stop(0)
    }
}
