/*
 * Resolves data-binding objects for the redeem module's layouts. A layout resource id is turned
 * into a small local code through layoutCodeByResId. The root view's tag is then checked against
 * the expected "layout/<name>_0" string, and the matching binding class is built from the
 * component and view. getLayoutId runs the reverse path, from a tag string to a resource id,
 * through RedeemLayoutIdMap, and convertBrIdToString turns a binding property id into its name
 * through RedeemBrIdMap. All tables are filled once in static initializers and only read
 * afterwards.
 */
package com.lanlalin.redeem;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.lanlalin.redeem.databinding.DialogRewardBindingImpl;
import com.lanlalin.redeem.databinding.FragmentRedeemSevenTaskBindingImpl;
import com.lanlalin.redeem.databinding.GoodsItemBindingImpl;
import com.lanlalin.redeem.databinding.HearItemBindingImpl;
import com.lanlalin.redeem.databinding.ItemRedeemGoodsBindingImpl;
import com.lanlalin.redeem.databinding.PageLoadingBindingImpl;
import com.lanlalin.redeem.databinding.RecyclerBindingImpl;
import com.lanlalin.redeem.databinding.RedeemDialogBindingImpl;
import com.lanlalin.redeem.databinding.RedeemFragmentBinding;
import com.lanlalin.redeem.databinding.RedeemFragmentBinding2;
import com.lanlalin.redeem.databinding.RedeemGoodsItemBinding;
import com.lanlalin.redeem.databinding.RedeemGoodsListBindingImpl;
import com.lanlalin.redeem.databinding.RedeemHearBinding;
import com.lanlalin.redeem.databinding.RedeemItemBindingImpl;
import com.lanlalin.redeem.databinding.SevenTaskItemBinding2;
import com.lanlalin.redeem.databinding.SevenTaskRewardItemBinding;
import com.lanlalin.redeem.databinding.TaskItemBinding;
import com.lanlalin.redeem.databinding.TaskRewardBindingImpl;
import com.lanlalin.redeem.databinding.TaskRewardBindingImpl2;
import com.lanlalin.redeem.databinding.TaskRewardItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state; every method reads the static tables below or builds new objects, so
 * any two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 21 without gaps, and 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, which getDataBinder reads as "not a layout of
   * this module". Adding a layout needs a new code here, an entry in layoutCodeByResId, a case in
   * the switch and an entry in RedeemLayoutIdMap.
   */
  private static final int LAYOUT_FRAGMENTREDEEMHEARLAYOUTREDEEM = 1;
  private static final int LAYOUT_FRAGMENTREDEEMREDEEM = 2;
  private static final int LAYOUT_FRAGMENTREDEEMREDEEMTASK = 3;
  private static final int LAYOUT_FRAGMENTREDEEMSEVENTASK = 4;
  private static final int LAYOUT_FRAGMENTREDEEMSEVENTASKHEADERPROGRESS = 5;
  private static final int LAYOUT_FRAGMENTREDEEMTASK = 6;
  private static final int LAYOUT_REDEEMACQUISTIONLISTLAYOUT = 7;
  private static final int LAYOUT_REDEEMDIALOGACQUISITIONLIST = 8;
  private static final int LAYOUT_REDEEMDIALOGACTIVITYDESCRIPTION = 9;
  private static final int LAYOUT_REDEEMDIALOGGOODSEXPIRESCREEN = 10;
  private static final int LAYOUT_REDEEMDIALOGGOODSSCREEN = 11;
  private static final int LAYOUT_REDEEMDIALOGSEVENTASKLISTITEM = 12;
  private static final int LAYOUT_REDEEMDIALOGSEVENTASKREWARDLIST = 13;
  private static final int LAYOUT_REDEEMITEMACQUISITIONGOODS = 14;
  private static final int LAYOUT_REDEEMITEMREDEEMACTIVITY = 15;
  private static final int LAYOUT_REDEEMITEMSEVENTASKACTIVITY = 16;
  private static final int LAYOUT_REDEEMITEMTASKACTIVITY = 17;
  private static final int LAYOUT_REDEEMLAYOUTREWARDSEVENTASKITEM = 18;
  private static final int LAYOUT_REDEEMLAYOUTREWARDTASKITEM = 19;
  private static final int LAYOUT_REDEEMREDEEMACTIVITYLISTLAYOUT = 20;
  private static final int LAYOUT_REDEEMREDEEMACTIVITYSEVENLISTLAYOUT = 21;

  /**
   * Maps each R.layout id to its local code; resource ids are large and not contiguous, so a
   * sparse array is used instead of indexing a plain array by id.
   */
  private static final SparseIntArray layoutCodeByResId;

  static {
    // Capacity 21 matches the 21 put calls below, so the array is sized for every entry up front.
    layoutCodeByResId = new SparseIntArray(21);
    // Each line pairs exactly one resource with one code; giving two resources the same code would
    // send both to the same case of the switch.
    layoutCodeByResId.put(R.layout.fragment_redeem_hear_layout_redeem, LAYOUT_FRAGMENTREDEEMHEARLAYOUTREDEEM);
    layoutCodeByResId.put(R.layout.fragment_redeem_redeem, LAYOUT_FRAGMENTREDEEMREDEEM);
    layoutCodeByResId.put(R.layout.fragment_redeem_redeem_task, LAYOUT_FRAGMENTREDEEMREDEEMTASK);
    layoutCodeByResId.put(R.layout.fragment_redeem_seven_task, LAYOUT_FRAGMENTREDEEMSEVENTASK);
    layoutCodeByResId.put(R.layout.fragment_redeem_seven_task_header_progress, LAYOUT_FRAGMENTREDEEMSEVENTASKHEADERPROGRESS);
    layoutCodeByResId.put(R.layout.fragment_redeem_task, LAYOUT_FRAGMENTREDEEMTASK);
    layoutCodeByResId.put(R.layout.redeem_acquistion_list_layout, LAYOUT_REDEEMACQUISTIONLISTLAYOUT);
    layoutCodeByResId.put(R.layout.redeem_dialog_acquisition_list, LAYOUT_REDEEMDIALOGACQUISITIONLIST);
    layoutCodeByResId.put(R.layout.redeem_dialog_activity_description, LAYOUT_REDEEMDIALOGACTIVITYDESCRIPTION);
    layoutCodeByResId.put(R.layout.redeem_dialog_goods_expire_screen, LAYOUT_REDEEMDIALOGGOODSEXPIRESCREEN);
    layoutCodeByResId.put(R.layout.redeem_dialog_goods_screen, LAYOUT_REDEEMDIALOGGOODSSCREEN);
    layoutCodeByResId.put(R.layout.redeem_dialog_seven_task_list_item, LAYOUT_REDEEMDIALOGSEVENTASKLISTITEM);
    layoutCodeByResId.put(R.layout.redeem_dialog_seven_task_reward_list, LAYOUT_REDEEMDIALOGSEVENTASKREWARDLIST);
    layoutCodeByResId.put(R.layout.redeem_item_acquisition_goods, LAYOUT_REDEEMITEMACQUISITIONGOODS);
    layoutCodeByResId.put(R.layout.redeem_item_redeem_activity, LAYOUT_REDEEMITEMREDEEMACTIVITY);
    layoutCodeByResId.put(R.layout.redeem_item_seven_task_activity, LAYOUT_REDEEMITEMSEVENTASKACTIVITY);
    layoutCodeByResId.put(R.layout.redeem_item_task_activity, LAYOUT_REDEEMITEMTASKACTIVITY);
    layoutCodeByResId.put(R.layout.redeem_layout_reward_seven_task_item, LAYOUT_REDEEMLAYOUTREWARDSEVENTASKITEM);
    layoutCodeByResId.put(R.layout.redeem_layout_reward_task_item, LAYOUT_REDEEMLAYOUTREWARDTASKITEM);
    layoutCodeByResId.put(R.layout.redeem_redeem_activity_list_layout, LAYOUT_REDEEMREDEEMACTIVITYLISTLAYOUT);
    layoutCodeByResId.put(R.layout.redeem_redeem_activity_seven_list_layout, LAYOUT_REDEEMREDEEMACTIVITYSEVENLISTLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 11 equals the number of add calls, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // A new instance of each mapper is created on every call and the list is not cached, so
    // repeated calls return distinct lists.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.spannable.DataBinderMapperImpl());
    result.add(new com.lanlalin.center.DataBinderMapperImpl());
    result.add(new com.lanlalin.common.DataBinderMapperImpl());
    result.add(new com.lanlalin.file.DataBinderMapperImpl());
    result.add(new com.lanlalin.greendao.DataBinderMapperImpl());
    // com.lanlalin.libres holds resources only (no bound layouts), so it has no mapper to add.
    result.add(new com.lanlalin.messager.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new zlc.season.rxdownload4.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An id missing from the table yields 0. For example, a layout belonging to another module
    // gives 0, skips the whole block and ends in the null return at the bottom.
    int localizedLayoutId = layoutCodeByResId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout name and variant suffix that each case compares
      // against; it is compared with String.equals, so a tag that is not a String never matches.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so the method throws here
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its own layout; any other tag, such as one ending
      // in "_1", reaches that case's IllegalArgumentException, which names the layout and the tag
      // received. Trace: R.layout.fragment_redeem_seven_task gives code 4, the tag
      // "layout/fragment_redeem_seven_task_0" matches, and a FragmentRedeemSevenTaskBindingImpl is
      // returned.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTREDEEMHEARLAYOUTREDEEM: {
          if("layout/fragment_redeem_hear_layout_redeem_0".equals(tag)) {
            return new HearItemBindingImpl(component, view);
          }
          // Reached when the tag names a different layout or variant than the id that was passed
          // in.
          throw new IllegalArgumentException("The tag for fragment_redeem_hear_layout_redeem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMREDEEM: {
          if("layout/fragment_redeem_redeem_0".equals(tag)) {
            // fragment_redeem_redeem is bound by RedeemFragmentBinding2, while
            // fragment_redeem_redeem_task below uses RedeemFragmentBinding; binding class names do
            // not follow layout names, so read each case rather than the class name when changing
            // one.
            return new RedeemFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_redeem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMREDEEMTASK: {
          if("layout/fragment_redeem_redeem_task_0".equals(tag)) {
            return new RedeemFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_redeem_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMSEVENTASK: {
          if("layout/fragment_redeem_seven_task_0".equals(tag)) {
            return new FragmentRedeemSevenTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_seven_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMSEVENTASKHEADERPROGRESS: {
          if("layout/fragment_redeem_seven_task_header_progress_0".equals(tag)) {
            // The header progress layout of the seven-task fragment is bound by
            // SevenTaskItemBinding2.
            return new SevenTaskItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_seven_task_header_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMTASK: {
          if("layout/fragment_redeem_task_0".equals(tag)) {
            // fragment_redeem_task is bound by RedeemHearBinding, whereas
            // fragment_redeem_hear_layout_redeem above uses HearItemBindingImpl.
            return new RedeemHearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_task is invalid. Received: " + tag);
        }
        case  LAYOUT_REDEEMACQUISTIONLISTLAYOUT: {
          if("layout/redeem_acquistion_list_layout_0".equals(tag)) {
            return new RecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redeem_acquistion_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REDEEMDIALOGACQUISITIONLIST: {
          if("layout/redeem_dialog_acquisition_list_0".equals(tag)) {
            return new RedeemGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redeem_dialog_acquisition_list is invalid. Received: " + tag);
        }
        case  LAYOUT_REDEEMDIALOGACTIVITYDESCRIPTION: {
          if("layout/redeem_dialog_activity_description_0".equals(tag)) {
            return new RedeemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redeem_dialog_activity_description is invalid. Received: " + tag);
        }
        case  LAYOUT_REDEEMDIALOGGOODSEXPIRESCREEN: {
          if("layout/redeem_dialog_goods_expire_screen_0".equals(tag)) {
            // The expire screen dialog is bound by RedeemGoodsItemBinding, while the plain goods
            // screen in the next case uses ItemRedeemGoodsBindingImpl.
            return new RedeemGoodsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for redeem_dialog_goods_expire_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_REDEEMDIALOGGOODSSCREEN: {
          if("layout/redeem_dialog_goods_screen_0".equals(tag)) {
            return new ItemRedeemGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redeem_dialog_goods_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_REDEEMDIALOGSEVENTASKLISTITEM: {
          if("layout/redeem_dialog_seven_task_list_item_0".equals(tag)) {
            // The seven-task list item dialog uses TaskRewardBindingImpl;
            // redeem_item_seven_task_activity further down uses TaskRewardBindingImpl2.
            return new TaskRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redeem_dialog_seven_task_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REDEEMDIALOGSEVENTASKREWARDLIST: {
          if("layout/redeem_dialog_seven_task_reward_list_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redeem_dialog_seven_task_reward_list is invalid. Received: " + tag);
        }
        case  LAYOUT_REDEEMITEMACQUISITIONGOODS: {
          if("layout/redeem_item_acquisition_goods_0".equals(tag)) {
            return new GoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redeem_item_acquisition_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_REDEEMITEMREDEEMACTIVITY: {
          if("layout/redeem_item_redeem_activity_0".equals(tag)) {
            return new RedeemItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redeem_item_redeem_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REDEEMITEMSEVENTASKACTIVITY: {
          if("layout/redeem_item_seven_task_activity_0".equals(tag)) {
            return new TaskRewardBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for redeem_item_seven_task_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REDEEMITEMTASKACTIVITY: {
          if("layout/redeem_item_task_activity_0".equals(tag)) {
            return new TaskItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for redeem_item_task_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REDEEMLAYOUTREWARDSEVENTASKITEM: {
          if("layout/redeem_layout_reward_seven_task_item_0".equals(tag)) {
            return new SevenTaskRewardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for redeem_layout_reward_seven_task_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REDEEMLAYOUTREWARDTASKITEM: {
          if("layout/redeem_layout_reward_task_item_0".equals(tag)) {
            return new TaskRewardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redeem_layout_reward_task_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REDEEMREDEEMACTIVITYLISTLAYOUT: {
          if("layout/redeem_redeem_activity_list_layout_0".equals(tag)) {
            return new PageLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redeem_redeem_activity_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REDEEMREDEEMACTIVITYSEVENLISTLAYOUT: {
          if("layout/redeem_redeem_activity_seven_list_layout_0".equals(tag)) {
            // Code 21 is bound by the same PageLoadingBindingImpl class as code 20; only the
            // accepted tag differs between the two cases.
            return new PageLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redeem_redeem_activity_seven_list_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside this module's table; unlike a known id with a bad or missing
    // tag, no exception is thrown.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // Tags match as whole strings, suffix included: "layout/fragment_redeem_task_0" yields
    // R.layout.fragment_redeem_task, while the same name ending in "_1" is absent and yields 0.
    Integer tmpVal = RedeemLayoutIdMap.layoutIdByName.get(tag);
    // Testing for null before the ternary keeps a missing entry from unboxing a null Integer,
    // which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an id below 0 or above 142 gives
    // null rather than an exception.
    String tmpVal = RedeemBrIdMap.brNameById.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // With no views there is no root tag to check, so null is returned at once.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only views[0] is inspected, and only for the presence of a tag; no binding is built from a
    // view array here, so every path that does not throw returns null.
    int localizedLayoutId = layoutCodeByResId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Keeping the tag table in its own nested class means it is built on the first call of
   * getLayoutId, not when the outer class loads.
   */
  private static class RedeemLayoutIdMap {
    /**
     * With the default load factor, an initial capacity of 21 gives a table of 32 slots and a
     * resize threshold of 24, so the 21 entries fit without rehashing. Keys must stay identical to
     * the tag strings in getDataBinder's switch, or the two lookups will disagree.
     */
    static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(21);

    static {
      layoutIdByName.put("layout/fragment_redeem_hear_layout_redeem_0", R.layout.fragment_redeem_hear_layout_redeem);
      layoutIdByName.put("layout/fragment_redeem_redeem_0", R.layout.fragment_redeem_redeem);
      layoutIdByName.put("layout/fragment_redeem_redeem_task_0", R.layout.fragment_redeem_redeem_task);
      layoutIdByName.put("layout/fragment_redeem_seven_task_0", R.layout.fragment_redeem_seven_task);
      layoutIdByName.put("layout/fragment_redeem_seven_task_header_progress_0", R.layout.fragment_redeem_seven_task_header_progress);
      layoutIdByName.put("layout/fragment_redeem_task_0", R.layout.fragment_redeem_task);
      layoutIdByName.put("layout/redeem_acquistion_list_layout_0", R.layout.redeem_acquistion_list_layout);
      layoutIdByName.put("layout/redeem_dialog_acquisition_list_0", R.layout.redeem_dialog_acquisition_list);
      layoutIdByName.put("layout/redeem_dialog_activity_description_0", R.layout.redeem_dialog_activity_description);
      layoutIdByName.put("layout/redeem_dialog_goods_expire_screen_0", R.layout.redeem_dialog_goods_expire_screen);
      layoutIdByName.put("layout/redeem_dialog_goods_screen_0", R.layout.redeem_dialog_goods_screen);
      layoutIdByName.put("layout/redeem_dialog_seven_task_list_item_0", R.layout.redeem_dialog_seven_task_list_item);
      layoutIdByName.put("layout/redeem_dialog_seven_task_reward_list_0", R.layout.redeem_dialog_seven_task_reward_list);
      layoutIdByName.put("layout/redeem_item_acquisition_goods_0", R.layout.redeem_item_acquisition_goods);
      layoutIdByName.put("layout/redeem_item_redeem_activity_0", R.layout.redeem_item_redeem_activity);
      layoutIdByName.put("layout/redeem_item_seven_task_activity_0", R.layout.redeem_item_seven_task_activity);
      layoutIdByName.put("layout/redeem_item_task_activity_0", R.layout.redeem_item_task_activity);
      layoutIdByName.put("layout/redeem_layout_reward_seven_task_item_0", R.layout.redeem_layout_reward_seven_task_item);
      layoutIdByName.put("layout/redeem_layout_reward_task_item_0", R.layout.redeem_layout_reward_task_item);
      layoutIdByName.put("layout/redeem_redeem_activity_list_layout_0", R.layout.redeem_redeem_activity_list_layout);
      layoutIdByName.put("layout/redeem_redeem_activity_seven_list_layout_0", R.layout.redeem_redeem_activity_seven_list_layout);
    }
  }

  /**
   * Loaded lazily in the same way as RedeemLayoutIdMap, on the first call of convertBrIdToString.
   */
  private static class RedeemBrIdMap {
    /**
     * Capacity 143 covers ids 0 through 142, one entry each, so the array does not grow while it
     * is filled.
     */
    static final SparseArray<String> brNameById = new SparseArray<String>(143);

    static {
      // Entries are listed in ASCII order of name, which puts "_all" between the capitalised and
      // lower-case names even though its id is 0.
      brNameById.put(1, "Adapter");
      brNameById.put(2, "AdsGameRewardDialog");
      brNameById.put(3, "AdsTurntableDialog");
      brNameById.put(4, "CampaignGetIntegralRewardDialog");
      brNameById.put(5, "CampaignOneButtonDialog");
      brNameById.put(6, "CheckAppVersionDialogViewModel");
      brNameById.put(7, "FilterItemVM");
      brNameById.put(8, "PartyGameModelItemModel");
      brNameById.put(9, "PasswordSettingDialog");
      brNameById.put(10, "Reward");
      brNameById.put(11, "ScrapBagPageViewModel");
      brNameById.put(12, "ScrapMakeSureDialog");
      brNameById.put(13, "TeamInviteDialog");
      brNameById.put(14, "ViewModel");
      brNameById.put(15, "VipGcubeGiftOneButtonDialog");
      // Id 0 belongs to "_all"; every other name has an id of 1 or more.
      brNameById.put(0, "_all");
      brNameById.put(16, "activityFlag");
      brNameById.put(17, "alias");
      brNameById.put(18, "appVersion");
      brNameById.put(19, "authorId");
      brNameById.put(20, "authorInfo");
      brNameById.put(21, "authorName");
      brNameById.put(22, "authorPicUrl");
      brNameById.put(23, "avatarFrame");
      brNameById.put(24, "bannerPic");
      brNameById.put(25, "blankType");
      brNameById.put(26, "bubble");
      brNameById.put(27, "buySuccess");
      brNameById.put(28, "cancelCommand");
      brNameById.put(29, "captainId");
      brNameById.put(30, "captainName");
      brNameById.put(31, "chatRoomId");
      brNameById.put(32, "colorfulNickName");
      brNameById.put(33, "count");
      brNameById.put(34, "country");
      brNameById.put(35, "currency");
      brNameById.put(36, "currentCount");
      brNameById.put(37, "currentElderCount");
      brNameById.put(38, "decorationInfoList");
      brNameById.put(39, "details");
      brNameById.put(40, "dislikeNumber");
      brNameById.put(41, "dispUrl");
      brNameById.put(42, "enterType");
      brNameById.put(43, "evaluateStatus");
      brNameById.put(44, "experience");
      brNameById.put(45, "expire");
      brNameById.put(46, "featuredPlay");
      brNameById.put(47, "gameCoverPic");
      brNameById.put(48, "gameDetail");
      brNameById.put(49, "gameId");
      brNameById.put(50, "gameName");
      brNameById.put(51, "gamePattern");
      brNameById.put(52, "gamePatternName");
      brNameById.put(53, "gamePic");
      brNameById.put(54, "gameTitle");
      brNameById.put(55, "gameType");
      brNameById.put(56, "hasLocalRes");
      brNameById.put(57, "hasPurchase");
      brNameById.put(58, "hours");
      brNameById.put(59, "iconUrl");
      brNameById.put(60, "id");
      brNameById.put(61, "images");
      brNameById.put(62, "isActivity");
      brNameById.put(63, "isCreate");
      brNameById.put(64, "isNeedFull");
      brNameById.put(65, "isNew");
      brNameById.put(66, "isNewEngine");
      brNameById.put(67, "isPublish");
      brNameById.put(68, "isRecommend");
      brNameById.put(69, "isUgc");
      brNameById.put(70, "item");
      brNameById.put(71, "itemDecoration");
      brNameById.put(72, "itemType");
      brNameById.put(73, "language");
      brNameById.put(74, "likeNumber");
      brNameById.put(75, "limitedTimes");
      brNameById.put(76, "maxCount");
      brNameById.put(77, "maxElderCount");
      brNameById.put(78, "maxMember");
      brNameById.put(79, "memberCount");
      brNameById.put(80, "messageId");
      brNameById.put(81, "minMembers");
      brNameById.put(82, "minutes");
      brNameById.put(83, "muteStatus");
      brNameById.put(84, "name");
      brNameById.put(85, "nameplate");
      brNameById.put(86, "nickName");
      brNameById.put(87, "occupyPosition");
      brNameById.put(88, "orderField");
      brNameById.put(89, "organizeTeamUrl");
      brNameById.put(90, "packageName");
      brNameById.put(91, "password");
      brNameById.put(92, "payChannel");
      brNameById.put(93, "picUrl");
      brNameById.put(94, "playAmount");
      brNameById.put(95, "pmId");
      brNameById.put(96, "price");
      brNameById.put(97, "psid");
      brNameById.put(98, "quantity");
      brNameById.put(99, "regionId");
      brNameById.put(100, "releaseTime");
      brNameById.put(101, "remainingDays");
      brNameById.put(102, "resourceId");
      brNameById.put(103, "roomName");
      brNameById.put(104, "scrapNum");
      brNameById.put(105, "seconds");
      brNameById.put(106, "sex");
      brNameById.put(107, "show");
      brNameById.put(108, "signInStatus");
      brNameById.put(109, "startParams");
      brNameById.put(110, "status");
      brNameById.put(111, "suitId");
      brNameById.put(112, "suitPrice");
      brNameById.put(113, "sureCommand");
      brNameById.put(114, "tag");
      brNameById.put(115, "tagName");
      brNameById.put(116, "taskMap");
      brNameById.put(117, "tasks");
      brNameById.put(118, "teamCount");
      brNameById.put(119, "teamId");
      brNameById.put(120, "teamMem");
      brNameById.put(121, "teamType");
      brNameById.put(122, "title");
      brNameById.put(123, "token");
      brNameById.put(124, "tribeClanId");
      brNameById.put(125, "tribeDetails");
      brNameById.put(126, "tribeGolds");
      brNameById.put(127, "tribeHead");
      brNameById.put(128, "tribeLevel");
      brNameById.put(129, "tribeName");
      brNameById.put(130, "tribeRole");
      brNameById.put(131, "tribeTags");
      brNameById.put(132, "typeId");
      brNameById.put(133, "url");
      brNameById.put(134, "userId");
      brNameById.put(135, "verification");
      brNameById.put(136, "videoId");
      brNameById.put(137, "videoPic");
      brNameById.put(138, "videoTime");
      brNameById.put(139, "videoUrl");
      brNameById.put(140, "viewModel");
      brNameById.put(141, "vip");
      // Highest id in the table; adding a name needs an unused id and a matching rise in the
      // capacity above to keep the pre-sizing exact.
      brNameById.put(142, "youtubeUrl");
    }
  }
}
