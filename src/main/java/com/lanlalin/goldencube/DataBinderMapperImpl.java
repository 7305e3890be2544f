/*
 * Maps Android layout resource ids and view tags to concrete binding classes for this module's
 * thirteen layouts, and maps numeric binding-variable ids back to their names. A caller holding a
 * layout id goes through INTERNAL_LAYOUT_ID_LOOKUP to get a small local code. The view's tag is
 * then checked against the expected "layout/<name>_0" string before the matching binding class is
 * built. getLayoutId runs the reverse path, from tag string to layout id, through
 * InnerLayoutIdLookup, while collectDependencies lists the mappers of other modules for layouts
 * this class does not own. All tables are static, filled once at class initialization and only
 * read afterwards.
 */
package com.lanlalin.goldencube;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.goldencube.databinding.BuyAddUpItemBinding2;
import com.lanlalin.goldencube.databinding.ChooseRewardBinding;
import com.lanlalin.goldencube.databinding.CubeActivityBindingImpl;
import com.lanlalin.goldencube.databinding.CubeDialogBinding;
import com.lanlalin.goldencube.databinding.DiyRewardBinding;
import com.lanlalin.goldencube.databinding.DoubleDiyRewardBinding;
import com.lanlalin.goldencube.databinding.GoldenCubeAddUpBinding;
import com.lanlalin.goldencube.databinding.GoldenCubeBinding;
import com.lanlalin.goldencube.databinding.GoldenCubeRewardTaskBinding;
import com.lanlalin.goldencube.databinding.ListPageBinding;
import com.lanlalin.goldencube.databinding.RedeemHeaderBinding;
import com.lanlalin.goldencube.databinding.RewardTaskListBinding;
import com.lanlalin.goldencube.databinding.TaskRewardItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers only for this module's own layouts. Returning null or 0 means the layout
 * is not one of these, which is not an error; a known layout with a wrong or absent tag throws
 * instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0, because the lookup below returns 0 for an absent key and
   * getDataBinder treats any code of 0 or below as an unknown layout. Each code must stay unique
   * and match exactly one case in the switch.
   */
  private static final int LAYOUT_ACTIVITYCHOOSEJERSEY = 1;

  private static final int LAYOUT_DIALOGBUYADDUP = 2;

  private static final int LAYOUT_DIALOGCHOOSENORMALREWARD = 3;

  private static final int LAYOUT_FRAGMENTGOLDENCUBETASK = 4;

  private static final int LAYOUT_GOLDENCUBEACTIVITYLISTLAYOUT = 5;

  private static final int LAYOUT_GOLDENCUBEHEARLAYOUT = 6;

  private static final int LAYOUT_GOLDENCUBEITEMTASKACTIVITY = 7;

  private static final int LAYOUT_GOLDENCUBEITEMTASKACTIVITYFOOTER = 8;

  private static final int LAYOUT_GOLDENCUBELAYOUTREWARDTASKITEM = 9;

  private static final int LAYOUT_GOLDENPREVIEWDIALOG = 10;

  private static final int LAYOUT_ITEMVIEWADDUP = 11;

  private static final int LAYOUT_ITEMVIEWCHOOSEJERSEY = 12;

  private static final int LAYOUT_ITEMVIEWCHOOSENORMAL = 13;

  /**
   * Keyed by the resource id from R.layout and valued by the local code. The capacity of 13
   * matches the number of entries put below, though SparseIntArray grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Adding a layout needs three matching edits: an entry here, a case in getDataBinder, and a
    // tag entry in InnerLayoutIdLookup. An entry here without a case makes getDataBinder return
    // null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_jersey, LAYOUT_ACTIVITYCHOOSEJERSEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_add_up, LAYOUT_DIALOGBUYADDUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_normal_reward, LAYOUT_DIALOGCHOOSENORMALREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_golden_cube_task, LAYOUT_FRAGMENTGOLDENCUBETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.golden_cube_activity_list_layout, LAYOUT_GOLDENCUBEACTIVITYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.golden_cube_hear_layout, LAYOUT_GOLDENCUBEHEARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.golden_cube_item_task_activity, LAYOUT_GOLDENCUBEITEMTASKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.golden_cube_item_task_activity_footer, LAYOUT_GOLDENCUBEITEMTASKACTIVITYFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.golden_cube_layout_reward_task_item, LAYOUT_GOLDENCUBELAYOUTREWARDTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.golden_preview_dialog, LAYOUT_GOLDENPREVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_add_up, LAYOUT_ITEMVIEWADDUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_choose_jersey, LAYOUT_ITEMVIEWCHOOSEJERSEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_choose_normal, LAYOUT_ITEMVIEWCHOOSENORMAL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 equals the fourteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // One fresh instance of each module's mapper is created per call. The list order is the order
    // a consumer sees, and this method keeps no reference to the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.spannable.DataBinderMapperImpl());
    // com.lanlalin.businessevent holds no bound layouts, so it has no mapper to add.
    result.add(new com.lanlalin.center.DataBinderMapperImpl());
    result.add(new com.lanlalin.common.DataBinderMapperImpl());
    result.add(new com.lanlalin.file.DataBinderMapperImpl());
    result.add(new com.lanlalin.greendao.DataBinderMapperImpl());
    // com.lanlalin.libres holds resources only (no bound layouts), so it has no mapper to add.
    result.add(new com.lanlalin.messager.DataBinderMapperImpl());
    result.add(new com.lanlalin.redeem.DataBinderMapperImpl());
    result.add(new com.lanlalin.repository.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new zlc.season.rxdownload4.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a binding for a single-root view inflated from one of this module's layouts, or null
   * when layoutId belongs to some other module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for an id never put. For example, a layout id from another
    // module gives 0, and the method falls straight to return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of ours, so views of foreign layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      // Unlike an unknown layout id, which yields null, a tagless view of a known layout throws a
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals against one exact string. A tag that is a
      // non-String object, or the right name with another suffix such as "_1", fails and throws
      // IllegalArgumentException carrying the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHOOSEJERSEY: {
          // Example: a layoutId of R.layout.activity_choose_jersey gives local code 1 and lands
          // here. The binding is built only if the view's tag is exactly
          // "layout/activity_choose_jersey_0".
          if ("layout/activity_choose_jersey_0".equals(tag)) {
            return new CubeActivityBindingImpl(bindingComponent, view);
          }
          // The throw sits inside the case block, so no case ever falls through into the next one.
          throw new IllegalArgumentException("The tag for activity_choose_jersey is invalid. Received: " + tag);
        }
        // Same pattern for code 2, reached from R.layout.dialog_buy_add_up; every remaining case
        // repeats it with its own tag and binding class.
        case  LAYOUT_DIALOGBUYADDUP: {
          if ("layout/dialog_buy_add_up_0".equals(tag)) {
            return new GoldenCubeAddUpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_add_up is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSENORMALREWARD: {
          if ("layout/dialog_choose_normal_reward_0".equals(tag)) {
            return new ChooseRewardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_normal_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLDENCUBETASK: {
          if ("layout/fragment_golden_cube_task_0".equals(tag)) {
            return new GoldenCubeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_golden_cube_task is invalid. Received: " + tag);
        }
        case  LAYOUT_GOLDENCUBEACTIVITYLISTLAYOUT: {
          if ("layout/golden_cube_activity_list_layout_0".equals(tag)) {
            return new ListPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for golden_cube_activity_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GOLDENCUBEHEARLAYOUT: {
          if ("layout/golden_cube_hear_layout_0".equals(tag)) {
            return new RedeemHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for golden_cube_hear_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GOLDENCUBEITEMTASKACTIVITY: {
          if ("layout/golden_cube_item_task_activity_0".equals(tag)) {
            return new RewardTaskListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for golden_cube_item_task_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GOLDENCUBEITEMTASKACTIVITYFOOTER: {
          if ("layout/golden_cube_item_task_activity_footer_0".equals(tag)) {
            return new GoldenCubeRewardTaskBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for golden_cube_item_task_activity_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_GOLDENCUBELAYOUTREWARDTASKITEM: {
          if ("layout/golden_cube_layout_reward_task_item_0".equals(tag)) {
            return new TaskRewardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for golden_cube_layout_reward_task_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GOLDENPREVIEWDIALOG: {
          if ("layout/golden_preview_dialog_0".equals(tag)) {
            return new CubeDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for golden_preview_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWADDUP: {
          if ("layout/item_view_add_up_0".equals(tag)) {
            return new BuyAddUpItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_add_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWCHOOSEJERSEY: {
          if ("layout/item_view_choose_jersey_0".equals(tag)) {
            return new DoubleDiyRewardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_choose_jersey is invalid. Received: " + tag);
        }
        // Code 13 is the last local code. A positive code with no case here would drop out of the
        // switch and return null.
        case  LAYOUT_ITEMVIEWCHOOSENORMAL: {
          if ("layout/item_view_choose_normal_0".equals(tag)) {
            return new DiyRewardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_choose_normal is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP; any matched case always
    // returns or throws first.
    return null;
  }

  /**
   * Variant for layouts whose root yields several views; only views[0] supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below can't be out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same local-code lookup as the single-view version; 0 again means the layout is not from this
    // module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout still requires a tag on the first view, and throws without one even though
      // no binding is returned afterward.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // With no cases in the switch above, every call that does not throw ends here, so this method
    // returns null for all of this module's layouts.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to a layout resource id. Returns 0 when the tag is
   * unknown or null, the same value used above to mean absent.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 at once; HashMap.get(null) would also find nothing, since no null key is ever
    // put.
    if (tag == null) {
      return 0;
    }
    // The table lives in a nested class, so it is filled the first time getLayoutId reads it, not
    // when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer. For example, "layout/item_view_add_up_0" returns
    // R.layout.item_view_add_up, while "layout/item_view_add_up_1" is not a key and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id, or null for an id not in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so 14 gives "ViewModel" while 144 or -1
    // gives null; nothing here throws.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table from numeric binding-variable ids to their names. It is filled on first use of
   * convertBrIdToString because it lives in its own nested class.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 144 matches the ids, which run from 0 through 143 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(144);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "Adapter");
      sKeys.put(2, "AdsGameRewardDialog");
      sKeys.put(3, "AdsTurntableDialog");
      sKeys.put(4, "CampaignGetIntegralRewardDialog");
      sKeys.put(5, "CampaignOneButtonDialog");
      sKeys.put(6, "CheckAppVersionDialogViewModel");
      sKeys.put(7, "FilterItemVM");
      sKeys.put(8, "PartyGameModelItemModel");
      sKeys.put(9, "PasswordSettingDialog");
      sKeys.put(10, "Reward");
      sKeys.put(11, "ScrapBagPageViewModel");
      sKeys.put(12, "ScrapMakeSureDialog");
      sKeys.put(13, "TeamInviteDialog");
      sKeys.put(14, "ViewModel");
      sKeys.put(15, "VipGcubeGiftOneButtonDialog");
      sKeys.put(16, "activityFlag");
      sKeys.put(17, "alias");
      sKeys.put(18, "appVersion");
      sKeys.put(19, "authorId");
      sKeys.put(20, "authorInfo");
      sKeys.put(21, "authorName");
      sKeys.put(22, "authorPicUrl");
      sKeys.put(23, "avatarFrame");
      sKeys.put(24, "bannerPic");
      sKeys.put(25, "blankType");
      sKeys.put(26, "bubble");
      sKeys.put(27, "buySuccess");
      sKeys.put(28, "cancelCommand");
      sKeys.put(29, "captainId");
      sKeys.put(30, "captainName");
      sKeys.put(31, "chatRoomId");
      sKeys.put(32, "colorfulNickName");
      sKeys.put(33, "count");
      sKeys.put(34, "country");
      sKeys.put(35, "currency");
      sKeys.put(36, "currentCount");
      sKeys.put(37, "currentElderCount");
      sKeys.put(38, "decorationInfoList");
      sKeys.put(39, "details");
      sKeys.put(40, "dislikeNumber");
      sKeys.put(41, "dispUrl");
      sKeys.put(42, "enterType");
      sKeys.put(43, "evaluateStatus");
      sKeys.put(44, "experience");
      sKeys.put(45, "expire");
      sKeys.put(46, "featuredPlay");
      sKeys.put(47, "gameCoverPic");
      sKeys.put(48, "gameDetail");
      sKeys.put(49, "gameId");
      sKeys.put(50, "gameName");
      sKeys.put(51, "gamePattern");
      sKeys.put(52, "gamePatternName");
      sKeys.put(53, "gamePic");
      sKeys.put(54, "gameTitle");
      sKeys.put(55, "gameType");
      sKeys.put(56, "hasLocalRes");
      sKeys.put(57, "hasPurchase");
      sKeys.put(58, "hours");
      sKeys.put(59, "iconUrl");
      sKeys.put(60, "id");
      sKeys.put(61, "images");
      sKeys.put(62, "isActivity");
      sKeys.put(63, "isCreate");
      sKeys.put(64, "isNeedFull");
      sKeys.put(65, "isNew");
      sKeys.put(66, "isNewEngine");
      sKeys.put(67, "isPublish");
      sKeys.put(68, "isRecommend");
      sKeys.put(69, "isUgc");
      sKeys.put(70, "item");
      sKeys.put(71, "itemDecoration");
      sKeys.put(72, "itemType");
      sKeys.put(73, "itemViewModel");
      sKeys.put(74, "language");
      sKeys.put(75, "likeNumber");
      sKeys.put(76, "limitedTimes");
      sKeys.put(77, "maxCount");
      sKeys.put(78, "maxElderCount");
      sKeys.put(79, "maxMember");
      sKeys.put(80, "memberCount");
      sKeys.put(81, "messageId");
      sKeys.put(82, "minMembers");
      sKeys.put(83, "minutes");
      sKeys.put(84, "muteStatus");
      sKeys.put(85, "name");
      sKeys.put(86, "nameplate");
      sKeys.put(87, "nickName");
      sKeys.put(88, "occupyPosition");
      sKeys.put(89, "orderField");
      sKeys.put(90, "organizeTeamUrl");
      sKeys.put(91, "packageName");
      sKeys.put(92, "password");
      sKeys.put(93, "payChannel");
      sKeys.put(94, "picUrl");
      sKeys.put(95, "playAmount");
      sKeys.put(96, "pmId");
      sKeys.put(97, "price");
      sKeys.put(98, "psid");
      sKeys.put(99, "quantity");
      sKeys.put(100, "regionId");
      sKeys.put(101, "releaseTime");
      sKeys.put(102, "remainingDays");
      sKeys.put(103, "resourceId");
      sKeys.put(104, "roomName");
      sKeys.put(105, "scrapNum");
      sKeys.put(106, "seconds");
      sKeys.put(107, "sex");
      sKeys.put(108, "show");
      sKeys.put(109, "signInStatus");
      sKeys.put(110, "startParams");
      sKeys.put(111, "status");
      sKeys.put(112, "suitId");
      sKeys.put(113, "suitPrice");
      sKeys.put(114, "sureCommand");
      sKeys.put(115, "tag");
      sKeys.put(116, "tagName");
      sKeys.put(117, "taskMap");
      sKeys.put(118, "tasks");
      sKeys.put(119, "teamCount");
      sKeys.put(120, "teamId");
      sKeys.put(121, "teamMem");
      sKeys.put(122, "teamType");
      sKeys.put(123, "title");
      sKeys.put(124, "token");
      sKeys.put(125, "tribeClanId");
      sKeys.put(126, "tribeDetails");
      sKeys.put(127, "tribeGolds");
      sKeys.put(128, "tribeHead");
      sKeys.put(129, "tribeLevel");
      sKeys.put(130, "tribeName");
      sKeys.put(131, "tribeRole");
      sKeys.put(132, "tribeTags");
      sKeys.put(133, "typeId");
      sKeys.put(134, "url");
      sKeys.put(135, "userId");
      sKeys.put(136, "verification");
      sKeys.put(137, "videoId");
      sKeys.put(138, "videoPic");
      sKeys.put(139, "videoTime");
      sKeys.put(140, "videoUrl");
      // Names are case-sensitive: "viewModel" here and "ViewModel" at 14 are separate ids, so a
      // lookup must use the exact id.
      sKeys.put(141, "viewModel");
      sKeys.put(142, "vip");
      sKeys.put(143, "youtubeUrl");
    }
  }

  /**
   * Tag-to-layout table read only by getLayoutId. It holds the same thirteen layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP and must be kept in step with it and with the tag strings in
   * getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 13 is the entry count, but with the default load factor the HashMap may
     * still resize once while these entries are put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Each key is the layout name with a "layout/" prefix and a "_0" suffix. That is exactly the
      // string getDataBinder compares the view tag to, so a tag accepted there resolves here to
      // the same layout.
      sKeys.put("layout/activity_choose_jersey_0", com.lanlalin.goldencube.R.layout.activity_choose_jersey);
      sKeys.put("layout/dialog_buy_add_up_0", com.lanlalin.goldencube.R.layout.dialog_buy_add_up);
      sKeys.put("layout/dialog_choose_normal_reward_0", com.lanlalin.goldencube.R.layout.dialog_choose_normal_reward);
      sKeys.put("layout/fragment_golden_cube_task_0", com.lanlalin.goldencube.R.layout.fragment_golden_cube_task);
      sKeys.put("layout/golden_cube_activity_list_layout_0", com.lanlalin.goldencube.R.layout.golden_cube_activity_list_layout);
      sKeys.put("layout/golden_cube_hear_layout_0", com.lanlalin.goldencube.R.layout.golden_cube_hear_layout);
      sKeys.put("layout/golden_cube_item_task_activity_0", com.lanlalin.goldencube.R.layout.golden_cube_item_task_activity);
      sKeys.put("layout/golden_cube_item_task_activity_footer_0", com.lanlalin.goldencube.R.layout.golden_cube_item_task_activity_footer);
      sKeys.put("layout/golden_cube_layout_reward_task_item_0", com.lanlalin.goldencube.R.layout.golden_cube_layout_reward_task_item);
      sKeys.put("layout/golden_preview_dialog_0", com.lanlalin.goldencube.R.layout.golden_preview_dialog);
      sKeys.put("layout/item_view_add_up_0", com.lanlalin.goldencube.R.layout.item_view_add_up);
      sKeys.put("layout/item_view_choose_jersey_0", com.lanlalin.goldencube.R.layout.item_view_choose_jersey);
      // Keys are distinct, so no put overwrites an earlier one; a repeated key would silently keep
      // only the last layout id.
      sKeys.put("layout/item_view_choose_normal_0", com.lanlalin.goldencube.R.layout.item_view_choose_normal);
    }
  }
}
