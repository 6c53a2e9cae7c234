/*
 * Checks PromotionActivity with WeChat marked installed. It lists three nearby users and three
 * duration tiers, moves the price highlight to the tapped tier, and on pay sends a PayReq to
 * WXApiStandIn. The setup order matters: the package is installed and privacy agreed before the
 * activity is built. lastReq is cleared so the later wait sees only this screen's request.
 */
package com.mellelor.rent

import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellelor.rent.activity.PromotionActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXApiStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PromotionTest {
    @get:Rule val clean = CleanApp()

    @Test
    fun nearbyUsersAndTiersShowAndPayHandsThePrepayOrderToWeChatUnpaid() {
        StandIns.start()
        // A package named com.tencent.mm on the shadow package manager makes WeChat appear
        // present.
        shadowOf(App.instances.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        App.instances.afterAgreePrivacy()
        WXApiStandIn.lastReq = null
        val screen = Robolectric.buildActivity(PromotionActivity::class.java).setup().get()
        val users = screen.findViewById<RecyclerView>(R.id.recycler_view_users)
        val tiers = screen.findViewById<RecyclerView>(R.id.recycler_view_price)
        assertEquals(3, users.adapter!!.itemCount)
        assertEquals(listOf("1天", "2天", "3天"), (0..2).map { tiers.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.service_time).text.toString() })
        fun price(i: Int) = tiers.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<TextView>(R.id.price)?.currentTextColor
        // Tier 1 starts with this price colour. After tier 0 is tapped the colour moves there and
        // tier 1 turns grey.
        assertEquals(0xFFFF6501.toInt(), price(1))
        tiers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The reselection lands asynchronously, so the test polls tier 0's colour before checking
        // tier 1.
        MeTab.settle { price(0) == 0xFFFF6501.toInt() }
        assertEquals(0xFF7F7F7F.toInt(), price(1))

        screen.findViewById<View>(R.id.pay).performClick()
        // The request reaches WXApiStandIn only after a prepay order comes back, so the test polls
        // for it.
        waitUntil { WXApiStandIn.lastReq != null }
        val req = WXApiStandIn.lastReq as PayReq
        assertEquals("Sign=WXPay", req.packageValue)
        assertTrue(req.prepayId.startsWith("wx") && req.sign.isNotEmpty())
        // Pay only hands the order to WeChat: no activity is started and the screen stays open.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(screen.isFinishing)
    }
}
