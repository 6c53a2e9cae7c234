/*
 * Shows paged house search results and lets the user narrow them with a text field and three
 * anchored popups. The text and the popup choices are collected into searchParams:
 * changeSearchParam adds the text, and mergeMap rebuilds the map from areaMap, sortMap and
 * filterMap. refresh and loadMore send searchParams to HouseViewModel.getHouse. One LiveData
 * observer handles every response. It reads refreshState to decide whether to replace or append
 * the list, and which refresh or load-more animation to finish. The popups must be built in
 * initView before setListener attaches their selection callbacks.
 */
package com.mellelor.rent.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.elvotec.common.Listener.TextChangedListener
import com.mellelor.rent.App
import com.mellelor.rent.KTBaseActivity
import com.mellelor.rent.R
import com.mellelor.rent.adapter.SearchResultAdapter
import com.mellelor.rent.bean.SearchParam
import com.mellelor.rent.databinding.ActivitySearchResultBinding
import com.mellelor.rent.utils.RUtils
import com.mellelor.rent.view.MyBasePopUpView
import com.mellelor.rent.view.MyC1PopUpView
import com.mellelor.rent.view.MyC2PopUpView
import com.mellelor.rent.view.MyC3PopUpView
import com.mellelor.rent.view.OnParamSelectedListener
import com.mellelor.rent.view.SearchParamAction
import com.mellelor.rent.view.WhichParam
import com.mellelor.rent.viewModel.HouseViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupStatus
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener

class SearchResultActivity : KTBaseActivity() {
    private val houseViewModel: HouseViewModel by viewModels()
    private lateinit var binding: ActivitySearchResultBinding
    /**
     * Mirrors the refresh layout's state through onStateChanged, and loadMore also sets it to
     * Loading itself. The observer branches on this value, so it decides whether a response
     * replaces the list or is appended to it.
     */
    private var refreshState = RefreshState.None
    /**
     * The last page whose items are shown. refresh resets it to 1, and loadMore requests pageNum +
     * 1. The observer increments it only after appending a Loading response. For example, after
     * the first page pageNum is 1, load more requests page 2, and a successful reply makes it 2,
     * so a failed load retries the same page.
     */
    private var pageNum = 1
    private var pageSize = 10
    private lateinit var adapter: SearchResultAdapter
    /**
     * The parameters sent with every request. It is filled either by changeSearchParam or by
     * mergeMap, and it stays empty until the first refresh.
     */
    private lateinit var searchParams: MutableMap<String, Any>
    private lateinit var c1PView: MyBasePopUpView
    private lateinit var c2PView: MyBasePopUpView
    private lateinit var myC3PView: MyC3PopUpView
    lateinit var searchContent: String
    /**
     * Each map holds the latest selection from one popup: c1PView writes areaMap, c2PView writes
     * sortMap and myC3PView writes filterMap. Each selection clears its map first, so it replaces
     * rather than adds to the previous one.
     */
    var areaMap: MutableMap<String, Any> = mutableMapOf()
    var sortMap: MutableMap<String, Any> = mutableMapOf()
    var filterMap: MutableMap<String, Any> = mutableMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchParams = mutableMapOf()
        searchContent = intent.getStringExtra("searchParamName").toString()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_result, null)
        binding.activity = this
        binding.edittext.setText(searchContent)
        // Clearing the text fires afterTextChanged, which sets searchContent to an empty string.
        // The next search then drops title and address.
        binding.close.setOnClickListener {
            binding.edittext.setText("")
            binding.close.visibility = View.GONE
        }

        binding.edittext.addTextChangedListener(object : TextChangedListener() {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the field clears searchContent too, so the next search is unfiltered.
                searchContent = s.toString()
                if (s.toString().isNotEmpty()) {
                    binding.close.visibility = View.VISIBLE
                }
            }
        })
        binding.edittext.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The search key adds the current text through changeSearchParam and then triggers
                // a pull-refresh. Because searchParams is no longer empty, onRefresh goes straight
                // to refresh().
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val contentMap = mutableMapOf<String, Any>("content" to searchContent)
                    changeSearchParam(contentMap)
                    binding.refreshLayout.autoRefresh()

                    return true
                }
                return false
            }
        })


        binding.recyclerView.layoutManager = LinearLayoutManager(App.instances)
        adapter = SearchResultAdapter(R.layout.layout_search_result)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.data
            // Guards against a click arriving while the adapter has no data, before the position
            // is indexed.
            if (data.isNullOrEmpty()) {
                return@setOnItemClickListener
            }
            val bean = data[position]
            startActivity(Intent(this, HouseDetailActivity::class.java).putExtra("houseItemBean", bean))
        }



        // The first load also goes through the refresh header: onRefresh fills searchParams from
        // the intent text before requesting page 1.
        binding.refreshLayout.autoRefresh()
        binding.refreshLayout.setOnMultiListener(object : OnMultiListener {
            override fun onHeaderMoving(header: RefreshHeader, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
            }

            override fun onHeaderReleased(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
            }

            override fun onHeaderStartAnimator(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
            }

            override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {
            }

            override fun onFooterMoving(footer: RefreshFooter, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {
            }

            override fun onFooterReleased(footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int) {
            }

            override fun onFooterStartAnimator(footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int) {
            }

            override fun onFooterFinish(footer: RefreshFooter, success: Boolean) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Only the first load reaches here with an empty map. Later refreshes reuse
                // whatever the last search or popup selection left in searchParams.
                if (searchParams.isEmpty()) {
                    //空列表下刷新
                    val contentMap = mutableMapOf<String, Any>("content" to searchContent)
                    changeSearchParam(contentMap)
                }
                refresh()
            }

            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
                refreshState = newState
            }
        })
        // Each tab toggles its popup: a dismissed popup is shown, and a popup in any other status
        // is dismissed.
        binding.c1.setOnClickListener {
            if (c1PView.popupStatus == PopupStatus.Dismiss) c1PView.show() else c1PView.dismiss()
        }
        binding.c2.setOnClickListener {
            if (c2PView.popupStatus == PopupStatus.Dismiss) c2PView.show() else c2PView.dismiss()
        }
        binding.c3.setOnClickListener {
            if (myC3PView.popupStatus == PopupStatus.Dismiss) myC3PView.show() else myC3PView.dismiss()
        }
        // A null value means the request failed and is handled by the elvis branch. A non-null
        // value is one page with its list and nextPage.
        houseViewModel.getHouseMutableLiveData.observe(this) {
            it?.let { bean ->
                // An empty load-more page keeps the items already shown.
                if (bean.list.isEmpty() && refreshState != RefreshState.Loading) {
                    binding.empty.visibility = View.VISIBLE
                    binding.empty.findViewById<TextView>(R.id.empty_tv).text = "暂无数据"
                    binding.recyclerView.visibility = View.INVISIBLE
                } else {
                    binding.empty.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
                // None covers refresh() called from a popup selection without the header being
                // pulled, so the list is replaced just as with Refreshing. ReleaseToRefresh only
                // ends the animation and leaves the list unchanged. Loading appends the page and
                // advances pageNum.
                when (refreshState) {
                    RefreshState.None -> {
                        adapter.setNewInstance(bean.list)
                        binding.refreshLayout.finishRefresh(0)
                    }
                    RefreshState.ReleaseToRefresh -> {
                        binding.refreshLayout.finishRefresh()
                    }
                    RefreshState.Loading -> {
                        val list = bean.list
                        adapter.addData(list)
                        binding.refreshLayout.finishLoadMore()
                        pageNum++
                    }
                    RefreshState.Refreshing -> {
                        adapter.setNewInstance(bean.list)
                        binding.refreshLayout.finishRefresh(0)
                    }
                    else -> {}
                }
                // nextPage equal to 0 disables further load-more. Any other value clears the
                // no-more flag, so after a new search the footer can load again.
                if (bean.nextPage == 0) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.setNoMoreData(false)
                }
            } ?: refreshState.apply {
                when (refreshState) {
                    RefreshState.Refreshing -> {
                        ToastUtils.showShort("刷新失败")
                        binding.refreshLayout.finishRefresh(false)
                    }
                    RefreshState.Loading -> {
                        ToastUtils.showShort("加载更多失败")
                        binding.refreshLayout.finishLoadMore(false)
                    }
                    else -> {}
                }
            }
        }
        initView()
        setListener()
    }

    /**
     * Each popup is anchored below its tab. isClickThrough lets touches outside the popup reach
     * the screen behind it. The casts expose the concrete popup types so that setListener can
     * assign their listeners.
     */
    private fun initView() {
        c1PView = XPopup.Builder(this@SearchResultActivity).apply {
            atView(binding.c1)
            isClickThrough(true)
        }.asCustom(MyC1PopUpView(this@SearchResultActivity)) as MyC1PopUpView
        c2PView = XPopup.Builder(this@SearchResultActivity).apply {
            atView(binding.c2)
            isClickThrough(true)
        }.asCustom(MyC2PopUpView(this@SearchResultActivity)) as MyC2PopUpView
        myC3PView = XPopup.Builder(this@SearchResultActivity).apply {
            atView(binding.c3)
            isClickThrough(true)
        }.asCustom(MyC3PopUpView(this@SearchResultActivity)) as MyC3PopUpView
    }

    /**
     * Every popup callback follows the same path: replace its own map, rebuild searchParams
     * through mergeMap, then request page 1 without pulling the header.
     */
    fun setListener() {
        c1PView.mOnParamSelectedListener = (object : OnParamSelectedListener {
            override fun onParamSelected(searchParam: SearchParam, searchParamAction: SearchParamAction, whichParam: WhichParam) {
                areaMap.clear()
                areaMap.putAll(RUtils.transBean2Map2(searchParam))
                mergeMap()
                refresh()
            }
        })
        c2PView.mOnParamSelectedListener = (object : OnParamSelectedListener {
            override fun onParamSelected(searchParam: SearchParam, searchParamAction: SearchParamAction, whichParam: WhichParam) {
                sortMap.clear()
                sortMap.putAll(RUtils.transBean2Map2(searchParam))
                mergeMap()
                refresh()
            }
        })
        myC3PView.mOnParamSelectedListener = (object : OnParamSelectedListener {
            override fun onParamSelected(searchParam: SearchParam, searchParamAction: SearchParamAction, whichParam: WhichParam) {
                filterMap.clear()
                filterMap.putAll(RUtils.transBean2Map2(searchParam))
                mergeMap()
                refresh()
            }
        })
    }

    /**
     * This merges into the existing parameters without clearing them. Non-empty text overwrites
     * content, title and address together, so all three fields search the same string; empty
     * text drops title and address, so no earlier text is searched.
     */
    fun changeSearchParam(map: MutableMap<String, Any>) {
        if (searchContent.isNotEmpty()) {
            map.put("content", searchContent)
            map.put("title", searchContent)
            map.put("address", searchContent)
        } else {
            searchParams.keys.removeAll(listOf("title", "address"))
        }
        // The caller's map is applied last, so its keys win. In the empty-text branch, the
        // callers' map still carries content set to the empty string.
        searchParams.putAll(map)
    }

    /**
     * Rebuilds the map from scratch, so title and address set by changeSearchParam are dropped
     * after any popup selection. The putAll order means that on a shared key area overrides
     * filter, filter overrides sort, and any of them overrides content. For example, with text
     * "abc" and a filter holding content "x", the request carries content "x".
     */
    fun mergeMap() {
        searchParams.clear()
        if (searchContent.isNotEmpty()) {
            searchParams.put("content", searchContent)
        }
        searchParams.putAll(sortMap)
        searchParams.putAll(filterMap)
        searchParams.putAll(areaMap)
    }

    /**
     * Leaves refreshState untouched, so the observer handles the reply according to whatever state
     * the layout is in.
     */
    fun refresh() {
        pageNum = 1
        houseViewModel.getHouse(pageNum, pageSize, params = searchParams)
    }

    fun loadMore() {
        // Setting the state here makes sure the observer appends this reply. pageNum itself is
        // advanced only when the reply arrives.
        refreshState = RefreshState.Loading
        houseViewModel.getHouse(pageNum + 1, pageSize, params = searchParams)
    }
}
