/*
 * Binds a list of house items to image rows. BaseQuickAdapter inflates the layout passed to the
 * constructor for each row and builds an ImgViewHolder, which finds the view with id img once.
 * convert then loads each item's cover image into that view.
 */
package com.mellelor.rent.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellelor.rent.R;
import com.mellelor.rent.bean.HouseBeans;
import com.mellelor.rent.utils.ImgLoader;

public class HouseListItemImgAdapter extends BaseQuickAdapter<HouseBeans.HouseItemBean, HouseListItemImgAdapter.ImgViewHolder> {


    public HouseListItemImgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(ImgViewHolder imgViewHolder, HouseBeans.HouseItemBean houseItemBean) {
        // Every item needs a non-null coverImage, because its imageUrl is read with no check
        // before it goes to the shared ImgLoader instance.
        ImgLoader.getInstance().into(houseItemBean.coverImage.imageUrl,imgViewHolder.img);
    }

    static class ImgViewHolder extends BaseViewHolder {

        private final ImageView img;

        public ImgViewHolder(@NonNull View view) {
            super(view);
            img = view.findViewById(R.id.img);
        }
    }

}
