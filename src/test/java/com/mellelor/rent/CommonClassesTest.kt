/*
 * Checks shared helpers inside the running app. It covers the permission flow, which asks again
 * while the system would still prompt and otherwise offers the app settings page, and GPSUtils
 * with no provider on. It also covers AppManager closing open activities, and the BaseCallBack
 * path of the view models against a working server, an endpoint that rejects the request, and a
 * closed port.
 */
package com.mellelor.rent

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.pm.ResolveInfo
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elvotec.common.AppManager
import com.elvotec.common.oss.OSSUtil
import com.elvotec.common.utils.PermissionManager
import com.lxj.xpopup.impl.ConfirmPopupView
import com.mellelor.rent.activity.AboutActivity
import com.mellelor.rent.activity.MyFollowsActivity
import com.mellelor.rent.activity.PermissionActivity
import com.mellelor.rent.bean.HouseBean
import com.mellelor.rent.retrofit.BaseCallBack
import com.mellelor.rent.utils.GPSUtils
import com.mellelor.rent.viewModel.LoginViewModel
import com.mellelor.rent.viewModel.PublishViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.ServerSocket
import java.util.concurrent.CompletableFuture

@RunWith(RobolectricTestRunner::class)
class CommonClassesTest {
    @get:Rule val clean = CleanApp()

    /**
     * Flattens a view tree depth-first, parent before children, so popups and buttons can be found
     * by type or text without ids.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun deniedPermissionsAreAskedAgainWhileTheSystemStillPromptsThenSentToSettings() {
        val app = RuntimeEnvironment.getApplication()
        val pm = shadowOf(app.packageManager)
        // Only fine location gets a rationale; coarse location, denied without one, counts as
        // never-show-again.
        pm.setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true)
        val permission = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        // Both denied: only the permission the system would still prompt for is requested again,
        // and no dialog opens.
        permission.onRequestPermissionsResult(1, arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), intArrayOf(PERMISSION_DENIED, PERMISSION_DENIED))
        val again = shadowOf(permission).lastRequestedPermission
        assertEquals(listOf(ACCESS_FINE_LOCATION), again.requestedPermissions.toList())
        assertEquals(listOf(ACCESS_COARSE_LOCATION), PermissionManager.neverShowAgainPermissions)
        assertNull(ShadowDialog.getLatestDialog())

        val screen = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // Coarse is denied with no rationale and nothing remains to ask again, so no request is
        // made and a confirm popup points to the settings page instead.
        screen.onRequestPermissionsResult(1, arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), intArrayOf(PERMISSION_GRANTED, PERMISSION_DENIED))
        assertTrue(PermissionManager.showAgainPermissions.isEmpty())
        assertNull(shadowOf(screen).lastRequestedPermission)
        val settings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + app.packageName))
        // Without an activity to resolve it, the settings intent could not be started under
        // Robolectric.
        pm.addResolveInfoForIntent(settings, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "Details" } })
        shadowOf(app).clearNextStartedActivities()
        val popup = views(screen.window.decorView).single { it is ConfirmPopupView }
        views(popup).single { it is TextView && it.text == "去设置" }.performClick()
        // filterEquals compares action and data, so this matches the app-details intent
        // PermissionUtil builds.
        assertTrue(settings.filterEquals(shadowOf(app).nextStartedActivity))
    }

    @Test
    fun gpsUtilsGivesNoPositionWhileNoProviderIsOn() {
        val app = RuntimeEnvironment.getApplication()
        val providers = shadowOf(app.getSystemService(LocationManager::class.java))
        // With both providers off, lat and long stay null rather than zero.
        providers.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        providers.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val gps = GPSUtils.getInstance(app)
        assertNull(gps.lat)
        assertNull(gps.long)
    }

    @Test
    fun removeAllActivityFinishesTheOpenScreensOnly() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val follows = Robolectric.buildActivity(MyFollowsActivity::class.java).setup().get()
        // Destroyed before the removal; removeAllActivity must leave it alone, so it is not
        // finishing.
        val closed = Robolectric.buildActivity(MyFollowsActivity::class.java).setup().destroy().get()
        AppManager.getInstance().removeAllActivity()
        assertTrue(about.isFinishing && follows.isFinishing)
        assertFalse(closed.isFinishing)
    }

    private fun verifyCode(mobile: String): Any {
        // Completed with the data on success or with the Throwable on failure, so one value
        // carries either outcome.
        val result = CompletableFuture<Any>()
        LoginViewModel().getVerifyCode(mobile, object : BaseCallBack<String>() {
            override fun onSuccess(data: String) { result.complete(data) }
            override fun onFailure(t: Throwable) { result.complete(t) }
        })
        waitUntil { result.isDone }
        return result.get()
    }

    @Test
    fun callBacksTellSuccessFromFailureAndBodiesReachTheServer() {
        val server = StandIns.start()
        val code = verifyCode("13800000001")
        assertEquals(server.lastSmsCode("13800000001"), code)
        // An empty number comes back through onFailure as an Exception with this message.
        assertEquals("手机号不能为空", (verifyCode("") as Exception).message)

        val publish = PublishViewModel()
        publish.publishAction(HouseBean().apply { title = "朝阳两居室"; price = "3500"; city = "北京市" })
        waitUntil { publish.publishResultMutableLiveData.value != null }
        // The publish result's data is the new post's id, used to read what the server stored.
        val post = server.post(publish.publishResultMutableLiveData.value!!.data.toString().toInt())
        assertEquals(listOf("朝阳两居室", "3500", "北京市"), listOf("title", "price", "city").map { post.get(it).asString })
        // SimpleBaseCallBack hands a server failure code (房源不存在) to baseResponse too
        publish.removePost(999)
        waitUntil { publish.removePostLiveData.value != null }
        // The live data holds true here even though the server answered with its failure code for
        // a missing post.
        assertTrue(publish.removePostLiveData.value!!)

        // Binding port 0 picks a free port, and closing it at once leaves nothing listening there,
        // so connecting fails.
        val closed = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
        for ((url, failure) in listOf(OSSUtil.endpoint + "/" to "MethodNotAllowed", closed to "Failed to connect")) {
            // BaseViewModel reads App.serverUrl when it is constructed, so each LoginViewModel and
            // PublishViewModel made below uses this URL.
            App.serverUrl = url
            // The expected failure text doubles as the assertion message, naming which case
            // failed.
            assertTrue(failure, (verifyCode("13800000001") as Throwable).message!!.contains(failure))
            val failed = PublishViewModel()
            failed.updatePost(1, "2")
            waitUntil { failed.updatePostLiveData.value != null }
            // A failed update posts false rather than leaving the live data empty, which the wait
            // above depends on.
            assertFalse(failed.updatePostLiveData.value!!)
        }
    }
}
