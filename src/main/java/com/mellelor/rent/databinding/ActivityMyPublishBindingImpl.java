/*
 * Binds the my-publish layout: a ConstraintLayout root holding an included title binding (head)
 * and a pull-to-refresh list made of a SmartRefreshLayout, ClassicsHeader, RecyclerView and
 * ClassicsFooter. The constructor maps the views by slot index, registers head as a contained
 * binding and marks everything dirty. setHeaderBean and changes reported from head set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * passes the header bean to head when its bit or the full-invalidate bit is set, then runs head's
 * own pending bindings.
 */
package com.mellelor.rent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellelor.rent.BR;

public class ActivityMyPublishBindingImpl extends ActivityMyPublishBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: index 0 is the root, 1 the included title, and 2 to 5 the refresh and
        // list views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The root (slot 0) includes normal_title once, stored in slot 1 under the tag
        // "normal_title".
        sIncludes.setIncludes(0
            , new String[] {"normal_title"}
            , new int[] {1}
            , new int[] {com.mellelor.rent.R.layout.normal_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the bindings slot that the private constructor casts, so an index
        // changed here without the constructor would cast the wrong view.
        sViewsWithIds.put(com.mellelor.rent.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.mellelor.rent.R.id.refresh_header, 3);
        sViewsWithIds.put(com.mellelor.rent.R.id.recycler_view, 4);
        sViewsWithIds.put(com.mellelor.rent.R.id.refresh_footer, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 6-entry array from the tables above, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and field 0 is head, which is why
        // onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (com.elvotec.common.databinding.NormalTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[5]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Registers head as a child binding so it follows this binding's rebinds.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass pushes the header bean even if none was
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; it is assigned rather than OR-ed because a full
                // pass covers every other bit.
                mDirtyFlags = 0x4L;
        }
        // The included title is invalidated too, so its views refresh along with this layout.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set, or if head still has work even when this binding is
            // clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only headerBean is accepted; any other id returns false.
        if (BR.headerBean == variableId) {
            setHeaderBean((com.elvotec.common.bean.BaseHeaderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderBean(@Nullable com.elvotec.common.bean.BaseHeaderBean HeaderBean) {
        // The bean is stored before bit 0x2 is set, so a pass that sees the bit reads this bean.
        this.mHeaderBean = HeaderBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding, then schedules the rebind that consumes bit 0x2.
        notifyPropertyChanged(BR.headerBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included title binding.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.elvotec.common.databinding.NormalTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.elvotec.common.databinding.NormalTitleBinding Head, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other property id from head returns false and changes
        // nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during binding set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvotec.common.bean.BaseHeaderBean headerBean = mHeaderBean;
        // 0x6 covers headerBean (0x2) and full invalidate (0x4); after only a head change, 0x1 &
        // 0x6 = 0 and the bean is not sent again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.head.setHeaderBean(headerBean);
        }
        // Runs head's pending bindings now, so the title updates in the same pass.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): headerBean
        flag 2 (0x4L): null
    flag mapping end*/
}
