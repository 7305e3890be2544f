/*
 * Maps this module's layout resources to their binding classes and back, for the Android data
 * binding library. getDataBinder turns a layout resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the tag strings allowed
 * for that layout and builds the matching binding from the given component and view. getLayoutId
 * goes the other way, from a tag string to a layout resource id through InnerLayoutIdLookup, and
 * convertBrIdToString names a binding variable id through InnerBrLookup. All three tables are
 * filled once in static initializers and only read afterwards, so the layout list, the switch
 * cases and both tag tables have to be kept in step by hand.
 */
package com.lanlalin.center;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.databinding.BaseDialogGifBinding;
import com.lanlalin.center.databinding.BaseLayoutFloatCircleBinding;
import com.lanlalin.center.databinding.BaseDialogItemRewardBinding;
import com.lanlalin.center.databinding.BaseListLayoutHorizontalShowBinding;
import com.lanlalin.center.databinding.WifiVideoDialogBindingImpl;
import com.lanlalin.center.databinding.RecyclerListBindingImpl;
import com.lanlalin.center.databinding.TitleDetailsBindingImpl;
import com.lanlalin.center.databinding.TextBindingImpl;
import com.lanlalin.center.databinding.PartyGameModeBindingImpl;
import com.lanlalin.center.databinding.PageListBindingImpl;
import com.lanlalin.center.databinding.PasswordSettingDialogBinding;
import com.lanlalin.center.databinding.NicknameBinding;
import com.lanlalin.center.databinding.ConfirmDialogBinding;
import com.lanlalin.center.databinding.RewardsDialogBinding;
import com.lanlalin.center.databinding.TipsDialogBinding;
import com.lanlalin.center.databinding.GamePicItemBinding;
import com.lanlalin.center.databinding.ScrapPageBinding;
import com.lanlalin.center.databinding.TemplateBarBinding;
import com.lanlalin.center.databinding.TemplateTipBinding;
import com.lanlalin.center.databinding.RedeemTaskDialogBinding;
import com.lanlalin.center.databinding.GamePicItemBinding2;
import com.lanlalin.center.databinding.ClickableTextPairBinding;
import com.lanlalin.center.databinding.RewardsDialogBinding3;
import com.lanlalin.center.databinding.CodeVerifyDialogBinding;
import com.lanlalin.center.databinding.CodeVerifyDialogBinding2;
import com.lanlalin.center.databinding.RewardsDialogBinding4;
import com.lanlalin.center.databinding.RewardsDialogBinding5;
import com.lanlalin.center.databinding.EditDialogBinding;
import com.lanlalin.center.databinding.ScrapBagBinding;
import com.lanlalin.center.databinding.ClickableDialogBinding;
import com.lanlalin.center.databinding.ScrapMakeSureBinding;
import com.lanlalin.center.databinding.BannerDialogBinding;
import com.lanlalin.center.databinding.ScrapValueDialogBinding;
import com.lanlalin.center.databinding.ReasonDialogBinding;
import com.lanlalin.center.databinding.DataListBindingImpl;
import com.lanlalin.center.databinding.ScrapValueBindingImpl;
import com.lanlalin.center.databinding.DialogBindingImpl;
import com.lanlalin.center.databinding.FundDialogBindingImpl;
import com.lanlalin.center.databinding.TeamInviteDialogBindingImpl;
import com.lanlalin.center.databinding.AdsGameRewardDialogBindingImpl;
import com.lanlalin.center.databinding.RewardDialogItemBindingImpl;
import com.lanlalin.center.databinding.SureCancelDialogBinding;
import com.lanlalin.center.databinding.AdsTurnTableDialogBinding;
import com.lanlalin.center.databinding.FilterTextBinding;
import com.lanlalin.center.databinding.ItemDialogBinding;
import com.lanlalin.center.databinding.UpdateAppDialogBinding;
import com.lanlalin.center.databinding.AvatarFrameBinding;
import com.lanlalin.center.databinding.TitleDialogBinding;
import com.lanlalin.center.databinding.LoadingBinding;
import com.lanlalin.center.databinding.BrandFrameBindingImpl;
import com.lanlalin.center.databinding.VipGcubeGiftOneButtonDialogBindingImpl;
import com.lanlalin.center.databinding.SureDialogBindingImpl;
import com.lanlalin.center.databinding.BubbleBindingImpl;
import com.lanlalin.center.databinding.SingleTextBindingImpl;
import com.lanlalin.center.databinding.CancelSureDialogBindingImpl;
import com.lanlalin.center.databinding.PaintingViewBinding;
import com.lanlalin.center.databinding.BannerItemBinding;
import com.lanlalin.center.databinding.PageLoadingRecyclerImplBinding;
import com.lanlalin.center.databinding.GameCardItemBinding;
import com.lanlalin.center.databinding.RewardItemBinding;
import com.lanlalin.center.databinding.VerificationCodeDialogBinding;
import com.lanlalin.center.databinding.PartyGameModeItemBinding;
import com.lanlalin.center.databinding.RewardFlashBinding;
import com.lanlalin.center.databinding.ScrapItemBinding;
import com.lanlalin.center.databinding.ConfirmDialogBinding2;
import com.lanlalin.center.databinding.TeamInviteItemBinding2;
import com.lanlalin.center.databinding.ChangePasswordBinding;
import com.lanlalin.center.databinding.CircleProgressSuccessBinding;
import com.lanlalin.center.databinding.BaseDialogDecoratePreviewBinding;
import com.lanlalin.center.databinding.BaseLayoutCircleProgressOtherBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every method answers from static tables or builds new objects, so any
 * two instances give the same answers. collectDependencies hands back the mappers of other
 * modules, so layouts and tags this class does not know can be looked up there instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 68 with no gaps or duplicates. 0 is left out on purpose,
   * because SparseIntArray.get returns 0 for a key it lacks, and getDataBinder reads 0 as "not one
   * of this module's layouts". A new bound layout needs a new number here, a put in the static
   * block below, a case in getDataBinder and its tag strings in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACQUISTIONLISTLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYSINGLETEMPLATE = 2;

  private static final int LAYOUT_ACTIVITYTEMPLATE = 3;

  private static final int LAYOUT_APPDIALOGGROWTHFUNDITEM = 4;

  private static final int LAYOUT_APPITEMBIGGAMEBANNER = 5;

  private static final int LAYOUT_APPITEMBIGGAMEBASIC = 6;

  private static final int LAYOUT_APPITEMGAMEBASIC = 7;

  private static final int LAYOUT_APPITEMSMALLGAMEBASIC = 8;

  private static final int LAYOUT_AVATARLISTVIEW = 9;

  private static final int LAYOUT_BASECONTENTSCRAPBAGPAGE = 10;

  private static final int LAYOUT_BASEDATALISTVIEWNOREFRESH = 11;

  private static final int LAYOUT_BASEDIALOGACTIVITYGUIDE = 12;

  private static final int LAYOUT_BASEDIALOGADSGAMEREWARD = 13;

  private static final int LAYOUT_BASEDIALOGADSTURNTABLE = 14;

  private static final int LAYOUT_BASEDIALOGAPPCHECKAPPVERSION = 15;

  private static final int LAYOUT_BASEDIALOGAPPLOADING = 16;

  private static final int LAYOUT_BASEDIALOGAPPRECHARGE = 17;

  private static final int LAYOUT_BASEDIALOGAPPRECHARGEFAILDISCORD = 18;

  private static final int LAYOUT_BASEDIALOGAPPEAL = 19;

  private static final int LAYOUT_BASEDIALOGCAMPAIGNGETINTEGRALREWARD = 20;

  private static final int LAYOUT_BASEDIALOGCAMPAIGNONEBTN = 21;

  private static final int LAYOUT_BASEDIALOGCHANGEPASESWORD = 22;

  private static final int LAYOUT_BASEDIALOGDECORATEPREVIEW = 23;

  private static final int LAYOUT_BASEDIALOGGIF = 24;

  private static final int LAYOUT_BASEDIALOGITEMREWARD = 25;

  /**
   * Number 26; its case accepts only the tag 'layout/base_dialog_not_wifi_0' and builds a
   * WifiVideoDialogBindingImpl from it.
   */
  private static final int LAYOUT_BASEDIALOGNOTWIFI = 26;

  private static final int LAYOUT_BASEDIALOGONEBUTTON = 27;

  private static final int LAYOUT_BASEDIALOGPARTYGAMEMODE = 28;

  private static final int LAYOUT_BASEDIALOGPASSWORDSETTING = 29;

  private static final int LAYOUT_BASEDIALOGPAYGDIAMOND = 30;

  private static final int LAYOUT_BASEDIALOGREPEATTOEXCHANGE = 31;

  private static final int LAYOUT_BASEDIALOGREWARD = 32;

  /**
   * Layout 33 is the first of three numbers whose layout accepts more than one tag; its case in
   * getDataBinder takes a landscape tag and a default tag and builds a different binding class for
   * each.
   */
  private static final int LAYOUT_BASEDIALOGREWARDINTRODUCE = 33;

  private static final int LAYOUT_BASEDIALOGSCRAPBAG = 34;

  private static final int LAYOUT_BASEDIALOGSCRAPMAKESURE = 35;

  /**
   * Layout 36 has no plain 'layout/' tag at all. Only the 'layout-port/' and 'layout-land/' tags
   * are accepted, so a root view tagged 'layout/base_dialog_scrap_reward_desc_0' makes
   * getDataBinder throw.
   */
  private static final int LAYOUT_BASEDIALOGSCRAPREWARDDESC = 36;

  private static final int LAYOUT_BASEDIALOGTEAMINVITE = 37;

  private static final int LAYOUT_BASEDIALOGTWOBUTTON = 38;

  private static final int LAYOUT_BASEDIALOGTWOBUTTONICON = 39;

  private static final int LAYOUT_BASEDIALOGTWOBUTTONWITHONEIMAGE = 40;

  private static final int LAYOUT_BASEDIALOGVIPGCUBEGIFTONEBUTTON = 41;

  private static final int LAYOUT_BASEGAMETABTEXTITEM = 42;

  private static final int LAYOUT_BASEITEMADSTURNTABLE = 43;

  private static final int LAYOUT_BASEITEMPARTYGAMEMODE = 44;

  private static final int LAYOUT_BASEITEMSCRAPBAG = 45;

  private static final int LAYOUT_BASEITEMTEAMINVITE = 46;

  private static final int LAYOUT_BASELAYOUTCIRCLEPROGRESS = 47;

  private static final int LAYOUT_BASELAYOUTCIRCLEPROGRESSOTHER = 48;

  private static final int LAYOUT_BASELAYOUTFLOATCIRCLE = 49;

  private static final int LAYOUT_BASELISTLAYOUTHORIZONTALSHOW = 50;

  private static final int LAYOUT_BASELISTLAYOUTPARTYGAMEMODE = 51;

  private static final int LAYOUT_BASETABTEXTITEM = 52;

  private static final int LAYOUT_BASETEAMINVITEDATALISTVIEW = 53;

  private static final int LAYOUT_BASEWIDGETINVITE = 54;

  private static final int LAYOUT_DIALOGACQUISITIONLIST = 55;

  private static final int LAYOUT_DIALOGCANCELSUREBTNS = 56;

  /**
   * Layout 57, like 33, checks a 'layout-land/' tag before the default 'layout/' one; the two tags
   * yield CodeVerifyDialogBinding2 and CodeVerifyDialogBinding respectively.
   */
  private static final int LAYOUT_DIALOGCODEVERIFY = 57;

  private static final int LAYOUT_DIALOGEDITTEXT = 58;

  private static final int LAYOUT_DIALOGNEWBOTTOMMENU = 59;

  private static final int LAYOUT_DIALOGONEBUTTONIMAGEDIALOG = 60;

  private static final int LAYOUT_DIALOGREPORT = 61;

  private static final int LAYOUT_GAMEDETAILVIEWGROWTHFUNDITEM = 62;

  private static final int LAYOUT_ITEMACQUISITIONGOODS = 63;

  private static final int LAYOUT_ITEMFILTER = 64;

  private static final int LAYOUT_LAYOUTAVATAR = 65;

  private static final int LAYOUT_LAYOUTBRAND = 66;

  private static final int LAYOUT_LAYOUTBUBBLE = 67;

  /**
   * The highest number, 68, equals the count of layouts and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. That capacity is only an initial size, so if the two drift apart
   * the array resizes instead of failing.
   */
  private static final int LAYOUT_VIEWPAINTING = 68;

  /**
   * Sparse table from Android layout resource ids to the dense local numbers above. It lets
   * getDataBinder switch on 1 to 68 instead of on resource ids, and it is written only in the
   * static block that follows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Each put pairs one R.layout id with its local number, and every key is distinct, so each
    // layout gets exactly one number. A layout left out here reads back as 0, and getDataBinder
    // then returns null for it even if a case for it exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acquistion_list_layout, LAYOUT_ACQUISTIONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_template, LAYOUT_ACTIVITYSINGLETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template, LAYOUT_ACTIVITYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_dialog_growth_fund_item, LAYOUT_APPDIALOGGROWTHFUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_big_game_banner, LAYOUT_APPITEMBIGGAMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_big_game_basic, LAYOUT_APPITEMBIGGAMEBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_game_basic, LAYOUT_APPITEMGAMEBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_small_game_basic, LAYOUT_APPITEMSMALLGAMEBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avatar_list_view, LAYOUT_AVATARLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_content_scrap_bag_page, LAYOUT_BASECONTENTSCRAPBAGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_data_list_view_no_refresh, LAYOUT_BASEDATALISTVIEWNOREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_activity_guide, LAYOUT_BASEDIALOGACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_ads_game_reward, LAYOUT_BASEDIALOGADSGAMEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_ads_turntable, LAYOUT_BASEDIALOGADSTURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_app_check_app_version, LAYOUT_BASEDIALOGAPPCHECKAPPVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_app_loading, LAYOUT_BASEDIALOGAPPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_app_recharge, LAYOUT_BASEDIALOGAPPRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_app_recharge_fail_discord, LAYOUT_BASEDIALOGAPPRECHARGEFAILDISCORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_appeal, LAYOUT_BASEDIALOGAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_campaign_get_integral_reward, LAYOUT_BASEDIALOGCAMPAIGNGETINTEGRALREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_campaign_one_btn, LAYOUT_BASEDIALOGCAMPAIGNONEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_change_pasesword, LAYOUT_BASEDIALOGCHANGEPASESWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_decorate_preview, LAYOUT_BASEDIALOGDECORATEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_gif, LAYOUT_BASEDIALOGGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_item_reward, LAYOUT_BASEDIALOGITEMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_not_wifi, LAYOUT_BASEDIALOGNOTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_one_button, LAYOUT_BASEDIALOGONEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_party_game_mode, LAYOUT_BASEDIALOGPARTYGAMEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_password_setting, LAYOUT_BASEDIALOGPASSWORDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_pay_gdiamond, LAYOUT_BASEDIALOGPAYGDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_repeat_to_exchange, LAYOUT_BASEDIALOGREPEATTOEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_reward, LAYOUT_BASEDIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_reward_introduce, LAYOUT_BASEDIALOGREWARDINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_scrap_bag, LAYOUT_BASEDIALOGSCRAPBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_scrap_make_sure, LAYOUT_BASEDIALOGSCRAPMAKESURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_scrap_reward_desc, LAYOUT_BASEDIALOGSCRAPREWARDDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_team_invite, LAYOUT_BASEDIALOGTEAMINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_two_button, LAYOUT_BASEDIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_two_button_icon, LAYOUT_BASEDIALOGTWOBUTTONICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_two_button_with_one_image, LAYOUT_BASEDIALOGTWOBUTTONWITHONEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_vip_gcube_gift_one_button, LAYOUT_BASEDIALOGVIPGCUBEGIFTONEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_game_tab_text_item, LAYOUT_BASEGAMETABTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_ads_turntable, LAYOUT_BASEITEMADSTURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_party_game_mode, LAYOUT_BASEITEMPARTYGAMEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_scrap_bag, LAYOUT_BASEITEMSCRAPBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_team_invite, LAYOUT_BASEITEMTEAMINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_circle_progress, LAYOUT_BASELAYOUTCIRCLEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_circle_progress_other, LAYOUT_BASELAYOUTCIRCLEPROGRESSOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_float_circle, LAYOUT_BASELAYOUTFLOATCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_list_layout_horizontal_show, LAYOUT_BASELISTLAYOUTHORIZONTALSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_list_layout_party_game_mode, LAYOUT_BASELISTLAYOUTPARTYGAMEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_tab_text_item, LAYOUT_BASETABTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_team_invite_data_list_view, LAYOUT_BASETEAMINVITEDATALISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_widget_invite, LAYOUT_BASEWIDGETINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_acquisition_list, LAYOUT_DIALOGACQUISITIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_sure_btns, LAYOUT_DIALOGCANCELSUREBTNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_code_verify, LAYOUT_DIALOGCODEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edittext, LAYOUT_DIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_bottom_menu, LAYOUT_DIALOGNEWBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_one_button_image_dialog, LAYOUT_DIALOGONEBUTTONIMAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamedetail_view_growth_fund_item, LAYOUT_GAMEDETAILVIEWGROWTHFUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_acquisition_goods, LAYOUT_ITEMACQUISITIONGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_avatar, LAYOUT_LAYOUTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_brand, LAYOUT_LAYOUTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bubble, LAYOUT_LAYOUTBUBBLE);
    // Last put. After this block the table holds 68 entries, and this class never writes to it
    // again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_painting, LAYOUT_VIEWPAINTING);
  }

  /**
   * Builds the binding for one inflated root view. The resource id becomes a local number; 0 means
   * the layout is not this module's and null is returned. Otherwise the tag must be present and
   * equal one of the strings listed for that layout, or an exception is thrown. Example:
   * R.layout.base_dialog_gif gives 24, and a view tagged 'layout/base_dialog_gif_0' yields new
   * BaseDialogGifBinding(component, view).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key, so an id from another module, or a
    // layout with no binding, falls through to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this module. The tag is read after this test, so a foreign
    // layout with an untagged view returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tags compared below all have the form '<folder>/<layout name>_0', such as
      // 'layout-land/dialog_code_verify_0', so the folder part tells apart configuration variants
      // of one layout.
      final Object tag = view.getTag();
      // A known layout with an untagged root cannot be matched to any variant, so this is a hard
      // failure rather than a null return.
      if(tag == null) {
        // A bare RuntimeException, while a wrong tag below throws the narrower
        // IllegalArgumentException, so a caller can tell the two failures apart by type.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws; none breaks out. Since the table only
      // holds 1 to 68 and each has a case, the final return null is reached only for layouts that
      // are not in the table.
      switch(localizedLayoutId) {
        // Example: R.layout.acquistion_list_layout maps to 1. The tag
        // 'layout/acquistion_list_layout_0' returns a DataRecyclerViewBinding, named by its full
        // package because it is not among the imports. Any other tag, such as
        // 'layout-land/acquistion_list_layout_0', throws IllegalArgumentException.
        case  LAYOUT_ACQUISTIONLISTLAYOUT: {
          if ("layout/acquistion_list_layout_0".equals(tag)) {
            return new com.lanlalin.center.databinding.DataRecyclerViewBinding(component, view);
          }
          // The message names the layout and repeats the received tag, so a tag that does not
          // match this table shows up in the exception text.
          throw new IllegalArgumentException("The tag for acquistion_list_layout is invalid. Received: " + tag);
        }
        // This case and the other single-variant cases accept exactly one tag, the 'layout/' form.
        // If a layout gains a qualified folder variant, its case needs a second if, or inflating
        // that variant will throw.
        case  LAYOUT_ACTIVITYSINGLETEMPLATE: {
          if ("layout/activity_single_template_0".equals(tag)) {
            return new TemplateTipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATE: {
          if ("layout/activity_template_0".equals(tag)) {
            return new TemplateBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOGGROWTHFUNDITEM: {
          if ("layout/app_dialog_growth_fund_item_0".equals(tag)) {
            return new RedeemTaskDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_growth_fund_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMBIGGAMEBANNER: {
          if ("layout/app_item_big_game_banner_0".equals(tag)) {
            return new BannerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_big_game_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMBIGGAMEBASIC: {
          if ("layout/app_item_big_game_basic_0".equals(tag)) {
            return new GamePicItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_big_game_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMGAMEBASIC: {
          if ("layout/app_item_game_basic_0".equals(tag)) {
            return new GameCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_game_basic is invalid. Received: " + tag);
        }
        // Layouts 6 and 8 yield GamePicItemBinding and GamePicItemBinding2. The choice follows the
        // layout number, not the class name, so each case must name its own class.
        case  LAYOUT_APPITEMSMALLGAMEBASIC: {
          if ("layout/app_item_small_game_basic_0".equals(tag)) {
            return new GamePicItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_small_game_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_AVATARLISTVIEW: {
          if ("layout/avatar_list_view_0".equals(tag)) {
            return new PageLoadingRecyclerImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for avatar_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECONTENTSCRAPBAGPAGE: {
          if ("layout/base_content_scrap_bag_page_0".equals(tag)) {
            return new ScrapPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_content_scrap_bag_page is invalid. Received: " + tag);
        }
        // Layout 11 with tag 'layout/base_data_list_view_no_refresh_0' yields DataListBindingImpl;
        // the binding receives the same component the caller passed in, unchanged.
        case  LAYOUT_BASEDATALISTVIEWNOREFRESH: {
          if ("layout/base_data_list_view_no_refresh_0".equals(tag)) {
            return new DataListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_data_list_view_no_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGACTIVITYGUIDE: {
          if ("layout/base_dialog_activity_guide_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGADSGAMEREWARD: {
          if ("layout/base_dialog_ads_game_reward_0".equals(tag)) {
            return new AdsGameRewardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_ads_game_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGADSTURNTABLE: {
          if ("layout/base_dialog_ads_turntable_0".equals(tag)) {
            return new AdsTurnTableDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_ads_turntable is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGAPPCHECKAPPVERSION: {
          if ("layout/base_dialog_app_check_app_version_0".equals(tag)) {
            return new UpdateAppDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_app_check_app_version is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGAPPLOADING: {
          if ("layout/base_dialog_app_loading_0".equals(tag)) {
            return new LoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_app_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGAPPRECHARGE: {
          if ("layout/base_dialog_app_recharge_0".equals(tag)) {
            return new SureDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_app_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGAPPRECHARGEFAILDISCORD: {
          if ("layout/base_dialog_app_recharge_fail_discord_0".equals(tag)) {
            return new CancelSureDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_app_recharge_fail_discord is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGAPPEAL: {
          if ("layout/base_dialog_appeal_0".equals(tag)) {
            return new VerificationCodeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_appeal is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGCAMPAIGNGETINTEGRALREWARD: {
          if ("layout/base_dialog_campaign_get_integral_reward_0".equals(tag)) {
            return new RewardFlashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_campaign_get_integral_reward is invalid. Received: " + tag);
        }
        // Layout 21 yields ConfirmDialogBinding2, while layout 30 further down yields
        // ConfirmDialogBinding. Two layouts with similarly named classes are still told apart only
        // by their local number.
        case  LAYOUT_BASEDIALOGCAMPAIGNONEBTN: {
          if ("layout/base_dialog_campaign_one_btn_0".equals(tag)) {
            return new ConfirmDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_campaign_one_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGCHANGEPASESWORD: {
          if ("layout/base_dialog_change_pasesword_0".equals(tag)) {
            return new ChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_change_pasesword is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGDECORATEPREVIEW: {
          if ("layout/base_dialog_decorate_preview_0".equals(tag)) {
            return new BaseDialogDecoratePreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_decorate_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGGIF: {
          if ("layout/base_dialog_gif_0".equals(tag)) {
            return new BaseDialogGifBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGITEMREWARD: {
          if ("layout/base_dialog_item_reward_0".equals(tag)) {
            return new com.lanlalin.center.databinding.BaseDialogItemRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_item_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGNOTWIFI: {
          if ("layout/base_dialog_not_wifi_0".equals(tag)) {
            return new WifiVideoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_not_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGONEBUTTON: {
          if ("layout/base_dialog_one_button_0".equals(tag)) {
            return new TitleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_one_button is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGPARTYGAMEMODE: {
          if ("layout/base_dialog_party_game_mode_0".equals(tag)) {
            return new PartyGameModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_party_game_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGPASSWORDSETTING: {
          if ("layout/base_dialog_password_setting_0".equals(tag)) {
            return new PasswordSettingDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_password_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGPAYGDIAMOND: {
          if ("layout/base_dialog_pay_gdiamond_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_pay_gdiamond is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGREPEATTOEXCHANGE: {
          if ("layout/base_dialog_repeat_to_exchange_0".equals(tag)) {
            return new TipsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_repeat_to_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGREWARD: {
          if ("layout/base_dialog_reward_0".equals(tag)) {
            return new RewardsDialogBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_reward is invalid. Received: " + tag);
        }
        // Two variants: 'layout-land/base_dialog_reward_introduce_0' yields RewardsDialogBinding5,
        // and 'layout/base_dialog_reward_introduce_0' yields RewardsDialogBinding4. Each test is
        // an exact equals, so the order of the two ifs does not change the result; only a tag that
        // matches neither reaches the throw.
        case  LAYOUT_BASEDIALOGREWARDINTRODUCE: {
          if ("layout-land/base_dialog_reward_introduce_0".equals(tag)) {
            return new RewardsDialogBinding5(component, view);
          }
          if ("layout/base_dialog_reward_introduce_0".equals(tag)) {
            return new RewardsDialogBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_reward_introduce is invalid. Received: " + tag);
        }
        // The binding here, ScrapBagTabBinding, is named by its full package because it is not
        // imported. The accepted tag is still the plain 'layout/base_dialog_scrap_bag_0'.
        case  LAYOUT_BASEDIALOGSCRAPBAG: {
          if ("layout/base_dialog_scrap_bag_0".equals(tag)) {
            return new com.lanlalin.center.databinding.ScrapBagTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_scrap_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGSCRAPMAKESURE: {
          if ("layout/base_dialog_scrap_make_sure_0".equals(tag)) {
            return new ScrapMakeSureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_scrap_make_sure is invalid. Received: " + tag);
        }
        // Only the portrait and landscape variants are accepted:
        // 'layout-port/base_dialog_scrap_reward_desc_0' gives ScrapValueBindingImpl and
        // 'layout-land/base_dialog_scrap_reward_desc_0' gives ScrapValueDialogBinding. The same
        // layout id can therefore produce two different concrete classes, depending on which
        // variant was inflated.
        case  LAYOUT_BASEDIALOGSCRAPREWARDDESC: {
          if ("layout-port/base_dialog_scrap_reward_desc_0".equals(tag)) {
            return new ScrapValueBindingImpl(component, view);
          }
          if ("layout-land/base_dialog_scrap_reward_desc_0".equals(tag)) {
            return new ScrapValueDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_scrap_reward_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGTEAMINVITE: {
          if ("layout/base_dialog_team_invite_0".equals(tag)) {
            return new TeamInviteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_team_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGTWOBUTTON: {
          if ("layout/base_dialog_two_button_0".equals(tag)) {
            return new SureCancelDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGTWOBUTTONICON: {
          if ("layout/base_dialog_two_button_icon_0".equals(tag)) {
            return new ItemDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_two_button_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGTWOBUTTONWITHONEIMAGE: {
          if ("layout/base_dialog_two_button_with_one_image_0".equals(tag)) {
            return new TitleDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_two_button_with_one_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGVIPGCUBEGIFTONEBUTTON: {
          if ("layout/base_dialog_vip_gcube_gift_one_button_0".equals(tag)) {
            return new VipGcubeGiftOneButtonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_vip_gcube_gift_one_button is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEGAMETABTEXTITEM: {
          if ("layout/base_game_tab_text_item_0".equals(tag)) {
            return new SingleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_game_tab_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMADSTURNTABLE: {
          if ("layout/base_item_ads_turntable_0".equals(tag)) {
            return new RewardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_ads_turntable is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMPARTYGAMEMODE: {
          if ("layout/base_item_party_game_mode_0".equals(tag)) {
            return new PartyGameModeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_party_game_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMSCRAPBAG: {
          if ("layout/base_item_scrap_bag_0".equals(tag)) {
            return new ScrapItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_scrap_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMTEAMINVITE: {
          if ("layout/base_item_team_invite_0".equals(tag)) {
            return new TeamInviteItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_team_invite is invalid. Received: " + tag);
        }
        // Layouts 47 and 48 are separate entries: 'layout/base_layout_circle_progress_0' yields
        // CircleProgressSuccessBinding, and the '_other' tag yields
        // BaseLayoutCircleProgressOtherBinding.
        case  LAYOUT_BASELAYOUTCIRCLEPROGRESS: {
          if ("layout/base_layout_circle_progress_0".equals(tag)) {
            return new CircleProgressSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_circle_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTCIRCLEPROGRESSOTHER: {
          if ("layout/base_layout_circle_progress_other_0".equals(tag)) {
            return new BaseLayoutCircleProgressOtherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_circle_progress_other is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTFLOATCIRCLE: {
          if ("layout/base_layout_float_circle_0".equals(tag)) {
            return new BaseLayoutFloatCircleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_float_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELISTLAYOUTHORIZONTALSHOW: {
          if ("layout/base_list_layout_horizontal_show_0".equals(tag)) {
            return new BaseListLayoutHorizontalShowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_list_layout_horizontal_show is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELISTLAYOUTPARTYGAMEMODE: {
          if ("layout/base_list_layout_party_game_mode_0".equals(tag)) {
            return new RecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_list_layout_party_game_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETABTEXTITEM: {
          if ("layout/base_tab_text_item_0".equals(tag)) {
            return new TextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_tab_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETEAMINVITEDATALISTVIEW: {
          if ("layout/base_team_invite_data_list_view_0".equals(tag)) {
            return new PageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_team_invite_data_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEWIDGETINVITE: {
          if ("layout/base_widget_invite_0".equals(tag)) {
            return new NicknameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_widget_invite is invalid. Received: " + tag);
        }
        // Layout 55 yields RewardsDialogBinding, while layouts 32 and 33 yield
        // RewardsDialogBinding3, 4 and 5. Each of these classes is tied to exactly one layout
        // number, so a class name alone does not identify its layout.
        case  LAYOUT_DIALOGACQUISITIONLIST: {
          if ("layout/dialog_acquisition_list_0".equals(tag)) {
            return new RewardsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_acquisition_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELSUREBTNS: {
          if ("layout/dialog_cancel_sure_btns_0".equals(tag)) {
            return new ClickableTextPairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_sure_btns is invalid. Received: " + tag);
        }
        // Same pattern as case 33: the landscape tag is checked first and yields
        // CodeVerifyDialogBinding2, and the default tag yields CodeVerifyDialogBinding.
        case  LAYOUT_DIALOGCODEVERIFY: {
          if ("layout-land/dialog_code_verify_0".equals(tag)) {
            return new CodeVerifyDialogBinding2(component, view);
          }
          if ("layout/dialog_code_verify_0".equals(tag)) {
            return new CodeVerifyDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_code_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITTEXT: {
          if ("layout/dialog_edittext_0".equals(tag)) {
            return new EditDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edittext is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWBOTTOMMENU: {
          if ("layout/dialog_new_bottom_menu_0".equals(tag)) {
            return new ClickableDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONEBUTTONIMAGEDIALOG: {
          if ("layout/dialog_one_button_image_dialog_0".equals(tag)) {
            return new BannerDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_one_button_image_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORT: {
          if ("layout/dialog_report_0".equals(tag)) {
            return new ReasonDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDETAILVIEWGROWTHFUNDITEM: {
          if ("layout/gamedetail_view_growth_fund_item_0".equals(tag)) {
            return new FundDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gamedetail_view_growth_fund_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACQUISITIONGOODS: {
          if ("layout/item_acquisition_goods_0".equals(tag)) {
            return new RewardDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_acquisition_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTER: {
          if ("layout/item_filter_0".equals(tag)) {
            return new FilterTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAVATAR: {
          if ("layout/layout_avatar_0".equals(tag)) {
            return new AvatarFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBRAND: {
          if ("layout/layout_brand_0".equals(tag)) {
            return new BrandFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUBBLE: {
          if ("layout/layout_bubble_0".equals(tag)) {
            return new BubbleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bubble is invalid. Received: " + tag);
        }
        // Last case, number 68; a view tagged 'layout/view_painting_0' yields PaintingViewBinding.
        case  LAYOUT_VIEWPAINTING: {
          if ("layout/view_painting_0".equals(tag)) {
            return new PaintingViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_painting is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no local number. Null tells the caller that this mapper does
    // not know the layout.
    return null;
  }

  /**
   * Overload for layouts inflated as several root views. For a layout known here, it reads the tag
   * from views[0] and fails if that tag is missing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local lookup as the single-view overload; 0 again means the layout is not
    // this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the tags of the other views are not checked.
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
   * Reverse of the tag test in getDataBinder: maps a full tag string to a layout resource id, and
   * gives 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 directly, the same value an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // Several tags map to one id: both 'layout-land/dialog_code_verify_0' and
    // 'layout/dialog_code_verify_0' give R.layout.dialog_code_verify. The match is on the exact
    // string, so 'layout/dialog_code_verify' without the '_0' suffix returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer. The null test prevents a NullPointerException when the tag has no
    // entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup; for example, 13 gives
   * "ViewModel" and 139 gives "viewModel". Ids outside 0 to 141 give null, because SparseArray.get
   * returns null for a key it lacks.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules and libraries whose bound layouts this module can meet, so
   * the data binding library can ask them about layouts and tags for which this class returns null
   * or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 is only an initial size; nine mappers are added below, so the list never has to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // Each call creates new mapper instances, and the list keeps the order in which they are added
    // here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.spannable.DataBinderMapperImpl());
    result.add(new com.lanlalin.common.DataBinderMapperImpl());
    result.add(new com.lanlalin.file.DataBinderMapperImpl());
    result.add(new com.lanlalin.greendao.DataBinderMapperImpl());
    // com.lanlalin.libres holds resources only (no bound layouts), so it has no mapper to add.
    result.add(new com.lanlalin.messager.DataBinderMapperImpl());
    // Two entries come from the same binding collection adapter library, one from its core package
    // and one from its recyclerview package, and each supplies its own mapper.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new zlc.season.rxdownload4.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable ids to their names, read only by convertBrIdToString. As a nested
   * class it is initialized on the first read of sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids run from 0 to 141 with no gaps, which matches the initial capacity of 142; the keys are
     * added in ascending order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(142);

    static {
      // Id 0 is "_all", the name the data binding library uses to signal a change to every
      // property of an object at once.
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
      // Names are case-sensitive, and two ids can differ only by case: 13 is "ViewModel" and 139
      // is "viewModel".
      sKeys.put(13, "ViewModel");
      sKeys.put(14, "VipGcubeGiftOneButtonDialog");
      // Ids 1 to 14 hold the capitalized names and ids 15 onward the lowercase ones, each group in
      // alphabetical order.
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
      // Last id, 141; looking up 142 or any negative id returns null.
      sKeys.put(141, "youtubeUrl");
    }
  }

  /**
   * Table from tag strings to layout ids, read by getLayoutId. It holds 71 entries: one each for
   * 65 layouts, plus two each for base_dialog_reward_introduce, base_dialog_scrap_reward_desc and
   * dialog_code_verify, giving 68 layouts and 71 tags.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 71 equals the entry count, but it is only a sizing hint, and the
     * HashMap may still resize while it is filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Each key must be spelled exactly like the matching string in getDataBinder, since both
      // compare whole tag strings. A tag accepted there but missing here makes getLayoutId return
      // 0 for it.
      sKeys.put("layout/acquistion_list_layout_0", com.lanlalin.center.R.layout.acquistion_list_layout);
      sKeys.put("layout/activity_single_template_0", com.lanlalin.center.R.layout.activity_single_template);
      sKeys.put("layout/activity_template_0", com.lanlalin.center.R.layout.activity_template);
      sKeys.put("layout/app_dialog_growth_fund_item_0", com.lanlalin.center.R.layout.app_dialog_growth_fund_item);
      sKeys.put("layout/app_item_big_game_banner_0", com.lanlalin.center.R.layout.app_item_big_game_banner);
      sKeys.put("layout/app_item_big_game_basic_0", com.lanlalin.center.R.layout.app_item_big_game_basic);
      sKeys.put("layout/app_item_game_basic_0", com.lanlalin.center.R.layout.app_item_game_basic);
      sKeys.put("layout/app_item_small_game_basic_0", com.lanlalin.center.R.layout.app_item_small_game_basic);
      sKeys.put("layout/avatar_list_view_0", com.lanlalin.center.R.layout.avatar_list_view);
      sKeys.put("layout/base_content_scrap_bag_page_0", com.lanlalin.center.R.layout.base_content_scrap_bag_page);
      sKeys.put("layout/base_data_list_view_no_refresh_0", com.lanlalin.center.R.layout.base_data_list_view_no_refresh);
      sKeys.put("layout/base_dialog_activity_guide_0", com.lanlalin.center.R.layout.base_dialog_activity_guide);
      sKeys.put("layout/base_dialog_ads_game_reward_0", com.lanlalin.center.R.layout.base_dialog_ads_game_reward);
      sKeys.put("layout/base_dialog_ads_turntable_0", com.lanlalin.center.R.layout.base_dialog_ads_turntable);
      sKeys.put("layout/base_dialog_app_check_app_version_0", com.lanlalin.center.R.layout.base_dialog_app_check_app_version);
      sKeys.put("layout/base_dialog_app_loading_0", com.lanlalin.center.R.layout.base_dialog_app_loading);
      sKeys.put("layout/base_dialog_app_recharge_0", com.lanlalin.center.R.layout.base_dialog_app_recharge);
      sKeys.put("layout/base_dialog_app_recharge_fail_discord_0", com.lanlalin.center.R.layout.base_dialog_app_recharge_fail_discord);
      sKeys.put("layout/base_dialog_appeal_0", com.lanlalin.center.R.layout.base_dialog_appeal);
      sKeys.put("layout/base_dialog_campaign_get_integral_reward_0", com.lanlalin.center.R.layout.base_dialog_campaign_get_integral_reward);
      sKeys.put("layout/base_dialog_campaign_one_btn_0", com.lanlalin.center.R.layout.base_dialog_campaign_one_btn);
      sKeys.put("layout/base_dialog_change_pasesword_0", com.lanlalin.center.R.layout.base_dialog_change_pasesword);
      sKeys.put("layout/base_dialog_decorate_preview_0", com.lanlalin.center.R.layout.base_dialog_decorate_preview);
      sKeys.put("layout/base_dialog_gif_0", com.lanlalin.center.R.layout.base_dialog_gif);
      sKeys.put("layout/base_dialog_item_reward_0", com.lanlalin.center.R.layout.base_dialog_item_reward);
      sKeys.put("layout/base_dialog_not_wifi_0", com.lanlalin.center.R.layout.base_dialog_not_wifi);
      sKeys.put("layout/base_dialog_one_button_0", com.lanlalin.center.R.layout.base_dialog_one_button);
      sKeys.put("layout/base_dialog_party_game_mode_0", com.lanlalin.center.R.layout.base_dialog_party_game_mode);
      sKeys.put("layout/base_dialog_password_setting_0", com.lanlalin.center.R.layout.base_dialog_password_setting);
      sKeys.put("layout/base_dialog_pay_gdiamond_0", com.lanlalin.center.R.layout.base_dialog_pay_gdiamond);
      sKeys.put("layout/base_dialog_repeat_to_exchange_0", com.lanlalin.center.R.layout.base_dialog_repeat_to_exchange);
      sKeys.put("layout/base_dialog_reward_0", com.lanlalin.center.R.layout.base_dialog_reward);
      // Two keys share R.layout.base_dialog_reward_introduce, so the reverse lookup does not keep
      // track of which variant a tag named; both give the same id.
      sKeys.put("layout-land/base_dialog_reward_introduce_0", com.lanlalin.center.R.layout.base_dialog_reward_introduce);
      sKeys.put("layout/base_dialog_reward_introduce_0", com.lanlalin.center.R.layout.base_dialog_reward_introduce);
      sKeys.put("layout/base_dialog_scrap_bag_0", com.lanlalin.center.R.layout.base_dialog_scrap_bag);
      sKeys.put("layout/base_dialog_scrap_make_sure_0", com.lanlalin.center.R.layout.base_dialog_scrap_make_sure);
      // There is no 'layout/base_dialog_scrap_reward_desc_0' key, which matches getDataBinder
      // accepting only the port and land tags for this layout.
      sKeys.put("layout-port/base_dialog_scrap_reward_desc_0", com.lanlalin.center.R.layout.base_dialog_scrap_reward_desc);
      sKeys.put("layout-land/base_dialog_scrap_reward_desc_0", com.lanlalin.center.R.layout.base_dialog_scrap_reward_desc);
      sKeys.put("layout/base_dialog_team_invite_0", com.lanlalin.center.R.layout.base_dialog_team_invite);
      sKeys.put("layout/base_dialog_two_button_0", com.lanlalin.center.R.layout.base_dialog_two_button);
      sKeys.put("layout/base_dialog_two_button_icon_0", com.lanlalin.center.R.layout.base_dialog_two_button_icon);
      sKeys.put("layout/base_dialog_two_button_with_one_image_0", com.lanlalin.center.R.layout.base_dialog_two_button_with_one_image);
      sKeys.put("layout/base_dialog_vip_gcube_gift_one_button_0", com.lanlalin.center.R.layout.base_dialog_vip_gcube_gift_one_button);
      sKeys.put("layout/base_game_tab_text_item_0", com.lanlalin.center.R.layout.base_game_tab_text_item);
      sKeys.put("layout/base_item_ads_turntable_0", com.lanlalin.center.R.layout.base_item_ads_turntable);
      sKeys.put("layout/base_item_party_game_mode_0", com.lanlalin.center.R.layout.base_item_party_game_mode);
      sKeys.put("layout/base_item_scrap_bag_0", com.lanlalin.center.R.layout.base_item_scrap_bag);
      sKeys.put("layout/base_item_team_invite_0", com.lanlalin.center.R.layout.base_item_team_invite);
      sKeys.put("layout/base_layout_circle_progress_0", com.lanlalin.center.R.layout.base_layout_circle_progress);
      sKeys.put("layout/base_layout_circle_progress_other_0", com.lanlalin.center.R.layout.base_layout_circle_progress_other);
      sKeys.put("layout/base_layout_float_circle_0", com.lanlalin.center.R.layout.base_layout_float_circle);
      sKeys.put("layout/base_list_layout_horizontal_show_0", com.lanlalin.center.R.layout.base_list_layout_horizontal_show);
      sKeys.put("layout/base_list_layout_party_game_mode_0", com.lanlalin.center.R.layout.base_list_layout_party_game_mode);
      sKeys.put("layout/base_tab_text_item_0", com.lanlalin.center.R.layout.base_tab_text_item);
      sKeys.put("layout/base_team_invite_data_list_view_0", com.lanlalin.center.R.layout.base_team_invite_data_list_view);
      sKeys.put("layout/base_widget_invite_0", com.lanlalin.center.R.layout.base_widget_invite);
      sKeys.put("layout/dialog_acquisition_list_0", com.lanlalin.center.R.layout.dialog_acquisition_list);
      sKeys.put("layout/dialog_cancel_sure_btns_0", com.lanlalin.center.R.layout.dialog_cancel_sure_btns);
      // Like reward_introduce, dialog_code_verify has a landscape key and a default key that both
      // resolve to R.layout.dialog_code_verify.
      sKeys.put("layout-land/dialog_code_verify_0", com.lanlalin.center.R.layout.dialog_code_verify);
      sKeys.put("layout/dialog_code_verify_0", com.lanlalin.center.R.layout.dialog_code_verify);
      sKeys.put("layout/dialog_edittext_0", com.lanlalin.center.R.layout.dialog_edittext);
      sKeys.put("layout/dialog_new_bottom_menu_0", com.lanlalin.center.R.layout.dialog_new_bottom_menu);
      sKeys.put("layout/dialog_one_button_image_dialog_0", com.lanlalin.center.R.layout.dialog_one_button_image_dialog);
      sKeys.put("layout/dialog_report_0", com.lanlalin.center.R.layout.dialog_report);
      sKeys.put("layout/gamedetail_view_growth_fund_item_0", com.lanlalin.center.R.layout.gamedetail_view_growth_fund_item);
      sKeys.put("layout/item_acquisition_goods_0", com.lanlalin.center.R.layout.item_acquisition_goods);
      sKeys.put("layout/item_filter_0", com.lanlalin.center.R.layout.item_filter);
      sKeys.put("layout/layout_avatar_0", com.lanlalin.center.R.layout.layout_avatar);
      sKeys.put("layout/layout_brand_0", com.lanlalin.center.R.layout.layout_brand);
      sKeys.put("layout/layout_bubble_0", com.lanlalin.center.R.layout.layout_bubble);
      // Last entry; after this block this class never writes to the map again.
      sKeys.put("layout/view_painting_0", com.lanlalin.center.R.layout.view_painting);
    }
  }
}
