/*
 * Binds one history list item from a MediaResourceEntity: a thumbnail, the display name and a time
 * text from getModifyTime. One click listener is shared by the content row and the delete button.
 * The setters OR a bit into mDirtyFlags and request a rebind, and executeBindings reads and clears
 * the bits under the lock and updates only the marked views. Bit 1 is the view model, 2 the
 * listener and 4 a full rebind; there are no observable fields, so only the setters trigger
 * updates.
 */
package com.velnerel.screencasti.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welsalia.base.binding.BaseBindingAdapterKt;
import com.velnerel.screencasti.BR;
import com.velnerel.screencasti.data.adapter.BindAadpterKt;
import com.velnerel.screencasti.data.bean.MediaResourceEntity;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ItemHisBindingImpl extends ItemHisBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds = null;
   private long mDirtyFlags;
   private final LinearLayout mboundView0;
   private final ImageView mboundView2;
   private final TextView mboundView3;
   private final TextView mboundView4;

   public ItemHisBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   private ItemHisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero observable slots are declared, which matches onFieldChange always returning false;
      // bindings[1] and bindings[5] become content and delete.
      super(bindingComponent, root, 0, (QMUIRoundLinearLayout)bindings[1], (ImageView)bindings[5]);
      this.mDirtyFlags = -1L;
      this.content.setTag(null);
      this.delete.setTag(null);
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView2 = (ImageView)bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView3 = (TextView)bindings[3];
      this.mboundView3.setTag(null);
      this.mboundView4 = (TextView)bindings[4];
      this.mboundView4.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 4 lies in both masks used by executeBindings (5 and 6), so it alone redraws
         // everything.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      if (BR.viewModel == variableId) {
         this.setViewModel((MediaResourceEntity)variable);
      } else {
         if (BR.onClickItem != variableId) {
            handled = false;
            return handled;
         }

         this.setOnClickItem((View.OnClickListener)variable);
      }

      return handled;
   }

   @Override
   public void setViewModel(MediaResourceEntity viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   public void setOnClickItem(View.OnClickListener onClickItem) {
      this.mOnClickItem = onClickItem;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.onClickItem);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      MediaResourceEntity viewModel = this.mViewModel;
      View.OnClickListener onClickItem = this.mOnClickItem;
      // Mask 5 is the view model bit 1 plus the full-rebind bit 4.
      long viewModelDirty = dirtyFlags & 5L;
      String displayName;
      long modifyTime;
      if (viewModelDirty != 0L && viewModel != null) {
         displayName = viewModel.getDisplayName();
         modifyTime = viewModel.getModifyTime();
      } else {
         // Without a view model the time text is built from 0 and the name is null, and the image
         // binder still receives the null entity.
         modifyTime = 0L;
         displayName = null;
      }

      if ((dirtyFlags & 6L) != 0L) {
         // Both views get the same listener, so one handler receives clicks from the row and from
         // the delete button.
         BaseBindingAdapterKt.throttleClick(this.content, onClickItem, null);
         BaseBindingAdapterKt.throttleClick(this.delete, onClickItem, null);
      }

      if (viewModelDirty != 0L) {
         // Example: setOnClickItem alone gives flags 2, so these three views keep their values and
         // only the click handlers are reset.
         BindAadpterKt.bindHisImage(this.mboundView2, viewModel);
         TextViewBindingAdapter.setText(this.mboundView3, displayName);
         BindAadpterKt.bindTextTime(this.mboundView4, modifyTime);
      }

   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      sIncludes = null;
   }
}
