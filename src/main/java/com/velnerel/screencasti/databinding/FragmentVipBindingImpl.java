/*
 * Keeps the VIP screen's views in step with a VipVm and a VipFragment. Setters and observer
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates just the views whose inputs changed. The
 * view model supplies the user, the chosen pay channel and the list of enabled channels, and the
 * page supplies the back, login and pay click handlers. Clicks on the two pay-channel rows come
 * back through _internalCallbackOnClick and call the view model directly.
 */
package com.velnerel.screencasti.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welsalia.base.binding.BaseBindingAdapterKt;
import com.welsalia.common.data.bean.PayChannel;
import com.welsalia.common.data.bean.User;
import com.velnerel.screencasti.BR;
import com.velnerel.screencasti.R;
import com.velnerel.screencasti.generated.callback.OnClickListener;
import com.velnerel.screencasti.module.mine.vip.VipFragment;
import com.velnerel.screencasti.module.mine.vip.VipVm;

public class FragmentVipBindingImpl extends FragmentVipBinding implements com.velnerel.screencasti.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps views that are found only by id to slots 11 to 18 of the bindings array. The
     * constructor also reads slots 0 to 10, so mapBindings is asked for 19 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 11);
        sViewsWithIds.put(R.id.title_layout, 12);
        sViewsWithIds.put(R.id.recyclerview_goods, 13);
        sViewsWithIds.put(R.id.pay_type_layout, 14);
        sViewsWithIds.put(R.id.image_we, 15);
        sViewsWithIds.put(R.id.image_ali, 16);
        sViewsWithIds.put(R.id.url, 17);
        sViewsWithIds.put(R.id.check, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView10 receives the page's pay handler, mboundView2 the login handler, mboundView5 the
     * membership status text, and mboundView7 and mboundView9 the selected or unselected indicator
     * for WEPAY and ALIPAY.
     */
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mPageOnClickPayAndroidViewViewOnClickListener;
    /**
     * The three handler holders are created the first time a non-null page is bound and then
     * reused, with setValue swapping in the current page.
     */
    @Nullable
    private OnClickListenerImpl1 mPageOnClickLoginAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mPageOnClickBackAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The count 3 matches the observed slots that onFieldChange handles: 0 for the user LiveData,
     * 1 for the pay channel LiveData and 2 for the enabled channel list. Each cast index must
     * match the slot that mapBindings filled for that view.
     */
    private FragmentVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[6]
            );
        // Each bound view's tag is reset to null once the bindings array has been filled, and
        // setRootTag then links the root view to this binding.
        this.aliPay.setTag(null);
        this.iamge.setTag(null);
        this.imageClose.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.title.setTag(null);
        this.wxPay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Runs last so that the first pass sees bit 0x20 and binds every view, replacing the
        // all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Bit 0x20 is part of every mask that executeBindings tests, so it forces every view to
     * refresh. The other input bits are 0x1, 0x2 and 0x4 for changes in the observed user, pay
     * channel and enabled list, and 0x8 and 0x10 for a newly set vm and page.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // These are the same ids that setVm and setPage report through notifyPropertyChanged.
        // Any other id returns false, so the caller can see the variable was not taken.
        if (BR.vm == variableId) {
            setVm((com.velnerel.screencasti.module.mine.vip.VipVm) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.velnerel.screencasti.module.mine.vip.VipFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of the 0x29, 0x2a and 0x2c masks, so a new vm refreshes the user,
     * pay-channel and enabled-list views but leaves the click handlers alone. Passing the same vm
     * again still causes that refresh.
     */
    public void setVm(@Nullable com.velnerel.screencasti.module.mine.vip.VipVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears only in the 0x30 mask, so only the three page click handlers are rebuilt. A
     * null page leaves those handlers null on their views.
     */
    public void setPage(@Nullable com.velnerel.screencasti.module.mine.vip.VipFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOUser((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User>) object, fieldId);
            case 1 :
                return onChangeVmOPayChannel((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel>) object, fieldId);
            case 2 :
                return onChangeVmOPayChannelEnableList((androidx.databinding.ObservableArrayList<com.welsalia.common.data.bean.PayChannel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported for BR._all marks bit 0x1 and returns true, which tells the base
     * class the binding changed. Any other field id is ignored. The two methods below follow the
     * same rule for bits 0x2 and 0x4.
     */
    private boolean onChangeVmOUser(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User> VmOUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOPayChannel(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel> VmOPayChannel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOPayChannelEnableList(androidx.databinding.ObservableArrayList<com.welsalia.common.data.bean.PayChannel> VmOPayChannelEnableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm and page are read once, so the whole pass works on the same objects even if a setter
        // runs meanwhile.
        VipVm vm = mVm;
        VipFragment page = mPage;
        MutableLiveData<User> vmOUser = null;
        User vmOUserGetValue = null;
        boolean vmOUserGetValueJavaLangObjectNull = false;
        boolean vmOUserGetValueMStatus = false;
        String vmOUserGetValueAvatarUrl = null;
        String vmOUserGetValueExpireTime = null;
        String vmOUserGetValueNickName = null;
        boolean vmOUserGetValueNickNameJavaLangObjectNull = false;
        String vmOUserGetValueUsername = null;
        String vmOUserGetValueMStatusText = null;
        MutableLiveData<PayChannel> vmOPayChannel = null;
        PayChannel vmOPayChannelGetValue = null;
        boolean vmOPayChannelGetValuePayChannelWEPAY = false;
        boolean vmOPayChannelGetValuePayChannelALIPAY = false;
        Drawable vmOPayChannelGetValuePayChannelWEPAYAndroidDrawableVipSAndroidDrawableVipN = null;
        Drawable vmOPayChannelGetValuePayChannelALIPAYAndroidDrawableVipSAndroidDrawableVipN = null;
        ObservableArrayList<PayChannel> vmOPayChannelEnableList = null;
        boolean vmOPayChannelEnableListContainsPayChannelALIPAY = false;
        boolean vmOPayChannelEnableListContainsPayChannelWEPAY = false;
        OnClickListenerImpl androidPageOnClickPayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 androidPageOnClickLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 androidPageOnClickBackAndroidViewViewOnClickListener = null;
        // 0x2f covers 0x1, 0x2, 0x4, 0x8 and 0x20, so all view-model reads are skipped when only
        // the page changed.
        if ((dirtyFlags & 0x2fL) != 0) {

            // 0x29 means a full refresh, a new vm or a user change. Registering slot 0 again moves
            // observation to the current vm's LiveData, or drops it when vm or its oUser is null.
            if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    // read vm.oUser
                    vmOUser = vm.getOUser();
                }
                updateLiveDataRegistration(0, vmOUser);

                if (vmOUser != null) {
                    // read vm.oUser.value
                    vmOUserGetValue = vmOUser.getValue();
                }

                // read vm.oUser.value == null
                vmOUserGetValueJavaLangObjectNull = (vmOUserGetValue) == (null);
                // The outcome goes into the local copy as 0x2000 for no user or 0x1000 for a
                // present user, so the later steps know which title branch to compute.
                if(vmOUserGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                if (vmOUserGetValue != null) {
                    // read vm.oUser.value.avatarUrl
                    vmOUserGetValueAvatarUrl = vmOUserGetValue.getAvatarUrl();
                    // read vm.oUser.value.mStatus
                    vmOUserGetValueMStatus = vmOUserGetValue.getMStatus();
                }
                // mStatus keeps its false default when the user is null, so a missing user also
                // yields 0x40 and the not-member text.
                if(vmOUserGetValueMStatus) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0x2a means a full refresh, a new vm or a pay channel change.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (vm != null) {
                    // read vm.oPayChannel
                    vmOPayChannel = vm.getOPayChannel();
                }
                updateLiveDataRegistration(1, vmOPayChannel);

                if (vmOPayChannel != null) {
                    // read vm.oPayChannel.value
                    vmOPayChannelGetValue = vmOPayChannel.getValue();
                }

                // read vm.oPayChannel.value == PayChannel.WEPAY
                vmOPayChannelGetValuePayChannelWEPAY = (vmOPayChannelGetValue) == (PayChannel.WEPAY);
                // read vm.oPayChannel.value == PayChannel.ALIPAY
                vmOPayChannelGetValuePayChannelALIPAY = (vmOPayChannelGetValue) == (PayChannel.ALIPAY);
                // The indicators are worked out from these two comparisons. A null value or any
                // other channel gives vip_n on both. For example, ALIPAY gives vip_s on
                // mboundView9 and vip_n on mboundView7.
                if(vmOPayChannelGetValuePayChannelWEPAY) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if(vmOPayChannelGetValuePayChannelALIPAY) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // read vm.oPayChannel.value == PayChannel.WEPAY ? @drawable/vip_s : @drawable/vip_n
                vmOPayChannelGetValuePayChannelWEPAYAndroidDrawableVipSAndroidDrawableVipN = ((vmOPayChannelGetValuePayChannelWEPAY) ? (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.vip_s)) : (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.vip_n)));
                // read vm.oPayChannel.value == PayChannel.ALIPAY ? @drawable/vip_s : @drawable/vip_n
                vmOPayChannelGetValuePayChannelALIPAYAndroidDrawableVipSAndroidDrawableVipN = ((vmOPayChannelGetValuePayChannelALIPAY) ? (AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.vip_s)) : (AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.vip_n)));
            }
            // 0x2c means a full refresh, a new vm or a change to the enabled list. Both contains
            // results stay false when the list is null, which hides both pay rows.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (vm != null) {
                    // read vm.oPayChannelEnableList
                    vmOPayChannelEnableList = vm.getOPayChannelEnableList();
                }
                // The list is an observable collection rather than LiveData, so it uses the plain
                // registration call on slot 2.
                updateRegistration(2, vmOPayChannelEnableList);

                if (vmOPayChannelEnableList != null) {
                    // read vm.oPayChannelEnableList.contains(PayChannel.ALIPAY)
                    vmOPayChannelEnableListContainsPayChannelALIPAY = vmOPayChannelEnableList.contains(PayChannel.ALIPAY);
                    // read vm.oPayChannelEnableList.contains(PayChannel.WEPAY)
                    vmOPayChannelEnableListContainsPayChannelWEPAY = vmOPayChannelEnableList.contains(PayChannel.WEPAY);
                }
            }
        }
        // 0x30 means a full refresh or a new page. With a null page, all three listener locals
        // stay null.
        if ((dirtyFlags & 0x30L) != 0) {
            if (page != null) {
                // read page::onClickBack
                androidPageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                // read page::onClickLogin
                androidPageOnClickLoginAndroidViewViewOnClickListener = (((mPageOnClickLoginAndroidViewViewOnClickListener == null) ? (mPageOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickLoginAndroidViewViewOnClickListener).setValue(page));
                // read page::onClickPay
                androidPageOnClickPayAndroidViewViewOnClickListener = (((mPageOnClickPayAndroidViewViewOnClickListener == null) ? (mPageOnClickPayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickPayAndroidViewViewOnClickListener).setValue(page));
            }
        }
        // Bits 0x1000 and 0x80 are only set by the 0x29 block above, so this block runs in the
        // same passes and reads the same user again.
        if ((dirtyFlags & 0x1080L) != 0) {
            if (vm != null) {
                // read vm.oUser
                vmOUser = vm.getOUser();
            }
            updateLiveDataRegistration(0, vmOUser);

            if (vmOUser != null) {
                // read vm.oUser.value
                vmOUserGetValue = vmOUser.getValue();
            }

            // For a member, the status text is the fixed prefix plus the first ten characters of
            // expireTime. For example, "abcdefghijkl" yields the prefix followed by "abcdefghij".
            // A null expireTime makes the concatenation append the word null.
            if ((dirtyFlags & 0x80L) != 0) {
                if (vmOUserGetValue != null) {
                    // read vm.oUser.value.expireTime
                    vmOUserGetValueExpireTime = vmOUserGetValue.getExpireTime();
                }

                // read ("会员到期时间:") + ((vm.oUser.value.expireTime)?.substring(0,10))
                vmOUserGetValueMStatusText = "会员到期时间:" + (vmOUserGetValueExpireTime != null ? vmOUserGetValueExpireTime.substring(0, 10) : null);
            }
            // Reached only for a present user. A missing nickName is recorded as 0x8000 so that
            // username gets read below.
            if ((dirtyFlags & 0x1000L) != 0) {
                if (vmOUserGetValue != null) {
                    // read vm.oUser.value.nickName
                    vmOUserGetValueNickName = vmOUserGetValue.getNickName();
                }

                // read vm.oUser.value.nickName == null
                vmOUserGetValueNickNameJavaLangObjectNull = (vmOUserGetValueNickName) == (null);
                if(vmOUserGetValueNickNameJavaLangObjectNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        // A non-member, including a missing user, gets the fixed not-opened text, and a member
        // keeps the expiry text built above. When no user bit is dirty, the text is nulled, but it
        // is not applied because the setText calls use the same mask.
        if ((dirtyFlags & 0x29L) != 0) {
            // read vm.oUser.value.mStatus ? expire text : "暂未开通会员"
            if (!vmOUserGetValueMStatus) {
                vmOUserGetValueMStatusText = "暂未开通会员";
            }
        }
        else {
            vmOUserGetValueMStatusText = null;
        }
        // username is read only when nickName is missing.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (vmOUserGetValue != null) {
                // read vm.oUser.value.username
                vmOUserGetValueUsername = vmOUserGetValue.getUsername();
            }
        }
        // A present user with a null nickName falls back to username, which may itself be null.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read vm.oUser.value.nickName == null ? vm.oUser.value.username : vm.oUser.value.nickName
            if (vmOUserGetValueNickNameJavaLangObjectNull) {
                vmOUserGetValueNickName = vmOUserGetValueUsername;
            }
        }
        else {
            vmOUserGetValueNickName = null;
        }
        // A missing user overrides the title with the fixed login prompt. For example, no user
        // gives the prompt, nickName null with username "u1" gives "u1", and nickName "n" gives
        // "n".
        if ((dirtyFlags & 0x29L) != 0) {
            // read vm.oUser.value == null ? "立即登录" : name
            if (vmOUserGetValueJavaLangObjectNull) {
                vmOUserGetValueNickName = "立即登录";
            }
        }
        else {
            vmOUserGetValueNickName = null;
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {
            // Each pay row is shown only while its channel is in the enabled list.
            BaseBindingAdapterKt.isVisible(this.aliPay, vmOPayChannelEnableListContainsPayChannelALIPAY, null, null, null);
            BaseBindingAdapterKt.isVisible(this.wxPay, vmOPayChannelEnableListContainsPayChannelWEPAY, null, null, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The two row listeners are final objects created in the constructor, so they only
            // need attaching on a full refresh.
            BaseBindingAdapterKt.throttleClick(this.aliPay, mCallback2, null);
            BaseBindingAdapterKt.throttleClick(this.wxPay, mCallback1, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // avatarUrl is null when there is no user. The logo drawable is passed to the image
            // helper alongside it.
            BaseBindingAdapterKt.bindSrcToImage(this.iamge, vmOUserGetValueAvatarUrl, AppCompatResources.getDrawable(iamge.getContext(), R.drawable.logo), null);
            TextViewBindingAdapter.setText(this.mboundView5, vmOUserGetValueMStatusText);
            TextViewBindingAdapter.setText(this.title, vmOUserGetValueNickName);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // These listeners are null when no page is set, so the three views then get no page
            // handler.
            BaseBindingAdapterKt.throttleClick(this.imageClose, androidPageOnClickBackAndroidViewViewOnClickListener, null);
            BaseBindingAdapterKt.throttleClick(this.mboundView10, androidPageOnClickPayAndroidViewViewOnClickListener, null);
            BaseBindingAdapterKt.throttleClick(this.mboundView2, androidPageOnClickLoginAndroidViewViewOnClickListener, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Both indicators are replaced together whenever the chosen channel, the vm or a full
            // refresh is dirty.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, vmOPayChannelGetValuePayChannelWEPAYAndroidDrawableVipSAndroidDrawableVipN);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, vmOPayChannelGetValuePayChannelALIPAYAndroidDrawableVipSAndroidDrawableVipN);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * vm is read once, so a click with no vm set does nothing. Source id 1 selects WEPAY, id 2
     * selects ALIPAY, and any other id is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull1 = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velnerel.screencasti.module.mine.vip.VipVm vm = mVm;

        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onClickSelectPayChannel(com.welsalia.common.data.bean.PayChannel.WEPAY);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {



                    vm.onClickSelectPayChannel(com.welsalia.common.data.bean.PayChannel.ALIPAY);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.velnerel.screencasti.module.mine.vip.VipFragment value;
        /**
         * The page is always stored, but a null page returns null so that the caller's local
         * listener stays null and the view gets no handler. The same rule holds in the two classes
         * below.
         */
        public OnClickListenerImpl setValue(com.velnerel.screencasti.module.mine.vip.VipFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener is only attached while value is non-null, and the call forwards the
            // clicked view to the page's pay handler.
            this.value.onClickPay(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.velnerel.screencasti.module.mine.vip.VipFragment value;
        public OnClickListenerImpl1 setValue(com.velnerel.screencasti.module.mine.vip.VipFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the page's login handler.
            this.value.onClickLogin(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.velnerel.screencasti.module.mine.vip.VipFragment value;
        public OnClickListenerImpl2 setValue(com.velnerel.screencasti.module.mine.vip.VipFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the page's back handler.
            this.value.onClickBack(arg0); 
        }
    }
}
