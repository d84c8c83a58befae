/*
 * Binds the link screen's views to a LinkVm, a device click listener and a LinkFragment, and
 * redraws only the views whose inputs changed. Setters and the two observed LiveData callbacks OR
 * bits into mDirtyFlags under the object lock. requestRebind then schedules executeBindings, which
 * takes and clears the flags and tests them against masks. The bits are 0x1 for the Wi-Fi
 * LiveData, 0x2 for the nearby device list LiveData, 0x4 for vm, 0x8 for the listener, 0x10 for
 * page and 0x20 for a full invalidation. Click handlers reach the fragment through two reusable
 * listener objects.
 */
package com.velnerel.screencasti.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.base.binding.BaseBindingAdapterKt;
import com.velnerel.screencasti.R;
import com.velnerel.screencasti.data.adapter.BindAadpterKt;
import com.velnerel.screencasti.module.link.LinkFragment;
import com.velnerel.screencasti.module.link.LinkVm;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.lornerel.lib.screening.bean.DeviceInfo;

import java.util.List;

public class FragmentLinkBindingImpl extends FragmentLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id; top_layout takes slot
        // 6, after the tagged slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final QMUIRoundButton mboundView5;
    // cached click listeners
    private OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on the first bind that has a page, and then reused; later
     * binds only swap the fragment they forward to.
     */
    private OnClickListenerImpl1 mPageOnClickRefurbishAndroidViewViewOnClickListener;

    // runtime flag longs
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public FragmentLinkBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slots 0 to 5 come from the layout's binding tags and
        // slot 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is the Wi-Fi LiveData and slot 1 is
        // the device list LiveData. These slot numbers must match onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[6]
            );
        // The tags only served to locate the views, so each one is cleared once its reference is
        // stored.
        this.imageClose.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (QMUIRoundButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, so pending bindings are reported even before this call;
        // invalidateAll then narrows the flags to 0x20, which every mask includes, so the first
        // pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone appears in every mask in
                // executeBindings and already forces a full pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not declare leave variableSet false, so the caller can tell that
        // the variable was ignored.
        boolean variableSet = true;
        if (com.velnerel.screencasti.BR.vm == variableId) {
            setVm((LinkVm) variable);
        }
        else if (com.velnerel.screencasti.BR.onDeviceClickListener == variableId) {
            setOnDeviceClickListener((LinkVm.OnDeviceClickListener) variable);
        }
        else if (com.velnerel.screencasti.BR.page == variableId) {
            setPage((LinkFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LinkVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in the Wi-Fi, device list and visibility masks, so a new vm re-registers both
            // LiveData observers and redraws those views; it is not in 0x30, so the click
            // listeners are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.velnerel.screencasti.BR.vm);
        super.requestRebind();
    }
    @Override
    public void setOnDeviceClickListener(@Nullable LinkVm.OnDeviceClickListener OnDeviceClickListener) {
        this.mOnDeviceClickListener = OnDeviceClickListener;
        synchronized(this) {
            // 0x8 only appears in mask 0x2e, so a new listener reruns bindDeviceList and nothing
            // else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.velnerel.screencasti.BR.onDeviceClickListener);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable LinkFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x10 only appears in mask 0x30, so a new page rebinds just the close and refresh
            // clicks.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.velnerel.screencasti.BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; any other id returns
        // false, and then no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOWifiIsConnected((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmODeviceInfoNearBy((MutableLiveData<List<DeviceInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOWifiIsConnected(MutableLiveData<Boolean> VmOWifiIsConnected, int fieldId) {
        // A LiveData change arrives as BR._all; setting 0x1 limits the next pass to the Wi-Fi
        // text.
        if (fieldId == com.velnerel.screencasti.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmODeviceInfoNearBy(MutableLiveData<List<DeviceInfo>> VmODeviceInfoNearBy, int fieldId) {
        // Setting 0x2 selects the device list binding and its empty or non-empty visibility, but
        // not the Wi-Fi text.
        if (fieldId == com.velnerel.screencasti.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means bits set by another thread during
        // this pass carry over to the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LinkVm vm = mVm;
        LinkVm.OnDeviceClickListener onDeviceClickListener = mOnDeviceClickListener;
        LinkFragment page = mPage;
        String wifiStateText = null;
        List<DeviceInfo> vmODeviceInfoNearByGetValue = null;
        boolean deviceListNotEmpty = false;
        boolean deviceListEmpty = false;
        OnClickListenerImpl pageOnClickBack = null;
        OnClickListenerImpl1 pageOnClickRefurbish = null;

        // 0x2f is the union of every bit that the vm-derived blocks read, so a change to page
        // alone (0x10) skips this whole section.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                MutableLiveData<Boolean> vmOWifiIsConnected = null;
                if (vm != null) {
                    // read vm.oWifiIsConnected
                    vmOWifiIsConnected = vm.getOWifiIsConnected();
                }
                // Registering again on each pass moves the observer to the current vm's LiveData,
                // or drops it when vm is null.
                updateLiveDataRegistration(0, vmOWifiIsConnected);
                // safeUnbox turns a null vm, LiveData or value into false, so the not-connected
                // label of the two fixed labels is the default.
                boolean wifiConnected = ViewDataBinding.safeUnbox(vmOWifiIsConnected != null ? vmOWifiIsConnected.getValue() : null);
                if ((dirtyFlags & 0x25L) != 0) {
                    dirtyFlags |= wifiConnected ? 0x80L : 0x40L;
                }
                wifiStateText = wifiConnected ? "WIFI\u5df2\u8fde\u63a5" : "WIFI\u672a\u8fde\u63a5";
            }
            // 0x2e also contains 0x8, so a listener change rereads the list even when the list
            // itself did not change.
            if ((dirtyFlags & 0x2eL) != 0) {
                MutableLiveData<List<DeviceInfo>> vmODeviceInfoNearBy = null;
                if (vm != null) {
                    // read vm.oDeviceInfoNearBy
                    vmODeviceInfoNearBy = vm.getODeviceInfoNearBy();
                }
                updateLiveDataRegistration(1, vmODeviceInfoNearBy);
                if (vmODeviceInfoNearBy != null) {
                    // read vm.oDeviceInfoNearBy.getValue()
                    vmODeviceInfoNearByGetValue = vmODeviceInfoNearBy.getValue();
                }
                // For example, a list of 3 items gives deviceListNotEmpty true and deviceListEmpty
                // false; a null list counts as size 0 and gives the opposite.
                if ((dirtyFlags & 0x26L) != 0) {
                    int vmODeviceInfoNearByGetValueSize = 0;
                    if (vmODeviceInfoNearByGetValue != null) {
                        vmODeviceInfoNearByGetValueSize = vmODeviceInfoNearByGetValue.size();
                    }
                    deviceListNotEmpty = vmODeviceInfoNearByGetValueSize > 0;
                    deviceListEmpty = vmODeviceInfoNearByGetValueSize <= 0;
                }
            }
        }
        // Without a page, both listener variables stay null, and null is what throttleClick
        // receives.
        if ((dirtyFlags & 0x30L) != 0 && page != null) {
            if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // read __self::onClickBack
            pageOnClickBack = mPageOnClickBackAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnClickRefurbishAndroidViewViewOnClickListener == null) {
                mPageOnClickRefurbishAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            // read __self::onClickRefurbish
            pageOnClickRefurbish = mPageOnClickRefurbishAndroidViewViewOnClickListener.setValue(page);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // imageClose forwards to onClickBack and the round button forwards to
            // onClickRefurbish, each through throttleClick.
            BaseBindingAdapterKt.throttleClick(this.imageClose, pageOnClickBack, null);
            BaseBindingAdapterKt.throttleClick(this.mboundView5, pageOnClickRefurbish, null);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, wifiStateText);
        }
        if ((dirtyFlags & 0x2EL) != 0) {
            // Rebuilds the device container mboundView3 from the current list and click listener
            // whenever vm, list or listener changed.
            BindAadpterKt.bindDeviceList(this.mboundView3, vmODeviceInfoNearByGetValue, onDeviceClickListener);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The list container mboundView3 and the empty-state layout mboundView4 always receive
            // opposite flags.
            BaseBindingAdapterKt.isShow(this.mboundView3, deviceListNotEmpty, null, null, null);
            BaseBindingAdapterKt.isShow(this.mboundView4, deviceListEmpty, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private LinkFragment value;
        /**
         * Stores the fragment and returns this listener, or returns null when given null.
         */
        public OnClickListenerImpl1 setValue(LinkFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to onClickRefurbish on the fragment stored by setValue.
            this.value.onClickRefurbish(arg0); 
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private LinkFragment value;
        public OnClickListenerImpl setValue(LinkFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to onClickBack on the fragment stored by setValue.
            this.value.onClickBack(arg0); 
        }
    }
}
