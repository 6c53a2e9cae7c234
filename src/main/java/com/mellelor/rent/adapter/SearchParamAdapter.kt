/*
 * Binds filter options as text rows. A selected option gets a white background with black text and
 * any other option a light background with grey text; both colours are set on every bind, so
 * recycled rows never keep a stale look.
 */
package com.mellelor.rent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.mellelor.rent.R
import com.mellelor.rent.bean.FilterBeanItem

class SearchParamAdapter(layoutResId: Int) : BaseQuickAdapter<FilterBeanItem, FilterHolder>(layoutResId) {

    override fun convert(holder: FilterHolder, item: FilterBeanItem) {
        holder.name.text = item.name
        if (item.isSelected) {
            holder.name.setBackgroundColor(context.resources.getColor(R.color.white))
            holder.name.setTextColor(context.resources.getColor(R.color.black))
        } else {
            holder.name.setBackgroundColor(context.resources.getColor(R.color.bg_e))
            holder.name.setTextColor(context.resources.getColor(R.color.tv_gray))
        }
    }

}
