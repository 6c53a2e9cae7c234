// Stands in for hongyang's flowlayout-lib (com.zhy.view.flowlayout, not served) TagFlowLayout: a
// FlowLayout holding its TagAdapter's views as tags. A tap selects the tag (at most maxSelectCount
// at once, -1 for any number; with 1 a tap moves the selection) and calls the OnTagClickListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;
    private int mSelectedMax = -1;
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChanged(this::changeAdapter);
        mSelectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final int position = i;
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            tagView.setSelected(mSelectedView.contains(i));
            tagView.setOnClickListener(v -> {
                doSelect(v, position);
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(v, position, this);
                }
            });
            // Each adapter view is added directly as a child, so the child index equals the item
            // position, which getChildAt relies on. The library instead wraps each view in its own
            // container view and also applies the adapter's pre-checked list.
            addView(tagView);
        }
    }

    private void doSelect(View tagView, int position) {
        if (tagView.isSelected()) {
            mSelectedView.remove(position);
            tagView.setSelected(false);
            return;
        }
        if (mSelectedMax == 1 && !mSelectedView.isEmpty()) {
            int previous = mSelectedView.iterator().next();
            mSelectedView.clear();
            getChildAt(previous).setSelected(false);
        } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
            return;
        }
        mSelectedView.add(position);
        tagView.setSelected(true);
    }
}
