/*
 * Shows a list of name and value pairs. BaseQuickAdapter inflates the given layout for each
 * HouseOtherInfoBean, HouseOtherInfoViewHolder finds the two TextViews once, and convert copies
 * the bean's two strings into them.
 */
package com.mellelor.rent.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellelor.rent.R;
import com.mellelor.rent.bean.HouseOtherInfoBean;

public class HouseOtherInfoAdapter extends BaseQuickAdapter<HouseOtherInfoBean, HouseOtherInfoAdapter.HouseOtherInfoViewHolder> {

    public Context context;

    public HouseOtherInfoAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(HouseOtherInfoViewHolder holder, HouseOtherInfoBean houseOtherInfoBean) {
        // Each row fills two columns: getName goes into the name view and getValue into the value
        // view, with no formatting between them.
        holder.name.setText(houseOtherInfoBean.getName());
        holder.value.setText(houseOtherInfoBean.getValue());
    }

    static class HouseOtherInfoViewHolder extends BaseViewHolder {
        public TextView name;
        public TextView value;

        /**
         * Both TextViews are found by the ids name and value when the holder is created, then
         * reused every time the row is rebound to another bean.
         */
        public HouseOtherInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            value = itemView.findViewById(R.id.value);
        }
    }

}
