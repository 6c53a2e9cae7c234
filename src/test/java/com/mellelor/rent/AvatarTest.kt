/*
 * Drives the Me tab's avatar flow against the server that StandIns.start returns. Clicking the
 * icon opens the picture selector; the picked image is then uploaded to object storage, its key is
 * saved on the user and in shared preferences, and the icon shows it. A second test leaves the tab
 * while the upload is running and expects no crash. A third shows that a key with a saved local
 * file is drawn from that file.
 */
package com.mellelor.rent

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.SPStaticUtils
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.mellelor.rent.room.entity.ImgPath
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AvatarTest {
    @get:Rule val clean = CleanApp()

    @Test
    fun pickedImageIsUploadedStoredSentAndShown() {
        val server = StandIns.start()
        val userId = MeTab.login(server)
        val (main, me) = MeTab.open()
        val icon = me.requireView().findViewById<ImageView>(R.id.icon)
        icon.performClick()
        // Only the start intent is checked; Robolectric records it without running the selector.
        assertEquals(PictureSelectorActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        val picked = File(main.cacheDir, "picked.png").apply { writeBytes(MeTab.png(0x2255CC)) }
        // The gallery can't pick under Robolectric: the pick completes as PictureSelectorActivity completes one, through its listener.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = picked.path; compressPath = picked.path; isCompressed = true }))
        // The upload finishes off the main thread, so the test polls until the server records a
        // key.
        waitUntil { server.user(userId)!!["headImgUrl"].asString.isNotEmpty() }
        val key = server.user(userId)!!["headImgUrl"].asString
        assertEquals(key, SPStaticUtils.getString("headImgUrl"))
        // With isCompressed set and compressPath pointing at the picked file itself, that file is
        // what gets sent, so the stored object must match its bytes.
        assertArrayEquals(picked.readBytes(), server.ossObject("know-renting", key))
        // MeTab.shows compares the icon's pixels with the colour the PNG was made with.
        waitUntil { MeTab.shows(icon, 0x2255CC) }
    }

    @Test
    fun leavingTheMeTabBeforeTheUploadEndsStillSendsIt() {
        val server = StandIns.start()
        val userId = MeTab.login(server)
        val (main, me) = MeTab.open()
        val crashes = mutableListOf<Throwable>()
        // Exceptions reaching this thread after the tab is left are collected here instead of
        // ending the test, then asserted empty.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        me.requireView().findViewById<ImageView>(R.id.icon).performClick()
        val picked = File(main.cacheDir, "picked.png").apply { writeBytes(MeTab.png(0x2255CC)) }
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = picked.path; compressPath = picked.path; isCompressed = true }))
        // Switches to the home tab while the upload is still running.
        main.findViewById<View>(R.id.mainFragment).performClick()
        waitUntil { server.user(userId)!!["headImgUrl"].asString.isNotEmpty() }
        // Lets remaining work run, so a late callback has had its chance to fail before the crash
        // list is checked.
        HomeKit.settle()
        // Removing the handler before asserting lets later failures be reported as usual.
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(emptyList<Throwable>(), crashes)
        assertEquals(server.user(userId)!!["headImgUrl"].asString, SPStaticUtils.getString("headImgUrl"))
    }

    @Test
    fun aCachedAvatarIsShownFromItsSavedFileNotFetchedAgain() {
        StandIns.start()
        MeTab.freshImgLoader()
        // The object store and the saved file hold images of different colours, so the colour
        // shown reveals which source was used.
        MeTab.putOss("img/cached.png", MeTab.png(0xCC2200))
        val saved = File(App.instances.filesDir, "tx/img/cached.png").apply { parentFile!!.mkdirs(); writeBytes(MeTab.png(0x22AA44)) }
        // This row maps the avatar key to the local file.
        App.mImgPathService.insertImgPath(ImgPath("img/cached.png", saved.path)).subscribeOn(Schedulers.io()).blockingAwait()
        SPStaticUtils.put("headImgUrl", "img/cached.png")
        val icon = MeTab.open().second.requireView().findViewById<ImageView>(R.id.icon)
        waitUntil { MeTab.shows(icon, 0x22AA44) }
    }
}
