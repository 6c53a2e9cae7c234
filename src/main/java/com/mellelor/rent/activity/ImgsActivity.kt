/*
 * Full-screen pager over a list of image strings passed in the launching Intent: onCreate reads
 * the list and a start index, binds them to a banner through CommonImageAdapter with a circle
 * indicator, then jumps to that index.
 */
package com.mellelor.rent.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.mellelor.rent.KTBaseActivity
import com.mellelor.rent.R
import com.mellelor.rent.adapter.CommonImageAdapter
import com.mellelor.rent.databinding.ActivityImgsBinding
import com.youth.banner.indicator.CircleIndicator

class ImgsActivity : KTBaseActivity() {
    private lateinit var adapter: CommonImageAdapter
    private var bannerData: List<String>? = null

    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).statusBarView(R.id.banner).navigationBarColor(R.color.black).addTag("PicAndColor").init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the "imgList" extra is absent, the cast of null to a non-null List throws, so every
        // caller must pass it; a missing "position" falls back to 0.
        val imgList = intent.getStringArrayListExtra("imgList") as List<String>
        val position = intent.getIntExtra("position", 0)
        val binding = DataBindingUtil.setContentView<ActivityImgsBinding>(this,R.layout.activity_imgs)
        adapter = CommonImageAdapter(imgList)
        binding.banner.addBannerLifecycleObserver(this)
            .setAdapter(adapter,false)
            .setIndicator(CircleIndicator(this))

        adapter.setDatas(imgList)
        adapter.notifyDataSetChanged()
        // Jumps without animation after the data is set, so position 2 opens straight on the third
        // image.
        binding.banner.setCurrentItem(position, false)
    }
}
