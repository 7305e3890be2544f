/*
 * Resolves data binding classes for the gift module's layouts: given a layout resource id and an
 * inflated root view, it picks and constructs the matching binding, choosing between portrait and
 * landscape variants by the root view's tag string. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense internal number from 1 to 23, which drives the switch in
 * getDataBinder, and the tag then selects the concrete class. getLayoutId runs the reverse path
 * from a tag string back to a resource id through InnerLayoutIdLookup, and convertBrIdToString
 * turns binding variable ids into names through InnerBrLookup. All tables are static, filled once
 * in static initializers and only read afterwards. collectDependencies lists the mappers of other
 * modules and libraries, whose layouts this class does not map.
 */
package com.lanlalin.gift;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// not in the build yet: import com.lanlalin.gift.databinding.ActivityDoubleGcubeBinding;
import com.lanlalin.gift.databinding.AppDialogGcubeItemListBinding;
import com.lanlalin.gift.databinding.AppDialogGcubeItemListNewBinding;
// not in the build yet: import com.lanlalin.gift.databinding.GiftDetailOptionalItemAddViewBinding;
// not in the build yet: import com.lanlalin.gift.databinding.GiftDetailOptionalItemViewBinding;
// not in the build yet: import com.lanlalin.gift.databinding.GiftDialogOptionalRewardBinding;
// not in the build yet: import com.lanlalin.gift.databinding.GiftDialogOptionalRewardLandBinding;
// not in the build yet: import com.lanlalin.gift.databinding.GiftDialogPurchaseDetailBinding;
// not in the build yet: import com.lanlalin.gift.databinding.GiftDialogPurchaseDetailLandBinding;
// not in the build yet: import com.lanlalin.gift.databinding.GiftFragmentPurchaseBinding;
// not in the build yet: import com.lanlalin.gift.databinding.GiftFragmentPurchaseContentBinding;
// not in the build yet: import com.lanlalin.gift.databinding.GiftGameFragmentPurchaseBinding;
// not in the build yet: import com.lanlalin.gift.databinding.GiftGameFragmentPurchaseLandBinding;
// not in the build yet: import com.lanlalin.gift.databinding.GiftGameFragmentPurchaseContentBinding;
// not in the build yet: import com.lanlalin.gift.databinding.GiftGameFragmentPurchaseContentLandBinding;
// not in the build yet: import com.lanlalin.gift.databinding.GiftGameOptionalItemAddViewBinding;
// not in the build yet: import com.lanlalin.gift.databinding.GiftGameOptionalItemAddViewLandBinding;
// not in the build yet: import com.lanlalin.gift.databinding.GiftGameOptionalItemViewBinding;
// not in the build yet: import com.lanlalin.gift.databinding.GiftGameOptionalItemViewLandBinding;
// not in the build yet: import com.lanlalin.gift.databinding.GiftGamePurchaseItemViewBinding;
// not in the build yet: import com.lanlalin.gift.databinding.GiftGamePurchaseTabTextItemBinding;
// not in the build yet: import com.lanlalin.gift.databinding.GiftGamePurchaseTabTextItemLandBinding;
// not in the build yet: import com.lanlalin.gift.databinding.GiftOptionalItemAddViewBinding;
// not in the build yet: import com.lanlalin.gift.databinding.GiftOptionalItemViewBinding;
// not in the build yet: import com.lanlalin.gift.databinding.GiftOptionalRewardItemViewBinding;
// not in the build yet: import com.lanlalin.gift.databinding.GiftPurchaseItemViewBinding;
// not in the build yet: import com.lanlalin.gift.databinding.GiftPurchaseListLayoutBinding;
// not in the build yet: import com.lanlalin.gift.databinding.GiftPurchaseTabTextItemBinding;
// not in the build yet: import com.lanlalin.gift.databinding.LimitedtimeDialogGcubeBinding;
// not in the build yet: import com.lanlalin.gift.databinding.LimitedtimeDialogGcubeLandBinding;
// not in the build yet: import com.lanlalin.gift.databinding.NewLimitedtimeDialogGcubeBinding;
// not in the build yet: import com.lanlalin.gift.databinding.NewLimitedtimeDialogGcubeLandBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each method answers for an unknown input with null or 0 rather than throwing; it throws only
 * when a known layout's root view has a missing or unexpected tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent
   * key. getDataBinder relies on that to tell unknown layouts apart with a single
   * greater-than-zero test. Each constant must stay unique and match exactly one case label in the
   * switch.
   */
  private static final int LAYOUT_APPACTIVITYDOUBLEGCUBE = 1;

  private static final int LAYOUT_APPDIALOGGCUBEITEMLIST = 2;

  private static final int LAYOUT_APPDIALOGGCUBEITEMLISTNEW = 3;

  private static final int LAYOUT_GIFTDETAILOPTIONALITEMADDVIEW = 4;

  private static final int LAYOUT_GIFTDETAILOPTIONALITEMVIEW = 5;

  private static final int LAYOUT_GIFTDIALOGOPTIONALREWARD = 6;

  /**
   * One number covers both the layout and layout-land files of gift_dialog_purchase_detail,
   * because they share a resource id; the variant is told apart later by tag, not by id.
   */
  private static final int LAYOUT_GIFTDIALOGPURCHASEDETAIL = 7;

  private static final int LAYOUT_GIFTFRAGMENTPURCHASE = 8;

  private static final int LAYOUT_GIFTFRAGMENTPURCHASECONTENT = 9;

  private static final int LAYOUT_GIFTGAMEFRAGMENTPURCHASE = 10;

  private static final int LAYOUT_GIFTGAMEFRAGMENTPURCHASECONTENT = 11;

  private static final int LAYOUT_GIFTGAMEOPTIONALITEMADDVIEW = 12;

  private static final int LAYOUT_GIFTGAMEOPTIONALITEMVIEW = 13;

  private static final int LAYOUT_GIFTGAMEPURCHASEITEMVIEW = 14;

  private static final int LAYOUT_GIFTGAMEPURCHASETABTEXTITEM = 15;

  private static final int LAYOUT_GIFTOPTIONALITEMADDVIEW = 16;

  private static final int LAYOUT_GIFTOPTIONALITEMVIEW = 17;

  private static final int LAYOUT_GIFTOPTIONALREWARDITEMVIEW = 18;

  private static final int LAYOUT_GIFTPURCHASEITEMVIEW = 19;

  private static final int LAYOUT_GIFTPURCHASELISTLAYOUT = 20;

  private static final int LAYOUT_GIFTPURCHASETABTEXTITEM = 21;

  private static final int LAYOUT_LIMITEDTIMEDIALOGGCUBE = 22;

  private static final int LAYOUT_NEWLIMITEDTIMEDIALOGGCUBE = 23;

  /**
   * The capacity of 23 equals the number of entries put below. Keys are R.layout ids, which need
   * not be contiguous, so a sparse structure maps them onto the dense numbers 1 to 23.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each entry maps one R.layout id to its internal number. A layout added here also needs a
    // matching case in getDataBinder; otherwise its id passes the greater-than-zero test, falls
    // out of the switch and returns null.
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_double_gcube, LAYOUT_APPACTIVITYDOUBLEGCUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_dialog_gcube_item_list, LAYOUT_APPDIALOGGCUBEITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_dialog_gcube_item_list_new, LAYOUT_APPDIALOGGCUBEITEMLISTNEW);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_detail_optional_item_add_view, LAYOUT_GIFTDETAILOPTIONALITEMADDVIEW);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_detail_optional_item_view, LAYOUT_GIFTDETAILOPTIONALITEMVIEW);
    // Only one entry exists for gift_dialog_optional_reward: its land and portrait files share
    // this resource id, so one registration covers both variants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_dialog_optional_reward, LAYOUT_GIFTDIALOGOPTIONALREWARD);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_dialog_purchase_detail, LAYOUT_GIFTDIALOGPURCHASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_fragment_purchase, LAYOUT_GIFTFRAGMENTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_fragment_purchase_content, LAYOUT_GIFTFRAGMENTPURCHASECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_game_fragment_purchase, LAYOUT_GIFTGAMEFRAGMENTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_game_fragment_purchase_content, LAYOUT_GIFTGAMEFRAGMENTPURCHASECONTENT);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_game_optional_item_add_view, LAYOUT_GIFTGAMEOPTIONALITEMADDVIEW);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_game_optional_item_view, LAYOUT_GIFTGAMEOPTIONALITEMVIEW);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_game_purchase_item_view, LAYOUT_GIFTGAMEPURCHASEITEMVIEW);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_game_purchase_tab_text_item, LAYOUT_GIFTGAMEPURCHASETABTEXTITEM);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_optional_item_add_view, LAYOUT_GIFTOPTIONALITEMADDVIEW);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_optional_item_view, LAYOUT_GIFTOPTIONALITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_optional_reward_item_view, LAYOUT_GIFTOPTIONALREWARDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_purchase_item_view, LAYOUT_GIFTPURCHASEITEMVIEW);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_purchase_list_layout, LAYOUT_GIFTPURCHASELISTLAYOUT);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_purchase_tab_text_item, LAYOUT_GIFTPURCHASETABTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.limitedtime_dialog_gcube, LAYOUT_LIMITEDTIMEDIALOGGCUBE);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_limitedtime_dialog_gcube, LAYOUT_NEWLIMITEDTIMEDIALOGGCUBE);
  }

  /**
   * Builds the binding for a single root view. Unknown layout ids return null. Known ones require
   * a non-null tag, and that tag must equal one of the strings listed for the layout, or an
   * IllegalArgumentException carrying the received tag is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Absent keys yield 0. For example, a layout id from another module skips straight to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be mapped here, so views of unmapped
      // layouts never reach the null-tag exception in this method.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals on a string literal. A tag of another type, or one
      // with a different folder prefix or suffix, fails every match and reaches that case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_APPACTIVITYDOUBLEGCUBE: {
          // For example, R.layout.app_activity_double_gcube maps to 1, and a root tagged
          // layout/app_activity_double_gcube_0 yields an ActivityDoubleGcubeBinding; any other tag
          // throws with the received value in the message.
          if ("layout/app_activity_double_gcube_0".equals(tag)) {
            // not in the build yet: return new ActivityDoubleGcubeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_double_gcube is invalid. Received: " + tag);
        }
        case  LAYOUT_APPDIALOGGCUBEITEMLIST: {
          if ("layout/app_dialog_gcube_item_list_0".equals(tag)) {
            return new AppDialogGcubeItemListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_gcube_item_list is invalid. Received: " + tag);
        }
        // app_dialog_gcube_item_list_new has its own number, 3, and its own tag, separate from
        // app_dialog_gcube_item_list at 2. The two tag strings differ only by the _new part, and
        // equals keeps them apart.
        case  LAYOUT_APPDIALOGGCUBEITEMLISTNEW: {
          if ("layout/app_dialog_gcube_item_list_new_0".equals(tag)) {
            return new AppDialogGcubeItemListNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_gcube_item_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTDETAILOPTIONALITEMADDVIEW: {
          if ("layout/gift_detail_optional_item_add_view_0".equals(tag)) {
            // not in the build yet: return new GiftDetailOptionalItemAddViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_detail_optional_item_add_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTDETAILOPTIONALITEMVIEW: {
          if ("layout/gift_detail_optional_item_view_0".equals(tag)) {
            // not in the build yet: return new GiftDetailOptionalItemViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_detail_optional_item_view is invalid. Received: " + tag);
        }
        // Two tags are accepted here: the layout-land one gives the Land binding and the layout
        // one gives the portrait binding. Because the two strings are distinct, the order of the
        // checks does not change the result.
        case  LAYOUT_GIFTDIALOGOPTIONALREWARD: {
          if ("layout-land/gift_dialog_optional_reward_0".equals(tag)) {
            // not in the build yet: return new GiftDialogOptionalRewardLandBinding(component, view);
          }
          if ("layout/gift_dialog_optional_reward_0".equals(tag)) {
            return new com.lanlalin.gift.databinding.PurchaseFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_dialog_optional_reward is invalid. Received: " + tag);
        }
        // This case takes the same pair of tags as the previous one, checked portrait first. A
        // root tagged layout-land/gift_dialog_purchase_detail_0 fails the first equals and returns
        // GiftDialogPurchaseDetailLandBinding.
        case  LAYOUT_GIFTDIALOGPURCHASEDETAIL: {
          if ("layout/gift_dialog_purchase_detail_0".equals(tag)) {
            // not in the build yet: return new GiftDialogPurchaseDetailBinding(component, view);
          }
          if ("layout-land/gift_dialog_purchase_detail_0".equals(tag)) {
            // not in the build yet: return new GiftDialogPurchaseDetailLandBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_dialog_purchase_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTFRAGMENTPURCHASE: {
          if ("layout/gift_fragment_purchase_0".equals(tag)) {
            return new com.lanlalin.gift.databinding.PurchaseTabsPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_fragment_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTFRAGMENTPURCHASECONTENT: {
          if ("layout/gift_fragment_purchase_content_0".equals(tag)) {
            return new com.lanlalin.gift.databinding.PurchaseGridListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_fragment_purchase_content is invalid. Received: " + tag);
        }
        // The Land and portrait classes come from different layout folders that share one resource
        // id, so the tag is the only thing that tells them apart.
        case  LAYOUT_GIFTGAMEFRAGMENTPURCHASE: {
          if ("layout-land/gift_game_fragment_purchase_0".equals(tag)) {
            // not in the build yet: return new GiftGameFragmentPurchaseLandBinding(component, view);
          }
          if ("layout/gift_game_fragment_purchase_0".equals(tag)) {
            return new com.lanlalin.gift.databinding.PurchaseTabsWithHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_game_fragment_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTGAMEFRAGMENTPURCHASECONTENT: {
          if ("layout-land/gift_game_fragment_purchase_content_0".equals(tag)) {
            // not in the build yet: return new GiftGameFragmentPurchaseContentLandBinding(component, view);
          }
          if ("layout/gift_game_fragment_purchase_content_0".equals(tag)) {
            return new com.lanlalin.gift.databinding.PurchaseLinearListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_game_fragment_purchase_content is invalid. Received: " + tag);
        }
        // gift_game_optional_item_add_view (12) is separate from
        // gift_detail_optional_item_add_view (4) and gift_optional_item_add_view (16). Of the
        // three, only this one also accepts a layout-land tag.
        case  LAYOUT_GIFTGAMEOPTIONALITEMADDVIEW: {
          if ("layout/gift_game_optional_item_add_view_0".equals(tag)) {
            // not in the build yet: return new GiftGameOptionalItemAddViewBinding(component, view);
          }
          if ("layout-land/gift_game_optional_item_add_view_0".equals(tag)) {
            // not in the build yet: return new GiftGameOptionalItemAddViewLandBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_game_optional_item_add_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTGAMEOPTIONALITEMVIEW: {
          if ("layout-land/gift_game_optional_item_view_0".equals(tag)) {
            // not in the build yet: return new GiftGameOptionalItemViewLandBinding(component, view);
          }
          if ("layout/gift_game_optional_item_view_0".equals(tag)) {
            // not in the build yet: return new GiftGameOptionalItemViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_game_optional_item_view is invalid. Received: " + tag);
        }
        // Single-variant layouts accept only the layout/ tag. A layout-land tag reaching this case
        // throws, because no Land binding is created for this layout.
        case  LAYOUT_GIFTGAMEPURCHASEITEMVIEW: {
          if ("layout/gift_game_purchase_item_view_0".equals(tag)) {
            // not in the build yet: return new GiftGamePurchaseItemViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_game_purchase_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTGAMEPURCHASETABTEXTITEM: {
          if ("layout/gift_game_purchase_tab_text_item_0".equals(tag)) {
            // not in the build yet: return new GiftGamePurchaseTabTextItemBinding(component, view);
          }
          if ("layout-land/gift_game_purchase_tab_text_item_0".equals(tag)) {
            // not in the build yet: return new GiftGamePurchaseTabTextItemLandBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_game_purchase_tab_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTOPTIONALITEMADDVIEW: {
          if ("layout/gift_optional_item_add_view_0".equals(tag)) {
            // not in the build yet: return new GiftOptionalItemAddViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_optional_item_add_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTOPTIONALITEMVIEW: {
          if ("layout/gift_optional_item_view_0".equals(tag)) {
            // not in the build yet: return new GiftOptionalItemViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_optional_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTOPTIONALREWARDITEMVIEW: {
          if ("layout/gift_optional_reward_item_view_0".equals(tag)) {
            return new com.lanlalin.gift.databinding.GiftRewardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_optional_reward_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTPURCHASEITEMVIEW: {
          if ("layout/gift_purchase_item_view_0".equals(tag)) {
            return new com.lanlalin.gift.databinding.PurchaseDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_purchase_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTPURCHASELISTLAYOUT: {
          if ("layout/gift_purchase_list_layout_0".equals(tag)) {
            // not in the build yet: return new GiftPurchaseListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_purchase_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTPURCHASETABTEXTITEM: {
          if ("layout/gift_purchase_tab_text_item_0".equals(tag)) {
            // not in the build yet: return new GiftPurchaseTabTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_purchase_tab_text_item is invalid. Received: " + tag);
        }
        // limitedtime_dialog_gcube (22) and new_limitedtime_dialog_gcube (23) are distinct layouts
        // with separate numbers, and each has its own land variant checked after the portrait tag.
        case  LAYOUT_LIMITEDTIMEDIALOGGCUBE: {
          if ("layout/limitedtime_dialog_gcube_0".equals(tag)) {
            return new com.lanlalin.gift.databinding.LimitedGiftBindingImpl(component, view);
          }
          if ("layout-land/limitedtime_dialog_gcube_0".equals(tag)) {
            return new com.lanlalin.gift.databinding.LimitedGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for limitedtime_dialog_gcube is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWLIMITEDTIMEDIALOGGCUBE: {
          if ("layout/new_limitedtime_dialog_gcube_0".equals(tag)) {
            // not in the build yet: return new NewLimitedtimeDialogGcubeBinding(component, view);
          }
          if ("layout-land/new_limitedtime_dialog_gcube_0".equals(tag)) {
            // not in the build yet: return new NewLimitedtimeDialogGcubeLandBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_limitedtime_dialog_gcube is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids, and also for a registered id whose number has no case in the
    // switch.
    return null;
  }

  /**
   * This overload handles bindings built from several root views. No case here creates a binding,
   * so it returns null for every input or throws on a missing tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw an
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must still carry a tag: a missing tag throws, while a
    // present tag leads to return null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string. Null or unknown tags give 0, and the layout and layout-land
   * tags of one layout give the same id. For example, either gift_game_fragment_purchase tag gives
   * R.layout.gift_game_fragment_purchase, whose internal number is 10.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here triggers that nested class's static initializer, so
    // the map is filled on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, so the null check is what keeps the unboxing to
    // int from throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id, or null for any id outside 0 to 142, because
   * SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like InnerLayoutIdLookup, InnerBrLookup is a nested class initialized on first access, so
    // its 143 strings are built only if this method is called.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list of new mapper instances on every call; the initial capacity of 12 matches
   * the 12 adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // Each entry is another module's or library's DataBinderMapperImpl, covering layouts and
    // variable ids absent from this class's tables.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.spannable.DataBinderMapperImpl());
    // com.lanlalin.businessevent holds no bound layouts, so it has no mapper to add.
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
   * Maps variable ids to names. The ids are dense from 0, so presizing to 143 holds ids 0 to 142
   * without growing.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(143);

    static {
      // _all takes id 0, and the other names follow in sorted order, uppercase names first, so
      // each id is its name's position in that list.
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
      sKeys.put(13, "ViewModel");
      sKeys.put(14, "VipGcubeGiftOneButtonDialog");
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
      sKeys.put(72, "itemViewModel");
      sKeys.put(73, "language");
      sKeys.put(74, "likeNumber");
      sKeys.put(75, "limitedTimes");
      sKeys.put(76, "maxCount");
      sKeys.put(77, "maxElderCount");
      sKeys.put(78, "maxMember");
      sKeys.put(79, "memberCount");
      sKeys.put(80, "messageId");
      sKeys.put(81, "minMembers");
      sKeys.put(82, "minutes");
      sKeys.put(83, "muteStatus");
      sKeys.put(84, "name");
      sKeys.put(85, "nameplate");
      sKeys.put(86, "nickName");
      sKeys.put(87, "occupyPosition");
      sKeys.put(88, "orderField");
      sKeys.put(89, "organizeTeamUrl");
      sKeys.put(90, "packageName");
      sKeys.put(91, "password");
      sKeys.put(92, "payChannel");
      sKeys.put(93, "picUrl");
      sKeys.put(94, "playAmount");
      sKeys.put(95, "pmId");
      sKeys.put(96, "price");
      sKeys.put(97, "psid");
      sKeys.put(98, "quantity");
      sKeys.put(99, "regionId");
      sKeys.put(100, "releaseTime");
      sKeys.put(101, "remainingDays");
      sKeys.put(102, "resourceId");
      sKeys.put(103, "roomName");
      sKeys.put(104, "scrapNum");
      sKeys.put(105, "seconds");
      sKeys.put(106, "sex");
      sKeys.put(107, "show");
      sKeys.put(108, "signInStatus");
      sKeys.put(109, "startParams");
      sKeys.put(110, "status");
      sKeys.put(111, "suitId");
      sKeys.put(112, "suitPrice");
      sKeys.put(113, "sureCommand");
      sKeys.put(114, "tag");
      sKeys.put(115, "tagName");
      sKeys.put(116, "taskMap");
      sKeys.put(117, "tasks");
      sKeys.put(118, "teamCount");
      sKeys.put(119, "teamId");
      sKeys.put(120, "teamMem");
      sKeys.put(121, "teamType");
      sKeys.put(122, "title");
      sKeys.put(123, "token");
      sKeys.put(124, "tribeClanId");
      sKeys.put(125, "tribeDetails");
      sKeys.put(126, "tribeGolds");
      sKeys.put(127, "tribeHead");
      sKeys.put(128, "tribeLevel");
      sKeys.put(129, "tribeName");
      sKeys.put(130, "tribeRole");
      sKeys.put(131, "tribeTags");
      sKeys.put(132, "typeId");
      sKeys.put(133, "url");
      sKeys.put(134, "userId");
      sKeys.put(135, "verification");
      sKeys.put(136, "videoId");
      sKeys.put(137, "videoPic");
      sKeys.put(138, "videoTime");
      sKeys.put(139, "videoUrl");
      sKeys.put(140, "viewModel");
      sKeys.put(141, "vip");
      sKeys.put(142, "youtubeUrl");
    }
  }

  /**
   * Maps tags to layout ids, with one key per tag, 32 in all. Layouts with land variants appear
   * twice, and both of their keys map to the same R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // not in the build yet: sKeys.put("layout/app_activity_double_gcube_0", R.layout.app_activity_double_gcube);
      sKeys.put("layout/app_dialog_gcube_item_list_0", R.layout.app_dialog_gcube_item_list);
      sKeys.put("layout/app_dialog_gcube_item_list_new_0", R.layout.app_dialog_gcube_item_list_new);
      // not in the build yet: sKeys.put("layout/gift_detail_optional_item_add_view_0", R.layout.gift_detail_optional_item_add_view);
      // not in the build yet: sKeys.put("layout/gift_detail_optional_item_view_0", R.layout.gift_detail_optional_item_view);
      // Both keys for gift_dialog_optional_reward resolve to R.layout.gift_dialog_optional_reward.
      // getDataBinder then maps that id to 6 and splits the two variants again by tag.
      // not in the build yet: sKeys.put("layout-land/gift_dialog_optional_reward_0", R.layout.gift_dialog_optional_reward);
      sKeys.put("layout/gift_dialog_optional_reward_0", R.layout.gift_dialog_optional_reward);
      // not in the build yet: sKeys.put("layout/gift_dialog_purchase_detail_0", R.layout.gift_dialog_purchase_detail);
      // not in the build yet: sKeys.put("layout-land/gift_dialog_purchase_detail_0", R.layout.gift_dialog_purchase_detail);
      sKeys.put("layout/gift_fragment_purchase_0", R.layout.gift_fragment_purchase);
      sKeys.put("layout/gift_fragment_purchase_content_0", R.layout.gift_fragment_purchase_content);
      // not in the build yet: sKeys.put("layout-land/gift_game_fragment_purchase_0", R.layout.gift_game_fragment_purchase);
      sKeys.put("layout/gift_game_fragment_purchase_0", R.layout.gift_game_fragment_purchase);
      // not in the build yet: sKeys.put("layout-land/gift_game_fragment_purchase_content_0", R.layout.gift_game_fragment_purchase_content);
      sKeys.put("layout/gift_game_fragment_purchase_content_0", R.layout.gift_game_fragment_purchase_content);
      // not in the build yet: sKeys.put("layout/gift_game_optional_item_add_view_0", R.layout.gift_game_optional_item_add_view);
      // not in the build yet: sKeys.put("layout-land/gift_game_optional_item_add_view_0", R.layout.gift_game_optional_item_add_view);
      // not in the build yet: sKeys.put("layout-land/gift_game_optional_item_view_0", R.layout.gift_game_optional_item_view);
      // not in the build yet: sKeys.put("layout/gift_game_optional_item_view_0", R.layout.gift_game_optional_item_view);
      // not in the build yet: sKeys.put("layout/gift_game_purchase_item_view_0", R.layout.gift_game_purchase_item_view);
      // not in the build yet: sKeys.put("layout/gift_game_purchase_tab_text_item_0", R.layout.gift_game_purchase_tab_text_item);
      // not in the build yet: sKeys.put("layout-land/gift_game_purchase_tab_text_item_0", R.layout.gift_game_purchase_tab_text_item);
      // not in the build yet: sKeys.put("layout/gift_optional_item_add_view_0", R.layout.gift_optional_item_add_view);
      // not in the build yet: sKeys.put("layout/gift_optional_item_view_0", R.layout.gift_optional_item_view);
      sKeys.put("layout/gift_optional_reward_item_view_0", R.layout.gift_optional_reward_item_view);
      sKeys.put("layout/gift_purchase_item_view_0", R.layout.gift_purchase_item_view);
      // not in the build yet: sKeys.put("layout/gift_purchase_list_layout_0", R.layout.gift_purchase_list_layout);
      // not in the build yet: sKeys.put("layout/gift_purchase_tab_text_item_0", R.layout.gift_purchase_tab_text_item);
      sKeys.put("layout/limitedtime_dialog_gcube_0", R.layout.limitedtime_dialog_gcube);
      sKeys.put("layout-land/limitedtime_dialog_gcube_0", R.layout.limitedtime_dialog_gcube);
      // not in the build yet: sKeys.put("layout/new_limitedtime_dialog_gcube_0", R.layout.new_limitedtime_dialog_gcube);
      // not in the build yet: sKeys.put("layout-land/new_limitedtime_dialog_gcube_0", R.layout.new_limitedtime_dialog_gcube);
    }
  }
}
