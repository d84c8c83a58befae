/*
 * Every inflate and bind overload ends in one library call with R.layout.activity_login, so the
 * app's mapper decides which class is built and checks the root tag. The concrete subclass finds
 * the views and hands them to the constructor. Its setters write mPage and mViewModel, which the
 * getters here only read back.
 */
package com.velnerel.screencasti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.screencasti.R;
import com.velnerel.screencasti.module.login.LoginActivity;
import com.welsalia.common.module.wechatlogin.AhzyLoginViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Abstract binding for R.layout.activity_login: the policy text and the WeChat button, plus the page
 * and viewModel variables that the concrete subclass binds.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, from the views the subclass located.
   */
  @NonNull
  public final TextView tvUser;

  @NonNull
  public final QMUIRoundButton wechatLogin;

  @Bindable
  protected LoginActivity mPage;

  @Bindable
  protected AhzyLoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the login subclass passes
   * 1.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUser, QMUIRoundButton wechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUser = tvUser;
    this.wechatLogin = wechatLogin;
  }

  public abstract void setPage(@Nullable LoginActivity page);

  @Nullable
  public LoginActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AhzyLoginViewModel viewModel);

  @Nullable
  public AhzyLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component from DataBindingUtil, which the overload below accepts as
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Through the mapper, this yields ActivityLoginBindingImpl; a root whose tag is not
    // layout/activity_login_0 makes it throw IllegalArgumentException.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper maps this layout only to ActivityLoginBindingImpl; a view
    // with no tag throws RuntimeException there instead.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
