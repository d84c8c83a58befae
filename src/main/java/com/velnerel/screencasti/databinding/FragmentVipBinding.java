/*
 * Binds the VIP screen layout to a page object and a view model. It keeps typed references to the
 * layout's views and declares the two bound variables, while a concrete subclass supplies the
 * setters that push their values into the views. Callers first get an instance from one of the
 * inflate methods, which create the layout, or from bind, which wraps an existing view, and then
 * call setPage and setVm. Every factory overload ends in ViewDataBinding with the fragment_vip
 * layout resource, using the default binding component unless one is passed.
 */
package com.velnerel.screencasti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnerel.screencasti.R;
import com.velnerel.screencasti.module.mine.vip.VipFragment;
import com.velnerel.screencasti.module.mine.vip.VipVm;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class FragmentVipBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundLinearLayout aliPay;

    @NonNull
    public final TextView check;

    @NonNull
    public final QMUIRadiusImageView iamge;

    @NonNull
    public final ImageView imageAli;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final ImageView imageWe;

    @NonNull
    public final QMUIRoundLinearLayout payTypeLayout;

    @NonNull
    public final RecyclerView recyclerviewGoods;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView url;

    @NonNull
    public final QMUIRoundLinearLayout wxPay;

    /**
     * The shown subclass stores into this field in setPage before requesting a rebind, so getPage
     * returns null until then.
     */
    @Bindable
    protected VipFragment mPage;

    @Bindable
    protected VipVm mVm;

    /**
     * The view arguments arrive already resolved from the inflated layout and are kept as final
     * fields, so each reference stays fixed for the life of the binding. _localFieldCount tells
     * the base class how many observed fields the subclass tracks.
     */
    protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIRoundLinearLayout aliPay, TextView check, QMUIRadiusImageView iamge,
        ImageView imageAli, ImageView imageClose, ImageView imageWe,
        QMUIRoundLinearLayout payTypeLayout, RecyclerView recyclerviewGoods, TextView title,
        LinearLayout titleLayout, RelativeLayout topLayout, TextView url,
        QMUIRoundLinearLayout wxPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aliPay = aliPay;
        this.check = check;
        this.iamge = iamge;
        this.imageAli = imageAli;
        this.imageClose = imageClose;
        this.imageWe = imageWe;
        this.payTypeLayout = payTypeLayout;
        this.recyclerviewGoods = recyclerviewGoods;
        this.title = title;
        this.titleLayout = titleLayout;
        this.topLayout = topLayout;
        this.url = url;
        this.wxPay = wxPay;
    }

    public abstract void setPage(@Nullable VipFragment page);

    @Nullable
    public VipFragment getPage() {
        return mPage;
    }

    public abstract void setVm(@Nullable VipVm vm);

    @Nullable
    public VipVm getVm() {
        return mVm;
    }

    /**
     * With a non-null root and attachToRoot false, the root only supplies layout parameters. With
     * true, the inflated tree is also added to it.
     */
    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the result is not attached and gets no layout parameters from
     * a container.
     */
    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_vip. The cast in the overload below relies on
     * the view having come from that layout.
     */
    public static FragmentVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
    }
}
