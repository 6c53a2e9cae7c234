/*
 * Fills list rows from FacilityBean items through BaseQuickAdapter: each row loads the bean's
 * image resource with Glide, shows displayValue and colours the name black or grey by the
 * isSelected string. FacilityHolder finds the two views once when it is created.
 */
package com.mellelor.rent.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellelor.rent.R

class FacilityAdapter constructor(layoutId:Int) : BaseQuickAdapter<FacilityBean, FacilityAdapter.FacilityHolder>(
    layoutId) {

    override fun convert(holder: FacilityHolder, bean: FacilityBean) {
        Glide.with(context).load(bean.imgPath).into(holder.img)
        holder.name.text = bean.displayValue
        // String.toBoolean is true only for "true" in any letter case, so the default "" or "1"
        // gives grey.
        if (bean.isSelected.toBoolean()){
            holder.name.setTextColor(context.resources.getColor(R.color.tv_c_black))
        }else{
            holder.name.setTextColor(context.resources.getColor(R.color.tv_9))
        }
    }

    class FacilityHolder constructor(view: View): BaseViewHolder(view){
        var img: ImageView
        var name: TextView
        init {
            img = view.findViewById<View>(R.id.img) as ImageView
            name = view.findViewById<View>(R.id.name) as TextView
        }
    }
}
