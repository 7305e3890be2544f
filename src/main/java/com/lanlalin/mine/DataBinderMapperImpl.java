/*
 * Maps this module's layout resource ids to their binding classes for the androidx data binding
 * runtime, and gives the runtime the mappers of the modules this one depends on. A layout id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 8.
 * getDataBinder then checks the root view's tag against the one string expected for that layout
 * and builds the matching binding. getLayoutId goes the other way, from tag string to layout id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding-variable id into
 * its name through InnerBrLookup. All tables are static, filled once in static initializers and
 * only read afterwards.
 */
package com.lanlalin.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.mine.databinding.HelpDialogBinding;
import com.lanlalin.mine.databinding.MaterialBinding;
import com.lanlalin.mine.databinding.MaterialDetailBinding;
import com.lanlalin.mine.databinding.MineFragmentBinding;
import com.lanlalin.mine.databinding.MaterialBagItemBinding;
import com.lanlalin.mine.databinding.ImageItemBinding;
import com.lanlalin.mine.databinding.PageListBindingImpl;
import com.lanlalin.mine.databinding.MineToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers identically from the shared static tables
 * below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 so that 0 can mean "not one of this module's layouts":
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder only proceeds when the value
   * is above 0.
   */
  private static final int LAYOUT_MINEDIALOGMATERIALHELP = 1;

  private static final int LAYOUT_MINEFRAGMENTMATERIAL = 2;

  private static final int LAYOUT_MINEFRAGMENTMATERIALDETAIL = 3;

  private static final int LAYOUT_MINEFRAGMENTMINE = 4;

  private static final int LAYOUT_MINEITEMMATERIAL = 5;

  private static final int LAYOUT_MINEITEMMATERIALDETAIL = 6;

  private static final int LAYOUT_MINEMATERIALLISTVIEW = 7;

  private static final int LAYOUT_MINETOOLBAR = 8;

  /**
   * Keyed by R.layout id and valued by the local numbers above; capacity 8 matches the eight puts
   * below. A layout id from any other module is absent, so it reads as 0 and this mapper declines
   * it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Each put pairs a layout with the local number that selects its case in getDataBinder. A
    // layout added here also needs its own constant, a switch case and a tag entry in
    // InnerLayoutIdLookup, or it is either skipped or falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_material_help, LAYOUT_MINEDIALOGMATERIALHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_material, LAYOUT_MINEFRAGMENTMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_material_detail, LAYOUT_MINEFRAGMENTMATERIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_mine, LAYOUT_MINEFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_material, LAYOUT_MINEITEMMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_material_detail, LAYOUT_MINEITEMMATERIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_material_list_view, LAYOUT_MINEMATERIALLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_tool_bar, LAYOUT_MINETOOLBAR);
  }

  /**
   * Takes a single inflated root view. For one of the eight layouts it returns the binding or
   * throws on a bad tag; for any other layoutId it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.mine_fragment_material gives 2, the tag must then equal
    // "layout/mine_fragment_material_0", and a MaterialBinding is returned. An unknown layoutId
    // gives 0, skips the whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked for null before the switch so an untagged view fails with its own
      // RuntimeException message. Without this check it would reach the equals test and be
      // reported as an invalid tag with "Received: null".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MINEDIALOGMATERIALHELP: {
          // The string literal is the receiver of equals, so a tag of any type can be compared
          // without a cast. Anything but this exact string, including the tag of a different
          // layout, throws instead of binding the wrong class to the view.
          if ("layout/mine_dialog_material_help_0".equals(tag)) {
            return new HelpDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_material_help is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTMATERIAL: {
          if ("layout/mine_fragment_material_0".equals(tag)) {
            return new MaterialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_material is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTMATERIALDETAIL: {
          if ("layout/mine_fragment_material_detail_0".equals(tag)) {
            return new MaterialDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_material_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTMINE: {
          if ("layout/mine_fragment_mine_0".equals(tag)) {
            return new MineFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMMATERIAL: {
          if ("layout/mine_item_material_0".equals(tag)) {
            return new MaterialBagItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_material is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMMATERIALDETAIL: {
          if ("layout/mine_item_material_detail_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_material_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEMATERIALLISTVIEW: {
          if ("layout/mine_material_list_view_0".equals(tag)) {
            return new PageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_material_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MINETOOLBAR: {
          if ("layout/mine_tool_bar_0".equals(tag)) {
            return new MineToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_tool_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every mapped layout
    // above either returns a binding or throws. Null tells the caller this mapper does not own the
    // layout.
    return null;
  }

  /**
   * Resolves a root tag string to its R.layout id, the reverse of the tag checks in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so the caller sees 0 as "no layout"
    // in both cases.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers. A miss yields null, which is turned into 0 instead of being
    // unboxed, because unboxing null would throw a NullPointerException. Example:
    // "layout/mine_tool_bar_0" returns R.layout.mine_tool_bar.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts inflated into several root views at once. It uses the same local-number
   * lookup as the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, which keeps views[0] below in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. For a mapped layout, an untagged first view throws
      // before any binding is chosen.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns the mappers of dependent modules and libraries so layouts that are not in this module
   * can still be bound.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 13 matches the thirteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // Entries stay in the order they are added. Each call builds a new list with new mapper
    // instances.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.spannable.DataBinderMapperImpl());
    // com.lanlalin.businessevent holds no bound layouts, so it has no mapper to add.
    result.add(new com.lanlalin.center.DataBinderMapperImpl());
    result.add(new com.lanlalin.common.DataBinderMapperImpl());
    result.add(new com.lanlalin.decorate.DataBinderMapperImpl());
    result.add(new com.lanlalin.file.DataBinderMapperImpl());
    result.add(new com.lanlalin.greendao.DataBinderMapperImpl());
    // com.lanlalin.libres holds resources only (no bound layouts), so it has no mapper to add.
    result.add(new com.lanlalin.lightbase.lightbase.DataBinderMapperImpl());
    result.add(new com.lanlalin.messager.DataBinderMapperImpl());
    result.add(new com.lanlalin.repository.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new zlc.season.rxdownload4.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the name of a binding-variable id in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an id outside 0..159 yields null
    // rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As a static nested class, it is initialized by the JVM on the first access to sKeys, which is
   * the first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 160 equals the entry count: ids 0 through 159 with no gaps, so the array never has
     * to grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(160);

    static {
      // Id 0 is "_all", and the other names follow in ascending id order. Capitalised names, ids 1
      // to 31, sort before lower-case ones, as in character-code ordering.
      sKeys.put(0, "_all");
      sKeys.put(1, "Adapter");
      sKeys.put(2, "AdsGameRewardDialog");
      sKeys.put(3, "AdsTurntableDialog");
      sKeys.put(4, "CampaignGetIntegralRewardDialog");
      sKeys.put(5, "CampaignOneButtonDialog");
      sKeys.put(6, "CheckAppVersionDialogViewModel");
      sKeys.put(7, "DressBuyDialog");
      sKeys.put(8, "DressBuySuitPieceItemViewModel");
      sKeys.put(9, "DressExpiredDialog");
      sKeys.put(10, "DressExpiredItemViewModel");
      sKeys.put(11, "DressExtraItemViewModel");
      sKeys.put(12, "DressItemBlankViewModel");
      sKeys.put(13, "DressPageViewModel");
      sKeys.put(14, "DressShopPageViewModel");
      sKeys.put(15, "DressShopRecommendPageItemViewModel");
      sKeys.put(16, "DressShopRecommendPageViewModel");
      sKeys.put(17, "DressShopSuitItemViewModel");
      sKeys.put(18, "DressShopSuitPageViewModel");
      sKeys.put(19, "DressSuitExtraItemViewModel");
      sKeys.put(20, "DressSuitItemBlankViewModel");
      sKeys.put(21, "DressSuitItemViewModel");
      sKeys.put(22, "DressSuitPageViewModel");
      sKeys.put(23, "DressViewModel");
      sKeys.put(24, "FilterItemVM");
      sKeys.put(25, "PartyGameModelItemModel");
      sKeys.put(26, "PasswordSettingDialog");
      sKeys.put(27, "ScrapBagPageViewModel");
      sKeys.put(28, "ScrapMakeSureDialog");
      sKeys.put(29, "TeamInviteDialog");
      sKeys.put(30, "ViewModel");
      sKeys.put(31, "VipGcubeGiftOneButtonDialog");
      sKeys.put(32, "activityFlag");
      sKeys.put(33, "alias");
      sKeys.put(34, "appVersion");
      sKeys.put(35, "authorId");
      sKeys.put(36, "authorInfo");
      sKeys.put(37, "authorName");
      sKeys.put(38, "authorPicUrl");
      sKeys.put(39, "avatarFrame");
      sKeys.put(40, "bannerPic");
      sKeys.put(41, "blankType");
      sKeys.put(42, "bubble");
      sKeys.put(43, "buySuccess");
      sKeys.put(44, "cancelCommand");
      sKeys.put(45, "captainId");
      sKeys.put(46, "captainName");
      sKeys.put(47, "chatRoomId");
      sKeys.put(48, "colorfulNickName");
      sKeys.put(49, "count");
      sKeys.put(50, "country");
      sKeys.put(51, "currency");
      sKeys.put(52, "currentCount");
      sKeys.put(53, "currentElderCount");
      sKeys.put(54, "decorationInfoList");
      sKeys.put(55, "details");
      sKeys.put(56, "dislikeNumber");
      sKeys.put(57, "dispUrl");
      sKeys.put(58, "enterType");
      sKeys.put(59, "evaluateStatus");
      sKeys.put(60, "experience");
      sKeys.put(61, "expire");
      sKeys.put(62, "featuredPlay");
      sKeys.put(63, "gameCoverPic");
      sKeys.put(64, "gameDetail");
      sKeys.put(65, "gameId");
      sKeys.put(66, "gameName");
      sKeys.put(67, "gamePattern");
      sKeys.put(68, "gamePatternName");
      sKeys.put(69, "gamePic");
      sKeys.put(70, "gameTitle");
      sKeys.put(71, "gameType");
      sKeys.put(72, "hasLocalRes");
      sKeys.put(73, "hasPurchase");
      sKeys.put(74, "hours");
      sKeys.put(75, "iconUrl");
      sKeys.put(76, "id");
      sKeys.put(77, "images");
      sKeys.put(78, "isActivity");
      sKeys.put(79, "isCreate");
      sKeys.put(80, "isNeedFull");
      sKeys.put(81, "isNew");
      sKeys.put(82, "isNewEngine");
      sKeys.put(83, "isPublish");
      sKeys.put(84, "isRecommend");
      sKeys.put(85, "isUgc");
      sKeys.put(86, "item");
      sKeys.put(87, "itemDecoration");
      sKeys.put(88, "itemType");
      sKeys.put(89, "language");
      sKeys.put(90, "likeNumber");
      sKeys.put(91, "limitedTimes");
      sKeys.put(92, "maxCount");
      sKeys.put(93, "maxElderCount");
      sKeys.put(94, "maxMember");
      sKeys.put(95, "memberCount");
      sKeys.put(96, "messageId");
      sKeys.put(97, "minMembers");
      sKeys.put(98, "minutes");
      sKeys.put(99, "muteStatus");
      sKeys.put(100, "name");
      sKeys.put(101, "nameplate");
      sKeys.put(102, "nickName");
      sKeys.put(103, "occupyPosition");
      sKeys.put(104, "orderField");
      sKeys.put(105, "organizeTeamUrl");
      sKeys.put(106, "packageName");
      sKeys.put(107, "password");
      sKeys.put(108, "payChannel");
      sKeys.put(109, "picUrl");
      sKeys.put(110, "playAmount");
      sKeys.put(111, "pmId");
      sKeys.put(112, "price");
      sKeys.put(113, "psid");
      sKeys.put(114, "quantity");
      sKeys.put(115, "regionId");
      sKeys.put(116, "releaseTime");
      sKeys.put(117, "remainingDays");
      sKeys.put(118, "resourceId");
      sKeys.put(119, "roomName");
      sKeys.put(120, "scrapNum");
      sKeys.put(121, "seconds");
      sKeys.put(122, "sex");
      sKeys.put(123, "show");
      sKeys.put(124, "signInStatus");
      sKeys.put(125, "startParams");
      sKeys.put(126, "status");
      sKeys.put(127, "suitId");
      sKeys.put(128, "suitPrice");
      sKeys.put(129, "sureCommand");
      sKeys.put(130, "tag");
      sKeys.put(131, "tagName");
      sKeys.put(132, "taskMap");
      sKeys.put(133, "tasks");
      sKeys.put(134, "teamCount");
      sKeys.put(135, "teamId");
      sKeys.put(136, "teamMem");
      sKeys.put(137, "teamType");
      sKeys.put(138, "title");
      sKeys.put(139, "token");
      sKeys.put(140, "tribeClanId");
      sKeys.put(141, "tribeDetails");
      sKeys.put(142, "tribeGolds");
      sKeys.put(143, "tribeHead");
      sKeys.put(144, "tribeLevel");
      sKeys.put(145, "tribeName");
      sKeys.put(146, "tribeRole");
      sKeys.put(147, "tribeTags");
      sKeys.put(148, "typeId");
      sKeys.put(149, "url");
      sKeys.put(150, "userId");
      sKeys.put(151, "verification");
      sKeys.put(152, "videoId");
      sKeys.put(153, "videoPic");
      sKeys.put(154, "videoTime");
      sKeys.put(155, "videoUrl");
      sKeys.put(156, "viewHolderFactory");
      sKeys.put(157, "viewModel");
      sKeys.put(158, "vip");
      sKeys.put(159, "youtubeUrl");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Like InnerBrLookup, it is filled only
   * when sKeys is first touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are exactly the tag strings tested in getDataBinder, so any tag accepted there also
     * resolves here to the same layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/mine_dialog_material_help_0", R.layout.mine_dialog_material_help);
      sKeys.put("layout/mine_fragment_material_0", R.layout.mine_fragment_material);
      sKeys.put("layout/mine_fragment_material_detail_0", R.layout.mine_fragment_material_detail);
      sKeys.put("layout/mine_fragment_mine_0", R.layout.mine_fragment_mine);
      sKeys.put("layout/mine_item_material_0", R.layout.mine_item_material);
      sKeys.put("layout/mine_item_material_detail_0", R.layout.mine_item_material_detail);
      sKeys.put("layout/mine_material_list_view_0", R.layout.mine_material_list_view);
      sKeys.put("layout/mine_tool_bar_0", R.layout.mine_tool_bar);
    }
  }
}
