/*
 * Launches the app the way the launcher would and follows each started activity until one starts
 * no other. Each activity is built with the intent that started it. It then gets two seconds of
 * main-looper time, which covers timed hand-offs such as the splash's. The screen that is reached
 * is read in two ways: its visible texts are gathered by walking its view tree, and its decor view
 * is drawn into a bitmap.
 */
package com.mellelor.rent

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mellelor.rent.activity.LoginWayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** Starting the app: the stand-ins, then the app from its launcher to the screen it reaches, printed and saved as screen.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {
    @get:Rule val clean = CleanApp()

    @Test
    fun launcherReachesLoginWayWithThePrivacyPopup() {
        // The server URL and OSS endpoint are pointed at local stub servers before any activity
        // reads them.
        StandIns.start()
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen: Activity? = null
        while (intent != null) {
            screen = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            // The loop ends as soon as an activity's two seconds pass without it starting another
            // one.
            intent = shadowOf(screen).nextStartedActivity
        }
        // Runs the work still queued on the main looper, so the final screen's views are settled
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val decor = screen!!.window.decorView
        val texts = mutableListOf<String>()
        fun collect(v: View) {
            // Buttons and EditTexts are TextView subclasses, so their text is collected too when
            // they are shown and not blank.
            if (v is TextView && v.isShown && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(decor)
        // Finds the folder that holds robolectric.properties on the test classpath. screen.png is
        // written beside that folder, that is, in its parent directory.
        val png = File(javaClass.classLoader.getResource("robolectric.properties")!!.toURI()).parentFile.resolveSibling("screen.png")
        // The decor must already be laid out, because createBitmap throws for a width or height of
        // zero.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        // NATIVE graphics mode is what makes this draw produce real pixels.
        decor.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${screen.javaClass.name}\n" + texts.joinToString("\n") { "  $it" } + "\nScreenshot: $png")

        assertEquals(LoginWayActivity::class.java, screen.javaClass)
        // The privacy popup is detected by its policy title appearing in one of the shown texts.
        assertTrue(texts.any { "《示例隐私政策》" in it })
    }
}
