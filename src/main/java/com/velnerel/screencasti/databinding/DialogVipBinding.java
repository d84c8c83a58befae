/*
 * Binds the dialog_vip layout, exposing one image button and one text view as final fields, with
 * no bindable variables. Callers get an instance through the static inflate or bind methods, which
 * all delegate to ViewDataBinding with R.layout.dialog_vip and the default component unless one is
 * given.
 */
package com.velnerel.screencasti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.screencasti.R;

public abstract class DialogVipBinding extends ViewDataBinding {

  @NonNull
  public final ImageView vipBtn;

  @NonNull
  public final TextView vipVideo;

  /**
   * Assigns the two views once; the subclass has already found them in the inflated tree before
   * calling this.
   */
  protected DialogVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView vipBtn, TextView vipVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vipBtn = vipBtn;
    this.vipVideo = vipVideo;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root right away or only sized
   * against it.
   */
  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipBinding>inflateInternal(inflater, R.layout.dialog_vip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVipBinding>inflateInternal(inflater, R.layout.dialog_vip, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from dialog_vip, using the default component.
   */
  public static DialogVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVipBinding)bind(component, view, R.layout.dialog_vip);
  }
}
