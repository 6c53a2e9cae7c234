/*
 * Each page takes the imageUrl of one ContentImageListBean and passes it through OSSUtil.ossUrl,
 * and Glide loads the result into the holder's ImageView.
 */
package com.mellelor.rent.adapter

import com.bumptech.glide.Glide
import com.mellelor.rent.bean.HouseBeans.HouseItemBean.ContentImageListBean
import com.elvotec.common.oss.OSSUtil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Banner of a house's images; the library's holder is a full-size ImageView.
 */
class ImageAdapter(datas: List<ContentImageListBean>) : BannerImageAdapter<ContentImageListBean>(datas) {
    override fun onBindView(holder: BannerImageHolder, data: ContentImageListBean, position: Int, size: Int) {
        Glide.with(holder.itemView).load(OSSUtil.ossUrl(data.imageUrl)).into(holder.imageView)
    }
}
