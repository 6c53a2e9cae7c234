/*
 * Holds only a callback type that reports a clicked item view and its position.
 */
package com.mellelor.rent.listener;

import android.view.View;

public class RecyclerItemClickListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
