/*
 * Holds one list row's image and two text views, found once at creation so an adapter can refill
 * them on each rebind.
 */
package com.mellelor.rent.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mellelor.rent.R

class UserHolder(view: View) : RecyclerView.ViewHolder(view) {
    var img: ImageView = view.findViewById(R.id.img)
    var name: TextView = view.findViewById(R.id.name)
    var info: TextView = view.findViewById(R.id.info)
}
