/*
 * Resolves which generated binding class to build for an inflated layout, and converts between
 * root-view tags, layout resource ids and binding-variable names. A layout resource id is first
 * narrowed through a sparse table to a small local number. The switch case for that number then
 * checks the root view's tag string before constructing the binding, and unknown ids fall through
 * to null. Two nested tables, built on first use, answer the reverse questions: tag to layout id,
 * and variable id to name. collectDependencies returns further mappers so that bindings from other
 * modules and libraries can be resolved as well.
 */
package com.lanlalin.googlepay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// not in the build yet: import com.lanlalin.googlepay.databinding.ItemRechargeViewBinding;
import com.lanlalin.googlepay.databinding.FirstChargeDialogBinding;
// not in the build yet: import com.lanlalin.googlepay.databinding.PayFragmentListLayoutBinding;

import com.lanlalin.googlepay.databinding.ClickableDialogBinding;
import com.lanlalin.googlepay.databinding.DataListBinding;
import com.lanlalin.googlepay.databinding.FirstRechargeListBinding;
import com.lanlalin.googlepay.databinding.NewFirstRechargeBindingImpl;
import com.lanlalin.googlepay.databinding.MonthlyCardContentBinding;
import com.lanlalin.googlepay.databinding.NewRechargeBindingImpl;
import com.lanlalin.googlepay.databinding.PageListLayoutBinding;
import com.lanlalin.googlepay.databinding.ProductItemBindingImpl;
import com.lanlalin.googlepay.databinding.RechargeBinding;
import com.lanlalin.googlepay.databinding.RechargeBodyBinding;
import com.lanlalin.googlepay.databinding.RechargeDetailBinding;
import com.lanlalin.googlepay.databinding.RechargeFragmentBinding;
import com.lanlalin.googlepay.databinding.RechargeHistoryBinding;
import com.lanlalin.googlepay.databinding.RechargeItemBinding;
import com.lanlalin.googlepay.databinding.RecordItemBinding;
import com.lanlalin.googlepay.databinding.StarCodeHelpBindingImpl;
import com.lanlalin.googlepay.databinding.SubscriptionContentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields. All state lives in static tables filled once during class
 * initialization, so every instance behaves the same and can be created freely, as
 * collectDependencies does for its own list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 25 and none is 0. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder reads any value not above 0 as an unknown layout. A new layout
   * needs three things: a fresh positive number here, a put in the static block below and a
   * matching case in the switch. Only uniqueness and positivity matter, not the order of the
   * numbers.
   */
  private static final int LAYOUT_FRAGMENTNEWFIRSTRECHARGE = 1;

  private static final int LAYOUT_FRAGMENTPAY = 2;

  private static final int LAYOUT_FRAGMENTRECHARGE = 3;

  private static final int LAYOUT_FRAGMENTRECHARGEDETAIL = 4;

  private static final int LAYOUT_FRAGMENTRECHARGEHISTORY = 5;

  private static final int LAYOUT_GOOGLEPAYITEMRECHARGELIST2VIEW = 6;

  private static final int LAYOUT_GOOGLEPAYITEMRECHARGEVIEW = 7;

  private static final int LAYOUT_ITEMRECHARGE2VIEW = 8;

  private static final int LAYOUT_ITEMRECHARGEHISTORY = 9;

  private static final int LAYOUT_ITEMRECHARGEVIEW = 10;

  private static final int LAYOUT_PAYDIALOGFIRSTCHARGE = 11;

  private static final int LAYOUT_PAYDIALOGUSERIDTIPS = 12;

  private static final int LAYOUT_PAYFRAGMENTLISTLAYOUT = 13;

  private static final int LAYOUT_PAYFRAGMENTNEWFIRSTRECHARGEITEM = 14;

  private static final int LAYOUT_PAYFRAGMENTRECHARGE2 = 15;

  private static final int LAYOUT_PAYFRAGMENTRECHARGELAYOUT = 16;

  private static final int LAYOUT_PAYITEMCHANNLEPAY = 17;

  private static final int LAYOUT_PAYITEMRECHARGELIST = 18;

  private static final int LAYOUT_PAYVIEWMONTHLYCONTENT = 19;

  private static final int LAYOUT_PAYVIEWRECHARGECONTENT = 20;

  private static final int LAYOUT_PAYVIEWRECHARGECONTENTLISTLAYOUT = 21;

  private static final int LAYOUT_PAYVIEWSUBSCRIPTIONCONTENT = 22;

  private static final int LAYOUT_POPWINDOWSTARCODEHELP = 23;

  private static final int LAYOUT_RECHARGEDATALISTVIEW = 24;

  private static final int LAYOUT_RECHARGEHISTORYDATALISTVIEW = 25;

  /**
   * Maps an R.layout id, which is an arbitrary large resource int, to its local number. The 25 is
   * only an initial capacity hint. SparseIntArray keeps its keys sorted and finds them by binary
   * search, so lookups stay logarithmic and avoid boxing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each put pairs one layout with its local number. A layout left out of this block never
    // reaches its switch case, so getDataBinder returns null for it instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_first_recharge, LAYOUT_FRAGMENTNEWFIRSTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay, LAYOUT_FRAGMENTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_detail, LAYOUT_FRAGMENTRECHARGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_history, LAYOUT_FRAGMENTRECHARGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.googlepay_item_recharge_list_2_view, LAYOUT_GOOGLEPAYITEMRECHARGELIST2VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.googlepay_item_recharge_view, LAYOUT_GOOGLEPAYITEMRECHARGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_2_view, LAYOUT_ITEMRECHARGE2VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_history, LAYOUT_ITEMRECHARGEHISTORY);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_view, LAYOUT_ITEMRECHARGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_dialog_first_charge, LAYOUT_PAYDIALOGFIRSTCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_dialog_user_id_tips, LAYOUT_PAYDIALOGUSERIDTIPS);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_fragment_list_layout, LAYOUT_PAYFRAGMENTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_fragment_new_first_recharge_item, LAYOUT_PAYFRAGMENTNEWFIRSTRECHARGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_fragment_recharge_2, LAYOUT_PAYFRAGMENTRECHARGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_fragment_recharge_layout, LAYOUT_PAYFRAGMENTRECHARGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_item_channle_pay, LAYOUT_PAYITEMCHANNLEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_item_recharge_list, LAYOUT_PAYITEMRECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_view_monthly_content, LAYOUT_PAYVIEWMONTHLYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_view_recharge_content, LAYOUT_PAYVIEWRECHARGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_view_recharge_content_list_layout, LAYOUT_PAYVIEWRECHARGECONTENTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_view_subscription_content, LAYOUT_PAYVIEWSUBSCRIPTIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popwindow_star_code_help, LAYOUT_POPWINDOWSTARCODEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_data_list_view, LAYOUT_RECHARGEDATALISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_history_data_list_view, LAYOUT_RECHARGEHISTORYDATALISTVIEW);
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id is narrowed to a local
   * number, a tag on the root is required, and the matching case compares that tag to the exact
   * string expected on the layout's root. Example: R.layout.pay_item_recharge_list finds 18, and a
   * root tagged "layout/pay_item_recharge_list_0" yields a new ProductItemBindingImpl. Any other
   * tag throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the id is not one of the layouts registered above, so the method skips
    // straight to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before dispatch, so a missing tag fails with RuntimeException whatever the
      // layout. Each case calls equals on the string literal, so a tag of any non-String type
      // simply fails to match and ends in IllegalArgumentException rather than a
      // ClassCastException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case ends in a return or a throw, so no case falls through into the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTNEWFIRSTRECHARGE: {
          if ("layout/fragment_new_first_recharge_0".equals(tag)) {
            return new NewFirstRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_first_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAY: {
          if ("layout/fragment_pay_0".equals(tag)) {
            // The binding class is written with its full package name here instead of being
            // imported, but it is an ordinary constructor call like the others.
            return new com.lanlalin.googlepay.databinding.PayItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGE: {
          if ("layout/fragment_recharge_0".equals(tag)) {
            return new RechargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEDETAIL: {
          if ("layout/fragment_recharge_detail_0".equals(tag)) {
            return new RechargeDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEHISTORY: {
          if ("layout/fragment_recharge_history_0".equals(tag)) {
            return new RechargeHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_history is invalid. Received: " + tag);
        }
        // Three layouts produce RechargeItemBinding: this one and the two cases that follow. The
        // binding class alone therefore does not tell which layout was inflated, and each case
        // still checks the tag string of its own layout.
        case  LAYOUT_GOOGLEPAYITEMRECHARGELIST2VIEW: {
          if ("layout/googlepay_item_recharge_list_2_view_0".equals(tag)) {
            return new RechargeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for googlepay_item_recharge_list_2_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOOGLEPAYITEMRECHARGEVIEW: {
          if ("layout/googlepay_item_recharge_view_0".equals(tag)) {
            return new RechargeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for googlepay_item_recharge_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGE2VIEW: {
          if ("layout/item_recharge_2_view_0".equals(tag)) {
            return new RechargeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_2_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGEHISTORY: {
          if ("layout/item_recharge_history_0".equals(tag)) {
            return new RecordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGEVIEW: {
          if ("layout/item_recharge_view_0".equals(tag)) {
            // not in the build yet: return new ItemRechargeViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYDIALOGFIRSTCHARGE: {
          if ("layout/pay_dialog_first_charge_0".equals(tag)) {
            return new FirstChargeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_dialog_first_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYDIALOGUSERIDTIPS: {
          if ("layout/pay_dialog_user_id_tips_0".equals(tag)) {
            // The binding class names do not follow the layout names. For example,
            // pay_dialog_user_id_tips is bound with ClickableDialogBinding, so a layout's binding
            // class can only be read from these cases.
            return new ClickableDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_dialog_user_id_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYFRAGMENTLISTLAYOUT: {
          if ("layout/pay_fragment_list_layout_0".equals(tag)) {
            // not in the build yet: return new PayFragmentListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_fragment_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYFRAGMENTNEWFIRSTRECHARGEITEM: {
          if ("layout/pay_fragment_new_first_recharge_item_0".equals(tag)) {
            return new FirstRechargeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_fragment_new_first_recharge_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYFRAGMENTRECHARGE2: {
          if ("layout/pay_fragment_recharge_2_0".equals(tag)) {
            return new RechargeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_fragment_recharge_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYFRAGMENTRECHARGELAYOUT: {
          if ("layout/pay_fragment_recharge_layout_0".equals(tag)) {
            return new NewRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_fragment_recharge_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYITEMCHANNLEPAY: {
          if ("layout/pay_item_channle_pay_0".equals(tag)) {
            return new com.lanlalin.googlepay.databinding.ChannelPayCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_item_channle_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYITEMRECHARGELIST: {
          if ("layout/pay_item_recharge_list_0".equals(tag)) {
            return new ProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_item_recharge_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYVIEWMONTHLYCONTENT: {
          if ("layout/pay_view_monthly_content_0".equals(tag)) {
            return new MonthlyCardContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_view_monthly_content is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYVIEWRECHARGECONTENT: {
          if ("layout/pay_view_recharge_content_0".equals(tag)) {
            return new RechargeBodyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_view_recharge_content is invalid. Received: " + tag);
        }
        // DataListBinding also serves recharge_data_list_view further down. Both cases construct
        // the same class from the root views of different layouts.
        case  LAYOUT_PAYVIEWRECHARGECONTENTLISTLAYOUT: {
          if ("layout/pay_view_recharge_content_list_layout_0".equals(tag)) {
            return new DataListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_view_recharge_content_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYVIEWSUBSCRIPTIONCONTENT: {
          if ("layout/pay_view_subscription_content_0".equals(tag)) {
            return new SubscriptionContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_view_subscription_content is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWINDOWSTARCODEHELP: {
          if ("layout/popwindow_star_code_help_0".equals(tag)) {
            // The popup-window layout is bound the same way as the fragments and list items: only
            // the tag string and the class built differ.
            return new StarCodeHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popwindow_star_code_help is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEDATALISTVIEW: {
          if ("layout/recharge_data_list_view_0".equals(tag)) {
            return new DataListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_data_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEHISTORYDATALISTVIEW: {
          if ("layout/recharge_history_data_list_view_0".equals(tag)) {
            return new PageListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_history_data_list_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not registered in INTERNAL_LAYOUT_ID_LOOKUP, because
    // every case above either returns or throws.
    return null;
  }

  /**
   * Variant for layouts inflated with several root views. Only the first view's tag is read. The
   * switch holds no cases, so a registered layout id passes the tag check and still returns null.
   * The only other outcome is a RuntimeException when views[0] has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes first so that views[0] below is never read from a null or empty array. Such
    // input returns null before any table lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
   * Reverses the tag check by mapping a root-view tag string back to its R.layout id. For example,
   * "layout/fragment_pay_0" gives R.layout.fragment_pay, while "layout/fragment_pay_1", a null tag
   * or any unknown string gives 0. Reading InnerLayoutIdLookup.sKeys is what first initializes
   * that nested class, so its map is built on the first non-null tag, not when this class loads.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null check, because auto-unboxing a null Integer would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the binding-variable id up in InnerBrLookup. Ids 0 to 155 give a name, for example 11
   * gives "PayViewModel". Any other id, negative ones included, gives null, since SparseArray.get
   * returns null for a missing key and no fallback is applied.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The 16 is only an initial capacity; the list ends up holding the twelve mappers added below,
    // in this order. Each call builds fresh mapper instances and a new list, so callers can keep
    // or change the result without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // The AndroidX base-adapters mapper goes first. The remaining entries are mappers from other
    // packages, which lets bindings defined outside this package be resolved through the same
    // list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.spannable.DataBinderMapperImpl());
    // com.lanlalin.adsoversea is not in the build yet.
    // com.lanlalin.businessevent holds no bound layouts, so it has no mapper to add.
    result.add(new com.lanlalin.center.DataBinderMapperImpl());
    result.add(new com.lanlalin.common.DataBinderMapperImpl());
    result.add(new com.lanlalin.file.DataBinderMapperImpl());
    result.add(new com.lanlalin.gift.DataBinderMapperImpl());
    result.add(new com.lanlalin.greendao.DataBinderMapperImpl());
    // com.lanlalin.libres holds resources only (no bound layouts), so it has no mapper to add.
    result.add(new com.lanlalin.messager.DataBinderMapperImpl());
    result.add(new com.lanlalin.repository.DataBinderMapperImpl());
    // com.lanlalin.vip is not in the build yet.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new zlc.season.rxdownload4.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the table that maps variable ids to names. The JVM initializes a nested class
   * only on first access to its static members, so this 156-entry SparseArray is filled on the
   * first convertBrIdToString call, not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(156);

    static {
      // Keys run from 0 to 155 with no gaps. Id 0 is "_all", the catch-all id that data binding
      // uses when every property of an observable changes at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "Adapter");
      sKeys.put(2, "AdsGameRewardDialog");
      sKeys.put(3, "AdsTurntableDialog");
      sKeys.put(4, "CampaignGetIntegralRewardDialog");
      sKeys.put(5, "CampaignOneButtonDialog");
      sKeys.put(6, "CheckAppVersionDialogViewModel");
      sKeys.put(7, "FilterItemVM");
      sKeys.put(8, "MorePrivilegeItemViewModel");
      sKeys.put(9, "PartyGameModelItemModel");
      sKeys.put(10, "PasswordSettingDialog");
      sKeys.put(11, "PayViewModel");
      sKeys.put(12, "PrivilegeCenterPageViewModel");
      sKeys.put(13, "PrivilegeCenterViewModel");
      sKeys.put(14, "PrivilegeDetailPageViewModel");
      sKeys.put(15, "PrivilegeDetailViewModel");
      sKeys.put(16, "RechargeDetailViewModel");
      sKeys.put(17, "RechargeHistoryViewModel");
      sKeys.put(18, "RechargeViewModel");
      sKeys.put(19, "ScrapBagPageViewModel");
      sKeys.put(20, "ScrapMakeSureDialog");
      sKeys.put(21, "StarCodeHelpPopupWindow");
      sKeys.put(22, "TeamInviteDialog");
      // Names that differ only in case are separate entries: "ViewModel" is 23 and "viewModel" is
      // 153. A lookup by id therefore returns exactly one spelling, and callers comparing names
      // must keep the case as given.
      sKeys.put(23, "ViewModel");
      sKeys.put(24, "VipGcubeGiftOneButtonDialog");
      sKeys.put(25, "activityFlag");
      sKeys.put(26, "alias");
      sKeys.put(27, "appVersion");
      sKeys.put(28, "authorId");
      sKeys.put(29, "authorInfo");
      sKeys.put(30, "authorName");
      sKeys.put(31, "authorPicUrl");
      sKeys.put(32, "avatarFrame");
      sKeys.put(33, "bannerPic");
      sKeys.put(34, "blankType");
      sKeys.put(35, "bubble");
      sKeys.put(36, "buySuccess");
      sKeys.put(37, "cancelCommand");
      sKeys.put(38, "captainId");
      sKeys.put(39, "captainName");
      sKeys.put(40, "chatRoomId");
      sKeys.put(41, "colorfulNickName");
      sKeys.put(42, "count");
      sKeys.put(43, "country");
      sKeys.put(44, "currency");
      sKeys.put(45, "currentCount");
      sKeys.put(46, "currentElderCount");
      sKeys.put(47, "decorationInfoList");
      sKeys.put(48, "details");
      sKeys.put(49, "dislikeNumber");
      sKeys.put(50, "dispUrl");
      sKeys.put(51, "enterType");
      sKeys.put(52, "evaluateStatus");
      sKeys.put(53, "experience");
      sKeys.put(54, "expire");
      sKeys.put(55, "featuredPlay");
      sKeys.put(56, "gameCoverPic");
      sKeys.put(57, "gameDetail");
      sKeys.put(58, "gameId");
      sKeys.put(59, "gameName");
      sKeys.put(60, "gamePattern");
      sKeys.put(61, "gamePatternName");
      sKeys.put(62, "gamePic");
      sKeys.put(63, "gameTitle");
      sKeys.put(64, "gameType");
      sKeys.put(65, "hasLocalRes");
      sKeys.put(66, "hasPurchase");
      sKeys.put(67, "hours");
      sKeys.put(68, "iconUrl");
      sKeys.put(69, "id");
      sKeys.put(70, "images");
      sKeys.put(71, "isActivity");
      sKeys.put(72, "isCreate");
      sKeys.put(73, "isNeedFull");
      sKeys.put(74, "isNew");
      sKeys.put(75, "isNewEngine");
      sKeys.put(76, "isPublish");
      sKeys.put(77, "isRecommend");
      sKeys.put(78, "isUgc");
      sKeys.put(79, "isVip");
      sKeys.put(80, "item");
      sKeys.put(81, "itemDecoration");
      sKeys.put(82, "itemType");
      sKeys.put(83, "itemViewModel");
      sKeys.put(84, "language");
      sKeys.put(85, "likeNumber");
      sKeys.put(86, "limitedTimes");
      sKeys.put(87, "listLayout");
      sKeys.put(88, "listModel");
      sKeys.put(89, "maxCount");
      sKeys.put(90, "maxElderCount");
      sKeys.put(91, "maxMember");
      sKeys.put(92, "memberCount");
      sKeys.put(93, "messageId");
      sKeys.put(94, "minMembers");
      sKeys.put(95, "minutes");
      sKeys.put(96, "muteStatus");
      sKeys.put(97, "name");
      sKeys.put(98, "nameplate");
      sKeys.put(99, "nickName");
      sKeys.put(100, "occupyPosition");
      sKeys.put(101, "orderField");
      sKeys.put(102, "organizeTeamUrl");
      sKeys.put(103, "packageName");
      sKeys.put(104, "password");
      sKeys.put(105, "payChannel");
      sKeys.put(106, "picUrl");
      sKeys.put(107, "playAmount");
      sKeys.put(108, "pmId");
      sKeys.put(109, "price");
      sKeys.put(110, "psid");
      sKeys.put(111, "quantity");
      sKeys.put(112, "regionId");
      sKeys.put(113, "releaseTime");
      sKeys.put(114, "remainingDays");
      sKeys.put(115, "resourceId");
      sKeys.put(116, "roomName");
      sKeys.put(117, "scrapNum");
      sKeys.put(118, "seconds");
      sKeys.put(119, "sex");
      sKeys.put(120, "show");
      sKeys.put(121, "signInStatus");
      sKeys.put(122, "startParams");
      sKeys.put(123, "status");
      sKeys.put(124, "suitId");
      sKeys.put(125, "suitPrice");
      sKeys.put(126, "sureCommand");
      sKeys.put(127, "tag");
      sKeys.put(128, "tagName");
      sKeys.put(129, "taskMap");
      sKeys.put(130, "tasks");
      sKeys.put(131, "teamCount");
      sKeys.put(132, "teamId");
      sKeys.put(133, "teamMem");
      sKeys.put(134, "teamType");
      sKeys.put(135, "title");
      sKeys.put(136, "token");
      sKeys.put(137, "tribeClanId");
      sKeys.put(138, "tribeDetails");
      sKeys.put(139, "tribeGolds");
      sKeys.put(140, "tribeHead");
      sKeys.put(141, "tribeLevel");
      sKeys.put(142, "tribeName");
      sKeys.put(143, "tribeRole");
      sKeys.put(144, "tribeTags");
      sKeys.put(145, "typeId");
      sKeys.put(146, "url");
      sKeys.put(147, "userId");
      sKeys.put(148, "verification");
      sKeys.put(149, "videoId");
      sKeys.put(150, "videoPic");
      sKeys.put(151, "videoTime");
      sKeys.put(152, "videoUrl");
      sKeys.put(153, "viewModel");
      sKeys.put(154, "vip");
      sKeys.put(155, "youtubeUrl");
    }
  }

  /**
   * Uses the same pattern of a nested class built on first use, here for the tag-to-layout table
   * that getLayoutId reads. Its keys must stay identical to the tag literals in getDataBinder's
   * cases, and its values to the ids registered in INTERNAL_LAYOUT_ID_LOOKUP. Otherwise a tag
   * resolved here would lead to a layout id that getDataBinder cannot turn into a binding.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 25 up to a 32-bucket table, whose 0.75 load-factor threshold of
     * 24 covers all 23 entries put below, so the map never resizes while it is filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key has the form "layout/<name>_0", matching the tag on the layout's root view.
      // String keys compare with equals, so any change in spelling or suffix misses the entry and
      // getLayoutId returns 0.
      sKeys.put("layout/fragment_new_first_recharge_0", R.layout.fragment_new_first_recharge);
      sKeys.put("layout/fragment_pay_0", R.layout.fragment_pay);
      sKeys.put("layout/fragment_recharge_0", R.layout.fragment_recharge);
      sKeys.put("layout/fragment_recharge_detail_0", R.layout.fragment_recharge_detail);
      sKeys.put("layout/fragment_recharge_history_0", R.layout.fragment_recharge_history);
      sKeys.put("layout/googlepay_item_recharge_list_2_view_0", R.layout.googlepay_item_recharge_list_2_view);
      sKeys.put("layout/googlepay_item_recharge_view_0", R.layout.googlepay_item_recharge_view);
      sKeys.put("layout/item_recharge_2_view_0", R.layout.item_recharge_2_view);
      sKeys.put("layout/item_recharge_history_0", R.layout.item_recharge_history);
      // not in the build yet: sKeys.put("layout/item_recharge_view_0", R.layout.item_recharge_view);
      sKeys.put("layout/pay_dialog_first_charge_0", R.layout.pay_dialog_first_charge);
      sKeys.put("layout/pay_dialog_user_id_tips_0", R.layout.pay_dialog_user_id_tips);
      // not in the build yet: sKeys.put("layout/pay_fragment_list_layout_0", R.layout.pay_fragment_list_layout);
      sKeys.put("layout/pay_fragment_new_first_recharge_item_0", R.layout.pay_fragment_new_first_recharge_item);
      sKeys.put("layout/pay_fragment_recharge_2_0", R.layout.pay_fragment_recharge_2);
      sKeys.put("layout/pay_fragment_recharge_layout_0", R.layout.pay_fragment_recharge_layout);
      sKeys.put("layout/pay_item_channle_pay_0", R.layout.pay_item_channle_pay);
      sKeys.put("layout/pay_item_recharge_list_0", R.layout.pay_item_recharge_list);
      sKeys.put("layout/pay_view_monthly_content_0", R.layout.pay_view_monthly_content);
      sKeys.put("layout/pay_view_recharge_content_0", R.layout.pay_view_recharge_content);
      sKeys.put("layout/pay_view_recharge_content_list_layout_0", R.layout.pay_view_recharge_content_list_layout);
      sKeys.put("layout/pay_view_subscription_content_0", R.layout.pay_view_subscription_content);
      sKeys.put("layout/popwindow_star_code_help_0", R.layout.popwindow_star_code_help);
      sKeys.put("layout/recharge_data_list_view_0", R.layout.recharge_data_list_view);
      sKeys.put("layout/recharge_history_data_list_view_0", R.layout.recharge_history_data_list_view);
    }
  }
}
