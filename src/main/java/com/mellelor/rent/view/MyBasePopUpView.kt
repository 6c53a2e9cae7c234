/*
 * Builds a two-column filter popup from a JSON list that each subclass supplies. The left list
 * holds the top-level FilterBeanItem entries, and the right list shows the sub-values of the
 * chosen entry. Picks collect in searchParam, which ok hands to mOnParamSelectedListener before
 * dismissing, while reset restores first-item selection and clears the bean. Distance picks need
 * location permission, and a missing fix triggers a one-shot Baidu location request that patches
 * lat and lng into searchParam. mOnParamSelectedListener is lateinit, so it must be set before any
 * click arrives.
 */
package com.mellelor.rent.view

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.mellelor.rent.App
import com.mellelor.rent.BDLocationManager
import com.mellelor.rent.R
import com.mellelor.rent.adapter.SearchParamAdapter
import com.mellelor.rent.adapter.SearchParamAdapter2
import com.mellelor.rent.bean.FilterBeanItem
import com.mellelor.rent.bean.SearchParam
import com.mellelor.rent.utils.RUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.PartShadowPopupView
import com.elvotec.common.utils.PermissionManager

/**
 * 筛选view
 */
abstract class MyBasePopUpView(context: Context) : PartShadowPopupView(context) {
    /**
     * Pending filter: each right-column pick replaces it wholesale, reset clears it, and it is
     * sent only when ok is tapped.
     */
    var searchParam:SearchParam=SearchParam()
    lateinit var first: RecyclerView
    lateinit var second: RecyclerView
    /**
     * Tag passed with every listener callback; it stays AreaParam unless a subclass's whichParam()
     * is called.
     */
    var whichParam : WhichParam = WhichParam.AreaParam
    lateinit var ok : View
    lateinit var resetBtn : View
    lateinit var mOnParamSelectedListener: OnParamSelectedListener
    lateinit var firstAdapter:SearchParamAdapter
    lateinit var secondAdapter:SearchParamAdapter2

    override fun onCreate() {
        super.onCreate()
        first = findViewById(R.id.first)
        second = findViewById(R.id.second)
        ok = findViewById(R.id.ok)
        resetBtn = findViewById(R.id.reset)


        first.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        firstAdapter = SearchParamAdapter(R.layout.layout_search_param)
        first.adapter = firstAdapter

        second.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        secondAdapter = SearchParamAdapter2(R.layout.layout_search_param)
        second.adapter = secondAdapter

        // first() throws on an empty array, so getJson() must return at least one entry; the right
        // column starts with that entry's values.
        val filterItems = JSON.parseArray(getJson(), FilterBeanItem::class.java)
        firstAdapter.addData(filterItems)
        secondAdapter.setNewInstance(filterItems.first().value)

        firstAdapter.setOnItemClickListener { adapter, view, position ->
            val item = firstAdapter.data[position]
            // Clearing every flag before marking the clicked entry keeps exactly one left entry
            // highlighted.
            firstAdapter.data.forEach {
                it.isSelected = false
            }
            item.isSelected = true

            // An entry with no sub-values reports its paramName as priceOrder to the listener at
            // once, without waiting for ok or dismissing, with the position that 离我最近 orders by.
            if (item.value.isNotEmpty()) {
                secondAdapter.setNewInstance(item.value)
            } else {
                // This local shadows the field, so the immediate report leaves the searchParam
                // that ok would later send untouched.
                val searchParam = SearchParam(priceOrder = item.paramName, lat = App.latitude, lng = App.longtitude)
                mOnParamSelectedListener.onParamSelected(searchParam, SearchParamAction.actionAdd, whichParam)
            }

            firstAdapter.notifyDataSetChanged()
        }
        secondAdapter.setOnItemClickListener { _, _, position ->
            val haveLocationPermission = PermissionManager.haveLocationPermission(App.appContext)
            if (haveLocationPermission){
                val item = secondAdapter.data[position]
                secondAdapter.data.forEach {
                    it.isSelected = false
                }
                item.isSelected = true
                secondAdapter.notifyDataSetChanged()

                // For example, picking 1000m内 gives distance "1000", while 不限 has an empty
                // paramName and gives distance "", both with the current coordinates.
                if (item.paramName.isNotEmpty()) {
                    searchParam = SearchParam(distance = item.paramName, lat = App.latitude, lng = App.longtitude)
                } else {
                    searchParam = SearchParam(distance = "", lat = App.latitude, lng = App.longtitude)
                }
                // Right after the permission is granted no fix is held yet: take one, which the
                // pick then sends.
                if (App.latitude.isEmpty()) locate()
            }else{
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asConfirm(resources.getString(R.string.location_permission_hint), resources.getString(R.string.location_permission_content), resources.getString(R.string.cancel),resources.getString(R.string.agree),{
                        PermissionManager.requestLocationPermissions(context as Activity)
                    }, null, false)
                    .show()
            }

        }

        ok.setOnClickListener {
            //下面就可以对选中参数进行查询了
            mOnParamSelectedListener.onParamSelected(searchParam, SearchParamAction.actionAdd, whichParam)
            dismiss()
        }

        /**
         * 重置
         */
        resetBtn.setOnClickListener {
            // Index 0 is the default-selected entry in the shipped JSON; the right column keeps
            // showing whichever entry's values it last displayed.
            firstAdapter.data.forEachIndexed { index, baseBean ->
                baseBean.isSelected = index == 0
            }
            secondAdapter.data.forEachIndexed { index, baseBean ->
                baseBean.isSelected = index == 0
            }
            firstAdapter.notifyDataSetChanged()
            secondAdapter.notifyDataSetChanged()
            // Reset sends nothing to the listener; the cleared bean goes out only if ok is tapped
            // afterwards.
            searchParam = RUtils.clearBean(searchParam) as SearchParam
        }
    }
    /**
     * The listener unregisters itself on the first fix, so only one update lands. If ok is tapped
     * before it arrives, the sent searchParam still carries the empty coordinates.
     */
    private fun locate() {
        val manager = BDLocationManager.getInstance()
        manager.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation) {
                manager.unRegisterLocationListener(this)
                // Stored in App as strings, so later picks read them directly and skip locate().
                App.latitude = "" + location.latitude
                App.longtitude = "" + location.longitude
                // copy keeps the distance already chosen and replaces only the coordinates.
                searchParam = searchParam.copy(lat = App.latitude, lng = App.longtitude)
            }
        }).start()
    }

    /**
     * JSON array of FilterBeanItem objects, parsed once in onCreate.
     */
    abstract fun getJson(): String
    abstract fun whichParam()

    override fun onShow() {
        super.onShow()
        Log.e("tag", "CustomPartShadowPopupView onShow")
    }

    override fun onDismiss() {
        super.onDismiss()
        Log.e("tag", "CustomPartShadowPopupView onDismiss")
    }

    /**
     * This layout must contain the ids first, second, ok and reset, which onCreate looks up.
     */
    override fun getImplLayoutId(): Int {
          return R.layout.custom_part_shadow_popup
      }
}
