/*
 * Base type for the history list item binding. It holds the content and delete views plus a
 * bindable click listener and MediaResourceEntity, and leaves both setters to an implementation
 * subclass. Each inflate and bind overload reaches the data binding library with the item_his
 * layout. The overloads without a component pass DataBindingUtil's default component.
 */
package com.velnerel.screencasti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.screencasti.R;
import com.velnerel.screencasti.data.bean.MediaResourceEntity;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ItemHisBinding extends ViewDataBinding {
   public final QMUIRoundLinearLayout content;
   public final ImageView delete;
   /**
    * The setters in ItemHisBindingImpl store these fields and mark the binding dirty; the getters
    * here only read them.
    */
   @Bindable
   protected View.OnClickListener mOnClickItem;
   @Bindable
   protected MediaResourceEntity mViewModel;

   protected ItemHisBinding(Object bindingComponent, View root, int localFieldCount, QMUIRoundLinearLayout content, ImageView delete) {
      super(bindingComponent, root, localFieldCount);
      this.content = content;
      this.delete = delete;
   }

   public MediaResourceEntity getViewModel() {
      return this.mViewModel;
   }

   public View.OnClickListener getOnClickItem() {
      return this.mOnClickItem;
   }

   public abstract void setOnClickItem(View.OnClickListener onClickItem);

   public abstract void setViewModel(MediaResourceEntity viewModel);

   public static ItemHisBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemHisBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // attachToRoot is passed through, so with false the view is inflated against root but not
      // added to it.
      return ViewDataBinding.<ItemHisBinding>inflateInternal(inflater, R.layout.item_his, root, attachToRoot, component);
   }

   public static ItemHisBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemHisBinding inflate(LayoutInflater inflater, Object component) {
      return ViewDataBinding.<ItemHisBinding>inflateInternal(inflater, R.layout.item_his, null, false, component);
   }

   public static ItemHisBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemHisBinding bind(View view, Object component) {
      // The cast holds only for a view that was inflated from item_his.
      return (ItemHisBinding)bind(component, view, R.layout.item_his);
   }
}
