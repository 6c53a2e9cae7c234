/*
 * Builds the binding for the house-info input screen. A static table gives the included title
 * layout slot 1 and the other views with ids slots 2 to 27; the constructor maps the root once,
 * passes the views to the parent and adopts the title binding as a child. The child is kept in
 * step: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * back. A change reported by back sets dirty bit 0 in mDirtyFlags, which these methods share under
 * the instance lock.
 */
package com.mellelor.rent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elvotec.common.databinding.NormalTitleBinding;

public class ActivityInputHouseInfoBindingImpl extends ActivityInputHouseInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 slots: the root at 0, the included title at 1 and the views at 2 to 27.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Under the root (slot 0), the include tagged normal_title fills slot 1 with a binding for
        // R.layout.normal_title instead of a raw view.
        sIncludes.setIncludes(0, 
            new String[] {"normal_title"},
            new int[] {1},
            new int[] {com.mellelor.rent.R.layout.normal_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mellelor.rent.R.id.page_title, 2);
        sViewsWithIds.put(com.mellelor.rent.R.id.house_feature, 3);
        sViewsWithIds.put(com.mellelor.rent.R.id.view3, 4);
        sViewsWithIds.put(com.mellelor.rent.R.id.tv_house_address, 5);
        sViewsWithIds.put(com.mellelor.rent.R.id.aline1, 6);
        sViewsWithIds.put(com.mellelor.rent.R.id.tv_house_info, 7);
        sViewsWithIds.put(com.mellelor.rent.R.id.tv_house_address_wait, 8);
        sViewsWithIds.put(com.mellelor.rent.R.id.tv_house_info_wait, 9);
        sViewsWithIds.put(com.mellelor.rent.R.id.tv_house_pic_wait, 10);
        sViewsWithIds.put(com.mellelor.rent.R.id.tv_house_introduce_wait, 11);
        sViewsWithIds.put(com.mellelor.rent.R.id.ok1, 12);
        sViewsWithIds.put(com.mellelor.rent.R.id.ok2, 13);
        sViewsWithIds.put(com.mellelor.rent.R.id.ok3, 14);
        sViewsWithIds.put(com.mellelor.rent.R.id.ok4, 15);
        sViewsWithIds.put(com.mellelor.rent.R.id.aline2, 16);
        sViewsWithIds.put(com.mellelor.rent.R.id.tv_house_pic, 17);
        sViewsWithIds.put(com.mellelor.rent.R.id.tv_house_introduce, 18);
        sViewsWithIds.put(com.mellelor.rent.R.id.aline3, 19);
        sViewsWithIds.put(com.mellelor.rent.R.id.aline4, 20);
        sViewsWithIds.put(com.mellelor.rent.R.id.textView11, 21);
        sViewsWithIds.put(com.mellelor.rent.R.id.right_img1, 22);
        sViewsWithIds.put(com.mellelor.rent.R.id.right_img2, 23);
        sViewsWithIds.put(com.mellelor.rent.R.id.right_img3, 24);
        sViewsWithIds.put(com.mellelor.rent.R.id.right_img4, 25);
        sViewsWithIds.put(com.mellelor.rent.R.id.save, 26);
        sViewsWithIds.put(com.mellelor.rent.R.id.next, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInputHouseInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityInputHouseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for back, the only field onFieldChange
        // handles. Slot 1 is cast to NormalTitleBinding because the include table put a binding
        // there.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (NormalTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[27]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[12]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[13]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[14]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[22]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[23]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[24]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[25]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[4]
            );
        // Registers back as a child of this binding before invalidateAll and the first rebind
        // reach it.
        setContainedBinding(this.back);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2) alone; bit 0 is kept for changes reported by back.
                mDirtyFlags = 0x2L;
        }
        // Also marks the title dirty, so it rebinds together with this binding.
        back.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, pending work in the title still counts.
        if (back.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set and stores nothing; there is no variable field here to receive
        // the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title, so both follow one lifecycle.
        back.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is back. Any other local id is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBack((NormalTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBack(NormalTitleBinding Back, int fieldId) {
        // Only field id 0 from back sets bit 0 and returns true, which asks for a rebind; other
        // ids are ignored. For example, if bit 1 is already set, onFieldChange(0, back, 0) leaves
        // mDirtyFlags at 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the title's bindings run. If back reports a change during that
        // pass, it sets a fresh bit instead of being wiped.
        executeBindingsOn(back);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): back
        flag 1 (0x2L): null
    flag mapping end*/
}
