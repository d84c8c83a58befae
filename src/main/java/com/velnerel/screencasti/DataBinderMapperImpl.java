/*
 * Turns a layout resource id and an inflated root view into the binding class made for that
 * layout, in two steps: INTERNAL_LAYOUT_ID_LOOKUP maps the resource id to a small local id, then
 * the switch in getDataBinder checks the root's tag and builds the matching binding. getLayoutId
 * runs the other way, from a root tag to a layout id, and convertBrIdToString turns a BR id back
 * into its name. Both reverse tables sit in nested holder classes that are built on first use.
 * collectDependencies names the base adapters mapper as one more mapper to consult.
 */
package com.velnerel.screencasti;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.velnerel.screencasti.databinding.ActivityLoginBindingImpl;
import com.velnerel.screencasti.databinding.ActivityMainBindingImpl;
import com.velnerel.screencasti.databinding.DialogClicenBindingImpl;
import com.velnerel.screencasti.databinding.DialogOutLayoutBindingImpl;
import com.velnerel.screencasti.databinding.DialogVipBindingImpl;
import com.velnerel.screencasti.databinding.FragmentFileBindingImpl;
import com.velnerel.screencasti.databinding.FragmentHisBindingImpl;
import com.velnerel.screencasti.databinding.FragmentLinkBindingImpl;
import com.velnerel.screencasti.databinding.FragmentLinkIngBindingImpl;
import com.velnerel.screencasti.databinding.FragmentMineBindingImpl;
import com.velnerel.screencasti.databinding.FragmentVipBindingImpl;
import com.velnerel.screencasti.databinding.ItemFileBindingImpl;
import com.velnerel.screencasti.databinding.ItemGoodBindingImpl;
import com.velnerel.screencasti.databinding.ItemHisBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout of the app, by its id and root tag, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get answers 0 for a missing key, and getDataBinder
   * treats 0 as an unknown layout; they only need to be distinct and positive.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_DIALOGCLICEN = 3;

  private static final int LAYOUT_DIALOGOUTLAYOUT = 4;

  private static final int LAYOUT_DIALOGVIP = 5;

  private static final int LAYOUT_FRAGMENTFILE = 6;

  private static final int LAYOUT_FRAGMENTHIS = 7;

  private static final int LAYOUT_FRAGMENTLINK = 8;

  private static final int LAYOUT_FRAGMENTLINKING = 9;

  private static final int LAYOUT_FRAGMENTMINE = 10;

  private static final int LAYOUT_FRAGMENTVIP = 11;

  private static final int LAYOUT_ITEMFILE = 12;

  private static final int LAYOUT_ITEMGOOD = 13;

  private static final int LAYOUT_ITEMHIS = 14;

  /**
   * Capacity 14 matches the fourteen entries below. A layout added here also needs its own case in
   * getDataBinder, or the switch falls through to null. It also needs its tag in
   * InnerLayoutIdLookup for getLayoutId.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Runs once at class load, with each layout resource id mapped to its own local id, so no two
    // keys share a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.screencasti.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.screencasti.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.screencasti.R.layout.dialog_clicen, LAYOUT_DIALOGCLICEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.screencasti.R.layout.dialog_out_layout, LAYOUT_DIALOGOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.screencasti.R.layout.dialog_vip, LAYOUT_DIALOGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.screencasti.R.layout.fragment_file, LAYOUT_FRAGMENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.screencasti.R.layout.fragment_his, LAYOUT_FRAGMENTHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.screencasti.R.layout.fragment_link, LAYOUT_FRAGMENTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.screencasti.R.layout.fragment_link_ing, LAYOUT_FRAGMENTLINKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.screencasti.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.screencasti.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.screencasti.R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.screencasti.R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.screencasti.R.layout.item_his, LAYOUT_ITEMHIS);
  }

  /**
   * Returns null when layoutId is none of this app's layouts, meaning this mapper has no binding
   * for it. For a known layout, a missing tag throws RuntimeException, and a tag other than the
   * expected one throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_his gives 14; a resource id not in the table gives 0 and skips
    // straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a tagless view passed with a foreign layout id
      // still just gets null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // Each expected tag is the layout name with a "layout/" prefix and a "_0" suffix, and it
          // must equal the key for the same layout in InnerLayoutIdLookup.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLICEN: {
          if ("layout/dialog_clicen_0".equals(tag)) {
            return new DialogClicenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clicen is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOUTLAYOUT: {
          if ("layout/dialog_out_layout_0".equals(tag)) {
            return new DialogOutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_out_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIP: {
          if ("layout/dialog_vip_0".equals(tag)) {
            return new DialogVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILE: {
          if ("layout/fragment_file_0".equals(tag)) {
            return new FragmentFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHIS: {
          if ("layout/fragment_his_0".equals(tag)) {
            return new FragmentHisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_his is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINK: {
          if ("layout/fragment_link_0".equals(tag)) {
            return new FragmentLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKING: {
          if ("layout/fragment_link_ing_0".equals(tag)) {
            return new FragmentLinkIngBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_ing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILE: {
          if ("layout/item_file_0".equals(tag)) {
            return new ItemFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHIS: {
          // Example: a root tagged layout/item_file_0 but passed with R.layout.item_his reaches
          // this case and throws, since only layout/item_his_0 builds ItemHisBindingImpl.
          if ("layout/item_his_0".equals(tag)) {
            return new ItemHisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_his is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown ids: every one of the fourteen cases either returns or throws.
    return null;
  }

  /**
   * Always answers null, whatever views or layoutId it is given.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // no layout of the app has merge tags
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag not in the table both give 0, the same value as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: BR.page (13) gives "page"; SparseArray.get gives null for an id with no entry, so
    // an unknown id comes back null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, holding a fresh base adapters mapper; the capacity of 1 fits
    // that single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built the first time convertBrIdToString reads sKeys, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Seven entries, one per BR constant; an id added to BR needs a line here before
     * convertBrIdToString can name it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.onClickItem, "onClickItem");
      sKeys.put(BR.onDeviceClickListener, "onDeviceClickListener");
      sKeys.put(BR.onclickAdd, "onclickAdd");
      sKeys.put(BR.page, "page");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.vm, "vm");
    }
  }

  /**
   * Built on the first getLayoutId call with a non-null tag. Keys are the exact root tags that
   * getDataBinder accepts and values are layout resource ids, so a tag and its layout must change
   * together in both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_login_0", com.velnerel.screencasti.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.velnerel.screencasti.R.layout.activity_main);
      sKeys.put("layout/dialog_clicen_0", com.velnerel.screencasti.R.layout.dialog_clicen);
      sKeys.put("layout/dialog_out_layout_0", com.velnerel.screencasti.R.layout.dialog_out_layout);
      sKeys.put("layout/dialog_vip_0", com.velnerel.screencasti.R.layout.dialog_vip);
      sKeys.put("layout/fragment_file_0", com.velnerel.screencasti.R.layout.fragment_file);
      sKeys.put("layout/fragment_his_0", com.velnerel.screencasti.R.layout.fragment_his);
      sKeys.put("layout/fragment_link_0", com.velnerel.screencasti.R.layout.fragment_link);
      sKeys.put("layout/fragment_link_ing_0", com.velnerel.screencasti.R.layout.fragment_link_ing);
      sKeys.put("layout/fragment_mine_0", com.velnerel.screencasti.R.layout.fragment_mine);
      sKeys.put("layout/fragment_vip_0", com.velnerel.screencasti.R.layout.fragment_vip);
      sKeys.put("layout/item_file_0", com.velnerel.screencasti.R.layout.item_file);
      sKeys.put("layout/item_good_0", com.velnerel.screencasti.R.layout.item_good);
      sKeys.put("layout/item_his_0", com.velnerel.screencasti.R.layout.item_his);
    }
  }
}
