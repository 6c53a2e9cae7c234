/*
 * Binds filter options like SearchParamAdapter, but shows selection only through text colour,
 * black when selected and grey otherwise, and never changes the row background.
 */
package com.mellelor.rent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.mellelor.rent.R
import com.mellelor.rent.bean.FilterBeanItem

class SearchParamAdapter2(layoutResId: Int) : BaseQuickAdapter<FilterBeanItem, FilterHolder>(layoutResId) {

    override fun convert(holder: FilterHolder, item: FilterBeanItem) {
        holder.name.text = item.name
        if (item.isSelected) {
            holder.name.setTextColor(context.resources.getColor(R.color.black))
        } else {
            holder.name.setTextColor(context.resources.getColor(R.color.tv_gray))
        }
    }

}
