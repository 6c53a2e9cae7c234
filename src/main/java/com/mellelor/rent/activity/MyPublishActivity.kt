/*
 * Shows the current user's own house listings as a paged list with pull-to-refresh and load-more.
 * Refresh-layout gestures call refresh or loadMore, which ask HouseViewModel for a page filtered
 * by the userId stored in SPUtils. The LiveData observer then reads the shared refreshState to
 * decide whether the reply replaces or extends the adapter data, and which finish call ends the
 * gesture. Tapping an item opens HouseDetailActivity with that item, and update or removal signals
 * from mPublishViewModel start a fresh reload.
 */
package com.mellelor.rent.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.mellelor.rent.App
import com.mellelor.rent.KTBaseActivity
import com.mellelor.rent.R
import com.mellelor.rent.adapter.MyPublishAdapter
import com.mellelor.rent.bean.HouseBeans
import com.mellelor.rent.databinding.ActivityMyPublishBinding
import com.mellelor.rent.viewModel.HouseViewModel
import com.elvotec.common.bean.BaseHeaderBean
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import java.io.Serializable
import kotlin.collections.mapOf

class MyPublishActivity : KTBaseActivity() {
    private lateinit var binding: ActivityMyPublishBinding
    private lateinit var adapter: MyPublishAdapter
    private val houseViewModel: HouseViewModel by viewModels()
    /**
     * Mirrors the refresh layout's last reported state; the page observer switches on it, so it
     * must be current when a reply arrives.
     */
    private var refreshState: RefreshState = RefreshState.None
    /**
     * Highest page already shown; refresh resets it to 1, and it grows only when a reply arrives
     * in the Loading state.
     */
    private var pageNum: Int = 1
    private var pageSize: Int = 10
    private lateinit var houseBeansList: List<HouseBeans.HouseItemBean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_publish)
        binding.recyclerView.layoutManager = LinearLayoutManager(App.instances)
        // mPublishViewModel is handed to the adapter and its update and remove LiveData are
        // observed further down, so item actions feed back into this list.
        adapter = MyPublishAdapter(R.layout.my_public_item_layout, mPublishViewModel)
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            val intent = Intent(this@MyPublishActivity, HouseDetailActivity::class.java)
            // The adapter holds every loaded page, not only the latest one
            intent.putExtra("houseItemBean", quickAdapter.data[position] as Serializable)
            startActivity(intent)
        }
        binding.recyclerView.adapter = adapter

        binding.refreshLayout.autoRefresh()
        binding.refreshLayout.setOnMultiListener(object : OnMultiListener {
            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
            }

            override fun onHeaderReleased(
                header: RefreshHeader,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
            }

            override fun onHeaderStartAnimator(
                header: RefreshHeader,
                headerHeight: Int,
                maxDragHeight: Int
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
                maxDragHeight: Int
            ) {
            }

            override fun onFooterReleased(
                footer: RefreshFooter,
                footerHeight: Int,
                maxDragHeight: Int
            ) {
            }

            override fun onFooterStartAnimator(
                footer: RefreshFooter,
                footerHeight: Int,
                maxDragHeight: Int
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
                newState: RefreshState
            ) {
                // Keeping this in sync is what lets the observer tell a pull-down reply from a
                // load-more reply.
                refreshState = newState
            }

        })
        binding.headerBean = BaseHeaderBean(this, "我的发布")
        houseViewModel.getHouseMutableLiveData.observe(this) {
            if (it != null) {
                houseBeansList = it.list
                // Refreshing replaces the list with page 1, Loading appends the next page, and
                // None appends the first automatic load; other states only close the header.
                when (refreshState) {
                    RefreshState.Refreshing -> {
                        adapter.setNewInstance(it.list)
                        binding.refreshLayout.finishRefresh(0)
                    }
                    RefreshState.Loading -> {
                        adapter.addData(it.list)
                        binding.refreshLayout.finishLoadMore()
                        // Counted only after the page is shown: with pageNum 1, loadMore requests
                        // page 2, the reply lands here and pageNum becomes 2, so the next loadMore
                        // requests page 3.
                        pageNum++
                    }
                    RefreshState.None -> {
                        adapter.addData(it.list)
                        binding.refreshLayout.finishRefresh(0)
                    }
                    RefreshState.ReleaseToRefresh -> {
                        binding.refreshLayout.finishRefresh()
                    }
                    else -> {
                    }
                }
                // A nextPage of 0 marks the last page and disables further load-more; any other
                // value re-enables it after an earlier end was reached.
                if (it.nextPage == 0) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.setNoMoreData(false)
                }
            } else {
                // A null reply is treated as a failed request; failure is reported only for an
                // active pull or load, so the gesture animation stops instead of hanging.
                if (refreshState == RefreshState.Refreshing) {
                    ToastUtils.showShort("刷新失败")
                    binding.refreshLayout.finishRefresh(false)
                } else if (refreshState == RefreshState.Loading) {
                    ToastUtils.showShort("加载更多失败")
                    binding.refreshLayout.finishLoadMore(false)
                }
            }
        }
        // A true value from either signal reloads from page 1 so edited or deleted posts are
        // reflected.
        mPublishViewModel.updatePostLiveData.observe(this) {
            if (it) {
                binding.refreshLayout.autoRefresh()
            }
        }
        mPublishViewModel.removePostLiveData.observe(this) {
            if (it) {
                binding.refreshLayout.autoRefresh()
            }
        }

    }

    fun refresh() {
        // Resetting here means a pull-down always discards later pages and starts the count again.
        pageNum = 1
        houseViewModel.getHouse(
            pageNum, pageSize,
            params = mapOf("userId" to SPUtils.getInstance().getString("userId"))
        )
    }

    fun loadMore() {
        // Set by hand so the reply is appended even if the layout has not yet reported the Loading
        // state through onStateChanged.
        refreshState = RefreshState.Loading
        // Asks for the page after the last shown one; pageNum itself is only advanced when that
        // page arrives.
        houseViewModel.getHouse(
            pageNum + 1, pageSize,
            params = mapOf("userId" to SPUtils.getInstance().getString("userId"))
        )
    }
}
