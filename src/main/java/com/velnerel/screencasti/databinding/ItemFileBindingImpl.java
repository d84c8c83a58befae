/*
 * Binds one file list item. A MediaResourceEntity supplies the display name, the thumbnail and an
 * observable select flag, and a click listener goes onto the content view. Each setter and the
 * select observer ORs a bit into mDirtyFlags and requests a rebind. executeBindings later reads
 * and clears those bits under the lock and updates only the views they mark. Bit 1 is the select
 * flag, 2 the view model, 4 the click listener and 8 a full rebind.
 */
package com.velnerel.screencasti.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welsalia.base.binding.BaseBindingAdapterKt;
import com.welsalia.base.widget.ShadowLayout;
import com.velnerel.screencasti.BR;
import com.velnerel.screencasti.R;
import com.velnerel.screencasti.data.adapter.BindAadpterKt;
import com.velnerel.screencasti.data.bean.MediaResourceEntity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class ItemFileBindingImpl extends ItemFileBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds = null;
   /**
    * Pending-change bits; every write and the read-and-clear in executeBindings happen inside
    * synchronized(this), so no bit set between them is lost.
    */
   private long mDirtyFlags;
   private final FrameLayout mboundView0;
   private final QMUIRadiusImageView mboundView2;
   private final TextView mboundView3;

   public ItemFileBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Asks the library to collect the four bound views under root into an array whose indexes
      // the private constructor relies on.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private ItemFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One observable slot is declared (slot 0, the select flag), and bindings[1] becomes the
      // content view held by the superclass.
      super(bindingComponent, root, 1, (ShadowLayout)bindings[1]);
      this.mDirtyFlags = -1L;
      this.content.setTag(null);
      this.mboundView0 = (FrameLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView2 = (QMUIRadiusImageView)bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView3 = (TextView)bindings[3];
      this.mboundView3.setTag(null);
      this.setRootTag(root);
      // Leaves a full rebind pending so every view gets its first values on the first
      // executeBindings.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, because bit 8 alone already reaches every branch in
         // executeBindings: it is inside the masks 11, 12 and 10.
         this.mDirtyFlags = 8L;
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
      // These are the ids that setViewModel and setOnClickItem announce; any other id is
      // reported as not handled.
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
         // Bit 2 marks the name, the thumbnail and the background, since all three are read from
         // the view model.
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   public void setOnClickItem(View.OnClickListener onClickItem) {
      this.mOnClickItem = onClickItem;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(BR.onClickItem);
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot 0 is the only registered observable, so changes reported for any other slot are
      // ignored.
      return localFieldId != 0 ? false : this.onChangeViewModelSelect((ObservableBoolean)object, fieldId);
   }

   private boolean onChangeViewModelSelect(ObservableBoolean viewModelSelect, int fieldId) {
      boolean changed = false;
      // ObservableBoolean reports value changes with BR._all; returning true makes the library
      // schedule a rebind.
      if (fieldId == BR._all) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         changed = true;
      }

      return changed;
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
      // Mask 11 is bits 1, 2 and 8, because the background depends both on the select flag and on
      // which view model is bound.
      long selectDirty = dirtyFlags & 11L;
      String displayName;
      Drawable background;
      if (selectDirty != 0L) {
         // The name is read only when the view model or a full rebind is pending; a select-only
         // change (flags 1) leaves it null, which is harmless because the text is written only
         // under mask 10.
         if ((dirtyFlags & 10L) != 0L && viewModel != null) {
            displayName = viewModel.getDisplayName();
         } else {
            displayName = null;
         }

         ObservableBoolean select = null;
         if (viewModel != null) {
            select = viewModel.getSelect();
         }

         boolean selected = false;
         // Moves the slot-0 listener onto the current view model's select flag so that a later
         // toggle reaches onChangeViewModelSelect; a null flag just removes the listener.
         this.updateRegistration(0, select);
         if (select != null) {
            selected = select.get();
         }

         if (selectDirty != 0L) {
            dirtyFlags |= selected ? 32L : 16L;
         }

         // Picks shape_file_s when selected and shape_file_n otherwise; with no view model or no
         // select flag the item counts as unselected.
         background = AppCompatResources.getDrawable(this.mboundView0.getContext(), selected ? R.drawable.shape_file_s : R.drawable.shape_file_n);
      } else {
         background = null;
         displayName = null;
      }

      // Mask 12 is the listener bit 4 plus the full-rebind bit 8, so the click handler is
      // reattached only when the listener changes or everything is redrawn.
      if ((dirtyFlags & 12L) != 0L) {
         BaseBindingAdapterKt.throttleClick(this.content, onClickItem, null);
      }

      if ((dirtyFlags & 11L) != 0L) {
         ViewBindingAdapter.setBackground(this.mboundView0, background);
      }

      if ((dirtyFlags & 10L) != 0L) {
         // Example: a select toggle alone gives flags 1, so only the background above changes; a
         // new view model gives flags 2 and updates the background, the image and the name.
         BindAadpterKt.bindVideoOnceImage(this.mboundView2, viewModel);
         TextViewBindingAdapter.setText(this.mboundView3, displayName);
      }

   }

   static {
      sIncludes = null;
   }
}
