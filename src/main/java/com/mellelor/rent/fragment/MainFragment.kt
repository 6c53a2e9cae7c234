/*
 * Shows a two-column grid of house listings and pages through them with pull-to-refresh and
 * load-more. Each request goes to HouseViewModel with the current page, a page size of 10, the
 * city stored under "userSelectedCity" and the active filter map. Results come back on one
 * LiveData observer, which decides whether to replace or append by reading refreshState. The
 * refresh layout's state callbacks and loadMore() keep refreshState up to date. The city comes
 * from a location lookup at start-up and from EventBus events, and the filter comes only from
 * EventBus. Every change of city, filter or publish triggers autoRefresh(), which re-queries from
 * page 1.
 */
package com.mellelor.rent.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.mellelor.rent.App
import com.mellelor.rent.BDLocationManager
import com.mellelor.rent.R
import com.mellelor.rent.activity.CityListActivity
import com.mellelor.rent.activity.FilterActivity
import com.mellelor.rent.activity.HouseDetailActivity
import com.mellelor.rent.adapter.HouseListAdapter1
import com.mellelor.rent.bean.FilterParamBean
import com.mellelor.rent.bean.HouseBeans
import com.mellelor.rent.bean.UserSelectedCityBean
import com.mellelor.rent.databinding.FragmentMainBinding
import com.mellelor.rent.viewModel.HouseViewModel
import com.mellelor.rent.viewModel.LoginViewModel
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainFragment : Fragment() {

    private lateinit var fragmentMainBinding: FragmentMainBinding

    private lateinit var houseViewModel: HouseViewModel
    private lateinit var loginViewModel: LoginViewModel

    private lateinit var houseListAdapter: HouseListAdapter1

    /**
     * Last page shown in the list: refresh() sets it to 1, and each successful load-more
     * increments it, so the starting 0 is never sent.
     */
    private var pageNum = 0
    private var pageSize = 10
    /**
     * Mirror of the refresh layout's state, read by the observer to choose between replace, append
     * or close only.
     */
    private var refreshState = RefreshState.None

    private lateinit var filterActivityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var cityListActivityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Shared by refresh() and loadMore(), so later pages are fetched with the same filter as page
     * 1.
     */
    private val filterMap: MutableMap<String, Any> = HashMap()
    private var userSelectedCity = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result callbacks of both launchers do nothing; the filter used by queries is set
        // only in filter().
        filterActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            }
        cityListActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            }

        // This is only a start value; refresh() reads the key again before each page-1 request.
        userSelectedCity = SPUtils.getInstance().getString("userSelectedCity")

        houseViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instances)
        ).get(HouseViewModel::class.java)
        loginViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instances)
        ).get(LoginViewModel::class.java)
        // Registered for the whole fragment lifetime, not just the view's, and unregistered in
        // onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val databinding = DataBindingUtil.inflate<FragmentMainBinding>(
            inflater,
            R.layout.fragment_main,
            container,
            false
        )

        // The label shows the stored selection first; getCity() may replace it once the location
        // resolves.
        databinding.city.text = SPUtils.getInstance().getString("userSelectedCity")

        databinding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
        houseListAdapter = HouseListAdapter1(R.layout.house_item_gride_layout)
        databinding.recyclerView.adapter = houseListAdapter

        databinding.refreshLayout.autoRefresh()

        houseListAdapter.setOnItemClickListener { adapter, view, position ->
            val data = houseListAdapter.data
            // Guards against a click arriving while the adapter holds no items.
            if (data.isEmpty()) return@setOnItemClickListener
            val houseItemBean = data[position]
            val intent = Intent(context, HouseDetailActivity::class.java)
            intent.putExtra("houseItemBean", houseItemBean)
            startActivity(intent)
        }

        databinding.city.setOnClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_cityListActivity)

        }

        databinding.search.setOnClickListener {
            findNavController().navigate(R.id.action_mainFragment_to_searchActivity)

        }

        databinding.filter.setOnClickListener { search() }

        // The field must be set before setListener() and getCity(), because both use the lateinit
        // binding.
        fragmentMainBinding = databinding
        setListener()
        getCity()
        return fragmentMainBinding.root
    }

    //--------------------------刷新--------------------------------

    fun setListener() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed,
        // while the fragment and view model live on.
        houseViewModel.getHouseMutableLiveData.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                when (refreshState) {
                    RefreshState.Refreshing -> {
                        // A page-1 result replaces the list, and finishRefresh(0) closes the
                        // header without delay.
                        houseListAdapter.setNewInstance(data.list)
                        fragmentMainBinding.refreshLayout.finishRefresh(0)
                    }
                    RefreshState.Loading -> {
                        houseListAdapter.addData(data.list)
                        fragmentMainBinding.refreshLayout.finishLoadMore()
                        // If this load fails, pageNum is unchanged, so the next loadMore() asks
                        // for the same page again. For example, with pageNum 1, a failed request
                        // for page 2 is retried as page 2.
                        pageNum++
                    }
                    // A result that arrives when no gesture is active is appended, not used to
                    // replace the list.
                    RefreshState.None -> {
                        houseListAdapter.addData(data.list)
                        fragmentMainBinding.refreshLayout.finishRefresh(0)
                    }
                    // Only closes the header; the list is left unchanged.
                    RefreshState.ReleaseToRefresh -> {
                        fragmentMainBinding.refreshLayout.finishRefresh()
                    }
                    else -> {}
                }

                // A nextPage of 0 marks the last page and locks the footer. Any other value
                // re-enables load-more, so a later refresh unlocks it again.
                if (data.nextPage == 0) {
                    fragmentMainBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    fragmentMainBinding.refreshLayout.setNoMoreData(false)
                }
            } else {
                // A null result shows an error only during Refreshing or Loading; in any other
                // state it is ignored.
                if (refreshState == RefreshState.Refreshing) {
                    ToastUtils.showShort("刷新失败")
                    fragmentMainBinding.refreshLayout.finishRefresh(false)
                } else if (refreshState == RefreshState.Loading) {
                    ToastUtils.showShort("加载更多失败")
                    fragmentMainBinding.refreshLayout.finishLoadMore(false)
                }
            }
        }

        //刷新监听器
        fragmentMainBinding.refreshLayout.setOnMultiListener(object : OnMultiListener {
            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int,
            ) {
            }

            override fun onHeaderReleased(
                header: RefreshHeader,
                headerHeight: Int,
                maxDragHeight: Int,
            ) {
            }

            override fun onHeaderStartAnimator(
                header: RefreshHeader,
                headerHeight: Int,
                maxDragHeight: Int,
            ) {
            }

            override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {
            }

            override fun onFooterMoving(
                footer: RefreshFooter,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                maxDragHeight: Int,
            ) {
            }

            override fun onFooterReleased(
                footer: RefreshFooter,
                footerHeight: Int,
                maxDragHeight: Int,
            ) {
            }

            override fun onFooterStartAnimator(
                footer: RefreshFooter,
                footerHeight: Int,
                maxDragHeight: Int,
            ) {
            }

            override fun onFooterFinish(footer: RefreshFooter, success: Boolean) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }

            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState,
            ) {
                // Keeps refreshState in step with the layout so the observer can tell a refresh
                // from a load-more.
                refreshState = newState
            }

        })
    }

    //--------------------------刷新--------------------------------

    fun setPageNum(pageNum: Int) {
        // Moves the paging cursor from outside: the next loadMore() requests this value plus 1,
        // until refresh() resets it to 1.
        this.pageNum = pageNum
    }

    fun refresh() {
        pageNum = 1
        // Read again here because getCity(), the city events and the confirm dialog write this
        // key, not the field.
        userSelectedCity = SPUtils.getInstance().getString("userSelectedCity")
        houseViewModel.getHouse(pageNum, pageSize, userSelectedCity, params = filterMap)
    }

    fun loadMore() {
        // Set before the request so the response is appended even if the layout's state callback
        // has not yet reported Loading.
        refreshState = RefreshState.Loading
        // pageNum advances only once the next page has arrived
        houseViewModel.getHouse(pageNum + 1, pageSize, userSelectedCity, params = filterMap)
    }

    fun city() {
        val intent = Intent(activity, CityListActivity::class.java)
        // Opens the city list with the "grid" style extra; its result callback does nothing.
        intent.putExtra("style", "grid")
        cityListActivityResultLauncher.launch(intent)
    }

    private fun getCity() {
        // The callback ignores a null or empty city, so the stored values stay as they are.
        // "currentCity" records where the device is, while "userSelectedCity" is the city used for
        // queries.
        BDLocationManager.getInstance().getCity { city ->
            if (!city.isNullOrEmpty()) {
                //保存当前城市
                SPUtils.getInstance().put("currentCity", city)
                // Substring matching in either direction treats a short and a long form of the
                // same city name as the same city. With no stored selection, the located city is
                // adopted without asking and the list, loaded for no city, is reloaded for it.
                userSelectedCity = SPUtils.getInstance().getString("userSelectedCity")
                //是否切换城市
                if (userSelectedCity.isEmpty() || city.contains(userSelectedCity) || userSelectedCity.contains(
                        city
                    )
                ) {
                    // Captured before the put below overwrites the stored value, so it reflects
                    // whether a selection existed before this lookup. For example, a stored
                    // "Hangzhou" and a located "Hangzhou City" match by substring, and the stored
                    // value becomes "Hangzhou City" without a reload.
                    val reload = userSelectedCity.isEmpty()
                    // View.post runs the label update on the UI thread after the put below, so the
                    // refresh started by switchCity() reads the new city.
                    fragmentMainBinding.city.post {
                        fragmentMainBinding.city.text = city
                        if (reload) switchCity()
                    }
                    SPUtils.getInstance().put("userSelectedCity", city)
                } else {
                    // 询问是否切换城市
                    XPopup.Builder(context)
                        .asConfirm(
                            "提示", "当前城市为 $city 是否切换"
                        ) {
                            fragmentMainBinding.city.post {
                                fragmentMainBinding.city.text = city
                            }
                            // Stored before switchCity(), so the refresh() triggered by
                            // autoRefresh picks up the confirmed city.
                            SPUtils.getInstance().put("userSelectedCity", city)
                            //重新刷新
                            switchCity()
                        }
                        .show()

                }
            }
        }
    }

    private fun switchCity() {
        // Shows the header and fires onRefresh, which routes through refresh() and so through one
        // code path for every reload.
        fragmentMainBinding.refreshLayout.autoRefresh()
    }

    fun search() {
        // Nothing is read from this activity's result here.
        filterActivityResultLauncher.launch(Intent(activity, FilterActivity::class.java))
    }

    //--------------------------EventBus-----------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun filter(filterParamBean: FilterParamBean) {
        // Clears before copying, so a new filter replaces the old one; no keys from the previous
        // filter carry over.
        filterMap.clear();
        filterMap.putAll(filterParamBean.filterMap)
        fragmentMainBinding.refreshLayout.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveCityName(userSelectedCityBean: UserSelectedCityBean) {
        val cityName = userSelectedCityBean.cityName
        // The label comes from the event, but the query city is read from the stored value. A name
        // that is only in the event changes the label and not the results.
        fragmentMainBinding.city.text = cityName
        userSelectedCity = SPUtils.getInstance().getString("userSelectedCity")
        fragmentMainBinding.refreshLayout.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveCityName(action: String) {
        if (action == "publish_success") {
            fragmentMainBinding.refreshLayout.autoRefresh()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so no events are delivered after the fragment
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }

    //--------------------------EventBus-----------------------------

}
