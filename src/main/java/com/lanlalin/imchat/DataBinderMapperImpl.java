/*
 * Links this module's thirteen bound layouts to their binding classes and lists the other modules'
 * mappers that the data binding framework should also consult. getDataBinder turns a layout
 * resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the expected "layout/<name>_0" string before it builds the binding.
 * getLayoutId runs the other way, from tag to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding-variable id into its name through InnerBrLookup. Every table
 * is static and filled once in a static initializer, and after that it is only read.
 */
package com.lanlalin.imchat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.imchat.databinding.DialogAppLoadingBindingImpl;
import com.lanlalin.imchat.databinding.DialogGameCountDownBindingImpl;
import com.lanlalin.imchat.databinding.DialogPartyGuideBindingImpl;
import com.lanlalin.imchat.databinding.DialogPartyRoomPasswordBindingImpl;
import com.lanlalin.imchat.databinding.FragmentPartyDressBindingImpl;
import com.lanlalin.imchat.databinding.FragmentTeamBindingImpl;
import com.lanlalin.imchat.databinding.ItemChatInviteTeamBindingImpl;
import com.lanlalin.imchat.databinding.ItemChatUcgTestBindingImpl;
import com.lanlalin.imchat.databinding.ItemInvitePlayGameBindingImpl;
import com.lanlalin.imchat.databinding.ItemTeamAddBindingImpl;
import com.lanlalin.imchat.databinding.ItemTeamMemberBindingImpl;
import com.lanlalin.imchat.databinding.ItemTeamPositionBindingImpl;
import com.lanlalin.imchat.databinding.LayoutTeamBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper. The framework asks it for bindings, layout ids and
 * variable names, and it answers only for the layouts and ids listed in its own tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. A local
   * id of 0 therefore means "not one of this module's layouts", and the > 0 tests in both
   * getDataBinder methods depend on this.
   */
  private static final int LAYOUT_DIALOGAPPLOADING = 1;

  private static final int LAYOUT_DIALOGGAMECOUNTDOWN = 2;

  private static final int LAYOUT_DIALOGPARTYGUIDE = 3;

  private static final int LAYOUT_DIALOGPARTYROOMPASSWORD = 4;

  private static final int LAYOUT_FRAGMENTPARTYDRESS = 5;

  private static final int LAYOUT_FRAGMENTTEAM = 6;

  private static final int LAYOUT_ITEMCHATINVITETEAM = 7;

  private static final int LAYOUT_ITEMCHATUCGTEST = 8;

  private static final int LAYOUT_ITEMINVITEPLAYGAME = 9;

  private static final int LAYOUT_ITEMTEAMADD = 10;

  private static final int LAYOUT_ITEMTEAMMEMBER = 11;

  private static final int LAYOUT_ITEMTEAMPOSITION = 12;

  private static final int LAYOUT_LAYOUTTEAM = 13;

  /**
   * Keys are layout resource ids and values are the local ids 1 to 13. The capacity of 13 matches
   * the thirteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each layout resource id gets its own local id. Adding a bound layout needs a constant, an
    // entry here, a case in the switch of getDataBinder and a tag entry in InnerLayoutIdLookup,
    // all kept in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.imchat.R.layout.dialog_app_loading, LAYOUT_DIALOGAPPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.imchat.R.layout.dialog_game_count_down, LAYOUT_DIALOGGAMECOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.imchat.R.layout.dialog_party_guide, LAYOUT_DIALOGPARTYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.imchat.R.layout.dialog_party_room_password, LAYOUT_DIALOGPARTYROOMPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.imchat.R.layout.fragment_party_dress, LAYOUT_FRAGMENTPARTYDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.imchat.R.layout.fragment_team, LAYOUT_FRAGMENTTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.imchat.R.layout.item_chat_invite_team, LAYOUT_ITEMCHATINVITETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.imchat.R.layout.item_chat_ucg_test, LAYOUT_ITEMCHATUCGTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.imchat.R.layout.item_invite_play_game, LAYOUT_ITEMINVITEPLAYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.imchat.R.layout.item_team_add, LAYOUT_ITEMTEAMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.imchat.R.layout.item_team_member, LAYOUT_ITEMTEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.imchat.R.layout.item_team_position, LAYOUT_ITEMTEAMPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlalin.imchat.R.layout.layout_team, LAYOUT_LAYOUTTEAM);
  }

  /**
   * Returns the mappers of the library modules so that layouts and variable ids not owned here can
   * be resolved elsewhere. Each call builds new mapper instances, and thirteen are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // 15 is only the list's starting capacity; it does not limit how many mappers the list holds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.spannable.DataBinderMapperImpl());
    // com.lanlalin.businessevent holds no bound layouts, so it has no mapper to add.
    result.add(new com.lanlalin.center.DataBinderMapperImpl());
    result.add(new com.lanlalin.common.DataBinderMapperImpl());
    result.add(new com.lanlalin.file.DataBinderMapperImpl());
    result.add(new com.lanlalin.greendao.DataBinderMapperImpl());
    result.add(new com.lanlalin.imkit_.DataBinderMapperImpl());
    // com.lanlalin.libres holds resources only (no bound layouts), so it has no mapper to add.
    result.add(new com.lanlalin.messager.DataBinderMapperImpl());
    result.add(new com.lanlalin.repository.DataBinderMapperImpl());
    result.add(new me.iwf.photopicker.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new zlc.season.rxdownload4.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup, so 142 gives "viewModel" and 0 gives "_all". An id that is
   * not in the table gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.fragment_team maps to local
   * id 6, which selects the LAYOUT_FRAGMENTTEAM case; a tag of "layout/fragment_team_0" then
   * yields a new FragmentTeamBindingImpl. A layout id that is not in the table maps to 0, skips
   * every check and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This gives 0 for any resource id that belongs to another module, and the method then returns
    // null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. For such a layout, a root
      // view without a tag fails with a RuntimeException before any case runs, not with the
      // IllegalArgumentException thrown below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own "_0" tag string. equals on the String literal returns false
      // for a tag of another type or with other text, so any such tag throws
      // IllegalArgumentException with the received value in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGAPPLOADING: {
          if ("layout/dialog_app_loading_0".equals(tag)) {
            return new DialogAppLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMECOUNTDOWN: {
          if ("layout/dialog_game_count_down_0".equals(tag)) {
            return new DialogGameCountDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_count_down is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPARTYGUIDE: {
          if ("layout/dialog_party_guide_0".equals(tag)) {
            return new DialogPartyGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_party_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPARTYROOMPASSWORD: {
          if ("layout/dialog_party_room_password_0".equals(tag)) {
            return new DialogPartyRoomPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_party_room_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTYDRESS: {
          if ("layout/fragment_party_dress_0".equals(tag)) {
            return new FragmentPartyDressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_party_dress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAM: {
          if ("layout/fragment_team_0".equals(tag)) {
            return new FragmentTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATINVITETEAM: {
          if ("layout/item_chat_invite_team_0".equals(tag)) {
            return new ItemChatInviteTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_invite_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATUCGTEST: {
          if ("layout/item_chat_ucg_test_0".equals(tag)) {
            return new ItemChatUcgTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_ucg_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITEPLAYGAME: {
          if ("layout/item_invite_play_game_0".equals(tag)) {
            return new ItemInvitePlayGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_play_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMADD: {
          if ("layout/item_team_add_0".equals(tag)) {
            return new ItemTeamAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMMEMBER: {
          if ("layout/item_team_member_0".equals(tag)) {
            return new ItemTeamMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMPOSITION: {
          if ("layout/item_team_position_0".equals(tag)) {
            return new ItemTeamPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_position is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEAM: {
          if ("layout/layout_team_0".equals(tag)) {
            return new LayoutTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_team is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no local id in this mapper, because every case in the
    // switch either returns or throws.
    return null;
  }

  /**
   * Does the reverse of the tag check, for example "layout/item_team_add_0" gives
   * R.layout.item_team_add. A null tag or an unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null tag is answered here, before the map is consulted, so it returns 0 without a
    // lookup.
    if (tag == null) {
      return 0;
    }
    // The Integer can be null for an unknown tag. Returning it straight as int would throw a
    // NullPointerException on unboxing, so the ternary turns null into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles a layout whose root is split over several views. A null or empty array returns null at
   * once. For a layout of this module, only the first view's tag is checked, and a missing tag
   * throws a RuntimeException. In every other case the method returns null, because none of this
   * module's layouts is built from this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A nested holder, so the Java language loads this 145-entry table only the first time
   * convertBrIdToString reads sKeys, not when the mapper itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 145 covers the ids 0 to 144, which are put without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(145);

    static {
      // Apart from "_all", which stays at 0, the ids 1 to 144 follow the names' character-code
      // order. Uppercase names come first, then lowercase ones, which is why "Adapter" is 1 and
      // "youtubeUrl" is 144.
      sKeys.put(1, "Adapter");
      sKeys.put(2, "AdsGameRewardDialog");
      sKeys.put(3, "AdsTurntableDialog");
      sKeys.put(4, "CampaignGetIntegralRewardDialog");
      sKeys.put(5, "CampaignOneButtonDialog");
      sKeys.put(6, "CheckAppVersionDialogViewModel");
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
      // It is put after the uppercase names but keeps id 0. SparseArray keeps its keys sorted
      // whatever order put is called in, so the order of these lines does not affect lookups.
      sKeys.put(0, "_all");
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
      sKeys.put(40, "decorationInfoList");
      sKeys.put(41, "details");
      sKeys.put(42, "dislikeNumber");
      sKeys.put(43, "dispUrl");
      sKeys.put(44, "enterType");
      sKeys.put(45, "evaluateStatus");
      sKeys.put(46, "experience");
      sKeys.put(47, "expire");
      sKeys.put(48, "featuredPlay");
      sKeys.put(49, "gameCoverPic");
      sKeys.put(50, "gameDetail");
      sKeys.put(51, "gameId");
      sKeys.put(52, "gameName");
      sKeys.put(53, "gamePattern");
      sKeys.put(54, "gamePatternName");
      sKeys.put(55, "gamePic");
      sKeys.put(56, "gameTitle");
      sKeys.put(57, "gameType");
      sKeys.put(58, "hasLocalRes");
      sKeys.put(59, "hasPurchase");
      sKeys.put(60, "hours");
      sKeys.put(61, "iconUrl");
      sKeys.put(62, "id");
      sKeys.put(63, "images");
      sKeys.put(64, "isActivity");
      sKeys.put(65, "isCreate");
      sKeys.put(66, "isNeedFull");
      sKeys.put(67, "isNew");
      sKeys.put(68, "isNewEngine");
      sKeys.put(69, "isPublish");
      sKeys.put(70, "isRecommend");
      sKeys.put(71, "isUgc");
      sKeys.put(72, "item");
      sKeys.put(73, "itemDecoration");
      sKeys.put(74, "itemType");
      sKeys.put(75, "language");
      sKeys.put(76, "likeNumber");
      sKeys.put(77, "limitedTimes");
      sKeys.put(78, "maxCount");
      sKeys.put(79, "maxElderCount");
      sKeys.put(80, "maxMember");
      sKeys.put(81, "memberCount");
      sKeys.put(82, "messageId");
      sKeys.put(83, "minMembers");
      sKeys.put(84, "minutes");
      sKeys.put(85, "muteStatus");
      sKeys.put(86, "name");
      sKeys.put(87, "nameplate");
      sKeys.put(88, "nickName");
      sKeys.put(89, "occupyPosition");
      sKeys.put(90, "orderField");
      sKeys.put(91, "organizeTeamUrl");
      sKeys.put(92, "packageName");
      sKeys.put(93, "password");
      sKeys.put(94, "payChannel");
      sKeys.put(95, "picUrl");
      sKeys.put(96, "playAmount");
      sKeys.put(97, "pmId");
      sKeys.put(98, "price");
      sKeys.put(99, "psid");
      sKeys.put(100, "quantity");
      sKeys.put(101, "regionId");
      sKeys.put(102, "releaseTime");
      sKeys.put(103, "remainingDays");
      sKeys.put(104, "resourceId");
      sKeys.put(105, "roomName");
      sKeys.put(106, "scrapNum");
      sKeys.put(107, "seconds");
      sKeys.put(108, "sex");
      sKeys.put(109, "show");
      sKeys.put(110, "signInStatus");
      sKeys.put(111, "startParams");
      sKeys.put(112, "status");
      sKeys.put(113, "suitId");
      sKeys.put(114, "suitPrice");
      sKeys.put(115, "sureCommand");
      sKeys.put(116, "tag");
      sKeys.put(117, "tagName");
      sKeys.put(118, "taskMap");
      sKeys.put(119, "tasks");
      sKeys.put(120, "teamCount");
      sKeys.put(121, "teamId");
      sKeys.put(122, "teamMem");
      sKeys.put(123, "teamType");
      sKeys.put(124, "title");
      sKeys.put(125, "token");
      sKeys.put(126, "tribeClanId");
      sKeys.put(127, "tribeDetails");
      sKeys.put(128, "tribeGolds");
      sKeys.put(129, "tribeHead");
      sKeys.put(130, "tribeLevel");
      sKeys.put(131, "tribeName");
      sKeys.put(132, "tribeRole");
      sKeys.put(133, "tribeTags");
      sKeys.put(134, "typeId");
      sKeys.put(135, "url");
      sKeys.put(136, "userId");
      sKeys.put(137, "verification");
      sKeys.put(138, "videoId");
      sKeys.put(139, "videoPic");
      sKeys.put(140, "videoTime");
      sKeys.put(141, "videoUrl");
      sKeys.put(142, "viewModel");
      sKeys.put(143, "vip");
      sKeys.put(144, "youtubeUrl");
    }
  }

  /**
   * Maps each view tag string to its layout resource id for getLayoutId. Its keys are the same
   * strings the switch in getDataBinder compares against, so a tag changed in one place must
   * change in the other. It is also a nested holder, so it is filled on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Each key is "layout/" plus the layout name plus "_0". The thirteen entries are the same
      // layouts listed in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/dialog_app_loading_0", com.lanlalin.imchat.R.layout.dialog_app_loading);
      sKeys.put("layout/dialog_game_count_down_0", com.lanlalin.imchat.R.layout.dialog_game_count_down);
      sKeys.put("layout/dialog_party_guide_0", com.lanlalin.imchat.R.layout.dialog_party_guide);
      sKeys.put("layout/dialog_party_room_password_0", com.lanlalin.imchat.R.layout.dialog_party_room_password);
      sKeys.put("layout/fragment_party_dress_0", com.lanlalin.imchat.R.layout.fragment_party_dress);
      sKeys.put("layout/fragment_team_0", com.lanlalin.imchat.R.layout.fragment_team);
      sKeys.put("layout/item_chat_invite_team_0", com.lanlalin.imchat.R.layout.item_chat_invite_team);
      sKeys.put("layout/item_chat_ucg_test_0", com.lanlalin.imchat.R.layout.item_chat_ucg_test);
      sKeys.put("layout/item_invite_play_game_0", com.lanlalin.imchat.R.layout.item_invite_play_game);
      sKeys.put("layout/item_team_add_0", com.lanlalin.imchat.R.layout.item_team_add);
      sKeys.put("layout/item_team_member_0", com.lanlalin.imchat.R.layout.item_team_member);
      sKeys.put("layout/item_team_position_0", com.lanlalin.imchat.R.layout.item_team_position);
      sKeys.put("layout/layout_team_0", com.lanlalin.imchat.R.layout.layout_team);
    }
  }
}
