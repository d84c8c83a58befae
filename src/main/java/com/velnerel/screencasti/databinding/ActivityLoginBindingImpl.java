/*
 * Keeps the wechat and QQ buttons in step with the viewModel's channel list and turns their clicks
 * into page.onClickLogin calls. Setters and list changes OR bits into mDirtyFlags under the lock
 * and then request a rebind. executeBindings later takes and clears those bits and updates only
 * what they cover. The channel list is watched as local field 0 and registered again on each pass,
 * so replacing the viewModel moves the watch to the new list.
 */
package com.velnerel.screencasti.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.binding.BaseBindingAdapterKt;
import com.welsalia.common.data.bean.LoginChannel;
import com.welsalia.common.module.wechatlogin.AhzyLoginViewModel;
import com.velnerel.screencasti.BR;
import com.velnerel.screencasti.R;
import com.velnerel.screencasti.generated.callback.OnClickListener;
import com.velnerel.screencasti.module.login.LoginActivity;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binds the login screen: one button per channel in viewModel.oLoginChannelList, each calling
 * page.onClickLogin with its channel. Bits: 0x1 the channel list changed, 0x2 viewModel, 0x4 page,
 * 0x8 full invalidation.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_user is located by id and stored in slot 3, after the tagged slots 0 to 2.
        sViewsWithIds.put(R.id.tv_user, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bound slot 2: the QQ button, which has no public field.
     */
    @NonNull
    private final QMUIRoundButton mboundView2;
    // callback impls
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Each listener carries its source id, 1 or 2, which _internalCallbackOnClick switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    // runtime flag longs
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 the root LinearLayout, 1 the wechat button, 2 the QQ
        // button and 3 tv_user.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable: the channel list, local field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (QMUIRoundButton) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (QMUIRoundButton) bindings[2];
        this.mboundView2.setTag(null);
        this.wechatLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets 0x8, so the first pass attaches the click listeners and computes both buttons'
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x8 alone already forces every block in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the constructor's 0x8 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, such as BR.vm, so the caller learns this layout has no
        // such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AhzyLoginViewModel) variable);
        }
        else if (BR.page == variableId) {
            setPage((LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AhzyLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable LoginActivity Page) {
        // The clicks read mPage when they happen, so a new page needs no view update.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is ever registered; any other id reports no change.
                return onChangeViewModelOLoginChannelList((ObservableArrayList<LoginChannel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOLoginChannelList(ObservableArrayList<LoginChannel> ViewModelOLoginChannelList, int fieldId) {
        // Only a whole-object change (BR._all) marks the list dirty; returning true is what makes
        // the library schedule a rebind.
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
            // Taking and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AhzyLoginViewModel viewModel = mViewModel;
        boolean hasWechat = false;
        boolean hasQq = false;

        // 0xb = invalidation, viewModel replaced, or the channel list changed.
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableArrayList<LoginChannel> viewModelOLoginChannelList = null;
            if (viewModel != null) {
                // read viewModel.oLoginChannelList
                viewModelOLoginChannelList = viewModel.getOLoginChannelList();
            }
            // Moves the list observer onto the current list; a null list drops it.
            updateRegistration(0, viewModelOLoginChannelList);
            // A null viewModel or list shows no button.
            if (viewModelOLoginChannelList != null) {
                // read viewModel.oLoginChannelList.contains(LoginChannel.WECHAT)
                hasWechat = viewModelOLoginChannelList.contains(LoginChannel.WECHAT);
                // read viewModel.oLoginChannelList.contains(LoginChannel.QQ)
                hasQq = viewModelOLoginChannelList.contains(LoginChannel.QQ);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are set only when 0x8 is present, as after invalidateAll; the callbacks
            // are final, so one attachment stays valid.
            BaseBindingAdapterKt.throttleClick(this.wechatLogin, mCallback1, null);
            BaseBindingAdapterKt.throttleClick(this.mboundView2, mCallback2, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: a list holding only WECHAT shows the wechat button and hides the QQ one; an
            // empty list hides both.
            BaseBindingAdapterKt.isShow(this.wechatLogin, hasWechat, null, null, null);
            BaseBindingAdapterKt.isShow(this.mboundView2, hasQq, null, null, null);
        }
    }
    /**
     * Runs on each click through the OnClickListener wrappers, with sourceId 1 for wechat and 2
     * for QQ; any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // page is read once into a local; with a null page the click does nothing.
        LoginActivity page = mPage;
        if (page == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                page.onClickLogin(LoginChannel.WECHAT);
                break;
            }
            case 2: {
                page.onClickLogin(LoginChannel.QQ);
                break;
            }
        }
    }
}
