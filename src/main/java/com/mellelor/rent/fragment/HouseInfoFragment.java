/*
 * Supplies the house-info layout resource to the BaseFragment base class through getLayoutId.
 */
package com.mellelor.rent.fragment;

import com.mellelor.rent.R;

public class HouseInfoFragment extends BaseFragment{
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_house_info;
    }
}
