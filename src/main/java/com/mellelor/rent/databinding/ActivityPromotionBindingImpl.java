/*
 * Builds a binding for a ConstraintLayout screen with seven id'd views: a back image, a title, two
 * recycler views, a bottom container, a hint text and a pay button. mapBindings places each view
 * in the slot given by sViewsWithIds. The private constructor then hands them to
 * ActivityPromotionBinding in that class's parameter order. Rebinding uses a single dirty bit:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.mellelor.rent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellelor.rent.R;

/**
 * Holds the views of the promotion screen; the layout has no variables.
 */
public class ActivityPromotionBindingImpl extends ActivityPromotionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers index the bindings array: back 1, title 2, recycler_view_users 3,
        // bottom_view 4, recycler_view_price 5, hint 6 and pay 7.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.recycler_view_users, 3);
        sViewsWithIds.put(R.id.bottom_view, 4);
        sViewsWithIds.put(R.id.recycler_view_price, 5);
        sViewsWithIds.put(R.id.hint, 6);
        sViewsWithIds.put(R.id.pay, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus seven ids. A slot whose id is absent from the tree stays null, and
        // the cast passes that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. bindings[5] (recycler_view_price) comes before
        // bindings[3] (recycler_view_users), and TextView slot 6 comes before slot 2. Each pair
        // shares a type, so a swap would still compile.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last, after the fields and root tag are in place, so the scheduled pass sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no data-driven views, the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
