/*
 * Sets a view's visibility from the Boolean "isGone" layout attribute: GONE when true, VISIBLE
 * otherwise.
 */
package com.mellelor.rent.adapter

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("isGone")
fun bindIsGone(view: View, isGone: Boolean) {
    view.visibility = if (isGone) View.GONE else View.VISIBLE
}
