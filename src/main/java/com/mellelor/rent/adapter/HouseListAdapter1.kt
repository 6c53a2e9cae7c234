/*
 * Fills house list rows from HouseItemBean items with a cover image loaded from its OSS URL, the
 * title, the price, type and area, and a horizontal nested tag list. BaseQuickAdapter calls
 * convert for each bound row. The holder looks up the child views once, so each rebind only sets
 * values.
 */
package com.mellelor.rent.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellelor.rent.R
import com.mellelor.rent.bean.HouseBeans
import com.mellelor.rent.extension.loadWithAnimation
import com.elvotec.common.oss.OSSUtil

class HouseListAdapter1(layoutResId: Int) :
    BaseQuickAdapter<HouseBeans.HouseItemBean, HouseListAdapter1.HouseListViewHolder>(
        layoutResId
    ) {
    override fun convert(
        houseListViewHolder: HouseListViewHolder, houseItemBean: HouseBeans.HouseItemBean
    ) {
        houseListViewHolder.houseIcon.loadWithAnimation(context,
            OSSUtil.ossUrl(houseItemBean.coverImage.imageUrl))
        houseListViewHolder.houseTitle.text = houseItemBean.title
        // Parses the price as a float and drops the fraction, so "1500.75" shows "1500". A
        // non-numeric price, such as an ordinary post's empty one, shows as it is.
        houseListViewHolder.price.text = houseItemBean.price.toFloatOrNull()?.toInt()?.toString() ?: houseItemBean.price
        // Joins type and area with a separator, so type "A" and area "80" show "A | 80 ㎡".
        houseListViewHolder.houseInfo.text =
            houseItemBean.houseType + " | " + houseItemBean.houseArea + " ㎡"

        // A new layout manager and a new tag adapter are set on every bind, so a recycled row does
        // not keep the nested list from the item it showed before. The tag adapter is given no
        // data here.
        houseListViewHolder.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val houseListItemTagAdapter = HouseListItemTagAdapter(R.layout.house_tag)
        houseListViewHolder.recyclerView.adapter = houseListItemTagAdapter
    }

    class HouseListViewHolder(view: View) : BaseViewHolder(view) {
        var houseIcon: ImageView = view.findViewById(R.id.house_icon)
        var houseTitle: TextView = view.findViewById(R.id.house_title)
        var houseInfo: TextView = view.findViewById(R.id.house_info)
        var price: TextView = view.findViewById(R.id.price)
        var recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
    }
}
