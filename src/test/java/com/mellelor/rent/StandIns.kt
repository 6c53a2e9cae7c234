package com.mellelor.rent

import android.os.Looper
import backend.StubServer
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.Utils
import com.elvotec.common.oss.OSSUtil
import com.luck.picture.lib.tools.DoubleUtils
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files

/** Starts a fresh backend and OSS stand-in on free ports and points the app's settings at them. */
object StandIns {
    private var server: StubServer? = null

    fun start(): StubServer {
        server?.stop()
        val started = StubServer.start(0, 0, Files.createTempDirectory("stub").toFile())
        server = started
        App.serverUrl = "http://127.0.0.1:${started.backendPort()}/"
        OSSUtil.endpoint = "http://127.0.0.1:${started.ossPort()}"
        return started
    }
}

/** Runs the main looper until [condition] holds: answers from the stand-ins arrive on other threads. */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** PictureSelector ignores a start within 800 ms of the one before, which an earlier pick may have made. */
fun forgetLastPick() = DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)

/**
 * utilcode keeps the first test's application and preferences in statics that outlive Robolectric's
 * per-test application: point it at this test's and leave no preferences behind for the next.
 */
class CleanApp : ExternalResource() {
    override fun before() { Utils.init(RuntimeEnvironment.getApplication()); forgetLastPick() }
    override fun after() = SPStaticUtils.clear()
}
