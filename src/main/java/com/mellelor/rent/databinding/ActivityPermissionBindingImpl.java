/*
 * Concrete permission binding: it maps the button, checkbox and texts from the inflated tree,
 * stores the PermissionActivity variable and wires the agree button. The constructor builds a
 * click listener with id 1 that routes back to _internalCallbackOnClick. executeBindings attaches
 * it to btnAgree only on the full-invalidate pass, and each click reads the current activity and
 * calls agree() on it if one is set. Setting the activity marks a dirty bit and requests a rebind
 * but changes no view by itself.
 */
package com.mellelor.rent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellelor.rent.BR;

public class ActivityPermissionBindingImpl extends ActivityPermissionBinding implements com.mellelor.rent.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to fixed slots 2 to 5; btnAgree in slot 1 is found through its layout tag
        // instead, which is why its tag is cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellelor.rent.R.id.welcome, 2);
        sViewsWithIds.put(com.mellelor.rent.R.id.welcome_desc, 3);
        sViewsWithIds.put(com.mellelor.rent.R.id.cb_location_privacy, 4);
        sViewsWithIds.put(com.mellelor.rent.R.id.tv_agreement_privacy, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback5;

    public ActivityPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the button, and 2 to 5 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tag left on views found by tag, freeing the view's tag for other use.
        this.btnAgree.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.mellelor.rent.generated.callback.OnClickListener(this, 1);
        // mCallback5 exists before this call because executeBindings reads it when it consumes the
        // full-invalidate bit set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, the only one executeBindings tests before
                // attaching the click listener.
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
        // Only permissionActivity is accepted; other ids return false.
        if (BR.permissionActivity == variableId) {
            setPermissionActivity((com.mellelor.rent.activity.PermissionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPermissionActivity(@Nullable com.mellelor.rent.activity.PermissionActivity PermissionActivity) {
        // Stored before the flag is set, so the rebind and any later click see this instance.
        this.mPermissionActivity = PermissionActivity;
        synchronized(this) {
            // Bit 0x1 alone updates no view in executeBindings; the activity is only read by the
            // click callback.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.permissionActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the bits under the lock, so changes made during binding are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellelor.rent.activity.PermissionActivity permissionActivity = mPermissionActivity;
        // The listener is set only on the full pass (0x2); a new activity (0x1) needs no rebinding
        // because the callback reads the field at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAgree.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mellelor.rent.activity.PermissionActivity permissionActivity = mPermissionActivity;
        boolean permissionActivityJavaLangObjectNull = false;

        // A click before setPermissionActivity, or after it is set to null, does nothing.
        permissionActivityJavaLangObjectNull = (permissionActivity) != (null);
        if (permissionActivityJavaLangObjectNull) {

            // Calls agree() on the activity held at click time, which may differ from the one
            // present when the listener was attached.
            permissionActivity.agree();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permissionActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
