/*
 * Keeps two dirty flags in mDirtyFlags: 0x1 for changes to headerBean and 0x2 for setup after
 * invalidateAll. setHeaderBean and invalidateAll each raise a flag and request a rebind.
 * executeBindings later copies and clears the flags under the lock and updates only the views
 * those flags cover. Clicks arrive through mCallback1 at _internalCallbackOnClick, which reads
 * mHeaderBean at the time of the click.
 */
package com.elvotec.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds normal_title from headerBean: the back view calls the activity's back(), the title shows
 * titleName and the right view is shown only when isRightVisible.
 */
public class NormalTitleBindingImpl extends NormalTitleBinding implements com.mellelor.rent.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view in normal_title has an id; the four views reach the bindings array by
     * index 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public NormalTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NormalTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.mellelor.rent.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, yet executeBindings tests 0x3 for text and
                // visibility, so after invalidateAll the flags are 0x2, and 0x2 & 0x3 is not 0,
                // which refreshes all three views.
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
        if (com.mellelor.rent.BR.headerBean == variableId) {
            setHeaderBean((com.elvotec.common.bean.BaseHeaderBean) variable);
        }
        else {
            // An id other than headerBean is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderBean(@Nullable com.elvotec.common.bean.BaseHeaderBean HeaderBean) {
        this.mHeaderBean = HeaderBean;
        synchronized(this) {
            // ORed so that a pending 0x2 is kept. For example, a bean set alone gives flags 0x1:
            // 0x1 & 0x2 is 0, so the click listener is not set again, while the title and right
            // view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.mellelor.rent.BR.headerBean);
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
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so a setHeaderBean call during binding raises its
            // flag again and is bound on the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String headerBeanTitleName = null;
        boolean headerBeanIsRightVisible = false;
        com.elvotec.common.bean.BaseHeaderBean headerBean = mHeaderBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the title is set to null and the right view is GONE, since the
                // flag defaults to false.
                if (headerBean != null) {
                    headerBeanTitleName = headerBean.getTitleName();
                    headerBeanIsRightVisible = headerBean.isRightVisible();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setText(headerBeanTitleName);
            this.mboundView3.setVisibility(headerBeanIsRightVisible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elvotec.common.bean.BaseHeaderBean headerBean = mHeaderBean;
        com.elvotec.common.activity.CommonBaseActivity headerBeanActivity = null;

        // A click does nothing while the bean or its activity is null.
        if (headerBean != null) {
            headerBeanActivity = headerBean.getActivity();
            if (headerBeanActivity != null) {
                headerBeanActivity.back();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBean
        flag 1 (0x2L): null
    flag mapping end*/
}
