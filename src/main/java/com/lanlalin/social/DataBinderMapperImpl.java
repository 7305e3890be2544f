/*
 * Connects eleven layouts of this module to their generated binding classes, for the data binding
 * runtime. A layout resource id is first translated through layoutIdMap into a local constant from
 * 1 to 11. The switch then checks that the root view's tag matches the expected string before it
 * builds the binding. getLayoutId runs the reverse path, from tag string to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString names a binding variable id through InnerBrLookup.
 * collectDependencies hands the runtime the mappers of the other libraries, so their layouts
 * resolve too. Each layout must appear consistently in four places: a constant, layoutIdMap, a
 * switch case and the tag map.
 */
package com.lanlalin.social;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.social.databinding.ConversationListBindingImpl;
import com.lanlalin.social.databinding.SocialFragmentFriendListBinding;
import com.lanlalin.social.databinding.SocialFragmentGroupListBinding;
import com.lanlalin.social.databinding.SocialTabsBinding;
import com.lanlalin.social.databinding.FriendItemBindingImpl;
import com.lanlalin.social.databinding.SocialFriendListItemCountBinding;
import com.lanlalin.social.databinding.FriendSearchBinding2;
import com.lanlalin.social.databinding.SmartDataListBinding;
import com.lanlalin.social.databinding.GroupItemBindingImpl;
import com.lanlalin.social.databinding.SocialGroupListItemSearchBinding;
import com.lanlalin.social.databinding.SmartPageListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local layout numbers are the switch case labels and run from 1 to 11. They start at 1
   * because 0 is what SparseIntArray.get returns for an unknown resource id, and getDataBinder
   * treats 0 as "not mine".
   */
  private static final int LAYOUT_SOCIALFRAGMENTCONVERSATIONLIST = 1;

  private static final int LAYOUT_SOCIALFRAGMENTFRIENDLIST = 2;

  private static final int LAYOUT_SOCIALFRAGMENTGROUPLIST = 3;

  private static final int LAYOUT_SOCIALFRAGMENTSOCIAL = 4;

  private static final int LAYOUT_SOCIALFRIENDLISTITEM = 5;

  private static final int LAYOUT_SOCIALFRIENDLISTITEMCOUNT = 6;

  private static final int LAYOUT_SOCIALFRIENDLISTITEMSEARCH = 7;

  private static final int LAYOUT_SOCIALFRIENDLISTLAYOUT = 8;

  private static final int LAYOUT_SOCIALGROUPLISTITEM = 9;

  private static final int LAYOUT_SOCIALGROUPLISTITEMSEARCH = 10;

  private static final int LAYOUT_SOCIALGROUPLISTLAYOUT = 11;

  /**
   * Maps R.layout resource ids to the local constants above. Its capacity of 11 matches the number
   * of entries the static block puts.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(11);

  static {
    // Each put ties one layout resource to its case in getDataBinder. A layout left out here is
    // never bound by this mapper, even if a case for it exists.
    layoutIdMap.put(R.layout.social_fragment_conversation_list, LAYOUT_SOCIALFRAGMENTCONVERSATIONLIST);
    layoutIdMap.put(R.layout.social_fragment_friend_list, LAYOUT_SOCIALFRAGMENTFRIENDLIST);
    layoutIdMap.put(R.layout.social_fragment_group_list, LAYOUT_SOCIALFRAGMENTGROUPLIST);
    layoutIdMap.put(R.layout.social_fragment_social, LAYOUT_SOCIALFRAGMENTSOCIAL);
    layoutIdMap.put(R.layout.social_friend_list_item, LAYOUT_SOCIALFRIENDLISTITEM);
    layoutIdMap.put(R.layout.social_friend_list_item_count, LAYOUT_SOCIALFRIENDLISTITEMCOUNT);
    layoutIdMap.put(R.layout.social_friend_list_item_search, LAYOUT_SOCIALFRIENDLISTITEMSEARCH);
    layoutIdMap.put(R.layout.social_friend_list_layout, LAYOUT_SOCIALFRIENDLISTLAYOUT);
    layoutIdMap.put(R.layout.social_group_list_item, LAYOUT_SOCIALGROUPLISTITEM);
    layoutIdMap.put(R.layout.social_group_list_item_search, LAYOUT_SOCIALGROUPLISTITEMSEARCH);
    layoutIdMap.put(R.layout.social_group_list_layout, LAYOUT_SOCIALGROUPLISTLAYOUT);
  }

  /**
   * Returns a new list of fresh mapper instances on each call. The runtime consults these for
   * layouts this class does not know, so removing one would leave that library's layouts unbound
   * through this chain.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.spannable.DataBinderMapperImpl());
    // com.lanlalin.businessevent holds no bound layouts, so it has no mapper to add.
    result.add(new com.lanlalin.center.DataBinderMapperImpl());
    result.add(new com.lanlalin.common.DataBinderMapperImpl());
    result.add(new com.lanlalin.file.DataBinderMapperImpl());
    result.add(new com.lanlalin.greendao.DataBinderMapperImpl());
    result.add(new com.lanlalin.imchat.DataBinderMapperImpl());
    result.add(new com.lanlalin.imkit_.DataBinderMapperImpl());
    // com.lanlalin.libres holds resources only (no bound layouts), so it has no mapper to add.
    result.add(new com.lanlalin.lightbase.lightbase.DataBinderMapperImpl());
    result.add(new com.lanlalin.messager.DataBinderMapperImpl());
    result.add(new com.lanlalin.repository.DataBinderMapperImpl());
    result.add(new me.iwf.photopicker.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new zlc.season.rxdownload4.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. For a known layout, the root view must carry a
   * tag. A missing tag throws RuntimeException, and a tag other than the expected one throws
   * IllegalArgumentException. Layout ids that are not in layoutIdMap return null, so the runtime
   * can try another mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that is absent, which is how unknown layouts skip the
    // whole block.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong to this module. Views from other
      // modules are never inspected here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout file name wrapped as
      // "layout/<name>_0". Example: a resource id of R.layout.social_friend_list_item gives local
      // id 5. A tag of "layout/social_friend_list_item_0" then builds FriendItemBindingImpl, while
      // "layout/social_friend_list_item_1" throws.
      switch(localizedLayoutId) {
        case  LAYOUT_SOCIALFRAGMENTCONVERSATIONLIST: {
          // equals is called on the literal, so a tag of any type is compared without risk of a
          // NullPointerException. A non-String tag simply fails to match and reaches the throw.
          if("layout/social_fragment_conversation_list_0".equals(tag)) {
            return new ConversationListBindingImpl(component, view);
          }
          // A wrong tag is an error rather than a null result, and the received tag is put in the
          // message to help trace which view was inflated. The remaining cases follow this same
          // pattern.
          throw new IllegalArgumentException("The tag for social_fragment_conversation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALFRAGMENTFRIENDLIST: {
          if("layout/social_fragment_friend_list_0".equals(tag)) {
            return new SocialFragmentFriendListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_friend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALFRAGMENTGROUPLIST: {
          if("layout/social_fragment_group_list_0".equals(tag)) {
            return new SocialFragmentGroupListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALFRAGMENTSOCIAL: {
          if("layout/social_fragment_social_0".equals(tag)) {
            return new SocialTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for social_fragment_social is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALFRIENDLISTITEM: {
          if("layout/social_friend_list_item_0".equals(tag)) {
            return new FriendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_friend_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALFRIENDLISTITEMCOUNT: {
          if("layout/social_friend_list_item_count_0".equals(tag)) {
            return new SocialFriendListItemCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for social_friend_list_item_count is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALFRIENDLISTITEMSEARCH: {
          if("layout/social_friend_list_item_search_0".equals(tag)) {
            return new FriendSearchBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for social_friend_list_item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALFRIENDLISTLAYOUT: {
          if("layout/social_friend_list_layout_0".equals(tag)) {
            return new SmartDataListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for social_friend_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALGROUPLISTITEM: {
          if("layout/social_group_list_item_0".equals(tag)) {
            return new GroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_group_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALGROUPLISTITEMSEARCH: {
          if("layout/social_group_list_item_search_0".equals(tag)) {
            return new SocialGroupListItemSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for social_group_list_item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALGROUPLISTLAYOUT: {
          if("layout/social_group_list_layout_0".equals(tag)) {
            return new SmartPageListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for social_group_list_layout is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for resource ids that are absent from layoutIdMap.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder. For example, "layout/social_group_list_item_0" gives
   * R.layout.social_group_list_item. A null tag or an unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come first, because unboxing a missing Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Serves layouts whose binding spans several root views. Null or empty input returns null before
   * views[0] is read. For a known layout, only the first view's tag is checked. No case builds a
   * binding here, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the name of a binding variable id, or null if it is absent. Example: 73 gives "item"
   * and 144 gives "viewModel". The numbers belong to this table alone: the com.lanlalin.screen
   * mapper stores "item" under 69, so an id is only meaningful against the mapper it came from.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String id = InnerBrLookup.sKeys.get(localId);
    return id;
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder, from tag string to layout resource id.
   * Its keys must match the switch literals exactly, or getLayoutId and getDataBinder will
   * disagree about the same view.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/social_fragment_conversation_list_0", R.layout.social_fragment_conversation_list);
      sKeys.put("layout/social_fragment_friend_list_0", R.layout.social_fragment_friend_list);
      sKeys.put("layout/social_fragment_group_list_0", R.layout.social_fragment_group_list);
      sKeys.put("layout/social_fragment_social_0", R.layout.social_fragment_social);
      sKeys.put("layout/social_friend_list_item_0", R.layout.social_friend_list_item);
      sKeys.put("layout/social_friend_list_item_count_0", R.layout.social_friend_list_item_count);
      sKeys.put("layout/social_friend_list_item_search_0", R.layout.social_friend_list_item_search);
      sKeys.put("layout/social_friend_list_layout_0", R.layout.social_friend_list_layout);
      sKeys.put("layout/social_group_list_item_0", R.layout.social_group_list_item);
      sKeys.put("layout/social_group_list_item_search_0", R.layout.social_group_list_item_search);
      sKeys.put("layout/social_group_list_layout_0", R.layout.social_group_list_layout);
    }
  }

  /**
   * A nested holder class, so the name table is built only when convertBrIdToString first uses it.
   * The static block then runs once under JVM class-initialization locking. Its 147 entries, keys
   * 0 to 146, match the capacity.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(147);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "Adapter");
      sKeys.put(2, "AdsGameRewardDialog");
      sKeys.put(3, "AdsTurntableDialog");
      sKeys.put(4, "CampaignGetIntegralRewardDialog");
      sKeys.put(5, "CampaignOneButtonDialog");
      sKeys.put(6, "CheckAppVersionDialogViewModel");
      sKeys.put(18, "activityFlag");
      sKeys.put(19, "alias");
      sKeys.put(20, "appVersion");
      sKeys.put(21, "authorId");
      sKeys.put(22, "authorInfo");
      sKeys.put(23, "authorName");
      sKeys.put(24, "authorPicUrl");
      sKeys.put(25, "avatarFrame");
      sKeys.put(26, "bannerPic");
      sKeys.put(27, "blankType");
      sKeys.put(28, "bubble");
      sKeys.put(29, "buySuccess");
      sKeys.put(30, "cancelCommand");
      sKeys.put(31, "captainId");
      sKeys.put(32, "captainName");
      sKeys.put(33, "chatRoomId");
      sKeys.put(34, "colorfulNickName");
      sKeys.put(35, "count");
      sKeys.put(36, "country");
      sKeys.put(37, "currency");
      sKeys.put(38, "currentCount");
      sKeys.put(39, "currentElderCount");
      sKeys.put(40, "decoration");
      sKeys.put(41, "decorationInfoList");
      sKeys.put(42, "details");
      sKeys.put(43, "dislikeNumber");
      sKeys.put(44, "dispUrl");
      sKeys.put(45, "enterType");
      sKeys.put(46, "evaluateStatus");
      sKeys.put(47, "experience");
      sKeys.put(48, "expire");
      sKeys.put(49, "featuredPlay");
      sKeys.put(50, "gameCoverPic");
      sKeys.put(51, "gameDetail");
      sKeys.put(52, "gameId");
      sKeys.put(53, "gameName");
      sKeys.put(54, "gamePattern");
      sKeys.put(55, "gamePatternName");
      sKeys.put(56, "gamePic");
      sKeys.put(57, "gameTitle");
      sKeys.put(58, "gameType");
      sKeys.put(59, "hasLocalRes");
      sKeys.put(60, "hasPurchase");
      sKeys.put(61, "hours");
      sKeys.put(62, "iconUrl");
      sKeys.put(63, "id");
      sKeys.put(64, "images");
      sKeys.put(65, "isActivity");
      sKeys.put(66, "isCreate");
      sKeys.put(67, "isNeedFull");
      sKeys.put(68, "isNew");
      sKeys.put(69, "isNewEngine");
      sKeys.put(70, "isPublish");
      sKeys.put(71, "isRecommend");
      sKeys.put(72, "isUgc");
      sKeys.put(73, "item");
      sKeys.put(74, "itemDecoration");
      sKeys.put(75, "itemType");
      sKeys.put(76, "itemViewModel");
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
      // Keys 7 to 17 are put after 146. Lookups are unaffected, because SparseArray keeps its keys
      // sorted on each put and looks them up by binary search.
      sKeys.put(7, "FilterItemVM");
      sKeys.put(8, "PartyGameModelItemModel");
      sKeys.put(9, "PartyGuideDialog");
      sKeys.put(10, "PasswordSettingDialog");
      sKeys.put(11, "ScrapBagPageViewModel");
      sKeys.put(12, "ScrapMakeSureDialog");
      sKeys.put(13, "TeamAddItemViewModel");
      sKeys.put(14, "TeamInviteDialog");
      sKeys.put(15, "TeamViewModel");
      sKeys.put(16, "ViewModel");
      sKeys.put(17, "VipGcubeGiftOneButtonDialog");
    }
  }
}
