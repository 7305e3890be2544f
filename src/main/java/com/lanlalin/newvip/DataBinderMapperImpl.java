package com.lanlalin.newvip;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// not in the build yet: import com.lanlalin.newvip.databinding.ActivityIncrementDrawBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.ActivityIncrementDrawItemBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.ActivityIncrementDrawItemBigBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.DialogCustomTicketBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.DialogDressdrawActivityDescriptionBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.DialogDressdrawRewardRefreshCountDownBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.DialogIncrementDrawGetRewardBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.DialogIncrementDrawGetRewardBigBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.DialogIncrementDrawRuleBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.DialogIncrementDrawRuleItemBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.DialogIncrementDrawRuleListLayoutBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.DialogIncrementDrawViewDressBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.DialogIncrementItemRewardReceiveBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.DialogNodeRewardListBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewVipDrawItemViewBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewVipDrawNodeItemViewBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewVipDrawShowItemViewBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipActivityVipDressBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipDialogChestPreviewBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipDialogChestPreview2Binding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipDialogChestPreview3Binding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipDialogChestPreview4Binding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipDialogChestPreview5Binding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipDialogChestPreview6Binding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipDialogDrawResultBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipDialogFinalBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipDialogFinal2Binding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipDialogOldPropsConvertBinding;
import com.lanlalin.newvip.databinding.VipUpgradeDialogBinding2;
import com.lanlalin.newvip.databinding.ChestPreviewBinding2;
import com.lanlalin.newvip.databinding.ChestPreviewBindingImpl;
import com.lanlalin.newvip.databinding.ChestPreviewBindingImpl2;
import com.lanlalin.newvip.databinding.ExtraRewardBindingImpl;
import com.lanlalin.newvip.databinding.ChestPreviewDialogBindingImpl;
import com.lanlalin.newvip.databinding.ChestPreviewItemBinding2;
import com.lanlalin.newvip.databinding.ChestPreviewItemBindingImpl;
import com.lanlalin.newvip.databinding.IncrementDrawBinding;
import com.lanlalin.newvip.databinding.IncrementDrawBinding3;
import com.lanlalin.newvip.databinding.IncrementDrawBinding6;
import com.lanlalin.newvip.databinding.DressDrawBinding5;
import com.lanlalin.newvip.databinding.DressDrawItemBinding4;
import com.lanlalin.newvip.databinding.DressDrawNodeBinding;
import com.lanlalin.newvip.databinding.NewvipFragmentDressDrawBindingImpl;
import com.lanlalin.newvip.databinding.DialogDrawResultBinding;
import com.lanlalin.newvip.databinding.DrawFinalItemBinding;
import com.lanlalin.newvip.databinding.DrawFinalViewBinding;
import com.lanlalin.newvip.databinding.DressDrawBinding2;
import com.lanlalin.newvip.databinding.DressDrawBinding4;
import com.lanlalin.newvip.databinding.DressDrawBindingImpl;
import com.lanlalin.newvip.databinding.NodeRewardListDialogBinding;
import com.lanlalin.newvip.databinding.IncrementDrawBindingImpl;
import com.lanlalin.newvip.databinding.IncrementDrawItemBinding;
import com.lanlalin.newvip.databinding.IncrementDrawItemBinding2;
import com.lanlalin.newvip.databinding.IncrementDrawPanelImpl;
import com.lanlalin.newvip.databinding.IncrementDrawRewardBindingImpl;
import com.lanlalin.newvip.databinding.RewardItemBinding;
import com.lanlalin.newvip.databinding.DrawExchangeBinding;
import com.lanlalin.newvip.databinding.DrawExchangeBinding2;
import com.lanlalin.newvip.databinding.DrawExchangeBinding4;
import com.lanlalin.newvip.databinding.DrawExchangeItemBinding;
import com.lanlalin.newvip.databinding.DrawExchangeItemBindingImpl;
import com.lanlalin.newvip.databinding.DrawExchangeNewBinding2;
import com.lanlalin.newvip.databinding.TransferItemBindingImpl;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipDresDrawTitleTabListLayoutBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipDressDrawTitleAreaDefaultBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipDressDrawTitleAreaTabBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipDressDrawTitleTabItemViewBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipExclusiveGiftContentBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipExclusiveGiftFragmentBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipExclusiveGiftListLayoutBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipExclusiveGiftOptionalItemAddViewBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipExclusiveGiftOptionalItemViewBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipExclusiveGiftOptionalRewardDialogBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipExclusiveGiftOptionalRewardItemViewBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipExclusiveGiftTabTextItemBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipFragmentDrawExchangeNewBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipFragmentDressDrawBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipFragmentVipEffectBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipFragmentVipEffectListBinding;
import com.lanlalin.newvip.databinding.WeekFreeTabBinding;
import com.lanlalin.newvip.databinding.VipHomeBindingImpl;
import com.lanlalin.newvip.databinding.ExclusiveGiftBinding;
import com.lanlalin.newvip.databinding.ExclusiveGiftBindingImpl;
import com.lanlalin.newvip.databinding.ExclusiveGiftBindingImpl2;
import com.lanlalin.newvip.databinding.ExclusiveGiftRewardItemBinding;
import com.lanlalin.newvip.databinding.VipEffectTabBinding;
import com.lanlalin.newvip.databinding.VipEffectBinding;
import com.lanlalin.newvip.databinding.VipEffectListBindingImpl;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipItemOldPropsConvertBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipItemViewChestPreviewBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipItemViewCustomTicketBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipItemViewDrawExchange2Binding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipItemViewDrawExchangeNewBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipListLayoutChestPreviewBinding;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipListLayoutCustomTicketBinding;
import com.lanlalin.newvip.databinding.VipCardItemBinding;
import com.lanlalin.newvip.databinding.WeekFreeBindingImpl;
import com.lanlalin.newvip.databinding.PersonalizationBindingImpl;
import com.lanlalin.newvip.databinding.PersonalizationItemBinding;
import com.lanlalin.newvip.databinding.PageLoadingBinding;
import com.lanlalin.newvip.databinding.PersonalityItemBindingImpl;
import com.lanlalin.newvip.databinding.PersonalizationItemBinding2;
import com.lanlalin.newvip.databinding.PersonalizationBindingImpl2;
import com.lanlalin.newvip.databinding.ToolbarBinding2;
// not in the build yet: import com.lanlalin.newvip.databinding.NewvipVipUpgradeItemViewBinding;
import com.lanlalin.newvip.databinding.WeekFreeDressItemBinding;
import com.lanlalin.newvip.databinding.WeekFreeItemBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of com.lanlalin.newvip to their binding classes for androidx data binding.
 * Four pieces must stay in step: the LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP (resource id to
 * internal id), one switch case per internal id in the block methods, and InnerLayoutIdLookup (tag
 * to resource id).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids must stay unique, positive and consecutive from 1 upward. Zero is the "not found"
   * value of INTERNAL_LAYOUT_ID_LOOKUP. The block arithmetic in getDataBinder assumes ids 1–50
   * live in the first switch and 51 onward in the second.
   */
  private static final int LAYOUT_ACTIVITYINCREMENTDRAW = 1;

  private static final int LAYOUT_ACTIVITYINCREMENTDRAWITEM = 2;

  private static final int LAYOUT_ACTIVITYINCREMENTDRAWITEMBIG = 3;

  private static final int LAYOUT_DIALOGCUSTOMTICKET = 4;

  private static final int LAYOUT_DIALOGDRESSDRAWACTIVITYDESCRIPTION = 5;

  private static final int LAYOUT_DIALOGDRESSDRAWREWARDREFRESHCOUNTDOWN = 6;

  private static final int LAYOUT_DIALOGINCREMENTDRAWGETREWARD = 7;

  private static final int LAYOUT_DIALOGINCREMENTDRAWGETREWARDBIG = 8;

  private static final int LAYOUT_DIALOGINCREMENTDRAWRULE = 9;

  private static final int LAYOUT_DIALOGINCREMENTDRAWRULEITEM = 10;

  private static final int LAYOUT_DIALOGINCREMENTDRAWRULELISTLAYOUT = 11;

  private static final int LAYOUT_DIALOGINCREMENTDRAWVIEWDRESS = 12;

  private static final int LAYOUT_DIALOGINCREMENTITEMREWARDRECEIVE = 13;

  private static final int LAYOUT_DIALOGNODEREWARDLIST = 14;

  private static final int LAYOUT_NEWVIPDRAWITEMVIEW = 15;

  private static final int LAYOUT_NEWVIPDRAWNODEITEMVIEW = 16;

  private static final int LAYOUT_NEWVIPDRAWSHOWITEMVIEW = 17;

  private static final int LAYOUT_NEWVIPACTIVITYVIPDRESS = 18;

  private static final int LAYOUT_NEWVIPDIALOGCHESTPREVIEW = 19;

  private static final int LAYOUT_NEWVIPDIALOGCHESTPREVIEW2 = 20;

  private static final int LAYOUT_NEWVIPDIALOGCHESTPREVIEW3 = 21;

  private static final int LAYOUT_NEWVIPDIALOGCHESTPREVIEW4 = 22;

  private static final int LAYOUT_NEWVIPDIALOGCHESTPREVIEW5 = 23;

  private static final int LAYOUT_NEWVIPDIALOGCHESTPREVIEW6 = 24;

  private static final int LAYOUT_NEWVIPDIALOGDRAWRESULT = 25;

  private static final int LAYOUT_NEWVIPDIALOGFINAL = 26;

  private static final int LAYOUT_NEWVIPDIALOGFINAL2 = 27;

  private static final int LAYOUT_NEWVIPDIALOGOLDPROPSCONVERT = 28;

  private static final int LAYOUT_NEWVIPDIALOGVIPUPGRADE = 29;

  private static final int LAYOUT_NEWVIPDRESDRAWTITLETABLISTLAYOUT = 30;

  private static final int LAYOUT_NEWVIPDRESSDRAWTITLEAREADEFAULT = 31;

  private static final int LAYOUT_NEWVIPDRESSDRAWTITLEAREATAB = 32;

  private static final int LAYOUT_NEWVIPDRESSDRAWTITLETABITEMVIEW = 33;

  private static final int LAYOUT_NEWVIPEXCLUSIVEGIFTCONTENT = 34;

  private static final int LAYOUT_NEWVIPEXCLUSIVEGIFTFRAGMENT = 35;

  private static final int LAYOUT_NEWVIPEXCLUSIVEGIFTLISTLAYOUT = 36;

  private static final int LAYOUT_NEWVIPEXCLUSIVEGIFTOPTIONALITEMADDVIEW = 37;

  private static final int LAYOUT_NEWVIPEXCLUSIVEGIFTOPTIONALITEMVIEW = 38;

  private static final int LAYOUT_NEWVIPEXCLUSIVEGIFTOPTIONALREWARDDIALOG = 39;

  private static final int LAYOUT_NEWVIPEXCLUSIVEGIFTOPTIONALREWARDITEMVIEW = 40;

  private static final int LAYOUT_NEWVIPEXCLUSIVEGIFTTABTEXTITEM = 41;

  private static final int LAYOUT_NEWVIPFRAGMENTDRAWEXCHANGE = 42;

  private static final int LAYOUT_NEWVIPFRAGMENTDRAWEXCHANGENEW = 43;

  private static final int LAYOUT_NEWVIPFRAGMENTDRESSDRAW = 44;

  private static final int LAYOUT_NEWVIPFRAGMENTVIPEFFECT = 45;

  private static final int LAYOUT_NEWVIPFRAGMENTVIPEFFECTLIST = 46;

  private static final int LAYOUT_NEWVIPFRAGMENTWEEKFREE = 47;

  private static final int LAYOUT_NEWVIPHOMEACTIVITY = 48;

  private static final int LAYOUT_NEWVIPITEMOLDPROPSCONVERT = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0. The next id, 51, belongs to the
   * second block, so its case has to go in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_NEWVIPITEMVIEWCHESTPREVIEW = 50;

  private static final int LAYOUT_NEWVIPITEMVIEWCUSTOMTICKET = 51;

  private static final int LAYOUT_NEWVIPITEMVIEWDRAWEXCHANGE1 = 52;

  private static final int LAYOUT_NEWVIPITEMVIEWDRAWEXCHANGE2 = 53;

  private static final int LAYOUT_NEWVIPITEMVIEWDRAWEXCHANGENEW = 54;

  private static final int LAYOUT_NEWVIPLISTLAYOUTCHESTPREVIEW = 55;

  private static final int LAYOUT_NEWVIPLISTLAYOUTCUSTOMTICKET = 56;

  private static final int LAYOUT_NEWVIPPAGEDRAWEXCHANGE = 57;

  private static final int LAYOUT_NEWVIPPAGEVIPCARD = 58;

  private static final int LAYOUT_NEWVIPPAGEWEEKLIST = 59;

  private static final int LAYOUT_NEWVIPPERSONAVATARCONTENT = 60;

  private static final int LAYOUT_NEWVIPPERSONAVATARITEMVIEW = 61;

  private static final int LAYOUT_NEWVIPPERSONAVATARLISTLAYOUT = 62;

  private static final int LAYOUT_NEWVIPPERSONBRANDITEMVIEW = 63;

  private static final int LAYOUT_NEWVIPPERSONBUBBLEITEMVIEW = 64;

  private static final int LAYOUT_NEWVIPPERSONFRAGMENT = 65;

  private static final int LAYOUT_NEWVIPTOOLBARLEVELVIEW = 66;

  private static final int LAYOUT_NEWVIPVIPUPGRADEITEMVIEW = 67;

  private static final int LAYOUT_NEWVIPWEEKFREEITEMSINGLE = 68;

  /**
   * 69 is the highest internal id. It falls in the second block, (69 - 1) / 50 = 1, so it is
   * handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_NEWVIPWEEKFREEITEMSUIT = 69;

  /**
   * The capacity of 69 equals the 69 layouts registered in the static block. The table is filled
   * once, when the class loads, and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Maps each Android layout resource id to its internal id. A layout added here also needs its
    // own constant, a case in the switch for its block, and a tag entry in InnerLayoutIdLookup. If
    // a layout is registered here but has no case, getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_increment_draw, LAYOUT_ACTIVITYINCREMENTDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_increment_draw_item, LAYOUT_ACTIVITYINCREMENTDRAWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_increment_draw_item_big, LAYOUT_ACTIVITYINCREMENTDRAWITEMBIG);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_ticket, LAYOUT_DIALOGCUSTOMTICKET);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dressdraw_activity_description, LAYOUT_DIALOGDRESSDRAWACTIVITYDESCRIPTION);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dressdraw_reward_refresh_count_down, LAYOUT_DIALOGDRESSDRAWREWARDREFRESHCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_increment_draw_get_reward, LAYOUT_DIALOGINCREMENTDRAWGETREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_increment_draw_get_reward_big, LAYOUT_DIALOGINCREMENTDRAWGETREWARDBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_increment_draw_rule, LAYOUT_DIALOGINCREMENTDRAWRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_increment_draw_rule_item, LAYOUT_DIALOGINCREMENTDRAWRULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_increment_draw_rule_list_layout, LAYOUT_DIALOGINCREMENTDRAWRULELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_increment_draw_view_dress, LAYOUT_DIALOGINCREMENTDRAWVIEWDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_increment_item_reward_receive, LAYOUT_DIALOGINCREMENTITEMREWARDRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_node_reward_list, LAYOUT_DIALOGNODEREWARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_vip_draw_item_view, LAYOUT_NEWVIPDRAWITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_vip_draw_node_item_view, LAYOUT_NEWVIPDRAWNODEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_vip_draw_show_item_view, LAYOUT_NEWVIPDRAWSHOWITEMVIEW);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_activity_vip_dress, LAYOUT_NEWVIPACTIVITYVIPDRESS);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_node_reward_list, LAYOUT_DIALOGNODEREWARDLIST);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_vip_draw_item_view, LAYOUT_NEWVIPDRAWITEMVIEW);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_vip_draw_node_item_view, LAYOUT_NEWVIPDRAWNODEITEMVIEW);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_vip_draw_show_item_view, LAYOUT_NEWVIPDRAWSHOWITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_activity_vip_dress, LAYOUT_NEWVIPACTIVITYVIPDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_dialog_chest_preview, LAYOUT_NEWVIPDIALOGCHESTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_dialog_chest_preview2, LAYOUT_NEWVIPDIALOGCHESTPREVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_dialog_chest_preview3, LAYOUT_NEWVIPDIALOGCHESTPREVIEW3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_dialog_chest_preview4, LAYOUT_NEWVIPDIALOGCHESTPREVIEW4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_dialog_chest_preview5, LAYOUT_NEWVIPDIALOGCHESTPREVIEW5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_dialog_chest_preview6, LAYOUT_NEWVIPDIALOGCHESTPREVIEW6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_dialog_draw_result, LAYOUT_NEWVIPDIALOGDRAWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_dialog_final, LAYOUT_NEWVIPDIALOGFINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_dialog_final2, LAYOUT_NEWVIPDIALOGFINAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_dialog_old_props_convert, LAYOUT_NEWVIPDIALOGOLDPROPSCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_dialog_vip_upgrade, LAYOUT_NEWVIPDIALOGVIPUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_dres_draw_title_tab_list_layout, LAYOUT_NEWVIPDRESDRAWTITLETABLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_dress_draw_title_area_default, LAYOUT_NEWVIPDRESSDRAWTITLEAREADEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_dress_draw_title_area_tab, LAYOUT_NEWVIPDRESSDRAWTITLEAREATAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_dress_draw_title_tab_item_view, LAYOUT_NEWVIPDRESSDRAWTITLETABITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_exclusive_gift_content, LAYOUT_NEWVIPEXCLUSIVEGIFTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_exclusive_gift_fragment, LAYOUT_NEWVIPEXCLUSIVEGIFTFRAGMENT);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_exclusive_gift_list_layout, LAYOUT_NEWVIPEXCLUSIVEGIFTLISTLAYOUT);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_exclusive_gift_optional_item_add_view, LAYOUT_NEWVIPEXCLUSIVEGIFTOPTIONALITEMADDVIEW);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_exclusive_gift_optional_item_view, LAYOUT_NEWVIPEXCLUSIVEGIFTOPTIONALITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_exclusive_gift_optional_reward_dialog, LAYOUT_NEWVIPEXCLUSIVEGIFTOPTIONALREWARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_exclusive_gift_optional_reward_item_view, LAYOUT_NEWVIPEXCLUSIVEGIFTOPTIONALREWARDITEMVIEW);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_exclusive_gift_tab_text_item, LAYOUT_NEWVIPEXCLUSIVEGIFTTABTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_fragment_draw_exchange, LAYOUT_NEWVIPFRAGMENTDRAWEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_fragment_draw_exchange_new, LAYOUT_NEWVIPFRAGMENTDRAWEXCHANGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_fragment_dress_draw, LAYOUT_NEWVIPFRAGMENTDRESSDRAW);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_fragment_vip_effect, LAYOUT_NEWVIPFRAGMENTVIPEFFECT);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_fragment_vip_effect_list, LAYOUT_NEWVIPFRAGMENTVIPEFFECTLIST);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_fragment_dress_draw, LAYOUT_NEWVIPFRAGMENTDRESSDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_fragment_vip_effect, LAYOUT_NEWVIPFRAGMENTVIPEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_fragment_vip_effect_list, LAYOUT_NEWVIPFRAGMENTVIPEFFECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_fragment_week_free, LAYOUT_NEWVIPFRAGMENTWEEKFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_home_activity, LAYOUT_NEWVIPHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_item_old_props_convert, LAYOUT_NEWVIPITEMOLDPROPSCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_item_view_chest_preview, LAYOUT_NEWVIPITEMVIEWCHESTPREVIEW);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_item_view_custom_ticket, LAYOUT_NEWVIPITEMVIEWCUSTOMTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_item_view_draw_exchange_1, LAYOUT_NEWVIPITEMVIEWDRAWEXCHANGE1);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_item_view_draw_exchange_2, LAYOUT_NEWVIPITEMVIEWDRAWEXCHANGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_item_view_draw_exchange_new, LAYOUT_NEWVIPITEMVIEWDRAWEXCHANGENEW);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_list_layout_chest_preview, LAYOUT_NEWVIPLISTLAYOUTCHESTPREVIEW);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_list_layout_custom_ticket, LAYOUT_NEWVIPLISTLAYOUTCUSTOMTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_page_draw_exchange, LAYOUT_NEWVIPPAGEDRAWEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_page_vip_card, LAYOUT_NEWVIPPAGEVIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_page_week_list, LAYOUT_NEWVIPPAGEWEEKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_person_avatar_content, LAYOUT_NEWVIPPERSONAVATARCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_person_avatar_item_view, LAYOUT_NEWVIPPERSONAVATARITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_person_avatar_list_layout, LAYOUT_NEWVIPPERSONAVATARLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_person_brand_item_view, LAYOUT_NEWVIPPERSONBRANDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_person_bubble_item_view, LAYOUT_NEWVIPPERSONBUBBLEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_person_fragment, LAYOUT_NEWVIPPERSONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_toolbar_level_view, LAYOUT_NEWVIPTOOLBARLEVELVIEW);
    // not in the build yet: INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_vip_upgrade_item_view, LAYOUT_NEWVIPVIPUPGRADEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_week_free_item_single, LAYOUT_NEWVIPWEEKFREEITEMSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newvip_week_free_item_suit, LAYOUT_NEWVIPWEEKFREEITEMSUIT);
  }

  /**
   * Builds the binding for internal ids 1 through 50. The constructor runs only when the root
   * view's tag equals "layout/<name>_0" for the layout the id stands for. Any other tag throws
   * IllegalArgumentException, and the message includes the tag actually received. The caller has
   * already rejected a null tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYINCREMENTDRAW: {
        // The tag is an Object, and String.equals is true only for an equal String. A non-String
        // tag therefore fails this check and lands on the IllegalArgumentException below.
        if ("layout/activity_increment_draw_0".equals(tag)) {
          return new IncrementDrawBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_increment_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCREMENTDRAWITEM: {
        if ("layout/activity_increment_draw_item_0".equals(tag)) {
          return new IncrementDrawBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_increment_draw_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCREMENTDRAWITEMBIG: {
        if ("layout/activity_increment_draw_item_big_0".equals(tag)) {
          return new IncrementDrawItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_increment_draw_item_big is invalid. Received: " + tag);
      }
      // not in the build yet: case  LAYOUT_DIALOGCUSTOMTICKET: {
        // not in the build yet: if ("layout/dialog_custom_ticket_0".equals(tag)) {
          // not in the build yet: return new DialogCustomTicketBinding(component, view);
        // not in the build yet: }
        // not in the build yet: throw new IllegalArgumentException("The tag for dialog_custom_ticket is invalid. Received: " + tag);
      // not in the build yet: }
      // not in the build yet: case  LAYOUT_DIALOGDRESSDRAWACTIVITYDESCRIPTION: {
        // not in the build yet: if ("layout/dialog_dressdraw_activity_description_0".equals(tag)) {
          // not in the build yet: return new DialogDressdrawActivityDescriptionBinding(component, view);
        // not in the build yet: }
        // not in the build yet: throw new IllegalArgumentException("The tag for dialog_dressdraw_activity_description is invalid. Received: " + tag);
      // not in the build yet: }
      // not in the build yet: case  LAYOUT_DIALOGDRESSDRAWREWARDREFRESHCOUNTDOWN: {
        // not in the build yet: if ("layout/dialog_dressdraw_reward_refresh_count_down_0".equals(tag)) {
          // not in the build yet: return new DialogDressdrawRewardRefreshCountDownBinding(component, view);
        // not in the build yet: }
        // not in the build yet: throw new IllegalArgumentException("The tag for dialog_dressdraw_reward_refresh_count_down is invalid. Received: " + tag);
      // not in the build yet: }
      case  LAYOUT_DIALOGINCREMENTDRAWGETREWARD: {
        if ("layout/dialog_increment_draw_get_reward_0".equals(tag)) {
          return new IncrementDrawPanelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_increment_draw_get_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINCREMENTDRAWGETREWARDBIG: {
        if ("layout/dialog_increment_draw_get_reward_big_0".equals(tag)) {
          return new IncrementDrawRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_increment_draw_get_reward_big is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINCREMENTDRAWRULE: {
        if ("layout/dialog_increment_draw_rule_0".equals(tag)) {
          return new IncrementDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_increment_draw_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINCREMENTDRAWRULEITEM: {
        if ("layout/dialog_increment_draw_rule_item_0".equals(tag)) {
          return new IncrementDrawItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_increment_draw_rule_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINCREMENTDRAWRULELISTLAYOUT: {
        if ("layout/dialog_increment_draw_rule_list_layout_0".equals(tag)) {
          return new PageLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_increment_draw_rule_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINCREMENTDRAWVIEWDRESS: {
        if ("layout/dialog_increment_draw_view_dress_0".equals(tag)) {
          return new IncrementDrawBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_increment_draw_view_dress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINCREMENTITEMREWARDRECEIVE: {
        if ("layout/dialog_increment_item_reward_receive_0".equals(tag)) {
          return new RewardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_increment_item_reward_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNODEREWARDLIST: {
        if ("layout/dialog_node_reward_list_0".equals(tag)) {
          return new NodeRewardListDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_node_reward_list is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPDRAWITEMVIEW: {
        if ("layout/new_vip_draw_item_view_0".equals(tag)) {
          return new DressDrawBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for new_vip_draw_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPDRAWNODEITEMVIEW: {
        if ("layout/new_vip_draw_node_item_view_0".equals(tag)) {
          return new DressDrawNodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_vip_draw_node_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPDRAWSHOWITEMVIEW: {
        if ("layout/new_vip_draw_show_item_view_0".equals(tag)) {
          return new DressDrawItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for new_vip_draw_show_item_view is invalid. Received: " + tag);
      }
      // not in the build yet: case  LAYOUT_NEWVIPACTIVITYVIPDRESS: {
        // not in the build yet: if ("layout/newvip_activity_vip_dress_0".equals(tag)) {
          // not in the build yet: return new NewvipActivityVipDressBinding(component, view);
        // not in the build yet: }
        // not in the build yet: throw new IllegalArgumentException("The tag for newvip_activity_vip_dress is invalid. Received: " + tag);
      // not in the build yet: }
      // not in the build yet: case  LAYOUT_DIALOGNODEREWARDLIST: {
        // not in the build yet: if ("layout/dialog_node_reward_list_0".equals(tag)) {
          // not in the build yet: return new DialogNodeRewardListBinding(component, view);
        // not in the build yet: }
        // not in the build yet: throw new IllegalArgumentException("The tag for dialog_node_reward_list is invalid. Received: " + tag);
      // not in the build yet: }
      // not in the build yet: case  LAYOUT_NEWVIPDRAWITEMVIEW: {
        // not in the build yet: if ("layout/new_vip_draw_item_view_0".equals(tag)) {
          // not in the build yet: return new NewVipDrawItemViewBinding(component, view);
        // not in the build yet: }
        // not in the build yet: throw new IllegalArgumentException("The tag for new_vip_draw_item_view is invalid. Received: " + tag);
      // not in the build yet: }
      // not in the build yet: case  LAYOUT_NEWVIPDRAWNODEITEMVIEW: {
        // not in the build yet: if ("layout/new_vip_draw_node_item_view_0".equals(tag)) {
          // not in the build yet: return new NewVipDrawNodeItemViewBinding(component, view);
        // not in the build yet: }
        // not in the build yet: throw new IllegalArgumentException("The tag for new_vip_draw_node_item_view is invalid. Received: " + tag);
      // not in the build yet: }
      // not in the build yet: case  LAYOUT_NEWVIPDRAWSHOWITEMVIEW: {
        // not in the build yet: if ("layout/new_vip_draw_show_item_view_0".equals(tag)) {
          // not in the build yet: return new NewVipDrawShowItemViewBinding(component, view);
        // not in the build yet: }
        // not in the build yet: throw new IllegalArgumentException("The tag for new_vip_draw_show_item_view is invalid. Received: " + tag);
      // not in the build yet: }
      case  LAYOUT_NEWVIPACTIVITYVIPDRESS: {
        if ("layout/newvip_activity_vip_dress_0".equals(tag)) {
          return new VipEffectTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_activity_vip_dress is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPDIALOGCHESTPREVIEW: {
        if ("layout/newvip_dialog_chest_preview_0".equals(tag)) {
          return new ChestPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_dialog_chest_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPDIALOGCHESTPREVIEW2: {
        if ("layout/newvip_dialog_chest_preview2_0".equals(tag)) {
          return new ChestPreviewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_dialog_chest_preview2 is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPDIALOGCHESTPREVIEW3: {
        if ("layout/newvip_dialog_chest_preview3_0".equals(tag)) {
          return new ChestPreviewBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_dialog_chest_preview3 is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPDIALOGCHESTPREVIEW4: {
        if ("layout/newvip_dialog_chest_preview4_0".equals(tag)) {
          return new ChestPreviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_dialog_chest_preview4 is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPDIALOGCHESTPREVIEW5: {
        if ("layout/newvip_dialog_chest_preview5_0".equals(tag)) {
          return new ChestPreviewItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_dialog_chest_preview5 is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPDIALOGCHESTPREVIEW6: {
        if ("layout/newvip_dialog_chest_preview6_0".equals(tag)) {
          return new ChestPreviewDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_dialog_chest_preview6 is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPDIALOGDRAWRESULT: {
        if ("layout/newvip_dialog_draw_result_0".equals(tag)) {
          return new DialogDrawResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_dialog_draw_result is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPDIALOGFINAL: {
        if ("layout/newvip_dialog_final_0".equals(tag)) {
          return new DrawFinalViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_dialog_final is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPDIALOGFINAL2: {
        if ("layout/newvip_dialog_final2_0".equals(tag)) {
          return new DrawFinalItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_dialog_final2 is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPDIALOGOLDPROPSCONVERT: {
        if ("layout/newvip_dialog_old_props_convert_0".equals(tag)) {
          return new DrawExchangeNewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_dialog_old_props_convert is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPDIALOGVIPUPGRADE: {
        if ("layout/newvip_dialog_vip_upgrade_0".equals(tag)) {
          return new VipUpgradeDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_dialog_vip_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPDRESDRAWTITLETABLISTLAYOUT: {
        if ("layout/newvip_dres_draw_title_tab_list_layout_0".equals(tag)) {
          return new PageLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_dres_draw_title_tab_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPDRESSDRAWTITLEAREADEFAULT: {
        if ("layout/newvip_dress_draw_title_area_default_0".equals(tag)) {
          return new DressDrawBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_dress_draw_title_area_default is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPDRESSDRAWTITLEAREATAB: {
        if ("layout/newvip_dress_draw_title_area_tab_0".equals(tag)) {
          return new DressDrawBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_dress_draw_title_area_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPDRESSDRAWTITLETABITEMVIEW: {
        if ("layout/newvip_dress_draw_title_tab_item_view_0".equals(tag)) {
          return new DressDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_dress_draw_title_tab_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPEXCLUSIVEGIFTCONTENT: {
        if ("layout/newvip_exclusive_gift_content_0".equals(tag)) {
          return new ExclusiveGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_exclusive_gift_content is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPEXCLUSIVEGIFTFRAGMENT: {
        if ("layout/newvip_exclusive_gift_fragment_0".equals(tag)) {
          return new ExclusiveGiftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_exclusive_gift_fragment is invalid. Received: " + tag);
      }
      // not in the build yet: case  LAYOUT_NEWVIPEXCLUSIVEGIFTLISTLAYOUT: {
        // not in the build yet: if ("layout/newvip_exclusive_gift_list_layout_0".equals(tag)) {
          // not in the build yet: return new NewvipExclusiveGiftListLayoutBinding(component, view);
        // not in the build yet: }
        // not in the build yet: throw new IllegalArgumentException("The tag for newvip_exclusive_gift_list_layout is invalid. Received: " + tag);
      // not in the build yet: }
      // not in the build yet: case  LAYOUT_NEWVIPEXCLUSIVEGIFTOPTIONALITEMADDVIEW: {
        // not in the build yet: if ("layout/newvip_exclusive_gift_optional_item_add_view_0".equals(tag)) {
          // not in the build yet: return new NewvipExclusiveGiftOptionalItemAddViewBinding(component, view);
        // not in the build yet: }
        // not in the build yet: throw new IllegalArgumentException("The tag for newvip_exclusive_gift_optional_item_add_view is invalid. Received: " + tag);
      // not in the build yet: }
      // not in the build yet: case  LAYOUT_NEWVIPEXCLUSIVEGIFTOPTIONALITEMVIEW: {
        // not in the build yet: if ("layout/newvip_exclusive_gift_optional_item_view_0".equals(tag)) {
          // not in the build yet: return new NewvipExclusiveGiftOptionalItemViewBinding(component, view);
        // not in the build yet: }
        // not in the build yet: throw new IllegalArgumentException("The tag for newvip_exclusive_gift_optional_item_view is invalid. Received: " + tag);
      // not in the build yet: }
      case  LAYOUT_NEWVIPEXCLUSIVEGIFTOPTIONALREWARDDIALOG: {
        if ("layout/newvip_exclusive_gift_optional_reward_dialog_0".equals(tag)) {
          return new ExclusiveGiftBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_exclusive_gift_optional_reward_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPEXCLUSIVEGIFTOPTIONALREWARDITEMVIEW: {
        if ("layout/newvip_exclusive_gift_optional_reward_item_view_0".equals(tag)) {
          return new ExclusiveGiftRewardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_exclusive_gift_optional_reward_item_view is invalid. Received: " + tag);
      }
      // not in the build yet: case  LAYOUT_NEWVIPEXCLUSIVEGIFTTABTEXTITEM: {
        // not in the build yet: if ("layout/newvip_exclusive_gift_tab_text_item_0".equals(tag)) {
          // not in the build yet: return new NewvipExclusiveGiftTabTextItemBinding(component, view);
        // not in the build yet: }
        // not in the build yet: throw new IllegalArgumentException("The tag for newvip_exclusive_gift_tab_text_item is invalid. Received: " + tag);
      // not in the build yet: }
      case  LAYOUT_NEWVIPFRAGMENTDRAWEXCHANGE: {
        if ("layout/newvip_fragment_draw_exchange_0".equals(tag)) {
          return new DrawExchangeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_fragment_draw_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPFRAGMENTDRAWEXCHANGENEW: {
        if ("layout/newvip_fragment_draw_exchange_new_0".equals(tag)) {
          return new DrawExchangeBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_fragment_draw_exchange_new is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPFRAGMENTDRESSDRAW: {
        if ("layout/newvip_fragment_dress_draw_0".equals(tag)) {
          return new NewvipFragmentDressDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_fragment_dress_draw is invalid. Received: " + tag);
      }
      // not in the build yet: case  LAYOUT_NEWVIPFRAGMENTVIPEFFECT: {
        // not in the build yet: if ("layout/newvip_fragment_vip_effect_0".equals(tag)) {
          // not in the build yet: return new NewvipFragmentVipEffectBinding(component, view);
        // not in the build yet: }
        // not in the build yet: throw new IllegalArgumentException("The tag for newvip_fragment_vip_effect is invalid. Received: " + tag);
      // not in the build yet: }
      // not in the build yet: case  LAYOUT_NEWVIPFRAGMENTVIPEFFECTLIST: {
        // not in the build yet: if ("layout/newvip_fragment_vip_effect_list_0".equals(tag)) {
          // not in the build yet: return new NewvipFragmentVipEffectListBinding(component, view);
        // not in the build yet: }
        // not in the build yet: throw new IllegalArgumentException("The tag for newvip_fragment_vip_effect_list is invalid. Received: " + tag);
      // not in the build yet: }
      // not in the build yet: case  LAYOUT_NEWVIPFRAGMENTDRESSDRAW: {
        // not in the build yet: if ("layout/newvip_fragment_dress_draw_0".equals(tag)) {
          // not in the build yet: return new NewvipFragmentDressDrawBinding(component, view);
        // not in the build yet: }
        // not in the build yet: throw new IllegalArgumentException("The tag for newvip_fragment_dress_draw is invalid. Received: " + tag);
      // not in the build yet: }
      case  LAYOUT_NEWVIPFRAGMENTVIPEFFECT: {
        if ("layout/newvip_fragment_vip_effect_0".equals(tag)) {
          return new VipEffectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_fragment_vip_effect is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPFRAGMENTVIPEFFECTLIST: {
        if ("layout/newvip_fragment_vip_effect_list_0".equals(tag)) {
          return new VipEffectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_fragment_vip_effect_list is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPFRAGMENTWEEKFREE: {
        if ("layout/newvip_fragment_week_free_0".equals(tag)) {
          return new WeekFreeTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_fragment_week_free is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPHOMEACTIVITY: {
        if ("layout/newvip_home_activity_0".equals(tag)) {
          return new VipHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_home_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPITEMOLDPROPSCONVERT: {
        if ("layout/newvip_item_old_props_convert_0".equals(tag)) {
          return new TransferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_item_old_props_convert is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPITEMVIEWCHESTPREVIEW: {
        if ("layout/newvip_item_view_chest_preview_0".equals(tag)) {
          return new ExtraRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_item_view_chest_preview is invalid. Received: " + tag);
      }
    }
    // This return is reached only for an id between 1 and 50 that has no case above. With the
    // current table, every id in that range has one.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 through 100, of which only 51–69 are in use. The same
   * tag rule as the first block applies.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // not in the build yet: case  LAYOUT_NEWVIPITEMVIEWCUSTOMTICKET: {
        // not in the build yet: if ("layout/newvip_item_view_custom_ticket_0".equals(tag)) {
          // not in the build yet: return new NewvipItemViewCustomTicketBinding(component, view);
        // not in the build yet: }
        // not in the build yet: throw new IllegalArgumentException("The tag for newvip_item_view_custom_ticket is invalid. Received: " + tag);
      // not in the build yet: }
      case  LAYOUT_NEWVIPITEMVIEWDRAWEXCHANGE1: {
        // The "_1" is part of the layout name newvip_item_view_draw_exchange_1. The trailing "_0"
        // is the tag suffix, so the expected tag ends in "_1_0".
        if ("layout/newvip_item_view_draw_exchange_1_0".equals(tag)) {
          return new DrawExchangeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_item_view_draw_exchange_1 is invalid. Received: " + tag);
      }
      // not in the build yet: case  LAYOUT_NEWVIPITEMVIEWDRAWEXCHANGE2: {
        // not in the build yet: if ("layout/newvip_item_view_draw_exchange_2_0".equals(tag)) {
          // not in the build yet: return new NewvipItemViewDrawExchange2Binding(component, view);
        // not in the build yet: }
        // not in the build yet: throw new IllegalArgumentException("The tag for newvip_item_view_draw_exchange_2 is invalid. Received: " + tag);
      // not in the build yet: }
      case  LAYOUT_NEWVIPITEMVIEWDRAWEXCHANGENEW: {
        if ("layout/newvip_item_view_draw_exchange_new_0".equals(tag)) {
          return new DrawExchangeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_item_view_draw_exchange_new is invalid. Received: " + tag);
      }
      // not in the build yet: case  LAYOUT_NEWVIPLISTLAYOUTCHESTPREVIEW: {
        // not in the build yet: if ("layout/newvip_list_layout_chest_preview_0".equals(tag)) {
          // not in the build yet: return new NewvipListLayoutChestPreviewBinding(component, view);
        // not in the build yet: }
        // not in the build yet: throw new IllegalArgumentException("The tag for newvip_list_layout_chest_preview is invalid. Received: " + tag);
      // not in the build yet: }
      // not in the build yet: case  LAYOUT_NEWVIPLISTLAYOUTCUSTOMTICKET: {
        // not in the build yet: if ("layout/newvip_list_layout_custom_ticket_0".equals(tag)) {
          // not in the build yet: return new NewvipListLayoutCustomTicketBinding(component, view);
        // not in the build yet: }
        // not in the build yet: throw new IllegalArgumentException("The tag for newvip_list_layout_custom_ticket is invalid. Received: " + tag);
      // not in the build yet: }
      case  LAYOUT_NEWVIPPAGEDRAWEXCHANGE: {
        if ("layout/newvip_page_draw_exchange_0".equals(tag)) {
          return new DrawExchangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_page_draw_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPPAGEVIPCARD: {
        if ("layout/newvip_page_vip_card_0".equals(tag)) {
          return new VipCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_page_vip_card is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPPAGEWEEKLIST: {
        if ("layout/newvip_page_week_list_0".equals(tag)) {
          return new WeekFreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_page_week_list is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPPERSONAVATARCONTENT: {
        if ("layout/newvip_person_avatar_content_0".equals(tag)) {
          return new PersonalizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_person_avatar_content is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPPERSONAVATARITEMVIEW: {
        if ("layout/newvip_person_avatar_item_view_0".equals(tag)) {
          return new PersonalizationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_person_avatar_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPPERSONAVATARLISTLAYOUT: {
        if ("layout/newvip_person_avatar_list_layout_0".equals(tag)) {
          return new PageLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_person_avatar_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPPERSONBRANDITEMVIEW: {
        if ("layout/newvip_person_brand_item_view_0".equals(tag)) {
          return new PersonalityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_person_brand_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPPERSONBUBBLEITEMVIEW: {
        if ("layout/newvip_person_bubble_item_view_0".equals(tag)) {
          return new PersonalizationItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_person_bubble_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPPERSONFRAGMENT: {
        if ("layout/newvip_person_fragment_0".equals(tag)) {
          return new PersonalizationBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_person_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPTOOLBARLEVELVIEW: {
        if ("layout/newvip_toolbar_level_view_0".equals(tag)) {
          return new ToolbarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_toolbar_level_view is invalid. Received: " + tag);
      }
      // not in the build yet: case  LAYOUT_NEWVIPVIPUPGRADEITEMVIEW: {
        // not in the build yet: if ("layout/newvip_vip_upgrade_item_view_0".equals(tag)) {
          // not in the build yet: return new NewvipVipUpgradeItemViewBinding(component, view);
        // not in the build yet: }
        // not in the build yet: throw new IllegalArgumentException("The tag for newvip_vip_upgrade_item_view is invalid. Received: " + tag);
      // not in the build yet: }
      case  LAYOUT_NEWVIPWEEKFREEITEMSINGLE: {
        if ("layout/newvip_week_free_item_single_0".equals(tag)) {
          return new WeekFreeDressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_week_free_item_single is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWVIPWEEKFREEITEMSUIT: {
        if ("layout/newvip_week_free_item_suit_0".equals(tag)) {
          return new WeekFreeItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for newvip_week_free_item_suit is invalid. Received: " + tag);
      }
    }
    // This return is reached for ids 70 to 100, which have no layout assigned.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, and internal ids start at 1. So 0
    // always means the layout does not belong to this mapper. In that case the method returns null
    // instead of throwing, and the view is never read.
    if(internalId > 0) {
      // view is read only after the layout is known. A null view paired with an unknown layoutId
      // returns null instead of throwing NullPointerException.
      Object tag = view.getTag();
      if(tag == null) {
        // A missing tag uses RuntimeException here, while a wrong tag uses
        // IllegalArgumentException in the block methods. This keeps the two failures
        // distinguishable.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50, with one method per block. Ids 1–50 go to
      // internalGetViewDataBinding0 and ids 51–100 go to internalGetViewDataBinding1. For example,
      // id 50 gives 49/50 = 0, id 51 gives 50/50 = 1, and the highest current id, 69, gives 68/50
      // = 1. An id of 101 or more would compute 2, match no case, and fall through to the null
      // return. A new block therefore needs both a new method and a new case here.
      switch((internalId - 1) / 50) {
        case 0:  {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1:  {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Keys are the full tags, including the "layout/" prefix and "_0" suffix. A bare layout name
    // such as "newvip_home_activity" finds nothing and yields 0.
    Integer m = InnerLayoutIdLookup.sKeys.get(tag);
    if (m == null) {
      return 0;
    }
    // m cannot be null at this point, so unboxing it to int cannot throw.
    return m;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only view[0] is inspected; the tags of the remaining views are never read.
      Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 equals the number of mappers added below. Each entry is the
    // DataBinderMapperImpl of another package. Layouts from those packages are absent from
    // INTERNAL_LAYOUT_ID_LOOKUP, so this mapper returns null for them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.spannable.DataBinderMapperImpl());
    // not in the build yet: result.add(new com.lanlalin.businessevent.DataBinderMapperImpl());
    result.add(new com.lanlalin.center.DataBinderMapperImpl());
    result.add(new com.lanlalin.common.DataBinderMapperImpl());
    result.add(new com.lanlalin.file.DataBinderMapperImpl());
    result.add(new com.lanlalin.greendao.DataBinderMapperImpl());
    // not in the build yet: result.add(new com.lanlalin.libres.DataBinderMapperImpl());
    result.add(new com.lanlalin.messager.DataBinderMapperImpl());
    result.add(new com.lanlalin.repository.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new zlc.season.rxdownload4.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the binding-variable names keyed by id. As a nested static class, it is initialized only
   * on first access. The table is therefore built the first time convertBrIdToString runs, not
   * when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 143 equals the entries 0 through 142 below, so the array never grows while
     * the table is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(143);

    static {
      // Id 0 maps to "_all", a name that differs from every variable name in the table.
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
   * This table is initialized lazily, like InnerBrLookup, and is built on the first getLayoutId
   * call. Its keys must match the tag strings compared in the two block methods character for
   * character. Otherwise getLayoutId would resolve a tag that getDataBinder then rejects, or the
   * reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 69 equals the number of tags below, one per internal id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      sKeys.put("layout/activity_increment_draw_0", R.layout.activity_increment_draw);
      sKeys.put("layout/activity_increment_draw_item_0", R.layout.activity_increment_draw_item);
      sKeys.put("layout/activity_increment_draw_item_big_0", R.layout.activity_increment_draw_item_big);
      // not in the build yet: sKeys.put("layout/dialog_custom_ticket_0", R.layout.dialog_custom_ticket);
      // not in the build yet: sKeys.put("layout/dialog_dressdraw_activity_description_0", R.layout.dialog_dressdraw_activity_description);
      // not in the build yet: sKeys.put("layout/dialog_dressdraw_reward_refresh_count_down_0", R.layout.dialog_dressdraw_reward_refresh_count_down);
      sKeys.put("layout/dialog_increment_draw_get_reward_0", R.layout.dialog_increment_draw_get_reward);
      sKeys.put("layout/dialog_increment_draw_get_reward_big_0", R.layout.dialog_increment_draw_get_reward_big);
      sKeys.put("layout/dialog_increment_draw_rule_0", R.layout.dialog_increment_draw_rule);
      sKeys.put("layout/dialog_increment_draw_rule_item_0", R.layout.dialog_increment_draw_rule_item);
      sKeys.put("layout/dialog_increment_draw_rule_list_layout_0", R.layout.dialog_increment_draw_rule_list_layout);
      sKeys.put("layout/dialog_increment_draw_view_dress_0", R.layout.dialog_increment_draw_view_dress);
      sKeys.put("layout/dialog_increment_item_reward_receive_0", R.layout.dialog_increment_item_reward_receive);
      sKeys.put("layout/dialog_node_reward_list_0", R.layout.dialog_node_reward_list);
      sKeys.put("layout/new_vip_draw_item_view_0", R.layout.new_vip_draw_item_view);
      sKeys.put("layout/new_vip_draw_node_item_view_0", R.layout.new_vip_draw_node_item_view);
      sKeys.put("layout/new_vip_draw_show_item_view_0", R.layout.new_vip_draw_show_item_view);
      // not in the build yet: sKeys.put("layout/newvip_activity_vip_dress_0", R.layout.newvip_activity_vip_dress);
      // not in the build yet: sKeys.put("layout/dialog_node_reward_list_0", R.layout.dialog_node_reward_list);
      // not in the build yet: sKeys.put("layout/new_vip_draw_item_view_0", R.layout.new_vip_draw_item_view);
      // not in the build yet: sKeys.put("layout/new_vip_draw_node_item_view_0", R.layout.new_vip_draw_node_item_view);
      // not in the build yet: sKeys.put("layout/new_vip_draw_show_item_view_0", R.layout.new_vip_draw_show_item_view);
      sKeys.put("layout/newvip_activity_vip_dress_0", R.layout.newvip_activity_vip_dress);
      sKeys.put("layout/newvip_dialog_chest_preview_0", R.layout.newvip_dialog_chest_preview);
      sKeys.put("layout/newvip_dialog_chest_preview2_0", R.layout.newvip_dialog_chest_preview2);
      sKeys.put("layout/newvip_dialog_chest_preview3_0", R.layout.newvip_dialog_chest_preview3);
      sKeys.put("layout/newvip_dialog_chest_preview4_0", R.layout.newvip_dialog_chest_preview4);
      sKeys.put("layout/newvip_dialog_chest_preview5_0", R.layout.newvip_dialog_chest_preview5);
      sKeys.put("layout/newvip_dialog_chest_preview6_0", R.layout.newvip_dialog_chest_preview6);
      sKeys.put("layout/newvip_dialog_draw_result_0", R.layout.newvip_dialog_draw_result);
      sKeys.put("layout/newvip_dialog_final_0", R.layout.newvip_dialog_final);
      sKeys.put("layout/newvip_dialog_final2_0", R.layout.newvip_dialog_final2);
      sKeys.put("layout/newvip_dialog_old_props_convert_0", R.layout.newvip_dialog_old_props_convert);
      sKeys.put("layout/newvip_dialog_vip_upgrade_0", R.layout.newvip_dialog_vip_upgrade);
      sKeys.put("layout/newvip_dres_draw_title_tab_list_layout_0", R.layout.newvip_dres_draw_title_tab_list_layout);
      sKeys.put("layout/newvip_dress_draw_title_area_default_0", R.layout.newvip_dress_draw_title_area_default);
      sKeys.put("layout/newvip_dress_draw_title_area_tab_0", R.layout.newvip_dress_draw_title_area_tab);
      sKeys.put("layout/newvip_dress_draw_title_tab_item_view_0", R.layout.newvip_dress_draw_title_tab_item_view);
      sKeys.put("layout/newvip_exclusive_gift_content_0", R.layout.newvip_exclusive_gift_content);
      sKeys.put("layout/newvip_exclusive_gift_fragment_0", R.layout.newvip_exclusive_gift_fragment);
      // not in the build yet: sKeys.put("layout/newvip_exclusive_gift_list_layout_0", R.layout.newvip_exclusive_gift_list_layout);
      // not in the build yet: sKeys.put("layout/newvip_exclusive_gift_optional_item_add_view_0", R.layout.newvip_exclusive_gift_optional_item_add_view);
      // not in the build yet: sKeys.put("layout/newvip_exclusive_gift_optional_item_view_0", R.layout.newvip_exclusive_gift_optional_item_view);
      sKeys.put("layout/newvip_exclusive_gift_optional_reward_dialog_0", R.layout.newvip_exclusive_gift_optional_reward_dialog);
      sKeys.put("layout/newvip_exclusive_gift_optional_reward_item_view_0", R.layout.newvip_exclusive_gift_optional_reward_item_view);
      // not in the build yet: sKeys.put("layout/newvip_exclusive_gift_tab_text_item_0", R.layout.newvip_exclusive_gift_tab_text_item);
      sKeys.put("layout/newvip_fragment_draw_exchange_0", R.layout.newvip_fragment_draw_exchange);
      sKeys.put("layout/newvip_fragment_draw_exchange_new_0", R.layout.newvip_fragment_draw_exchange_new);
      sKeys.put("layout/newvip_fragment_dress_draw_0", R.layout.newvip_fragment_dress_draw);
      // not in the build yet: sKeys.put("layout/newvip_fragment_vip_effect_0", R.layout.newvip_fragment_vip_effect);
      // not in the build yet: sKeys.put("layout/newvip_fragment_vip_effect_list_0", R.layout.newvip_fragment_vip_effect_list);
      // not in the build yet: sKeys.put("layout/newvip_fragment_dress_draw_0", R.layout.newvip_fragment_dress_draw);
      sKeys.put("layout/newvip_fragment_vip_effect_0", R.layout.newvip_fragment_vip_effect);
      sKeys.put("layout/newvip_fragment_vip_effect_list_0", R.layout.newvip_fragment_vip_effect_list);
      sKeys.put("layout/newvip_fragment_week_free_0", R.layout.newvip_fragment_week_free);
      sKeys.put("layout/newvip_home_activity_0", R.layout.newvip_home_activity);
      sKeys.put("layout/newvip_item_old_props_convert_0", R.layout.newvip_item_old_props_convert);
      sKeys.put("layout/newvip_item_view_chest_preview_0", R.layout.newvip_item_view_chest_preview);
      // not in the build yet: sKeys.put("layout/newvip_item_view_custom_ticket_0", R.layout.newvip_item_view_custom_ticket);
      sKeys.put("layout/newvip_item_view_draw_exchange_1_0", R.layout.newvip_item_view_draw_exchange_1);
      // not in the build yet: sKeys.put("layout/newvip_item_view_draw_exchange_2_0", R.layout.newvip_item_view_draw_exchange_2);
      sKeys.put("layout/newvip_item_view_draw_exchange_new_0", R.layout.newvip_item_view_draw_exchange_new);
      // not in the build yet: sKeys.put("layout/newvip_list_layout_chest_preview_0", R.layout.newvip_list_layout_chest_preview);
      // not in the build yet: sKeys.put("layout/newvip_list_layout_custom_ticket_0", R.layout.newvip_list_layout_custom_ticket);
      sKeys.put("layout/newvip_page_draw_exchange_0", R.layout.newvip_page_draw_exchange);
      sKeys.put("layout/newvip_page_vip_card_0", R.layout.newvip_page_vip_card);
      sKeys.put("layout/newvip_page_week_list_0", R.layout.newvip_page_week_list);
      sKeys.put("layout/newvip_person_avatar_content_0", R.layout.newvip_person_avatar_content);
      sKeys.put("layout/newvip_person_avatar_item_view_0", R.layout.newvip_person_avatar_item_view);
      sKeys.put("layout/newvip_person_avatar_list_layout_0", R.layout.newvip_person_avatar_list_layout);
      sKeys.put("layout/newvip_person_brand_item_view_0", R.layout.newvip_person_brand_item_view);
      sKeys.put("layout/newvip_person_bubble_item_view_0", R.layout.newvip_person_bubble_item_view);
      sKeys.put("layout/newvip_person_fragment_0", R.layout.newvip_person_fragment);
      sKeys.put("layout/newvip_toolbar_level_view_0", R.layout.newvip_toolbar_level_view);
      // not in the build yet: sKeys.put("layout/newvip_vip_upgrade_item_view_0", R.layout.newvip_vip_upgrade_item_view);
      sKeys.put("layout/newvip_week_free_item_single_0", R.layout.newvip_week_free_item_single);
      sKeys.put("layout/newvip_week_free_item_suit_0", R.layout.newvip_week_free_item_suit);
    }
  }
}
