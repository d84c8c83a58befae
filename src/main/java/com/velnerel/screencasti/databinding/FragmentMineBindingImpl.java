/*
 * Binds the "mine" screen layout to a MineVm view model and a MineFragment page. It shows the
 * user's avatar, the name or a login prompt, the membership texts and the version text color, and
 * sends eleven clickable views to nine fragment handlers. setVm, setPage and the LiveData
 * callbacks in onFieldChange set bits in the shared mDirtyFlags mask and ask for a rebind;
 * executeBindings then takes and clears the mask, reads only the inputs whose bits are set, and
 * pushes the results to the views. Bits 0x1 to 0x10 are inputs; bits from 0x20 upward live only
 * inside one pass and record which branches were taken.
 */
package com.velnerel.screencasti.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welsalia.base.binding.BaseBindingAdapterKt;
import com.welsalia.common.util.AdOptionUtil;
import com.velnerel.screencasti.BR;
import com.velnerel.screencasti.R;

/**
 * Views are found once by mapBindings and kept in final fields, so only the inputs vm and page and
 * the two LiveData they lead to can change what is shown.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no bound expressions; each number is the view's slot in the
        // bindings array, which is why the private constructor casts bindings[17] and bindings[18]
        // for them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 17);
        sViewsWithIds.put(R.id.text_vip, 18);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N]; the binding pass below reaches these views only through
     * these fields.
     */
    private final android.widget.FrameLayout mboundView10;
    private final android.widget.FrameLayout mboundView11;
    private final android.widget.FrameLayout mboundView12;
    private final android.widget.FrameLayout mboundView13;
    private final android.widget.FrameLayout mboundView14;
    private final android.widget.FrameLayout mboundView15;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.TextView mboundView6;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    private final android.widget.TextView mboundView8;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView9;
    // listeners
    private OnClickListenerImpl mPageOnClickVipAndroidViewViewOnClickListener;
    /**
     * One cached listener per fragment handler. It is created the first time a non-null page is
     * bound and reused afterwards; later rebinds only change its target through setValue.
     */
    private OnClickListenerImpl1 mPageOnClickPolicyAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickContactAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPageOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPageOnClickAccountSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mPageOnClickFeedbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mPageOnClickAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mPageOnClickUpdateAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills an array of 19 slots, indices 0 to 18,
     * which the private constructor unpacks by index.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to super is the number of observed local fields, matching the local ids 0
        // and 1 that updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // The tags that mapBindings used to find each bound view are cleared once the view has
        // been captured.
        this.iamge.setTag(null);
        this.imageClose.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9];
        this.mboundView9.setTag(null);
        this.title.setTag(null);
        this.titleLayout.setTag(null);
        this.tvAppVersion.setTag(null);
        // setRootTag ties the root view to this binding object.
        setRootTag(root);
        // Called last, once every view field is set, so the first pass finds all fields filled
        // and, through bit 0x10, runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the starting all-ones value. 0x10 is
                // part of every mask tested in executeBindings (0x17, 0x15, 0x16, 0x18 and 0x10
                // itself), so this one bit forces a full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a LiveData change that has not yet been
            // bound; executeBindings clears the mask at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than BR.vm and BR.page give false, which tells the caller the variable is not
        // part of this layout. The casts throw ClassCastException if the object has another type.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velnerel.screencasti.module.mine.MineVm) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.velnerel.screencasti.module.mine.MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velnerel.screencasti.module.mine.MineVm Vm) {
        // The field is assigned before the bit is set, so the pass that sees 0x4 reads the new
        // view model. 0x4 is in masks 0x17, 0x15 and 0x16, so both LiveData are read again and
        // their registrations move to the new view model's objects.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.velnerel.screencasti.module.mine.MineFragment Page) {
        // Bit 0x8 is only in mask 0x18, so a new page rebuilds the click listeners and nothing
        // else.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateLiveDataRegistration: 0 is the update
        // flag and 1 is the user. Any other id returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOIsNeedUpdate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmOUser((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOIsNeedUpdate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOIsNeedUpdate, int fieldId) {
        // Only BR._all, a change of the whole value, marks the flag dirty. Returning true asks
        // for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in masks 0x17 and 0x15 only, so an update-flag change re-reads that
                    // flag and recolors the version text, leaving the user views alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOUser(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User> VmOUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is in masks 0x17 and 0x16, so a user change recomputes the avatar, the
                    // name and the membership texts, but not the version color or the listeners.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets new bits and starts another pass rather than being
            // lost. The branch bits ORed into the local copy later never reach mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm and page are read once, so a setter running during the pass cannot mix old and new
        // inputs.
        com.velnerel.screencasti.module.mine.MineVm vm = mVm;
        com.velnerel.screencasti.module.mine.MineFragment page = mPage;
        // With vm null every derived value below keeps these defaults: false, 0 or null.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOIsNeedUpdate = null;
        boolean vmOIsNeedUpdateValue = false;
        int tvAppVersionTextColor = 0;
        androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.User> vmOUser = null;
        com.welsalia.common.data.bean.User vmOUserValue = null;
        boolean vmOUserValueNull = false;
        java.lang.String vmOUserValueAvatarUrl = null;
        boolean vmOUserValueMStatus = false;
        boolean vmOUserValueMStatusNot = false;
        java.lang.String vipStatusText = null;
        java.lang.String expireTimeText = null;
        java.lang.String vipHintText = null;
        java.lang.String vmOUserValueNickName = null;
        boolean vmOUserValueNickNameNull = false;
        java.lang.String vmOUserValueUsername = null;
        java.lang.String nickNameOrUsername = null;
        java.lang.String titleText = null;
        OnClickListenerImpl pageOnClickVipAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickPolicyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageOnClickLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 pageOnClickContactAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 pageOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 pageOnClickAccountSettingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 pageOnClickFeedbackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 pageOnClickAgreementAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 pageOnClickUpdateAndroidViewViewOnClickListener = null;

        // 0x17 gathers the bits that need view model data: a full invalidation, either LiveData,
        // or a new vm.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.oIsNeedUpdate
                        vmOIsNeedUpdate = vm.getOIsNeedUpdate();
                    }
                    // This moves the observation for local id 0 to the current object; later
                    // changes come back through onFieldChange with id 0.
                    updateLiveDataRegistration(0, vmOIsNeedUpdate);

                    // read vm.oIsNeedUpdate.getValue()
                    vmOIsNeedUpdateValue = ViewDataBinding.safeUnbox(vmOIsNeedUpdate != null ? vmOIsNeedUpdate.getValue() : null);
                // safeUnbox turns a null Boolean into false, so a missing flag gives the gray
                // color. The 0x4000 and 0x2000 bits note which branch the flag took; nothing later
                // in the pass tests them.
                if((dirtyFlags & 0x15L) != 0) {
                    if(vmOIsNeedUpdateValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read vm.oIsNeedUpdate.getValue() ? @color/qmui_config_color_red : @color/text_color_gray
                    tvAppVersionTextColor = getColorFromResource(tvAppVersion, vmOIsNeedUpdateValue ? com.welsalia.base.R.color.qmui_config_color_red : com.welsalia.base.R.color.text_color_gray);
            }
            // 0x16 covers a full invalidation, a new vm or a user change.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.oUser
                        vmOUser = vm.getOUser();
                    }
                    // Same registration step for the user LiveData, under local id 1.
                    updateLiveDataRegistration(1, vmOUser);

                    if (vmOUser != null) {
                        // read vm.oUser.getValue()
                        vmOUserValue = vmOUser.getValue();
                    }

                    // read vm.oUser.getValue() == null
                    vmOUserValueNull = vmOUserValue == null;
                // 0x100 marks a null user and 0x80 a present one. 0x80 later gates the nickname
                // work and, together with 0x40, the 0xc0 block.
                if((dirtyFlags & 0x16L) != 0) {
                    if(vmOUserValueNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // With a null user the avatar URL stays null and the status stays false, so a
                    // logged-out screen shows the non-member texts.
                    if (vmOUserValue != null) {
                        // read vm.oUser.getValue().getAvatarUrl()
                        vmOUserValueAvatarUrl = vmOUserValue.getAvatarUrl();
                        // read vm.oUser.getValue().getMStatus()
                        vmOUserValueMStatus = vmOUserValue.getMStatus();
                    }
                // True status sets 0x40, which gates the expire text below, and 0x400; false sets
                // 0x20 and 0x200. Only 0x40 is tested later.
                if((dirtyFlags & 0x16L) != 0) {
                    if(vmOUserValueMStatus) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read !vm.oUser.getValue().getMStatus()
                    vmOUserValueMStatusNot = !vmOUserValueMStatus;
                    // read vm.oUser.getValue().getMStatus() ? "会员权益生效中" : "开通会员享n+特权"
                    vipStatusText = vmOUserValueMStatus ? "会员权益生效中" : "开通会员享n+特权";
            }
        }
        // 0x18 covers a full invalidation or a new page.
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null page no listener is built and every listener local stays null, so
            // throttleClick below gets null for each view.
            if (page != null) {
                // read page::onClickVip
                pageOnClickVipAndroidViewViewOnClickListener = (((mPageOnClickVipAndroidViewViewOnClickListener == null) ? (mPageOnClickVipAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickVipAndroidViewViewOnClickListener).setValue(page));
                // read page::onClickPolicy
                pageOnClickPolicyAndroidViewViewOnClickListener = (((mPageOnClickPolicyAndroidViewViewOnClickListener == null) ? (mPageOnClickPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickPolicyAndroidViewViewOnClickListener).setValue(page));
                // read page::onClickLogin
                pageOnClickLoginAndroidViewViewOnClickListener = (((mPageOnClickLoginAndroidViewViewOnClickListener == null) ? (mPageOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickLoginAndroidViewViewOnClickListener).setValue(page));
                // read page::onClickContact
                pageOnClickContactAndroidViewViewOnClickListener = (((mPageOnClickContactAndroidViewViewOnClickListener == null) ? (mPageOnClickContactAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnClickContactAndroidViewViewOnClickListener).setValue(page));
                // read page::onClickBack
                pageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                // read page::onClickAccountSetting
                pageOnClickAccountSettingAndroidViewViewOnClickListener = (((mPageOnClickAccountSettingAndroidViewViewOnClickListener == null) ? (mPageOnClickAccountSettingAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mPageOnClickAccountSettingAndroidViewViewOnClickListener).setValue(page));
                // read page::onClickFeedback
                pageOnClickFeedbackAndroidViewViewOnClickListener = (((mPageOnClickFeedbackAndroidViewViewOnClickListener == null) ? (mPageOnClickFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mPageOnClickFeedbackAndroidViewViewOnClickListener).setValue(page));
                // read page::onClickAgreement
                pageOnClickAgreementAndroidViewViewOnClickListener = (((mPageOnClickAgreementAndroidViewViewOnClickListener == null) ? (mPageOnClickAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mPageOnClickAgreementAndroidViewViewOnClickListener).setValue(page));
                // read page::onClickUpdate
                pageOnClickUpdateAndroidViewViewOnClickListener = (((mPageOnClickUpdateAndroidViewViewOnClickListener == null) ? (mPageOnClickUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mPageOnClickUpdateAndroidViewViewOnClickListener).setValue(page));
            }
        }
        // 0xc0 is set when the user is present (0x80) or a member (0x40). vm.oUser and its value
        // are read again here and id 1 is registered again with the same object.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (vm != null) {
                    // read vm.oUser
                    vmOUser = vm.getOUser();
                }
                updateLiveDataRegistration(1, vmOUser);

                if (vmOUser != null) {
                    // read vm.oUser.getValue()
                    vmOUserValue = vmOUser.getValue();
                }
            // Runs only for members. substring(0, 10) needs an expire time of at least ten
            // characters or it throws StringIndexOutOfBoundsException; a 19-character value keeps
            // its first ten. A null expire time leaves the substring null, and the concatenation
            // then gives the label followed by the text "null".
            if ((dirtyFlags & 0x40L) != 0) {
                    java.lang.String vmOUserValueExpireTime = null;
                    java.lang.String vmOUserValueExpireTimeSubstring = null;

                    if (vmOUserValue != null) {
                        // read vm.oUser.getValue().getExpireTime()
                        vmOUserValueExpireTime = vmOUserValue.getExpireTime();
                    }
                    if (vmOUserValueExpireTime != null) {
                        // read vm.oUser.getValue().getExpireTime().substring(0, 10)
                        vmOUserValueExpireTimeSubstring = vmOUserValueExpireTime.substring(0, 10);
                    }

                    // read ("会员到期时间:") + (vm.oUser.getValue().getExpireTime().substring(0, 10))
                    expireTimeText = ("会员到期时间:") + (vmOUserValueExpireTimeSubstring);
            }
            // Runs only for a present user: the nickname is read, and 0x1000 is set when it is
            // null, 0x800 otherwise.
            if ((dirtyFlags & 0x80L) != 0) {

                    if (vmOUserValue != null) {
                        // read vm.oUser.getValue().getNickName()
                        vmOUserValueNickName = vmOUserValue.getNickName();
                    }

                    // read vm.oUser.getValue().getNickName() == null
                    vmOUserValueNickNameNull = vmOUserValueNickName == null;
                if((dirtyFlags & 0x80L) != 0) {
                    if(vmOUserValueNickNameNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // Members get the expire text and everyone else gets the fixed prompt; a null user counts
        // as a non-member because the status kept its false default.
        if ((dirtyFlags & 0x16L) != 0) {

                // read vm.oUser.getValue().getMStatus() ? expireTimeText : "开通会员即刻解锁全部特权"
                vipHintText = vmOUserValueMStatus ? expireTimeText : "开通会员即刻解锁全部特权";
        }
        // The username is read only when the nickname was null (0x1000), so a set nickname never
        // leads to a getUsername call.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (vmOUserValue != null) {
                    // read vm.oUser.getValue().getUsername()
                    vmOUserValueUsername = vmOUserValue.getUsername();
                }
        }
        // Example: nickname null and username "u1" sets 0x80 and 0x1000 and gives "u1"; nickname
        // "nick1" gives "nick1", and the username is never read.
        if ((dirtyFlags & 0x80L) != 0) {

                // read vm.oUser.getValue().getNickName() == null ? vm.oUser.getValue().getUsername() : vm.oUser.getValue().getNickName()
                nickNameOrUsername = vmOUserValueNickNameNull ? vmOUserValueUsername : vmOUserValueNickName;
        }
        // Example: a null user sets 0x100 but not 0x80, so nickNameOrUsername stays null and the
        // title takes the fixed login literal instead.
        if ((dirtyFlags & 0x16L) != 0) {

                // read vm.oUser.getValue() == null ? "立即登录" : nickNameOrUsername
                titleText = vmOUserValueNull ? "立即登录" : nickNameOrUsername;
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {
            // The URL is null for a logged-out user; the logo drawable is passed to the adapter
            // along with it.
            BaseBindingAdapterKt.bindSrcToImage(this.iamge, vmOUserValueAvatarUrl, AppCompatResources.getDrawable(iamge.getContext(), R.drawable.logo), null);
            TextViewBindingAdapter.setText(this.mboundView6, vipHintText);
            TextViewBindingAdapter.setText(this.mboundView8, vipStatusText);
            // mboundView9 gets the negated status, so its show input is true only for non-members.
            // The same view is also wired to the VIP handler below.
            BaseBindingAdapterKt.isShow(this.mboundView9, vmOUserValueMStatusNot, null, null, null);
            TextViewBindingAdapter.setText(this.title, titleText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // iamge and titleLayout both go to onClickLogin, and mboundView7 and mboundView9 both
            // go to onClickVip, so each pair must be changed together.
            BaseBindingAdapterKt.throttleClick(this.iamge, pageOnClickLoginAndroidViewViewOnClickListener, null);
            BaseBindingAdapterKt.throttleClick(this.imageClose, pageOnClickBackAndroidViewViewOnClickListener, null);
            BaseBindingAdapterKt.throttleClick(this.mboundView10, pageOnClickContactAndroidViewViewOnClickListener, null);
            BaseBindingAdapterKt.throttleClick(this.mboundView11, pageOnClickFeedbackAndroidViewViewOnClickListener, null);
            BaseBindingAdapterKt.throttleClick(this.mboundView12, pageOnClickAgreementAndroidViewViewOnClickListener, null);
            BaseBindingAdapterKt.throttleClick(this.mboundView13, pageOnClickPolicyAndroidViewViewOnClickListener, null);
            BaseBindingAdapterKt.throttleClick(this.mboundView14, pageOnClickAccountSettingAndroidViewViewOnClickListener, null);
            BaseBindingAdapterKt.throttleClick(this.mboundView15, pageOnClickUpdateAndroidViewViewOnClickListener, null);
            BaseBindingAdapterKt.throttleClick(this.mboundView7, pageOnClickVipAndroidViewViewOnClickListener, null);
            BaseBindingAdapterKt.throttleClick(this.mboundView9, pageOnClickVipAndroidViewViewOnClickListener, null);
            BaseBindingAdapterKt.throttleClick(this.titleLayout, pageOnClickLoginAndroidViewViewOnClickListener, null);
        }
        // Only a full invalidation reaches this block, so the online and auditing checks are read
        // at first bind or on invalidateAll, not when vm, page or a LiveData changes.
        if ((dirtyFlags & 0x10L) != 0) {
            BaseBindingAdapterKt.isShow(this.mboundView14, AdOptionUtil.INSTANCE.appIsOnline(), null, null, null);
            BaseBindingAdapterKt.isVisible(this.mboundView2, !AdOptionUtil.INSTANCE.appIsAuditing(), null, null, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The color was computed above under the same 0x15 mask, so its default of 0 is never
            // applied here.
            this.tvAppVersion.setTextColor(tvAppVersionTextColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are sent to; it is replaced on each rebind with a new page.
         */
        private com.velnerel.screencasti.module.mine.MineFragment value;
        /**
         * Returning null for a null fragment means the view gets no listener at all, rather than
         * one that would call a method on null. The instance still keeps the null target until the
         * next setValue.
         */
        public OnClickListenerImpl setValue(com.velnerel.screencasti.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to the fragment's VIP handler; mboundView7 and mboundView9
            // use this listener.
            value.onClickVip(arg0);
        }
    }
    /**
     * Same retargetable pattern, sending clicks from mboundView13 to onClickPolicy.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.velnerel.screencasti.module.mine.MineFragment value;
        public OnClickListenerImpl1 setValue(com.velnerel.screencasti.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickPolicy(arg0);
        }
    }
    /**
     * Same pattern for onClickLogin, shared by iamge and titleLayout.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.velnerel.screencasti.module.mine.MineFragment value;
        public OnClickListenerImpl2 setValue(com.velnerel.screencasti.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickLogin(arg0);
        }
    }
    /**
     * Same pattern, sending clicks from mboundView10 to onClickContact.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.velnerel.screencasti.module.mine.MineFragment value;
        public OnClickListenerImpl3 setValue(com.velnerel.screencasti.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickContact(arg0);
        }
    }
    /**
     * Same pattern, sending clicks from imageClose to onClickBack.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.velnerel.screencasti.module.mine.MineFragment value;
        public OnClickListenerImpl4 setValue(com.velnerel.screencasti.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickBack(arg0);
        }
    }
    /**
     * Same pattern for onClickAccountSetting on mboundView14, whose visibility depends on the
     * online check.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.velnerel.screencasti.module.mine.MineFragment value;
        public OnClickListenerImpl5 setValue(com.velnerel.screencasti.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickAccountSetting(arg0);
        }
    }
    /**
     * Same pattern, sending clicks from mboundView11 to onClickFeedback.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.velnerel.screencasti.module.mine.MineFragment value;
        public OnClickListenerImpl6 setValue(com.velnerel.screencasti.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickFeedback(arg0);
        }
    }
    /**
     * Same pattern, sending clicks from mboundView12 to onClickAgreement.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.velnerel.screencasti.module.mine.MineFragment value;
        public OnClickListenerImpl7 setValue(com.velnerel.screencasti.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickAgreement(arg0);
        }
    }
    /**
     * Same pattern, sending clicks from mboundView15 to onClickUpdate.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.velnerel.screencasti.module.mine.MineFragment value;
        public OnClickListenerImpl8 setValue(com.velnerel.screencasti.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickUpdate(arg0);
        }
    }
}
