/*
 * Serves the data-binding framework's lookups for this module: converting binding-variable ids to
 * names, layout tags to layout ids, and views to generated bindings. The module registers no
 * layouts of its own: `LayoutIdMap` and `tagRequiredIds` stay empty. As a result, `getLayoutId`
 * always yields 0 and both `getDataBinder` overloads always return null. Their tag checks can
 * never throw. `collectDependencies` hands back the mappers of the other modules and libraries, so
 * the framework can consult them instead. `convertBrIdToString` reads a fixed table of 142
 * variable names keyed by id.
 */
package com.lanlalin.report;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here reads only static, never-modified tables, so one instance can be shared and
 * called from any thread after class initialisation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing is ever put into this table, so `get` returns the default 0 for every layout id and
   * the "view must have a tag" branches below are unreachable.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 equals the number of mappers added below, so the list never has to grow.
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // Each entry is another module's or library's mapper; returning them lets the framework ask
    // them about layouts and ids that this mapper does not hold.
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
  public String convertBrIdToString(int localId) {
    // `SparseArray.get` returns null for an id outside the table: for example, 0 gives "_all", 141
    // gives "youtubeUrl", and 142 or -1 gives null.
    String tmpVal = BrIdMap.names.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // region: Binding library
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // endregion: Binding library
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag, so callers see a single
    // "no layout" result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.ids.get(tag);
    // The ternary keeps an absent entry from being unboxed, which would throw
    // `NullPointerException`; with the map empty, every tag yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // region: Binding library
    if (views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is ever checked. As in the single-view overload, the empty table
    // keeps this branch from being taken.
    if (tagRequiredIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // endregion: Binding library
    return null;
  }

  /**
   * The holder class is initialised by the JVM on first access to `ids`, which happens in the
   * first `getLayoutId` call with a non-null tag.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
  }

  private static class BrIdMap {
    /**
     * The capacity of 142 matches the contiguous ids 0 through 141 put below, so the array needs
     * no resizing.
     */
    static final SparseArray<String> names = new SparseArray<String>(142);

    static {
      // Ids are assigned in character-code order of the names: capitalised names (1–14) come
      // before lowercase ones (15–141), and 0 is reserved for "_all".
      names.put(0, "_all");
      names.put(1, "Adapter");
      names.put(2, "AdsGameRewardDialog");
      names.put(3, "AdsTurntableDialog");
      names.put(4, "CampaignGetIntegralRewardDialog");
      names.put(5, "CampaignOneButtonDialog");
      names.put(6, "CheckAppVersionDialogViewModel");
      names.put(7, "FilterItemVM");
      names.put(8, "PartyGameModelItemModel");
      names.put(9, "PasswordSettingDialog");
      names.put(10, "ScrapBagPageViewModel");
      names.put(11, "ScrapMakeSureDialog");
      names.put(12, "TeamInviteDialog");
      names.put(13, "ViewModel");
      names.put(14, "VipGcubeGiftOneButtonDialog");
      names.put(15, "activityFlag");
      names.put(16, "alias");
      names.put(17, "appVersion");
      names.put(18, "authorId");
      names.put(19, "authorInfo");
      names.put(20, "authorName");
      names.put(21, "authorPicUrl");
      names.put(22, "avatarFrame");
      names.put(23, "bannerPic");
      names.put(24, "blankType");
      names.put(25, "bubble");
      names.put(26, "buySuccess");
      names.put(27, "cancelCommand");
      names.put(28, "captainId");
      names.put(29, "captainName");
      names.put(30, "chatRoomId");
      names.put(31, "colorfulNickName");
      names.put(32, "count");
      names.put(33, "country");
      names.put(34, "currency");
      names.put(35, "currentCount");
      names.put(36, "currentElderCount");
      names.put(37, "decorationInfoList");
      names.put(38, "details");
      names.put(39, "dislikeNumber");
      names.put(40, "dispUrl");
      names.put(41, "enterType");
      names.put(42, "evaluateStatus");
      names.put(43, "experience");
      names.put(44, "expire");
      names.put(45, "featuredPlay");
      names.put(46, "gameCoverPic");
      names.put(47, "gameDetail");
      names.put(48, "gameId");
      names.put(49, "gameName");
      names.put(50, "gamePattern");
      names.put(51, "gamePatternName");
      names.put(52, "gamePic");
      names.put(53, "gameTitle");
      names.put(54, "gameType");
      names.put(55, "hasLocalRes");
      names.put(56, "hasPurchase");
      names.put(57, "hours");
      names.put(58, "iconUrl");
      names.put(59, "id");
      names.put(60, "images");
      names.put(61, "isActivity");
      names.put(62, "isCreate");
      names.put(63, "isNeedFull");
      names.put(64, "isNew");
      names.put(65, "isNewEngine");
      names.put(66, "isPublish");
      names.put(67, "isRecommend");
      names.put(68, "isUgc");
      names.put(69, "item");
      names.put(70, "itemDecoration");
      names.put(71, "itemType");
      names.put(72, "language");
      names.put(73, "likeNumber");
      names.put(74, "limitedTimes");
      names.put(75, "maxCount");
      names.put(76, "maxElderCount");
      names.put(77, "maxMember");
      names.put(78, "memberCount");
      names.put(79, "messageId");
      names.put(80, "minMembers");
      names.put(81, "minutes");
      names.put(82, "muteStatus");
      names.put(83, "name");
      names.put(84, "nameplate");
      names.put(85, "nickName");
      names.put(86, "occupyPosition");
      names.put(87, "orderField");
      names.put(88, "organizeTeamUrl");
      names.put(89, "packageName");
      names.put(90, "password");
      names.put(91, "payChannel");
      names.put(92, "picUrl");
      names.put(93, "playAmount");
      names.put(94, "pmId");
      names.put(95, "price");
      names.put(96, "psid");
      names.put(97, "quantity");
      names.put(98, "regionId");
      names.put(99, "releaseTime");
      names.put(100, "remainingDays");
      names.put(101, "resourceId");
      names.put(102, "roomName");
      names.put(103, "scrapNum");
      names.put(104, "seconds");
      names.put(105, "sex");
      names.put(106, "show");
      names.put(107, "signInStatus");
      names.put(108, "startParams");
      names.put(109, "status");
      names.put(110, "suitId");
      names.put(111, "suitPrice");
      names.put(112, "sureCommand");
      names.put(113, "tag");
      names.put(114, "tagName");
      names.put(115, "taskMap");
      names.put(116, "tasks");
      names.put(117, "teamCount");
      names.put(118, "teamId");
      names.put(119, "teamMem");
      names.put(120, "teamType");
      names.put(121, "title");
      names.put(122, "token");
      names.put(123, "tribeClanId");
      names.put(124, "tribeDetails");
      names.put(125, "tribeGolds");
      names.put(126, "tribeHead");
      names.put(127, "tribeLevel");
      names.put(128, "tribeName");
      names.put(129, "tribeRole");
      names.put(130, "tribeTags");
      names.put(131, "typeId");
      names.put(132, "url");
      names.put(133, "userId");
      names.put(134, "verification");
      names.put(135, "videoId");
      names.put(136, "videoPic");
      names.put(137, "videoTime");
      names.put(138, "videoUrl");
      names.put(139, "viewModel");
      names.put(140, "vip");
      names.put(141, "youtubeUrl");
    }
  }
}
