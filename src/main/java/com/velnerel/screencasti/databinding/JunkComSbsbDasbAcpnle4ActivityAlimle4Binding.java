/*
 * View binding for a layout whose root is a LinearLayout holding one required TextView, tvText.
 * inflate always inflates with attachToParent false and adds the view itself afterwards. It then
 * hands the view to bind, which looks up the text view by id.
 */
package com.velnerel.screencasti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnerel.screencasti.R;

public final class JunkComSbsbDasbAcpnle4ActivityAlimle4Binding implements ViewBinding {
   private final LinearLayout rootView;
   public final TextView tvText;

   private JunkComSbsbDasbAcpnle4ActivityAlimle4Binding(LinearLayout rootView, TextView tvText) {
      this.rootView = rootView;
      this.tvText = tvText;
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   public static JunkComSbsbDasbAcpnle4ActivityAlimle4Binding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static JunkComSbsbDasbAcpnle4ActivityAlimle4Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.junk_com_sbsb_dasb_acpnle4_activity_alimle4, parent, false);
      if (attachToParent) {
         // Adding the view here, not through LayoutInflater, keeps the returned root the inflated
         // view rather than the parent.
         parent.addView(view);
      }

      return bind(view);
   }

   public static JunkComSbsbDasbAcpnle4ActivityAlimle4Binding bind(View rootView) {
      TextView textView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_text_csnnub);
      // A missing child fails at once with the id's resource name instead of leaving tvText null.
      if (textView == null) {
         String resourceName = rootView.getResources().getResourceName(R.id.tv_text_csnnub);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         // rootView is cast without a check, so bind expects the layout's LinearLayout root.
         return new JunkComSbsbDasbAcpnle4ActivityAlimle4Binding((LinearLayout)rootView, textView);
      }
   }
}
