/*
 * Builds a filter screen of five tag groups: budget, gender, rent type, sort and elevator. Each
 * group is shown in its own FlowLayout and reads a LiveData list held on App.instances. Tapping a
 * tag selects only that item in the shared list, copies its value into a matching selected*
 * LiveData on App, and redraws the group. search turns those stored picks into a parameter map and
 * posts it over EventBus. clear resets the picks, refills the lists through initFilterData and
 * rebuilds every adapter. Every getView dereferences its list with !!, so the App lists must be
 * filled before this activity starts.
 */
package com.mellelor.rent.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.mellelor.rent.App
import com.mellelor.rent.R
import com.mellelor.rent.bean.FilterBean
import com.mellelor.rent.bean.FilterParamBean
import com.mellelor.rent.bean.SearchParam
import com.mellelor.rent.databinding.ActivityFilterBinding
import com.mellelor.rent.utils.RUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import org.greenrobot.eventbus.EventBus

class FilterActivity : AppCompatActivity() {
    private lateinit var activityFilterBinding: ActivityFilterBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before initView and the listener setup below, because both
        // reach every view through it.
        activityFilterBinding = DataBindingUtil.setContentView(this, R.layout.activity_filter)
        initView()
        activityFilterBinding.back.setOnClickListener { finish() }
        activityFilterBinding.clear.setOnClickListener { clear() }
        activityFilterBinding.search.setOnClickListener { search() }
    }

    /**
     * clear calls this again, which gives each FlowLayout a new adapter in place of the old one.
     */
    private fun initView() {
        initBudget()
        initGender()
        initRentType()
        initOther()
        initElevator()
    }

    private fun initElevator() {
        // getView ignores the item argument and indexes the current LiveData value by position, so
        // the adapter and the click handler both read the same list App holds.
        val adapter = object: TagAdapter<Any>(App.instances.elevatorDataLiveData.value) {
            override fun getView(parent: FlowLayout, position: Int, item: Any?): View {
                return getTextView(position, App.instances.elevatorDataLiveData.value!!)
            }
        }
        activityFilterBinding.elevatorFlowLayout.adapter = adapter
        // The loop writes isSelected on every entry, so each group has at most one pick. For
        // example, tapping position 1 in a three-tag group leaves [false, true, false], and only
        // that entry's des is stored.
        activityFilterBinding.elevatorFlowLayout.setOnTagClickListener { view, position, parent ->
            for (i in 0 until App.instances.elevatorDataLiveData.value!!.size) {
                App.instances.elevatorDataLiveData.value!![i].isSelected = i == position
                if(i == position){
                    App.instances.selectedElevator.value = App.instances.elevatorDataLiveData.value!![i].des
                }
            }
            // Redrawing calls getView for each tag, so getTextView gives every tag its new
            // background.
            adapter.notifyDataChanged()
            false
        }
    }

    private fun initOther() {
        // The sort group works like the elevator group but stores its pick in selectedSortType,
        // which search turns into priceOrder.
        val adapter = object: TagAdapter<Any>(App.instances.sortTypeDataLiveData.value) {
            override fun getView(parent: FlowLayout, position: Int, item: Any?): View {
                return getTextView(position, App.instances.sortTypeDataLiveData.value!!)
            }
        }
        activityFilterBinding.otherFlowLayout.adapter = adapter
        activityFilterBinding.otherFlowLayout.setOnTagClickListener { view, position, parent ->
            for (i in 0 until App.instances.sortTypeDataLiveData.value!!.size) {
                App.instances.sortTypeDataLiveData.value!![i].isSelected = i == position
                if(i == position){
                    App.instances.selectedSortType.value = App.instances.sortTypeDataLiveData.value!![i].des
                }
            }
            adapter.notifyDataChanged()
            false
        }
    }

    private fun initRentType() {
        val adapter = object: TagAdapter<Any>(App.instances.rentTypeDataLiveData.value) {
            override fun getView(parent: FlowLayout, position: Int, item: Any?): View {
                return getTextView(position, App.instances.rentTypeDataLiveData.value!!)
            }
        }
        activityFilterBinding.rentTypeFlowLayout.adapter = adapter
        activityFilterBinding.rentTypeFlowLayout.setOnTagClickListener { view, position, parent ->
            for (i in 0 until App.instances.rentTypeDataLiveData.value!!.size) {
                App.instances.rentTypeDataLiveData.value!![i].isSelected = i == position
                if(i == position){
                    App.instances.selectedRentType.value = App.instances.rentTypeDataLiveData.value!![i].des
                }
            }
            adapter.notifyDataChanged()
            false
        }
    }

    private fun initGender() {
        val adapter = object: TagAdapter<Any>(App.instances.genderDataLiveData.value) {
            override fun getView(parent: FlowLayout, position: Int, item: Any?): View {
                return getTextView(position, App.instances.genderDataLiveData.value!!)
            }
        }
        activityFilterBinding.genderFlowLayout.adapter = adapter
        // The gender pick is stored in App, but search never reads selectedGender.
        activityFilterBinding.genderFlowLayout.setOnTagClickListener { view, position, parent ->
            for (i in 0 until App.instances.genderDataLiveData.value!!.size) {
                App.instances.genderDataLiveData.value!![i].isSelected = i == position
                if(i == position){
                    App.instances.selectedGender.value = App.instances.genderDataLiveData.value!![i].des
                }
            }
            adapter.notifyDataChanged()
            false
        }
    }

    private fun initBudget() {
        val adapter = object: TagAdapter<Any>(App.instances.budgetDataLiveData.value) {
            override fun getView(parent: FlowLayout, position: Int, item: Any?): View {
                return getTextView(position, App.instances.budgetDataLiveData.value!!)
            }
        }
        activityFilterBinding.budgetFlowLayout.adapter = adapter
        // Budget entries store their minimum and maximum instead of des, and search sends these as
        // the rent bounds.
        activityFilterBinding.budgetFlowLayout.setOnTagClickListener { view, position, parent ->
            for (i in 0 until App.instances.budgetDataLiveData.value!!.size) {
                App.instances.budgetDataLiveData.value!![i].isSelected = i == position
                if(i == position){
                    App.instances.selectedMaximumValue.value = App.instances.budgetDataLiveData.value!![i].maximum
                    App.instances.selectedMinimumValue.value = App.instances.budgetDataLiveData.value!![i].minimum
                }
            }
            adapter.notifyDataChanged()
            false
        }
    }

    private fun getTextView(position: Int, data: List<FilterBean?>): View {
        // Each call inflates a new TextView from the application context with no parent. Views are
        // never reused, so every notifyDataChanged rebuilds all tags in the group.
        val textView = LayoutInflater.from(App.appContext).inflate(R.layout.layout_filter_tv, null, false) as TextView
        textView.text = data[position]!!.des
        // The background is the only visual sign of selection, and it is chosen fresh from
        // isSelected on every redraw.
        if(data[position]!!.isSelected){
            textView.setBackgroundResource(R.drawable.filter_tv_bg_selected)
        }else{
            textView.setBackgroundResource(R.drawable.filter_tv_bg_unselected)
        }
        return textView
    }

    /**
     * Hands the picks stored in App on to the home list, under the keys the search popups send. A
     * tag's key is its place in its group, so 不限 and 综合 send nothing; gender has no key. The
     * position goes with them, as the 附近 popup sends it, for 离我最近.
     */
    fun search() {
        val app = App.instances
        // A bound of null or 0 becomes an empty string, and any value above 0 is sent as its text.
        // For example, a minimum of 0 and a maximum of 3000 give lowRent "" and highRent "3000".
        val searchParam = SearchParam(
            lowRent = app.selectedMinimumValue.value?.takeIf { it > 0 }?.toString() ?: "",
            highRent = app.selectedMaximumValue.value?.takeIf { it > 0 }?.toString() ?: "",
            roomRent = key(app.rentTypeData, app.selectedRentType.value),
            priceOrder = key(app.sortTypeData, app.selectedSortType.value),
            hasElevatorm = key(app.elevatorData, app.selectedElevator.value),
            lat = App.latitude, lng = App.longtitude
        )
        // The bean is flattened into a map by RUtils.transBean2Map2, wrapped in FilterParamBean
        // and posted on the default EventBus. The screen then closes, while the picks stay in App.
        EventBus.getDefault().post(FilterParamBean(RUtils.transBean2Map2(searchParam)))
        finish()
    }

    /**
     * indexOfFirst gives -1 when des is null or matches no entry, and takeIf drops both -1 and 0.
     * For example, with [A, B, C], "C" gives "2" and null gives "". When descriptions repeat, the
     * first match wins.
     */
    private fun key(data: List<FilterBean>, des: String?) =
        data.indexOfFirst { it.des == des }.takeIf { it > 0 }?.toString() ?: ""

    /**
     * The backing lists are emptied and refilled unselected, and initView then builds fresh
     * adapters. The selected* values in App are emptied too.
     */
    fun clear() {
        App.instances.apply {
            // With these null, key returns "" for every group and the rent bounds fall back to "",
            // so a search right after clear sends only the position.
            listOf(selectedGender, selectedRentType, selectedSortType, selectedElevator).forEach { it.value = null }
            selectedMinimumValue.value = null
            selectedMaximumValue.value = null
        }
        // The lists are emptied before initFilterData, so the refill starts from empty lists and
        // every entry comes back unselected.
        App.instances.budgetData.clear()
        App.instances.genderData.clear()
        App.instances.rentTypeData.clear()
        App.instances.sortTypeData.clear()
        App.instances.elevatorData.clear()
        App.instances.initFilterData()
        // Rebuilding the adapters makes every group redraw from the refilled lists, so all tags
        // show the unselected background.
        initView()
    }
}
