/*
 * Shows the picked images as tiles followed by one "add" tile, and lets the user delete images.
 * The adapter works directly on the caller's ArrayList, whose last element is always treated as
 * the add tile, so the caller must keep such an element at the end. Tapping any tile calls the
 * item click listener with true for the add tile and false for an image. Tapping an image's delete
 * icon removes that bean from the shared list, refreshes the rows after it, and then passes the
 * bean's url to the delete listener.
 */
package com.mellelor.rent.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elvotec.common.R
import com.elvotec.common.bean.PublishImgBean
import com.elvotec.common.ui.view.VerticalProgressBar

/**
 * The list is not copied: deleting an image and calling reset both change the caller's list in
 * place.
 */
class PostImgRecycleViewAdapter(val list: ArrayList<PublishImgBean>) : RecyclerView.Adapter<PostImgRecycleViewAdapter.MyBaseViewHolder>() {

    /**
     * Both listeners are lateinit, so each one must be set before the first matching tap, or that
     * tap throws.
     */
    private lateinit var mOnItemClickListener: OnItemClickListener
    private lateinit var mOnDeleteItemListener: OnDeleteItemListener

    private val viewTypeNormal: Int = 1
    private val viewTypeAdd: Int = 2

    // The last item is always the "add" button
    override fun getItemViewType(position: Int): Int {
        // For example, with three beans, positions 0 and 1 are images and position 2 is the add
        // tile.
        return if (position == list.size - 1) {
            viewTypeAdd
        } else {
            viewTypeNormal
        }
    }

    fun setOnItemClick(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }

    fun setOnDeleteItemListener(onDeleteItemListener: OnDeleteItemListener) {
        mOnDeleteItemListener = onDeleteItemListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        // Click handlers are attached once per created view rather than on each bind, so they do
        // not capture a position; the delete handler reads the row's current position from the tag
        // that onBindViewHolder sets.
        return if (viewType == viewTypeAdd) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.recycle_view_item_add, parent, false)
            itemView.setOnClickListener {
                mOnItemClickListener.onClick(true)
            }
            AddViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.recycle_view_item_normal, parent, false)
            itemView.setOnClickListener {
                mOnItemClickListener.onClick(false)
            }
            itemView.findViewById<View>(R.id.delete_img).setOnClickListener {
                val position = it.tag as Int
                // The bean is read before removal so that its url can still be reported once the
                // list has shrunk.
                val bean = list[position]
                list.removeAt(position)
                notifyItemRemoved(position)
                // The rows from here on move up one: rebinding them renews their tags and the cover label.
                notifyItemRangeChanged(position, list.size - position)
                // The listener is called only after the list and the views are updated, and it
                // gets the removed image's url.
                mOnDeleteItemListener.onDelete(bean.url)
            }
            NormalImgViewHolder(itemView)
        }
    }

    /**
     * Keeps only the last element, which is the add tile, and redraws everything; list.last()
     * throws on an empty list.
     */
    fun reset() {
        val addBean = list.last()
        list.clear()
        list.add(addBean)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        when (holder) {
            is NormalImgViewHolder -> {
                // Loads the bean's local path, center-cropped with corners rounded by 20 pixels.
                Glide.with(holder.img).load(list[position].localUrl)
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(20)))
                        .into(holder.img)
                // The bar shows the part still to go, so a bean progress of 30 gives a bar value
                // of 70.
                holder.progressBar.progress = 100 - list[position].progress
                holder.deleteImg.tag = position

                // Only the first image shows the cover label; INVISIBLE keeps the label's space so
                // tiles stay the same size.
                if (position == 0) {
                    holder.cover.visibility = View.VISIBLE
                } else {
                    holder.cover.visibility = View.INVISIBLE
                }
            }
            is AddViewHolder -> {
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    open class MyBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class NormalImgViewHolder(itemView: View) : MyBaseViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.img)
        val progressBar: VerticalProgressBar = itemView.findViewById(R.id.progress_bar)
        val deleteImg: View = itemView.findViewById(R.id.delete_img)
        val cover: TextView = itemView.findViewById(R.id.cover)
    }

    class AddViewHolder(itemView: View) : MyBaseViewHolder(itemView) {
        /**
         * The add layout's root view must itself be an ImageView, or this cast fails when the
         * holder is created.
         */
        val img: ImageView = itemView as ImageView
    }
}
