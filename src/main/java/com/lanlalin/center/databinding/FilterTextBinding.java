/*
 * Binds one filter chip, a text view with an arrow icon beside it, to a FilterItem2. Two
 * observables feed it: the item itself in slot 0 and its selected-id list in slot 1, both reported
 * through onFieldChange into dirtyFlags. Whenever anything changed, executeBindings refreshes the
 * text color and border from the filter id and the selected ids. It refreshes the name, arrow
 * drawable, click commands and text-or-icon visibility only when the item changed or everything
 * was invalidated.
 */
package com.lanlalin.center.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.center.BR;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.center.view.widget.filter.FilterInfo;
import com.lanlalin.center.view.widget.filter.FilterItem2;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class FilterTextBinding extends BaseFilterTextBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 means the item changed, 0x2 its selected-id list changed, and 0x4 a full refresh.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final FrameLayout flRoot;

  @NonNull
  private final ImageView ivIcon;

  public FilterTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  /**
   * Only BR._all counts; a notification for a single property returns false and schedules nothing.
   */
  private boolean onFilterItemChanged(FilterItem2 filterItem, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    return true;
  }

  /**
   * A list change marks only 0x2, which refreshes color and border but not the text, arrow or
   * visibility.
   */
  private boolean onFilterListChanged(ObservableArrayList<Integer> filterList, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    return true;
  }

  /**
   * Registering before storing moves slot 0's listener to the new item, so the old item stops
   * triggering rebinds; a null item just drops the listener.
   */
  public void setFilterItem(@Nullable FilterItem2 FilterItem) {
    updateRegistration(0, FilterItem);
    this.filterItem = FilterItem;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.filterItem);
    super.requestRebind();
  }

  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    FilterItem2 filterItem = this.filterItem;
    boolean filterItemExpanded = false;
    boolean filterItemShowIcon = false;
    Drawable borderDrawable = null;
    Drawable arrowDrawable = null;
    String filterName = null;
    int textColor = 0;
    int textVisibility = 0;
    int iconVisibility = 0;
    ReplyCommand filterItemClickCommand = null;

    if ((dirtyFlags & 0x7L) != 0) {
      // Mask 0x5 means the item changed or a full refresh was requested; a list change alone (0x2)
      // skips the expanded state, click command and arrow.
      if ((dirtyFlags & 0x5L) != 0) {

        if (filterItem != null) {
          // read filterItem.isExpanded()
          filterItemExpanded = filterItem.isExpanded();
          // read filterItem.getClickCommand()
          filterItemClickCommand = filterItem.getClickCommand();
        }


        // Bit 0x100 marks an expanded item and 0x80 a collapsed one; only 0x80 leads to reading
        // isShowIcon below.
        if((dirtyFlags & 0x5L) != 0) {
          if(filterItemExpanded) {
              dirtyFlags |= 0x100L;
          }
          else {
              dirtyFlags |= 0x80L;
          }
        }

          arrowDrawable = ViewReturnTextUtils.getArrowDrawable(filterItemExpanded);
      }
      FilterInfo filterInfo = null;
      ObservableArrayList<Integer> selectedIds = null;
      if (filterItem != null) {
        // read filterItem.getFilterInfo()
        filterInfo = filterItem.getFilterInfo();
        // read filterItem.getSelectedIds()
        selectedIds = filterItem.getSelectedIds();
      }
      // Registered again on every pass, so if the item starts returning a different list, the
      // listener moves to it.
      updateRegistration(1, selectedIds);

      // With no filter info the id stays 0, and color and border are still computed for that id.
      int filterId = 0;
      if (filterInfo != null) {
        // read filterItem.getFilterInfo().getId()
        filterId = filterInfo.getId();
      }
      textColor = ViewReturnTextUtils.getSelectedTextColor(filterId, selectedIds);
      borderDrawable = ViewReturnTextUtils.getSelectedBorderDrawable(filterId, selectedIds);

      if ((dirtyFlags & 0x5L) != 0 && filterInfo != null) {
        // read filterItem.getFilterInfo().getName()
        filterName = filterInfo.getName();
      }
    }
    // Example: for a collapsed item whose isShowIcon returns false, the text is VISIBLE and the
    // icon GONE. An expanded item never reads isShowIcon, so its text is GONE and its icon
    // VISIBLE.
    if ((dirtyFlags & 0x80L) != 0 && filterItem != null) {
      // read filterItem.isShowIcon()
      filterItemShowIcon = filterItem.isShowIcon();
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // an expanded item always shows the icon in place of the text
      if (filterItemExpanded) {
        filterItemShowIcon = true;
      }
      dirtyFlags |= filterItemShowIcon ? 80L : 40L;
      textVisibility = filterItemShowIcon ? View.GONE : View.VISIBLE;
      iconVisibility = filterItemShowIcon ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x7L) != 0) {

      ViewBindingAdapter.setBackground(this.tvFilter, borderDrawable);
      this.tvFilter.setTextColor(textColor);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.tvFilter, filterName);
      this.tvFilter.setVisibility(textVisibility);
      ViewBindingAdapters.clickCommand(this.tvFilter, filterItemClickCommand, true, 0);
      ImageViewBindingAdapter.setImageDrawable(this.ivIcon, arrowDrawable);
      this.ivIcon.setVisibility(iconVisibility);
      ViewBindingAdapters.clickCommand(this.ivIcon, filterItemClickCommand, false, 0);
    }
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFilterItemChanged((FilterItem2) object, fieldId);
      case 1 :
        return onFilterListChanged((ObservableArrayList<Integer>) object, fieldId);
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.filterItem == variableId) {
      setFilterItem((FilterItem2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * A local field count of 2 reserves the slots for the item and its list. No ids map is used, so
   * all three views (root frame at 0, text at 1, icon at 2) are found by tag and then have those
   * tags cleared. invalidateAll makes the first pass bind everything.
   */
  private FilterTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (AppCompatTextView) bindings[1]
        );
    this.tvFilter.setTag(null);
    this.flRoot = (FrameLayout) bindings[0];
    this.flRoot.setTag(null);
    this.ivIcon = (ImageView) bindings[2];
    this.ivIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
