/*
 * Implements the title bar binding by recording each changed value as one bit of a dirty mask,
 * then touching only the views whose values changed on the rebind pass. Each setter stores its
 * value, sets its bit under the object lock, notifies observers and asks for a rebind.
 * executeBindings takes and clears the mask, then updates the title text, the save view's
 * visibility and its enabled state. A full invalidation sets a fourth bit that every view test
 * also checks, so the first pass writes all three.
 */
package com.mellelor.rent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellelor.rent.BR;

public class LayoutEditparamBindingImpl extends LayoutEditparamBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellelor.rent.R.id.back, 3);
        sViewsWithIds.put(com.mellelor.rent.R.id.edit_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutEditparamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root LinearLayout, 1 the title text, 2 save, 3 back
        // and 4 edit_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutEditparamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that the layout placed on the views it binds, once those views
        // have been found.
        this.save.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: the full-refresh bit alone makes every test in
                // executeBindings pass.
                mDirtyFlags = 0x8L;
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
        if (BR.isRightVisible == variableId) {
            setIsRightVisible((boolean) variable);
        }
        else if (BR.saveEnable == variableId) {
            setSaveEnable((boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRightVisible(boolean IsRightVisible) {
        this.mIsRightVisible = IsRightVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isRightVisible);
        super.requestRebind();
    }

    @Override
    public void setSaveEnable(boolean SaveEnable) {
        this.mSaveEnable = SaveEnable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.saveEnable);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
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
            // The mask is read and zeroed in one locked step, so a setter running during binding
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isRightVisible = mIsRightVisible;
        boolean saveEnable = mSaveEnable;
        java.lang.String title = mTitle;
        int isRightVisibleViewVISIBLEViewGONE = 0;

        // 0x9 means isRightVisible or full refresh. For example, setSaveEnable alone leaves 0x2,
        // which passes only the 0xa test, so only setEnabled runs.
        if ((dirtyFlags & 0x9L) != 0) {
                isRightVisibleViewVISIBLEViewGONE = ((isRightVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setText(title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.save.setVisibility(isRightVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.save.setEnabled(saveEnable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isRightVisible
        flag 1 (0x2L): saveEnable
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
