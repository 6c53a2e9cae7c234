/*
 * Shows a list of NearbyUser entries, each in a layout_user_nearby row with the user's name and
 * info text. The adapter never changes the list, so whoever changes what it holds must notify the
 * adapter.
 */
package com.mellelor.rent.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellelor.rent.R

class UserAdapter(val users: List<NearbyUser>) : RecyclerView.Adapter<UserHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_user_nearby, parent, false)
        return UserHolder(itemView)
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        val user = users[position]
        holder.name.text = user.name
        holder.info.text = user.info
    }

    override fun getItemCount(): Int {
        return users.size
    }
}
