/*
 * Maps data binding layout and variable ids for this module and lists two other mappers as
 * dependencies. Its layout tables are empty, so both getDataBinder overloads return null and
 * getLayoutId returns 0 for every input. Only convertBrIdToString has data, and it names variable
 * ids 0 to 58.
 */
package com.lanlalin.greendao;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Empty, so get returns its default of 0 for any layout id, which skips the tag check and every
   * switch case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below, and a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lanlalin.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get yields null for an id not put in the static block: 5 gives "viewModel",
    // while 59 gives null.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int tag = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive tag would require a tagged root view, but tag is always 0 here, so no exception
    // is thrown and the default branch returns null.
    if (tag > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch(tag) {
      default:
        return null;
    }
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Missing tags, which here means every tag, map to 0 instead of unboxing a null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    int tag = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked.
    if (tag > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch(tag) {
      default:
        return null;
    }
  }

  private static class InnerBrLookup {
    /**
     * Filled once by the static block on first access to sKeys; ids run from 0 to 58 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(60);

  static {
      sKeys.put(0, "_all");
      sKeys.put(1, "showEmptyView");
      sKeys.put(2, "item");
      sKeys.put(3, "refreshing");
      sKeys.put(4, "emptyText");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "ViewModel");
      sKeys.put(7, "loadingMore");
      sKeys.put(8, "isRecommend");
      sKeys.put(9, "resourceId");
      sKeys.put(10, "hasPurchase");
      sKeys.put(11, "remainingDays");
      sKeys.put(12, "videoId");
      sKeys.put(13, "gameTitle");
      sKeys.put(14, "activityFlag");
      sKeys.put(15, "youtubeUrl");
      sKeys.put(16, "price");
      sKeys.put(17, "suitPrice");
      sKeys.put(18, "details");
      sKeys.put(19, "videoTime");
      sKeys.put(20, "id");
      sKeys.put(21, "iconUrl");
      sKeys.put(22, "tag");
      sKeys.put(23, "gameDetail");
      sKeys.put(24, "images");
      sKeys.put(25, "limitedTimes");
      sKeys.put(26, "nickName");
      sKeys.put(27, "authorInfo");
      sKeys.put(28, "gameCoverPic");
      sKeys.put(29, "videoPic");
      sKeys.put(30, "authorName");
      sKeys.put(31, "expire");
      sKeys.put(32, "name");
      sKeys.put(33, "typeId");
      sKeys.put(34, "status");
      sKeys.put(35, "releaseTime");
      sKeys.put(36, "dislikeNumber");
      sKeys.put(37, "featuredPlay");
      sKeys.put(38, "title");
      sKeys.put(39, "evaluateStatus");
      sKeys.put(40, "videoUrl");
      sKeys.put(41, "bannerPic");
      sKeys.put(42, "suitId");
      sKeys.put(43, "alias");
      sKeys.put(44, "currency");
      sKeys.put(45, "isActivity");
      sKeys.put(46, "buySuccess");
      sKeys.put(47, "gameId");
      sKeys.put(48, "quantity");
      sKeys.put(49, "sex");
      sKeys.put(50, "isNew");
      sKeys.put(51, "authorId");
      sKeys.put(52, "isPublish");
      sKeys.put(53, "tagName");
      sKeys.put(54, "occupyPosition");
      sKeys.put(55, "playAmount");
      sKeys.put(56, "authorPicUrl");
      sKeys.put(57, "orderField");
      sKeys.put(58, "likeNumber");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
