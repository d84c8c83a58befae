/*
 * Keeps the history screen's list and its empty text in step with the vm's list LiveData, and
 * routes the back icon to the fragment. setVm sets bit 0x2 and setPage sets bit 0x4, each then
 * requesting a rebind. A change delivered by the observed LiveData reaches onFieldChange, which
 * sets 0x1. executeBindings takes the bits under the lock and re-registers the LiveData in slot 0.
 * It then counts the list, shows either the list or the empty text, and rebuilds the back listener
 * when the page changed or everything is dirty.
 */
package com.velnerel.screencasti.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.base.binding.BaseBindingAdapterKt;
import com.velnerel.screencasti.BR;
import com.velnerel.screencasti.data.bean.MediaResourceEntity;
import com.velnerel.screencasti.module.his.HisFragment;
import com.velnerel.screencasti.module.his.HisVm;

import java.util.List;

@SuppressWarnings("unchecked")
public class FragmentHisBindingImpl extends FragmentHisBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are located through their binding tags, and slot 0 is the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;

    public FragmentHisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root FrameLayout at 0, the back icon at 1, the list at 2 and the
        // empty text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the list LiveData registered in slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.imageClose.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Setting 0x8 makes the first pass run both the list branch and the click branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means rebind everything; it is part of every mask in executeBindings.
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
        // A value of the wrong type for vm or page makes the cast throw ClassCastException. Any
        // other id returns false, which means nothing was applied.
        boolean variableSet = true;
        // vm and page are the only variables accepted.
        if (BR.vm == variableId) {
            setVm((com.velnerel.screencasti.module.his.HisVm) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.velnerel.screencasti.module.his.HisFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velnerel.screencasti.module.his.HisVm Vm) {
        // Bit 0x2 is in the 0xb mask, so a new vm re-registers the LiveData and recounts the list.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.velnerel.screencasti.module.his.HisFragment Page) {
        // Bit 0x4 is only in the 0xc mask, so a new page rebinds the back click and leaves the
        // list alone.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMListData((androidx.lifecycle.MutableLiveData<java.util.List<com.velnerel.screencasti.data.bean.MediaResourceEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMListData(androidx.lifecycle.MutableLiveData<java.util.List<com.velnerel.screencasti.data.bean.MediaResourceEntity>> VmMListData, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true makes the base class request a
        // rebind, and the 0x1 bit then re-enters the list branch.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm and page are read once, so the whole pass works with one consistent pair.
        HisVm vm = mVm;
        HisFragment page = mPage;
        boolean vmMListDataNotEmpty = false;
        boolean vmMListDataEmpty = false;
        OnClickListenerImpl pageOnClickBackListener = null;

        // 0xb means the list data changed, Vm changed, or everything is dirty.
        if ((dirtyFlags & 0xbL) != 0) {
            MutableLiveData<List<MediaResourceEntity>> vmMListData = null;
            List<MediaResourceEntity> vmMListDataGetValue = null;
            int vmMListDataGetValueSize = 0;
            if (vm != null) {
                // read Vm.mListData
                vmMListData = vm.getMListData();
            }
            // This registration runs on every list pass, even with null. It moves slot 0 from the
            // previous LiveData to the current one, so a replaced vm's list no longer triggers
            // rebinds.
            updateLiveDataRegistration(0, vmMListData);

            if (vmMListData != null) {
                // read Vm.mListData.getValue()
                vmMListDataGetValue = vmMListData.getValue();
            }

            if (vmMListDataGetValue != null) {
                // read Vm.mListData.getValue().size()
                vmMListDataGetValueSize = vmMListDataGetValue.size();
            }

            // A null Vm, LiveData or value all count as size 0.
            vmMListDataNotEmpty = (vmMListDataGetValueSize > 0);
            // Example: a list of 3 items gives notEmpty true and empty false, and a list of 0
            // items gives the reverse.
            vmMListDataEmpty = (vmMListDataGetValueSize <= 0);
        }
        // The listener is built only for a non-null page.
        if ((dirtyFlags & 0xcL) != 0 && page != null) {
            // read Page::onClickBack
            if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                // The listener is created once and reused, and later passes only change the
                // fragment it holds.
                mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // Here setValue always returns the listener itself, because page is non-null. When
            // page is null, the local stays null.
            pageOnClickBackListener = mPageOnClickBackAndroidViewViewOnClickListener.setValue(page);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // This also runs when the page is null, and then it passes a null listener.
            BaseBindingAdapterKt.throttleClick(this.imageClose, pageOnClickBackListener, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Exactly one of the list and the empty text is shown.
            BaseBindingAdapterKt.isShow(this.mboundView3, vmMListDataEmpty, null, null, null);
            BaseBindingAdapterKt.isShow(this.recyclerView, vmMListDataNotEmpty, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment from the last bind, and onClick calls it directly.
         */
        private com.velnerel.screencasti.module.his.HisFragment value;
        public OnClickListenerImpl setValue(com.velnerel.screencasti.module.his.HisFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The tapped view is passed on to the fragment's onClickBack.
            value.onClickBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.mListData
        flag 1 (0x2L): Vm
        flag 2 (0x4L): page
        flag 3 (0x8L): null
    flag mapping end*/
}
