package com.lanlalin.halloween;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.halloween.databinding.ActivityMainBindingImpl;
import com.lanlalin.halloween.databinding.ExchangeDialogBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.EventChestPageReviewBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.EventChestPageTaskBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.EventChestPageTaskItemViewBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.EventDialogOnePurchaseDiscountBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.EventDialogOnePurchaseGifBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.EventDialogOnePurchaseGuideBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.EventDialogRewardDetailItemBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.EventDialogRewardListBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.EventDialogRewardListItemBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.EventFragmentChestBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.EventFragmentLimitedBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.EventFragmentNewRechargeBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.EventFragmentOnePurchaseBinding;
import com.lanlalin.halloween.databinding.XmasRechargeBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.EventFragmentReproduceBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.EventFragmentTaskBinding;
import com.lanlalin.halloween.databinding.WishFragmentBinding2;
// not in the build yet: import com.lanlalin.halloween.databinding.EventItemNewRechargeBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.EventItemNewRechargeBlankBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.EventItemReproduceBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.EventItemViewNewRechargeInsideBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.EventReward7dayListLayoutBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.HalloweenDialogCurrencyBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.HalloweenDialogRewardBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.HalloweenDialogRulesBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.HalloweenDialogTipsBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.HalloweenFragmentExchangeBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.HalloweenFragmentTasksBinding;
import com.lanlalin.halloween.databinding.RewardItemBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.HalloweenItemTaskBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.HalloweenRewardListLayoutBinding;
import com.lanlalin.halloween.databinding.NewLimitDialogBindingImpl;
import com.lanlalin.halloween.databinding.RecyclerViewBinding;
import com.lanlalin.halloween.databinding.RechargeRewardItemBindingImpl;
import com.lanlalin.halloween.databinding.RechargeItemBindingImpl;
import com.lanlalin.halloween.databinding.NewRechargeBindingImpl;
import com.lanlalin.halloween.databinding.NewRechargeDialogBinding2;
import com.lanlalin.halloween.databinding.ProduceItemBinding;
import com.lanlalin.halloween.databinding.ProduceFragmentBinding;
import com.lanlalin.halloween.databinding.ChestFragmentBinding2;
import com.lanlalin.halloween.databinding.TryJackpotBindingImpl;
import com.lanlalin.halloween.databinding.GifDialogBinding;
import com.lanlalin.halloween.databinding.OnePurchaseDialogBindingImpl;
import com.lanlalin.halloween.databinding.OnePurchaseBindingImpl;
import com.lanlalin.halloween.databinding.ChestTaskItemBindingImpl;
import com.lanlalin.halloween.databinding.SevenDayTaskItemBinding;
import com.lanlalin.halloween.databinding.TaskExchangeBinding;
import com.lanlalin.halloween.databinding.TaskListBinding;
import com.lanlalin.halloween.databinding.TaskFragmentBinding;
import com.lanlalin.halloween.databinding.ReproduceFragmentBindingImpl;
import com.lanlalin.halloween.databinding.ReproduceBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.NewFragmentProduceBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.NewProduceItemViewBinding;
// not in the build yet: import com.lanlalin.halloween.databinding.NewRechargeListLayoutBinding;
import com.lanlalin.halloween.databinding.RechargeBinding;
import com.lanlalin.halloween.databinding.RechargeDialogBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources and tags to binding classes, and binding property ids to
 * names. It also lists the mapper of each library module this module depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These ids must stay positive, unique and equal to their switch cases, because 0 is the "not
   * found" value of the lookup below. They run densely from 1 to 38, one per layout in this
   * module.
   */
  private static final int LAYOUT_EVENTACTIVITYMAIN = 1;

  private static final int LAYOUT_EVENTCHESTPAGEREVIEW = 2;

  private static final int LAYOUT_EVENTCHESTPAGETASK = 3;

  private static final int LAYOUT_EVENTCHESTPAGETASKITEMVIEW = 4;

  private static final int LAYOUT_EVENTDIALOGONEPURCHASEDISCOUNT = 5;

  private static final int LAYOUT_EVENTDIALOGONEPURCHASEGIF = 6;

  private static final int LAYOUT_EVENTDIALOGONEPURCHASEGUIDE = 7;

  private static final int LAYOUT_EVENTDIALOGREWARDDETAILITEM = 8;

  private static final int LAYOUT_EVENTDIALOGREWARDLIST = 9;

  private static final int LAYOUT_EVENTDIALOGREWARDLISTITEM = 10;

  private static final int LAYOUT_EVENTFRAGMENTCHEST = 11;

  private static final int LAYOUT_EVENTFRAGMENTLIMITED = 12;

  private static final int LAYOUT_EVENTFRAGMENTNEWRECHARGE = 13;

  private static final int LAYOUT_EVENTFRAGMENTONEPURCHASE = 14;

  private static final int LAYOUT_EVENTFRAGMENTRECHARGE = 15;

  private static final int LAYOUT_EVENTFRAGMENTREPRODUCE = 16;

  private static final int LAYOUT_EVENTFRAGMENTTASK = 17;

  private static final int LAYOUT_EVENTFRAGMENTWISH = 18;

  private static final int LAYOUT_EVENTITEMNEWRECHARGE = 19;

  private static final int LAYOUT_EVENTITEMNEWRECHARGEBLANK = 20;

  private static final int LAYOUT_EVENTITEMREPRODUCE = 21;

  private static final int LAYOUT_EVENTITEMVIEWNEWRECHARGEINSIDE = 22;

  private static final int LAYOUT_EVENTREWARD7DAYLISTLAYOUT = 23;

  private static final int LAYOUT_HALLOWENDIALOGCURRENCY = 24;

  private static final int LAYOUT_HALLOWENDIALOGREWARD = 25;

  private static final int LAYOUT_HALLOWENDIALOGRULES = 26;

  private static final int LAYOUT_HALLOWENDIALOGTIPS = 27;

  private static final int LAYOUT_HALLOWENFRAGMENTEXCHANGE = 28;

  private static final int LAYOUT_HALLOWENFRAGMENTTASKS = 29;

  private static final int LAYOUT_HALLOWENITEMREWARD = 30;

  private static final int LAYOUT_HALLOWENITEMTASK = 31;

  private static final int LAYOUT_HALLOWENREWARDLISTLAYOUT = 32;

  private static final int LAYOUT_NEWFRAGMENTLIMIT = 33;

  private static final int LAYOUT_NEWFRAGMENTPRODUCE = 34;

  private static final int LAYOUT_NEWPRODUCEITEMVIEW = 35;

  private static final int LAYOUT_NEWRECHARGELISTLAYOUT = 36;

  private static final int LAYOUT_XMASCARDTOPUPBIG = 37;

  private static final int LAYOUT_XMASCARDTOPUPSMALL = 38;

  /**
   * The capacity of 38 equals the number of entries put below. Adding a layout takes four matching
   * edits: a new constant, a put here, a case in getDataBinder, and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_activity_main, LAYOUT_EVENTACTIVITYMAIN);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_chest_page_review, LAYOUT_EVENTCHESTPAGEREVIEW);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_chest_page_task, LAYOUT_EVENTCHESTPAGETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_chest_page_task_item_view, LAYOUT_EVENTCHESTPAGETASKITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_dialog_one_purchase_discount, LAYOUT_EVENTDIALOGONEPURCHASEDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_dialog_one_purchase_gif, LAYOUT_EVENTDIALOGONEPURCHASEGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_dialog_one_purchase_guide, LAYOUT_EVENTDIALOGONEPURCHASEGUIDE);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_dialog_reward_detail_item, LAYOUT_EVENTDIALOGREWARDDETAILITEM);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_dialog_reward_list, LAYOUT_EVENTDIALOGREWARDLIST);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_dialog_reward_list_item, LAYOUT_EVENTDIALOGREWARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_fragment_chest, LAYOUT_EVENTFRAGMENTCHEST);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_fragment_limited, LAYOUT_EVENTFRAGMENTLIMITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_fragment_new_recharge, LAYOUT_EVENTFRAGMENTNEWRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_fragment_one_purchase, LAYOUT_EVENTFRAGMENTONEPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_fragment_recharge, LAYOUT_EVENTFRAGMENTRECHARGE);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_fragment_reproduce, LAYOUT_EVENTFRAGMENTREPRODUCE);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_fragment_task, LAYOUT_EVENTFRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_fragment_wish, LAYOUT_EVENTFRAGMENTWISH);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_fragment_recharge, LAYOUT_EVENTFRAGMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_fragment_reproduce, LAYOUT_EVENTFRAGMENTREPRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_fragment_task, LAYOUT_EVENTFRAGMENTTASK);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_fragment_wish, LAYOUT_EVENTFRAGMENTWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_item_new_recharge, LAYOUT_EVENTITEMNEWRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_item_new_recharge_blank, LAYOUT_EVENTITEMNEWRECHARGEBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_item_reproduce, LAYOUT_EVENTITEMREPRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_item_view_new_recharge_inside, LAYOUT_EVENTITEMVIEWNEWRECHARGEINSIDE);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_reward_7day_list_layout, LAYOUT_EVENTREWARD7DAYLISTLAYOUT);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.halloween_dialog_currency, LAYOUT_HALLOWENDIALOGCURRENCY);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.halloween_dialog_reward, LAYOUT_HALLOWENDIALOGREWARD);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.halloween_dialog_rules, LAYOUT_HALLOWENDIALOGRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.halloween_dialog_tips, LAYOUT_HALLOWENDIALOGTIPS);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.halloween_fragment_exchange, LAYOUT_HALLOWENFRAGMENTEXCHANGE);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.halloween_fragment_tasks, LAYOUT_HALLOWENFRAGMENTTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.halloween_item_reward, LAYOUT_HALLOWENITEMREWARD);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.halloween_item_task, LAYOUT_HALLOWENITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.halloween_fragment_exchange, LAYOUT_HALLOWENFRAGMENTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.halloween_fragment_tasks, LAYOUT_HALLOWENFRAGMENTTASKS);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.halloween_item_reward, LAYOUT_HALLOWENITEMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.halloween_item_task, LAYOUT_HALLOWENITEMTASK);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.halloween_reward_list_layout, LAYOUT_HALLOWENREWARDLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_fragment_limit, LAYOUT_NEWFRAGMENTLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_fragment_produce, LAYOUT_NEWFRAGMENTPRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_produce_item_view, LAYOUT_NEWPRODUCEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_recharge_list_layout, LAYOUT_NEWRECHARGELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xmas_card_topup_big, LAYOUT_XMASCARDTOPUPBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xmas_card_topup_small, LAYOUT_XMASCARDTOPUPSMALL);
  }

  /**
   * Builds the binding for a single root view. It takes a module layout resource id and returns
   * null when that id is not one of this module's layouts. It throws when the id is known but the
   * root view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so 0 here means the layout is not
    // one of the 38 this mapper knows. That is why every LAYOUT_ constant starts at 1 and the test
    // below is "> 0".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id skips the tag check and falls through to return null. For example, a
    // layout id absent from INTERNAL_LAYOUT_ID_LOOKUP gives 0 and yields null rather than an
    // exception.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other layouts are
      // never inspected.
      final Object tag = view.getTag();
      // A missing tag on a known layout is reported with a plain RuntimeException. A present but
      // wrong tag is reported with IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EVENTACTIVITYMAIN: {
          // Only this exact string is accepted. A tag with another folder prefix, another suffix,
          // or a non-String object makes equals return false and lands on the throw below. Calling
          // equals on the literal also means a null tag could never throw NullPointerException
          // here.
          if ("layout/event_activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Every case either returns a binding or throws, so a known layout id never reaches the
          // final return null.
          throw new IllegalArgumentException("The tag for event_activity_main is invalid. Received: " + tag);
        }
        // case  LAYOUT_EVENTCHESTPAGEREVIEW: {
          // if ("layout/event_chest_page_review_0".equals(tag)) {
            // return new EventChestPageReviewBinding(component, view);
          // }
          // throw new IllegalArgumentException("The tag for event_chest_page_review is invalid. Received: " + tag);
        // }
        // case  LAYOUT_EVENTCHESTPAGETASK: {
          // if ("layout/event_chest_page_task_0".equals(tag)) {
            // return new EventChestPageTaskBinding(component, view);
          // }
          // throw new IllegalArgumentException("The tag for event_chest_page_task is invalid. Received: " + tag);
        // }
        case  LAYOUT_EVENTCHESTPAGETASKITEMVIEW: {
          if ("layout/event_chest_page_task_item_view_0".equals(tag)) {
            return new ChestTaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_chest_page_task_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTDIALOGONEPURCHASEDISCOUNT: {
          if ("layout/event_dialog_one_purchase_discount_0".equals(tag)) {
            return new OnePurchaseDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_dialog_one_purchase_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTDIALOGONEPURCHASEGIF: {
          if ("layout/event_dialog_one_purchase_gif_0".equals(tag)) {
            return new GifDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_dialog_one_purchase_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTDIALOGONEPURCHASEGUIDE: {
          if ("layout/event_dialog_one_purchase_guide_0".equals(tag)) {
            return new TryJackpotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_dialog_one_purchase_guide is invalid. Received: " + tag);
        }
        // case  LAYOUT_EVENTDIALOGREWARDDETAILITEM: {
          // if ("layout/event_dialog_reward_detail_item_0".equals(tag)) {
            // return new EventDialogRewardDetailItemBinding(component, view);
          // }
          // throw new IllegalArgumentException("The tag for event_dialog_reward_detail_item is invalid. Received: " + tag);
        // }
        // case  LAYOUT_EVENTDIALOGREWARDLIST: {
          // if ("layout/event_dialog_reward_list_0".equals(tag)) {
            // return new EventDialogRewardListBinding(component, view);
          // }
          // throw new IllegalArgumentException("The tag for event_dialog_reward_list is invalid. Received: " + tag);
        // }
        // case  LAYOUT_EVENTDIALOGREWARDLISTITEM: {
          // if ("layout/event_dialog_reward_list_item_0".equals(tag)) {
            // return new EventDialogRewardListItemBinding(component, view);
          // }
          // throw new IllegalArgumentException("The tag for event_dialog_reward_list_item is invalid. Received: " + tag);
        // }
        case  LAYOUT_EVENTFRAGMENTCHEST: {
          if ("layout/event_fragment_chest_0".equals(tag)) {
            return new ChestFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for event_fragment_chest is invalid. Received: " + tag);
        }
        // case  LAYOUT_EVENTFRAGMENTLIMITED: {
          // if ("layout/event_fragment_limited_0".equals(tag)) {
            // return new EventFragmentLimitedBinding(component, view);
          // }
          // throw new IllegalArgumentException("The tag for event_fragment_limited is invalid. Received: " + tag);
        // }
        case  LAYOUT_EVENTFRAGMENTNEWRECHARGE: {
          if ("layout/event_fragment_new_recharge_0".equals(tag)) {
            return new NewRechargeDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for event_fragment_new_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTFRAGMENTONEPURCHASE: {
          if ("layout/event_fragment_one_purchase_0".equals(tag)) {
            return new OnePurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_fragment_one_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTFRAGMENTRECHARGE: {
          if ("layout/event_fragment_recharge_0".equals(tag)) {
            return new XmasRechargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_fragment_recharge is invalid. Received: " + tag);
        }
        // case  LAYOUT_EVENTFRAGMENTREPRODUCE: {
          // if ("layout/event_fragment_reproduce_0".equals(tag)) {
            // return new EventFragmentReproduceBinding(component, view);
          // }
          // throw new IllegalArgumentException("The tag for event_fragment_reproduce is invalid. Received: " + tag);
        // }
        // case  LAYOUT_EVENTFRAGMENTTASK: {
          // if ("layout/event_fragment_task_0".equals(tag)) {
            // return new EventFragmentTaskBinding(component, view);
          // }
          // throw new IllegalArgumentException("The tag for event_fragment_task is invalid. Received: " + tag);
        // }
        case  LAYOUT_EVENTFRAGMENTWISH: {
          if ("layout/event_fragment_wish_0".equals(tag)) {
            return new WishFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for event_fragment_wish is invalid. Received: " + tag);
        }
        // case  LAYOUT_EVENTFRAGMENTRECHARGE: {
          // if ("layout/event_fragment_recharge_0".equals(tag)) {
            // return new EventFragmentRechargeBinding(component, view);
          // }
          // throw new IllegalArgumentException("The tag for event_fragment_recharge is invalid. Received: " + tag);
        // }
        case  LAYOUT_EVENTFRAGMENTREPRODUCE: {
          if ("layout/event_fragment_reproduce_0".equals(tag)) {
            return new ReproduceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_fragment_reproduce is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTFRAGMENTTASK: {
          if ("layout/event_fragment_task_0".equals(tag)) {
            return new TaskFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_fragment_task is invalid. Received: " + tag);
        }
        // case  LAYOUT_EVENTFRAGMENTWISH: {
          // if ("layout/event_fragment_wish_0".equals(tag)) {
            // return new EventFragmentWishBinding(component, view);
          // }
          // throw new IllegalArgumentException("The tag for event_fragment_wish is invalid. Received: " + tag);
        // }
        case  LAYOUT_EVENTITEMNEWRECHARGE: {
          if ("layout/event_item_new_recharge_0".equals(tag)) {
            return new NewRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_item_new_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTITEMNEWRECHARGEBLANK: {
          if ("layout/event_item_new_recharge_blank_0".equals(tag)) {
            return new RechargeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_item_new_recharge_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTITEMREPRODUCE: {
          if ("layout/event_item_reproduce_0".equals(tag)) {
            return new ReproduceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_item_reproduce is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTITEMVIEWNEWRECHARGEINSIDE: {
          if ("layout/event_item_view_new_recharge_inside_0".equals(tag)) {
            return new RechargeRewardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_item_view_new_recharge_inside is invalid. Received: " + tag);
        }
        // case  LAYOUT_EVENTREWARD7DAYLISTLAYOUT: {
          // if ("layout/event_reward_7day_list_layout_0".equals(tag)) {
            // return new EventReward7dayListLayoutBinding(component, view);
          // }
          // throw new IllegalArgumentException("The tag for event_reward_7day_list_layout is invalid. Received: " + tag);
        // }
        // case  LAYOUT_HALLOWENDIALOGCURRENCY: {
          // if ("layout/halloween_dialog_currency_0".equals(tag)) {
            // return new HalloweenDialogCurrencyBinding(component, view);
          // }
          // throw new IllegalArgumentException("The tag for halloween_dialog_currency is invalid. Received: " + tag);
        // }
        // case  LAYOUT_HALLOWENDIALOGREWARD: {
          // if ("layout/halloween_dialog_reward_0".equals(tag)) {
            // return new HalloweenDialogRewardBinding(component, view);
          // }
          // throw new IllegalArgumentException("The tag for halloween_dialog_reward is invalid. Received: " + tag);
        // }
        // case  LAYOUT_HALLOWENDIALOGRULES: {
          // if ("layout/halloween_dialog_rules_0".equals(tag)) {
            // return new HalloweenDialogRulesBinding(component, view);
          // }
          // throw new IllegalArgumentException("The tag for halloween_dialog_rules is invalid. Received: " + tag);
        // }
        case  LAYOUT_HALLOWENDIALOGTIPS: {
          if ("layout/halloween_dialog_tips_0".equals(tag)) {
            return new ExchangeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for halloween_dialog_tips is invalid. Received: " + tag);
        }
        // case  LAYOUT_HALLOWENFRAGMENTEXCHANGE: {
          // if ("layout/halloween_fragment_exchange_0".equals(tag)) {
            // return new HalloweenFragmentExchangeBinding(component, view);
          // }
          // throw new IllegalArgumentException("The tag for halloween_fragment_exchange is invalid. Received: " + tag);
        // }
        // case  LAYOUT_HALLOWENFRAGMENTTASKS: {
          // if ("layout/halloween_fragment_tasks_0".equals(tag)) {
            // return new HalloweenFragmentTasksBinding(component, view);
          // }
          // throw new IllegalArgumentException("The tag for halloween_fragment_tasks is invalid. Received: " + tag);
        // }
        case  LAYOUT_HALLOWENITEMREWARD: {
          if ("layout/halloween_item_reward_0".equals(tag)) {
            return new RewardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for halloween_item_reward is invalid. Received: " + tag);
        }
        // case  LAYOUT_HALLOWENITEMTASK: {
          // if ("layout/halloween_item_task_0".equals(tag)) {
            // return new HalloweenItemTaskBinding(component, view);
          // }
          // throw new IllegalArgumentException("The tag for halloween_item_task is invalid. Received: " + tag);
        // }
        case  LAYOUT_HALLOWENFRAGMENTEXCHANGE: {
          if ("layout/halloween_fragment_exchange_0".equals(tag)) {
            return new TaskExchangeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for halloween_fragment_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_HALLOWENFRAGMENTTASKS: {
          if ("layout/halloween_fragment_tasks_0".equals(tag)) {
            return new TaskListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for halloween_fragment_tasks is invalid. Received: " + tag);
        }
        // case  LAYOUT_HALLOWENITEMREWARD: {
          // if ("layout/halloween_item_reward_0".equals(tag)) {
            // return new HalloweenItemRewardBinding(component, view);
          // }
          // throw new IllegalArgumentException("The tag for halloween_item_reward is invalid. Received: " + tag);
        // }
        case  LAYOUT_HALLOWENITEMTASK: {
          if ("layout/halloween_item_task_0".equals(tag)) {
            return new SevenDayTaskItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for halloween_item_task is invalid. Received: " + tag);
        }
        // case  LAYOUT_HALLOWENREWARDLISTLAYOUT: {
          // if ("layout/halloween_reward_list_layout_0".equals(tag)) {
            // return new HalloweenRewardListLayoutBinding(component, view);
          // }
          // throw new IllegalArgumentException("The tag for halloween_reward_list_layout is invalid. Received: " + tag);
        // }
        case  LAYOUT_NEWFRAGMENTLIMIT: {
          if ("layout/new_fragment_limit_0".equals(tag)) {
            return new NewLimitDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_fragment_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWFRAGMENTPRODUCE: {
          if ("layout/new_fragment_produce_0".equals(tag)) {
            return new ProduceFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_fragment_produce is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWPRODUCEITEMVIEW: {
          if ("layout/new_produce_item_view_0".equals(tag)) {
            return new ProduceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_produce_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWRECHARGELISTLAYOUT: {
          if ("layout/new_recharge_list_layout_0".equals(tag)) {
            return new RecyclerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_recharge_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_XMASCARDTOPUPBIG: {
          if ("layout/xmas_card_topup_big_0".equals(tag)) {
            return new RechargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for xmas_card_topup_big is invalid. Received: " + tag);
        }
        case  LAYOUT_XMASCARDTOPUPSMALL: {
          if ("layout/xmas_card_topup_small_0".equals(tag)) {
            return new RechargeDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for xmas_card_topup_small is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Builds a binding for a layout whose root is a group of views. The tag is taken from the first
   * view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Rejecting a null or empty array first keeps the views[0] read below in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other entries in the array are not read.
      final Object tag = views[0].getTag();
      // A known layout id whose first view has no tag throws here, before any case is matched.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. It maps a tag such as
   * "layout/event_fragment_wish_0" to R.layout.event_fragment_wish and gives 0 for anything else.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 rather than passed to the map, matching the result for an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns a null Integer for unknown tags. The ternary turns that into 0 instead of
    // unboxing null, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding property id to its name. For example, 141 gives "viewModel". Any id outside 0
   * to 143 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one mapper per library module whose layouts or property ids this module can meet. Each
   * call creates new instances, and the list holds exactly twelve entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 equals the number of adds below, so the list never grows while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // The base adapters mapper is listed first. The remaining mappers cover the other library
    // modules one each.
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
   * Table of property names indexed by id, read only through convertBrIdToString. Its static block
   * runs on first access, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 144 covers ids 0 to 143, which are dense with no gaps. Adding a name means
     * one more put and a larger capacity to avoid growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(144);

    static {
      // Id 0 is "_all", the id data binding uses for a change that affects every property. It is
      // the only entry whose name starts with an underscore.
      sKeys.put(0, "_all");
      sKeys.put(1, "Adapter");
      sKeys.put(2, "AdsGameRewardDialog");
      sKeys.put(3, "AdsTurntableDialog");
      sKeys.put(4, "CampaignGetIntegralRewardDialog");
      sKeys.put(5, "CampaignOneButtonDialog");
      sKeys.put(6, "CheckAppVersionDialogViewModel");
      sKeys.put(7, "FilterItemVM");
      sKeys.put(8, "OnePurchaseViewModel");
      sKeys.put(9, "PartyGameModelItemModel");
      sKeys.put(10, "PasswordSettingDialog");
      sKeys.put(11, "ScrapBagPageViewModel");
      sKeys.put(12, "ScrapMakeSureDialog");
      sKeys.put(13, "TeamInviteDialog");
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
      sKeys.put(42, "enterType");
      sKeys.put(43, "evaluateStatus");
      sKeys.put(44, "experience");
      sKeys.put(45, "expire");
      sKeys.put(46, "featuredPlay");
      sKeys.put(47, "gameCoverPic");
      sKeys.put(48, "gameDetail");
      sKeys.put(49, "gameId");
      sKeys.put(50, "gameName");
      sKeys.put(51, "gamePattern");
      sKeys.put(52, "gamePatternName");
      sKeys.put(53, "gamePic");
      sKeys.put(54, "gameTitle");
      sKeys.put(55, "gameType");
      sKeys.put(56, "hasLocalRes");
      sKeys.put(57, "hasPurchase");
      sKeys.put(58, "hours");
      sKeys.put(59, "iconUrl");
      sKeys.put(60, "id");
      sKeys.put(61, "images");
      sKeys.put(62, "isActivity");
      sKeys.put(63, "isCreate");
      sKeys.put(64, "isNeedFull");
      sKeys.put(65, "isNew");
      sKeys.put(66, "isNewEngine");
      sKeys.put(67, "isPublish");
      sKeys.put(68, "isRecommend");
      sKeys.put(69, "isUgc");
      sKeys.put(70, "item");
      sKeys.put(71, "itemDecoration");
      sKeys.put(72, "itemType");
      sKeys.put(73, "itemViewModel");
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
      sKeys.put(105, "scrapNum");
      sKeys.put(106, "seconds");
      sKeys.put(107, "sex");
      sKeys.put(108, "show");
      sKeys.put(109, "signInStatus");
      sKeys.put(110, "startParams");
      sKeys.put(111, "status");
      sKeys.put(112, "suitId");
      sKeys.put(113, "suitPrice");
      sKeys.put(114, "sureCommand");
      sKeys.put(115, "tag");
      sKeys.put(116, "tagName");
      sKeys.put(117, "taskMap");
      sKeys.put(118, "tasks");
      sKeys.put(119, "teamCount");
      sKeys.put(120, "teamId");
      sKeys.put(121, "teamMem");
      sKeys.put(122, "teamType");
      sKeys.put(123, "title");
      sKeys.put(124, "token");
      sKeys.put(125, "tribeClanId");
      sKeys.put(126, "tribeDetails");
      sKeys.put(127, "tribeGolds");
      sKeys.put(128, "tribeHead");
      sKeys.put(129, "tribeLevel");
      sKeys.put(130, "tribeName");
      sKeys.put(131, "tribeRole");
      sKeys.put(132, "tribeTags");
      sKeys.put(133, "typeId");
      sKeys.put(134, "url");
      sKeys.put(135, "userId");
      sKeys.put(136, "verification");
      sKeys.put(137, "videoId");
      sKeys.put(138, "videoPic");
      sKeys.put(139, "videoTime");
      sKeys.put(140, "videoUrl");
      sKeys.put(141, "viewModel");
      sKeys.put(142, "vip");
      sKeys.put(143, "youtubeUrl");
    }
  }

  /**
   * Table from root view tag to layout resource id, read only through getLayoutId. Like
   * InnerBrLookup, it is filled on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * new HashMap(38) rounds its table to 64 buckets with a resize threshold of 64 × 0.75 = 48.
     * The 38 entries below therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key must be identical to the tag literal tested in the matching case of
      // getDataBinder. If one side is changed alone, getLayoutId and getDataBinder disagree for
      // that layout.
      sKeys.put("layout/event_activity_main_0", R.layout.event_activity_main);
      // not in the build yet: sKeys.put("layout/event_chest_page_review_0", R.layout.event_chest_page_review);
      // not in the build yet: sKeys.put("layout/event_chest_page_task_0", R.layout.event_chest_page_task);
      sKeys.put("layout/event_chest_page_task_item_view_0", R.layout.event_chest_page_task_item_view);
      sKeys.put("layout/event_dialog_one_purchase_discount_0", R.layout.event_dialog_one_purchase_discount);
      sKeys.put("layout/event_dialog_one_purchase_gif_0", R.layout.event_dialog_one_purchase_gif);
      sKeys.put("layout/event_dialog_one_purchase_guide_0", R.layout.event_dialog_one_purchase_guide);
      // not in the build yet: sKeys.put("layout/event_dialog_reward_detail_item_0", R.layout.event_dialog_reward_detail_item);
      // not in the build yet: sKeys.put("layout/event_dialog_reward_list_0", R.layout.event_dialog_reward_list);
      // not in the build yet: sKeys.put("layout/event_dialog_reward_list_item_0", R.layout.event_dialog_reward_list_item);
      sKeys.put("layout/event_fragment_chest_0", R.layout.event_fragment_chest);
      // not in the build yet: sKeys.put("layout/event_fragment_limited_0", R.layout.event_fragment_limited);
      sKeys.put("layout/event_fragment_new_recharge_0", R.layout.event_fragment_new_recharge);
      sKeys.put("layout/event_fragment_one_purchase_0", R.layout.event_fragment_one_purchase);
      sKeys.put("layout/event_fragment_recharge_0", R.layout.event_fragment_recharge);
      // not in the build yet: sKeys.put("layout/event_fragment_reproduce_0", R.layout.event_fragment_reproduce);
      // not in the build yet: sKeys.put("layout/event_fragment_task_0", R.layout.event_fragment_task);
      sKeys.put("layout/event_fragment_wish_0", R.layout.event_fragment_wish);
      // not in the build yet: sKeys.put("layout/event_fragment_recharge_0", R.layout.event_fragment_recharge);
      sKeys.put("layout/event_fragment_reproduce_0", R.layout.event_fragment_reproduce);
      sKeys.put("layout/event_fragment_task_0", R.layout.event_fragment_task);
      // not in the build yet: sKeys.put("layout/event_fragment_wish_0", R.layout.event_fragment_wish);
      sKeys.put("layout/event_item_new_recharge_0", R.layout.event_item_new_recharge);
      sKeys.put("layout/event_item_new_recharge_blank_0", R.layout.event_item_new_recharge_blank);
      sKeys.put("layout/event_item_reproduce_0", R.layout.event_item_reproduce);
      sKeys.put("layout/event_item_view_new_recharge_inside_0", R.layout.event_item_view_new_recharge_inside);
      // not in the build yet: sKeys.put("layout/event_reward_7day_list_layout_0", R.layout.event_reward_7day_list_layout);
      // not in the build yet: sKeys.put("layout/halloween_dialog_currency_0", R.layout.halloween_dialog_currency);
      // not in the build yet: sKeys.put("layout/halloween_dialog_reward_0", R.layout.halloween_dialog_reward);
      // not in the build yet: sKeys.put("layout/halloween_dialog_rules_0", R.layout.halloween_dialog_rules);
      sKeys.put("layout/halloween_dialog_tips_0", R.layout.halloween_dialog_tips);
      // not in the build yet: sKeys.put("layout/halloween_fragment_exchange_0", R.layout.halloween_fragment_exchange);
      // not in the build yet: sKeys.put("layout/halloween_fragment_tasks_0", R.layout.halloween_fragment_tasks);
      sKeys.put("layout/halloween_item_reward_0", R.layout.halloween_item_reward);
      // not in the build yet: sKeys.put("layout/halloween_item_task_0", R.layout.halloween_item_task);
      sKeys.put("layout/halloween_fragment_exchange_0", R.layout.halloween_fragment_exchange);
      sKeys.put("layout/halloween_fragment_tasks_0", R.layout.halloween_fragment_tasks);
      // not in the build yet: sKeys.put("layout/halloween_item_reward_0", R.layout.halloween_item_reward);
      sKeys.put("layout/halloween_item_task_0", R.layout.halloween_item_task);
      // not in the build yet: sKeys.put("layout/halloween_reward_list_layout_0", R.layout.halloween_reward_list_layout);
      sKeys.put("layout/new_fragment_limit_0", R.layout.new_fragment_limit);
      sKeys.put("layout/new_fragment_produce_0", R.layout.new_fragment_produce);
      sKeys.put("layout/new_produce_item_view_0", R.layout.new_produce_item_view);
      sKeys.put("layout/new_recharge_list_layout_0", R.layout.new_recharge_list_layout);
      sKeys.put("layout/xmas_card_topup_big_0", R.layout.xmas_card_topup_big);
      sKeys.put("layout/xmas_card_topup_small_0", R.layout.xmas_card_topup_small);
    }
  }
}
