/*
 * Resolves which binding class belongs to an inflated view for the migration module's data
 * binding. The only layout known here, fragment_migration, has a landscape and a default variant,
 * and the tag on the root view picks between them. getLayoutId turns such a tag back into the
 * layout resource id. convertBrIdToString maps binding variable ids to their names.
 * collectDependencies lists the mappers of other modules and libraries so their layouts can be
 * resolved too. All lookup tables are static and filled once, when their class is first loaded.
 */
package com.lanlalin.migration;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.migration.databinding.FragmentMigrationBinding;
import com.lanlalin.migration.databinding.FragmentMigrationLandBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not known here.
   */
  private static final int LAYOUT_FRAGMENTMIGRATION = 1;

  /**
   * Maps the layout resource id to the local key used by the switch below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.fragment_migration, LAYOUT_FRAGMENTMIGRATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gives 0, so the method skips to returning null, meaning this
    // mapper does not handle that layout.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names which layout variant inflated the view, and it must be checked before
      // choosing a binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMIGRATION: {
          // A root tagged "layout-land/fragment_migration_0" gets the landscape binding and
          // "layout/fragment_migration_0" gets the default one. Any other tag throws instead of
          // returning null.
          if ("layout-land/fragment_migration_0".equals(tag)) {
            return new FragmentMigrationLandBinding(component, view);
          }
          if ("layout/fragment_migration_0".equals(tag)) {
            return new FragmentMigrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_migration is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For the known layout this only requires the first root view to carry a tag. After that
    // check, this overload returns null for every input.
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Both variant tags map to the same layout id, so "layout-land/fragment_migration_0" and
    // "layout/fragment_migration_0" each return R.layout.fragment_migration.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table. Id 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each entry is the mapper of a module or library this one depends on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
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

  private static class InnerBrLookup {
    /**
     * Holds the names of the binding variables, indexed by id. Ids run from 0 to 141, which is
     * exactly the 142 slots allocated.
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
      // SparseArray keeps its keys sorted, so putting 0 out of order here does not change lookups.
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

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same root view tag strings that getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout-land/fragment_migration_0", R.layout.fragment_migration);
      sKeys.put("layout/fragment_migration_0", R.layout.fragment_migration);
    }
  }
}
