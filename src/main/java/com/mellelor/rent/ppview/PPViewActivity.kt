/*
 * Shows a post-type form. onCreate binds activity_ppview, then gives its abc view an
 * activity-scoped PublishViewModel and three listeners, and lastly the PPBean that fastjson parses
 * from App.postTypes. getTextView turns one FilterBean into a styled label.
 */
package com.mellelor.rent.ppview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.mellelor.rent.App
import com.mellelor.rent.R
import com.mellelor.rent.bean.FilterBean
import com.mellelor.rent.databinding.ActivityPpviewBinding
import com.mellelor.rent.view.DataChangedListener
import com.mellelor.rent.view.TvClickedListener
import com.mellelor.rent.view.TypeChangedListener
import com.mellelor.rent.viewModel.PublishViewModel

class PPViewActivity:AppCompatActivity() {
    /**
     * This is assigned in onCreate, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding:ActivityPpviewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil inflates the layout, sets it as the content view and returns the
        // binding, which apply configures before it is stored.
        binding=DataBindingUtil.setContentView<ActivityPpviewBinding>(this,R.layout.activity_ppview).apply {
            // The form is built from the PostTypes asset and writes into this screen's own draft.
            abc.setViewModel(ViewModelProvider(this@PPViewActivity)[PublishViewModel::class.java])
            // These three listeners are empty, so type, data and click callbacks from abc do
            // nothing here.
            abc.setTypeChangedListener(object : TypeChangedListener { override fun typeChanged(classifyBean: PPBean.ClassifyBean) {} })
            abc.setDataChangedListener(object : DataChangedListener { override fun dataChanged() {} })
            abc.setTvClickedListener(object : TvClickedListener { override fun clicked(tv: TextView) {} })
            abc.setData(JSON.parseObject(App.postTypes, PPBean::class.java))
        }


    }
    /**
     * The view is inflated with no parent, so root layout params are dropped. position must be in
     * range and the entry non-null, or get or !! throws. For example, an entry with isSelected
     * true gets filter_tv_bg_selected.
     */
    private fun getTextView(position: Int, data: List<FilterBean?>): View {
        val textView = LayoutInflater.from(App.appContext).inflate(R.layout.layout_filter_tv, null, false) as TextView
        textView.text =data.get(position)!!.des
        if (data.get(position)!!.isSelected) {
            textView.setBackgroundResource(R.drawable.filter_tv_bg_selected)
        } else {
            textView.setBackgroundResource(R.drawable.filter_tv_bg_unselected)
        }
        return textView
    }
}
