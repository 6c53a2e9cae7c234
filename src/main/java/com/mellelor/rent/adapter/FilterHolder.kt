/*
 * Row holder for a filter list that looks up its R.id.name TextView once, when the holder is
 * built.
 */
package com.mellelor.rent.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellelor.rent.R

class FilterHolder(view: View): BaseViewHolder(view) {
    var name: TextView = view.findViewById(R.id.name)
}
