/*
 * A view holder that looks up a header text, a nested RecyclerView and a city-name text once, in
 * the constructor. It keeps them in public fields for the binding code to fill.
 */
package com.mellelor.rent.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellelor.rent.R;

public class ItemViewHolder extends BaseViewHolder {

    public TextView mNameSort;
    public RecyclerView mRecyclerView;
    public TextView mCityName;

    public ItemViewHolder(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);
        mNameSort = getView(R.id.header_tv);
        mRecyclerView = getView(R.id.city_recyclerview);
        mCityName = getView(R.id.tv_cityname);
    }

}
