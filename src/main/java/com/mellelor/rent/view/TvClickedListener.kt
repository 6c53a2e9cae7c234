/*
 * Callback that receives the TextView that was tapped.
 */
package com.mellelor.rent.view

import android.widget.TextView

interface TvClickedListener {

    fun clicked(tv: TextView)
}
