/*
 * Binds house search results into rows with a cover image, title, type and area line, and price.
 * The cover image's url is passed through OSSUtil.ossUrl before it is loaded with an animation,
 * and the price is shown as RentUtil.deleteLast20 returns it.
 */
package com.mellelor.rent.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellelor.rent.R
import com.mellelor.rent.bean.HouseBeans
import com.mellelor.rent.extension.loadWithAnimation
import com.mellelor.rent.utils.RentUtil
import com.elvotec.common.oss.OSSUtil

class SearchResultAdapter(layoutResId: Int)
    : BaseQuickAdapter<HouseBeans.HouseItemBean, SearchResultAdapter.SearchResultHolder>(layoutResId) {

    override fun convert(holder: SearchResultHolder, item: HouseBeans.HouseItemBean) {
        holder.img.loadWithAnimation(context, OSSUtil.ossUrl(item.coverImage.imageUrl))
        holder.title.text = item.title
        // Type and area are joined by a bare "|", so type "2B" with area "80" shows as "2B|80".
        holder.houseInfo.text = item.houseType + "|" + item.area
        holder.price.text = RentUtil.deleteLast20(item.price)
    }

    class SearchResultHolder(view: View) : BaseViewHolder(view) {
        var img: ImageView = view.findViewById(R.id.img)
        var title: TextView = view.findViewById(R.id.title)
        var houseInfo: TextView = view.findViewById(R.id.house_info)
        var price: TextView = view.findViewById(R.id.price)
    }
}
