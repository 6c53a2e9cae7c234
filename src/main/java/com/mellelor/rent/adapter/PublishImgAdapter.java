/*
 * Shows the images chosen for publishing, each with a progress bar. convert uses the bean's local
 * path to decide what Glide loads, falls back to the add icon when that path is null, and then
 * sets the bar from the bean's progress value. PublishImgHolder finds the img and progressbar
 * views once for each row.
 */
package com.mellelor.rent.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellelor.rent.R;
import com.elvotec.common.bean.PublishImgBean;

public class PublishImgAdapter extends BaseQuickAdapter<PublishImgBean, PublishImgAdapter.PublishImgHolder> {

    /**
     * Only the two-argument constructor sets this field, and convert passes it to Glide.with for
     * every row.
     */
    private Context mContext;

    public PublishImgAdapter(int layoutResId) {
        super(layoutResId);
    }

    public PublishImgAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(PublishImgHolder publishImgHolder, PublishImgBean publishImgBean) {
        // A null local path makes the row show the add icon instead of a picture. Both branches
        // cross-fade the new image in.
        if (publishImgBean.getLocalUrl() == null) {
            Glide.with(mContext)
                    .load(R.mipmap.add)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(publishImgHolder.img);
        } else {
            Glide.with(mContext)
                    .load(publishImgBean.getLocalUrl())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(publishImgHolder.img);
        }
        // This is set outside the branch, so a recycled row always takes the current bean's
        // progress, for example 0 for the add slot, and never keeps the value of the item it
        // showed before.
        publishImgHolder.progressbar.setProgress(publishImgBean.getProgress());
    }

    public static class PublishImgHolder extends BaseViewHolder {

        public ImageView img;

        public ProgressBar progressbar;

        public PublishImgHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            progressbar = itemView.findViewById(R.id.progressbar);
        }

    }

}
