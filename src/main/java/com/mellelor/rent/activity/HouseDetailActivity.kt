/*
 * Shows one rental listing that arrives through the launching intent. It fills a data-bound layout
 * with the title, description, price, distance, an image banner, a facility grid and a grid of
 * house attributes. initData sets every lateinit field from the intent, and onCreate reads those
 * fields right after calling it. Tapping the banner opens ImgsActivity at the tapped image.
 * navigation() picks an installed map app, directly or through a bottom list, and launches it with
 * that app's route URI, converting BD09LL coordinates in the branches that need it.
 */
package com.mellelor.rent.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.mellelor.rent.App
import com.mellelor.rent.KTBaseActivity
import com.mellelor.rent.R
import com.mellelor.rent.adapter.HouseOtherInfoAdapter
import com.mellelor.rent.adapter.ImageAdapter
import com.mellelor.rent.bean.HouseBeans
import com.mellelor.rent.bean.HouseOtherInfoBean
import com.mellelor.rent.databinding.ActivityHouseDetailBinding
import com.mellelor.rent.utils.DistanceUtil
import com.mellelor.rent.utils.RentUtil
import com.lxj.xpopup.XPopup
import com.elvotec.common.utils.getOrientationDisplayValue
import com.youth.banner.indicator.CircleIndicator

class HouseDetailActivity : KTBaseActivity() {
    private lateinit var binding: ActivityHouseDetailBinding
    private lateinit var houseItemBean: HouseBeans.HouseItemBean
    private lateinit var bannerData: List<HouseBeans.HouseItemBean.ContentImageListBean>
    private lateinit var adapter: ImageAdapter
    private lateinit var houseOtherInfoAdapter: HouseOtherInfoAdapter

    /**
     * Label/value rows for the two-column attribute grid, built in initData and handed to
     * houseOtherInfoAdapter in onCreate.
     */
    private lateinit var beans: MutableList<HouseOtherInfoBean>
    /**
     * Parsed from the house's facility JSON string, or an empty list when that string is null or
     * empty, so it is always set once initData returns.
     */
    private lateinit var facilityList: List<FacilityBean>
    /**
     * Image URLs in the same order as bannerData, kept as an ArrayList so the whole list can go
     * into an intent extra.
     */
    private lateinit var imgList: ArrayList<String>

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.banner)
                .navigationBarColor(R.color.white)
                .addTag("PicAndColor")
                .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the binding code below, which reads houseItemBean, facilityList,
        // bannerData and beans; calling it later would hit uninitialized lateinit properties.
        initData()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_house_detail)
        binding.houseDetailActivity = this
        binding.facility.run {
            // Six facility icons per row.
            layoutManager = GridLayoutManager(this@HouseDetailActivity, 6)
            val facilityAdapter = FacilityAdapter(R.layout.facility_item)
            binding.facility.adapter = facilityAdapter
            facilityAdapter.addData(facilityList)
        }
        binding.title.text = houseItemBean.title.toString()
        binding.introduce.text = houseItemBean.content
        binding.price.text = RentUtil.deleteLast20(houseItemBean.price)
        // Arguments go longitude before latitude, house first and then the position held in App,
        // which stays empty until a location fix.
        if (App.latitude.isNotEmpty()) binding.distance.text = "该房源距离您当前的位置" + DistanceUtil.getDistance(houseItemBean.longitude.toDouble(), houseItemBean.latitude.toDouble(), App.longtitude.toDouble(), App.latitude.toDouble()) + "km"

        // With no map app installed the navigation icon is hidden.
        if (App.instances.installedMapApps.size == 0) {
            binding.navigationIcon.visibility = View.GONE
        } else {
            binding.navigationIcon.visibility = View.VISIBLE
        }
        adapter = ImageAdapter(bannerData)
        binding.banner.run {
            addBannerLifecycleObserver(this@HouseDetailActivity)
            setAdapter(this@HouseDetailActivity.adapter, false)
            setIndicator(CircleIndicator(this@HouseDetailActivity))
            this@HouseDetailActivity.adapter.setDatas(bannerData)
            this@HouseDetailActivity.adapter.notifyDataSetChanged()
            // The banner position indexes bannerData, and imgList was mapped from bannerData in
            // the same order, so ImgsActivity opens on the image that was tapped.
            setOnBannerListener { _, position ->
                LogUtils.d("OnBannerClick")
                val intent = Intent(this@HouseDetailActivity, ImgsActivity::class.java)
                intent.putExtra("imgList", imgList)
                intent.putExtra("position", position)
                startActivity(intent)
            }
            isAutoLoop(false)
        }
        houseOtherInfoAdapter = HouseOtherInfoAdapter(R.layout.layout_house_other_info, this)
        binding.otherInfo.adapter = houseOtherInfoAdapter
        // Two columns, so the five attribute rows built in initData fill three rows laid out as 2,
        // 2 and 1.
        binding.otherInfo.layoutManager = GridLayoutManager(App.appContext, 2)
        houseOtherInfoAdapter.setNewInstance(beans)
        houseOtherInfoAdapter.notifyDataSetChanged()
    }

    fun initData() {
        // The launching intent must carry a HouseItemBean under the key "houseItemBean"; if that
        // extra is missing, the cast fails and the activity cannot start.
        houseItemBean = intent.getSerializableExtra("houseItemBean") as HouseBeans.HouseItemBean
        bannerData = houseItemBean.contentImageList
        imgList = ArrayList(bannerData.map { it.imageUrl })

        setTitle(houseItemBean.title)
        beans = mutableListOf()
        beans.add(HouseOtherInfoBean("房屋", "整套房源" + houseItemBean.houseArea + "m²"))
        val houseOriented = houseItemBean.houseOriented
        beans.add(HouseOtherInfoBean("朝向", "朝向".getOrientationDisplayValue(houseOriented)))
        beans.add(HouseOtherInfoBean("户型", houseItemBean.houseType))
        // Only the exact string "1" counts as having an elevator; any other value, null included,
        // takes the else text.
        beans.add(HouseOtherInfoBean("电梯", if (houseItemBean.hasElevator == "1") "有电梯" else "无"))
        beans.add(HouseOtherInfoBean("楼层", houseItemBean.houseFloor))
        val facility = houseItemBean.facility

        // True only when facility is non-null and non-empty, because a null string makes the let
        // expression null, which is not equal to true.
        if (facility?.let { it.length > 0 } == true) {

            facilityList = JSON.parseObject(facility, object : TypeReference<List<FacilityBean>>() {})
            facilityList.forEach {
                // The image lookup has two levels, first by displayValue and then by isSelected; a
                // miss at either level leaves imgPath as -1. For example, an unknown displayValue
                // gives a null stateImgPaths, and the elvis then stores -1.
                val stateImgPaths = App.instances.facilityImgPathMap[it.displayValue]
                val imgPath = stateImgPaths?.get(it.isSelected)
                it.imgPath = imgPath ?: -1
            }
            LogUtils.d(facilityList.toString())
        } else {
            facilityList = listOf()
        }
    }

    fun navigation() {
        val installedMapAppList = App.instances.installedMapApps
        // With exactly one app the route opens at once; otherwise the user picks one of the
        // installed package names from a list.
        if (installedMapAppList.size == 1) {
            val toLatLng = LatLng(houseItemBean.latitude.toDouble(), houseItemBean.longitude.toDouble())
            navigation(installedMapAppList.first(), toLatLng, this)
        } else {
            XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asBottomList("请选择一项", App.instances.installedMapApps.toTypedArray(), null, 1) { position, text ->
                        val toLatLng = LatLng(houseItemBean.latitude.toDouble(), houseItemBean.longitude.toDouble())
                        // The chosen list text is the package name itself, so it goes straight to
                        // the overload, which dispatches on it.
                        navigation(text, toLatLng, this)
                    }.show()
        }
    }

    /**
     * Launches a route to toLatLng in the app named by packageName. A package that matches none of
     * the branches, or a null context, launches nothing.
     */
    fun navigation(packageName: String, toLatLng: LatLng, context: Context?) {
        var message = ""
        try {
            when (packageName) {
                "com.autonavi.minimap" -> { // 高德拉起标识
                    // message is set before startActivity so that the catch block below shows the
                    // toast for the app that failed to open.
                    message = "手机未安装高德地图APP"
                    val intent = Intent()
                    intent.setPackage("com.autonavi.minimap")
                    intent.action = Intent.ACTION_VIEW
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    // This branch gets converted coordinates, while the Baidu branch passes the
                    // raw point and declares coord_type=bd09ll.
                    val latLngOfReally = convertBaiduToGPS(toLatLng)
                    val uri = Uri.parse("androidamap://route?sourceApplication=" + resources.getString(R.string.app_name) + "&dlat=" + latLngOfReally.latitude + "&dlon=" + latLngOfReally.longitude + "&dname=目的地&dev=0&t=0")
                    intent.data = uri
                    context?.startActivity(intent)
                }
                "com.baidu.BaiduMap" -> { // 百度拉起标识
                    message = "手机未安装百度地图APP"
                    val intent = Intent()
                    // No package is set here, so the system resolves the activity from the
                    // baidumap URI scheme alone.
                    intent.data = Uri.parse("baidumap://map/direction?destination=latlng:" + toLatLng.latitude + "," + toLatLng.longitude + "|name:目的地&coord_type=bd09ll&mode=driving")
                    context?.startActivity(intent)
                }
                "com.tencent.map" -> { // 腾讯拉起标识
                    message = "手机未安装腾讯地图APP"
                    val intent = Intent()
                    val latLngOfReally = convertBaiduToGPS(toLatLng)
                    // This route asks for walking, while the Baidu branch asks for driving.
                    intent.data = Uri.parse("qqmap://map/routeplan?type=walk&to=目的地&tocoord=" + latLngOfReally.latitude + "," + latLngOfReally.longitude + "&policy=1&referer=myapp")
                    context?.startActivity(intent)
                }
            }
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showLong(message)
        }
    }

    /**
     * Treats the input as BD09LL and returns whatever the map SDK's CoordinateConverter produces
     * for it; each call builds a new converter, so no state carries over between calls.
     */
    fun convertBaiduToGPS(latlng: LatLng): LatLng {
        val converter = CoordinateConverter()
        // CoordType.BD09LL 待转换坐标类型
        converter.from(CoordinateConverter.CoordType.BD09LL)
        // sourceLatLng待转换坐标
        converter.coord(latlng)
        return converter.convert()
    }

}
