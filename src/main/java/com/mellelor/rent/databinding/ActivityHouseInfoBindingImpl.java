/*
 * Binds the house-info screen layout to an object that holds its views. A static table gives each
 * view with an id a slot, and the constructor finds all of them in one pass over the root. It
 * hands them to the parent in the parent's parameter order and then schedules a first rebind. A
 * PublishViewModel can be set, but it is only stored: no view reads it, no field is observed, and
 * a rebind just clears mDirtyFlags, which all the methods share under the instance lock.
 */
package com.mellelor.rent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mellelor.rent.BR;
import com.mellelor.rent.R;
import com.mellelor.rent.viewModel.PublishViewModel;

public class ActivityHouseInfoBindingImpl extends ActivityHouseInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is no include table.
        sIncludes = null;
        // Slot 0 is the root, and the views with ids get slots 1 to 28, so mapBindings needs 29
        // entries. For example, R.id.price goes to slot 22, which the constructor casts to
        // EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.view3, 2);
        sViewsWithIds.put(R.id.rent_type, 3);
        sViewsWithIds.put(R.id.tv_house_address, 4);
        sViewsWithIds.put(R.id.rent_type2, 5);
        sViewsWithIds.put(R.id.right_img1, 6);
        sViewsWithIds.put(R.id.aline1, 7);
        sViewsWithIds.put(R.id.tv_house_pic, 8);
        sViewsWithIds.put(R.id.imageView6, 9);
        sViewsWithIds.put(R.id.house_type2, 10);
        sViewsWithIds.put(R.id.aline3, 11);
        sViewsWithIds.put(R.id.direction, 12);
        sViewsWithIds.put(R.id.input_direction_img, 13);
        sViewsWithIds.put(R.id.house_direction, 14);
        sViewsWithIds.put(R.id.direction_line, 15);
        sViewsWithIds.put(R.id.tv_house_introduce, 16);
        sViewsWithIds.put(R.id.textView6, 17);
        sViewsWithIds.put(R.id.tv_house_area, 18);
        sViewsWithIds.put(R.id.aline4, 19);
        sViewsWithIds.put(R.id.textView12, 20);
        sViewsWithIds.put(R.id.textView10, 21);
        sViewsWithIds.put(R.id.price, 22);
        sViewsWithIds.put(R.id.aline5, 23);
        sViewsWithIds.put(R.id.textView13, 24);
        sViewsWithIds.put(R.id.textView51, 25);
        sViewsWithIds.put(R.id.floor, 26);
        sViewsWithIds.put(R.id.aline51, 27);
        sViewsWithIds.put(R.id.next, 28);
    }
    /**
     * Root ConstraintLayout taken from slot 0, the one slot the static table never assigns.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHouseInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once to fill a 29-slot array by view id, then passes the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityHouseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false. The casts follow the parent's parameter order, not slot order, so changing the id
        // table means changing the casts too.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[28]
            , (android.widget.EditText) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
        // with 0x2 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 instead of OR-ing it in. Other pending bits do not matter, since
                // executeBindings clears the whole word whatever it holds.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is due. The read is taken under the same lock the
            // writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModle id is accepted, and any other id returns false. A value of another
        // type throws ClassCastException at the cast.
        if (BR.viewModle == variableId) {
            setViewModle((PublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModle(@Nullable PublishViewModel ViewModle) {
        // Only stores the reference: no flag is set and no rebind is requested, so replacing it
        // changes no view.
        this.mViewModle = ViewModle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag and touches no view, so hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
