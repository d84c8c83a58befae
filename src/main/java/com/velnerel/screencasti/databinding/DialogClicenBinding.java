/*
 * Gives typed access to the views of the dialog_clicen layout and holds one bindable device-click
 * listener. Every static inflate and bind method ends in ViewDataBinding, which inflates or binds
 * R.layout.dialog_clicen and returns an instance of the concrete subclass, so callers never
 * construct this class directly. The subclass supplies setOnDeviceClickListener, and the getter
 * here only returns the stored field.
 */
package com.velnerel.screencasti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.screencasti.R;
import com.velnerel.screencasti.module.link.LinkVm;

public abstract class DialogClicenBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView emyLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout topLayout;

  /**
   * Holds whatever setOnDeviceClickListener last stored; it stays null until a caller sets a
   * listener.
   */
  @Bindable
  protected LinkVm.OnDeviceClickListener mOnDeviceClickListener;

  /**
   * Receives the five views the subclass has already located and keeps them in final fields, so
   * each reference is fixed for the life of the binding.
   */
  protected DialogClicenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView emyLayout, LinearLayout layout, TextView title,
      FrameLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.emyLayout = emyLayout;
    this.layout = layout;
    this.title = title;
    this.topLayout = topLayout;
  }

  public abstract void setOnDeviceClickListener(@Nullable LinkVm.OnDeviceClickListener OnDeviceClickListener);

  @Nullable
  public LinkVm.OnDeviceClickListener getOnDeviceClickListener() {
    return mOnDeviceClickListener;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated tree is added to
   * root.
   */
  @NonNull
  public static DialogClicenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClicenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogClicenBinding>inflateInternal(inflater, R.layout.dialog_clicen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params from a
   * parent.
   */
  @NonNull
  public static DialogClicenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClicenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogClicenBinding>inflateInternal(inflater, R.layout.dialog_clicen, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from dialog_clicen, using the default binding
   * component.
   */
  public static DialogClicenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClicenBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogClicenBinding)bind(component, view, R.layout.dialog_clicen);
  }
}
