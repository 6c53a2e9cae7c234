/*
 * Shows plain strings as tag rows. Each row uses the layout resource given to the constructor,
 * TagViewHolder finds the TextView with id tag once, and convert writes the string into it.
 */
package com.mellelor.rent.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellelor.rent.R;

public class HouseListItemTagAdapter extends BaseQuickAdapter<String, HouseListItemTagAdapter.TagViewHolder> {


    public HouseListItemTagAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(TagViewHolder holder, String tag) {
        holder.tag.setText(tag);
    }

    static class TagViewHolder extends BaseViewHolder {

        private final TextView tag;

        public TagViewHolder(@NonNull View view) {
            super(view);
            // The view is looked up only when the holder is built, so rebinding a reused row does
            // no view search.
            tag = view.findViewById(R.id.tag);
        }
    }

}
