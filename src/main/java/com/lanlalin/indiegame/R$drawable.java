/*
 * Holds one public static final int constant per drawable name, and nothing else. There are 613
 * constants, from 2131230727 to 2131231339. They appear in rising order of name, and each value is
 * one more than the one before it, so no two names share a value. The class has no instance state
 * and no methods beyond a no-argument constructor. Callers read the constants directly and need no
 * setup or call order.
 */
package com.lanlalin.indiegame;

/**
 * Being final, the class cannot be subclassed. Every member is static, so callers use the class
 * name and never need an instance.
 */
public final class R$drawable
{
    /**
     * A static final int set from a literal is a compile-time constant, so javac copies its value
     * into every class that reads it. If a value here changes, classes already compiled against
     * the old one keep the old number until they are recompiled too. This first field holds the
     * lowest value, 2131230727. Any field's value equals 2131230727 plus the number of fields
     * above it; for example, the fifth field below holds 2131230731.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    /**
     * This field and the next differ only in their trailing digits, 000 and 015, and their values
     * sit side by side, 2131230731 and 2131230732. Names that share a prefix get neighbouring
     * values here because the fields are ordered by name.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;
    public static final int abc_btn_colored_material = 2131230733;
    public static final int abc_btn_default_mtrl_shape = 2131230734;
    public static final int abc_btn_radio_material = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230736;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230738;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230739;
    public static final int abc_cab_background_internal_bg = 2131230740;
    public static final int abc_cab_background_top_material = 2131230741;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230742;
    public static final int abc_control_background_material = 2131230743;
    public static final int abc_dialog_material_background = 2131230744;
    public static final int abc_edit_text_material = 2131230745;
    public static final int abc_ic_ab_back_material = 2131230746;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230747;
    public static final int abc_ic_clear_material = 2131230748;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230749;
    public static final int abc_ic_go_search_api_material = 2131230750;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230751;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230752;
    public static final int abc_ic_menu_overflow_material = 2131230753;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230754;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230755;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230756;
    public static final int abc_ic_search_api_material = 2131230757;
    public static final int abc_ic_star_black_16dp = 2131230758;
    public static final int abc_ic_star_black_36dp = 2131230759;
    public static final int abc_ic_star_black_48dp = 2131230760;
    public static final int abc_ic_star_half_black_16dp = 2131230761;
    public static final int abc_ic_star_half_black_36dp = 2131230762;
    public static final int abc_ic_star_half_black_48dp = 2131230763;
    public static final int abc_ic_voice_search_api_material = 2131230764;
    public static final int abc_item_background_holo_dark = 2131230765;
    public static final int abc_item_background_holo_light = 2131230766;
    public static final int abc_list_divider_mtrl_alpha = 2131230767;
    public static final int abc_list_focused_holo = 2131230768;
    public static final int abc_list_longpressed_holo = 2131230769;
    public static final int abc_list_pressed_holo_dark = 2131230770;
    public static final int abc_list_pressed_holo_light = 2131230771;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
    public static final int abc_list_selector_background_transition_holo_light = 2131230773;
    public static final int abc_list_selector_disabled_holo_dark = 2131230774;
    public static final int abc_list_selector_disabled_holo_light = 2131230775;
    public static final int abc_list_selector_holo_dark = 2131230776;
    public static final int abc_list_selector_holo_light = 2131230777;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
    public static final int abc_popup_background_mtrl_mult = 2131230779;
    public static final int abc_ratingbar_indicator_material = 2131230780;
    public static final int abc_ratingbar_material = 2131230781;
    public static final int abc_ratingbar_small_material = 2131230782;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
    public static final int abc_seekbar_thumb_material = 2131230788;
    public static final int abc_seekbar_tick_mark_material = 2131230789;
    public static final int abc_seekbar_track_material = 2131230790;
    public static final int abc_spinner_mtrl_am_alpha = 2131230791;
    public static final int abc_spinner_textfield_background_material = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    /**
     * This is the last of the 83 fields whose names begin with abc_. Their values run from
     * 2131230727 to 2131230809, a span of 82 plus the first.
     */
    public static final int abc_vector_test = 2131230809;
    /**
     * The next group of names starts here with 2131230810, which is 83 above the first field's
     * value, matching the 83 fields before it.
     */
    public static final int anim_dress_loading = 2131230810;
    public static final int anim_loading = 2131230811;
    public static final int anim_page_loading = 2131230812;
    public static final int avd_hide_password = 2131230813;
    public static final int avd_show_password = 2131230814;
    /**
     * The bg_ names begin at 2131230815, an offset of 88 from the first value, and run to
     * 2131230980 at black_background further down.
     */
    public static final int bg_ad_more_game_introduce = 2131230815;
    public static final int bg_ad_remain_game_tip = 2131230816;
    public static final int bg_ads_turntable_bottom = 2131230817;
    public static final int bg_back = 2131230818;
    public static final int bg_bind_email_shape = 2131230819;
    public static final int bg_bind_mail = 2131230820;
    public static final int bg_bind_third_part_btn_nor = 2131230821;
    public static final int bg_bind_third_part_btn_pre = 2131230822;
    public static final int bg_bind_third_part_btn_selector = 2131230823;
    public static final int bg_bottom_item_shape = 2131230824;
    public static final int bg_chat_invite_team_bottom = 2131230825;
    public static final int bg_chest_banner_border = 2131230826;
    public static final int bg_chest_banner_gray_circle_shape = 2131230827;
    public static final int bg_chest_banner_indicator = 2131230828;
    public static final int bg_chest_banner_white_circle_shape = 2131230829;
    public static final int bg_chest_bottom = 2131230830;
    public static final int bg_chest_box = 2131230831;
    public static final int bg_chest_close_selector = 2131230832;
    public static final int bg_chest_diamond_btn_nor = 2131230833;
    public static final int bg_chest_diamond_btn_pre = 2131230834;
    public static final int bg_chest_down_time = 2131230835;
    public static final int bg_chest_gold_btn_nor = 2131230836;
    public static final int bg_chest_gold_btn_pre = 2131230837;
    public static final int bg_chest_help_selector = 2131230838;
    public static final int bg_chest_progress_current = 2131230839;
    public static final int bg_chest_progress_total = 2131230840;
    public static final int bg_chest_refresh_percent = 2131230841;
    public static final int bg_chest_refresh_progress = 2131230842;
    public static final int bg_chest_refresh_total = 2131230843;
    public static final int bg_chest_residue_degree_introduction_shape = 2131230844;
    public static final int bg_chest_reward_introduction_shape = 2131230845;
    public static final int bg_chest_reward_nor = 2131230846;
    public static final int bg_chest_rule_top = 2131230847;
    public static final int bg_chest_rule_white_shape = 2131230848;
    public static final int bg_chest_time = 2131230849;
    public static final int bg_chest_top = 2131230850;
    public static final int bg_christmas_buy_nor = 2131230851;
    public static final int bg_christmas_buy_pre = 2131230852;
    public static final int bg_christmas_buy_selector = 2131230853;
    public static final int bg_christmas_cancel_nor = 2131230854;
    public static final int bg_christmas_cancel_pre = 2131230855;
    public static final int bg_christmas_confirm_nor = 2131230856;
    public static final int bg_christmas_confirm_pre = 2131230857;
    public static final int bg_christmas_dialog_shape = 2131230858;
    public static final int bg_christmas_discount = 2131230859;
    public static final int bg_christmas_fast_upgrade_nor = 2131230860;
    public static final int bg_christmas_fast_upgrade_pre = 2131230861;
    public static final int bg_christmas_fast_upgrade_selector = 2131230862;
    public static final int bg_christmas_item_number_lock_text_shape = 2131230863;
    public static final int bg_christmas_item_reward_stroke = 2131230864;
    public static final int bg_christmas_main_pay_shape = 2131230865;
    public static final int bg_christmas_pay_bottom = 2131230866;
    public static final int bg_christmas_refresh_percent = 2131230867;
    public static final int bg_christmas_refresh_progress = 2131230868;
    public static final int bg_christmas_refresh_progress_total = 2131230869;
    /**
     * The double underscore in this name sorts before the single-underscore names that follow,
     * because the underscore character ranks below lowercase letters. That is why this field comes
     * before the _percent field, even though it looks out of step when read by eye.
     */
    public static final int bg_christmas_result__progress_current = 2131230870;
    public static final int bg_christmas_result_percent = 2131230871;
    public static final int bg_christmas_result_progress_total = 2131230872;
    public static final int bg_christmas_reward_left = 2131230873;
    public static final int bg_christmas_right_border = 2131230874;
    public static final int bg_christmas_time = 2131230875;
    public static final int bg_christmas_transform_reward_shape = 2131230876;
    public static final int bg_christmas_two_btn_text = 2131230877;
    public static final int bg_christmas_upgrade_level = 2131230878;
    public static final int bg_dialog_button_cancel_nor = 2131230879;
    public static final int bg_dialog_button_cancel_pre = 2131230880;
    public static final int bg_dialog_button_sure_enable = 2131230881;
    public static final int bg_dialog_button_sure_nor = 2131230882;
    public static final int bg_dialog_button_sure_pre = 2131230883;
    public static final int bg_dialog_two_button = 2131230884;
    public static final int bg_dialog_two_button_cancel_selector = 2131230885;
    public static final int bg_dialog_two_button_shape = 2131230886;
    public static final int bg_dialog_two_button_sure_selector = 2131230887;
    public static final int bg_dress_goods_nor = 2131230888;
    public static final int bg_dress_goods_pre = 2131230889;
    public static final int bg_dress_goods_selector = 2131230890;
    public static final int bg_dress_left_border = 2131230891;
    public static final int bg_enter_game_loading = 2131230892;
    public static final int bg_enter_sky_royale_selector = 2131230893;
    public static final int bg_enter_sky_war_selector = 2131230894;
    public static final int bg_failed_dialog = 2131230895;
    public static final int bg_first_top_up_introduce_shape = 2131230896;
    public static final int bg_friend_apply_shape = 2131230897;
    public static final int bg_friend_new_accept = 2131230898;
    public static final int bg_friend_new_accepted = 2131230899;
    public static final int bg_friend_new_refuse = 2131230900;
    public static final int bg_friend_new_refused = 2131230901;
    public static final int bg_friend_recommend_item = 2131230902;
    public static final int bg_friend_recommend_text = 2131230903;
    public static final int bg_friend_tab = 2131230904;
    public static final int bg_game_detail_introduce_shape = 2131230905;
    public static final int bg_game_introduce_scroll_shape = 2131230906;
    public static final int bg_game_recharge_bottom = 2131230907;
    public static final int bg_game_recharge_buy = 2131230908;
    public static final int bg_game_recharge_buy_nor = 2131230909;
    public static final int bg_game_recharge_buy_pre = 2131230910;
    public static final int bg_game_recharge_depreciate = 2131230911;
    public static final int bg_game_recharge_item_bottom = 2131230912;
    public static final int bg_game_recharge_title = 2131230913;
    public static final int bg_game_video_close = 2131230914;
    public static final int bg_inbox = 2131230915;
    public static final int bg_integral_dialog = 2131230916;
    public static final int bg_integral_dialog_shape = 2131230917;
    public static final int bg_item_inbox_detail_attachment_black = 2131230918;
    public static final int bg_item_little_funding = 2131230919;
    public static final int bg_item_more_game_mode = 2131230920;
    public static final int bg_login_mail_shape = 2131230921;
    public static final int bg_login_register_shape = 2131230922;
    public static final int bg_login_tip_shape = 2131230923;
    public static final int bg_main_bottom = 2131230924;
    public static final int bg_main_enter_game = 2131230925;
    public static final int bg_main_friend_new = 2131230926;
    public static final int bg_main_head_left = 2131230927;
    public static final int bg_main_head_left_nor = 2131230928;
    public static final int bg_main_head_left_pre = 2131230929;
    public static final int bg_main_head_right = 2131230930;
    public static final int bg_more_game_border_shape = 2131230931;
    public static final int bg_more_game_dialog_select = 2131230932;
    public static final int bg_more_game_tab = 2131230933;
    public static final int bg_new_friend_recommend = 2131230934;
    public static final int bg_party_invite_friend_head_shape = 2131230935;
    public static final int bg_people_count_shape = 2131230936;
    public static final int bg_praise_while_shape = 2131230937;
    public static final int bg_receive_carry_out = 2131230938;
    public static final int bg_receive_carry_out_nor = 2131230939;
    public static final int bg_recharge_buy_bottom = 2131230940;
    public static final int bg_recharge_buy_google = 2131230941;
    public static final int bg_recharge_buy_google_nor = 2131230942;
    public static final int bg_recharge_buy_google_pre = 2131230943;
    public static final int bg_recharge_buy_top = 2131230944;
    public static final int bg_refresh_percent = 2131230945;
    public static final int bg_refresh_progress = 2131230946;
    public static final int bg_refresh_total = 2131230947;
    public static final int bg_register_editext_shape = 2131230948;
    public static final int bg_register_id_shape = 2131230949;
    public static final int bg_register_item_shape = 2131230950;
    public static final int bg_register_password_shape = 2131230951;
    public static final int bg_register_sex_pre = 2131230952;
    public static final int bg_register_tip_shape = 2131230953;
    public static final int bg_remain_time_enable = 2131230954;
    public static final int bg_remain_time_nor = 2131230955;
    public static final int bg_remain_time_selector = 2131230956;
    public static final int bg_screen_shot_words = 2131230957;
    public static final int bg_send_the_verification_code = 2131230958;
    public static final int bg_send_the_verification_code_selector = 2131230959;
    public static final int bg_send_the_verification_code_shap = 2131230960;
    public static final int bg_setting_item_nor = 2131230961;
    public static final int bg_setting_item_pre = 2131230962;
    public static final int bg_setting_item_selector = 2131230963;
    public static final int bg_share_bottom = 2131230964;
    public static final int bg_shop_bubble = 2131230965;
    public static final int bg_shop_detail_clothing_shape = 2131230966;
    public static final int bg_shop_goods_nor = 2131230967;
    public static final int bg_shop_goods_pre = 2131230968;
    public static final int bg_shop_goods_selector = 2131230969;
    public static final int bg_shop_money_shape = 2131230970;
    public static final int bg_start_game_agree_selector = 2131230971;
    public static final int bg_template_page = 2131230972;
    public static final int bg_tip_cancel = 2131230973;
    public static final int bg_tip_cancel_nor = 2131230974;
    public static final int bg_tip_cancel_pre = 2131230975;
    public static final int bg_tip_confirm = 2131230976;
    public static final int bg_tip_confirm_nor = 2131230977;
    public static final int bg_tip_confirm_pre = 2131230978;
    public static final int bg_tool_bar = 2131230979;
    public static final int black_background = 2131230980;
    /**
     * The btn_ names start at 2131230981, the value right after black_background's 2131230980,
     * which keeps the one-step sequence unbroken across name groups.
     */
    public static final int btn_ads_turntable_lottery = 2131230981;
    public static final int btn_ads_turntable_lottery_nor = 2131230982;
    public static final int btn_ads_turntable_lottery_pre = 2131230983;
    public static final int btn_back = 2131230984;
    public static final int btn_chest_cancel_nor = 2131230985;
    public static final int btn_chest_cancel_pre = 2131230986;
    public static final int btn_chest_cancel_selector = 2131230987;
    public static final int btn_chest_diamond_selector = 2131230988;
    public static final int btn_chest_gold_selector = 2131230989;
    public static final int btn_christmas_add_selector = 2131230990;
    public static final int btn_christmas_cancel_selector = 2131230991;
    public static final int btn_christmas_close_selector = 2131230992;
    public static final int btn_christmas_confirm_selector = 2131230993;
    public static final int btn_christmas_fq_selector = 2131230994;
    public static final int btn_christmas_minus_selector = 2131230995;
    public static final int btn_christmas_reward_history_selector = 2131230996;
    public static final int btn_christmas_rule_selector = 2131230997;
    public static final int btn_failed_dialog = 2131230998;
    public static final int btn_green_bg_ripple_selector = 2131230999;
    public static final int btn_green_campaign_nor = 2131231000;
    public static final int btn_green_campaign_pre = 2131231001;
    public static final int btn_green_campaign_ripple_selector = 2131231002;
    public static final int btn_green_enable = 2131231003;
    public static final int btn_green_nor = 2131231004;
    public static final int btn_green_pre = 2131231005;
    public static final int btn_green_selector = 2131231006;
    public static final int btn_integral_selector = 2131231007;
    public static final int btn_like_enable = 2131231008;
    public static final int btn_like_nor = 2131231009;
    public static final int btn_like_selector = 2131231010;
    public static final int btn_more_game_tab_check = 2131231011;
    public static final int btn_more_game_tab_nor = 2131231012;
    public static final int btn_more_game_tab_selector = 2131231013;
    public static final int btn_radio_btn_pre = 2131231014;
    public static final int btn_radio_btn_select = 2131231015;
    public static final int btn_radio_btn_selector = 2131231016;
    public static final int btn_screen_shot_write = 2131231017;
    /**
     * The common_ group begins at 2131231018, which is 291 past the first value. It runs to
     * 2131231036, giving 19 fields.
     */
    public static final int common_full_open_on_phone = 2131231018;
    public static final int common_google_signin_btn_icon_dark = 2131231019;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231020;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231021;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231022;
    public static final int common_google_signin_btn_icon_disabled = 2131231023;
    public static final int common_google_signin_btn_icon_light = 2131231024;
    public static final int common_google_signin_btn_icon_light_focused = 2131231025;
    public static final int common_google_signin_btn_icon_light_normal = 2131231026;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231027;
    public static final int common_google_signin_btn_text_dark = 2131231028;
    public static final int common_google_signin_btn_text_dark_focused = 2131231029;
    public static final int common_google_signin_btn_text_dark_normal = 2131231030;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231031;
    public static final int common_google_signin_btn_text_disabled = 2131231032;
    public static final int common_google_signin_btn_text_light = 2131231033;
    public static final int common_google_signin_btn_text_light_focused = 2131231034;
    public static final int common_google_signin_btn_text_light_normal = 2131231035;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231036;
    /**
     * Six design_ fields take 2131231037 through 2131231042.
     */
    public static final int design_bottom_navigation_item_background = 2131231037;
    public static final int design_fab_background = 2131231038;
    public static final int design_ic_visibility = 2131231039;
    public static final int design_ic_visibility_off = 2131231040;
    public static final int design_password_eye = 2131231041;
    public static final int design_snackbar_background = 2131231042;
    public static final int enter_game_progress_bar = 2131231043;
    public static final int game_video_close_nor = 2131231044;
    public static final int game_video_close_pre = 2131231045;
    public static final int googleg_disabled_color_18 = 2131231046;
    public static final int googleg_standard_color_18 = 2131231047;
    public static final int gray_radius = 2131231048;
    /**
     * The ic_ names start at 2131231049, an offset of 322, and continue to ic_twitter_selector at
     * 2131231138.
     */
    public static final int ic_ads_turntable_border = 2131231049;
    public static final int ic_campaign_entrance = 2131231050;
    public static final int ic_campaign_entrance_red_point = 2131231051;
    public static final int ic_cancel = 2131231052;
    public static final int ic_christmas_close_nor = 2131231053;
    public static final int ic_christmas_close_pre = 2131231054;
    /**
     * The 31 numbered fields from level00 to level30 hold 2131231055 to 2131231085, so level n has
     * the value 2131231055 plus n. For example, level12 is 2131231055 + 12 = 2131231067. Code that
     * builds such a value by arithmetic instead of naming the field depends on this run staying
     * unbroken and in order.
     */
    public static final int ic_christmas_level00 = 2131231055;
    public static final int ic_christmas_level01 = 2131231056;
    public static final int ic_christmas_level02 = 2131231057;
    public static final int ic_christmas_level03 = 2131231058;
    public static final int ic_christmas_level04 = 2131231059;
    public static final int ic_christmas_level05 = 2131231060;
    public static final int ic_christmas_level06 = 2131231061;
    public static final int ic_christmas_level07 = 2131231062;
    public static final int ic_christmas_level08 = 2131231063;
    public static final int ic_christmas_level09 = 2131231064;
    public static final int ic_christmas_level10 = 2131231065;
    public static final int ic_christmas_level11 = 2131231066;
    public static final int ic_christmas_level12 = 2131231067;
    public static final int ic_christmas_level13 = 2131231068;
    public static final int ic_christmas_level14 = 2131231069;
    public static final int ic_christmas_level15 = 2131231070;
    public static final int ic_christmas_level16 = 2131231071;
    public static final int ic_christmas_level17 = 2131231072;
    public static final int ic_christmas_level18 = 2131231073;
    public static final int ic_christmas_level19 = 2131231074;
    public static final int ic_christmas_level20 = 2131231075;
    public static final int ic_christmas_level21 = 2131231076;
    public static final int ic_christmas_level22 = 2131231077;
    public static final int ic_christmas_level23 = 2131231078;
    public static final int ic_christmas_level24 = 2131231079;
    public static final int ic_christmas_level25 = 2131231080;
    public static final int ic_christmas_level26 = 2131231081;
    public static final int ic_christmas_level27 = 2131231082;
    public static final int ic_christmas_level28 = 2131231083;
    public static final int ic_christmas_level29 = 2131231084;
    /**
     * Closing the numbered run: 2131231055 + 30 = 2131231085, which is the value held here.
     */
    public static final int ic_christmas_level30 = 2131231085;
    /**
     * Numbering resumes one step after the run ends, at 2131231086.
     */
    public static final int ic_completed = 2131231086;
    public static final int ic_download = 2131231087;
    public static final int ic_dress_action_selector = 2131231088;
    public static final int ic_dress_background_selector = 2131231089;
    public static final int ic_dress_backpack = 2131231090;
    public static final int ic_dress_clothes = 2131231091;
    public static final int ic_dress_clothes_selector = 2131231092;
    public static final int ic_dress_current_selector = 2131231093;
    public static final int ic_dress_decoration_selector = 2131231094;
    public static final int ic_dress_face = 2131231095;
    public static final int ic_dress_face_selector = 2131231096;
    public static final int ic_dress_hair_selector = 2131231097;
    public static final int ic_dress_head = 2131231098;
    public static final int ic_dress_ornaments_crown = 2131231099;
    public static final int ic_dress_pant = 2131231100;
    public static final int ic_dress_selector = 2131231101;
    public static final int ic_dress_shoe = 2131231102;
    public static final int ic_dress_shoulder = 2131231103;
    public static final int ic_dress_skin_selector = 2131231104;
    public static final int ic_facebook_selector = 2131231105;
    public static final int ic_friend_add_guide_chat = 2131231106;
    public static final int ic_friend_selector = 2131231107;
    public static final int ic_friend_tab_right_select = 2131231108;
    public static final int ic_friend_tab_right_selector = 2131231109;
    public static final int ic_friend_tab_select = 2131231110;
    public static final int ic_friend_tab_selector = 2131231111;
    public static final int ic_google_selector = 2131231112;
    /**
     * A name that is a prefix of another sorts first, so this field, at 2131231113, comes just
     * before the same name with a trailing 1, at 2131231114.
     */
    public static final int ic_index_dashboard = 2131231113;
    public static final int ic_index_dashboard1 = 2131231114;
    public static final int ic_launcher_background = 2131231115;
    public static final int ic_launcher_foreground = 2131231116;
    public static final int ic_main_mail = 2131231117;
    public static final int ic_main_setting = 2131231118;
    public static final int ic_main_shop = 2131231119;
    public static final int ic_main_top_up = 2131231120;
    public static final int ic_main_top_up_border = 2131231121;
    public static final int ic_main_top_up_border_gold = 2131231122;
    public static final int ic_more = 2131231123;
    public static final int ic_more_game_back_selector = 2131231124;
    public static final int ic_pause = 2131231125;
    public static final int ic_plusone_medium_off_client = 2131231126;
    public static final int ic_plusone_small_off_client = 2131231127;
    public static final int ic_plusone_standard_off_client = 2131231128;
    public static final int ic_plusone_tall_off_client = 2131231129;
    public static final int ic_progress_puzzle = 2131231130;
    public static final int ic_screen_shot_save = 2131231131;
    public static final int ic_setting_close_selector = 2131231132;
    public static final int ic_sex_option_nor = 2131231133;
    public static final int ic_sex_option_pre = 2131231134;
    public static final int ic_sex_selector = 2131231135;
    public static final int ic_start = 2131231136;
    public static final int ic_tip_content = 2131231137;
    public static final int ic_twitter_selector = 2131231138;
    /**
     * Placed between the ic_ and notification_ groups, this field takes 2131231139, one past
     * ic_twitter_selector.
     */
    public static final int loading = 2131231139;
    public static final int navigation_empty_icon = 2131231140;
    public static final int no_banner = 2131231141;
    public static final int notification_action_background = 2131231142;
    public static final int notification_bg = 2131231143;
    public static final int notification_bg_low = 2131231144;
    public static final int notification_bg_low_normal = 2131231145;
    public static final int notification_bg_low_pressed = 2131231146;
    public static final int notification_bg_normal = 2131231147;
    public static final int notification_bg_normal_pressed = 2131231148;
    public static final int notification_icon_background = 2131231149;
    public static final int notification_template_icon_bg = 2131231150;
    public static final int notification_template_icon_low_bg = 2131231151;
    public static final int notification_tile_bg = 2131231152;
    public static final int notify_panel_notification_icon_bg = 2131231153;
    public static final int reward_nor = 2131231154;
    public static final int reward_pre = 2131231155;
    public static final int tooltip_frame_dark = 2131231156;
    public static final int tooltip_frame_light = 2131231157;
    /**
     * The tt_ names start at 2131231158 and end at 2131231233. That gives 76 consecutive values,
     * from an offset of 431 to 506 from the first field.
     */
    public static final int tt_ad_cover_btn_begin_bg = 2131231158;
    public static final int tt_ad_cover_btn_draw_begin_bg = 2131231159;
    public static final int tt_ad_download_progress_bar_horizontal = 2131231160;
    public static final int tt_ad_logo_reward_full = 2131231161;
    public static final int tt_ad_logo_small = 2131231162;
    public static final int tt_ad_skip_btn_bg = 2131231163;
    public static final int tt_back_video = 2131231164;
    public static final int tt_browser_download_selector = 2131231165;
    public static final int tt_browser_progress_style = 2131231166;
    public static final int tt_circle_solid_mian = 2131231167;
    public static final int tt_close_move_detail = 2131231168;
    public static final int tt_close_move_details_normal = 2131231169;
    public static final int tt_close_move_details_pressed = 2131231170;
    public static final int tt_detail_video_btn_bg = 2131231171;
    public static final int tt_dislike_bottom_seletor = 2131231172;
    public static final int tt_dislike_cancle_bg_selector = 2131231173;
    public static final int tt_dislike_icon = 2131231174;
    public static final int tt_dislike_middle_seletor = 2131231175;
    public static final int tt_dislike_top_bg = 2131231176;
    public static final int tt_dislike_top_seletor = 2131231177;
    public static final int tt_download_corner_bg = 2131231178;
    public static final int tt_enlarge_video = 2131231179;
    public static final int tt_forward_video = 2131231180;
    public static final int tt_leftbackbutton_titlebar_photo_preview = 2131231181;
    public static final int tt_leftbackicon_selector = 2131231182;
    public static final int tt_leftbackicon_selector_for_dark = 2131231183;
    public static final int tt_lefterbackicon_titlebar = 2131231184;
    public static final int tt_lefterbackicon_titlebar_for_dark = 2131231185;
    public static final int tt_lefterbackicon_titlebar_press = 2131231186;
    public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131231187;
    public static final int tt_mute = 2131231188;
    public static final int tt_new_pause_video = 2131231189;
    public static final int tt_new_pause_video_press = 2131231190;
    public static final int tt_new_play_video = 2131231191;
    public static final int tt_normalscreen_loading = 2131231192;
    public static final int tt_play_movebar_textpage = 2131231193;
    public static final int tt_privacy_back_icon = 2131231194;
    public static final int tt_privacy_bg = 2131231195;
    public static final int tt_privacy_btn_bg = 2131231196;
    public static final int tt_privacy_webview_bg = 2131231197;
    public static final int tt_refreshing_video_textpage = 2131231198;
    public static final int tt_refreshing_video_textpage_normal = 2131231199;
    public static final int tt_refreshing_video_textpage_pressed = 2131231200;
    public static final int tt_reward_countdown_bg = 2131231201;
    public static final int tt_seek_progress = 2131231202;
    public static final int tt_seek_thumb = 2131231203;
    public static final int tt_seek_thumb_fullscreen = 2131231204;
    public static final int tt_seek_thumb_fullscreen_press = 2131231205;
    public static final int tt_seek_thumb_fullscreen_selector = 2131231206;
    public static final int tt_seek_thumb_normal = 2131231207;
    public static final int tt_seek_thumb_press = 2131231208;
    public static final int tt_shadow_btn_back = 2131231209;
    public static final int tt_shadow_btn_back_withoutnight = 2131231210;
    public static final int tt_shadow_fullscreen_top = 2131231211;
    public static final int tt_shadow_lefterback_titlebar = 2131231212;
    public static final int tt_shadow_lefterback_titlebar_press = 2131231213;
    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131231214;
    public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131231215;
    public static final int tt_shrink_fullscreen = 2131231216;
    public static final int tt_shrink_video = 2131231217;
    public static final int tt_skip_text_bg = 2131231218;
    public static final int tt_stop_movebar_textpage = 2131231219;
    public static final int tt_titlebar_close = 2131231220;
    public static final int tt_titlebar_close_for_dark = 2131231221;
    public static final int tt_titlebar_close_press = 2131231222;
    public static final int tt_titlebar_close_press_for_dark = 2131231223;
    public static final int tt_titlebar_close_seletor = 2131231224;
    public static final int tt_titlebar_close_seletor_for_dark = 2131231225;
    public static final int tt_unmute = 2131231226;
    public static final int tt_video_black_desc_gradient = 2131231227;
    public static final int tt_video_close = 2131231228;
    public static final int tt_video_loading_progress_bar = 2131231229;
    public static final int tt_video_progress = 2131231230;
    public static final int tt_video_traffic_continue_play_bg = 2131231231;
    public static final int tt_white_lefterbackicon_titlebar = 2131231232;
    /**
     * This is the last tt_ value, 2131231233. The next field starts a new name group at
     * 2131231234.
     */
    public static final int tt_white_lefterbackicon_titlebar_press = 2131231233;
    /**
     * The tw__ names take every value from 2131231234 to 2131231338, which is 105 fields.
     */
    public static final int tw__action_heart_off_default = 2131231234;
    public static final int tw__action_heart_on_default = 2131231235;
    public static final int tw__bg_media_badge = 2131231236;
    public static final int tw__btn_composer_tweet = 2131231237;
    public static final int tw__call_to_action = 2131231238;
    public static final int tw__composer_close = 2131231239;
    public static final int tw__composer_logo_blue = 2131231240;
    public static final int tw__composer_logo_white = 2131231241;
    public static final int tw__gif_badge = 2131231242;
    /**
     * Frames 00000 to 00059 form 60 fields holding 2131231243 to 2131231302, so frame n has the
     * value 2131231243 plus n. For example, frame 00030 is 2131231273. Their zero-padded names
     * keep the frames in numeric order under the name sort.
     */
    public static final int tw__heart_animation_detail_60fps_00000 = 2131231243;
    public static final int tw__heart_animation_detail_60fps_00001 = 2131231244;
    public static final int tw__heart_animation_detail_60fps_00002 = 2131231245;
    public static final int tw__heart_animation_detail_60fps_00003 = 2131231246;
    public static final int tw__heart_animation_detail_60fps_00004 = 2131231247;
    public static final int tw__heart_animation_detail_60fps_00005 = 2131231248;
    public static final int tw__heart_animation_detail_60fps_00006 = 2131231249;
    public static final int tw__heart_animation_detail_60fps_00007 = 2131231250;
    public static final int tw__heart_animation_detail_60fps_00008 = 2131231251;
    public static final int tw__heart_animation_detail_60fps_00009 = 2131231252;
    public static final int tw__heart_animation_detail_60fps_00010 = 2131231253;
    public static final int tw__heart_animation_detail_60fps_00011 = 2131231254;
    public static final int tw__heart_animation_detail_60fps_00012 = 2131231255;
    public static final int tw__heart_animation_detail_60fps_00013 = 2131231256;
    public static final int tw__heart_animation_detail_60fps_00014 = 2131231257;
    public static final int tw__heart_animation_detail_60fps_00015 = 2131231258;
    public static final int tw__heart_animation_detail_60fps_00016 = 2131231259;
    public static final int tw__heart_animation_detail_60fps_00017 = 2131231260;
    public static final int tw__heart_animation_detail_60fps_00018 = 2131231261;
    public static final int tw__heart_animation_detail_60fps_00019 = 2131231262;
    public static final int tw__heart_animation_detail_60fps_00020 = 2131231263;
    public static final int tw__heart_animation_detail_60fps_00021 = 2131231264;
    public static final int tw__heart_animation_detail_60fps_00022 = 2131231265;
    public static final int tw__heart_animation_detail_60fps_00023 = 2131231266;
    public static final int tw__heart_animation_detail_60fps_00024 = 2131231267;
    public static final int tw__heart_animation_detail_60fps_00025 = 2131231268;
    public static final int tw__heart_animation_detail_60fps_00026 = 2131231269;
    public static final int tw__heart_animation_detail_60fps_00027 = 2131231270;
    public static final int tw__heart_animation_detail_60fps_00028 = 2131231271;
    public static final int tw__heart_animation_detail_60fps_00029 = 2131231272;
    public static final int tw__heart_animation_detail_60fps_00030 = 2131231273;
    public static final int tw__heart_animation_detail_60fps_00031 = 2131231274;
    public static final int tw__heart_animation_detail_60fps_00032 = 2131231275;
    public static final int tw__heart_animation_detail_60fps_00033 = 2131231276;
    public static final int tw__heart_animation_detail_60fps_00034 = 2131231277;
    public static final int tw__heart_animation_detail_60fps_00035 = 2131231278;
    public static final int tw__heart_animation_detail_60fps_00036 = 2131231279;
    public static final int tw__heart_animation_detail_60fps_00037 = 2131231280;
    public static final int tw__heart_animation_detail_60fps_00038 = 2131231281;
    public static final int tw__heart_animation_detail_60fps_00039 = 2131231282;
    public static final int tw__heart_animation_detail_60fps_00040 = 2131231283;
    public static final int tw__heart_animation_detail_60fps_00041 = 2131231284;
    public static final int tw__heart_animation_detail_60fps_00042 = 2131231285;
    public static final int tw__heart_animation_detail_60fps_00043 = 2131231286;
    public static final int tw__heart_animation_detail_60fps_00044 = 2131231287;
    public static final int tw__heart_animation_detail_60fps_00045 = 2131231288;
    public static final int tw__heart_animation_detail_60fps_00046 = 2131231289;
    public static final int tw__heart_animation_detail_60fps_00047 = 2131231290;
    public static final int tw__heart_animation_detail_60fps_00048 = 2131231291;
    public static final int tw__heart_animation_detail_60fps_00049 = 2131231292;
    public static final int tw__heart_animation_detail_60fps_00050 = 2131231293;
    public static final int tw__heart_animation_detail_60fps_00051 = 2131231294;
    public static final int tw__heart_animation_detail_60fps_00052 = 2131231295;
    public static final int tw__heart_animation_detail_60fps_00053 = 2131231296;
    public static final int tw__heart_animation_detail_60fps_00054 = 2131231297;
    public static final int tw__heart_animation_detail_60fps_00055 = 2131231298;
    public static final int tw__heart_animation_detail_60fps_00056 = 2131231299;
    public static final int tw__heart_animation_detail_60fps_00057 = 2131231300;
    public static final int tw__heart_animation_detail_60fps_00058 = 2131231301;
    /**
     * This is the final frame: 2131231243 + 59 = 2131231302.
     */
    public static final int tw__heart_animation_detail_60fps_00059 = 2131231302;
    /**
     * The names after the frame run continue one step higher, at 2131231303.
     */
    public static final int tw__ic_gif_badge = 2131231303;
    public static final int tw__ic_inline_share = 2131231304;
    public static final int tw__ic_logo_blue = 2131231305;
    public static final int tw__ic_logo_default = 2131231306;
    public static final int tw__ic_logo_white = 2131231307;
    public static final int tw__ic_play_default = 2131231308;
    public static final int tw__ic_play_pressed = 2131231309;
    public static final int tw__ic_retweet_dark = 2131231310;
    public static final int tw__ic_retweet_light = 2131231311;
    public static final int tw__ic_seekbar_bg = 2131231312;
    public static final int tw__ic_seekbar_progress_bg = 2131231313;
    public static final int tw__ic_seekbar_secondary_bg = 2131231314;
    public static final int tw__ic_tweet_photo_error_dark = 2131231315;
    public static final int tw__ic_tweet_photo_error_light = 2131231316;
    public static final int tw__ic_tweet_verified = 2131231317;
    public static final int tw__ic_video_pause = 2131231318;
    public static final int tw__ic_video_pause_pressed = 2131231319;
    public static final int tw__ic_video_play = 2131231320;
    public static final int tw__ic_video_play_pressed = 2131231321;
    public static final int tw__ic_video_replay = 2131231322;
    public static final int tw__ic_video_replay_pressed = 2131231323;
    public static final int tw__ic_vine_badge = 2131231324;
    public static final int tw__like_action = 2131231325;
    public static final int tw__login_btn = 2131231326;
    public static final int tw__login_btn_default = 2131231327;
    public static final int tw__login_btn_disabled = 2131231328;
    public static final int tw__login_btn_pressed = 2131231329;
    public static final int tw__player_overlay = 2131231330;
    public static final int tw__quote_tweet_border = 2131231331;
    public static final int tw__seekbar_thumb = 2131231332;
    public static final int tw__share_action = 2131231333;
    public static final int tw__video_pause_btn = 2131231334;
    public static final int tw__video_play_btn = 2131231335;
    public static final int tw__video_replay_btn = 2131231336;
    public static final int tw__video_seekbar = 2131231337;
    public static final int tw__vine_badge = 2131231338;
    /**
     * This is the last and highest value, 2131231339. It is 612 above the first value, which fits
     * 613 fields each rising by exactly one, with no gaps or repeats.
     */
    public static final int white_radius = 2131231339;
    
    /**
     * Creating an instance gives nothing useful, since the object carries no fields of its own.
     * The constants are read through the class, not through an instance.
     */
    public R$drawable() {
        // Runs the Object constructor, the same call javac would insert if this line were left
        // out.
        super();
    }
}
