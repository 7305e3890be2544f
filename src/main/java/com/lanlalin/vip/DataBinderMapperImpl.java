/*
 * Lets the androidx data binding runtime turn an inflated VIP layout into its binding object. A
 * static table converts each of the fourteen layout resource ids into a local index from 1 to 14.
 * getDataBinder switches on that index and checks the root view's tag before constructing the
 * matching binding class. getLayoutId runs the reverse route from a tag string to a resource id,
 * convertBrIdToString turns a variable id into its name, and collectDependencies supplies further
 * mappers for layouts this one does not handle. All tables are static, filled once when their
 * class is initialized, and only read afterwards.
 */
package com.lanlalin.vip;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.vip.databinding.ContentPageDetailTypeBinding;
import com.lanlalin.vip.databinding.ContentPageVipTypeBinding;
import com.lanlalin.vip.databinding.DialogSubscribeBottomBinding;
import com.lanlalin.vip.databinding.DialogSubscribeHelpBinding;
import com.lanlalin.vip.databinding.DialogSubscribeRulesBinding;
import com.lanlalin.vip.databinding.DialogSubscribeValidPeriodHelpBinding;
import com.lanlalin.vip.databinding.FragmentPrivilegeCenterBinding;
import com.lanlalin.vip.databinding.FragmentPrivilegeDetailBinding;
import com.lanlalin.vip.databinding.ListItemMorePrivilegeBinding;
import com.lanlalin.vip.databinding.ListItemSubscribeBottomBinding;
import com.lanlalin.vip.databinding.ListLayoutMorePrivilegeBinding;
import com.lanlalin.vip.databinding.ListLayoutSubscribeBottomBinding;
import com.lanlalin.vip.databinding.SubscribeVipListViewBinding;
import com.lanlalin.vip.databinding.TabItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an R.layout id to the local case index used in getDataBinder. SparseIntArray.get returns
   * 0 for a missing key, so 0 means "not a layout of this module", which is why the indexes start
   * at 1 and never use 0.
   */
  private static final SparseIntArray layoutIds;

  static  {
    // The capacity of 14 equals the number of puts below; adding a layout only grows the array,
    // but the new index must also get a case in getDataBinder and an entry in InnerLayoutIdLookup.
    layoutIds = new SparseIntArray(14);
    layoutIds.put(R.layout.vip_content_page_detail_type, 1);
    layoutIds.put(R.layout.vip_content_page_vip_type, 2);
    layoutIds.put(R.layout.vip_dialog_subscribe_bottom, 3);
    layoutIds.put(R.layout.vip_dialog_subscribe_help, 4);
    layoutIds.put(R.layout.vip_dialog_subscribe_rules, 5);
    layoutIds.put(R.layout.vip_dialog_subscribe_valid_period_help, 6);
    layoutIds.put(R.layout.vip_fragment_privilege_center, 7);
    layoutIds.put(R.layout.vip_fragment_privilege_detail, 8);
    layoutIds.put(R.layout.vip_list_item_more_privilege, 9);
    layoutIds.put(R.layout.vip_list_item_subscribe_bottom, 10);
    layoutIds.put(R.layout.vip_list_layout_more_privilege, 11);
    layoutIds.put(R.layout.vip_list_layout_subscribe_bottom, 12);
    layoutIds.put(R.layout.vip_subscribe_vip_list_view, 13);
    layoutIds.put(R.layout.vip_tab_item, 14);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.spannable.DataBinderMapperImpl());
    result.add(new com.lanlalin.center.DataBinderMapperImpl());
    result.add(new com.lanlalin.common.DataBinderMapperImpl());
    result.add(new com.lanlalin.file.DataBinderMapperImpl());
    result.add(new com.lanlalin.greendao.DataBinderMapperImpl());
    result.add(new com.lanlalin.libres.DataBinderMapperImpl());
    result.add(new com.lanlalin.messager.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new zlc.season.rxdownload4.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, so the whole block is skipped and the method falls
    // through to null without reading the view's tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // The tag is read only for this module's layouts and is needed for the string comparison in
      // each case below, so a null tag is rejected before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against one fixed string ending in "_0", calling equals on the
      // literal. A tag of another type or a different string therefore fails the comparison and
      // reaches the IllegalArgumentException, whose message includes the received tag.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/vip_content_page_detail_type_0".equals(tag)) {
            return new ContentPageDetailTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_content_page_detail_type is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/vip_content_page_vip_type_0".equals(tag)) {
            return new ContentPageVipTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_content_page_vip_type is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/vip_dialog_subscribe_bottom_0".equals(tag)) {
            return new DialogSubscribeBottomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_dialog_subscribe_bottom is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/vip_dialog_subscribe_help_0".equals(tag)) {
            return new DialogSubscribeHelpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_dialog_subscribe_help is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/vip_dialog_subscribe_rules_0".equals(tag)) {
            return new DialogSubscribeRulesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_dialog_subscribe_rules is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/vip_dialog_subscribe_valid_period_help_0".equals(tag)) {
            return new DialogSubscribeValidPeriodHelpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_dialog_subscribe_valid_period_help is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/vip_fragment_privilege_center_0".equals(tag)) {
            return new FragmentPrivilegeCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_fragment_privilege_center is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/vip_fragment_privilege_detail_0".equals(tag)) {
            return new FragmentPrivilegeDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_fragment_privilege_detail is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/vip_list_item_more_privilege_0".equals(tag)) {
            return new ListItemMorePrivilegeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_list_item_more_privilege is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/vip_list_item_subscribe_bottom_0".equals(tag)) {
            return new ListItemSubscribeBottomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_list_item_subscribe_bottom is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/vip_list_layout_more_privilege_0".equals(tag)) {
            return new ListLayoutMorePrivilegeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_list_layout_more_privilege is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/vip_list_layout_subscribe_bottom_0".equals(tag)) {
            return new ListLayoutSubscribeBottomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_list_layout_subscribe_bottom is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/vip_subscribe_vip_list_view_0".equals(tag)) {
            return new SubscribeVipListViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_subscribe_vip_list_view is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/vip_tab_item_0".equals(tag)) {
            return new TabItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_tab_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, because every case either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and the length check above ensures that index exists.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw a NullPointerException
    // instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept in a nested class so that its 147 entries are filled only when the class is first used by
   * convertBrIdToString, following Java's class-initialization rules. The keys run without gaps
   * from 0 to 146, and each key has exactly one name.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 147 equals the number of puts in the block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(147);

    static {
      // Id 0 is paired with "_all" rather than with a variable name.
      sKeys.put(0, "_all");
      sKeys.put(1, "Adapter");
      sKeys.put(2, "AdsGameRewardDialog");
      sKeys.put(3, "AdsTurntableDialog");
      sKeys.put(4, "CampaignGetIntegralRewardDialog");
      sKeys.put(5, "CampaignOneButtonDialog");
      sKeys.put(6, "CheckAppVersionDialogViewModel");
      sKeys.put(7, "FilterItemVM");
      sKeys.put(8, "MorePrivilegeItemViewModel");
      sKeys.put(9, "PartyGameModelItemModel");
      sKeys.put(10, "PasswordSettingDialog");
      sKeys.put(11, "PrivilegeCenterPageViewModel");
      sKeys.put(12, "PrivilegeCenterViewModel");
      sKeys.put(13, "PrivilegeDetailPageViewModel");
      sKeys.put(14, "PrivilegeDetailViewModel");
      sKeys.put(15, "ScrapBagPageViewModel");
      sKeys.put(16, "ScrapMakeSureDialog");
      sKeys.put(17, "TeamInviteDialog");
      sKeys.put(18, "ViewModel");
      sKeys.put(19, "VipGcubeGiftOneButtonDialog");
      sKeys.put(20, "activityFlag");
      sKeys.put(21, "alias");
      sKeys.put(22, "appVersion");
      sKeys.put(23, "authorId");
      sKeys.put(24, "authorInfo");
      sKeys.put(25, "authorName");
      sKeys.put(26, "authorPicUrl");
      sKeys.put(27, "avatarFrame");
      sKeys.put(28, "bannerPic");
      sKeys.put(29, "blankType");
      sKeys.put(30, "bubble");
      sKeys.put(31, "buySuccess");
      sKeys.put(32, "cancelCommand");
      sKeys.put(33, "captainId");
      sKeys.put(34, "captainName");
      sKeys.put(35, "chatRoomId");
      sKeys.put(36, "colorfulNickName");
      sKeys.put(37, "count");
      sKeys.put(38, "country");
      sKeys.put(39, "currency");
      sKeys.put(40, "currentCount");
      sKeys.put(41, "currentElderCount");
      sKeys.put(42, "decorationInfoList");
      sKeys.put(43, "details");
      sKeys.put(44, "dislikeNumber");
      sKeys.put(45, "dispUrl");
      sKeys.put(46, "enterType");
      sKeys.put(47, "evaluateStatus");
      sKeys.put(48, "experience");
      sKeys.put(49, "expire");
      sKeys.put(50, "featuredPlay");
      sKeys.put(51, "gameCoverPic");
      sKeys.put(52, "gameDetail");
      sKeys.put(53, "gameId");
      sKeys.put(54, "gameName");
      sKeys.put(55, "gamePattern");
      sKeys.put(56, "gamePatternName");
      sKeys.put(57, "gamePic");
      sKeys.put(58, "gameTitle");
      sKeys.put(59, "gameType");
      sKeys.put(60, "hasLocalRes");
      sKeys.put(61, "hasPurchase");
      sKeys.put(62, "hours");
      sKeys.put(63, "iconUrl");
      sKeys.put(64, "id");
      sKeys.put(65, "images");
      sKeys.put(66, "isActivity");
      sKeys.put(67, "isCreate");
      sKeys.put(68, "isNeedFull");
      sKeys.put(69, "isNew");
      sKeys.put(70, "isNewEngine");
      sKeys.put(71, "isPublish");
      sKeys.put(72, "isRecommend");
      sKeys.put(73, "isUgc");
      sKeys.put(74, "item");
      sKeys.put(75, "itemDecoration");
      sKeys.put(76, "itemType");
      sKeys.put(77, "language");
      sKeys.put(78, "likeNumber");
      sKeys.put(79, "limitedTimes");
      sKeys.put(80, "maxCount");
      sKeys.put(81, "maxElderCount");
      sKeys.put(82, "maxMember");
      sKeys.put(83, "memberCount");
      sKeys.put(84, "messageId");
      sKeys.put(85, "minMembers");
      sKeys.put(86, "minutes");
      sKeys.put(87, "muteStatus");
      sKeys.put(88, "name");
      sKeys.put(89, "nameplate");
      sKeys.put(90, "nickName");
      sKeys.put(91, "occupyPosition");
      sKeys.put(92, "orderField");
      sKeys.put(93, "organizeTeamUrl");
      sKeys.put(94, "packageName");
      sKeys.put(95, "password");
      sKeys.put(96, "payChannel");
      sKeys.put(97, "picUrl");
      sKeys.put(98, "playAmount");
      sKeys.put(99, "pmId");
      sKeys.put(100, "price");
      sKeys.put(101, "psid");
      sKeys.put(102, "quantity");
      sKeys.put(103, "regionId");
      sKeys.put(104, "releaseTime");
      sKeys.put(105, "remainingDays");
      sKeys.put(106, "resourceId");
      sKeys.put(107, "roomName");
      sKeys.put(108, "scrapNum");
      sKeys.put(109, "seconds");
      sKeys.put(110, "sex");
      sKeys.put(111, "show");
      sKeys.put(112, "signInStatus");
      sKeys.put(113, "startParams");
      sKeys.put(114, "status");
      sKeys.put(115, "suitId");
      sKeys.put(116, "suitPrice");
      sKeys.put(117, "sureCommand");
      sKeys.put(118, "tag");
      sKeys.put(119, "tagName");
      sKeys.put(120, "taskMap");
      sKeys.put(121, "tasks");
      sKeys.put(122, "teamCount");
      sKeys.put(123, "teamId");
      sKeys.put(124, "teamMem");
      sKeys.put(125, "teamType");
      sKeys.put(126, "title");
      sKeys.put(127, "token");
      sKeys.put(128, "tribeClanId");
      sKeys.put(129, "tribeDetails");
      sKeys.put(130, "tribeGolds");
      sKeys.put(131, "tribeHead");
      sKeys.put(132, "tribeLevel");
      sKeys.put(133, "tribeName");
      sKeys.put(134, "tribeRole");
      sKeys.put(135, "tribeTags");
      sKeys.put(136, "typeId");
      sKeys.put(137, "url");
      sKeys.put(138, "userId");
      sKeys.put(139, "verification");
      sKeys.put(140, "videoId");
      sKeys.put(141, "videoPic");
      sKeys.put(142, "videoTime");
      sKeys.put(143, "videoUrl");
      sKeys.put(144, "viewModel");
      sKeys.put(145, "vip");
      sKeys.put(146, "youtubeUrl");
    }
  }

  /**
   * Also filled only on first use, here by getLayoutId. Its keys must be the same strings that
   * getDataBinder compares tags against, and its values the same resource ids that layoutIds
   * holds. Renaming or adding a layout therefore needs matching edits in all three places, or the
   * tag lookup and the binding lookup disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/vip_content_page_detail_type_0", R.layout.vip_content_page_detail_type);
      sKeys.put("layout/vip_content_page_vip_type_0", R.layout.vip_content_page_vip_type);
      sKeys.put("layout/vip_dialog_subscribe_bottom_0", R.layout.vip_dialog_subscribe_bottom);
      sKeys.put("layout/vip_dialog_subscribe_help_0", R.layout.vip_dialog_subscribe_help);
      sKeys.put("layout/vip_dialog_subscribe_rules_0", R.layout.vip_dialog_subscribe_rules);
      sKeys.put("layout/vip_dialog_subscribe_valid_period_help_0", R.layout.vip_dialog_subscribe_valid_period_help);
      sKeys.put("layout/vip_fragment_privilege_center_0", R.layout.vip_fragment_privilege_center);
      sKeys.put("layout/vip_fragment_privilege_detail_0", R.layout.vip_fragment_privilege_detail);
      sKeys.put("layout/vip_list_item_more_privilege_0", R.layout.vip_list_item_more_privilege);
      sKeys.put("layout/vip_list_item_subscribe_bottom_0", R.layout.vip_list_item_subscribe_bottom);
      sKeys.put("layout/vip_list_layout_more_privilege_0", R.layout.vip_list_layout_more_privilege);
      sKeys.put("layout/vip_list_layout_subscribe_bottom_0", R.layout.vip_list_layout_subscribe_bottom);
      sKeys.put("layout/vip_subscribe_vip_list_view_0", R.layout.vip_subscribe_vip_list_view);
      sKeys.put("layout/vip_tab_item_0", R.layout.vip_tab_item);
    }
  }
}
