/*
 * Finds 21 id'd views under a ConstraintLayout root and passes them cast to
 * ActivitySearchResultBinding. They include a search bar, three filter blocks each made of a
 * container, a text and an image, and a pull-to-refresh list with an empty view. Only one
 * variable, activity, is accepted: setVariable routes it to setActivity and returns false for any
 * other id. Invalidation uses dirty bit 0x2, which invalidateAll sets and executeBindings clears,
 * and hasPendingBindings reports any nonzero flag.
 */
package com.mellelor.rent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellelor.rent.BR;
import com.mellelor.rent.R;

/**
 * Holds the views of the search result screen. The activity can be set, but no view binds it.
 */
public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id gets a slot from 1 to 21. Slot 0 is the root, so the array given to mapBindings
        // needs 22 entries.
        sViewsWithIds.put(R.id.search_param_container_view, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.search_bg, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.edittext, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.search_filter_view, 7);
        sViewsWithIds.put(R.id.c1, 8);
        sViewsWithIds.put(R.id.bt1, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.c2, 11);
        sViewsWithIds.put(R.id.bt2, 12);
        sViewsWithIds.put(R.id.imageView4, 13);
        sViewsWithIds.put(R.id.c3, 14);
        sViewsWithIds.put(R.id.bt3, 15);
        sViewsWithIds.put(R.id.imageView5, 16);
        // The refresh layout and its header, list and footer take consecutive slots 17 to 20, in
        // that order.
        sViewsWithIds.put(R.id.refreshLayout, 17);
        sViewsWithIds.put(R.id.refresh_header, 18);
        sViewsWithIds.put(R.id.recycler_view, 19);
        sViewsWithIds.put(R.id.refresh_footer, 20);
        sViewsWithIds.put(R.id.empty, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 entries in all. An id missing from the inflated tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order, not slot order. For example, back is bindings[2] and
        // goes first, and bt1, bt2 and bt3 come from slots 9, 12 and 15. The refresh parts arrive
        // as footer 20, header 18, then layout 17. Many arguments share a type, so a wrong slot
        // would still compile.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[20]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the fields and root tag are set, so the first pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the invalidate-all bit is 0x2, not 0x1; any nonzero value still makes
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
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
        // Example: setVariable(BR.activity, a) stores a and returns true, while any other id
        // stores nothing and returns false. A non-null value of another type throws
        // ClassCastException at the cast.
        if (BR.activity == variableId) {
            setActivity((com.mellelor.rent.activity.SearchResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and does not call requestRebind, so setting the activity schedules no
     * pass.
     */
    @Override
    public void setActivity(@Nullable com.mellelor.rent.activity.SearchResultActivity Activity) {
        // Stored only: no view reads it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit at once. With no view expressions, nothing else runs in the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
