/*
 * Shows each content image of a post as a grid cell and loads its OSS URL with an animation. The
 * item layout's root view must itself be an ImageView, because the holder casts it directly.
 */
package com.mellelor.rent.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellelor.rent.bean.HouseBeans
import com.mellelor.rent.extension.loadWithAnimation
import com.elvotec.common.oss.OSSUtil

class MyPublishImgAdapter(layoutResId: Int): BaseQuickAdapter<HouseBeans.HouseItemBean.ContentImageListBean, MyPublishImgAdapter.MyPbImgHolder>(layoutResId) {
    override fun convert(
        holder: MyPbImgHolder,
        item: HouseBeans.HouseItemBean.ContentImageListBean
    ) {
        holder.img.loadWithAnimation(context,OSSUtil.ossUrl(item.imageUrl))
    }

    class MyPbImgHolder(view: View): BaseViewHolder(view) {
        /**
         * A root view that is not an ImageView throws ClassCastException here.
         */
        var img: ImageView = view as ImageView
    }

}
