/*
 * Defines int constants naming drawable resources, for code in this package to pass to Android
 * calls that take a drawable resource ID. The class holds only static final fields and a private
 * constructor, so it has no state, no call order and no instance to create. Each value follows the
 * Android resource ID layout 0xPPTTEEEE: a package byte, a type byte and a 16-bit entry index.
 * Every value here shares the prefix 0x7f08, so the values differ only in the entry index. Fields
 * are listed in alphabetical order of name, and their entry indexes rise in the same order.
 */
package com.lanlalin.ads;

/**
 * The class is final and has only a private constructor, so it serves purely as a namespace of
 * constants that nothing can subclass or instantiate from outside. Every field is a compile-time
 * constant, so javac copies the literal into each class that reads it. A changed value here
 * therefore reaches other classes only after they are recompiled too.
 */
public final class R$drawable {
  /**
   * Worked example of the layout: 0x7f080007 splits into package 0x7f, type 0x08 and entry 0x0007.
   * As a signed int it is 2131230727, which is positive because the top bit is clear, so
   * comparisons and hashing treat it as an ordinary int.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  
  public static final int abc_btn_borderless_material = 0x7f080009;
  
  public static final int abc_btn_check_material = 0x7f08000a;
  
  /**
   * These two fields differ only by a numeric suffix and hold consecutive IDs, 0x7f08000b and
   * 0x7f08000c. Code that wants one of them must still name it directly rather than add 1 to the
   * other.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;
  
  public static final int abc_btn_colored_material = 0x7f08000d;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f08000e;
  
  public static final int abc_btn_radio_material = 0x7f08000f;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080010;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080011;
  
  /**
   * The suffixes 00001 and 00012 are part of the names as they stand. The IDs 0x7f080012 and
   * 0x7f080013 are only one apart, so the suffix digits bear no arithmetic relation to the values.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080012;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080013;
  
  public static final int abc_cab_background_internal_bg = 0x7f080014;
  
  public static final int abc_cab_background_top_material = 0x7f080015;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080016;
  
  public static final int abc_control_background_material = 0x7f080017;
  
  public static final int abc_dialog_material_background = 0x7f080018;
  
  public static final int abc_edit_text_material = 0x7f080019;
  
  public static final int abc_ic_ab_back_material = 0x7f08001a;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001b;
  
  public static final int abc_ic_clear_material = 0x7f08001c;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001d;
  
  public static final int abc_ic_go_search_api_material = 0x7f08001e;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001f;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080020;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080021;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080022;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080023;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080024;
  
  public static final int abc_ic_search_api_material = 0x7f080025;
  
  /**
   * Six star fields follow, with three sizes each for the plain and half names. They are separate
   * resources with separate IDs, so choosing a size at run time means choosing among these
   * constants, for example with a switch, not scaling one value.
   */
  public static final int abc_ic_star_black_16dp = 0x7f080026;
  
  public static final int abc_ic_star_black_36dp = 0x7f080027;
  
  public static final int abc_ic_star_black_48dp = 0x7f080028;
  
  public static final int abc_ic_star_half_black_16dp = 0x7f080029;
  
  public static final int abc_ic_star_half_black_36dp = 0x7f08002a;
  
  public static final int abc_ic_star_half_black_48dp = 0x7f08002b;
  
  public static final int abc_ic_voice_search_api_material = 0x7f08002c;
  
  /**
   * From here on, many fields come in dark and light pairs whose IDs sit next to each other, with
   * dark first because of alphabetical order. Code that picks by theme must branch between the two
   * named constants.
   */
  public static final int abc_item_background_holo_dark = 0x7f08002d;
  
  public static final int abc_item_background_holo_light = 0x7f08002e;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;
  
  public static final int abc_list_focused_holo = 0x7f080030;
  
  public static final int abc_list_longpressed_holo = 0x7f080031;
  
  public static final int abc_list_pressed_holo_dark = 0x7f080032;
  
  public static final int abc_list_pressed_holo_light = 0x7f080033;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f080037;
  
  public static final int abc_list_selector_holo_dark = 0x7f080038;
  
  public static final int abc_list_selector_holo_light = 0x7f080039;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f08003b;
  
  public static final int abc_ratingbar_indicator_material = 0x7f08003c;
  
  public static final int abc_ratingbar_material = 0x7f08003d;
  
  public static final int abc_ratingbar_small_material = 0x7f08003e;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
  
  public static final int abc_seekbar_thumb_material = 0x7f080044;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080045;
  
  public static final int abc_seekbar_track_material = 0x7f080046;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
  
  public static final int abc_spinner_textfield_background_material = 0x7f080048;
  
  public static final int abc_switch_thumb_material = 0x7f080049;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
  
  public static final int abc_tab_indicator_material = 0x7f08004b;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
  
  public static final int abc_text_cursor_material = 0x7f08004d;
  
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
  
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
  
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
  
  public static final int abc_textfield_search_material = 0x7f080058;
  
  /**
   * The 83 fields from abc_ab_share_pack_mtrl_alpha up to this one run without a gap, from entry
   * 0x59 back to 0x07. The next field, anim_page_loading, is 0x7f08005c, three above this one. So
   * entry indexes increase but are not contiguous, and they must never be derived by offsetting.
   */
  public static final int abc_vector_test = 0x7f080059;
  
  public static final int anim_page_loading = 0x7f08005c;
  
  public static final int avd_hide_password = 0x7f08005d;
  
  public static final int avd_show_password = 0x7f08005e;
  
  /**
   * Jumps such as 0x7f08005e to 0x7f080069 here, and 0x7f080069 to 0x7f0800ac next, show how far
   * apart neighbouring names can be. Only the field names are stable references for code.
   */
  public static final int bg_chat_invite_team_bottom = 0x7f080069;
  
  public static final int bg_enter_game_loading = 0x7f0800ac;
  
  public static final int bg_friend_apply_shape = 0x7f0800b1;
  
  public static final int bg_template_page = 0x7f0800fc;
  
  public static final int bg_tool_bar = 0x7f080103;
  
  public static final int btn_back = 0x7f080108;
  
  public static final int btn_green_selector = 0x7f08011e;
  
  public static final int common_full_open_on_phone = 0x7f08012a;
  
  /**
   * The signin button fields form an icon set and a text set of nine names each, eighteen in all.
   * Their IDs run contiguously from 0x7f08012b to 0x7f08013c.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f08012b;
  
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f08012c;
  
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f08012d;
  
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08012e;
  
  public static final int common_google_signin_btn_icon_disabled = 0x7f08012f;
  
  public static final int common_google_signin_btn_icon_light = 0x7f080130;
  
  public static final int common_google_signin_btn_icon_light_focused = 0x7f080131;
  
  public static final int common_google_signin_btn_icon_light_normal = 0x7f080132;
  
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080133;
  
  public static final int common_google_signin_btn_text_dark = 0x7f080134;
  
  public static final int common_google_signin_btn_text_dark_focused = 0x7f080135;
  
  public static final int common_google_signin_btn_text_dark_normal = 0x7f080136;
  
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080137;
  
  public static final int common_google_signin_btn_text_disabled = 0x7f080138;
  
  public static final int common_google_signin_btn_text_light = 0x7f080139;
  
  public static final int common_google_signin_btn_text_light_focused = 0x7f08013a;
  
  public static final int common_google_signin_btn_text_light_normal = 0x7f08013b;
  
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f08013c;
  
  public static final int design_bottom_navigation_item_background = 0x7f08013d;
  
  public static final int design_fab_background = 0x7f08013e;
  
  public static final int design_ic_visibility = 0x7f08013f;
  
  public static final int design_ic_visibility_off = 0x7f080140;
  
  public static final int design_password_eye = 0x7f080141;
  
  public static final int design_snackbar_background = 0x7f080142;
  
  public static final int googleg_disabled_color_18 = 0x7f080146;
  
  public static final int googleg_standard_color_18 = 0x7f080147;
  
  public static final int ic_download = 0x7f08016f;
  
  public static final int ic_index_dashboard = 0x7f080189;
  
  /**
   * ic_index_dashboard1 is a resource distinct from ic_index_dashboard and sits one entry above
   * it. The trailing digit is part of the name, not an index into anything.
   */
  public static final int ic_index_dashboard1 = 0x7f08018a;
  
  public static final int ic_more = 0x7f080193;
  
  public static final int ic_progress_puzzle = 0x7f08019a;
  
  public static final int ic_tip_content = 0x7f0801a1;
  
  public static final int navigation_empty_icon = 0x7f0801a4;
  
  /**
   * The twelve notification fields run contiguously from 0x7f0801a6 to 0x7f0801b1.
   */
  public static final int notification_action_background = 0x7f0801a6;
  
  public static final int notification_bg = 0x7f0801a7;
  
  public static final int notification_bg_low = 0x7f0801a8;
  
  public static final int notification_bg_low_normal = 0x7f0801a9;
  
  public static final int notification_bg_low_pressed = 0x7f0801aa;
  
  public static final int notification_bg_normal = 0x7f0801ab;
  
  public static final int notification_bg_normal_pressed = 0x7f0801ac;
  
  public static final int notification_icon_background = 0x7f0801ad;
  
  public static final int notification_template_icon_bg = 0x7f0801ae;
  
  public static final int notification_template_icon_low_bg = 0x7f0801af;
  
  public static final int notification_tile_bg = 0x7f0801b0;
  
  public static final int notify_panel_notification_icon_bg = 0x7f0801b1;
  
  public static final int tooltip_frame_dark = 0x7f0801b4;
  
  public static final int tooltip_frame_light = 0x7f0801b5;
  
  /**
   * From here to the end, every field name starts with tt_. The IDs run without a gap from
   * 0x7f0801b6 to 0x7f080201, covering 76 entries.
   */
  public static final int tt_ad_cover_btn_begin_bg = 0x7f0801b6;
  
  public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f0801b7;
  
  public static final int tt_ad_download_progress_bar_horizontal = 0x7f0801b8;
  
  public static final int tt_ad_logo_reward_full = 0x7f0801b9;
  
  public static final int tt_ad_logo_small = 0x7f0801ba;
  
  public static final int tt_ad_skip_btn_bg = 0x7f0801bb;
  
  public static final int tt_back_video = 0x7f0801bc;
  
  public static final int tt_browser_download_selector = 0x7f0801bd;
  
  public static final int tt_browser_progress_style = 0x7f0801be;
  
  public static final int tt_circle_solid_mian = 0x7f0801bf;
  
  public static final int tt_close_move_detail = 0x7f0801c0;
  
  public static final int tt_close_move_details_normal = 0x7f0801c1;
  
  public static final int tt_close_move_details_pressed = 0x7f0801c2;
  
  public static final int tt_detail_video_btn_bg = 0x7f0801c3;
  
  /**
   * Field names here must be referenced with the exact spelling shown, since the name is the only
   * handle. Renaming a field breaks every reader of it at compile time.
   */
  public static final int tt_dislike_bottom_seletor = 0x7f0801c4;
  
  public static final int tt_dislike_cancle_bg_selector = 0x7f0801c5;
  
  public static final int tt_dislike_icon = 0x7f0801c6;
  
  public static final int tt_dislike_middle_seletor = 0x7f0801c7;
  
  public static final int tt_dislike_top_bg = 0x7f0801c8;
  
  public static final int tt_dislike_top_seletor = 0x7f0801c9;
  
  public static final int tt_download_corner_bg = 0x7f0801ca;
  
  public static final int tt_enlarge_video = 0x7f0801cb;
  
  public static final int tt_forward_video = 0x7f0801cc;
  
  public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f0801cd;
  
  public static final int tt_leftbackicon_selector = 0x7f0801ce;
  
  public static final int tt_leftbackicon_selector_for_dark = 0x7f0801cf;
  
  public static final int tt_lefterbackicon_titlebar = 0x7f0801d0;
  
  public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f0801d1;
  
  public static final int tt_lefterbackicon_titlebar_press = 0x7f0801d2;
  
  public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f0801d3;
  
  /**
   * tt_mute here and tt_unmute further down are separate resources, 0x7f0801d4 and 0x7f0801fa.
   * Switching between them means swapping which constant is passed.
   */
  public static final int tt_mute = 0x7f0801d4;
  
  public static final int tt_new_pause_video = 0x7f0801d5;
  
  public static final int tt_new_pause_video_press = 0x7f0801d6;
  
  public static final int tt_new_play_video = 0x7f0801d7;
  
  public static final int tt_normalscreen_loading = 0x7f0801d8;
  
  public static final int tt_play_movebar_textpage = 0x7f0801d9;
  
  public static final int tt_privacy_back_icon = 0x7f0801da;
  
  public static final int tt_privacy_bg = 0x7f0801db;
  
  public static final int tt_privacy_btn_bg = 0x7f0801dc;
  
  public static final int tt_privacy_webview_bg = 0x7f0801dd;
  
  public static final int tt_refreshing_video_textpage = 0x7f0801de;
  
  public static final int tt_refreshing_video_textpage_normal = 0x7f0801df;
  
  public static final int tt_refreshing_video_textpage_pressed = 0x7f0801e0;
  
  public static final int tt_reward_countdown_bg = 0x7f0801e1;
  
  public static final int tt_seek_progress = 0x7f0801e2;
  
  public static final int tt_seek_thumb = 0x7f0801e3;
  
  public static final int tt_seek_thumb_fullscreen = 0x7f0801e4;
  
  public static final int tt_seek_thumb_fullscreen_press = 0x7f0801e5;
  
  /**
   * The seek thumb variants are separate IDs, 0x7f0801e4 through 0x7f0801e8, alongside
   * tt_seek_thumb at 0x7f0801e3.
   */
  public static final int tt_seek_thumb_fullscreen_selector = 0x7f0801e6;
  
  public static final int tt_seek_thumb_normal = 0x7f0801e7;
  
  public static final int tt_seek_thumb_press = 0x7f0801e8;
  
  /**
   * Each withoutnight field takes the ID directly after its base name. For example,
   * tt_shadow_btn_back is 0x7f0801e9 and tt_shadow_btn_back_withoutnight is 0x7f0801ea.
   */
  public static final int tt_shadow_btn_back = 0x7f0801e9;
  
  public static final int tt_shadow_btn_back_withoutnight = 0x7f0801ea;
  
  public static final int tt_shadow_fullscreen_top = 0x7f0801eb;
  
  public static final int tt_shadow_lefterback_titlebar = 0x7f0801ec;
  
  public static final int tt_shadow_lefterback_titlebar_press = 0x7f0801ed;
  
  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f0801ee;
  
  public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f0801ef;
  
  public static final int tt_shrink_fullscreen = 0x7f0801f0;
  
  public static final int tt_shrink_video = 0x7f0801f1;
  
  public static final int tt_skip_text_bg = 0x7f0801f2;
  
  public static final int tt_stop_movebar_textpage = 0x7f0801f3;
  
  /**
   * The close title bar fields come in plain, press and seletor forms. Each has a _for_dark
   * partner one ID higher, spanning 0x7f0801f4 to 0x7f0801f9.
   */
  public static final int tt_titlebar_close = 0x7f0801f4;
  
  public static final int tt_titlebar_close_for_dark = 0x7f0801f5;
  
  public static final int tt_titlebar_close_press = 0x7f0801f6;
  
  public static final int tt_titlebar_close_press_for_dark = 0x7f0801f7;
  
  public static final int tt_titlebar_close_seletor = 0x7f0801f8;
  
  public static final int tt_titlebar_close_seletor_for_dark = 0x7f0801f9;
  
  public static final int tt_unmute = 0x7f0801fa;
  
  public static final int tt_video_black_desc_gradient = 0x7f0801fb;
  
  public static final int tt_video_close = 0x7f0801fc;
  
  public static final int tt_video_loading_progress_bar = 0x7f0801fd;
  
  public static final int tt_video_progress = 0x7f0801fe;
  
  public static final int tt_video_traffic_continue_play_bg = 0x7f0801ff;
  
  public static final int tt_white_lefterbackicon_titlebar = 0x7f080200;
  
  /**
   * This is the highest value in the class: entry 0x0201, or 513 in decimal. The full int
   * 0x7f080201 is 2131231233.
   */
  public static final int tt_white_lefterbackicon_titlebar_press = 0x7f080201;
  
  /**
   * The constructor is private so no instance can be made. The fields are static and need no
   * object to read.
   */
  private R$drawable() {}
}
