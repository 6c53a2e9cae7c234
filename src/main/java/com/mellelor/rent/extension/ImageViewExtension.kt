package com.mellelor.rent.extension

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.mellelor.rent.App

/** Loads url with the shared placeholder options and a cross-fade. */
fun ImageView.loadWithAnimation(context: Context, url: String) {
    Glide.with(context).load(url).apply(App.sharedOptions)
        .transition(DrawableTransitionOptions.with(App.factory)).into(this)
}
