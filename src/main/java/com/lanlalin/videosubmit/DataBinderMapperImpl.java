/*
 * Maps Android layout resource ids and root-view tags to the data binding classes of twenty
 * layouts, and maps numeric binding-variable ids back to their names. getDataBinder first turns a
 * layout resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the one string expected for that layout before building the binding
 * object. getLayoutId goes the other way, from a tag string to the resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. collectDependencies returns
 * the mappers of the other modules and libraries, so layouts and ids not listed here can be
 * resolved by them.
 */
package com.lanlalin.videosubmit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.videosubmit.databinding.ActivityVideoSubmitBinding;
import com.lanlalin.videosubmit.databinding.GuideDialogBinding;
import com.lanlalin.videosubmit.databinding.SubmitDialogBinding;
import com.lanlalin.videosubmit.databinding.SuccessDialogBinding;
import com.lanlalin.videosubmit.databinding.SocialBindDialogBinding;
import com.lanlalin.videosubmit.databinding.VideoSubmitSignUpInfoBindingImpl;
import com.lanlalin.videosubmit.databinding.SuccessDialogBinding2;
import com.lanlalin.videosubmit.databinding.RulesContentBinding;
import com.lanlalin.videosubmit.databinding.GamesListBinding;
import com.lanlalin.videosubmit.databinding.DrawableTextBinding;
import com.lanlalin.videosubmit.databinding.PicItemBinding;
import com.lanlalin.videosubmit.databinding.SignupInfoItemBinding;
import com.lanlalin.videosubmit.databinding.ThemeTextBinding;
import com.lanlalin.videosubmit.databinding.VideoSubmitTextBindingImpl;
import com.lanlalin.videosubmit.databinding.WinnerItemBinding;
import com.lanlalin.videosubmit.databinding.RecyclerListBinding;
import com.lanlalin.videosubmit.databinding.BgRewardPersonBinding;
import com.lanlalin.videosubmit.databinding.EspecialListBinding;
import com.lanlalin.videosubmit.databinding.TagsListBinding;
import com.lanlalin.videosubmit.databinding.ContentTitleBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds only static lookup tables, so every instance behaves the same. Each layout it
 * knows must appear in four places kept in step: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP
 * entry, a case in getDataBinder and an InnerLayoutIdLookup entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 20 with no gaps, and none may be 0. SparseIntArray.get returns 0 for
   * an unknown key, and getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYVIDEOSUBMIT = 1;

  private static final int LAYOUT_VIDEOSUBMITDIALOGGUIDE = 2;

  private static final int LAYOUT_VIDEOSUBMITDIALOGLINK = 3;

  /**
   * This layout, videosubmit_dialog_register_succeed, gets SuccessDialogBinding, while the
   * submit-succeed layout at 7 gets SuccessDialogBinding2, so the two cases must not be swapped.
   */
  private static final int LAYOUT_VIDEOSUBMITDIALOGREGISTERSUCCEED = 4;

  private static final int LAYOUT_VIDEOSUBMITDIALOGSIGNUP = 5;

  private static final int LAYOUT_VIDEOSUBMITDIALOGSIGNUPINFO = 6;

  private static final int LAYOUT_VIDEOSUBMITDIALOGSUBMITSUCCEED = 7;

  private static final int LAYOUT_VIDEOSUBMITEVENTRULES = 8;

  private static final int LAYOUT_VIDEOSUBMITGAMES = 9;

  private static final int LAYOUT_VIDEOSUBMITITEMEVENTRULE = 10;

  private static final int LAYOUT_VIDEOSUBMITITEMGAME = 11;

  private static final int LAYOUT_VIDEOSUBMITITEMLINK = 12;

  private static final int LAYOUT_VIDEOSUBMITITEMTHEME = 13;

  private static final int LAYOUT_VIDEOSUBMITITEMTIP = 14;

  private static final int LAYOUT_VIDEOSUBMITITEMWINNER = 15;

  private static final int LAYOUT_VIDEOSUBMITLISTLINK = 16;

  /**
   * RWARDS follows the layout name videosubmit_rwards as it stands; the resource id and the tag
   * string both use that spelling.
   */
  private static final int LAYOUT_VIDEOSUBMITRWARDS = 17;

  private static final int LAYOUT_VIDEOSUBMITTIPS = 18;

  private static final int LAYOUT_VIDEOSUBMITVIDEOTHEMES = 19;

  private static final int LAYOUT_VIDEOSUBMITWINNERS = 20;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants above. The capacity of 20
   * matches the twenty entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Filled once, when the class is initialized. Every key comes from R, so a layout renamed or
    // removed in resources makes this block fail to compile rather than fail at run time.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_submit, LAYOUT_ACTIVITYVIDEOSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videosubmit_dialog_guide, LAYOUT_VIDEOSUBMITDIALOGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videosubmit_dialog_link, LAYOUT_VIDEOSUBMITDIALOGLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videosubmit_dialog_register_succeed, LAYOUT_VIDEOSUBMITDIALOGREGISTERSUCCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videosubmit_dialog_sign_up, LAYOUT_VIDEOSUBMITDIALOGSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videosubmit_dialog_sign_up_info, LAYOUT_VIDEOSUBMITDIALOGSIGNUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videosubmit_dialog_submit_succeed, LAYOUT_VIDEOSUBMITDIALOGSUBMITSUCCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videosubmit_event_rules, LAYOUT_VIDEOSUBMITEVENTRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videosubmit_games, LAYOUT_VIDEOSUBMITGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videosubmit_item_event_rule, LAYOUT_VIDEOSUBMITITEMEVENTRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videosubmit_item_game, LAYOUT_VIDEOSUBMITITEMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videosubmit_item_link, LAYOUT_VIDEOSUBMITITEMLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videosubmit_item_theme, LAYOUT_VIDEOSUBMITITEMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videosubmit_item_tip, LAYOUT_VIDEOSUBMITITEMTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videosubmit_item_winner, LAYOUT_VIDEOSUBMITITEMWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videosubmit_list_link, LAYOUT_VIDEOSUBMITLISTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videosubmit_rwards, LAYOUT_VIDEOSUBMITRWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videosubmit_tips, LAYOUT_VIDEOSUBMITTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videosubmit_video_themes, LAYOUT_VIDEOSUBMITVIDEOTHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videosubmit_winners, LAYOUT_VIDEOSUBMITWINNERS);
  }

  /**
   * Returns ten mappers: the data binding library's own base adapters, the other app modules and
   * the libraries listed below. A caller can turn to these for layout ids and tags that this class
   * answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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
    // A new list is built on every call, so a caller may keep or change it without affecting later
    // calls.
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. It returns null when layoutId is not
   * one of the twenty layouts here. It throws RuntimeException when a known layout's root has no
   * tag, and IllegalArgumentException when the tag differs from the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0, which fails the test below and falls through to the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag ties the view to the layout it was inflated from. A view from some other layout,
      // passed with this layoutId, is refused below instead of being bound to the wrong class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.videosubmit_games maps to 9, so case LAYOUT_VIDEOSUBMITGAMES
      // runs. A tag of "layout/videosubmit_games_0" gives a new GamesListBinding; any other tag
      // throws with the layout name and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVIDEOSUBMIT: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // reaches the throw, rather than causing a ClassCastException.
          if ("layout/activity_video_submit_0".equals(tag)) {
            return new ActivityVideoSubmitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSUBMITDIALOGGUIDE: {
          if ("layout/videosubmit_dialog_guide_0".equals(tag)) {
            return new GuideDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for videosubmit_dialog_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSUBMITDIALOGLINK: {
          if ("layout/videosubmit_dialog_link_0".equals(tag)) {
            // videosubmit_dialog_link binds to SubmitDialogBinding. Binding class names here do
            // not follow layout names, so this switch is where to look up which class a layout
            // gets.
            return new SubmitDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for videosubmit_dialog_link is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSUBMITDIALOGREGISTERSUCCEED: {
          if ("layout/videosubmit_dialog_register_succeed_0".equals(tag)) {
            return new SuccessDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for videosubmit_dialog_register_succeed is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSUBMITDIALOGSIGNUP: {
          if ("layout/videosubmit_dialog_sign_up_0".equals(tag)) {
            return new SocialBindDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for videosubmit_dialog_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSUBMITDIALOGSIGNUPINFO: {
          if ("layout/videosubmit_dialog_sign_up_info_0".equals(tag)) {
            // This case and the item_tip case construct classes whose names end in Impl, unlike
            // the others. Callers still receive every result as ViewDataBinding.
            return new VideoSubmitSignUpInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videosubmit_dialog_sign_up_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSUBMITDIALOGSUBMITSUCCEED: {
          if ("layout/videosubmit_dialog_submit_succeed_0".equals(tag)) {
            return new SuccessDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for videosubmit_dialog_submit_succeed is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSUBMITEVENTRULES: {
          if ("layout/videosubmit_event_rules_0".equals(tag)) {
            return new RulesContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for videosubmit_event_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSUBMITGAMES: {
          if ("layout/videosubmit_games_0".equals(tag)) {
            return new GamesListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for videosubmit_games is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSUBMITITEMEVENTRULE: {
          if ("layout/videosubmit_item_event_rule_0".equals(tag)) {
            return new DrawableTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for videosubmit_item_event_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSUBMITITEMGAME: {
          if ("layout/videosubmit_item_game_0".equals(tag)) {
            return new PicItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for videosubmit_item_game is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSUBMITITEMLINK: {
          if ("layout/videosubmit_item_link_0".equals(tag)) {
            return new SignupInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for videosubmit_item_link is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSUBMITITEMTHEME: {
          if ("layout/videosubmit_item_theme_0".equals(tag)) {
            return new ThemeTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for videosubmit_item_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSUBMITITEMTIP: {
          if ("layout/videosubmit_item_tip_0".equals(tag)) {
            return new VideoSubmitTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videosubmit_item_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSUBMITITEMWINNER: {
          if ("layout/videosubmit_item_winner_0".equals(tag)) {
            // The single winner item uses WinnerItemBinding, while videosubmit_winners further
            // down uses ContentTitleBinding; these are distinct layouts despite their similar
            // names.
            return new WinnerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for videosubmit_item_winner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSUBMITLISTLINK: {
          if ("layout/videosubmit_list_link_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for videosubmit_list_link is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSUBMITRWARDS: {
          if ("layout/videosubmit_rwards_0".equals(tag)) {
            return new BgRewardPersonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for videosubmit_rwards is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSUBMITTIPS: {
          if ("layout/videosubmit_tips_0".equals(tag)) {
            return new EspecialListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for videosubmit_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSUBMITVIDEOTHEMES: {
          if ("layout/videosubmit_video_themes_0".equals(tag)) {
            return new TagsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for videosubmit_video_themes is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOSUBMITWINNERS: {
          if ("layout/videosubmit_winners_0".equals(tag)) {
            return new ContentTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for videosubmit_winners is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every known local
    // id has a case that either returns or throws.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: a tag such as "layout/videosubmit_games_0" returns
   * R.layout.videosubmit_games. A null tag or one not in the table returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the first use of InnerLayoutIdLookup, so Java builds its table on the first call
    // here rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test matters because auto-unboxing a missing entry would throw NullPointerException
    // instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts given as an array of root views. A null or empty array returns null. For one
   * of the twenty layouts, it throws RuntimeException when the first view carries no tag. Every
   * other case also returns null, since no case here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the tags of the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the binding-variable name for a numeric id; for example, 0 gives "_all" and 147 gives
   * "youtubeUrl". SparseArray.get returns null for any id outside 0 to 147, and the first call
   * builds InnerBrLookup's table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Ids are dense from 0 to 147, so a capacity of 148 holds them all without the array growing.
   * Adding a name means taking id 148.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(148);

    static {
      // Id 0 is the data binding library's reserved "_all" id. It stands for every variable at
      // once when a change is reported.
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
      sKeys.put(10, "ScrapBagPageViewModel");
      sKeys.put(11, "ScrapMakeSureDialog");
      sKeys.put(12, "TeamInviteDialog");
      // "VideoSubmitViewModel" here and "videoSubmitViewModel" at 141 are separate ids, because
      // names are case-sensitive. A lookup returns exactly the spelling stored for that id.
      sKeys.put(13, "VideoSubmitViewModel");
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
      sKeys.put(42, "drawableStart");
      sKeys.put(43, "enterType");
      sKeys.put(44, "evaluateStatus");
      sKeys.put(45, "experience");
      sKeys.put(46, "expire");
      sKeys.put(47, "featuredPlay");
      sKeys.put(48, "gameCoverPic");
      sKeys.put(49, "gameDetail");
      sKeys.put(50, "gameId");
      sKeys.put(51, "gameName");
      sKeys.put(52, "gamePattern");
      sKeys.put(53, "gamePatternName");
      sKeys.put(54, "gamePic");
      sKeys.put(55, "gameTitle");
      // Names from all modules share this one numbering, so game, team and tribe fields sit
      // alongside the video-submit ones.
      sKeys.put(56, "gameType");
      sKeys.put(57, "hasLocalRes");
      sKeys.put(58, "hasPurchase");
      sKeys.put(59, "hours");
      sKeys.put(60, "iconUrl");
      sKeys.put(61, "id");
      sKeys.put(62, "images");
      sKeys.put(63, "isActivity");
      sKeys.put(64, "isCreate");
      sKeys.put(65, "isNeedFull");
      sKeys.put(66, "isNew");
      sKeys.put(67, "isNewEngine");
      sKeys.put(68, "isPublish");
      sKeys.put(69, "isRecommend");
      sKeys.put(70, "isUgc");
      sKeys.put(71, "item");
      sKeys.put(72, "itemDecoration");
      sKeys.put(73, "itemType");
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
      sKeys.put(105, "rule");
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
      sKeys.put(124, "tip");
      sKeys.put(125, "title");
      sKeys.put(126, "token");
      sKeys.put(127, "tribeClanId");
      sKeys.put(128, "tribeDetails");
      sKeys.put(129, "tribeGolds");
      sKeys.put(130, "tribeHead");
      sKeys.put(131, "tribeLevel");
      sKeys.put(132, "tribeName");
      sKeys.put(133, "tribeRole");
      sKeys.put(134, "tribeTags");
      sKeys.put(135, "typeId");
      sKeys.put(136, "url");
      sKeys.put(137, "userId");
      sKeys.put(138, "verification");
      sKeys.put(139, "videoId");
      sKeys.put(140, "videoPic");
      sKeys.put(141, "videoSubmitViewModel");
      sKeys.put(142, "videoTime");
      sKeys.put(143, "videoUrl");
      sKeys.put(144, "viewModel");
      sKeys.put(145, "vip");
      sKeys.put(146, "winner");
      sKeys.put(147, "youtubeUrl");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder checks, and values are the matching R.layout
   * ids. If a layout is added to one table but not the other, getLayoutId and getDataBinder
   * disagree about it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 20 rounds up to a 32-slot table with a 0.75 load threshold of 24.
     * That is above the twenty entries, so the map never resizes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Every key ends in "_0" and must match, character for character, the literal that
      // getDataBinder compares for the same layout.
      sKeys.put("layout/activity_video_submit_0", R.layout.activity_video_submit);
      sKeys.put("layout/videosubmit_dialog_guide_0", R.layout.videosubmit_dialog_guide);
      sKeys.put("layout/videosubmit_dialog_link_0", R.layout.videosubmit_dialog_link);
      sKeys.put("layout/videosubmit_dialog_register_succeed_0", R.layout.videosubmit_dialog_register_succeed);
      sKeys.put("layout/videosubmit_dialog_sign_up_0", R.layout.videosubmit_dialog_sign_up);
      sKeys.put("layout/videosubmit_dialog_sign_up_info_0", R.layout.videosubmit_dialog_sign_up_info);
      sKeys.put("layout/videosubmit_dialog_submit_succeed_0", R.layout.videosubmit_dialog_submit_succeed);
      sKeys.put("layout/videosubmit_event_rules_0", R.layout.videosubmit_event_rules);
      sKeys.put("layout/videosubmit_games_0", R.layout.videosubmit_games);
      sKeys.put("layout/videosubmit_item_event_rule_0", R.layout.videosubmit_item_event_rule);
      sKeys.put("layout/videosubmit_item_game_0", R.layout.videosubmit_item_game);
      sKeys.put("layout/videosubmit_item_link_0", R.layout.videosubmit_item_link);
      sKeys.put("layout/videosubmit_item_theme_0", R.layout.videosubmit_item_theme);
      sKeys.put("layout/videosubmit_item_tip_0", R.layout.videosubmit_item_tip);
      sKeys.put("layout/videosubmit_item_winner_0", R.layout.videosubmit_item_winner);
      sKeys.put("layout/videosubmit_list_link_0", R.layout.videosubmit_list_link);
      sKeys.put("layout/videosubmit_rwards_0", R.layout.videosubmit_rwards);
      sKeys.put("layout/videosubmit_tips_0", R.layout.videosubmit_tips);
      sKeys.put("layout/videosubmit_video_themes_0", R.layout.videosubmit_video_themes);
      sKeys.put("layout/videosubmit_winners_0", R.layout.videosubmit_winners);
    }
  }
}
