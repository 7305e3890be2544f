/*
 * Resolves a layout value and a view's tag to a ViewDataBinding for seven layouts. getDataBinder
 * maps the incoming value through INTERNAL_LAYOUT_ID_LOOKUP to a local code, then checks that the
 * view's tag names the same layout before constructing the matching binding class. getLayoutId
 * goes the other way, from tag text to R.layout value, through InnerLayoutIdLookup. Both tables
 * are filled in static initializers and only read later, so each layout's R.layout key, local code
 * and tag text must agree across them.
 */
package com.lanlalin.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.databinding.ActivityNoToolbarTemplateBindingImpl;
import com.lanlalin.common.databinding.CommonItemListDiffLayoutWithoutRefBindingImpl;
import com.lanlalin.common.databinding.CommonItemListLayoutWithoutRefBindingImpl;
import com.lanlalin.common.databinding.DataListViewBindingImpl;
import com.lanlalin.common.databinding.DiffDataListViewBindingImpl;
import com.lanlalin.common.databinding.DiffPageListLayoutBindingImpl;
import com.lanlalin.common.databinding.PageListViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout outside this table.
   */
  private static final int LAYOUT_ACTIVITYNOTOOLBARTEMPLATE = 1;

  private static final int LAYOUT_COMMONITEMLISTDIFFLAYOUTWITHOUTREF = 2;

  private static final int LAYOUT_COMMONITEMLISTLAYOUTWITHOUTREF = 3;

  private static final int LAYOUT_DATALISTVIEW = 4;

  private static final int LAYOUT_DIFFDATALISTVIEW = 5;

  private static final int LAYOUT_DIFFPAGELISTLAYOUT = 6;

  private static final int LAYOUT_PAGELISTVIEW = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_toolbar_template, LAYOUT_ACTIVITYNOTOOLBARTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_list_diff_layout_without_ref, LAYOUT_COMMONITEMLISTDIFFLAYOUTWITHOUTREF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_list_layout_without_ref, LAYOUT_COMMONITEMLISTLAYOUTWITHOUTREF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_list_view, LAYOUT_DATALISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diff_data_list_view, LAYOUT_DIFFDATALISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diff_page_list_layout, LAYOUT_DIFFPAGELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_list_view, LAYOUT_PAGELISTVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below; the list only names other mappers, and this
    // class does not call them itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanlalin.messager.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.data_list_view maps to 4, after which the view's tag must equal
    // "layout/data_list_view_0" or an IllegalArgumentException is thrown; a value absent from the
    // table maps to 0, skips the tag checks and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout with an untagged view throws, unlike an unknown layout, which returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNOTOOLBARTEMPLATE: {
          // equals is called on the literal, so a tag that is not a String is compared without a
          // cast and simply fails the test.
          if("layout/activity_no_toolbar_template_0".equals(tag)) {
            return new ActivityNoToolbarTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_toolbar_template is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMLISTDIFFLAYOUTWITHOUTREF: {
          if("layout/common_item_list_diff_layout_without_ref_0".equals(tag)) {
            return new CommonItemListDiffLayoutWithoutRefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_list_diff_layout_without_ref is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMLISTLAYOUTWITHOUTREF: {
          if("layout/common_item_list_layout_without_ref_0".equals(tag)) {
            return new CommonItemListLayoutWithoutRefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_list_layout_without_ref is invalid. Received: " + tag);
        }
        case  LAYOUT_DATALISTVIEW: {
          if("layout/data_list_view_0".equals(tag)) {
            return new DataListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIFFDATALISTVIEW: {
          if("layout/diff_data_list_view_0".equals(tag)) {
            return new DiffDataListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diff_data_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIFFPAGELISTLAYOUT: {
          if("layout/diff_page_list_layout_0".equals(tag)) {
            return new DiffPageListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diff_page_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGELISTVIEW: {
          if("layout/page_list_view_0".equals(tag)) {
            return new PageListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_list_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Testing tmpVal for null matters because returning it directly would unbox null and throw
    // NullPointerException; "layout/page_list_view_0" returns R.layout.page_list_view, while
    // "layout/page_list_view" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for a known layout with a tagged first view the method falls
      // through to null; only an untagged first view throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id other than 0, 1 or 2 yields null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The JVM initializes a nested class only on its first use, so this table is filled on the first
   * convertBrIdToString call rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ViewModel");
      sKeys.put(2, "item");
    }
  }

  /**
   * Filled on the first getLayoutId call with a non-null tag. Each key is the tag text that
   * getDataBinder checks, paired with the R.layout value that INTERNAL_LAYOUT_ID_LOOKUP is keyed
   * on, so editing one table needs the same edit in the other and in the switch.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_no_toolbar_template_0", R.layout.activity_no_toolbar_template);
      sKeys.put("layout/common_item_list_diff_layout_without_ref_0", R.layout.common_item_list_diff_layout_without_ref);
      sKeys.put("layout/common_item_list_layout_without_ref_0", R.layout.common_item_list_layout_without_ref);
      sKeys.put("layout/data_list_view_0", R.layout.data_list_view);
      sKeys.put("layout/diff_data_list_view_0", R.layout.diff_data_list_view);
      sKeys.put("layout/diff_page_list_layout_0", R.layout.diff_page_list_layout);
      sKeys.put("layout/page_list_view_0", R.layout.page_list_view);
    }
  }
}
