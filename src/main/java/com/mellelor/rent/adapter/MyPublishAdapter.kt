/*
 * Binds the user's own posts: publish date, price, address, an image grid, and buttons that close
 * or reopen, delete, promote or open a post. Close and delete go through the PublishViewModel
 * given to the secondary constructor. The primary constructor leaves mPublishViewModel unset, so
 * tapping those buttons needs the secondary one. An isClose of "1" shows the close action and "2"
 * shows the reopen action.
 */
package com.mellelor.rent.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellelor.rent.R
import com.mellelor.rent.activity.HouseDetailActivity
import com.mellelor.rent.activity.PromotionActivity
import com.mellelor.rent.bean.HouseBeans
import com.mellelor.rent.viewModel.PublishViewModel

class MyPublishAdapter(layoutResId: Int): BaseQuickAdapter<HouseBeans.HouseItemBean, MyPublishAdapter.MyPublishHolder>(layoutResId) {

    constructor(layoutResId: Int, publishViewModel: PublishViewModel) : this(layoutResId) {
        this.mPublishViewModel = publishViewModel
    }

    /**
     * Set only by the secondary constructor; reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPublishViewModel: PublishViewModel

    override fun convert(holder: MyPublishHolder, item: HouseBeans.HouseItemBean) {
        val contentImageList = item.contentImageList
        // The date comes from the first content image, so an empty image list makes first() throw
        // NoSuchElementException.
        val createDate = contentImageList.first().createDate
        // Keeps only the text before the first space, so a "date time" string shows just its date
        // part.
        val list = createDate.split(" ")
        holder.publishTime.text = list[0]
        holder.edit.setOnClickListener {

        }
        // Any isClose value other than "1" or "2" leaves the text and enabled state that the
        // recycled view last had.
        if (item.isClose=="1"){
            holder.close.text = "关闭帖子"
            holder.postStateBg.isEnabled = true
        }else if (item.isClose=="2"){
            holder.close.text = "重新打开"
            holder.postStateBg.isEnabled = false
        }
        // Asks the view model to flip the state ("1" becomes "2", "2" becomes "1"); this listener
        // does not change the row's text itself.
        holder.close.setOnClickListener {
            if (item.isClose == "1"){
                mPublishViewModel.updatePost(item.id,"2")
            }else if (item.isClose=="2"){
                mPublishViewModel.updatePost(item.id,"1")
            }
        }
        holder.delete.setOnClickListener {
            mPublishViewModel.removePost(item.id)
        }
        holder.rv.layoutManager = GridLayoutManager(context,3)
        val myPublishImgAdapter = MyPublishImgAdapter(R.layout.my_publish_img_item)
        holder.rv.adapter = myPublishImgAdapter
        myPublishImgAdapter.addData(item.contentImageList)
        holder.price.text = item.price
        // Tapping any image opens the detail screen with the whole post as the extra, not the
        // tapped image.
        myPublishImgAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, HouseDetailActivity::class.java)
            intent.putExtra("houseItemBean",item)
            context.startActivity(intent)
        }
        holder.promotion.setOnClickListener {
            context.startActivity(Intent(context,PromotionActivity::class.java))
        }
        holder.address.text = item.address
    }

    class MyPublishHolder(view: View) : BaseViewHolder(view) {
        var publishTime: TextView = view.findViewById(R.id.publish_time)
        var edit: View = view.findViewById(R.id.edit)
        var close: TextView = view.findViewById(R.id.close)
        var delete: View = view.findViewById(R.id.delete)
        var rv: RecyclerView = view.findViewById(R.id.rv)
        var price: TextView = view.findViewById(R.id.price)
        var address: TextView = view.findViewById(R.id.address)
        var promotion: TextView = view.findViewById(R.id.promotion)
        var postStateBg: View = view.findViewById(R.id.postStateBg)
    }
}
