/*
 * Base type for the good list item binding. It holds the maxGood badge view and the GoodInfoWrap
 * view model, and leaves setViewModel and the view updates to an implementation subclass. Every
 * inflate and bind overload ends in the data binding library with the item_good layout. The
 * overloads without a component pass the default component from DataBindingUtil.
 */
package com.velnerel.screencasti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.data.bean.GoodInfoWrap;
import com.velnerel.screencasti.R;

public abstract class ItemGoodBinding extends ViewDataBinding {
   public final TextView maxGood;
   /**
    * Written by the subclass in setViewModel; getViewModel only reads it.
    */
   @Bindable
   protected GoodInfoWrap mViewModel;

   protected ItemGoodBinding(Object bindingComponent, View root, int localFieldCount, TextView maxGood) {
      super(bindingComponent, root, localFieldCount);
      this.maxGood = maxGood;
   }

   public GoodInfoWrap getViewModel() {
      return this.mViewModel;
   }

   public abstract void setViewModel(GoodInfoWrap viewModel);

   public static ItemGoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemGoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return ViewDataBinding.<ItemGoodBinding>inflateInternal(inflater, R.layout.item_good, root, attachToRoot, component);
   }

   public static ItemGoodBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemGoodBinding inflate(LayoutInflater inflater, Object component) {
      return ViewDataBinding.<ItemGoodBinding>inflateInternal(inflater, R.layout.item_good, null, false, component);
   }

   public static ItemGoodBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemGoodBinding bind(View view, Object component) {
      // The cast holds only for a view that was inflated from item_good.
      return (ItemGoodBinding)bind(component, view, R.layout.item_good);
   }
}
