/*
 * Concrete binding for fragment_main. mapBindings puts the root and five id-bearing views into a
 * 6-slot array, and the private constructor casts each slot to its type and passes it to the base
 * class. The LinearLayout root stays in mboundView0. With no variables or watched fields, the
 * rebind cycle started by invalidateAll ends in an executeBindings that only clears the dirty
 * flag.
 */
package com.mellelor.rent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellelor.rent.R.id.city, 1);
        sViewsWithIds.put(com.mellelor.rent.R.id.search, 2);
        sViewsWithIds.put(com.mellelor.rent.R.id.filter, 3);
        sViewsWithIds.put(com.mellelor.rent.R.id.refreshLayout, 4);
        // recycler_view takes slot 5. Together with the root at slot 0, that fills the 6 slots
        // mapBindings is asked for.
        sViewsWithIds.put(com.mellelor.rent.R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are mapped by base parameter order. For example, city takes bindings[1],
        // filter bindings[3], recyclerView bindings[5], refreshLayout bindings[4] and search
        // bindings[2]. Editing the id list above requires updating these indexes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root has now been mapped, so its binding tag is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it on the spot, so several
        // invalidations before the pass cost one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 local fields, so no observable is watched and no change
        // is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since no expression feeds any of the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
