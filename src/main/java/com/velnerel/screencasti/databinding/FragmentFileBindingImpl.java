/*
 * Implements the fragment_file binding. It maps eight view slots, observes three LiveData values
 * from FileVm and wires three throttled click listeners that call FileFragment. Setting vm or
 * page, or a change reported by an observed LiveData, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then copies and clears the flags under the lock and updates only the
 * views whose mask matches. Bit 0x40, set by invalidateAll and missing from the flag mapping, is
 * part of every mask, so a full invalidation refreshes every view.
 */
package com.velnerel.screencasti.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.base.binding.BaseBindingAdapterKt;
import com.velnerel.screencasti.BR;
import com.velnerel.screencasti.R;
import com.velnerel.screencasti.data.bean.MediaResourceEntity;
import com.velnerel.screencasti.module.file.FileFragment;
import com.velnerel.screencasti.module.file.FileVm;

import java.util.List;

@SuppressWarnings("unchecked")
public class FragmentFileBindingImpl extends FragmentFileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only top_layout is found by id, at slot 7; slot 0 is the root and slots 1 to 6 hold the
        // views executeBindings updates, so mapBindings needs 8 entries.
        sViewsWithIds.put(R.id.top_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView6;
    // listeners
    @Nullable
    private OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mPageOnClickPlayerAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mPageOnClickGetPerssionAndroidViewViewOnClickListener;

    public FragmentFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives LiveData slots 0 to 2, used for mListData, mIsGend and
        // mToolBatText by both onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Each view that executeBindings updates has its tag cleared after mapping; topLayout at
        // slot 7 is left untouched.
        this.imageClose.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the 0x40 bit and schedules the first executeBindings, so every view is filled on
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, which loses nothing because
                // 0x40 alone matches every mask in executeBindings.
                mDirtyFlags = 0x40L;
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
        // vm, onclickAdd and page are the only variables accepted. Any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.velnerel.screencasti.module.file.FileVm) variable);
        }
        else if (BR.onclickAdd == variableId) {
            setOnclickAdd((android.view.View.OnClickListener) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.velnerel.screencasti.module.file.FileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velnerel.screencasti.module.file.FileVm Vm) {
        // Bit 0x8 is in each vm mask (0x49, 0x4a, 0x4c), so a new vm re-reads all three LiveData
        // values and re-registers their observers.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setOnclickAdd(@Nullable android.view.View.OnClickListener OnclickAdd) {
        // Only stores the listener; unlike setVm and setPage it sets no dirty bit and requests no
        // rebind.
        this.mOnclickAdd = OnclickAdd;
    }
    @Override
    public void setPage(@Nullable com.velnerel.screencasti.module.file.FileFragment Page) {
        // Bit 0x20 together with 0x40 forms mask 0x60, so a new page rewires all three click
        // listeners.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMListData((androidx.lifecycle.MutableLiveData<java.util.List<com.velnerel.screencasti.data.bean.MediaResourceEntity>>) object, fieldId);
            case 1 :
                return onChangeVmMIsGend((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmMToolBatText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeVmMListData(androidx.lifecycle.MutableLiveData<java.util.List<com.velnerel.screencasti.data.bean.MediaResourceEntity>> VmMListData, int fieldId) {
        // BR._all is the whole-value change a LiveData reports. Any other id is ignored and
        // returns false, which requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 feeds mask 0x49, which controls the visibility of mboundView4,
                    // mboundView5 and the recycler view.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMIsGend(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMIsGend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x4a, which controls the visibility of mboundView6.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMToolBatText(androidx.lifecycle.MutableLiveData<java.lang.String> VmMToolBatText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x4c, which sets the text of mboundView2.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm and page are read into locals once, so every branch in this pass sees the same
        // objects.
        FileVm vm = mVm;
        FileFragment page = mPage;
        boolean vmMListDataNotEmpty = false;
        boolean vmMListDataEmpty = false;
        boolean vmMIsGendNotSet = false;
        String vmMToolBatTextGetValue = null;
        OnClickListenerImpl pageOnClickBackListener = null;
        OnClickListenerImpl1 pageOnClickPlayerListener = null;
        OnClickListenerImpl2 pageOnClickGetPerssionListener = null;

        // 0x4f is 0x40, 0x8, 0x4, 0x2 and 0x1 combined; when only page changed (0x20) all vm work
        // is skipped.
        if ((dirtyFlags & 0x4fL) != 0) {

            // 0x49 combines the refresh bit, the vm bit and the list bit.
            if ((dirtyFlags & 0x49L) != 0) {
                MutableLiveData<List<MediaResourceEntity>> vmMListData = null;
                List<MediaResourceEntity> vmMListDataGetValue = null;
                int vmMListDataGetValueSize = 0;
                if (vm != null) {
                    // read Vm.mListData
                    vmMListData = vm.getMListData();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when vm is null,
                // so a replaced vm's list no longer triggers rebinds.
                updateLiveDataRegistration(0, vmMListData);

                if (vmMListData != null) {
                    // read Vm.mListData.getValue()
                    vmMListDataGetValue = vmMListData.getValue();
                }

                if (vmMListDataGetValue != null) {
                    // read Vm.mListData.getValue().size()
                    vmMListDataGetValueSize = vmMListDataGetValue.size();
                }

                // A null vm, LiveData or list all leave the size at 0. With no data mboundView5 is
                // shown and mboundView4 and the recycler view are hidden, while a list of 3 items
                // does the opposite.
                vmMListDataNotEmpty = (vmMListDataGetValueSize > 0);
                vmMListDataEmpty = (vmMListDataGetValueSize <= 0);
            }

            if ((dirtyFlags & 0x4aL) != 0) {
                MutableLiveData<Boolean> vmMIsGend = null;
                if (vm != null) {
                    // read Vm.mIsGend
                    vmMIsGend = vm.getMIsGend();
                }
                // safeUnbox turns null into false, so a missing vm, LiveData or value gives
                // vmMIsGendNotSet true and shows mboundView6; only a stored true hides it.
                updateLiveDataRegistration(1, vmMIsGend);

                // read !Vm.mIsGend.getValue()
                vmMIsGendNotSet = !ViewDataBinding.safeUnbox(vmMIsGend != null ? vmMIsGend.getValue() : null);
            }

            if ((dirtyFlags & 0x4cL) != 0) {
                MutableLiveData<String> vmMToolBatText = null;
                if (vm != null) {
                    // read Vm.mToolBatText
                    vmMToolBatText = vm.getMToolBatText();
                }
                updateLiveDataRegistration(2, vmMToolBatText);

                // A null LiveData or value leaves the text null, which setText applies as is.
                if (vmMToolBatText != null) {
                    // read Vm.mToolBatText.getValue()
                    vmMToolBatTextGetValue = vmMToolBatText.getValue();
                }
            }
        }

        // Listeners are built only for a non-null page; with a null page the three locals stay
        // null.
        if ((dirtyFlags & 0x60L) != 0 && page != null) {
            // read Page::onClickBack
            if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue stores page and returns the same instance, so one listener object per view
            // is reused across rebinds.
            pageOnClickBackListener = mPageOnClickBackAndroidViewViewOnClickListener.setValue(page);
            // read Page::onClickPlayer
            if (mPageOnClickPlayerAndroidViewViewOnClickListener == null) {
                mPageOnClickPlayerAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            pageOnClickPlayerListener = mPageOnClickPlayerAndroidViewViewOnClickListener.setValue(page);
            // read Page::onClickGetPerssion
            if (mPageOnClickGetPerssionAndroidViewViewOnClickListener == null) {
                mPageOnClickGetPerssionAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            pageOnClickGetPerssionListener = mPageOnClickGetPerssionAndroidViewViewOnClickListener.setValue(page);
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // Runs on mask 0x60 even when page is null, in which case null listeners are passed to
            // throttleClick.
            BaseBindingAdapterKt.throttleClick(this.imageClose, pageOnClickBackListener, null);
            BaseBindingAdapterKt.throttleClick(this.mboundView4, pageOnClickPlayerListener, null);
            BaseBindingAdapterKt.throttleClick(this.mboundView6, pageOnClickGetPerssionListener, null);
        }
        // Mask 0x4c covers a vm change, a toolbar-text change and a full refresh.
        if ((dirtyFlags & 0x4cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmMToolBatTextGetValue);
        }
        // One size check drives mboundView4 and the recycler view together, and mboundView5 takes
        // the opposite state.
        if ((dirtyFlags & 0x49L) != 0) {
            BaseBindingAdapterKt.isShow(this.mboundView4, vmMListDataNotEmpty, null, null, null);
            BaseBindingAdapterKt.isShow(this.mboundView5, vmMListDataEmpty, null, null, null);
            BaseBindingAdapterKt.isShow(this.recyclerView, vmMListDataNotEmpty, null, null, null);
        }
        // Only a vm change, a mIsGend change or a full refresh updates this button's visibility.
        if ((dirtyFlags & 0x4aL) != 0) {
            BaseBindingAdapterKt.isShow(this.mboundView6, vmMIsGendNotSet, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.velnerel.screencasti.module.file.FileFragment value;
        /**
         * Returning null for a null page means no listener whose target is missing is handed to a
         * view.
         */
        public OnClickListenerImpl setValue(com.velnerel.screencasti.module.file.FileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is whatever page the last binding pass stored, and the clicked view is
            // forwarded to FileFragment.onClickBack.
            value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.velnerel.screencasti.module.file.FileFragment value;
        public OnClickListenerImpl1 setValue(com.velnerel.screencasti.module.file.FileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the stored page's onClickPlayer.
            value.onClickPlayer(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.velnerel.screencasti.module.file.FileFragment value;
        public OnClickListenerImpl2 setValue(com.velnerel.screencasti.module.file.FileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the stored page's onClickGetPerssion.
            value.onClickGetPerssion(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.mListData
        flag 1 (0x2L): Vm.mIsGend
        flag 2 (0x4L): Vm.mToolBatText
        flag 3 (0x8L): Vm
        flag 5 (0x20L): page
    flag mapping end*/
}
