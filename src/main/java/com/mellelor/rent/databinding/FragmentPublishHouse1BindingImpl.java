/*
 * Concrete binding for fragment_publish_house1. mapBindings places the root and nine id-bearing
 * views into a 10-slot array, and the private constructor casts each slot to the base class's
 * field type in parameter order. The LinearLayout root is kept in mboundView0. There are no
 * variables or watched fields, so the dirty flag only marks a pending rebind, which
 * executeBindings clears without changing any view.
 */
package com.mellelor.rent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPublishHouse1BindingImpl extends FragmentPublishHouse1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellelor.rent.R.id.type_name, 1);
        sViewsWithIds.put(com.mellelor.rent.R.id.publish, 2);
        sViewsWithIds.put(com.mellelor.rent.R.id.title, 3);
        sViewsWithIds.put(com.mellelor.rent.R.id.content, 4);
        sViewsWithIds.put(com.mellelor.rent.R.id.recycler_view, 5);
        sViewsWithIds.put(com.mellelor.rent.R.id.p_price, 6);
        sViewsWithIds.put(com.mellelor.rent.R.id.price, 7);
        sViewsWithIds.put(com.mellelor.rent.R.id.edit_price, 8);
        // Ids fill slots 1 to 9 in listing order. With the root at slot 0, the array has the 10
        // entries passed to mapBindings.
        sViewsWithIds.put(com.mellelor.rent.R.id.ppview, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPublishHouse1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPublishHouse1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is base parameter order, not slot order. For example, content takes
        // bindings[4], editPrice [8], pPrice [6], ppview [9], price [7], publish [2], recyclerView
        // [5], title [3] and typeName [1]. A wrong index fails the cast or, where types match,
        // binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.mellelor.rent.view.PPView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is mapped now, so its binding tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value is replaced by 0x1 here, and the first rebind is
        // scheduled.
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
            // No variable is stored, yet every id is reported as accepted.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of clearing the flag, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
