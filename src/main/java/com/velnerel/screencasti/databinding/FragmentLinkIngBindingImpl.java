/*
 * Binds the connection-in-progress screen to a LinkVm, a LinkIngFragment and the connected device
 * held by the CastHelper.INSTANCE singleton, and redraws only the views whose inputs changed.
 * Setters and observer callbacks OR bits into mDirtyFlags under the object lock and then request a
 * rebind; executeBindings takes the flags and applies the masked blocks. The bits are 0x1 for the
 * connected-device field, 0x2 for the Wi-Fi LiveData, 0x4 for vm, 0x10 for page and 0x20 for a
 * full invalidation. The device name is read from the singleton rather than the vm, so it updates
 * regardless of which vm is set.
 */
package com.velnerel.screencasti.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.base.binding.BaseBindingAdapterKt;
import com.velnerel.screencasti.R;
import com.velnerel.screencasti.commd.CastHelper;
import com.velnerel.screencasti.module.link.LinkIngFragment;
import com.velnerel.screencasti.module.link.LinkVm;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.lornerel.lib.screening.bean.DeviceInfo;

public class FragmentLinkIngBindingImpl extends FragmentLinkIngBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // top_layout is found by id into slot 5, after the tagged slots 0 to 4.
        sViewsWithIds.put(R.id.top_layout, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final QMUIRoundFrameLayout mboundView4;
    // cached click listeners
    private OnClickListenerImpl1 mPageOnClickOutLinkAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on the first bind that has a page and then reused, with
     * only their target fragment swapped.
     */
    private OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;

    // runtime flag longs
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public FragmentLinkIngBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 come from the binding tags and 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLinkIngBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, in a different order from the link screen: slot 0 is the singleton's
        // ObservableField and slot 1 is the Wi-Fi LiveData.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[5]
            );
        this.imageClose.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (QMUIRoundFrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Because the flags start at -1, pending bindings are reported even before this call;
        // invalidateAll sets 0x20, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask, so this value alone forces a full pass.
                mDirtyFlags = 0x20L;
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
        // Ids this layout does not declare leave variableSet false.
        boolean variableSet = true;
        if (com.velnerel.screencasti.BR.vm == variableId) {
            setVm((LinkVm) variable);
        }
        else if (com.velnerel.screencasti.BR.onDeviceClickListener == variableId) {
            setOnDeviceClickListener((LinkVm.OnDeviceClickListener) variable);
        }
        else if (com.velnerel.screencasti.BR.page == variableId) {
            setPage((LinkIngFragment) variable);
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
            // 0x4 is only in the Wi-Fi mask 0x26; the device name mask 0x21 does not include it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.velnerel.screencasti.BR.vm);
        super.requestRebind();
    }
    @Override
    public void setOnDeviceClickListener(@Nullable LinkVm.OnDeviceClickListener OnDeviceClickListener) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.mOnDeviceClickListener = OnDeviceClickListener;
    }
    @Override
    public void setPage(@Nullable LinkIngFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x10 only appears in mask 0x30, so only the back and out-link clicks are rebound.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.velnerel.screencasti.BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the ObservableField and slot 1 is the LiveData; swapping them would route each
        // change to the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeCastHelperINSTANCEOConnectDeviceInfo((ObservableField<DeviceInfo>) object, fieldId);
            case 1 :
                return onChangeVmOWifiIsConnected((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCastHelperINSTANCEOConnectDeviceInfo(ObservableField<DeviceInfo> CastHelperINSTANCEOConnectDeviceInfo, int fieldId) {
        // ObservableField.set notifies with BR._all; setting 0x1 limits the next pass to the
        // device name text.
        if (fieldId == com.velnerel.screencasti.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOWifiIsConnected(MutableLiveData<Boolean> VmOWifiIsConnected, int fieldId) {
        // Setting 0x2 limits the next pass to the Wi-Fi text.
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
        // Taking and clearing the flags under the lock keeps any bits that another thread sets
        // during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LinkVm vm = mVm;
        LinkIngFragment page = mPage;
        String wifiStateText = null;
        String deviceNameText = null;
        OnClickListenerImpl pageOnClickBack = null;
        OnClickListenerImpl1 pageOnClickOutLink = null;

        // 0x26 covers invalidation, a new vm and a Wi-Fi change; registering again follows the
        // current vm's LiveData or drops it when vm is null.
        if ((dirtyFlags & 0x26L) != 0) {
            MutableLiveData<Boolean> vmOWifiIsConnected = null;
            if (vm != null) {
                // read vm.oWifiIsConnected
                vmOWifiIsConnected = vm.getOWifiIsConnected();
            }
            updateLiveDataRegistration(1, vmOWifiIsConnected);
            // A null vm, LiveData or value unboxes to false and selects the not-connected label.
            boolean wifiConnected = ViewDataBinding.safeUnbox(vmOWifiIsConnected != null ? vmOWifiIsConnected.getValue() : null);
            if ((dirtyFlags & 0x26L) != 0) {
                dirtyFlags |= wifiConnected ? 0x80L : 0x40L;
            }
            wifiStateText = wifiConnected ? "WIFI\u5df2\u8fde\u63a5" : "WIFI\u672a\u8fde\u63a5";
        }
        // 0x21 covers invalidation and a change to the singleton's field; a vm change alone does
        // not reread it.
        if ((dirtyFlags & 0x21L) != 0) {
            // read CastHelper.INSTANCE.oConnectDeviceInfo
            ObservableField<DeviceInfo> castHelperINSTANCEOConnectDeviceInfo = CastHelper.INSTANCE.getOConnectDeviceInfo();
            // This uses updateRegistration rather than the LiveData variant because the source is
            // an Observable field; it registers under slot 0.
            updateRegistration(0, castHelperINSTANCEOConnectDeviceInfo);
            DeviceInfo castHelperINSTANCEOConnectDeviceInfoGet = null;
            if (castHelperINSTANCEOConnectDeviceInfo != null) {
                // read CastHelper.INSTANCE.oConnectDeviceInfo.get()
                castHelperINSTANCEOConnectDeviceInfoGet = castHelperINSTANCEOConnectDeviceInfo.get();
            }
            // String concatenation turns a missing device or name into the text null after the
            // fixed prefix; a device named TV gives the prefix followed by TV.
            deviceNameText = "\u8bbe\u5907\u540d\u79f0\uff1a" + (castHelperINSTANCEOConnectDeviceInfoGet != null ? castHelperINSTANCEOConnectDeviceInfoGet.getName() : null);
        }
        // Without a page, both listener variables stay null, and null is what throttleClick
        // receives.
        if ((dirtyFlags & 0x30L) != 0 && page != null) {
            if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // read __self::onClickBack
            pageOnClickBack = mPageOnClickBackAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnClickOutLinkAndroidViewViewOnClickListener == null) {
                mPageOnClickOutLinkAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            // read __self::onClickOutLink
            pageOnClickOutLink = mPageOnClickOutLinkAndroidViewViewOnClickListener.setValue(page);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // imageClose forwards to onClickBack and the round frame mboundView4 forwards to
            // onClickOutLink, each through throttleClick.
            BaseBindingAdapterKt.throttleClick(this.imageClose, pageOnClickBack, null);
            BaseBindingAdapterKt.throttleClick(this.mboundView4, pageOnClickOutLink, null);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, wifiStateText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The device name text is written only when the singleton field bit or the
            // invalidation bit is set.
            TextViewBindingAdapter.setText(this.mboundView3, deviceNameText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private LinkIngFragment value;
        public OnClickListenerImpl1 setValue(LinkIngFragment value) {
            this.value = value;
            // Stores the fragment and returns this listener, or returns null when given null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to onClickOutLink on the fragment stored by setValue.
            this.value.onClickOutLink(arg0); 
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private LinkIngFragment value;
        public OnClickListenerImpl setValue(LinkIngFragment value) {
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
