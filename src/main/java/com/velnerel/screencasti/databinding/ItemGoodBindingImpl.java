/*
 * Binds one good list item from a GoodInfoWrap. Its observable select flag picks the card
 * background and the text colour of three text views. Its GoodInfo supplies the name, the real
 * price, the original price and whether the badge shows. setViewModel and the select observer each
 * OR a bit into mDirtyFlags and request a rebind, and executeBindings reads and clears the bits
 * under the lock and redraws only what they mark. Bit 1 is the select flag, 2 the view model and 4
 * a full rebind.
 */
package com.velnerel.screencasti.databinding;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welsalia.base.binding.BaseBindingAdapterKt;
import com.welsalia.common.data.bean.GoodInfo;
import com.welsalia.common.data.bean.GoodInfoWrap;
import com.velnerel.screencasti.BR;
import com.velnerel.screencasti.R;

public class ItemGoodBindingImpl extends ItemGoodBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds = null;
   private long mDirtyFlags;
   private final FrameLayout mboundView0;
   private final LinearLayout mboundView1;
   private final TextView mboundView2;
   private final TextView mboundView3;
   private final TextView mboundView4;
   private final TextView mboundView5;

   public ItemGoodBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Seven views are mapped; slot 6 is the badge view that the superclass stores as maxGood.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   private ItemGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One observable slot is declared, and it is used for the select flag.
      super(bindingComponent, root, 1, (TextView)bindings[6]);
      this.mDirtyFlags = -1L;
      this.maxGood.setTag(null);
      this.mboundView0 = (FrameLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (LinearLayout)bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView2 = (TextView)bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView3 = (TextView)bindings[3];
      this.mboundView3.setTag(null);
      this.mboundView4 = (TextView)bindings[4];
      this.mboundView4.setTag(null);
      this.mboundView5 = (TextView)bindings[5];
      this.mboundView5.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 4 alone is enough for a full redraw, because every mask in executeBindings (4, 6
         // and 7) contains it.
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
      // Only the viewModel id is accepted; any other id returns false so the caller can tell the
      // value was not applied.
      if (BR.viewModel == variableId) {
         this.setViewModel((GoodInfoWrap)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewModel(GoodInfoWrap viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only slot 0, the select flag, is ever registered, so other slots are ignored.
      return localFieldId != 0 ? false : this.onChangeViewModelSelect((ObservableBoolean)object, fieldId);
   }

   private boolean onChangeViewModelSelect(ObservableBoolean viewModelSelect, int fieldId) {
      boolean changed = false;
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

      GoodInfoWrap viewModel = this.mViewModel;
      // Mask 7 covers all three bits, since colour and background must follow both a select toggle
      // and a newly set view model.
      long selectDirty = dirtyFlags & 7L;
      int badgeVisibility = View.VISIBLE;
      Double originalPrice = null;
      String name = null;
      int textColor;
      Drawable background;
      String originalPriceText;
      String realPriceText;
      if (selectDirty != 0L) {
         ObservableBoolean select = null;
         if (viewModel != null) {
            select = viewModel.getSelect();
         }

         // Points slot 0 at the current view model's select flag so that a later toggle reaches
         // onChangeViewModelSelect; a null flag removes the listener.
         this.updateRegistration(0, select);
         boolean selected = false;
         if (select != null) {
            selected = select.get();
         }

         if (selectDirty != 0L) {
            dirtyFlags |= selected ? 16L | 256L : 8L | 128L;
         }

         String colorText;
         if (selected) {
            colorText = "#2A82E4";
         } else {
            colorText = "#ff000000";
         }

         // Color.parseColor accepts both the six-digit and the eight-digit hex forms used above
         // and returns a packed int colour.
         textColor = Color.parseColor(colorText);
         if (selected) {
            background = AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_vip_item_s);
         } else {
            background = AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_vip_item_n);
         }

         // Mask 6 skips the GoodInfo reads on a select-only change (flags 1); the texts and the
         // badge are written only under the same mask, so the nulls left in that case are never
         // applied.
         long goodInfoDirty = dirtyFlags & 6L;
         if (goodInfoDirty != 0L) {
            GoodInfo goodInfo;
            if (viewModel != null) {
               goodInfo = viewModel.getGoodInfo();
            } else {
               goodInfo = null;
            }

            Boolean selectedSwitch;
            double realPrice;
            if (goodInfo != null) {
               originalPrice = goodInfo.getOriginalPrice();
               name = goodInfo.getName();
               selectedSwitch = goodInfo.getSelectedSwitch();
               realPrice = goodInfo.getRealPrice();
            } else {
               selectedSwitch = null;
               name = null;
               realPrice = 0.0D;
            }

            // safeUnbox turns a null price into 0.0 and a null switch into false, so a missing
            // GoodInfo shows "0.0" prices and hides the badge.
            double originalPriceValue = safeUnbox(originalPrice);
            boolean switchSelected = safeUnbox(selectedSwitch);
            // String.valueOf keeps the plain double form with no rounding or currency: 19.9
            // becomes "19.9" and 20.0 becomes "20.0".
            realPriceText = String.valueOf(realPrice);
            if (goodInfoDirty != 0L) {
               dirtyFlags |= switchSelected ? 64L : 32L;
            }

            originalPriceText = String.valueOf(originalPriceValue);
            // Hidden but still taking its space, the badge shows only when
            // getSelectedSwitch is true; null counts as false.
            if (!switchSelected) {
               badgeVisibility = View.INVISIBLE;
            }
         } else {
            realPriceText = null;
            originalPriceText = null;
         }
      } else {
         textColor = 0;
         realPriceText = null;
         background = null;
         originalPriceText = null;
      }

      // Set only on a full rebind: the fixed badge text, and the strike-through flag on the
      // original-price view.
      if ((4L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.maxGood, "限时优惠");
         BaseBindingAdapterKt.bindTextPaintFlags(this.mboundView5, Paint.STRIKE_THRU_TEXT_FLAG);
      }

      if ((dirtyFlags & 6L) != 0L) {
         // badgeVisibility starts as VISIBLE, so the badge shows unless the switch check above set
         // INVISIBLE.
         this.maxGood.setVisibility(badgeVisibility);
         TextViewBindingAdapter.setText(this.mboundView2, name);
         TextViewBindingAdapter.setText(this.mboundView4, realPriceText);
         TextViewBindingAdapter.setText(this.mboundView5, originalPriceText);
      }

      if ((dirtyFlags & 7L) != 0L) {
         ViewBindingAdapter.setBackground(this.mboundView1, background);
         // The original-price view mboundView5 keeps its own colour; only views 2, 3 and 4 follow
         // the selection.
         this.mboundView2.setTextColor(textColor);
         this.mboundView3.setTextColor(textColor);
         this.mboundView4.setTextColor(textColor);
      }

   }

   static {
      sIncludes = null;
   }
}
