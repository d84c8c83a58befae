/*
 * Binds the fragment_mine layout to typed view references and two bindable variables: a
 * MineFragment page and a MineVm view model. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_mine. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The setters for the two variables
 * are abstract, while the getters simply return mPage and mVm.
 */
package com.velnerel.screencasti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.screencasti.R;
import com.velnerel.screencasti.module.mine.MineFragment;
import com.velnerel.screencasti.module.mine.MineVm;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Abstract, so callers obtain instances through the static inflate and bind factories rather than
 * the constructor.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView iamge;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView textVip;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Null until something assigns it, since the constructor leaves both bindable fields unset.
   */
  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineVm mVm;

  /**
   * Hands the component, root view and local field count to ViewDataBinding first, then stores
   * each view once; the view fields are final and cannot be replaced later.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView iamge, ImageView imageClose, TextView textVip, TextView title,
      LinearLayout titleLayout, ConstraintLayout topLayout, TextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iamge = iamge;
    this.imageClose = imageClose;
    this.textVip = textVip;
    this.title = title;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
    this.tvAppVersion = tvAppVersion;
  }

  /**
   * getPage returns null until a page has been stored in mPage.
   */
  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable MineVm vm);

  @Nullable
  public MineVm getVm() {
    return mVm;
  }

  /**
   * When root is non-null and attachToRoot is false, LayoutInflater uses root only for layout
   * parameters and returns an unattached view.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Behaves like passing a null root with attachToRoot false, so the returned root view has no
   * parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument form relies on that view
   * coming from fragment_mine.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
