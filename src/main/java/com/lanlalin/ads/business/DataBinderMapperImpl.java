/*
 * Resolves data-binding classes for this module's four layouts and answers the reverse lookups the
 * binding framework asks for. For a layout id, getDataBinder first converts the resource id to a
 * small internal code, then checks the root view's tag and builds the matching binding.
 * getLayoutId goes the other way, from a tag string back to a resource id, and convertBrIdToString
 * names a binding-variable id. collectDependencies lists the mappers of the other modules and
 * libraries, so the framework can handle layouts this mapper does not know. All tables are static
 * and filled once, when the class loads.
 */
package com.lanlalin.ads.business;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.ads.business.databinding.FreeDressTicketBinding;
import com.lanlalin.ads.business.databinding.FreeDressTicketBindingImpl;
import com.lanlalin.ads.business.databinding.FreeDressTicketItemBindingImpl;
import com.lanlalin.ads.business.databinding.RewardProgressBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * only mean that a layout does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTFREEDRESSTICKET = 1;

  private static final int LAYOUT_FREEDRESSTICKETBOTTOMITEM = 2;

  private static final int LAYOUT_FREEDRESSTICKETITEM = 3;

  private static final int LAYOUT_FREEDRESSTICKETITEMCONTAINER = 4;

  /**
   * Maps R.layout ids to the internal codes. The capacity of 4 matches the four entries put in
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_dress_ticket, LAYOUT_FRAGMENTFREEDRESSTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_dress_ticket_bottom_item, LAYOUT_FREEDRESSTICKETBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_dress_ticket_item, LAYOUT_FREEDRESSTICKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_dress_ticket_item_container, LAYOUT_FREEDRESSTICKETITEMCONTAINER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.free_dress_ticket_item gives 3, while a layout from another module
    // gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so this throws at once instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFREEDRESSTICKET: {
          // Each layout accepts only its "_0" tag. Any other tag, for example one ending in "_1",
          // throws instead of falling back to some binding.
          if("layout/fragment_free_dress_ticket_0".equals(tag)) {
            return new FreeDressTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_dress_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEDRESSTICKETBOTTOMITEM: {
          if("layout/free_dress_ticket_bottom_item_0".equals(tag)) {
            // The bottom-item layout is bound with RewardProgressBinding and the container layout
            // with FreeDressTicketBinding. For these two, the binding class name does not follow
            // the layout name.
            return new RewardProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for free_dress_ticket_bottom_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEDRESSTICKETITEM: {
          if("layout/free_dress_ticket_item_0".equals(tag)) {
            return new FreeDressTicketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for free_dress_ticket_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEDRESSTICKETITEMCONTAINER: {
          if("layout/free_dress_ticket_item_container_0".equals(tag)) {
            return new FreeDressTicketBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for free_dress_ticket_item_container is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the four known layouts. A known layout either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known layout still requires a tag on the first view. However, every path here ends in null
    // or an exception, so no binding is built from a set of root views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0. For example, "layout/free_dress_ticket_item_0"
    // gives R.layout.free_dress_ticket_item, while any other string gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 141 yields null, because SparseArray.get returns null for a missing key.
    String tmpVal = BrIdNames.idToName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 only sizes the list; ten mappers are added. They appear in the list in
    // the order added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.spannable.DataBinderMapperImpl());
    // com.lanlalin.businessevent binds no layouts (no file holds its mapper), so it has no mapper to add.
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

  /**
   * Names for binding-variable ids 0 through 141, with "_all" at 0. The capacity of 142 equals the
   * number of entries, and the ids run without gaps.
   */
  private static class BrIdNames {
    static final SparseArray<String> idToName = new SparseArray<String>(142);

    static {
      idToName.put(0, "_all");
      idToName.put(1, "Adapter");
      idToName.put(2, "AdsGameRewardDialog");
      idToName.put(3, "AdsTurntableDialog");
      idToName.put(4, "CampaignGetIntegralRewardDialog");
      idToName.put(5, "CampaignOneButtonDialog");
      idToName.put(6, "CheckAppVersionDialogViewModel");
      idToName.put(7, "FilterItemVM");
      idToName.put(8, "PartyGameModelItemModel");
      idToName.put(9, "PasswordSettingDialog");
      idToName.put(10, "ScrapBagPageViewModel");
      idToName.put(11, "ScrapMakeSureDialog");
      idToName.put(12, "TeamInviteDialog");
      idToName.put(13, "ViewModel");
      idToName.put(14, "VipGcubeGiftOneButtonDialog");
      idToName.put(15, "activityFlag");
      idToName.put(16, "alias");
      idToName.put(17, "appVersion");
      idToName.put(18, "authorId");
      idToName.put(19, "authorInfo");
      idToName.put(20, "authorName");
      idToName.put(21, "authorPicUrl");
      idToName.put(22, "avatarFrame");
      idToName.put(23, "bannerPic");
      idToName.put(24, "blankType");
      idToName.put(25, "bubble");
      idToName.put(26, "buySuccess");
      idToName.put(27, "cancelCommand");
      idToName.put(28, "captainId");
      idToName.put(29, "captainName");
      idToName.put(30, "chatRoomId");
      idToName.put(31, "colorfulNickName");
      idToName.put(32, "count");
      idToName.put(33, "country");
      idToName.put(34, "currency");
      idToName.put(35, "currentCount");
      idToName.put(36, "currentElderCount");
      idToName.put(37, "decorationInfoList");
      idToName.put(38, "details");
      idToName.put(39, "dislikeNumber");
      idToName.put(40, "dispUrl");
      idToName.put(41, "enterType");
      idToName.put(42, "evaluateStatus");
      idToName.put(43, "experience");
      idToName.put(44, "expire");
      idToName.put(45, "featuredPlay");
      idToName.put(46, "gameCoverPic");
      idToName.put(47, "gameDetail");
      idToName.put(48, "gameId");
      idToName.put(49, "gameName");
      idToName.put(50, "gamePattern");
      idToName.put(51, "gamePatternName");
      idToName.put(52, "gamePic");
      idToName.put(53, "gameTitle");
      idToName.put(54, "gameType");
      idToName.put(55, "hasLocalRes");
      idToName.put(56, "hasPurchase");
      idToName.put(57, "hours");
      idToName.put(58, "iconUrl");
      idToName.put(59, "id");
      idToName.put(60, "images");
      idToName.put(61, "isActivity");
      idToName.put(62, "isCreate");
      idToName.put(63, "isNeedFull");
      idToName.put(64, "isNew");
      idToName.put(65, "isNewEngine");
      idToName.put(66, "isPublish");
      idToName.put(67, "isRecommend");
      idToName.put(68, "isUgc");
      idToName.put(69, "item");
      idToName.put(70, "itemDecoration");
      idToName.put(71, "itemType");
      idToName.put(72, "language");
      idToName.put(73, "likeNumber");
      idToName.put(74, "limitedTimes");
      idToName.put(75, "maxCount");
      idToName.put(76, "maxElderCount");
      idToName.put(77, "maxMember");
      idToName.put(78, "memberCount");
      idToName.put(79, "messageId");
      idToName.put(80, "minMembers");
      idToName.put(81, "minutes");
      idToName.put(82, "muteStatus");
      idToName.put(83, "name");
      idToName.put(84, "nameplate");
      idToName.put(85, "nickName");
      idToName.put(86, "occupyPosition");
      idToName.put(87, "orderField");
      idToName.put(88, "organizeTeamUrl");
      idToName.put(89, "packageName");
      idToName.put(90, "password");
      idToName.put(91, "payChannel");
      idToName.put(92, "picUrl");
      idToName.put(93, "playAmount");
      idToName.put(94, "pmId");
      idToName.put(95, "price");
      idToName.put(96, "psid");
      idToName.put(97, "quantity");
      idToName.put(98, "regionId");
      idToName.put(99, "releaseTime");
      idToName.put(100, "remainingDays");
      idToName.put(101, "resourceId");
      idToName.put(102, "roomName");
      idToName.put(103, "scrapNum");
      idToName.put(104, "seconds");
      idToName.put(105, "sex");
      idToName.put(106, "show");
      idToName.put(107, "signInStatus");
      idToName.put(108, "startParams");
      idToName.put(109, "status");
      idToName.put(110, "suitId");
      idToName.put(111, "suitPrice");
      idToName.put(112, "sureCommand");
      idToName.put(113, "tag");
      idToName.put(114, "tagName");
      idToName.put(115, "taskMap");
      idToName.put(116, "tasks");
      idToName.put(117, "teamCount");
      idToName.put(118, "teamId");
      idToName.put(119, "teamMem");
      idToName.put(120, "teamType");
      idToName.put(121, "title");
      idToName.put(122, "token");
      idToName.put(123, "tribeClanId");
      idToName.put(124, "tribeDetails");
      idToName.put(125, "tribeGolds");
      idToName.put(126, "tribeHead");
      idToName.put(127, "tribeLevel");
      idToName.put(128, "tribeName");
      idToName.put(129, "tribeRole");
      idToName.put(130, "tribeTags");
      idToName.put(131, "typeId");
      idToName.put(132, "url");
      idToName.put(133, "userId");
      idToName.put(134, "verification");
      idToName.put(135, "videoId");
      idToName.put(136, "videoPic");
      idToName.put(137, "videoTime");
      idToName.put(138, "videoUrl");
      idToName.put(139, "viewModel");
      idToName.put(140, "vip");
      idToName.put(141, "youtubeUrl");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: the same four "_0" tags map back to their R.layout
   * ids, for use by getLayoutId. Its capacity of 4 matches its entries.
   */
  private static class LayoutTagMap {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(4);

    static {
      tagToLayoutId.put("layout/fragment_free_dress_ticket_0", R.layout.fragment_free_dress_ticket);
      tagToLayoutId.put("layout/free_dress_ticket_bottom_item_0", R.layout.free_dress_ticket_bottom_item);
      tagToLayoutId.put("layout/free_dress_ticket_item_0", R.layout.free_dress_ticket_item);
      tagToLayoutId.put("layout/free_dress_ticket_item_container_0", R.layout.free_dress_ticket_item_container);
    }
  }
}
