/*
 * Each string is passed through OSSUtil.ossUrl, and Glide loads the result into the page's
 * ImageView, with the load tied to the item view.
 */
package com.mellelor.rent.adapter

import com.bumptech.glide.Glide
import com.elvotec.common.oss.OSSUtil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Banner over image keys, as ImageAdapter shows them.
 */
class CommonImageAdapter(datas: List<String>) : BannerImageAdapter<String>(datas) {
    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        Glide.with(holder.itemView).load(OSSUtil.ossUrl(data)).into(holder.imageView)
    }
}
