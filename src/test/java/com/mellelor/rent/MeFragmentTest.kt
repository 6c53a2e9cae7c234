/*
 * Tests the me tab's profile, avatar loading and avatar cache, and the follows and about screens,
 * using helpers in the MeTab object that other test files share. MeTab posts JSON to the server's
 * backend port over OkHttp, uploads images to the OSS endpoint, builds MainActivity with the me
 * tab selected, and checks a shown image's colour by its centre pixel. Tests log in and upload
 * before calling open, so the tab finds the stored login and avatar key when it is shown. NATIVE
 * graphics mode makes bitmaps hold real pixels for that colour check.
 */
package com.mellelor.rent

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import backend.StubServer
import com.blankj.utilcode.util.SPStaticUtils
import com.elvotec.common.CommonConfigs
import com.elvotec.common.activity.H5Activity
import com.elvotec.common.oss.OSSUtil
import com.mellelor.rent.activity.AboutActivity
import com.mellelor.rent.activity.MainActivity
import com.mellelor.rent.activity.MyFollowsActivity
import com.mellelor.rent.fragment.MeFragment
import com.mellelor.rent.utils.ImgLoader
import io.reactivex.schedulers.Schedulers
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** Helpers for the me tab's tests: a logged-in user, PNGs of one colour, the tab in MainActivity. */
object MeTab {
    /**
     * One OkHttp client shared by every helper call.
     */
    private val http = OkHttpClient()

    /**
     * POSTs the JSON to the server's backend port and parses the whole reply body as a JSON
     * object; a reply that is not JSON throws.
     */
    fun post(server: StubServer, path: String, json: String = "{}") = JSONObject(
        http.newCall(Request.Builder().url("http://127.0.0.1:${server.backendPort()}$path")
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string())

    /** Signs a user up through the SMS endpoints and stores the login as the app does; returns the userId. */
    fun login(server: StubServer, mobile: String = "13800000001"): String {
        // The verify endpoint's data field is the code that the login call needs next.
        val code = post(server, "/webchat/app/sms/verify", """{"mobile":"$mobile"}""").getString("data")
        val data = post(server, "/webchat/app/smsVerifyLogin", """{"phone":"$mobile","verifyCode":"$code"}""").getJSONObject("data")
        // These are the same preference keys that a logout clears.
        for (k in listOf("token", "userId", "nickName", "headImgUrl")) SPStaticUtils.put(k, data.getString(k))
        return data.getString("userId")
    }

    /** A 16x16 PNG of one colour (0xRRGGBB). */
    fun png(rgb: Int): ByteArray = ByteArrayOutputStream().also {
        val image = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
        // Every pixel gets the same colour, so any pixel sampled later has that colour, since PNG
        // encoding loses nothing.
        for (x in 0 until 16) for (y in 0 until 16) image.setRGB(x, y, rgb)
        ImageIO.write(image, "png", it)
    }.toByteArray()

    fun putOss(key: String, bytes: ByteArray) {
        // Uploads the bytes under know-renting at the OSS endpoint, and closes the response.
        http.newCall(Request.Builder().url("${OSSUtil.endpoint}/know-renting/$key").put(bytes.toRequestBody()).build()).execute().close()
    }

    /** ImgLoader keeps its OSS client from its first use; a fresh stand-in needs a fresh one. */
    fun freshImgLoader() = ImgLoader::class.java.getDeclaredField("imgLoader").run { isAccessible = true; set(null, null) }

    /** Waits while letting the main looper's clock run, for the refresh animations and layout passes. */
    fun settle(condition: () -> Boolean) = waitUntil { HomeKit.settle(); condition() }

    /** MainActivity with its me tab tapped. */
    fun open(): Pair<MainActivity, MeFragment> {
        // Built, started and resumed before the item with id meFragment is tapped.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.meFragment).performClick()
        // One second of main-looper time lets the navigation settle before the fragment is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The me fragment is the primary navigation fragment of the nav host's child manager; the
        // cast throws if another tab is on top.
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return main to host.childFragmentManager.primaryNavigationFragment as MeFragment
    }

    /** Whether the image shown (the last layer of a cross-fade) is of colour rgb, give or take JPEG's loss. */
    fun shows(icon: ImageView, rgb: Int): Boolean {
        // A cross-fade keeps the old and new images as layers, and the top layer, at index
        // numberOfLayers - 1, is the new one.
        val d = icon.drawable.let { if (it is TransitionDrawable) it.getDrawable(it.numberOfLayers - 1) else it }
        // Samples the centre pixel; a drawable that is not a bitmap counts as no match.
        val c = (d as? BitmapDrawable)?.bitmap?.run { getPixel(width / 2, height / 2) } ?: return false
        // Shifts of 0, 8 and 16 pick the blue, green and red bytes, and each must be within 23 of
        // the wanted value; for 0xCC2200 a red of 0xC0 passes (difference 12) but 0xB0 fails
        // (difference 28).
        return (0..16 step 8).all { Math.abs((c shr it and 255) - (rgb shr it and 255)) < 24 }
    }
}

/**
 * NATIVE graphics give real pixel data, which MeTab.shows reads.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeFragmentTest {
    @get:Rule val clean = CleanApp()

    @Test
    fun profileShowsNicknameAccountAndTheAvatarFetchedFromOssThenCached() {
        val server = StandIns.start()
        // Has to run before anything loads images, so ImgLoader builds a new OSS client for this
        // server.
        MeTab.freshImgLoader()
        val userId = MeTab.login(server)
        MeTab.putOss("img/face.png", MeTab.png(0xCC2200))
        // Replaces the headImgUrl that login stored with the uploaded key.
        SPStaticUtils.put("headImgUrl", "img/face.png")
        val view = MeTab.open().second.requireView()
        // 用户0001 is the nickname the server returned at sign-up.
        assertEquals("用户0001", view.findViewById<TextView>(R.id.name).text.toString())
        assertEquals(userId, view.findViewById<TextView>(R.id.account).text.toString())
        waitUntil { MeTab.shows(view.findViewById(R.id.icon), 0xCC2200) }
        val saved = File(App.instances.filesDir, "tx/img/face.png")
        // Asks the image-path service for the key until it maps to the file under filesDir/tx;
        // runCatching turns any failure during the wait into null.
        waitUntil { runCatching { App.mImgPathService.getImgPath("img/face.png").subscribeOn(Schedulers.io()).blockingGet().path }.getOrNull() == saved.path }
        assertTrue(saved.length() > 0)
    }

    @Test
    fun followsAndAboutOpenFromTheMeTabAndAboutOpensTheAgreements() {
        StandIns.start()
        val (main, me) = MeTab.open()
        me.requireView().findViewById<View>(R.id.my_follow).performClick()
        val follows = Robolectric.buildActivity(MyFollowsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The title is read as the first child of the first child of the content view.
        assertEquals("我的关注", ((follows.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text)

        me.requireView().findViewById<View>(R.id.about).performClick()
        val about = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("Version 1.0.0", about.findViewById<TextView>(R.id.version).text.toString())
        about.findViewById<View>(R.id.privacy).performClick()
        val h5 = Robolectric.buildActivity(H5Activity::class.java, shadowOf(about).nextStartedActivity).setup().get()
        // The privacy link is followed through H5Activity to its WebView, while the service link
        // below only checks the H5_URL extra of the started intent.
        assertEquals("https://company.example/public/userprivacy.html", shadowOf(h5.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        about.findViewById<View>(R.id.service).performClick()
        assertEquals("https://company.example/public/service.html", shadowOf(about).nextStartedActivity.getStringExtra(CommonConfigs.H5_URL))
    }
}
