/*
 * Builds a promotion screen with two lists and a pay button, then hands a server-issued prepay
 * order to the WeChat payment SDK. onCreate fills both lists from fixed data and binds them to a
 * vertical and a horizontal RecyclerView. It also gives the price list a click handler that allows
 * only one selected item. Tapping pay requests a prepay bean asynchronously, and only a successful
 * response reaches WeiXinPay, which builds and sends the PayReq.
 */
package com.mellelor.rent.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.mellelor.rent.App
import com.mellelor.rent.KTBaseActivity
import com.mellelor.rent.R
import com.mellelor.rent.adapter.NearbyUser
import com.mellelor.rent.adapter.PromotionPrice
import com.mellelor.rent.adapter.PromotionPriceAdapter
import com.mellelor.rent.adapter.UserAdapter
import com.mellelor.rent.bean.pay.PrePayBean
import com.mellelor.rent.databinding.ActivityPromotionBinding
import com.mellelor.rent.network.PayApi
import com.mellelor.rent.retrofit.BaseCallBack
import com.elvotec.common.retrofit.RetrofitManager
import com.tencent.mm.opensdk.modelpay.PayReq

class PromotionActivity : KTBaseActivity() {
    private lateinit var binding: ActivityPromotionBinding
    private lateinit var users: List<NearbyUser>
    private lateinit var userAdapter: UserAdapter
    private lateinit var promotionPrice: List<PromotionPrice>
    private lateinit var promotionPriceAdapter: PromotionPriceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        users = listOf(
            NearbyUser("1", "示例用户甲", "示例市示例区示例园附近 1分钟前活跃", ""),
            NearbyUser("2", "示例用户乙", "示例市示例区示例园附近 3分钟前活跃", ""),
            NearbyUser("3", "示例用户丙", "示例市示例区示例园附近 9分钟前活跃", "")
        )

        promotionPrice = listOf(
            PromotionPrice("8.8折","1天","9","10"),
            PromotionPrice("6.6折","2天","13","20",true),
            PromotionPrice("5.5折","3天","16","30"))
        // The layout is inflated before any RecyclerView is touched, because both views come from
        // this binding.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_promotion)
        binding.recyclerViewUsers.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        userAdapter = UserAdapter(users)
        binding.recyclerViewUsers.adapter = userAdapter

        promotionPriceAdapter = PromotionPriceAdapter(R.layout.layout_promotion_price)
        promotionPriceAdapter.addData(promotionPrice)
        binding.recyclerViewPrice.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        binding.recyclerViewPrice.adapter = promotionPriceAdapter

        // Keeps one price selected by clearing every flag before setting the tapped one, e.g.
        // tapping position 2 leaves entries 0 and 1 false and entry 2 true.
        promotionPriceAdapter.setOnItemClickListener { adapter, view, position ->
            for (pro in promotionPrice){
                pro.isSelected = false
            }
            promotionPrice[position].isSelected = true
            // A full refresh is used because the previously selected entry's flag changed as well
            // as the tapped one's.
            promotionPriceAdapter.notifyDataSetChanged()
        }

        binding.pay.setOnClickListener {
            // A new PayApi proxy is built from App.serverUrl on every tap.
            val api = RetrofitManager.getRetrofit(App.serverUrl).create(
                PayApi::class.java
            )

            // enqueue runs the call asynchronously, and its outcome arrives through the two
            // BaseCallBack overrides below.
            api.payTest().enqueue(object : BaseCallBack<PrePayBean>(){
                override fun onFailure(t: Throwable) {
                    // Shows the throwable's message and leaves the screen unchanged, so pay can be
                    // tapped again.
                    ToastUtils.showLong(t.message)
                }

                override fun onSuccess(t: PrePayBean) {
                    LogUtils.d(t.toString())
                    WeiXinPay(t)
                }

            })
        }

    }

    /**
     * Copies each prepay field one to one into a WeChat PayReq and sends it through App.wxApi.
     * timeStamp is converted to a string because PayReq holds it as text, and package needs
     * backticks because it is a Kotlin keyword.
     */
    fun WeiXinPay(bean : PrePayBean) {
        val req = PayReq()
        req.appId = bean.appId
        req.partnerId = bean.partnerid
        req.prepayId = bean.prepayId
        req.packageValue = bean.`package`
        req.nonceStr = bean.nonceStr
        req.timeStamp = bean.timeStamp.toString()
        req.sign = bean.sign
        App.wxApi.sendReq(req)
    }
}
