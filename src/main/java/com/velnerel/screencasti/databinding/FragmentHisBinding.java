/*
 * Declares the binding type for the history fragment layout. It holds the two views other code
 * reaches directly, the page and vm variables with their getters, and the static factories. Every
 * inflate and bind path ends in ViewDataBinding with R.layout.fragment_his, using
 * DataBindingUtil's default component unless one is passed. The setters are abstract, so the
 * implementing class sets its own dirty bits and schedules the rebind.
 */
package com.velnerel.screencasti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnerel.screencasti.R;
import com.velnerel.screencasti.module.his.HisFragment;
import com.velnerel.screencasti.module.his.HisVm;

/**
 * Binding for R.layout.fragment_his: the back icon, the list and the page and vm variables; the
 * behavior is in FragmentHisBindingImpl.
 */
public abstract class FragmentHisBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The fragment whose onClickBack handles the back icon.
   */
  @Bindable
  protected HisFragment mPage;

  /**
   * The source of the list LiveData. While it is null, the list counts as empty.
   */
  @Bindable
  protected HisVm mVm;

  /**
   * The implementing class passes 1 here for its single LiveData slot, and it takes the two views
   * from its slots 1 and 2.
   */
  protected FragmentHisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClose, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable HisFragment Page);

  @Nullable
  public HisFragment getPage() {
    // Returns what setPage last stored, or null if it has not been called.
    return mPage;
  }

  public abstract void setVm(@Nullable HisVm Vm);

  @Nullable
  public HisVm getVm() {
    // Returns the stored vm, or null if setVm has not been called.
    return mVm;
  }

  @NonNull
  public static FragmentHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app installed one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params, and the caller must add the
    // view itself.
    return ViewDataBinding.<FragmentHisBinding>inflateInternal(inflater, R.layout.fragment_his, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is never attached here.
    return ViewDataBinding.<FragmentHisBinding>inflateInternal(inflater, R.layout.fragment_his, null, false, component);
  }

  public static FragmentHisBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHisBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_his layout.
    return (FragmentHisBinding)bind(component, view, R.layout.fragment_his);
  }
}
