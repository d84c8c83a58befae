/*
 * Declares the view fields and the three bindable variables of fragment_file: the fragment page,
 * the FileVm and an add click listener. The setters are abstract so the concrete subclass can mark
 * which parts of the layout must be recomputed, while the getters just return the stored values.
 * The static inflate and bind methods delegate to ViewDataBinding with R.layout.fragment_file and
 * return the concrete binding.
 */
package com.velnerel.screencasti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnerel.screencasti.R;
import com.velnerel.screencasti.module.file.FileFragment;
import com.velnerel.screencasti.module.file.FileVm;

public abstract class FragmentFileBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Set through setPage; supplies the click handlers that the binding wires to the close image and
   * two of the buttons.
   */
  @Bindable
  protected FileFragment mPage;

  /**
   * Source of the list, Boolean and toolbar-text LiveData values that are read during each binding
   * pass.
   */
  @Bindable
  protected FileVm mVm;

  @Bindable
  protected View.OnClickListener mOnclickAdd;

  /**
   * Stores the close image, the recycler view and the top layout found by the subclass;
   * _localFieldCount sizes the slots used to observe LiveData.
   */
  protected FragmentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClose, RecyclerView recyclerView, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
  }

  /**
   * Implementations mark the page-dependent bindings dirty and request a rebind.
   */
  public abstract void setPage(@Nullable FileFragment Page);

  @Nullable
  public FileFragment getPage() {
    return mPage;
  }

  /**
   * Implementations mark every vm-dependent binding dirty and request a rebind, which also moves
   * the LiveData observers to the new vm.
   */
  public abstract void setVm(@Nullable FileVm Vm);

  @Nullable
  public FileVm getVm() {
    return mVm;
  }

  public abstract void setOnclickAdd(@Nullable View.OnClickListener OnclickAdd);

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  /**
   * Uses the default component; attachToRoot controls whether the inflated view is added to root.
   */
  @NonNull
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFileBinding>inflateInternal(inflater, R.layout.fragment_file, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the fragment root gets no parent layout params.
   */
  @NonNull
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFileBinding>inflateInternal(inflater, R.layout.fragment_file, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from fragment_file, using the default component.
   */
  public static FragmentFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFileBinding)bind(component, view, R.layout.fragment_file);
  }
}
