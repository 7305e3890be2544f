package com.lanlalin.decorate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// not in the build yet: import com.lanlalin.decorate.databinding.ContentDressPageBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.ContentDressShopPageBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.ContentDressShopRecommendPageBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.ContentDressShopSuitPageBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.ContentDressSuitPageBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DecorateDialogDoubleClickBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DecorateDialogScreenshotBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DecorateDressShopPageListViewBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DecorateFragmentActorBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DecorateGridLayoutBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DecorateListLayoutActorBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DecorateListViewDressBuyBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DecorateListViewSuitPieceBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DecorateRecommendGridLayoutBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DecorateViewDecorateContentBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DecorateViewDecoratePageBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DecorateViewItemBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DecorateViewNewPageBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DecorateViewRecommendContentBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DecorateViewRecommendItemBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DecorateViewRecommendPageBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DecorateViewSuitItemBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DialogDressBuyBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DialogDressExpiredBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DialogDressPreviewBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DialogDressPreviewCommonBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DialogDressPreviewCommonLandBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DialogDressPreviewLandBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DialogDressPreviewNewBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DialogDressPreviewNewLandBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DialogDressPreviewStoreBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DialogDressPreviewStoreLandBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DialogLeaveDressShopBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DressDialogGoldsExchangeBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.DressDialogGoldsExchangeLandBinding;
import com.lanlalin.decorate.databinding.FragmentDecorateBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.FragmentDressBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.FragmentDressPreviewBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.ItemDressBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.ItemDressBlankBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.ItemDressBuyBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.ItemDressBuySuitBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.ItemDressBuySuitPieceBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.ItemDressExpiredBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.ItemDressShopClearHistoryBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.ItemDressShopSpecialBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.ItemDressSpecialBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.ItemDressSuitBlankBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.ItemNewDressShopBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.ItemNewDressShopRecommendBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.ItemNewDressShopSuitBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.ItemNewDressSuitBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.PhotoItemLayoutBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.ViewDressFirstLevelMenuRadioGroupBinding;
// not in the build yet: import com.lanlalin.decorate.databinding.ViewDressRadioGroupBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource IDs to the generated binding classes for the layouts in this module. Each
 * layout gets a private local ID from 1 to 50 so getDataBinder can switch on a small, dense
 * constant instead of on resource IDs. Layouts that belong to other modules are not handled here.
 * They are reached through the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs start at 1 because 0 is the value SparseIntArray.get returns for a missing key.
   * getDataBinder reads 0 as "not a layout of this module". Renumbering any constant to 0 would
   * make that layout unresolvable.
   */
  private static final int LAYOUT_CONTENTDRESSPAGE = 1;

  private static final int LAYOUT_CONTENTDRESSSHOPPAGE = 2;

  private static final int LAYOUT_CONTENTDRESSSHOPRECOMMENDPAGE = 3;

  private static final int LAYOUT_CONTENTDRESSSHOPSUITPAGE = 4;

  private static final int LAYOUT_CONTENTDRESSSUITPAGE = 5;

  private static final int LAYOUT_DECORATEDIALOGDOUBLECLICK = 6;

  private static final int LAYOUT_DECORATEDIALOGSCREENSHOT = 7;

  private static final int LAYOUT_DECORATEDRESSSHOPPAGELISTVIEW = 8;

  private static final int LAYOUT_DECORATEFRAGMENTACTOR = 9;

  private static final int LAYOUT_DECORATEGRIDLAYOUT = 10;

  private static final int LAYOUT_DECORATELISTLAYOUTACTOR = 11;

  private static final int LAYOUT_DECORATELISTVIEWDRESSBUY = 12;

  private static final int LAYOUT_DECORATELISTVIEWSUITPIECE = 13;

  private static final int LAYOUT_DECORATERECOMMENDGRIDLAYOUT = 14;

  private static final int LAYOUT_DECORATEVIEWDECORATECONTENT = 15;

  private static final int LAYOUT_DECORATEVIEWDECORATEPAGE = 16;

  private static final int LAYOUT_DECORATEVIEWITEM = 17;

  private static final int LAYOUT_DECORATEVIEWNEWPAGE = 18;

  private static final int LAYOUT_DECORATEVIEWRECOMMENDCONTENT = 19;

  private static final int LAYOUT_DECORATEVIEWRECOMMENDITEM = 20;

  private static final int LAYOUT_DECORATEVIEWRECOMMENDPAGE = 21;

  private static final int LAYOUT_DECORATEVIEWSUITITEM = 22;

  private static final int LAYOUT_DIALOGDRESSBUY = 23;

  private static final int LAYOUT_DIALOGDRESSEXPIRED = 24;

  private static final int LAYOUT_DIALOGDRESSPREVIEW = 25;

  private static final int LAYOUT_DIALOGDRESSPREVIEWCOMMON = 26;

  private static final int LAYOUT_DIALOGDRESSPREVIEWNEW = 27;

  private static final int LAYOUT_DIALOGDRESSPREVIEWSTORE = 28;

  private static final int LAYOUT_DIALOGLEAVEDRESSSHOP = 29;

  private static final int LAYOUT_DRESSDIALOGGOLDSEXCHANGE = 30;

  private static final int LAYOUT_FRAGMENTDECORATE = 31;

  private static final int LAYOUT_FRAGMENTDRESS = 32;

  private static final int LAYOUT_FRAGMENTDRESSPREVIEW = 33;

  private static final int LAYOUT_ITEMDRESS = 34;

  private static final int LAYOUT_ITEMDRESSBLANK = 35;

  private static final int LAYOUT_ITEMDRESSBUY = 36;

  private static final int LAYOUT_ITEMDRESSBUYSUIT = 37;

  private static final int LAYOUT_ITEMDRESSBUYSUITPIECE = 38;

  private static final int LAYOUT_ITEMDRESSEXPIRED = 39;

  private static final int LAYOUT_ITEMDRESSSHOPCLEARHISTORY = 40;

  private static final int LAYOUT_ITEMDRESSSHOPSPECIAL = 41;

  private static final int LAYOUT_ITEMDRESSSPECIAL = 42;

  private static final int LAYOUT_ITEMDRESSSUITBLANK = 43;

  private static final int LAYOUT_ITEMNEWDRESSSHOP = 44;

  private static final int LAYOUT_ITEMNEWDRESSSHOPRECOMMEND = 45;

  private static final int LAYOUT_ITEMNEWDRESSSHOPSUIT = 46;

  private static final int LAYOUT_ITEMNEWDRESSSUIT = 47;

  private static final int LAYOUT_PHOTOITEMLAYOUT = 48;

  private static final int LAYOUT_VIEWDRESSFIRSTLEVELMENURADIOGROUP = 49;

  private static final int LAYOUT_VIEWDRESSRADIOGROUP = 50;

  /**
   * The capacity of 50 equals the number of put calls below, one per LAYOUT_ constant. Keys are
   * R.layout resource IDs and values are the local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Each layout appears once here even when it has an orientation variant. The variant is told
    // apart later by the root view's tag, not by the resource ID.
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dress_page, LAYOUT_CONTENTDRESSPAGE);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dress_shop_page, LAYOUT_CONTENTDRESSSHOPPAGE);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dress_shop_recommend_page, LAYOUT_CONTENTDRESSSHOPRECOMMENDPAGE);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dress_shop_suit_page, LAYOUT_CONTENTDRESSSHOPSUITPAGE);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dress_suit_page, LAYOUT_CONTENTDRESSSUITPAGE);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decorate_dialog_double_click, LAYOUT_DECORATEDIALOGDOUBLECLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decorate_dialog_screenshot, LAYOUT_DECORATEDIALOGSCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decorate_dress_shop_page_list_view, LAYOUT_DECORATEDRESSSHOPPAGELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decorate_fragment_actor, LAYOUT_DECORATEFRAGMENTACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decorate_grid_layout, LAYOUT_DECORATEGRIDLAYOUT);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decorate_list_layout_actor, LAYOUT_DECORATELISTLAYOUTACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decorate_list_view_dress_buy, LAYOUT_DECORATELISTVIEWDRESSBUY);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decorate_list_view_suit_piece, LAYOUT_DECORATELISTVIEWSUITPIECE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decorate_recommend_grid_layout, LAYOUT_DECORATERECOMMENDGRIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decorate_view_decorate_content, LAYOUT_DECORATEVIEWDECORATECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decorate_view_decorate_page, LAYOUT_DECORATEVIEWDECORATEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decorate_view_item, LAYOUT_DECORATEVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decorate_view_new_page, LAYOUT_DECORATEVIEWNEWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decorate_view_recommend_content, LAYOUT_DECORATEVIEWRECOMMENDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decorate_view_recommend_item, LAYOUT_DECORATEVIEWRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decorate_view_recommend_page, LAYOUT_DECORATEVIEWRECOMMENDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decorate_view_suit_item, LAYOUT_DECORATEVIEWSUITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dress_buy, LAYOUT_DIALOGDRESSBUY);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dress_expired, LAYOUT_DIALOGDRESSEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dress_preview, LAYOUT_DIALOGDRESSPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dress_preview_common, LAYOUT_DIALOGDRESSPREVIEWCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dress_preview_new, LAYOUT_DIALOGDRESSPREVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dress_preview_store, LAYOUT_DIALOGDRESSPREVIEWSTORE);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_leave_dress_shop, LAYOUT_DIALOGLEAVEDRESSSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dress_dialog_golds_exchange, LAYOUT_DRESSDIALOGGOLDSEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_decorate, LAYOUT_FRAGMENTDECORATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dress, LAYOUT_FRAGMENTDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dress_preview, LAYOUT_FRAGMENTDRESSPREVIEW);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dress, LAYOUT_ITEMDRESS);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dress_blank, LAYOUT_ITEMDRESSBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dress_buy, LAYOUT_ITEMDRESSBUY);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dress_buy_suit, LAYOUT_ITEMDRESSBUYSUIT);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dress_buy_suit_piece, LAYOUT_ITEMDRESSBUYSUITPIECE);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dress_expired, LAYOUT_ITEMDRESSEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dress_shop_clear_history, LAYOUT_ITEMDRESSSHOPCLEARHISTORY);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dress_shop_special, LAYOUT_ITEMDRESSSHOPSPECIAL);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dress_special, LAYOUT_ITEMDRESSSPECIAL);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dress_suit_blank, LAYOUT_ITEMDRESSSUITBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_dress_shop, LAYOUT_ITEMNEWDRESSSHOP);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_dress_shop_recommend, LAYOUT_ITEMNEWDRESSSHOPRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_dress_shop_suit, LAYOUT_ITEMNEWDRESSSHOPSUIT);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_dress_suit, LAYOUT_ITEMNEWDRESSSUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_item_layout, LAYOUT_PHOTOITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dress_first_level_menu_radio_group, LAYOUT_VIEWDRESSFIRSTLEVELMENURADIOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dress_radio_group, LAYOUT_VIEWDRESSRADIOGROUP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 equals the number of mappers added below. A fresh instance of every
    // dependency mapper is created on each call, and this method does not cache the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.spannable.DataBinderMapperImpl());
    // com.lanlalin.businessevent holds no bound layouts, so it has no mapper to add.
    result.add(new com.lanlalin.center.DataBinderMapperImpl());
    result.add(new com.lanlalin.common.DataBinderMapperImpl());
    result.add(new com.lanlalin.file.DataBinderMapperImpl());
    result.add(new com.lanlalin.greendao.DataBinderMapperImpl());
    // com.lanlalin.libres holds resources only (no bound layouts), so it has no mapper to add.
    result.add(new com.lanlalin.messager.DataBinderMapperImpl());
    result.add(new com.lanlalin.repository.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new zlc.season.rxdownload4.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss in the lookup yields 0. Every real entry is at least 1, so the check below accepts
    // only layouts registered in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout ID this module does not know, the method skips the tag check and returns null
    // at the end. A mapper for another module can then claim it.
    if(localizedLayoutId > 0) {
      // The tag on the root view identifies which layout file was inflated. It takes the form
      // "<folder>/<layout name>_0", for example "layout/item_dress_0" or
      // "layout-land/dialog_dress_preview_0".
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag cannot be matched to a binding class. This
      // fails loudly instead of returning null, so a module layout is never mistaken for one owned
      // by another mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local ID from 1 to 50 has a case. Each case either returns a binding or throws, so
      // the final return null is reached only when the lookup missed.
      switch(localizedLayoutId) {
        case  LAYOUT_CONTENTDRESSPAGE: {
          // The tag comparison is exact. A view whose tag carries a different folder or layout
          // name falls through to the exception even if its layout ID matched.
          if ("layout/content_dress_page_0".equals(tag)) {
            // not in the build yet: return new ContentDressPageBinding(component, view);
          }
          // Reached when the layout ID belongs to this module but the tag does not name that
          // layout. An example is a view tagged for item_dress passed with the resource ID of
          // content_dress_page.
          throw new IllegalArgumentException("The tag for content_dress_page is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDRESSSHOPPAGE: {
          if ("layout/content_dress_shop_page_0".equals(tag)) {
            // not in the build yet: return new ContentDressShopPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_dress_shop_page is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDRESSSHOPRECOMMENDPAGE: {
          if ("layout/content_dress_shop_recommend_page_0".equals(tag)) {
            // not in the build yet: return new ContentDressShopRecommendPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_dress_shop_recommend_page is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDRESSSHOPSUITPAGE: {
          if ("layout/content_dress_shop_suit_page_0".equals(tag)) {
            // not in the build yet: return new ContentDressShopSuitPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_dress_shop_suit_page is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDRESSSUITPAGE: {
          if ("layout/content_dress_suit_page_0".equals(tag)) {
            // not in the build yet: return new ContentDressSuitPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_dress_suit_page is invalid. Received: " + tag);
        }
        case  LAYOUT_DECORATEDIALOGDOUBLECLICK: {
          if ("layout/decorate_dialog_double_click_0".equals(tag)) {
            // not in the build yet: return new DecorateDialogDoubleClickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for decorate_dialog_double_click is invalid. Received: " + tag);
        }
        case  LAYOUT_DECORATEDIALOGSCREENSHOT: {
          if ("layout/decorate_dialog_screenshot_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.ShareDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for decorate_dialog_screenshot is invalid. Received: " + tag);
        }
        case  LAYOUT_DECORATEDRESSSHOPPAGELISTVIEW: {
          if ("layout/decorate_dress_shop_page_list_view_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.DataListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for decorate_dress_shop_page_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DECORATEFRAGMENTACTOR: {
          if ("layout/decorate_fragment_actor_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.ActorPhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for decorate_fragment_actor is invalid. Received: " + tag);
        }
        case  LAYOUT_DECORATEGRIDLAYOUT: {
          if ("layout/decorate_grid_layout_0".equals(tag)) {
            return new com.lanlalin.common.databinding.DataListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for decorate_grid_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DECORATELISTLAYOUTACTOR: {
          if ("layout/decorate_list_layout_actor_0".equals(tag)) {
            // not in the build yet: return new DecorateListLayoutActorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for decorate_list_layout_actor is invalid. Received: " + tag);
        }
        case  LAYOUT_DECORATELISTVIEWDRESSBUY: {
          if ("layout/decorate_list_view_dress_buy_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.DecorateListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for decorate_list_view_dress_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_DECORATELISTVIEWSUITPIECE: {
          if ("layout/decorate_list_view_suit_piece_0".equals(tag)) {
            // not in the build yet: return new DecorateListViewSuitPieceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for decorate_list_view_suit_piece is invalid. Received: " + tag);
        }
        case  LAYOUT_DECORATERECOMMENDGRIDLAYOUT: {
          if ("layout/decorate_recommend_grid_layout_0".equals(tag)) {
            return new com.lanlalin.common.databinding.DataListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for decorate_recommend_grid_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DECORATEVIEWDECORATECONTENT: {
          if ("layout/decorate_view_decorate_content_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.DecorateFragmentBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for decorate_view_decorate_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DECORATEVIEWDECORATEPAGE: {
          if ("layout/decorate_view_decorate_page_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.DecorateTabsContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for decorate_view_decorate_page is invalid. Received: " + tag);
        }
        case  LAYOUT_DECORATEVIEWITEM: {
          if ("layout/decorate_view_item_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.DecorateViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for decorate_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DECORATEVIEWNEWPAGE: {
          if ("layout/decorate_view_new_page_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.NewPageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for decorate_view_new_page is invalid. Received: " + tag);
        }
        case  LAYOUT_DECORATEVIEWRECOMMENDCONTENT: {
          if ("layout/decorate_view_recommend_content_0".equals(tag)) {
            return new FragmentDecorateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for decorate_view_recommend_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DECORATEVIEWRECOMMENDITEM: {
          if ("layout/decorate_view_recommend_item_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.DecorateViewRecommendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for decorate_view_recommend_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DECORATEVIEWRECOMMENDPAGE: {
          if ("layout/decorate_view_recommend_page_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.FragmentDecorateBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for decorate_view_recommend_page is invalid. Received: " + tag);
        }
        case  LAYOUT_DECORATEVIEWSUITITEM: {
          if ("layout/decorate_view_suit_item_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.DecorateViewSuitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for decorate_view_suit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDRESSBUY: {
          if ("layout/dialog_dress_buy_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.DressBuyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dress_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDRESSEXPIRED: {
          if ("layout/dialog_dress_expired_0".equals(tag)) {
            // not in the build yet: return new DialogDressExpiredBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dress_expired is invalid. Received: " + tag);
        }
        // This layout has both a default and a landscape file, each with its own binding class.
        // The ID is shared, so the tag's folder prefix alone picks the class. "layout-land/..."
        // yields the Land binding and "layout/..." yields the default one.
        case  LAYOUT_DIALOGDRESSPREVIEW: {
          // The order of the two checks does not matter. The tags are compared with equals, so at
          // most one of them can match.
          if ("layout-land/dialog_dress_preview_0".equals(tag)) {
            // not in the build yet: return new DialogDressPreviewLandBinding(component, view);
          }
          if ("layout/dialog_dress_preview_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.DressPreviewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dress_preview is invalid. Received: " + tag);
        }
        // Same two-variant rule as dialog_dress_preview, with the default tag tested first.
        // Reordering the checks changes nothing because the tags are distinct strings.
        case  LAYOUT_DIALOGDRESSPREVIEWCOMMON: {
          if ("layout/dialog_dress_preview_common_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.DressPreviewSheetBinding(component, view);
          }
          if ("layout-land/dialog_dress_preview_common_0".equals(tag)) {
            // not in the build yet: return new DialogDressPreviewCommonLandBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dress_preview_common is invalid. Received: " + tag);
        }
        // A default and a landscape binding share this layout ID. The folder prefix in the tag
        // selects between DialogDressPreviewNewBinding and DialogDressPreviewNewLandBinding.
        case  LAYOUT_DIALOGDRESSPREVIEWNEW: {
          if ("layout/dialog_dress_preview_new_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.DressPreviewDialogAltBindingImpl(component, view);
          }
          if ("layout-land/dialog_dress_preview_new_0".equals(tag)) {
            // not in the build yet: return new DialogDressPreviewNewLandBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dress_preview_new is invalid. Received: " + tag);
        }
        // A default and a landscape binding share this layout ID. The folder prefix in the tag
        // selects between DialogDressPreviewStoreBinding and DialogDressPreviewStoreLandBinding.
        case  LAYOUT_DIALOGDRESSPREVIEWSTORE: {
          if ("layout/dialog_dress_preview_store_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.DressPreviewDialogBindingImpl(component, view);
          }
          if ("layout-land/dialog_dress_preview_store_0".equals(tag)) {
            // not in the build yet: return new DialogDressPreviewStoreLandBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dress_preview_store is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEAVEDRESSSHOP: {
          if ("layout/dialog_leave_dress_shop_0".equals(tag)) {
            // not in the build yet: return new DialogLeaveDressShopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_leave_dress_shop is invalid. Received: " + tag);
        }
        // This is the fifth and last layout with a landscape variant. Together with the 50
        // single-variant tags, these make up the 55 entries of InnerLayoutIdLookup.
        case  LAYOUT_DRESSDIALOGGOLDSEXCHANGE: {
          if ("layout-land/dress_dialog_golds_exchange_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.SeekBarDialogBindingImpl(component, view);
          }
          if ("layout/dress_dialog_golds_exchange_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.SeekBarDialogBindingImpl(component, view);
          }
          // A tag with any other folder, such as a qualifier other than layout or layout-land, is
          // rejected here instead of falling back to the default binding.
          throw new IllegalArgumentException("The tag for dress_dialog_golds_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDECORATE: {
          if ("layout/fragment_decorate_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.DecorateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_decorate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRESS: {
          if ("layout/fragment_dress_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.DressFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRESSPREVIEW: {
          if ("layout/fragment_dress_preview_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.DressPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dress_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRESS: {
          if ("layout/item_dress_0".equals(tag)) {
            // not in the build yet: return new ItemDressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRESSBLANK: {
          if ("layout/item_dress_blank_0".equals(tag)) {
            // not in the build yet: return new ItemDressBlankBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dress_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRESSBUY: {
          if ("layout/item_dress_buy_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.DressBuyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dress_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRESSBUYSUIT: {
          if ("layout/item_dress_buy_suit_0".equals(tag)) {
            // not in the build yet: return new ItemDressBuySuitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dress_buy_suit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRESSBUYSUITPIECE: {
          if ("layout/item_dress_buy_suit_piece_0".equals(tag)) {
            // not in the build yet: return new ItemDressBuySuitPieceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dress_buy_suit_piece is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRESSEXPIRED: {
          if ("layout/item_dress_expired_0".equals(tag)) {
            // not in the build yet: return new ItemDressExpiredBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dress_expired is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRESSSHOPCLEARHISTORY: {
          if ("layout/item_dress_shop_clear_history_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.DressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dress_shop_clear_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRESSSHOPSPECIAL: {
          if ("layout/item_dress_shop_special_0".equals(tag)) {
            // not in the build yet: return new ItemDressShopSpecialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dress_shop_special is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRESSSPECIAL: {
          if ("layout/item_dress_special_0".equals(tag)) {
            // not in the build yet: return new ItemDressSpecialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dress_special is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRESSSUITBLANK: {
          if ("layout/item_dress_suit_blank_0".equals(tag)) {
            // not in the build yet: return new ItemDressSuitBlankBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dress_suit_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWDRESSSHOP: {
          if ("layout/item_new_dress_shop_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.ItemNewDressShopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_dress_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWDRESSSHOPRECOMMEND: {
          if ("layout/item_new_dress_shop_recommend_0".equals(tag)) {
            // not in the build yet: return new ItemNewDressShopRecommendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_dress_shop_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWDRESSSHOPSUIT: {
          if ("layout/item_new_dress_shop_suit_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.ItemNewDressShopSuitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_dress_shop_suit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWDRESSSUIT: {
          if ("layout/item_new_dress_suit_0".equals(tag)) {
            // not in the build yet: return new ItemNewDressSuitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_dress_suit is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOITEMLAYOUT: {
          if ("layout/photo_item_layout_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.PhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDRESSFIRSTLEVELMENURADIOGROUP: {
          if ("layout/view_dress_first_level_menu_radio_group_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.DressTypeTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dress_first_level_menu_radio_group is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDRESSRADIOGROUP: {
          if ("layout/view_dress_radio_group_0".equals(tag)) {
            return new com.lanlalin.decorate.databinding.DressTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dress_radio_group is invalid. Received: " + tag);
        }
      }
    }
    // Returned only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. A registered layout with an
    // unexpected or missing tag never reaches this line.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to the layout resource ID. It returns 0 both for a null
   * tag and for a tag not produced by this module.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag would be an acceptable HashMap key, but it is answered with 0 directly, the same
    // value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The landscape and default tags of one layout map to the same R.layout ID. For example,
    // "layout-land/dialog_dress_preview_0" and "layout/dialog_dress_preview_0" both give
    // R.layout.dialog_dress_preview, so the orientation cannot be recovered from the result.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded, because HashMap.get returns null for a missing key and unboxing that
    // null would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a numeric binding property ID into its name using InnerBrLookup. An ID outside 0 to
   * 159 yields null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    // The lookup and tag check mirror the single-view overload. A module layout whose first view
    // has no tag throws, but a tagged one still falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Any further views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This module has no merge layouts, so no binding is created from several root views.
    return null;
  }

  /**
   * Holds the names of the binding property IDs, keyed by ID. The only reader shown is
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 160 equals the number of entries, one for each key from 0 to 159 with no
     * gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(160);

    static {
      // IDs 1 to 159 follow the ASCII order of the names. Names starting with an uppercase letter
      // come first (1 to 31), then lowercase ones (32 to 159). Adding a name in the middle shifts
      // every later ID, so this table and the code that uses those IDs must change together.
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
      // "_all" is the one name that is not placed by sort order, because it is pinned to 0. It is
      // listed here out of sequence, but SparseArray keeps its keys ordered, so insertion order
      // does not affect lookups.
      sKeys.put(0, "_all");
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
   * Maps every root-view tag this module can produce to its layout resource ID. It is the inverse
   * of the tag checks in getDataBinder, so each string here must equal the literal tested in the
   * matching case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 55 matches the entries below. There are 50 default-folder tags and 5
     * "layout-land" tags, for dialog_dress_preview, dialog_dress_preview_common,
     * dialog_dress_preview_new, dialog_dress_preview_store and dress_dialog_golds_exchange.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Every tag ends in "_0", the suffix this mapper expects on a layout's root view. A tag with
      // any other index is absent from this map and is answered with 0.
      // not in the build yet: sKeys.put("layout/content_dress_page_0", com.lanlalin.decorate.R.layout.content_dress_page);
      // not in the build yet: sKeys.put("layout/content_dress_shop_page_0", com.lanlalin.decorate.R.layout.content_dress_shop_page);
      // not in the build yet: sKeys.put("layout/content_dress_shop_recommend_page_0", com.lanlalin.decorate.R.layout.content_dress_shop_recommend_page);
      // not in the build yet: sKeys.put("layout/content_dress_shop_suit_page_0", com.lanlalin.decorate.R.layout.content_dress_shop_suit_page);
      // not in the build yet: sKeys.put("layout/content_dress_suit_page_0", com.lanlalin.decorate.R.layout.content_dress_suit_page);
      // not in the build yet: sKeys.put("layout/decorate_dialog_double_click_0", com.lanlalin.decorate.R.layout.decorate_dialog_double_click);
      sKeys.put("layout/decorate_dialog_screenshot_0", com.lanlalin.decorate.R.layout.decorate_dialog_screenshot);
      sKeys.put("layout/decorate_dress_shop_page_list_view_0", com.lanlalin.decorate.R.layout.decorate_dress_shop_page_list_view);
      sKeys.put("layout/decorate_fragment_actor_0", com.lanlalin.decorate.R.layout.decorate_fragment_actor);
      sKeys.put("layout/decorate_grid_layout_0", com.lanlalin.decorate.R.layout.decorate_grid_layout);
      // not in the build yet: sKeys.put("layout/decorate_list_layout_actor_0", com.lanlalin.decorate.R.layout.decorate_list_layout_actor);
      sKeys.put("layout/decorate_list_view_dress_buy_0", com.lanlalin.decorate.R.layout.decorate_list_view_dress_buy);
      // not in the build yet: sKeys.put("layout/decorate_list_view_suit_piece_0", com.lanlalin.decorate.R.layout.decorate_list_view_suit_piece);
      sKeys.put("layout/decorate_recommend_grid_layout_0", com.lanlalin.decorate.R.layout.decorate_recommend_grid_layout);
      sKeys.put("layout/decorate_view_decorate_content_0", com.lanlalin.decorate.R.layout.decorate_view_decorate_content);
      sKeys.put("layout/decorate_view_decorate_page_0", com.lanlalin.decorate.R.layout.decorate_view_decorate_page);
      sKeys.put("layout/decorate_view_item_0", com.lanlalin.decorate.R.layout.decorate_view_item);
      sKeys.put("layout/decorate_view_new_page_0", com.lanlalin.decorate.R.layout.decorate_view_new_page);
      sKeys.put("layout/decorate_view_recommend_content_0", com.lanlalin.decorate.R.layout.decorate_view_recommend_content);
      sKeys.put("layout/decorate_view_recommend_item_0", com.lanlalin.decorate.R.layout.decorate_view_recommend_item);
      sKeys.put("layout/decorate_view_recommend_page_0", com.lanlalin.decorate.R.layout.decorate_view_recommend_page);
      sKeys.put("layout/decorate_view_suit_item_0", com.lanlalin.decorate.R.layout.decorate_view_suit_item);
      sKeys.put("layout/dialog_dress_buy_0", com.lanlalin.decorate.R.layout.dialog_dress_buy);
      // not in the build yet: sKeys.put("layout/dialog_dress_expired_0", com.lanlalin.decorate.R.layout.dialog_dress_expired);
      // Two keys pointing to one value is intended. Both orientation files inflate under the same
      // resource ID.
      // not in the build yet: sKeys.put("layout-land/dialog_dress_preview_0", com.lanlalin.decorate.R.layout.dialog_dress_preview);
      sKeys.put("layout/dialog_dress_preview_0", com.lanlalin.decorate.R.layout.dialog_dress_preview);
      sKeys.put("layout/dialog_dress_preview_common_0", com.lanlalin.decorate.R.layout.dialog_dress_preview_common);
      // not in the build yet: sKeys.put("layout-land/dialog_dress_preview_common_0", com.lanlalin.decorate.R.layout.dialog_dress_preview_common);
      sKeys.put("layout/dialog_dress_preview_new_0", com.lanlalin.decorate.R.layout.dialog_dress_preview_new);
      // not in the build yet: sKeys.put("layout-land/dialog_dress_preview_new_0", com.lanlalin.decorate.R.layout.dialog_dress_preview_new);
      sKeys.put("layout/dialog_dress_preview_store_0", com.lanlalin.decorate.R.layout.dialog_dress_preview_store);
      // not in the build yet: sKeys.put("layout-land/dialog_dress_preview_store_0", com.lanlalin.decorate.R.layout.dialog_dress_preview_store);
      // not in the build yet: sKeys.put("layout/dialog_leave_dress_shop_0", com.lanlalin.decorate.R.layout.dialog_leave_dress_shop);
      sKeys.put("layout-land/dress_dialog_golds_exchange_0", com.lanlalin.decorate.R.layout.dress_dialog_golds_exchange);
      sKeys.put("layout/dress_dialog_golds_exchange_0", com.lanlalin.decorate.R.layout.dress_dialog_golds_exchange);
      sKeys.put("layout/fragment_decorate_0", com.lanlalin.decorate.R.layout.fragment_decorate);
      sKeys.put("layout/fragment_dress_0", com.lanlalin.decorate.R.layout.fragment_dress);
      sKeys.put("layout/fragment_dress_preview_0", com.lanlalin.decorate.R.layout.fragment_dress_preview);
      // not in the build yet: sKeys.put("layout/item_dress_0", com.lanlalin.decorate.R.layout.item_dress);
      // not in the build yet: sKeys.put("layout/item_dress_blank_0", com.lanlalin.decorate.R.layout.item_dress_blank);
      sKeys.put("layout/item_dress_buy_0", com.lanlalin.decorate.R.layout.item_dress_buy);
      // not in the build yet: sKeys.put("layout/item_dress_buy_suit_0", com.lanlalin.decorate.R.layout.item_dress_buy_suit);
      // not in the build yet: sKeys.put("layout/item_dress_buy_suit_piece_0", com.lanlalin.decorate.R.layout.item_dress_buy_suit_piece);
      // not in the build yet: sKeys.put("layout/item_dress_expired_0", com.lanlalin.decorate.R.layout.item_dress_expired);
      sKeys.put("layout/item_dress_shop_clear_history_0", com.lanlalin.decorate.R.layout.item_dress_shop_clear_history);
      // not in the build yet: sKeys.put("layout/item_dress_shop_special_0", com.lanlalin.decorate.R.layout.item_dress_shop_special);
      // not in the build yet: sKeys.put("layout/item_dress_special_0", com.lanlalin.decorate.R.layout.item_dress_special);
      // not in the build yet: sKeys.put("layout/item_dress_suit_blank_0", com.lanlalin.decorate.R.layout.item_dress_suit_blank);
      sKeys.put("layout/item_new_dress_shop_0", com.lanlalin.decorate.R.layout.item_new_dress_shop);
      // not in the build yet: sKeys.put("layout/item_new_dress_shop_recommend_0", com.lanlalin.decorate.R.layout.item_new_dress_shop_recommend);
      sKeys.put("layout/item_new_dress_shop_suit_0", com.lanlalin.decorate.R.layout.item_new_dress_shop_suit);
      // not in the build yet: sKeys.put("layout/item_new_dress_suit_0", com.lanlalin.decorate.R.layout.item_new_dress_suit);
      sKeys.put("layout/photo_item_layout_0", com.lanlalin.decorate.R.layout.photo_item_layout);
      sKeys.put("layout/view_dress_first_level_menu_radio_group_0", com.lanlalin.decorate.R.layout.view_dress_first_level_menu_radio_group);
      sKeys.put("layout/view_dress_radio_group_0", com.lanlalin.decorate.R.layout.view_dress_radio_group);
    }
  }
}
