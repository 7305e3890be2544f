/*
 * Resolves inflated views of the summon screens to their generated binding classes for the Android
 * data binding framework. A layout resource id is first mapped to a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag is checked against the expected
 * "layout/<name>_0" string before the matching binding is built. getLayoutId runs the other way,
 * from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns
 * binding-variable ids into names through InnerBrLookup. collectDependencies lists the mappers of
 * the libraries and modules whose layouts are resolved alongside these. All lookup tables are
 * static, filled once in static initializers and only read afterwards.
 */
package com.lanlalin.summon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.summon.databinding.CallableFriendItemBinding;
import com.lanlalin.summon.databinding.DialogCodeBinding;
import com.lanlalin.summon.databinding.FriendListDialogBinding;
import com.lanlalin.summon.databinding.FriendListViewBinding;
import com.lanlalin.summon.databinding.IntroductionDialogBinding;
import com.lanlalin.summon.databinding.MainFragmentBinding;
import com.lanlalin.summon.databinding.RewardItemBinding;
import com.lanlalin.summon.databinding.SummonedFriendItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as a layout this mapper does not own. Each of the eight values must stay distinct and
   * must appear once in the getDataBinder switch.
   */
  private static final int LAYOUT_SUMMONDIALOGCODE = 1;

  private static final int LAYOUT_SUMMONDIALOGFRIENDLIST = 2;

  private static final int LAYOUT_SUMMONDIALOGINTRODUCTION = 3;

  private static final int LAYOUT_SUMMONFRAGMENTMAIN = 4;

  private static final int LAYOUT_SUMMONFRIENDLISTVIEW = 5;

  private static final int LAYOUT_SUMMONITEMCALLABLEFRIEND = 6;

  private static final int LAYOUT_SUMMONITEMREWARD = 7;

  private static final int LAYOUT_SUMMONITEMSUMMONEDFRIEND = 8;

  /**
   * Capacity 8 matches the eight layouts registered below. The keys are resource ids from
   * com.lanlalin.social.R, so renaming or moving a layout file changes the key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Each of the eight layouts must be registered here, in InnerLayoutIdLookup, and in the
    // getDataBinder switch. A layout left out here makes getDataBinder return null for it even
    // when its tag is correct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.social.R.layout.summon_dialog_code, LAYOUT_SUMMONDIALOGCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.social.R.layout.summon_dialog_friend_list, LAYOUT_SUMMONDIALOGFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.social.R.layout.summon_dialog_introduction, LAYOUT_SUMMONDIALOGINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.social.R.layout.summon_fragment_main, LAYOUT_SUMMONFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.social.R.layout.summon_friend_list_view, LAYOUT_SUMMONFRIENDLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.social.R.layout.summon_item_callable_friend, LAYOUT_SUMMONITEMCALLABLEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.social.R.layout.summon_item_reward, LAYOUT_SUMMONITEMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.social.R.layout.summon_item_summoned_friend, LAYOUT_SUMMONITEMSUMMONEDFRIEND);
  }

  /**
   * Holds binding-variable names indexed by id and is used only by convertBrIdToString. As a
   * nested class, its table is built on first use rather than when the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 142 matches the ids 0 through 141 that are filled below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(142);

    static {
      sKeys.put(1, "Adapter");
      sKeys.put(2, "AdsGameRewardDialog");
      sKeys.put(3, "AdsTurntableDialog");
      sKeys.put(4, "CampaignGetIntegralRewardDialog");
      sKeys.put(5, "CampaignOneButtonDialog");
      sKeys.put(6, "CheckAppVersionDialogViewModel");
      sKeys.put(7, "FilterItemVM");
      sKeys.put(8, "PartyGameModelItemModel");
      sKeys.put(9, "PasswordSettingDialog");
      sKeys.put(10, "ScrapBagPageViewModel");
      sKeys.put(11, "ScrapMakeSureDialog");
      sKeys.put(12, "TeamInviteDialog");
      sKeys.put(13, "ViewModel");
      sKeys.put(14, "VipGcubeGiftOneButtonDialog");
      // Id 0 maps to "_all" and is placed out of sequence. Ids 1 to 141 follow the names in sorted
      // order, with the capitalised names first.
      sKeys.put(0, "_all");
      sKeys.put(15, "activityFlag");
      sKeys.put(16, "alias");
      sKeys.put(17, "appVersion");
      sKeys.put(18, "authorId");
      sKeys.put(19, "authorInfo");
      sKeys.put(20, "authorName");
      sKeys.put(21, "authorPicUrl");
      sKeys.put(22, "avatarFrame");
      sKeys.put(23, "bannerPic");
      sKeys.put(24, "blankType");
      sKeys.put(25, "bubble");
      sKeys.put(26, "buySuccess");
      sKeys.put(27, "cancelCommand");
      sKeys.put(28, "captainId");
      sKeys.put(29, "captainName");
      sKeys.put(30, "chatRoomId");
      sKeys.put(31, "colorfulNickName");
      sKeys.put(32, "count");
      sKeys.put(33, "country");
      sKeys.put(34, "currency");
      sKeys.put(35, "currentCount");
      sKeys.put(36, "currentElderCount");
      sKeys.put(37, "decorationInfoList");
      sKeys.put(38, "details");
      sKeys.put(39, "dislikeNumber");
      sKeys.put(40, "dispUrl");
      sKeys.put(41, "enterType");
      sKeys.put(42, "evaluateStatus");
      sKeys.put(43, "experience");
      sKeys.put(44, "expire");
      sKeys.put(45, "featuredPlay");
      sKeys.put(46, "gameCoverPic");
      sKeys.put(47, "gameDetail");
      sKeys.put(48, "gameId");
      sKeys.put(49, "gameName");
      sKeys.put(50, "gamePattern");
      sKeys.put(51, "gamePatternName");
      sKeys.put(52, "gamePic");
      sKeys.put(53, "gameTitle");
      sKeys.put(54, "gameType");
      sKeys.put(55, "hasLocalRes");
      sKeys.put(56, "hasPurchase");
      sKeys.put(57, "hours");
      sKeys.put(58, "iconUrl");
      sKeys.put(59, "id");
      sKeys.put(60, "images");
      sKeys.put(61, "isActivity");
      sKeys.put(62, "isCreate");
      sKeys.put(63, "isNeedFull");
      sKeys.put(64, "isNew");
      sKeys.put(65, "isNewEngine");
      sKeys.put(66, "isPublish");
      sKeys.put(67, "isRecommend");
      sKeys.put(68, "isUgc");
      sKeys.put(69, "item");
      sKeys.put(70, "itemDecoration");
      sKeys.put(71, "itemType");
      sKeys.put(72, "language");
      sKeys.put(73, "likeNumber");
      sKeys.put(74, "limitedTimes");
      sKeys.put(75, "maxCount");
      sKeys.put(76, "maxElderCount");
      sKeys.put(77, "maxMember");
      sKeys.put(78, "memberCount");
      sKeys.put(79, "messageId");
      sKeys.put(80, "minMembers");
      sKeys.put(81, "minutes");
      sKeys.put(82, "muteStatus");
      sKeys.put(83, "name");
      sKeys.put(84, "nameplate");
      sKeys.put(85, "nickName");
      sKeys.put(86, "occupyPosition");
      sKeys.put(87, "orderField");
      sKeys.put(88, "organizeTeamUrl");
      sKeys.put(89, "packageName");
      sKeys.put(90, "password");
      sKeys.put(91, "payChannel");
      sKeys.put(92, "picUrl");
      sKeys.put(93, "playAmount");
      sKeys.put(94, "pmId");
      sKeys.put(95, "price");
      sKeys.put(96, "psid");
      sKeys.put(97, "quantity");
      sKeys.put(98, "regionId");
      sKeys.put(99, "releaseTime");
      sKeys.put(100, "remainingDays");
      sKeys.put(101, "resourceId");
      sKeys.put(102, "roomName");
      sKeys.put(103, "scrapNum");
      sKeys.put(104, "seconds");
      sKeys.put(105, "sex");
      sKeys.put(106, "show");
      sKeys.put(107, "signInStatus");
      sKeys.put(108, "startParams");
      sKeys.put(109, "status");
      sKeys.put(110, "suitId");
      sKeys.put(111, "suitPrice");
      sKeys.put(112, "sureCommand");
      sKeys.put(113, "tag");
      sKeys.put(114, "tagName");
      sKeys.put(115, "taskMap");
      sKeys.put(116, "tasks");
      sKeys.put(117, "teamCount");
      sKeys.put(118, "teamId");
      sKeys.put(119, "teamMem");
      sKeys.put(120, "teamType");
      sKeys.put(121, "title");
      sKeys.put(122, "token");
      sKeys.put(123, "tribeClanId");
      sKeys.put(124, "tribeDetails");
      sKeys.put(125, "tribeGolds");
      sKeys.put(126, "tribeHead");
      sKeys.put(127, "tribeLevel");
      sKeys.put(128, "tribeName");
      sKeys.put(129, "tribeRole");
      sKeys.put(130, "tribeTags");
      sKeys.put(131, "typeId");
      sKeys.put(132, "url");
      sKeys.put(133, "userId");
      sKeys.put(134, "verification");
      sKeys.put(135, "videoId");
      sKeys.put(136, "videoPic");
      sKeys.put(137, "videoTime");
      sKeys.put(138, "videoUrl");
      sKeys.put(139, "viewModel");
      sKeys.put(140, "vip");
      sKeys.put(141, "youtubeUrl");
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 equals the number of mappers added below, and each call builds fresh instances
    // of all of them.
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
    // For a layoutId not in the table, SparseIntArray returns 0, so that layout skips the switch
    // and reaches the final return null, leaving it to other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the string the data binding build writes onto a binding layout's root view. A
      // view without a tag is rejected with a RuntimeException before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId summon_item_reward maps to 7, so the tag must equal
      // "layout/summon_item_reward_0" to yield a RewardItemBinding. Any other tag, such as one
      // with a different suffix, throws IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_SUMMONDIALOGCODE: {
          if ("layout/summon_dialog_code_0".equals(tag)) {
            return new DialogCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for summon_dialog_code is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMONDIALOGFRIENDLIST: {
          if ("layout/summon_dialog_friend_list_0".equals(tag)) {
            return new FriendListDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for summon_dialog_friend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMONDIALOGINTRODUCTION: {
          if ("layout/summon_dialog_introduction_0".equals(tag)) {
            return new IntroductionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for summon_dialog_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMONFRAGMENTMAIN: {
          if ("layout/summon_fragment_main_0".equals(tag)) {
            return new MainFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for summon_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMONFRIENDLISTVIEW: {
          if ("layout/summon_friend_list_view_0".equals(tag)) {
            return new FriendListViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for summon_friend_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMONITEMCALLABLEFRIEND: {
          if ("layout/summon_item_callable_friend_0".equals(tag)) {
            return new CallableFriendItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for summon_item_callable_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMONITEMREWARD: {
          if ("layout/summon_item_reward_0".equals(tag)) {
            return new RewardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for summon_item_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMONITEMSUMMONEDFRIEND: {
          if ("layout/summon_item_summoned_friend_0".equals(tag)) {
            return new SummonedFriendItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for summon_item_summoned_friend is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the eight registered in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is the multi-root variant. A null or empty array returns null at once, so views[0] is
    // never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. After that check the method reaches return null for
      // every layout, since it builds no binding from several roots.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverses getDataBinder's tag check: a tag such as "layout/summon_dialog_code_0" yields the
    // summon_dialog_code resource id, while null or an unknown tag yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key, so the null test is needed before unboxing to
    // int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup, so callers receive null for
    // unknown ids. For example, 139 yields "viewModel" and 0 yields "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keys carry the "_0" suffix and must match exactly the tag strings compared in getDataBinder,
   * or getLayoutId returns 0 for a tag that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 8 matches the eight tag entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/summon_dialog_code_0", com.lanlalin.social.R.layout.summon_dialog_code);
      sKeys.put("layout/summon_dialog_friend_list_0", com.lanlalin.social.R.layout.summon_dialog_friend_list);
      sKeys.put("layout/summon_dialog_introduction_0", com.lanlalin.social.R.layout.summon_dialog_introduction);
      sKeys.put("layout/summon_fragment_main_0", com.lanlalin.social.R.layout.summon_fragment_main);
      sKeys.put("layout/summon_friend_list_view_0", com.lanlalin.social.R.layout.summon_friend_list_view);
      sKeys.put("layout/summon_item_callable_friend_0", com.lanlalin.social.R.layout.summon_item_callable_friend);
      sKeys.put("layout/summon_item_reward_0", com.lanlalin.social.R.layout.summon_item_reward);
      sKeys.put("layout/summon_item_summoned_friend_0", com.lanlalin.social.R.layout.summon_item_summoned_friend);
    }
  }
}
