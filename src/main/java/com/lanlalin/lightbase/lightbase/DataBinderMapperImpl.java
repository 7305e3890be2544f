/*
 * Lets the data-binding runtime turn an inflated lightbase layout into its binding object, and a
 * layout tag back into a resource id. getDataBinder maps the resource id to a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP, then reads the root view's tag to pick the binding class.
 * getLayoutId goes from tag to id through InnerLayoutIdLookup. The two tables are separate, so a
 * layout added to only one is found in one direction only.
 */
package com.lanlalin.lightbase.lightbase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.lightbase.lightbase.databinding.PopupMenuWindowBinding;
import com.lanlalin.lightbase.lightbase.databinding.ProfileToolbarBindingImpl;
import com.lanlalin.lightbase.lightbase.databinding.ToolbarBinding;
import com.lanlalin.lightbase.lightbase.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binds lightbase's layouts to their binding classes, as the data-binding build generates for a
 * module (com.lanlalin.home's mapper names it among its dependencies): the simple toolbar that
 * other modules' pages include.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get answers 0 for an id it does not hold, and
   * getDataBinder reads 0 as "not this module's layout".
   */
  private static final int LAYOUT_LIGHTBASESIMPLETOOLBARVIEW = 1;

  private static final int LAYOUT_LIGHTBASEPOPUPMENUWINDOW = 2;

  private static final int LAYOUT_LIGHTBASEHOMETOOLBAR = 3;

  private static final int LAYOUT_LIGHTBASETOOLBAR = 4;

  /**
   * Maps each resource id to its local number; a layout missing here is never bound by this
   * mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lightbase_simple_toolbar_view, LAYOUT_LIGHTBASESIMPLETOOLBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lightbase_popup_menu_window, LAYOUT_LIGHTBASEPOPUPMENUWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lightbase_home_toolbar, LAYOUT_LIGHTBASEHOMETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lightbase_tool_bar, LAYOUT_LIGHTBASETOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.lightbase_tool_bar gives 4, while another module's layout id gives 0 and
    // reaches return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root's tag names the processed layout variant, such as "layout/lightbase_tool_bar_0",
      // and it is what picks the binding class below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of these three checks needs the local number and its matching tag together.
      if (localizedLayoutId == LAYOUT_LIGHTBASEPOPUPMENUWINDOW && "layout/lightbase_popup_menu_window_0".equals(tag)) {
        return new PopupMenuWindowBinding(component, view);
      }
      if (localizedLayoutId == LAYOUT_LIGHTBASEHOMETOOLBAR && "layout/lightbase_home_toolbar_0".equals(tag)) {
        return new ToolbarBindingImpl(component, view);
      }
      if (localizedLayoutId == LAYOUT_LIGHTBASETOOLBAR && "layout/lightbase_tool_bar_0".equals(tag)) {
        return new ProfileToolbarBindingImpl(component, view);
      }
      if ("layout/lightbase_simple_toolbar_view_0".equals(tag)) {
        return new ToolbarBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for lightbase_simple_toolbar_view is invalid. Received: " + tag);
    }
    // Null means the layout is not one of this module's.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Answers null for every id; every binding here is built from a single root view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Example: "layout/lightbase_home_toolbar_0" gives R.layout.lightbase_home_toolbar, while a
    // null or unknown tag gives 0.
    Integer tmpVal = tag == null ? null : InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Turns a binding-variable id into its name; an id not in the table gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of three other modules, listed so that a merged lookup covers their layouts as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanlalin.center.DataBinderMapperImpl());
    result.add(new com.lanlalin.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in nested classes, so each table is filled only when its lookup is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BindingVariables.allId, "_all");
      sKeys.put(BindingVariables.viewModelId, "ViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/lightbase_simple_toolbar_view_0", R.layout.lightbase_simple_toolbar_view);
      sKeys.put("layout/lightbase_popup_menu_window_0", R.layout.lightbase_popup_menu_window);
      sKeys.put("layout/lightbase_home_toolbar_0", R.layout.lightbase_home_toolbar);
      sKeys.put("layout/lightbase_tool_bar_0", R.layout.lightbase_tool_bar);
    }
  }
}
