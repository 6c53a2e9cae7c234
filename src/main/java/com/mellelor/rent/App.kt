/*
 * Hilt application class that holds process-wide state. Companion fields give other code static
 * access to the app instance, the image-path service, the server URL, shared Glide options and
 * objects set later. Instance fields hold the filter tag lists and the chosen filter values as
 * LiveData. onCreate fills the always-needed parts, then starts WeChat, Baidu Map, Umeng and
 * Logger through afterAgreePrivacy only when the stored privacy flag is true; otherwise that
 * method must be called after consent. Its IO coroutine fills installedMapApps and postTypes
 * asynchronously.
 */
package com.mellelor.rent

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.blankj.utilcode.util.SPStaticUtils
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.mellelor.rent.activity.MainActivity
import com.mellelor.rent.bean.BudgetBean
import com.mellelor.rent.bean.FilterBean
import com.mellelor.rent.bean.mapAppBean
import com.mellelor.rent.room.database.MyDataBase
import com.mellelor.rent.room.service.ImgPathService
import com.mellelor.rent.viewModel.LoginViewModel
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.elvotec.common.extension.isAppInstalled
import com.elvotec.common.utils.getJsonFromAsset
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HiltAndroidApp
class App : Hilt_App() {

    /**
     * Each lateinit here throws UninitializedPropertyAccessException if read before it is
     * assigned. onCreate assigns instances through factory, wxApi and postTypes wait for
     * afterAgreePrivacy, and mainActivity and loginViewModel are not assigned in this file.
     */
    companion object {
        /**
         * Set by BDLocationManager on the first fix; empty until then.
         */
        @JvmField var longtitude = ""
        @JvmField var latitude = ""
        val appContext: Context
            get() = instances.applicationContext
        lateinit var instances: App
        lateinit var mImgPathService: ImgPathService
        lateinit var serverUrl: String
        lateinit var sharedOptions: RequestOptions
        lateinit var factory: DrawableCrossFadeFactory
        lateinit var mainActivity: MainActivity
        lateinit var loginViewModel: LoginViewModel
        lateinit var postTypes: String
        lateinit var wxApi: IWXAPI
    }

    /**
     * These wrap the same list objects as the fields below, so in-place edits to those lists reach
     * observers only after a value is set again.
     */
    var budgetDataLiveData = MutableLiveData<List<BudgetBean>>()
    var genderDataLiveData = MutableLiveData<List<FilterBean>>()
    var rentTypeDataLiveData = MutableLiveData<List<FilterBean>>()
    var sortTypeDataLiveData = MutableLiveData<List<FilterBean>>()
    var elevatorDataLiveData = MutableLiveData<List<FilterBean>>()

    var budgetData: MutableList<BudgetBean> = ArrayList()
    var genderData: MutableList<FilterBean> = ArrayList()
    var rentTypeData: MutableList<FilterBean> = ArrayList()
    var sortTypeData: MutableList<FilterBean> = ArrayList()
    var elevatorData: MutableList<FilterBean> = ArrayList()

    /**
     * Current filter choices; they stay null until some caller sets them, since nothing here does.
     */
    var selectedGender = MutableLiveData<String>()
    var selectedRentType = MutableLiveData<String>()
    var selectedSortType = MutableLiveData<String>()
    var selectedElevator = MutableLiveData<String>()
    var selectedMinimumValue = MutableLiveData<Int>()
    var selectedMaximumValue = MutableLiveData<Int>()

    /**
     * Maps a facility name to its icons: the inner key is a boolean's string form, "true" giving
     * the coloured icon and "false" the gray one; an unlisted name yields null.
     */
    var facilityImgPathMap: Map<String, Map<String, Int>> = mapOf(
        "电视机" to mapOf("true" to R.mipmap.tv, "false" to R.mipmap.tv_gray),
        "微波炉" to mapOf("true" to R.mipmap.microwave_oven, "false" to R.mipmap.microwave_oven_gray),
        "暖气" to mapOf("true" to R.mipmap.heating, "false" to R.mipmap.heating_gray),
        "洗衣机" to mapOf("true" to R.mipmap.washing_machine, "false" to R.mipmap.washing_mashine_gray),
        "热水器" to mapOf("true" to R.mipmap.water_heater, "false" to R.mipmap.water_heater_gray),
        "阳台" to mapOf("true" to R.mipmap.balcony, "false" to R.mipmap.balcony_gray),
        "空调" to mapOf("true" to R.mipmap.air_conditioner, "false" to R.mipmap.air_conditioner_gray),
        "衣柜" to mapOf("true" to R.mipmap.closet, "false" to R.mipmap.closet_gray),
        "冰箱" to mapOf("true" to R.mipmap.refrigerator, "false" to R.mipmap.refrigerator_gray),
        "燃气灶" to mapOf("true" to R.mipmap.gas_stove, "false" to R.mipmap.gas_stove_gray),
        "Wi-Fi" to mapOf("true" to R.mipmap.wifi_black, "false" to R.mipmap.wifi_gray),
        "独卫" to mapOf("true" to R.mipmap.toliet, "false" to R.mipmap.toilet_gray)
    )

    val mapAppPackages = mutableListOf(
        mapAppBean("百度", "com.baidu.BaiduMap"),
        mapAppBean("高德", "com.autonavi.minimap"),
        mapAppBean("腾讯", "com.tencent.map")
    )

    /**
     * Filled on an IO thread by afterAgreePrivacy, so it is empty until that work finishes, and
     * each further call appends the found packages again.
     */
    val installedMapApps = mutableListOf<String>()

    override fun onCreate() {
        super.onCreate()
        // Assigned first because appContext and every use of App.instances depend on it.
        instances = this
        val db = MyDataBase.getInstance()
        mImgPathService = ImgPathService(db.mImgPathDao())
        serverUrl = resources.getString(R.string.domain)
        sharedOptions = RequestOptions()
            .placeholder(R.mipmap.placeholder)
            .fitCenter()
        factory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()
        // Runs before the privacy check, so the filter lists exist whether or not consent was
        // given.
        initFilterData()

        // Third-party SDKs start only after the privacy policy has been accepted
        if (SPStaticUtils.getBoolean("isAgreePrivacy")) {
            afterAgreePrivacy()
        }
    }

    fun afterAgreePrivacy() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        wxApi.registerApp("YOUR_WECHAT_APP_ID")

        //百度地图sdk初始化
        SDKInitializer.initialize(this)
        SDKInitializer.setCoordType(CoordType.BD09LL)

        // Package checks, the JSON read and the Umeng and Logger setup run off the main thread,
        // and this method returns before they finish.
        GlobalScope.launch(Dispatchers.IO) {

            //检查可用的地图应用
            for (bean in this@App.mapAppPackages) {
                bean.isInstalled = this@App.packageManager.isAppInstalled(this@App, bean.packageName)
                if (bean.isInstalled) {
                    this@App.installedMapApps.add(bean.packageName)
                }
            }

            // Reads the PostTypes asset as text; until this line runs, reading postTypes throws.
            postTypes = "String".getJsonFromAsset(this@App, "PostTypes")

            //初始化友盟SDK
            initUmeng()
            //初始化日志库
            Logger.addLogAdapter(AndroidLogAdapter())
        }
    }

    /** The filter groups' tags, all unselected. */
    fun initFilterData() {
        // Each BudgetBean holds a lower bound, an upper bound and a label; 0 fills the missing
        // bound in the first entry and in the top band (5000, 0). A second call would append
        // another copy of every tag.
        budgetData.addAll(listOf(BudgetBean(0, 0, "不限"), BudgetBean(0, 1000, "1000以下"), BudgetBean(1000, 2000, "1000-2000"),
            BudgetBean(2000, 3000, "2000-3000"), BudgetBean(3000, 5000, "3000-5000"), BudgetBean(5000, 0, "5000以上")))
        genderData.addAll(listOf(FilterBean("不限"), FilterBean("男"), FilterBean("女")))
        rentTypeData.addAll(listOf(FilterBean("不限"), FilterBean("整租"), FilterBean("合租")))
        sortTypeData.addAll(listOf(FilterBean("综合"), FilterBean("价格升序"), FilterBean("价格降序"), FilterBean("最近活跃"), FilterBean("离我最近")))
        elevatorData.addAll(listOf(FilterBean("不限"), FilterBean("有电梯"), FilterBean("无电梯")))
        // Setting value rather than calling postValue requires the main thread, which onCreate
        // runs on.
        budgetDataLiveData.value = budgetData
        genderDataLiveData.value = genderData
        rentTypeDataLiveData.value = rentTypeData
        sortTypeDataLiveData.value = sortTypeData
        elevatorDataLiveData.value = elevatorData
    }

    private fun initUmeng() {
        // preInit comes before init with the same key and channel, and automatic page collection
        // is set only after both.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "channel")
        UMConfigure.init(
            this,
            "YOUR_UMENG_APP_KEY",
            "channel",
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        //设置页面收集默认开启
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }
}
