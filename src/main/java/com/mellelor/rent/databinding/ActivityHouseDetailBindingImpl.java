/*
 * Connects the house detail layout to a HouseDetailActivity. The constructor maps a ScrollView
 * root and 24 other views into 25 slots, then creates two OnClickListener callbacks with source
 * ids 1 and 2. On the first pass, executeBindings attaches them to back and navigationIcon. Each
 * click goes through _internalCallbackOnClick, which reads the current activity and calls back()
 * or navigation(). setHouseDetailActivity stores the activity, sets bit 0x1 and requests a rebind,
 * and all flag access happens under the object lock.
 */
package com.mellelor.rent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellelor.rent.BR;
import com.mellelor.rent.R;

public class ActivityHouseDetailBindingImpl extends ActivityHouseDetailBinding implements com.mellelor.rent.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.price_symbol, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.distance, 8);
        sViewsWithIds.put(R.id.flow, 9);
        sViewsWithIds.put(R.id.overview, 10);
        sViewsWithIds.put(R.id.other_info, 11);
        sViewsWithIds.put(R.id.a_line, 12);
        sViewsWithIds.put(R.id.introduce_symbol, 13);
        sViewsWithIds.put(R.id.introduce, 14);
        sViewsWithIds.put(R.id.view2, 15);
        sViewsWithIds.put(R.id.textView4, 16);
        sViewsWithIds.put(R.id.facility, 17);
        sViewsWithIds.put(R.id.postAuthor, 18);
        sViewsWithIds.put(R.id.view3, 19);
        sViewsWithIds.put(R.id.tv_introduce, 20);
        sViewsWithIds.put(R.id.icon, 21);
        sViewsWithIds.put(R.id.textView26, 22);
        sViewsWithIds.put(R.id.textView27, 23);
        sViewsWithIds.put(R.id.textView28, 24);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityHouseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 = root slot 0 + back and navigationIcon in slots 1–2 + 22 id-mapped views in slots
        // 3–24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityHouseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so aLine (bindings[12]) comes
        // first, not slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.nex3z.flowlayout.FlowLayout) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            );
        // Clears the tags of the three views that mapBindings located by tag.
        this.back.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.navigationIcon.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the cases that _internalCallbackOnClick switches on. mCallback6
        // goes to back, and mCallback7 goes to navigationIcon.
        mCallback6 = new com.mellelor.rent.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.mellelor.rent.generated.callback.OnClickListener(this, 2);
        // Runs only after both callbacks exist, so the rebind it requests has listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit executeBindings tests before attaching listeners. After a
                // setHouseDetailActivity call alone the flags are 0x1, and the listeners are not
                // set again.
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
        // 4 is the binding id of houseDetailActivity
        if (BR.houseDetailActivity == variableId) {
            setHouseDetailActivity((com.mellelor.rent.activity.HouseDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHouseDetailActivity(@Nullable com.mellelor.rent.activity.HouseDetailActivity HouseDetailActivity) {
        this.mHouseDetailActivity = HouseDetailActivity;
        synchronized(this) {
            // Or-ing in 0x1 keeps any pending 0x2, so the first bind still attaches the listeners
            // if the activity is set before that bind runs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for this property, and then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.houseDetailActivity);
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
            // Copying and resetting inside the lock means a bit set by a concurrent setter during
            // view work is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellelor.rent.activity.HouseDetailActivity houseDetailActivity = mHouseDetailActivity;
        // Listeners are set only on a 0x2 pass. A new activity needs no reattachment because the
        // callbacks read mHouseDetailActivity at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback6);
            this.navigationIcon.setOnClickListener(mCallback7);
        }
    }
    /**
     * Created once in the constructor and reused for every bind, so attaching them twice sets the
     * same listener object.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once, so the null test and the call both use the same reference even if
        // the setter runs in between.
        final com.mellelor.rent.activity.HouseDetailActivity houseDetailActivity = mHouseDetailActivity;
        boolean houseDetailActivityJavaLangObjectNull = false;
        switch(sourceId) {
            // Source id 1 is mCallback6 on back. When no activity is set, the click does nothing.
            case 1: {
                houseDetailActivityJavaLangObjectNull = (houseDetailActivity) != (null);
                if (houseDetailActivityJavaLangObjectNull) {




                    houseDetailActivity.back();
                }
                break;
            }
            // Source id 2 is mCallback7 on navigationIcon. Any other source id matches no case and
            // does nothing.
            case 2: {
                houseDetailActivityJavaLangObjectNull = (houseDetailActivity) != (null);
                if (houseDetailActivityJavaLangObjectNull) {




                    houseDetailActivity.navigation();
                }
                break;
            }
        }
    }
    // bit 0x1: houseDetailActivity changed, bit 0x2: click listeners still to be bound
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
