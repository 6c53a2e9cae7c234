/*
 * Binds PromotionPrice items into rows through BaseQuickAdapter, which builds a holder from the
 * given layout and calls convert for each row. Selection changes only text colours: a selected row
 * has an orange symbol and price with grey details, and other rows have a grey price with dark
 * details. The original price is always struck through. A change to isSelected shows only after
 * the row is bound again.
 */
package com.mellelor.rent.adapter

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellelor.rent.R

class PromotionPriceAdapter(layoutResId: Int) : BaseQuickAdapter<PromotionPrice, PromotionPriceAdapter.PromotionPriceHolder>(layoutResId) {

    override fun convert(holder: PromotionPriceHolder, item: PromotionPrice) {
        // Both branches set all four colours, so a recycled holder never keeps the colours of the
        // other state.
        if (item.isSelected) {
            holder.symbol.setTextColor(Color.parseColor("#FF6501"))
            holder.price.setTextColor(Color.parseColor("#FF6501"))
            holder.serviceTime.setTextColor(Color.parseColor("#7f7f7f"))
            holder.originalPrice.setTextColor(Color.parseColor("#7f7f7f"))
        } else {
            holder.symbol.setTextColor(Color.parseColor("#7F7F7F"))
            holder.price.setTextColor(Color.parseColor("#7F7F7F"))
            holder.serviceTime.setTextColor(Color.parseColor("#333333"))
            holder.originalPrice.setTextColor(Color.parseColor("#333333"))
        }
        holder.discount.text = item.discount
        holder.serviceTime.text = item.serviceTime
        holder.price.text = item.price
        holder.originalPrice.text = item.originPrice
        // Strike-through is added to the existing flags, which keeps anti-aliasing.
        holder.originalPrice.paint.flags = holder.originalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * The layout must contain all six ids, because each lookup is assigned to a non-null property
     * and a missing view fails when the holder is built.
     */
    class PromotionPriceHolder(view: View) : BaseViewHolder(view) {
        val discount: TextView = view.findViewById(R.id.discount)
        val serviceTime: TextView = view.findViewById(R.id.service_time)
        val price: TextView = view.findViewById(R.id.price)
        val originalPrice: TextView = view.findViewById(R.id.original_price)
        val bg: View = view.findViewById(R.id.bg)
        val symbol: TextView = view.findViewById(R.id.symbol)
    }
}
