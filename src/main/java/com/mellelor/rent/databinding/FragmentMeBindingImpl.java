/*
 * Concrete binding for fragment_me that wires two clicks to a MeFragment: tapping icon calls
 * faceClick and tapping name calls updateNickName. mapBindings fills an 8-slot array, and the
 * constructor hands the views to the base class and builds two listeners carrying ids 1 and 2. The
 * first executeBindings attaches those listeners. Clicks arrive in _internalCallbackOnClick, which
 * reads mMefragment at that moment, so the fragment can be set before or after the listeners are
 * attached. Two dirty bits are kept: 0x1 for the mefragment variable and 0x2 for one-time setup.
 */
package com.mellelor.rent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellelor.rent.BR;

public class FragmentMeBindingImpl extends FragmentMeBinding implements com.mellelor.rent.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 3 to 7. Slots 1 and 2 (icon and name) are not listed here, and the
        // constructor clears their tags as it does the root's.
        sViewsWithIds.put(com.mellelor.rent.R.id.account, 3);
        sViewsWithIds.put(com.mellelor.rent.R.id.my_publish, 4);
        sViewsWithIds.put(com.mellelor.rent.R.id.my_follow, 5);
        sViewsWithIds.put(com.mellelor.rent.R.id.about, 6);
        sViewsWithIds.put(com.mellelor.rent.R.id.logout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback8;
    /**
     * mCallback8 and this field are the click listeners for icon and name. Both are created once
     * in the constructor and reused by every executeBindings that attaches them.
     */
    private final View.OnClickListener mCallback9;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow base parameter order: about takes bindings[6], account [3], icon [1],
        // logout [7], myFollow [5], myPublish [4] and name [2].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.name.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.mellelor.rent.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.mellelor.rent.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x2, so the first executeBindings attaches both listeners even though no
        // fragment has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 and not the mefragment bit 0x1. executeBindings acts on 0x2 alone, so
                // this value is enough to reattach the listeners.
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
        // Only BR.mefragment is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not handled.
        if (BR.mefragment == variableId) {
            // A value that is not a MeFragment makes this cast throw ClassCastException.
            setMefragment((com.mellelor.rent.fragment.MeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMefragment(@Nullable com.mellelor.rent.fragment.MeFragment Mefragment) {
        this.mMefragment = Mefragment;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll. Assigning would drop that bit, and the
            // listeners could miss their first attachment.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.mefragment are told before the rebind is scheduled.
        notifyPropertyChanged(BR.mefragment);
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
            // Flags are copied and cleared in one locked step. A setter that runs during the rest
            // of the method leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellelor.rent.fragment.MeFragment mefragment = mMefragment;
        // Example: after construction the flags are 0x2, so icon gets mCallback8 and name gets
        // mCallback9. A later setMefragment sets only 0x1, and 0x1 & 0x2 is 0, so the listeners
        // are not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.icon.setOnClickListener(mCallback8);
            this.name.setOnClickListener(mCallback9);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so clicks follow whichever fragment was set last. A null fragment
        // makes both cases do nothing, and any other sourceId falls through the switch untouched.
        com.mellelor.rent.fragment.MeFragment mefragment = mMefragment;
        boolean mefragmentJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                mefragmentJavaLangObjectNull = (mefragment) != (null);
                if (mefragmentJavaLangObjectNull) {

                    mefragment.faceClick();
                }
                break;
            }
            case 2: {
                mefragmentJavaLangObjectNull = (mefragment) != (null);
                if (mefragmentJavaLangObjectNull) {

                    mefragment.updateNickName();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mefragment
        flag 1 (0x2L): null
    flag mapping end*/
}

