/*
 * Maps this module's data-bound layouts to the binding classes that wrap them, for the androidx
 * data binding runtime. A caller passes a layout id with the inflated root view or views.
 * getDataBinder translates the id through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant,
 * checks the root's tag against the expected "layout/<name>_0" string and constructs the matching
 * binding. getLayoutId goes the other way, from tag to layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding property index into its name through InnerBrLookup.
 * collectDependencies returns the mappers of other libraries and modules, and the three static
 * tables are filled in static initializers and only read afterwards.
 */
package com.lanlalin.gamedetail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gamedetail.databinding.AuthorDialogBinding;
import com.lanlalin.gamedetail.databinding.AuthorItemBinding;
// out, its view model is in no file: import com.lanlalin.gamedetail.databinding.BannerItemBinding;
import com.lanlalin.gamedetail.databinding.DataListBindingImpl;
import com.lanlalin.gamedetail.databinding.DialogInfoBinding;
import com.lanlalin.gamedetail.databinding.DialogMarioGuideBindingImpl;
import com.lanlalin.gamedetail.databinding.EvaluationInputBinding;
import com.lanlalin.gamedetail.databinding.FragmentGameDetailBindingImpl;
import com.lanlalin.gamedetail.databinding.FundDetailBinding;
import com.lanlalin.gamedetail.databinding.GameDetailActionBinding;
import com.lanlalin.gamedetail.databinding.GameDetailBinding4;
import com.lanlalin.gamedetail.databinding.GameDetailBinding;
import com.lanlalin.gamedetail.databinding.GameDetailBindingImpl2;
import com.lanlalin.gamedetail.databinding.GameDetailBindingImpl3;
import com.lanlalin.gamedetail.databinding.GameDetailBindingImpl;
import com.lanlalin.gamedetail.databinding.GameDetailDownloadBinding;
import com.lanlalin.gamedetail.databinding.GameDetailGameBinding;
import com.lanlalin.gamedetail.databinding.GameDetailTitleBinding;
// out, its view model is in no file: import com.lanlalin.gamedetail.databinding.GameIntroduceBinding;
import com.lanlalin.gamedetail.databinding.IntroduceFragmentBindingImpl;
import com.lanlalin.gamedetail.databinding.ItemPicCardBindingImpl;
import com.lanlalin.gamedetail.databinding.PageListBindingImpl2;
import com.lanlalin.gamedetail.databinding.PageListBindingImpl;
import com.lanlalin.gamedetail.databinding.RankItemBinding2;
import com.lanlalin.gamedetail.databinding.RankItemBinding4;
import com.lanlalin.gamedetail.databinding.RankItemBinding5;
import com.lanlalin.gamedetail.databinding.RankTabBindingImpl;
import com.lanlalin.gamedetail.databinding.RecyclerViewBindingImpl;
import com.lanlalin.gamedetail.databinding.ShopItemBinding;
import com.lanlalin.gamedetail.databinding.ShopListBinding;
import com.lanlalin.gamedetail.databinding.VideoPreviewBinding;
import com.lanlalin.gamedetail.databinding.WebVideoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state because all three tables are static, so every instance answers the
 * same way. Instances can therefore be created freely, as collectDependencies does for the other
 * modules' mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers that serve only as switch labels in both getDataBinder overloads. Each
   * must be positive and unique, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a layout id
   * it does not hold, and getDataBinder treats anything not above 0 as not its own. Adding a
   * layout takes a new constant here, a put in the static block below, a case in getDataBinder and
   * a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_AUTHORLISTLISTVIEW = 1;

  private static final int LAYOUT_CONTENTGAMEDETAILRANKPAGE = 2;

  private static final int LAYOUT_DIALOGAUTHORLIST = 3;

  private static final int LAYOUT_DIALOGGAMEDETAILSHOP = 4;

  private static final int LAYOUT_DIALOGMARIOGUIDE = 5;

  private static final int LAYOUT_FRAGMENTEVALUATION = 6;

  private static final int LAYOUT_FRAGMENTGAMEDETAIL = 7;

  private static final int LAYOUT_FRAGMENTGAMEDETAILINTRODUCE = 8;

  private static final int LAYOUT_FRAGMENTGAMEDETAILRANK = 9;

  private static final int LAYOUT_FRAGMENTGAMEDETAILSHOP = 10;

  private static final int LAYOUT_FRAGMENTLIGHTBEDWARGAMEDETAIL = 11;

  private static final int LAYOUT_FRAGMENTLIGHTGAMEDETAIL = 12;

  private static final int LAYOUT_GAMEDETAILLISTVIEW = 13;

  private static final int LAYOUT_GAMEDETAILRANKPAGELISTVIEW = 14;

  private static final int LAYOUT_GAMEDETAILSHOPLISTVIEW = 15;

  private static final int LAYOUT_GAMEDETAILBOTTOMVIEW = 16;

  private static final int LAYOUT_GAMEDETAILCONTENTVIEW = 17;

  private static final int LAYOUT_GAMEDETAILIMAGEITEM = 18;

  private static final int LAYOUT_GAMEDETAILLIGHTBOTTOMVIEW = 19;

  private static final int LAYOUT_GAMEDETAILLIGHTBOTTOMVIEWWITHOUTPARTY = 20;

  private static final int LAYOUT_GAMEDETAILLIGHTTOOLBARVIEW = 21;

  private static final int LAYOUT_GAMEDETAILTESTBOTTOMVIEW = 22;

  private static final int LAYOUT_GAMEDETAILTOOLBARVIEW = 23;

  private static final int LAYOUT_GAMEDETAILVIDEOITEM = 24;

  private static final int LAYOUT_GAMEDETAILVIEWGROWTHFUND = 25;

  private static final int LAYOUT_GAMEDETAILWEBVIEWITEM = 26;

  private static final int LAYOUT_ITEMAUTHORLISTDIALOG = 27;

  private static final int LAYOUT_ITEMGAMEDETAILFIRSTRANK = 28;

  // out, its view model is in no file: private static final int LAYOUT_ITEMGAMEDETAILINTRODUCE = 29;

  // out, its view model is in no file: private static final int LAYOUT_ITEMGAMEDETAILINTRODUCETOP = 30;

  private static final int LAYOUT_ITEMGAMEDETAILRANK = 31;

  private static final int LAYOUT_ITEMGAMEDETAILSHOP = 32;

  /**
   * Maps the real layout ids, which are large and arbitrary, to the small constants above so
   * getDataBinder can switch on them. SparseIntArray keeps the int keys unboxed and answers 0 for
   * a miss, and that 0 is the not-found signal the callers test for. The constructor argument is
   * only an initial capacity; the array grows if more layouts are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Keys are the layout ids the caller passes in and values are the local constants. The tag
    // string each case later checks in getDataBinder has to name the same layout as its key here,
    // or a correctly tagged view would be rejected. A layout id put twice keeps only the later
    // value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.author_list_list_view, LAYOUT_AUTHORLISTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_game_detail_rank_page, LAYOUT_CONTENTGAMEDETAILRANKPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_author_list, LAYOUT_DIALOGAUTHORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_detail_shop, LAYOUT_DIALOGGAMEDETAILSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mario_guide, LAYOUT_DIALOGMARIOGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_evaluation, LAYOUT_FRAGMENTEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_detail, LAYOUT_FRAGMENTGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_detail_introduce, LAYOUT_FRAGMENTGAMEDETAILINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_detail_rank, LAYOUT_FRAGMENTGAMEDETAILRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_detail_shop, LAYOUT_FRAGMENTGAMEDETAILSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_light_bed_war_game_detail, LAYOUT_FRAGMENTLIGHTBEDWARGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_light_game_detail, LAYOUT_FRAGMENTLIGHTGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_detail_list_view, LAYOUT_GAMEDETAILLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_detail_rank_page_list_view, LAYOUT_GAMEDETAILRANKPAGELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_detail_shop_list_view, LAYOUT_GAMEDETAILSHOPLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamedetail_bottom_view, LAYOUT_GAMEDETAILBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamedetail_content_view, LAYOUT_GAMEDETAILCONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamedetail_image_item, LAYOUT_GAMEDETAILIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamedetail_light_bottom_view, LAYOUT_GAMEDETAILLIGHTBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamedetail_light_bottom_view_without_party, LAYOUT_GAMEDETAILLIGHTBOTTOMVIEWWITHOUTPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamedetail_light_toolbar_view, LAYOUT_GAMEDETAILLIGHTTOOLBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamedetail_test_bottom_view, LAYOUT_GAMEDETAILTESTBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamedetail_toolbar_view, LAYOUT_GAMEDETAILTOOLBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamedetail_video_item, LAYOUT_GAMEDETAILVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamedetail_view_growth_fund, LAYOUT_GAMEDETAILVIEWGROWTHFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gamedetail_webview_item, LAYOUT_GAMEDETAILWEBVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_author_list_dialog, LAYOUT_ITEMAUTHORLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_detail_first_rank, LAYOUT_ITEMGAMEDETAILFIRSTRANK);
    // out, its view model is in no file: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_detail_introduce, LAYOUT_ITEMGAMEDETAILINTRODUCE);
    // out, its view model is in no file: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_detail_introduce_top, LAYOUT_ITEMGAMEDETAILINTRODUCETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_detail_rank, LAYOUT_ITEMGAMEDETAILRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_detail_shop, LAYOUT_ITEMGAMEDETAILSHOP);
  }

  /**
   * Returns a fresh list of mapper instances from the libraries and modules this one depends on,
   * so that layouts and property ids defined there can be resolved as well. Each call builds new
   * objects and nothing is cached here. The list order follows the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The argument is only the starting capacity of the list and does not limit or fix how many
    // mappers are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // The base adapters mapper from the androidx data binding library comes first. The mappers of
    // the other libraries and modules follow in package order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.spannable.DataBinderMapperImpl());
    // not in the build yet: result.add(new com.lanlalin.adsoversea.DataBinderMapperImpl());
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

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId is not one
   * of this module's layouts, and throws when the layout is known but the view's tag is missing or
   * names a different layout. Example: the dialog_mario_guide layout id maps to 5, the tag must
   * equal "layout/dialog_mario_guide_0", and a DialogMarioGuideBindingImpl wrapping the view is
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, so the whole block is skipped and the call reaches the
    // null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's, so views of other
      // layouts are never asked for one. Comparing it with the expected "layout/<name>_0" string
      // confirms the view came from the layout that the id claims.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag leaves no way to confirm which layout the view came from, so this is a hard
        // failure rather than a null return.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through into the next one.
      // A local constant without a case here would drop out of the switch and return null.
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHORLISTLISTVIEW: {
          // equals is called on the literal, so a tag of some other type fails the match instead
          // of throwing a ClassCastException. Only the "_0" variant is accepted for each layout.
          if ("layout/author_list_list_view_0".equals(tag)) {
            return new DataListBindingImpl(component, view);
          }
          // The message names the expected layout and the tag that actually arrived, which points
          // straight at a view passed with the wrong layout id.
          throw new IllegalArgumentException("The tag for author_list_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTGAMEDETAILRANKPAGE: {
          if ("layout/content_game_detail_rank_page_0".equals(tag)) {
            return new RankItemBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for content_game_detail_rank_page is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTHORLIST: {
          if ("layout/dialog_author_list_0".equals(tag)) {
            return new AuthorDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_author_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEDETAILSHOP: {
          if ("layout/dialog_game_detail_shop_0".equals(tag)) {
            return new DialogInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_detail_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMARIOGUIDE: {
          if ("layout/dialog_mario_guide_0".equals(tag)) {
            return new DialogMarioGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mario_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVALUATION: {
          if ("layout/fragment_evaluation_0".equals(tag)) {
            return new EvaluationInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEDETAIL: {
          if ("layout/fragment_game_detail_0".equals(tag)) {
            // Binding class names do not follow layout names, so this switch is the only place
            // that ties fragment_game_detail to GameDetailBinding4. Renaming either side has to be
            // reflected here.
            return new GameDetailBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEDETAILINTRODUCE: {
          if ("layout/fragment_game_detail_introduce_0".equals(tag)) {
            return new IntroduceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_detail_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEDETAILRANK: {
          if ("layout/fragment_game_detail_rank_0".equals(tag)) {
            return new RankTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_detail_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEDETAILSHOP: {
          if ("layout/fragment_game_detail_shop_0".equals(tag)) {
            return new ShopListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_detail_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIGHTBEDWARGAMEDETAIL: {
          if ("layout/fragment_light_bed_war_game_detail_0".equals(tag)) {
            return new GameDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_light_bed_war_game_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIGHTGAMEDETAIL: {
          if ("layout/fragment_light_game_detail_0".equals(tag)) {
            return new GameDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_light_game_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDETAILLISTVIEW: {
          if ("layout/game_detail_list_view_0".equals(tag)) {
            return new PageListBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for game_detail_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDETAILRANKPAGELISTVIEW: {
          if ("layout/game_detail_rank_page_list_view_0".equals(tag)) {
            return new PageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_detail_rank_page_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDETAILSHOPLISTVIEW: {
          if ("layout/game_detail_shop_list_view_0".equals(tag)) {
            return new RecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_detail_shop_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDETAILBOTTOMVIEW: {
          if ("layout/gamedetail_bottom_view_0".equals(tag)) {
            return new GameDetailBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for gamedetail_bottom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDETAILCONTENTVIEW: {
          if ("layout/gamedetail_content_view_0".equals(tag)) {
            // The binding for gamedetail_content_view takes an array of root views, so the single
            // view is wrapped in a one-element array. The View[] overload below passes the
            // caller's full array for the same layout.
            return new FragmentGameDetailBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for gamedetail_content_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDETAILIMAGEITEM: {
          if ("layout/gamedetail_image_item_0".equals(tag)) {
            return new ItemPicCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gamedetail_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDETAILLIGHTBOTTOMVIEW: {
          if ("layout/gamedetail_light_bottom_view_0".equals(tag)) {
            return new GameDetailBindingImpl3(component, view);
          }
          throw new IllegalArgumentException("The tag for gamedetail_light_bottom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDETAILLIGHTBOTTOMVIEWWITHOUTPARTY: {
          if ("layout/gamedetail_light_bottom_view_without_party_0".equals(tag)) {
            return new GameDetailActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gamedetail_light_bottom_view_without_party is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDETAILLIGHTTOOLBARVIEW: {
          if ("layout/gamedetail_light_toolbar_view_0".equals(tag)) {
            return new GameDetailTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gamedetail_light_toolbar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDETAILTESTBOTTOMVIEW: {
          if ("layout/gamedetail_test_bottom_view_0".equals(tag)) {
            return new GameDetailDownloadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gamedetail_test_bottom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDETAILTOOLBARVIEW: {
          if ("layout/gamedetail_toolbar_view_0".equals(tag)) {
            return new GameDetailGameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gamedetail_toolbar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDETAILVIDEOITEM: {
          if ("layout/gamedetail_video_item_0".equals(tag)) {
            return new VideoPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gamedetail_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDETAILVIEWGROWTHFUND: {
          if ("layout/gamedetail_view_growth_fund_0".equals(tag)) {
            // Same wrapping as for gamedetail_content_view: the FundDetailBinding constructor
            // takes View[] and here receives just the one root.
            return new FundDetailBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for gamedetail_view_growth_fund is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDETAILWEBVIEWITEM: {
          if ("layout/gamedetail_webview_item_0".equals(tag)) {
            return new WebVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for gamedetail_webview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTHORLISTDIALOG: {
          if ("layout/item_author_list_dialog_0".equals(tag)) {
            return new AuthorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_author_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEDETAILFIRSTRANK: {
          if ("layout/item_game_detail_first_rank_0".equals(tag)) {
            // The two rank item layouts map to separate classes. The first-rank item builds
            // RankItemBinding2, and the regular rank item further down builds RankItemBinding4.
            return new RankItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_detail_first_rank is invalid. Received: " + tag);
        }
        // out, its view model is in no file: case  LAYOUT_ITEMGAMEDETAILINTRODUCE: {
          // out, its view model is in no file: if ("layout/item_game_detail_introduce_0".equals(tag)) {
            // out, its view model is in no file: return new BannerItemBinding(component, view);
          // out, its view model is in no file: }
          // out, its view model is in no file: throw new IllegalArgumentException("The tag for item_game_detail_introduce is invalid. Received: " + tag);
        // out, its view model is in no file: }
        // out, its view model is in no file: case  LAYOUT_ITEMGAMEDETAILINTRODUCETOP: {
          // out, its view model is in no file: if ("layout/item_game_detail_introduce_top_0".equals(tag)) {
            // out, its view model is in no file: return new GameIntroduceBinding(component, view);
          // out, its view model is in no file: }
          // out, its view model is in no file: throw new IllegalArgumentException("The tag for item_game_detail_introduce_top is invalid. Received: " + tag);
        // out, its view model is in no file: }
        case  LAYOUT_ITEMGAMEDETAILRANK: {
          if ("layout/item_game_detail_rank_0".equals(tag)) {
            return new RankItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_detail_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEDETAILSHOP: {
          if ("layout/item_game_detail_shop_0".equals(tag)) {
            return new ShopItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_detail_shop is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, and signals that this mapper
    // does not handle the layout.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout id. A null tag returns 0 at once, and an
   * unknown tag also returns 0, so 0 means not found. Example: "layout/fragment_evaluation_0"
   * yields the fragment_evaluation layout id, while "layout/fragment_evaluation_1" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The holder class is first touched here, so InnerLayoutIdLookup's table is filled on the
    // first call and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map value is boxed. Unboxing a null miss directly would throw a NullPointerException,
    // hence the explicit check before converting.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property index into its name, for example 15 into "GameDetailViewModel" and 0
   * into "_all". Indexes outside 0 to 153 come back as null, since SparseArray.get returns null
   * for a missing key, and callers must handle that.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use loads InnerBrLookup and runs its static block, and later calls read the array
    // that is already filled.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles layouts whose binding takes several root views. A null or empty input returns null
   * before any lookup, and the tag is read from the first view only. Only gamedetail_content_view
   * and gamedetail_view_growth_fund have cases here; any other known layout passes the tag check
   * and then falls out of the switch to the null return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below. Without this check an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. A 0 result skips to the null return without
    // reading any view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root carries the tag that is checked; the other views in the array are
      // passed to the binding unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // These two cases mirror the single-view cases that wrap the view in an array, so both
      // overloads construct the same binding classes for these layouts.
      switch(localizedLayoutId) {
        case  LAYOUT_GAMEDETAILCONTENTVIEW: {
          if ("layout/gamedetail_content_view_0".equals(tag)) {
            // The caller's array is handed over as it is, so its length and order decide which
            // roots the binding receives.
            return new FragmentGameDetailBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for gamedetail_content_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDETAILVIEWGROWTHFUND: {
          if ("layout/gamedetail_view_growth_fund_0".equals(tag)) {
            return new FundDetailBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for gamedetail_view_growth_fund is invalid. Received: " + tag);
        }
      }
    }
    // Returned both for layouts of other modules and for this module's single-root layouts, which
    // have no case in the switch above.
    return null;
  }

  /**
   * Index-to-name table for binding properties, read only by convertBrIdToString. As a nested
   * static holder, its static block runs on first access rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity equals the 154 entries put below, indexes 0 to 153, so the array does not need
     * to grow while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(154);

    static {
      // Index 0 holds "_all". From index 1 on, the names run in alphabetical order with
      // capitalized names first, so 23 "VipGcubeGiftOneButtonDialog" is followed by 24
      // "activityFlag".
      sKeys.put(0, "_all");
      sKeys.put(1, "Adapter");
      sKeys.put(2, "AdsGameRewardDialog");
      sKeys.put(3, "AdsTurntableDialog");
      sKeys.put(4, "AuthorListViewModel");
      sKeys.put(5, "CampaignGetIntegralRewardDialog");
      sKeys.put(6, "CampaignOneButtonDialog");
      sKeys.put(7, "CheckAppVersionDialogViewModel");
      sKeys.put(8, "EvaluationViewModel");
      sKeys.put(9, "FilterItemVM");
      sKeys.put(10, "GameDetailIntroduceViewModel");
      sKeys.put(11, "GameDetailRankPageViewModel");
      sKeys.put(12, "GameDetailRankViewModel");
      sKeys.put(13, "GameDetailShopDialog");
      sKeys.put(14, "GameDetailShopViewModel");
      sKeys.put(15, "GameDetailViewModel");
      sKeys.put(16, "GrowthFundViewModel");
      sKeys.put(17, "PartyGameModelItemModel");
      sKeys.put(18, "PasswordSettingDialog");
      sKeys.put(19, "ScrapBagPageViewModel");
      sKeys.put(20, "ScrapMakeSureDialog");
      sKeys.put(21, "TeamInviteDialog");
      sKeys.put(22, "ViewModel");
      sKeys.put(23, "VipGcubeGiftOneButtonDialog");
      sKeys.put(24, "activityFlag");
      sKeys.put(25, "alias");
      sKeys.put(26, "appVersion");
      sKeys.put(27, "authorId");
      sKeys.put(28, "authorInfo");
      sKeys.put(29, "authorName");
      sKeys.put(30, "authorPicUrl");
      sKeys.put(31, "avatarFrame");
      sKeys.put(32, "bannerPic");
      sKeys.put(33, "blankType");
      sKeys.put(34, "bottomViewModel");
      sKeys.put(35, "bubble");
      sKeys.put(36, "buySuccess");
      sKeys.put(37, "cancelCommand");
      sKeys.put(38, "captainId");
      sKeys.put(39, "captainName");
      sKeys.put(40, "chatRoomId");
      sKeys.put(41, "colorfulNickName");
      sKeys.put(42, "contentViewModel");
      sKeys.put(43, "count");
      sKeys.put(44, "country");
      sKeys.put(45, "currency");
      sKeys.put(46, "currentCount");
      sKeys.put(47, "currentElderCount");
      sKeys.put(48, "decorationInfoList");
      sKeys.put(49, "details");
      sKeys.put(50, "dislikeNumber");
      sKeys.put(51, "dispUrl");
      sKeys.put(52, "enterType");
      sKeys.put(53, "evaluateStatus");
      sKeys.put(54, "experience");
      sKeys.put(55, "expire");
      sKeys.put(56, "featuredPlay");
      sKeys.put(57, "gameCoverPic");
      sKeys.put(58, "gameDetail");
      sKeys.put(59, "gameId");
      sKeys.put(60, "gameName");
      sKeys.put(61, "gamePattern");
      sKeys.put(62, "gamePatternName");
      sKeys.put(63, "gamePic");
      sKeys.put(64, "gameTitle");
      sKeys.put(65, "gameType");
      sKeys.put(66, "hasLocalRes");
      sKeys.put(67, "hasPurchase");
      sKeys.put(68, "hours");
      sKeys.put(69, "iconUrl");
      sKeys.put(70, "id");
      sKeys.put(71, "images");
      sKeys.put(72, "isActivity");
      sKeys.put(73, "isCreate");
      sKeys.put(74, "isNeedFull");
      sKeys.put(75, "isNew");
      sKeys.put(76, "isNewEngine");
      sKeys.put(77, "isPublish");
      sKeys.put(78, "isRecommend");
      sKeys.put(79, "isUgc");
      sKeys.put(80, "item");
      sKeys.put(81, "itemDecoration");
      sKeys.put(82, "itemType");
      sKeys.put(83, "language");
      sKeys.put(84, "likeNumber");
      sKeys.put(85, "limitedTimes");
      sKeys.put(86, "maxCount");
      sKeys.put(87, "maxElderCount");
      sKeys.put(88, "maxMember");
      sKeys.put(89, "memberCount");
      sKeys.put(90, "messageId");
      sKeys.put(91, "minMembers");
      sKeys.put(92, "minutes");
      sKeys.put(93, "muteStatus");
      sKeys.put(94, "name");
      sKeys.put(95, "nameplate");
      sKeys.put(96, "nickName");
      sKeys.put(97, "occupyPosition");
      sKeys.put(98, "orderField");
      sKeys.put(99, "organizeTeamUrl");
      sKeys.put(100, "packageName");
      sKeys.put(101, "password");
      sKeys.put(102, "payChannel");
      sKeys.put(103, "picUrl");
      sKeys.put(104, "playAmount");
      sKeys.put(105, "pmId");
      sKeys.put(106, "price");
      sKeys.put(107, "psid");
      sKeys.put(108, "quantity");
      sKeys.put(109, "regionId");
      sKeys.put(110, "releaseTime");
      sKeys.put(111, "remainingDays");
      sKeys.put(112, "resourceId");
      sKeys.put(113, "roomName");
      sKeys.put(114, "scrapNum");
      sKeys.put(115, "seconds");
      sKeys.put(116, "sex");
      sKeys.put(117, "show");
      sKeys.put(118, "signInStatus");
      sKeys.put(119, "startParams");
      sKeys.put(120, "status");
      sKeys.put(121, "suitId");
      sKeys.put(122, "suitPrice");
      sKeys.put(123, "sureCommand");
      sKeys.put(124, "tag");
      sKeys.put(125, "tagName");
      sKeys.put(126, "taskMap");
      sKeys.put(127, "tasks");
      sKeys.put(128, "teamCount");
      sKeys.put(129, "teamId");
      sKeys.put(130, "teamMem");
      sKeys.put(131, "teamType");
      sKeys.put(132, "title");
      sKeys.put(133, "token");
      sKeys.put(134, "toolbarViewModel");
      sKeys.put(135, "tribeClanId");
      sKeys.put(136, "tribeDetails");
      sKeys.put(137, "tribeGolds");
      sKeys.put(138, "tribeHead");
      sKeys.put(139, "tribeLevel");
      sKeys.put(140, "tribeName");
      sKeys.put(141, "tribeRole");
      sKeys.put(142, "tribeTags");
      sKeys.put(143, "typeId");
      sKeys.put(144, "url");
      sKeys.put(145, "userId");
      sKeys.put(146, "verification");
      sKeys.put(147, "videoId");
      sKeys.put(148, "videoPic");
      sKeys.put(149, "videoTime");
      sKeys.put(150, "videoUrl");
      // "viewModel" here and "ViewModel" at index 22 differ only in case. Lookups are by index, so
      // they are two separate properties.
      sKeys.put(151, "viewModel");
      sKeys.put(152, "vip");
      sKeys.put(153, "youtubeUrl");
    }
  }

  /**
   * Tag-to-layout-id table read by getLayoutId. Like InnerBrLookup, it is a holder that is filled
   * on first access. Its keys are the same tag strings getDataBinder compares against, so the two
   * have to be edited together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by String, so lookups rely on String.equals and hashCode, and a tag that differs in
     * case or suffix is not found.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each entry pairs with one in INTERNAL_LAYOUT_ID_LOOKUP. This table goes from tag to layout
      // id, and that one goes from layout id to local constant.
      sKeys.put("layout/author_list_list_view_0", R.layout.author_list_list_view);
      sKeys.put("layout/content_game_detail_rank_page_0", R.layout.content_game_detail_rank_page);
      sKeys.put("layout/dialog_author_list_0", R.layout.dialog_author_list);
      sKeys.put("layout/dialog_game_detail_shop_0", R.layout.dialog_game_detail_shop);
      sKeys.put("layout/dialog_mario_guide_0", R.layout.dialog_mario_guide);
      sKeys.put("layout/fragment_evaluation_0", R.layout.fragment_evaluation);
      sKeys.put("layout/fragment_game_detail_0", R.layout.fragment_game_detail);
      sKeys.put("layout/fragment_game_detail_introduce_0", R.layout.fragment_game_detail_introduce);
      sKeys.put("layout/fragment_game_detail_rank_0", R.layout.fragment_game_detail_rank);
      sKeys.put("layout/fragment_game_detail_shop_0", R.layout.fragment_game_detail_shop);
      sKeys.put("layout/fragment_light_bed_war_game_detail_0", R.layout.fragment_light_bed_war_game_detail);
      sKeys.put("layout/fragment_light_game_detail_0", R.layout.fragment_light_game_detail);
      sKeys.put("layout/game_detail_list_view_0", R.layout.game_detail_list_view);
      sKeys.put("layout/game_detail_rank_page_list_view_0", R.layout.game_detail_rank_page_list_view);
      sKeys.put("layout/game_detail_shop_list_view_0", R.layout.game_detail_shop_list_view);
      sKeys.put("layout/gamedetail_bottom_view_0", R.layout.gamedetail_bottom_view);
      sKeys.put("layout/gamedetail_content_view_0", R.layout.gamedetail_content_view);
      sKeys.put("layout/gamedetail_image_item_0", R.layout.gamedetail_image_item);
      sKeys.put("layout/gamedetail_light_bottom_view_0", R.layout.gamedetail_light_bottom_view);
      sKeys.put("layout/gamedetail_light_bottom_view_without_party_0", R.layout.gamedetail_light_bottom_view_without_party);
      sKeys.put("layout/gamedetail_light_toolbar_view_0", R.layout.gamedetail_light_toolbar_view);
      sKeys.put("layout/gamedetail_test_bottom_view_0", R.layout.gamedetail_test_bottom_view);
      sKeys.put("layout/gamedetail_toolbar_view_0", R.layout.gamedetail_toolbar_view);
      sKeys.put("layout/gamedetail_video_item_0", R.layout.gamedetail_video_item);
      sKeys.put("layout/gamedetail_view_growth_fund_0", R.layout.gamedetail_view_growth_fund);
      sKeys.put("layout/gamedetail_webview_item_0", R.layout.gamedetail_webview_item);
      sKeys.put("layout/item_author_list_dialog_0", R.layout.item_author_list_dialog);
      sKeys.put("layout/item_game_detail_first_rank_0", R.layout.item_game_detail_first_rank);
      // out, its view model is in no file: sKeys.put("layout/item_game_detail_introduce_0", R.layout.item_game_detail_introduce);
      // out, its view model is in no file: sKeys.put("layout/item_game_detail_introduce_top_0", R.layout.item_game_detail_introduce_top);
      sKeys.put("layout/item_game_detail_rank_0", R.layout.item_game_detail_rank);
      // Every tag in this table has a matching case in the single-view getDataBinder. The id
      // getLayoutId returns for a tag is therefore accepted by getDataBinder together with that
      // same tag.
      sKeys.put("layout/item_game_detail_shop_0", R.layout.item_game_detail_shop);
    }
  }
}
