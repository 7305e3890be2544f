/*
 * Acts as the data binding mapper for a module that binds no layouts of its own. Its layout tables
 * are empty, so each binder lookup returns null and getLayoutId returns 0. Its real work is done
 * in two other places. collectDependencies hands the data binding runtime the mappers of other
 * libraries, which the runtime then consults for their layouts. convertBrIdToString turns a
 * binding variable id into its name through a fixed table. The layout tables and the variable-name
 * table are static and are filled once per process. The name table is filled when it is first
 * used.
 */
package com.lanlalin.screen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Created empty with capacity 0 and never filled in this class. SparseIntArray.get returns 0 for
   * an absent key, so every lookup here yields 0 and the "> 0" checks below are false for any id.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(0);

  /**
   * Builds a new list of fresh mapper instances on every call. The runtime uses these so that
   * bindings from each listed library still resolve when this mapper is the entry point. Dropping
   * one means that library's layouts get no generated binding through this chain.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.spannable.DataBinderMapperImpl());
    result.add(new com.hbisoft.hbrecorder.DataBinderMapperImpl());
    result.add(new com.lanlalin.center.DataBinderMapperImpl());
    result.add(new com.lanlalin.common.DataBinderMapperImpl());
    result.add(new com.lanlalin.file.DataBinderMapperImpl());
    result.add(new com.lanlalin.greendao.DataBinderMapperImpl());
    // not in the build yet: result.add(new com.lanlalin.libres.DataBinderMapperImpl());
    result.add(new com.lanlalin.messager.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new zlc.season.rxdownload4.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the layout id to see whether this mapper knows it. Since layoutIdMap is empty, the
   * lookup gives 0 for any layoutId, the tag is never read and the result is always null. To the
   * caller, null means this mapper has no binding for the id, so the runtime moves on to another
   * mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (layoutIdMap.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null at once, before views[0] would be read and could throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // This has the same check as the single-view variant: with an empty layoutIdMap it never
    // fires, so the method falls through to null.
    if (layoutIdMap.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a view tag back to a layout resource id, with 0 meaning unknown. A null tag returns 0 at
   * once. Every other tag also returns 0, because LayoutIdMap.layoutIds holds no entries.
   */
  @Override
  public int getLayoutId(String tag) {
      if (tag == null) {
          return 0;
      }
      Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
      // The null test has to come before the return, because auto-unboxing a missing Integer would
      // throw NullPointerException.
      return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored under id, or null when the id is absent, since
   * SparseArray.get gives null for a missing key. Example: 69 gives "item", 139 gives "viewModel",
   * and 500 gives null. The numbering belongs to this table alone.
   */
  @Override
  public String convertBrIdToString(int id) {
    String s = BrIdNames.brIdNames.get(id);
    return s;
  }

  /**
   * A nested holder class, so the table is built only when convertBrIdToString first touches it.
   * JVM class initialization runs the static block once and keeps it thread-safe. The table holds
   * the keys 0 to 141, which is the 142 entries its capacity is sized for.
   */
  private static class BrIdNames {
    static final SparseArray<String> brIdNames = new SparseArray<String>(142);

    static {
      brIdNames.put(1, "Adapter");
      brIdNames.put(2, "AdsGameRewardDialog");
      brIdNames.put(3, "AdsTurntableDialog");
      brIdNames.put(4, "CampaignGetIntegralRewardDialog");
      brIdNames.put(5, "CampaignOneButtonDialog");
      brIdNames.put(6, "CheckAppVersionDialogViewModel");
      brIdNames.put(7, "FilterItemVM");
      brIdNames.put(8, "PartyGameModelItemModel");
      brIdNames.put(9, "PasswordSettingDialog");
      brIdNames.put(10, "ScrapBagPageViewModel");
      brIdNames.put(11, "ScrapMakeSureDialog");
      brIdNames.put(12, "TeamInviteDialog");
      brIdNames.put(13, "ViewModel");
      brIdNames.put(14, "VipGcubeGiftOneButtonDialog");
      // Key 0 is put out of numeric order. This does no harm, because SparseArray keeps its keys
      // sorted on each put and looks them up by binary search.
      brIdNames.put(0, "_all");
      brIdNames.put(15, "activityFlag");
      brIdNames.put(16, "alias");
      brIdNames.put(17, "appVersion");
      brIdNames.put(18, "authorId");
      brIdNames.put(19, "authorInfo");
      brIdNames.put(20, "authorName");
      brIdNames.put(21, "authorPicUrl");
      brIdNames.put(22, "avatarFrame");
      brIdNames.put(23, "bannerPic");
      brIdNames.put(24, "blankType");
      brIdNames.put(25, "bubble");
      brIdNames.put(26, "buySuccess");
      brIdNames.put(27, "cancelCommand");
      brIdNames.put(28, "captainId");
      brIdNames.put(29, "captainName");
      brIdNames.put(30, "chatRoomId");
      brIdNames.put(31, "colorfulNickName");
      brIdNames.put(32, "count");
      brIdNames.put(33, "country");
      brIdNames.put(34, "currency");
      brIdNames.put(35, "currentCount");
      brIdNames.put(36, "currentElderCount");
      brIdNames.put(37, "decorationInfoList");
      brIdNames.put(38, "details");
      brIdNames.put(39, "dislikeNumber");
      brIdNames.put(40, "dispUrl");
      brIdNames.put(41, "enterType");
      brIdNames.put(42, "evaluateStatus");
      brIdNames.put(43, "experience");
      brIdNames.put(44, "expire");
      brIdNames.put(45, "featuredPlay");
      brIdNames.put(46, "gameCoverPic");
      brIdNames.put(47, "gameDetail");
      brIdNames.put(48, "gameId");
      brIdNames.put(49, "gameName");
      brIdNames.put(50, "gamePattern");
      brIdNames.put(51, "gamePatternName");
      brIdNames.put(52, "gamePic");
      brIdNames.put(53, "gameTitle");
      brIdNames.put(54, "gameType");
      brIdNames.put(55, "hasLocalRes");
      brIdNames.put(56, "hasPurchase");
      brIdNames.put(57, "hours");
      brIdNames.put(58, "iconUrl");
      brIdNames.put(59, "id");
      brIdNames.put(60, "images");
      brIdNames.put(61, "isActivity");
      brIdNames.put(62, "isCreate");
      brIdNames.put(63, "isNeedFull");
      brIdNames.put(64, "isNew");
      brIdNames.put(65, "isNewEngine");
      brIdNames.put(66, "isPublish");
      brIdNames.put(67, "isRecommend");
      brIdNames.put(68, "isUgc");
      brIdNames.put(69, "item");
      brIdNames.put(70, "itemDecoration");
      brIdNames.put(71, "itemType");
      brIdNames.put(72, "language");
      brIdNames.put(73, "likeNumber");
      brIdNames.put(74, "limitedTimes");
      brIdNames.put(75, "maxCount");
      brIdNames.put(76, "maxElderCount");
      brIdNames.put(77, "maxMember");
      brIdNames.put(78, "memberCount");
      brIdNames.put(79, "messageId");
      brIdNames.put(80, "minMembers");
      brIdNames.put(81, "minutes");
      brIdNames.put(82, "muteStatus");
      brIdNames.put(83, "name");
      brIdNames.put(84, "nameplate");
      brIdNames.put(85, "nickName");
      brIdNames.put(86, "occupyPosition");
      brIdNames.put(87, "orderField");
      brIdNames.put(88, "organizeTeamUrl");
      brIdNames.put(89, "packageName");
      brIdNames.put(90, "password");
      brIdNames.put(91, "payChannel");
      brIdNames.put(92, "picUrl");
      brIdNames.put(93, "playAmount");
      brIdNames.put(94, "pmId");
      brIdNames.put(95, "price");
      brIdNames.put(96, "psid");
      brIdNames.put(97, "quantity");
      brIdNames.put(98, "regionId");
      brIdNames.put(99, "releaseTime");
      brIdNames.put(100, "remainingDays");
      brIdNames.put(101, "resourceId");
      brIdNames.put(102, "roomName");
      brIdNames.put(103, "scrapNum");
      brIdNames.put(104, "seconds");
      brIdNames.put(105, "sex");
      brIdNames.put(106, "show");
      brIdNames.put(107, "signInStatus");
      brIdNames.put(108, "startParams");
      brIdNames.put(109, "status");
      brIdNames.put(110, "suitId");
      brIdNames.put(111, "suitPrice");
      brIdNames.put(112, "sureCommand");
      brIdNames.put(113, "tag");
      brIdNames.put(114, "tagName");
      brIdNames.put(115, "taskMap");
      brIdNames.put(116, "tasks");
      brIdNames.put(117, "teamCount");
      brIdNames.put(118, "teamId");
      brIdNames.put(119, "teamMem");
      brIdNames.put(120, "teamType");
      brIdNames.put(121, "title");
      brIdNames.put(122, "token");
      brIdNames.put(123, "tribeClanId");
      brIdNames.put(124, "tribeDetails");
      brIdNames.put(125, "tribeGolds");
      brIdNames.put(126, "tribeHead");
      brIdNames.put(127, "tribeLevel");
      brIdNames.put(128, "tribeName");
      brIdNames.put(129, "tribeRole");
      brIdNames.put(130, "tribeTags");
      brIdNames.put(131, "typeId");
      brIdNames.put(132, "url");
      brIdNames.put(133, "userId");
      brIdNames.put(134, "verification");
      brIdNames.put(135, "videoId");
      brIdNames.put(136, "videoPic");
      brIdNames.put(137, "videoTime");
      brIdNames.put(138, "videoUrl");
      brIdNames.put(139, "viewModel");
      brIdNames.put(140, "vip");
      brIdNames.put(141, "youtubeUrl");
    }
  }

  /**
   * An empty tag-to-layout map, kept in its own holder like BrIdNames. getLayoutId reads it, so
   * getLayoutId answers 0 for every tag.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
