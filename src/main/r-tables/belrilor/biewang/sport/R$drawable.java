/*
 * Maps each drawable resource name to the int ID that the Android resource system uses to look the
 * drawable up. The class holds only public static final int constants and runs no code. Every
 * value has 0x7f in its top byte and 0x02 in the next, and its low 16 bits number the entry. Most
 * fields take consecutive entry numbers, 0x0000 to 0x0412, in the byte order of their names. Eight
 * fields (blue, darkgray, g_blue, g_white, lightgray, orange, transparent, white) instead take
 * 0x0413 to 0x041a. Nothing here changes at run time, so there is no shared state and no call
 * order to keep.
 */
package belrilor.biewang.sport;

/**
 * Declares 1051 int fields and no methods. Each field is static, final and set from a literal, so
 * Java treats it as a constant expression. Calling code can therefore use these names in switch
 * case labels and annotation values. The compiler copies the number into each class that uses it,
 * so a changed value here reaches other classes only once they are compiled again.
 */
public final class R$drawable {
    /**
     * This is the lowest value in the class. 0x7f020000 is 2130837504 in decimal, and the entry
     * index in its low 16 bits is 0. The top byte 0x7f has its high bit clear, so every value in
     * the class is a positive int. A test such as id > 0 holds for each field, and 0 matches none
     * of them.
     */
    public static final int ab_background_textured_bwsportv3=0x7f020000;
    public static final int ab_bottom_solid_bwsportv3=0x7f020001;
    public static final int ab_solid_bwsportv3=0x7f020002;
    public static final int ab_stacked_solid_bwsportv3=0x7f020003;
    public static final int ab_texture_tile_bwsportv3=0x7f020004;
    /**
     * The six ab_..._bwsportv3 fields take 0x7f020000 to 0x7f020005. They come before every abc_
     * name because, at the third character, '_' (0x5f) sorts below 'c' (0x63). The same byte order
     * explains nearly every placement in the running sequence below.
     */
    public static final int ab_transparent_bwsportv3=0x7f020005;
    /**
     * The 87 fields from here through abc_textfield_searchview_right_holo_light take 0x7f020006 to
     * 0x7f02005c with no gap (0x5c − 0x06 + 1 = 87). In each _dark/_light pair the dark name sorts
     * first, so its ID is one lower: 0x7f020006 here against 0x7f020007 for the light twin on the
     * next line.
     */
    public static final int abc_ab_bottom_solid_dark_holo=0x7f020006;
    public static final int abc_ab_bottom_solid_light_holo=0x7f020007;
    public static final int abc_ab_bottom_transparent_dark_holo=0x7f020008;
    public static final int abc_ab_bottom_transparent_light_holo=0x7f020009;
    /**
     * Light and dark here come after "holo" in the name, but the pair stays adjacent because the
     * names differ only in that last word. abc_ab_share_pack_holo_dark is 0x7f02000a and the
     * _light one is 0x7f02000b. Names ending _dark always sort ahead of the matching _light, since
     * 'd' < 'l'.
     */
    public static final int abc_ab_share_pack_holo_dark=0x7f02000a;
    public static final int abc_ab_share_pack_holo_light=0x7f02000b;
    public static final int abc_ab_solid_dark_holo=0x7f02000c;
    public static final int abc_ab_solid_light_holo=0x7f02000d;
    public static final int abc_ab_stacked_solid_dark_holo=0x7f02000e;
    public static final int abc_ab_stacked_solid_light_holo=0x7f02000f;
    public static final int abc_ab_stacked_transparent_dark_holo=0x7f020010;
    public static final int abc_ab_stacked_transparent_light_holo=0x7f020011;
    public static final int abc_ab_transparent_dark_holo=0x7f020012;
    public static final int abc_ab_transparent_light_holo=0x7f020013;
    public static final int abc_cab_background_bottom_holo_dark=0x7f020014;
    public static final int abc_cab_background_bottom_holo_light=0x7f020015;
    public static final int abc_cab_background_top_holo_dark=0x7f020016;
    public static final int abc_cab_background_top_holo_light=0x7f020017;
    public static final int abc_ic_ab_back_holo_dark=0x7f020018;
    public static final int abc_ic_ab_back_holo_light=0x7f020019;
    public static final int abc_ic_cab_done_holo_dark=0x7f02001a;
    public static final int abc_ic_cab_done_holo_light=0x7f02001b;
    /**
     * A base name sorts ahead of every name that extends it. abc_ic_clear (0x7f02001c) therefore
     * precedes its _disabled (0x1d), _holo_light (0x1e) and _normal (0x1f) forms. The IDs only
     * group these by name; the ints carry no record of which one belongs to which state.
     */
    public static final int abc_ic_clear=0x7f02001c;
    public static final int abc_ic_clear_disabled=0x7f02001d;
    public static final int abc_ic_clear_holo_light=0x7f02001e;
    public static final int abc_ic_clear_normal=0x7f02001f;
    public static final int abc_ic_clear_search_api_disabled_holo_light=0x7f020020;
    public static final int abc_ic_clear_search_api_holo_light=0x7f020021;
    public static final int abc_ic_commit_search_api_holo_dark=0x7f020022;
    public static final int abc_ic_commit_search_api_holo_light=0x7f020023;
    public static final int abc_ic_go=0x7f020024;
    public static final int abc_ic_go_search_api_holo_light=0x7f020025;
    public static final int abc_ic_menu_moreoverflow_normal_holo_dark=0x7f020026;
    public static final int abc_ic_menu_moreoverflow_normal_holo_light=0x7f020027;
    public static final int abc_ic_menu_share_holo_dark=0x7f020028;
    public static final int abc_ic_menu_share_holo_light=0x7f020029;
    /**
     * abc_ic_search (0x7f02002a) and abc_ic_search_api_holo_light (0x7f02002b) sit next to each
     * other, as do the two voice_search entries below (0x2c, 0x2d). Switching between dark and
     * light forms is not one fixed offset across this block. Some names, like abc_ic_search, have
     * no _dark/_light partner and shift the pattern.
     */
    public static final int abc_ic_search=0x7f02002a;
    public static final int abc_ic_search_api_holo_light=0x7f02002b;
    public static final int abc_ic_voice_search=0x7f02002c;
    public static final int abc_ic_voice_search_api_holo_light=0x7f02002d;
    public static final int abc_item_background_holo_dark=0x7f02002e;
    public static final int abc_item_background_holo_light=0x7f02002f;
    public static final int abc_list_divider_holo_dark=0x7f020030;
    public static final int abc_list_divider_holo_light=0x7f020031;
    public static final int abc_list_focused_holo=0x7f020032;
    public static final int abc_list_longpressed_holo=0x7f020033;
    public static final int abc_list_pressed_holo_dark=0x7f020034;
    public static final int abc_list_pressed_holo_light=0x7f020035;
    /**
     * The list selector group orders as background_transition (0x36, 0x37), disabled (0x38, 0x39),
     * then the plain abc_list_selector_holo pair (0x3a, 0x3b). This follows 'b' < 'd' < 'h' at the
     * first differing letter, not any link between the drawables.
     */
    public static final int abc_list_selector_background_transition_holo_dark=0x7f020036;
    public static final int abc_list_selector_background_transition_holo_light=0x7f020037;
    public static final int abc_list_selector_disabled_holo_dark=0x7f020038;
    public static final int abc_list_selector_disabled_holo_light=0x7f020039;
    public static final int abc_list_selector_holo_dark=0x7f02003a;
    public static final int abc_list_selector_holo_light=0x7f02003b;
    public static final int abc_menu_dropdown_panel_holo_dark=0x7f02003c;
    public static final int abc_menu_dropdown_panel_holo_light=0x7f02003d;
    public static final int abc_menu_hardkey_panel_holo_dark=0x7f02003e;
    public static final int abc_menu_hardkey_panel_holo_light=0x7f02003f;
    public static final int abc_search_dropdown_dark=0x7f020040;
    public static final int abc_search_dropdown_light=0x7f020041;
    public static final int abc_spinner_ab_default_holo_dark=0x7f020042;
    public static final int abc_spinner_ab_default_holo_light=0x7f020043;
    public static final int abc_spinner_ab_disabled_holo_dark=0x7f020044;
    public static final int abc_spinner_ab_disabled_holo_light=0x7f020045;
    public static final int abc_spinner_ab_focused_holo_dark=0x7f020046;
    public static final int abc_spinner_ab_focused_holo_light=0x7f020047;
    public static final int abc_spinner_ab_holo_dark=0x7f020048;
    public static final int abc_spinner_ab_holo_light=0x7f020049;
    public static final int abc_spinner_ab_pressed_holo_dark=0x7f02004a;
    public static final int abc_spinner_ab_pressed_holo_light=0x7f02004b;
    /**
     * The five abc_tab_ entries fill 0x7f02004c to 0x7f020050. "indicator" sorts before
     * "selected", and "selected" before "unselected". The plain abc_tab_selected_holo (0x4e) falls
     * between its _focused (0x4d) and _pressed (0x4f) forms, because "focused" < "holo" <
     * "pressed".
     */
    public static final int abc_tab_indicator_ab_holo=0x7f02004c;
    public static final int abc_tab_selected_focused_holo=0x7f02004d;
    public static final int abc_tab_selected_holo=0x7f02004e;
    public static final int abc_tab_selected_pressed_holo=0x7f02004f;
    public static final int abc_tab_unselected_pressed_holo=0x7f020050;
    public static final int abc_textfield_search_default_holo_dark=0x7f020051;
    public static final int abc_textfield_search_default_holo_light=0x7f020052;
    public static final int abc_textfield_search_right_default_holo_dark=0x7f020053;
    public static final int abc_textfield_search_right_default_holo_light=0x7f020054;
    public static final int abc_textfield_search_right_selected_holo_dark=0x7f020055;
    public static final int abc_textfield_search_right_selected_holo_light=0x7f020056;
    public static final int abc_textfield_search_selected_holo_dark=0x7f020057;
    public static final int abc_textfield_search_selected_holo_light=0x7f020058;
    public static final int abc_textfield_searchview_holo_dark=0x7f020059;
    public static final int abc_textfield_searchview_holo_light=0x7f02005a;
    public static final int abc_textfield_searchview_right_holo_dark=0x7f02005b;
    public static final int abc_textfield_searchview_right_holo_light=0x7f02005c;
    /**
     * abs takes 0x7f02005d, the first ID after the abc_ block. At the third character 's' comes
     * after 'c', so this is where the name order leaves that prefix.
     */
    public static final int abs=0x7f02005d;
    public static final int action_search=0x7f02005e;
    /**
     * actionbar_btn_back (0x7f02005f) precedes the six actionbar_icon_ entries (0x60 to 0x65),
     * because "btn" < "icon". actionbar_icon_email (0x61) and actionbar_icon_email_notice (0x62)
     * are adjacent, since a base name sorts right before its own longer form.
     */
    public static final int actionbar_btn_back=0x7f02005f;
    public static final int actionbar_icon_city=0x7f020060;
    public static final int actionbar_icon_email=0x7f020061;
    public static final int actionbar_icon_email_notice=0x7f020062;
    public static final int actionbar_icon_feedback=0x7f020063;
    public static final int actionbar_icon_refresh=0x7f020064;
    public static final int actionbar_icon_setting=0x7f020065;
    public static final int app_panel_video_icon=0x7f020066;
    public static final int app_pref_bg=0x7f020067;
    /**
     * The three appitem_del_btn entries take 0x7f020068, 0x69 and 0x6a in the order base, _normal,
     * _pressed. The same base, then variants pattern recurs throughout the file, e.g.
     * btn_blue_normal_shape/_pressed_shape/_selector at 0x70 to 0x72.
     */
    public static final int appitem_del_btn=0x7f020068;
    public static final int appitem_del_btn_normal=0x7f020069;
    public static final int appitem_del_btn_pressed=0x7f02006a;
    public static final int bg_comm_in=0x7f02006b;
    public static final int bg_comm_out=0x7f02006c;
    public static final int bg_map_pop=0x7f02006d;
    public static final int bg_popup=0x7f02006e;
    public static final int blank=0x7f02006f;
    /**
     * blue breaks the running sequence. By name it falls between blank (0x7f02006f) and
     * btn_blue_normal_shape (0x7f020070), yet it holds 0x7f020417, above words_bg's 0x7f020412 at
     * the end of the class. Sorting these fields by name does not sort their values. Stepping
     * through them in file order meets a jump of 0x3a8 (936) here, then falls back to 0x70 on the
     * next line.
     */
    public static final int blue=0x7f020417;
    public static final int btn_blue_normal_shape=0x7f020070;
    public static final int btn_blue_pressed_shape=0x7f020071;
    public static final int btn_blue_selector=0x7f020072;
    public static final int btn_bottom_selector=0x7f020073;
    /**
     * The four btn_cab_done_ entries run 0x7f020074 to 0x7f020077 in the order base, _default,
     * _focused, _pressed. Here the theme suffix bwsportv3 ends each name, so it does not split the
     * group.
     */
    public static final int btn_cab_done_bwsportv3=0x7f020074;
    public static final int btn_cab_done_default_bwsportv3=0x7f020075;
    public static final int btn_cab_done_focused_bwsportv3=0x7f020076;
    public static final int btn_cab_done_pressed_bwsportv3=0x7f020077;
    public static final int btn_cancel_bg=0x7f020078;
    public static final int btn_cancel_normal_shape=0x7f020079;
    public static final int btn_cancel_pressed_shape=0x7f02007a;
    public static final int btn_gray_normal_shape=0x7f02007b;
    public static final int btn_gray_pressed_shape=0x7f02007c;
    public static final int btn_gray_selector=0x7f02007d;
    public static final int btn_logout_normal_shape=0x7f02007e;
    public static final int btn_logout_pressed_shape=0x7f02007f;
    public static final int btn_play_gray=0x7f020080;
    public static final int btn_play_white=0x7f020081;
    /**
     * The seven btn_style_alert_dialog_ entries take 0x7f020082 to 0x7f020088. "button" sorts
     * before "button_normal" and "button_pressed", and all of them before "cancel" and "special".
     * The two cancel IDs (0x86, 0x87) therefore sit between the button and special ones.
     */
    public static final int btn_style_alert_dialog_background=0x7f020082;
    public static final int btn_style_alert_dialog_button=0x7f020083;
    public static final int btn_style_alert_dialog_button_normal=0x7f020084;
    public static final int btn_style_alert_dialog_button_pressed=0x7f020085;
    public static final int btn_style_alert_dialog_cancel=0x7f020086;
    public static final int btn_style_alert_dialog_cancel_normal=0x7f020087;
    public static final int btn_style_alert_dialog_special=0x7f020088;
    /**
     * button_2_bg (0x7f020089) and button_2_bg_sel (0x8a) sort ahead of button_bg (0x8b) and
     * button_bg_sel (0x8c), because the digit '2' (0x32) is below 'b' (0x62).
     */
    public static final int button_2_bg=0x7f020089;
    public static final int button_2_bg_sel=0x7f02008a;
    public static final int button_bg=0x7f02008b;
    public static final int button_bg_sel=0x7f02008c;
    /**
     * The four bw_ entries (0x7f02008d to 0x7f020090) come before every bws_ name because '_'
     * (0x5f) sorts below 's' (0x73). That keeps the two-letter group wholly separate from the
     * larger block that follows.
     */
    public static final int bw_back_btn_normal=0x7f02008d;
    public static final int bw_back_btn_pressed=0x7f02008e;
    public static final int bw_btn_normal=0x7f02008f;
    public static final int bw_btn_pressed=0x7f020090;
    /**
     * The bws_ block runs from here to bws_wheel_layout_bg: 332 fields at 0x7f020091 to 0x7f0201dc
     * with no gap (0x1dc − 0x91 + 1 = 332). It is the largest single prefix in the class.
     */
    public static final int bws_about_button=0x7f020091;
    public static final int bws_action_bar=0x7f020092;
    public static final int bws_action_bar_button=0x7f020093;
    public static final int bws_action_bar_diver=0x7f020094;
    public static final int bws_actionbar_item=0x7f020095;
    public static final int bws_actionbar_menu=0x7f020096;
    public static final int bws_activity_cat=0x7f020097;
    public static final int bws_activity_delete=0x7f020098;
    public static final int bws_activity_edit=0x7f020099;
    public static final int bws_activity_list_bg=0x7f02009a;
    public static final int bws_activity_list_diver=0x7f02009b;
    public static final int bws_activity_number=0x7f02009c;
    public static final int bws_activity_op_btn=0x7f02009d;
    public static final int bws_activity_op_btn_sel=0x7f02009e;
    public static final int bws_activity_opgroup=0x7f02009f;
    public static final int bws_activity_post=0x7f0200a0;
    public static final int bws_activity_post_bg=0x7f0200a1;
    public static final int bws_activity_post_btn_def=0x7f0200a2;
    public static final int bws_activity_post_btn_prs=0x7f0200a3;
    public static final int bws_back_btn=0x7f0200a4;
    public static final int bws_background_repeat=0x7f0200a5;
    public static final int bws_btn=0x7f0200a6;
    public static final int bws_btn_club=0x7f0200a7;
    public static final int bws_btn_club_search_item=0x7f0200a8;
    /**
     * The eight bws_btn_color_ entries fill 0x7f0200a9 to 0x7f0200b0 in name order. The _dark
     * forms follow their base colour directly: gray 0xaa, gray_dark 0xab; green 0xac, green_dark
     * 0xad.
     */
    public static final int bws_btn_color_blue=0x7f0200a9;
    public static final int bws_btn_color_gray=0x7f0200aa;
    public static final int bws_btn_color_gray_dark=0x7f0200ab;
    public static final int bws_btn_color_green=0x7f0200ac;
    public static final int bws_btn_color_green_dark=0x7f0200ad;
    public static final int bws_btn_color_red=0x7f0200ae;
    public static final int bws_btn_color_rose=0x7f0200af;
    public static final int bws_btn_color_white=0x7f0200b0;
    public static final int bws_btn_navy_white_bg=0x7f0200b1;
    public static final int bws_btn_sport_info_link=0x7f0200b2;
    public static final int bws_button_bg=0x7f0200b3;
    public static final int bws_button_bg_pre=0x7f0200b4;
    public static final int bws_button_color_orange=0x7f0200b5;
    public static final int bws_channel_btn=0x7f0200b6;
    public static final int bws_check_btn=0x7f0200b7;
    public static final int bws_checked_false=0x7f0200b8;
    public static final int bws_checked_true=0x7f0200b9;
    public static final int bws_club_bubble_bg=0x7f0200ba;
    public static final int bws_comment_bottom=0x7f0200bb;
    public static final int bws_content_line=0x7f0200bc;
    public static final int bws_control_btn=0x7f0200bd;
    public static final int bws_count_minus=0x7f0200be;
    public static final int bws_count_plus=0x7f0200bf;
    /**
     * The six bws_def_img_ entries take 0x7f0200c0 to 0x7f0200c5. Five of their suffixes reappear
     * in icon_place_type_ (0x7f020254 to 0x7f020258), but no single offset maps one group onto the
     * other. The first four pairs differ by 0x194 (0x254 − 0xc0), while the last pair, the _zuqiu
     * ones, differs by 0x193 (0x258 − 0xc5), because bws_def_img_zonghe has no matching name there
     * and takes a slot in between.
     */
    public static final int bws_def_img_jixianfeipan=0x7f0200c0;
    public static final int bws_def_img_lanqiu=0x7f0200c1;
    public static final int bws_def_img_wangqiu=0x7f0200c2;
    public static final int bws_def_img_yumaoqiu=0x7f0200c3;
    public static final int bws_def_img_zonghe=0x7f0200c4;
    public static final int bws_def_img_zuqiu=0x7f0200c5;
    public static final int bws_default_avatar=0x7f0200c6;
    public static final int bws_dialog_navy_white_normal=0x7f0200c7;
    public static final int bws_dialog_navy_white_pressed=0x7f0200c8;
    public static final int bws_dot_focused=0x7f0200c9;
    public static final int bws_dot_normal=0x7f0200ca;
    public static final int bws_feature_point=0x7f0200cb;
    public static final int bws_feature_point_cur=0x7f0200cc;
    /**
     * bws_guide1 to bws_guide5 take 0x7f0200cd to 0x7f0200d1, so guide n is 0x7f0200cc + n for n
     * from 1 to 5. Digits (0x31 to 0x35) sort below '_' (0x5f), so bws_guide_btn and its _def/_prs
     * forms come after them at 0xd2 to 0xd4.
     */
    public static final int bws_guide1=0x7f0200cd;
    public static final int bws_guide2=0x7f0200ce;
    public static final int bws_guide3=0x7f0200cf;
    public static final int bws_guide4=0x7f0200d0;
    public static final int bws_guide5=0x7f0200d1;
    public static final int bws_guide_btn=0x7f0200d2;
    public static final int bws_guide_btn_def=0x7f0200d3;
    public static final int bws_guide_btn_prs=0x7f0200d4;
    /**
     * The bws_icon_ names run from here to bws_icon_user_sns. That is 105 entries, 0x7f0200d5 to
     * 0x7f02013d (0x13d − 0xd5 + 1 = 105). Within the run, names that share a stem, such as
     * action_ or profile_, stay adjacent because they sort together.
     */
    public static final int bws_icon_about=0x7f0200d5;
    public static final int bws_icon_action_activity=0x7f0200d6;
    public static final int bws_icon_action_edit=0x7f0200d7;
    public static final int bws_icon_action_favorite=0x7f0200d8;
    public static final int bws_icon_action_sign=0x7f0200d9;
    public static final int bws_icon_activity=0x7f0200da;
    public static final int bws_icon_add=0x7f0200db;
    public static final int bws_icon_add_friend=0x7f0200dc;
    /**
     * bws_icon_add is 0x7f0200db and bws_icon_add_friend is 0xdc. They come before add_normal
     * (0xdd) and add_pressed (0xde) because "friend" < "normal" < "pressed". The normal and
     * pressed pair is therefore not next to its base name.
     */
    public static final int bws_icon_add_normal=0x7f0200dd;
    public static final int bws_icon_add_pressed=0x7f0200de;
    public static final int bws_icon_app_reply=0x7f0200df;
    public static final int bws_icon_bg=0x7f0200e0;
    public static final int bws_icon_bg1=0x7f0200e1;
    public static final int bws_icon_blacklist=0x7f0200e2;
    public static final int bws_icon_button_right=0x7f0200e3;
    public static final int bws_icon_check=0x7f0200e4;
    public static final int bws_icon_coach=0x7f0200e5;
    public static final int bws_icon_comment=0x7f0200e6;
    public static final int bws_icon_comment_gray=0x7f0200e7;
    public static final int bws_icon_date=0x7f0200e8;
    public static final int bws_icon_delete=0x7f0200e9;
    public static final int bws_icon_drop_down=0x7f0200ea;
    public static final int bws_icon_email=0x7f0200eb;
    public static final int bws_icon_favorite_unselected=0x7f0200ec;
    public static final int bws_icon_flag=0x7f0200ed;
    public static final int bws_icon_gender_female=0x7f0200ee;
    public static final int bws_icon_gender_male=0x7f0200ef;
    public static final int bws_icon_introduce=0x7f0200f0;
    public static final int bws_icon_like=0x7f0200f1;
    public static final int bws_icon_like_gray=0x7f0200f2;
    public static final int bws_icon_location=0x7f0200f3;
    public static final int bws_icon_mailborder=0x7f0200f4;
    public static final int bws_icon_map_small=0x7f0200f5;
    public static final int bws_icon_member=0x7f0200f6;
    public static final int bws_icon_message=0x7f0200f7;
    public static final int bws_icon_more=0x7f0200f8;
    /**
     * A trailing 2 sorts right after its base, so normal/normal2 (0xfa, 0xfb) and pressed/pressed2
     * (0xfc, 0xfd) stay adjacent. bws_icon_more (0xf8) and bws_icon_more_arrow (0xf9) come first
     * because "arrow" < "normal".
     */
    public static final int bws_icon_more_arrow=0x7f0200f9;
    public static final int bws_icon_more_normal=0x7f0200fa;
    public static final int bws_icon_more_normal2=0x7f0200fb;
    public static final int bws_icon_more_pressed=0x7f0200fc;
    public static final int bws_icon_more_pressed2=0x7f0200fd;
    public static final int bws_icon_news=0x7f0200fe;
    public static final int bws_icon_news_photo=0x7f0200ff;
    public static final int bws_icon_news_sign=0x7f020100;
    public static final int bws_icon_news_status=0x7f020101;
    public static final int bws_icon_next=0x7f020102;
    public static final int bws_icon_nickname=0x7f020103;
    public static final int bws_icon_off=0x7f020104;
    public static final int bws_icon_pacman=0x7f020105;
    public static final int bws_icon_password_lock=0x7f020106;
    public static final int bws_icon_phone=0x7f020107;
    public static final int bws_icon_pin=0x7f020108;
    public static final int bws_icon_place=0x7f020109;
    /**
     * The place filter icons come in base/_pressed pairs: district 0x10a/0x10b, sort 0x10c/0x10d
     * and type 0x10e/0x10f. In each pair the pressed form is the base ID + 1.
     */
    public static final int bws_icon_place_district=0x7f02010a;
    public static final int bws_icon_place_district_pressed=0x7f02010b;
    public static final int bws_icon_place_sort=0x7f02010c;
    public static final int bws_icon_place_sort_pressed=0x7f02010d;
    public static final int bws_icon_place_type=0x7f02010e;
    public static final int bws_icon_place_type_pressed=0x7f02010f;
    public static final int bws_icon_popup_check=0x7f020110;
    public static final int bws_icon_popup_uncheck=0x7f020111;
    public static final int bws_icon_post_private=0x7f020112;
    public static final int bws_icon_post_protected=0x7f020113;
    public static final int bws_icon_post_public=0x7f020114;
    public static final int bws_icon_prev=0x7f020115;
    public static final int bws_icon_profile_button_friend_def=0x7f020116;
    public static final int bws_icon_profile_button_friend_prs=0x7f020117;
    public static final int bws_icon_profile_label=0x7f020118;
    public static final int bws_icon_profile_label_gray=0x7f020119;
    public static final int bws_icon_profile_location=0x7f02011a;
    public static final int bws_icon_profile_location_gray=0x7f02011b;
    /**
     * The four bws_icon_profile_optimize_avatar_ entries pair _def with _prs: album 0x11c/0x11d
     * and camera 0x11e/0x11f. The bws_profile_optimize_avatar_ entries further on (0x1a5 to 0x1a7)
     * share part of the name but not an offset.
     */
    public static final int bws_icon_profile_optimize_avatar_album_def=0x7f02011c;
    public static final int bws_icon_profile_optimize_avatar_album_prs=0x7f02011d;
    public static final int bws_icon_profile_optimize_avatar_camera_def=0x7f02011e;
    public static final int bws_icon_profile_optimize_avatar_camera_prs=0x7f02011f;
    public static final int bws_icon_profile_renren=0x7f020120;
    public static final int bws_icon_profile_renren_gray=0x7f020121;
    public static final int bws_icon_profile_sina=0x7f020122;
    public static final int bws_icon_profile_sina_gray=0x7f020123;
    public static final int bws_icon_profile_status=0x7f020124;
    public static final int bws_icon_profile_status_gray=0x7f020125;
    public static final int bws_icon_qq=0x7f020126;
    public static final int bws_icon_qqweibo=0x7f020127;
    public static final int bws_icon_quote=0x7f020128;
    public static final int bws_icon_qzone=0x7f020129;
    public static final int bws_icon_refresh=0x7f02012a;
    public static final int bws_icon_relation=0x7f02012b;
    public static final int bws_icon_renren=0x7f02012c;
    public static final int bws_icon_renren_gray=0x7f02012d;
    public static final int bws_icon_reply=0x7f02012e;
    public static final int bws_icon_search=0x7f02012f;
    public static final int bws_icon_send_message=0x7f020130;
    public static final int bws_icon_setting=0x7f020131;
    public static final int bws_icon_sina=0x7f020132;
    public static final int bws_icon_sina_gray=0x7f020133;
    public static final int bws_icon_tag=0x7f020134;
    public static final int bws_icon_tips=0x7f020135;
    public static final int bws_icon_translucent=0x7f020136;
    public static final int bws_icon_type=0x7f020137;
    public static final int bws_icon_uncheck=0x7f020138;
    public static final int bws_icon_unlock=0x7f020139;
    public static final int bws_icon_uparrow=0x7f02013a;
    public static final int bws_icon_user_hobbies=0x7f02013b;
    public static final int bws_icon_user_local=0x7f02013c;
    public static final int bws_icon_user_sns=0x7f02013d;
    /**
     * bws_image_border, bws_image_default and the _big/_small forms of default take 0x7f02013e to
     * 0x7f020141. bws_image_default_big (0x140) sorts before _small (0x141) by 'b' < 's', not by
     * size.
     */
    public static final int bws_image_border=0x7f02013e;
    public static final int bws_image_default=0x7f02013f;
    public static final int bws_image_default_big=0x7f020140;
    public static final int bws_image_default_small=0x7f020141;
    public static final int bws_img_profile_background=0x7f020142;
    public static final int bws_left_filter_bg=0x7f020143;
    public static final int bws_list_header=0x7f020144;
    /**
     * bws_list_item_bg (0x7f020145) is followed by bg1 to bg4 at 0x146 to 0x149, so bgN is the
     * base + N for N from 1 to 4. The same holds for selector_linear_item and its numbered forms
     * further down.
     */
    public static final int bws_list_item_bg=0x7f020145;
    public static final int bws_list_item_bg1=0x7f020146;
    public static final int bws_list_item_bg2=0x7f020147;
    public static final int bws_list_item_bg3=0x7f020148;
    public static final int bws_list_item_bg4=0x7f020149;
    public static final int bws_location_auto_btn=0x7f02014a;
    public static final int bws_main_ad_def=0x7f02014b;
    public static final int bws_main_nav_bg=0x7f02014c;
    public static final int bws_main_nav_bg2=0x7f02014d;
    public static final int bws_main_nav_btn_bg=0x7f02014e;
    public static final int bws_main_nav_btn_pressed_bg=0x7f02014f;
    /**
     * The main nav icons come in _focus/_grey pairs for more (0x150, 0x151), news (0x152, 0x153)
     * and place (0x154, 0x155). "focus" sorts before "grey", so the focused form is always the
     * lower ID of each pair.
     */
    public static final int bws_main_nav_more_focus=0x7f020150;
    public static final int bws_main_nav_more_grey=0x7f020151;
    public static final int bws_main_nav_news_focus=0x7f020152;
    public static final int bws_main_nav_news_grey=0x7f020153;
    public static final int bws_main_nav_place_focus=0x7f020154;
    public static final int bws_main_nav_place_grey=0x7f020155;
    public static final int bws_mid_filter_bg=0x7f020156;
    public static final int bws_nav_header=0x7f020157;
    public static final int bws_nav_item=0x7f020158;
    public static final int bws_nav_item_def=0x7f020159;
    public static final int bws_nav_item_prs=0x7f02015a;
    /**
     * The seven bws_nav_other_ entries fill 0x7f02015b to 0x7f020161 in alphabetical order of
     * their last word, from city to settings.
     */
    public static final int bws_nav_other_city=0x7f02015b;
    public static final int bws_nav_other_friends=0x7f02015c;
    public static final int bws_nav_other_live=0x7f02015d;
    public static final int bws_nav_other_messages=0x7f02015e;
    public static final int bws_nav_other_order=0x7f02015f;
    public static final int bws_nav_other_profile=0x7f020160;
    public static final int bws_nav_other_settings=0x7f020161;
    public static final int bws_nav_title=0x7f020162;
    public static final int bws_news_button=0x7f020163;
    public static final int bws_news_button_def=0x7f020164;
    public static final int bws_news_button_prs=0x7f020165;
    public static final int bws_news_comment_first=0x7f020166;
    public static final int bws_news_comment_item=0x7f020167;
    public static final int bws_news_comment_normal=0x7f020168;
    public static final int bws_news_detail_bottom=0x7f020169;
    public static final int bws_news_list_bottom=0x7f02016a;
    public static final int bws_news_list_top=0x7f02016b;
    public static final int bws_news_post_bottom=0x7f02016c;
    public static final int bws_news_post_diver=0x7f02016d;
    public static final int bws_news_post_top=0x7f02016e;
    public static final int bws_news_support=0x7f02016f;
    public static final int bws_news_support_cancel=0x7f020170;
    public static final int bws_normal_btn=0x7f020171;
    public static final int bws_place_action_diver=0x7f020172;
    /**
     * The bws_place_action_ entries hold base/_prs pairs for left (0x173, 0x174), middle (0x175,
     * 0x176) and right (0x177, 0x178). bws_place_action_diver (0x172) sorts ahead of them all.
     */
    public static final int bws_place_action_left=0x7f020173;
    public static final int bws_place_action_left_prs=0x7f020174;
    public static final int bws_place_action_middle=0x7f020175;
    public static final int bws_place_action_middle_prs=0x7f020176;
    public static final int bws_place_action_right=0x7f020177;
    public static final int bws_place_action_right_prs=0x7f020178;
    /**
     * Each bws_place_button_ position has three IDs in a row: base, _def (base + 1) and _prs (base
     * + 2). Left is 0x179/0x17a/0x17b, middle 0x17c/0x17d/0x17e and right 0x17f/0x180/0x181.
     * bws_place_button_text (0x182) follows the right group.
     */
    public static final int bws_place_button_left=0x7f020179;
    public static final int bws_place_button_left_def=0x7f02017a;
    public static final int bws_place_button_left_prs=0x7f02017b;
    public static final int bws_place_button_middle=0x7f02017c;
    public static final int bws_place_button_middle_def=0x7f02017d;
    public static final int bws_place_button_middle_prs=0x7f02017e;
    public static final int bws_place_button_right=0x7f02017f;
    public static final int bws_place_button_right_def=0x7f020180;
    public static final int bws_place_button_right_prs=0x7f020181;
    public static final int bws_place_button_text=0x7f020182;
    public static final int bws_place_diver_horizental=0x7f020183;
    public static final int bws_place_diver_vertical=0x7f020184;
    public static final int bws_place_editor_pick=0x7f020185;
    public static final int bws_place_icon_bg=0x7f020186;
    public static final int bws_place_info_bottom=0x7f020187;
    public static final int bws_place_info_top=0x7f020188;
    public static final int bws_place_list_bg=0x7f020189;
    public static final int bws_place_main_btn=0x7f02018a;
    public static final int bws_place_main_btn_def=0x7f02018b;
    public static final int bws_place_main_btn_prs=0x7f02018c;
    public static final int bws_place_nav_district=0x7f02018d;
    public static final int bws_place_nav_sort=0x7f02018e;
    public static final int bws_place_nav_type=0x7f02018f;
    public static final int bws_place_post=0x7f020190;
    public static final int bws_place_post_bg=0x7f020191;
    public static final int bws_place_post_btn_def=0x7f020192;
    public static final int bws_place_post_btn_prs=0x7f020193;
    public static final int bws_popup_bg=0x7f020194;
    public static final int bws_popup_bg2=0x7f020195;
    public static final int bws_popup_btn=0x7f020196;
    public static final int bws_popup_diver=0x7f020197;
    public static final int bws_popup_item=0x7f020198;
    public static final int bws_popup_item_def=0x7f020199;
    public static final int bws_popup_item_sel=0x7f02019a;
    public static final int bws_popup_profile_button=0x7f02019b;
    public static final int bws_privacy_btn_def=0x7f02019c;
    public static final int bws_privacy_btn_prs=0x7f02019d;
    public static final int bws_privacy_button=0x7f02019e;
    public static final int bws_profile_action=0x7f02019f;
    public static final int bws_profile_action_def=0x7f0201a0;
    public static final int bws_profile_action_prs=0x7f0201a1;
    public static final int bws_profile_background=0x7f0201a2;
    public static final int bws_profile_default_face=0x7f0201a3;
    public static final int bws_profile_hdivider=0x7f0201a4;
    public static final int bws_profile_optimize_avatar=0x7f0201a5;
    public static final int bws_profile_optimize_avatar_album=0x7f0201a6;
    public static final int bws_profile_optimize_avatar_camera=0x7f0201a7;
    public static final int bws_profile_vdivider=0x7f0201a8;
    public static final int bws_rating_bar_normal=0x7f0201a9;
    public static final int bws_rating_bar_small=0x7f0201aa;
    public static final int bws_red_btn=0x7f0201ab;
    public static final int bws_repeat_mailborder=0x7f0201ac;
    public static final int bws_reply_btn=0x7f0201ad;
    public static final int bws_right_filter_bg=0x7f0201ae;
    public static final int bws_rigster_check_btn=0x7f0201af;
    /**
     * The segment entries fill 0x7f0201b0 to 0x7f0201ca. The grey radio group sorts before the
     * plain radio group, and that before the white group, by 'g' < 'l' < 'w'. Within the grey and
     * white groups each position comes as base, _focus, _press, e.g. grey left 0x1b4/0x1b5/0x1b6.
     */
    public static final int bws_segment_button=0x7f0201b0;
    public static final int bws_segment_grey=0x7f0201b1;
    public static final int bws_segment_grey_focus=0x7f0201b2;
    public static final int bws_segment_grey_press=0x7f0201b3;
    public static final int bws_segment_radio_grey_left=0x7f0201b4;
    public static final int bws_segment_radio_grey_left_focus=0x7f0201b5;
    public static final int bws_segment_radio_grey_left_press=0x7f0201b6;
    public static final int bws_segment_radio_grey_middle=0x7f0201b7;
    public static final int bws_segment_radio_grey_middle_focus=0x7f0201b8;
    public static final int bws_segment_radio_grey_middle_press=0x7f0201b9;
    public static final int bws_segment_radio_grey_right=0x7f0201ba;
    public static final int bws_segment_radio_grey_right_focus=0x7f0201bb;
    public static final int bws_segment_radio_grey_right_press=0x7f0201bc;
    /**
     * The plain bws_segment_radio_left/middle/right take 0x7f0201bd to 0x7f0201bf. They sit
     * between the nine grey IDs (0x1b4 to 0x1bc) and the nine white IDs (0x1c0 to 0x1c8), so the
     * three groups are not equally spaced.
     */
    public static final int bws_segment_radio_left=0x7f0201bd;
    public static final int bws_segment_radio_middle=0x7f0201be;
    public static final int bws_segment_radio_right=0x7f0201bf;
    public static final int bws_segment_radio_white_left=0x7f0201c0;
    public static final int bws_segment_radio_white_left_focus=0x7f0201c1;
    public static final int bws_segment_radio_white_left_press=0x7f0201c2;
    public static final int bws_segment_radio_white_middle=0x7f0201c3;
    public static final int bws_segment_radio_white_middle_focus=0x7f0201c4;
    public static final int bws_segment_radio_white_middle_press=0x7f0201c5;
    public static final int bws_segment_radio_white_right=0x7f0201c6;
    public static final int bws_segment_radio_white_right_focus=0x7f0201c7;
    public static final int bws_segment_radio_white_right_press=0x7f0201c8;
    public static final int bws_segment_white=0x7f0201c9;
    public static final int bws_segment_white_focus=0x7f0201ca;
    public static final int bws_sport_club_bg=0x7f0201cb;
    public static final int bws_sport_coach=0x7f0201cc;
    public static final int bws_sport_coupon=0x7f0201cd;
    public static final int bws_sport_place=0x7f0201ce;
    public static final int bws_sport_team=0x7f0201cf;
    public static final int bws_thumb_up=0x7f0201d0;
    public static final int bws_top=0x7f0201d1;
    public static final int bws_user_list_diver=0x7f0201d2;
    public static final int bws_video_pause=0x7f0201d3;
    public static final int bws_video_play=0x7f0201d4;
    public static final int bws_video_play_btn=0x7f0201d5;
    public static final int bws_video_tag_bg=0x7f0201d6;
    public static final int bws_weekend_comment_btn=0x7f0201d7;
    public static final int bws_weekend_line=0x7f0201d8;
    public static final int bws_weekend_ok_btn=0x7f0201d9;
    /**
     * bws_welcome_background (0x7f0201da) and bws_welcome_background1 (0x7f0201db) are
     * consecutive, since a base name sorts directly before the same name with a digit appended.
     */
    public static final int bws_welcome_background=0x7f0201da;
    public static final int bws_welcome_background1=0x7f0201db;
    public static final int bws_wheel_layout_bg=0x7f0201dc;
    /**
     * bwsl_live_control_btn (0x7f0201dd) comes after every bws_ name. At the fourth character 'l'
     * (0x6c) is above '_' (0x5f), so it does not fall inside the bws_ block despite the shared
     * start.
     */
    public static final int bwsl_live_control_btn=0x7f0201dd;
    public static final int cab_background_bottom_bwsportv3=0x7f0201de;
    public static final int cab_background_top_bwsportv3=0x7f0201df;
    public static final int chat_edit=0x7f0201e0;
    public static final int chat_edit_normal=0x7f0201e1;
    public static final int chat_error_item_bg=0x7f0201e2;
    public static final int chat_face_normal=0x7f0201e3;
    public static final int chat_face_pressed=0x7f0201e4;
    public static final int chat_face_selector=0x7f0201e5;
    public static final int chat_image_normal=0x7f0201e6;
    public static final int chat_image_pressed=0x7f0201e7;
    public static final int chat_image_selector=0x7f0201e8;
    /**
     * chat_location_noraml (0x7f0201e9) is the field's exact name, and code must spell it that way
     * to compile. Each chat_ icon set comes as _normal (or this spelling), _pressed, _selector,
     * three IDs in a row, e.g. 0x1e9 to 0x1eb here.
     */
    public static final int chat_location_noraml=0x7f0201e9;
    public static final int chat_location_pressed=0x7f0201ea;
    public static final int chat_location_selector=0x7f0201eb;
    public static final int chat_press_speak_btn=0x7f0201ec;
    public static final int chat_press_speak_btn_normal=0x7f0201ed;
    public static final int chat_press_speak_btn_pressed=0x7f0201ee;
    public static final int chat_send_btn_normal=0x7f0201ef;
    public static final int chat_send_btn_pressed=0x7f0201f0;
    public static final int chat_send_btn_selector=0x7f0201f1;
    public static final int chat_takepic_normal=0x7f0201f2;
    public static final int chat_takepic_pressed=0x7f0201f3;
    public static final int chat_takepic_selector=0x7f0201f4;
    public static final int chat_video_mask_to=0x7f0201f5;
    public static final int chat_video_normal=0x7f0201f6;
    public static final int chat_video_pressed=0x7f0201f7;
    public static final int chat_video_selector=0x7f0201f8;
    public static final int chatfrom_bg=0x7f0201f9;
    public static final int chatfrom_bg_focused=0x7f0201fa;
    public static final int chatfrom_bg_normal=0x7f0201fb;
    /**
     * chatfrom_voice_playing is 0x7f0201fc and its frames _f1 to _f3 are 0x1fd to 0x1ff, so frame
     * n is the base + n for n from 1 to 3. The chatto_voice_playing group keeps the same layout at
     * 0x20b to 0x20e.
     */
    public static final int chatfrom_voice_playing=0x7f0201fc;
    public static final int chatfrom_voice_playing_f1=0x7f0201fd;
    public static final int chatfrom_voice_playing_f2=0x7f0201fe;
    public static final int chatfrom_voice_playing_f3=0x7f0201ff;
    /**
     * chatting_ names (0x7f020200 to 0x7f020207) fall between chatfrom (0x1f9 to 0x1ff) and chatto
     * (0x208 to 0x20e). At the fifth letter 'i' sorts between 'f' and 't', so the two bubble
     * groups are not adjacent.
     */
    public static final int chatting_biaoqing_btn_enable=0x7f020200;
    public static final int chatting_biaoqing_btn_normal=0x7f020201;
    public static final int chatting_setmode_keyboard_btn=0x7f020202;
    public static final int chatting_setmode_keyboard_btn_normal=0x7f020203;
    public static final int chatting_setmode_keyboard_btn_pressed=0x7f020204;
    public static final int chatting_setmode_voice_btn=0x7f020205;
    public static final int chatting_setmode_voice_btn_normal=0x7f020206;
    public static final int chatting_setmode_voice_btn_pressed=0x7f020207;
    public static final int chatto_bg=0x7f020208;
    public static final int chatto_bg_focused=0x7f020209;
    public static final int chatto_bg_normal=0x7f02020a;
    public static final int chatto_voice_playing=0x7f02020b;
    public static final int chatto_voice_playing_f1=0x7f02020c;
    public static final int chatto_voice_playing_f2=0x7f02020d;
    public static final int chatto_voice_playing_f3=0x7f02020e;
    public static final int content_edit=0x7f02020f;
    public static final int content_email=0x7f020210;
    public static final int content_remove=0x7f020211;
    public static final int context_menu_item_bg=0x7f020212;
    /**
     * darkgray holds 0x7f020413, the first value after the running sequence ends at 0x7f020412. It
     * is placed here only by name. The next field, default_avatar, returns to 0x7f020213, so these
     * two neighbours differ by 0x200.
     */
    public static final int darkgray=0x7f020413;
    public static final int default_avatar=0x7f020213;
    public static final int default_image=0x7f020214;
    public static final int delete_expression=0x7f020215;
    public static final int detail_icon_schedule_ball=0x7f020216;
    public static final int edit_text_bg=0x7f020217;
    /**
     * The 35 ee_ entries fill 0x7f020218 to 0x7f02023a in byte order of their names, not numeric
     * order: ee_1, ee_10 to ee_19, ee_2, ee_20 and so on. ee_n is therefore not ee_1 + (n − 1).
     * ee_2 is ee_1 + 11 (0x223 − 0x218), and ee_9 is ee_1 + 34 (0x23a − 0x218).
     */
    public static final int ee_1=0x7f020218;
    public static final int ee_10=0x7f020219;
    public static final int ee_11=0x7f02021a;
    public static final int ee_12=0x7f02021b;
    public static final int ee_13=0x7f02021c;
    public static final int ee_14=0x7f02021d;
    public static final int ee_15=0x7f02021e;
    public static final int ee_16=0x7f02021f;
    public static final int ee_17=0x7f020220;
    public static final int ee_18=0x7f020221;
    public static final int ee_19=0x7f020222;
    /**
     * ee_2 takes 0x7f020223, directly after ee_19 (0x222), because "ee_19" < "ee_2" compares '1'
     * with '2' at the fourth character. ee_3 (0x22e) and ee_4 (0x235) fall the same way after the
     * highest name that starts with their digit.
     */
    public static final int ee_2=0x7f020223;
    public static final int ee_20=0x7f020224;
    public static final int ee_21=0x7f020225;
    public static final int ee_22=0x7f020226;
    public static final int ee_23=0x7f020227;
    public static final int ee_24=0x7f020228;
    public static final int ee_25=0x7f020229;
    public static final int ee_26=0x7f02022a;
    public static final int ee_27=0x7f02022b;
    public static final int ee_28=0x7f02022c;
    public static final int ee_29=0x7f02022d;
    public static final int ee_3=0x7f02022e;
    public static final int ee_30=0x7f02022f;
    public static final int ee_31=0x7f020230;
    public static final int ee_32=0x7f020231;
    public static final int ee_33=0x7f020232;
    public static final int ee_34=0x7f020233;
    public static final int ee_35=0x7f020234;
    public static final int ee_4=0x7f020235;
    public static final int ee_5=0x7f020236;
    public static final int ee_6=0x7f020237;
    public static final int ee_7=0x7f020238;
    public static final int ee_8=0x7f020239;
    public static final int ee_9=0x7f02023a;
    public static final int foot_bg=0x7f02023b;
    public static final int frend_near=0x7f02023c;
    public static final int friend_search=0x7f02023d;
    /**
     * g_blue (0x7f02041a) and g_white (0x7f020419) are both outside the running sequence. Their
     * order is reversed from their names: g_blue sorts first but holds the higher value, by one.
     */
    public static final int g_blue=0x7f02041a;
    public static final int g_white=0x7f020419;
    public static final int ic_alipay_plugin=0x7f02023e;
    public static final int ic_alipay_wap=0x7f02023f;
    /**
     * ic_launcher (0x7f020240), icon (0x7f020241) and icon_launcher (0x7f020250) are three
     * separate IDs for similar names. Which one a caller passes decides which drawable it gets.
     */
    public static final int ic_launcher=0x7f020240;
    public static final int icon=0x7f020241;
    public static final int icon_badminton=0x7f020242;
    public static final int icon_basketball=0x7f020243;
    public static final int icon_community=0x7f020244;
    public static final int icon_find_contacts=0x7f020245;
    public static final int icon_find_search=0x7f020246;
    public static final int icon_football=0x7f020247;
    public static final int icon_forum_added=0x7f020248;
    public static final int icon_friend_added=0x7f020249;
    public static final int icon_frisbee=0x7f02024a;
    public static final int icon_item_add=0x7f02024b;
    public static final int icon_item_check=0x7f02024c;
    public static final int icon_item_wait=0x7f02024d;
    public static final int icon_label_collapse=0x7f02024e;
    public static final int icon_label_expand=0x7f02024f;
    public static final int icon_launcher=0x7f020250;
    public static final int icon_location_auto_normal=0x7f020251;
    public static final int icon_location_auto_pressed=0x7f020252;
    public static final int icon_map_marker=0x7f020253;
    public static final int icon_place_type_jixianfeipan=0x7f020254;
    public static final int icon_place_type_lanqiu=0x7f020255;
    public static final int icon_place_type_wangqiu=0x7f020256;
    public static final int icon_place_type_yumaoqiu=0x7f020257;
    public static final int icon_place_type_zuqiu=0x7f020258;
    public static final int icon_sns_renren=0x7f020259;
    public static final int icon_sns_renren_gray=0x7f02025a;
    public static final int icon_sns_sina=0x7f02025b;
    public static final int icon_sns_sina_gray=0x7f02025c;
    public static final int icon_tennis=0x7f02025d;
    /**
     * The toggle images are img_button_toggle_off (0x7f02025e) and _on (0x7f02025f). "off" sorts
     * before "on" ('f' < 'n'), so on = off + 1 here. The selector_toggle_button further down holds
     * 0x7f0202ba.
     */
    public static final int img_button_toggle_off=0x7f02025e;
    public static final int img_button_toggle_on=0x7f02025f;
    public static final int info=0x7f020260;
    public static final int infoicon=0x7f020261;
    /**
     * lightgray holds 0x7f020415, outside the running sequence. It sits between info ones (0x261)
     * and line (0x262) by name only, so its neighbours in this class are one apart while its own
     * value is far above both.
     */
    public static final int lightgray=0x7f020415;
    public static final int line=0x7f020262;
    public static final int line3=0x7f020263;
    public static final int list_bg_sel=0x7f020264;
    public static final int list_focused_bwsportv3=0x7f020265;
    public static final int location_msg=0x7f020266;
    public static final int login_error_icon=0x7f020267;
    public static final int member_bar_bg=0x7f020268;
    public static final int member_bar_on=0x7f020269;
    public static final int menu_dropdown_panel_bwsportv3=0x7f02026a;
    public static final int mini_avatar_shadow=0x7f02026b;
    public static final int mm_listitem_disable=0x7f02026c;
    public static final int mm_listitem_grey_normal=0x7f02026d;
    public static final int mm_listitem_pressed=0x7f02026e;
    public static final int mm_listitem_simple=0x7f02026f;
    /**
     * msg_state_fail_resend (0x7f020270), its _pressed form (0x271) and msg_state_failed_resend
     * (0x272) are three distinct IDs. "fail_resend_pressed" sorts before "failed_resend" because
     * '_' (0x5f) is below 'e' (0x65) at the fifth letter of the last word.
     */
    public static final int msg_state_fail_resend=0x7f020270;
    public static final int msg_state_fail_resend_pressed=0x7f020271;
    public static final int msg_state_failed_resend=0x7f020272;
    public static final int new_renren=0x7f020273;
    public static final int new_sina=0x7f020274;
    public static final int ni_arrow=0x7f020275;
    public static final int ni_back=0x7f020276;
    public static final int ni_check=0x7f020277;
    public static final int ni_filter_bar=0x7f020278;
    public static final int ni_footer_conv=0x7f020279;
    public static final int ni_save=0x7f02027a;
    public static final int ni_search=0x7f02027b;
    public static final int ni_uncheck=0x7f02027c;
    /**
     * orange holds 0x7f020416, outside the running sequence. Its neighbours ni_uncheck (0x27c) and
     * page_indicator (0x27d) are consecutive, so reading values in file order skips from 0x27c to
     * 0x416 and back to 0x27d.
     */
    public static final int orange=0x7f020416;
    public static final int page_indicator=0x7f02027d;
    public static final int page_indicator_focused=0x7f02027e;
    public static final int place_flag_ding=0x7f02027f;
    public static final int place_flag_huo=0x7f020280;
    public static final int place_flag_shang=0x7f020281;
    public static final int place_flag_xiang=0x7f020282;
    /**
     * The four play_btn_ entries fill 0x7f020283 to 0x7f020286: pause and pause_down, then play
     * and play_down. Each _down form is its base + 1.
     */
    public static final int play_btn_pause_big_detail=0x7f020283;
    public static final int play_btn_pause_big_detail_down=0x7f020284;
    public static final int play_btn_play_big_detail=0x7f020285;
    public static final int play_btn_play_big_detail_down=0x7f020286;
    public static final int pressed_background_bwsportv3=0x7f020287;
    public static final int progress_bg_bwsportv3=0x7f020288;
    public static final int progress_holo_light=0x7f020289;
    public static final int progress_horizontal_bwsportv3=0x7f02028a;
    public static final int progress_primary_bwsportv3=0x7f02028b;
    public static final int progress_secondary_bwsportv3=0x7f02028c;
    public static final int prolistview_arrow=0x7f02028d;
    /**
     * record_animate_01 to _14 use two-digit suffixes. Byte order therefore matches numeric order,
     * and frame n is 0x7f02028d + n, from 0x28e for 01 to 0x29b for 14. This differs from the ee_
     * group, whose unpadded suffixes break that rule.
     */
    public static final int record_animate_01=0x7f02028e;
    public static final int record_animate_02=0x7f02028f;
    public static final int record_animate_03=0x7f020290;
    public static final int record_animate_04=0x7f020291;
    public static final int record_animate_05=0x7f020292;
    public static final int record_animate_06=0x7f020293;
    public static final int record_animate_07=0x7f020294;
    public static final int record_animate_08=0x7f020295;
    public static final int record_animate_09=0x7f020296;
    public static final int record_animate_10=0x7f020297;
    public static final int record_animate_11=0x7f020298;
    public static final int record_animate_12=0x7f020299;
    public static final int record_animate_13=0x7f02029a;
    public static final int record_animate_14=0x7f02029b;
    public static final int recording_hint_bg=0x7f02029c;
    public static final int recording_text_hint_bg=0x7f02029d;
    public static final int red_circle=0x7f02029e;
    public static final int red_def=0x7f02029f;
    public static final int red_pre=0x7f0202a0;
    public static final int right_n=0x7f0202a1;
    public static final int right_s=0x7f0202a2;
    public static final int search_clear_normal=0x7f0202a3;
    public static final int search_clear_pressed=0x7f0202a4;
    /**
     * selectable_background_bwsportv3 (0x7f0202a5) comes before all selector_ names: at the
     * seventh letter 'a' sorts below 'o'. The 21 selector_ entries then run from 0x2a6 to 0x2ba.
     */
    public static final int selectable_background_bwsportv3=0x7f0202a5;
    public static final int selector_btn=0x7f0202a6;
    public static final int selector_btn_2=0x7f0202a7;
    public static final int selector_button_green2=0x7f0202a8;
    public static final int selector_comm_text=0x7f0202a9;
    public static final int selector_form_edit=0x7f0202aa;
    public static final int selector_grid_face=0x7f0202ab;
    public static final int selector_grid_main=0x7f0202ac;
    public static final int selector_item_conv=0x7f0202ad;
    /**
     * selector_linear_item (0x7f0202ae) is followed by item1 to item5 at 0x2af to 0x2b3, so itemN
     * is the base + N for N from 1 to 5.
     */
    public static final int selector_linear_item=0x7f0202ae;
    public static final int selector_linear_item1=0x7f0202af;
    public static final int selector_linear_item2=0x7f0202b0;
    public static final int selector_linear_item3=0x7f0202b1;
    public static final int selector_linear_item4=0x7f0202b2;
    public static final int selector_linear_item5=0x7f0202b3;
    public static final int selector_list=0x7f0202b4;
    public static final int selector_list_bg=0x7f0202b5;
    public static final int selector_popup_item=0x7f0202b6;
    public static final int selector_search_button=0x7f0202b7;
    public static final int selector_search_clear=0x7f0202b8;
    public static final int selector_tab_foreground2=0x7f0202b9;
    public static final int selector_toggle_button=0x7f0202ba;
    /**
     * The 15 shape_ entries fill 0x7f0202bb to 0x7f0202c9 in name order. shape_tab_nor (0x2c6) and
     * shape_tab_sel (0x2c7) are adjacent, one apart.
     */
    public static final int shape_background_item_count=0x7f0202bb;
    public static final int shape_background_msg=0x7f0202bc;
    public static final int shape_blue=0x7f0202bd;
    public static final int shape_desc=0x7f0202be;
    public static final int shape_green_dark=0x7f0202bf;
    public static final int shape_grey=0x7f0202c0;
    public static final int shape_info_tag=0x7f0202c1;
    public static final int shape_linear_wrapper=0x7f0202c2;
    public static final int shape_load=0x7f0202c3;
    public static final int shape_orange=0x7f0202c4;
    public static final int shape_search=0x7f0202c5;
    public static final int shape_tab_nor=0x7f0202c6;
    public static final int shape_tab_sel=0x7f0202c7;
    public static final int shape_tip=0x7f0202c8;
    public static final int shape_weekend=0x7f0202c9;
    public static final int signin_local_gallry=0x7f0202ca;
    public static final int social_send_now=0x7f0202cb;
    public static final int spinner_ab_default_bwsportv3=0x7f0202cc;
    public static final int spinner_ab_disabled_bwsportv3=0x7f0202cd;
    public static final int spinner_ab_focused_bwsportv3=0x7f0202ce;
    public static final int spinner_ab_pressed_bwsportv3=0x7f0202cf;
    public static final int spinner_background_ab_bwsportv3=0x7f0202d0;
    /**
     * The four star icons take 0x7f0202d1 to 0x7f0202d4 in the order empty_normal, empty_small,
     * filled_normal, filled_small. Empty and filled forms of one size are two apart, not one.
     */
    public static final int sport_icon_star_empty_normal=0x7f0202d1;
    public static final int sport_icon_star_empty_small=0x7f0202d2;
    public static final int sport_icon_star_filled_normal=0x7f0202d3;
    public static final int sport_icon_star_filled_small=0x7f0202d4;
    public static final int sport_logo=0x7f0202d5;
    public static final int sys_message=0x7f0202d6;
    /**
     * The seven tab_ entries fill 0x7f0202d7 to 0x7f0202dd. tab_indicator comes first, then three
     * selected forms, then three unselected forms, each as plain, _focused, _pressed.
     */
    public static final int tab_indicator_ab_bwsportv3=0x7f0202d7;
    public static final int tab_selected_bwsportv3=0x7f0202d8;
    public static final int tab_selected_focused_bwsportv3=0x7f0202d9;
    public static final int tab_selected_pressed_bwsportv3=0x7f0202da;
    public static final int tab_unselected_bwsportv3=0x7f0202db;
    public static final int tab_unselected_focused_bwsportv3=0x7f0202dc;
    public static final int tab_unselected_pressed_bwsportv3=0x7f0202dd;
    public static final int test=0x7f0202de;
    public static final int test_sina=0x7f0202df;
    public static final int test_sina_gray=0x7f0202e0;
    public static final int timestampe_bg=0x7f0202e1;
    public static final int title_bg=0x7f0202e2;
    public static final int title_logo=0x7f0202e3;
    /**
     * transparent holds 0x7f020418, outside the running sequence. By name it lies between
     * title_logo (0x2e3) and type_select_btn (0x2e4), so it cannot be found by stepping between
     * those two values.
     */
    public static final int transparent=0x7f020418;
    public static final int type_select_btn=0x7f0202e4;
    public static final int type_select_btn_nor=0x7f0202e5;
    public static final int type_select_btn_pressed=0x7f0202e6;
    /**
     * This prefix covers 290 fields, 0x7f0202e7 to 0x7f020408 (0x408 − 0x2e7 + 1 = 290). It splits
     * by second segment into common (3), fb (31), socialize (133), update (21) and xp (102), each
     * contiguous and in that order.
     */
    public static final int umeng_common_gradient_green=0x7f0202e7;
    public static final int umeng_common_gradient_orange=0x7f0202e8;
    public static final int umeng_common_gradient_red=0x7f0202e9;
    /**
     * The fb group runs 0x7f0202ea to 0x7f020308, 31 IDs. Where a group has _normal, _pressed or
     * _selected and _selector forms, they sit consecutively in name order, e.g. back_normal 0x2eb,
     * back_selected 0x2ec, back_selector 0x2ed.
     */
    public static final int umeng_fb_arrow_right=0x7f0202ea;
    public static final int umeng_fb_back_normal=0x7f0202eb;
    public static final int umeng_fb_back_selected=0x7f0202ec;
    public static final int umeng_fb_back_selector=0x7f0202ed;
    public static final int umeng_fb_bar_bg=0x7f0202ee;
    public static final int umeng_fb_btn_bg_selector=0x7f0202ef;
    public static final int umeng_fb_conversation_bg=0x7f0202f0;
    public static final int umeng_fb_gradient_green=0x7f0202f1;
    public static final int umeng_fb_gradient_orange=0x7f0202f2;
    public static final int umeng_fb_gray_frame=0x7f0202f3;
    public static final int umeng_fb_list_item=0x7f0202f4;
    public static final int umeng_fb_list_item_pressed=0x7f0202f5;
    public static final int umeng_fb_list_item_selector=0x7f0202f6;
    public static final int umeng_fb_logo=0x7f0202f7;
    public static final int umeng_fb_point_new=0x7f0202f8;
    public static final int umeng_fb_point_normal=0x7f0202f9;
    public static final int umeng_fb_reply_left_bg=0x7f0202fa;
    public static final int umeng_fb_reply_right_bg=0x7f0202fb;
    public static final int umeng_fb_see_list_normal=0x7f0202fc;
    public static final int umeng_fb_see_list_pressed=0x7f0202fd;
    public static final int umeng_fb_see_list_selector=0x7f0202fe;
    public static final int umeng_fb_statusbar_icon=0x7f0202ff;
    public static final int umeng_fb_submit_selector=0x7f020300;
    public static final int umeng_fb_tick_normal=0x7f020301;
    public static final int umeng_fb_tick_selected=0x7f020302;
    public static final int umeng_fb_tick_selector=0x7f020303;
    public static final int umeng_fb_top_banner=0x7f020304;
    public static final int umeng_fb_user_bubble=0x7f020305;
    public static final int umeng_fb_write_normal=0x7f020306;
    public static final int umeng_fb_write_pressed=0x7f020307;
    public static final int umeng_fb_write_selector=0x7f020308;
    /**
     * The socialize group runs 0x7f020309 to 0x7f02038d, 133 IDs. Its _off/_on pairs put off
     * first, since 'f' < 'n', so on = off + 1. For example douban_off is 0x333 and douban_on
     * 0x334. Some names have only an _off form, such as facebook_off at 0x337.
     */
    public static final int umeng_socialize_action_back=0x7f020309;
    public static final int umeng_socialize_action_back_normal=0x7f02030a;
    public static final int umeng_socialize_action_back_selected=0x7f02030b;
    public static final int umeng_socialize_action_comment_normal=0x7f02030c;
    public static final int umeng_socialize_action_comment_selected=0x7f02030d;
    public static final int umeng_socialize_action_item_bg=0x7f02030e;
    public static final int umeng_socialize_action_like=0x7f02030f;
    public static final int umeng_socialize_action_personal_icon=0x7f020310;
    public static final int umeng_socialize_action_personal_normal=0x7f020311;
    public static final int umeng_socialize_action_personal_selected=0x7f020312;
    public static final int umeng_socialize_action_share_icon=0x7f020313;
    public static final int umeng_socialize_action_share_normal=0x7f020314;
    public static final int umeng_socialize_action_share_selected=0x7f020315;
    public static final int umeng_socialize_action_unlike=0x7f020316;
    public static final int umeng_socialize_actionbar_bg=0x7f020317;
    public static final int umeng_socialize_at_button=0x7f020318;
    public static final int umeng_socialize_at_label_bg=0x7f020319;
    public static final int umeng_socialize_at_normal=0x7f02031a;
    public static final int umeng_socialize_at_search_bg=0x7f02031b;
    public static final int umeng_socialize_at_selected=0x7f02031c;
    public static final int umeng_socialize_bind_bg=0x7f02031d;
    public static final int umeng_socialize_bind_bt=0x7f02031e;
    public static final int umeng_socialize_bind_select_bg=0x7f02031f;
    public static final int umeng_socialize_button_blue=0x7f020320;
    public static final int umeng_socialize_button_grey=0x7f020321;
    public static final int umeng_socialize_button_grey_blue=0x7f020322;
    public static final int umeng_socialize_button_login=0x7f020323;
    public static final int umeng_socialize_button_login_normal=0x7f020324;
    public static final int umeng_socialize_button_login_pressed=0x7f020325;
    public static final int umeng_socialize_button_red=0x7f020326;
    public static final int umeng_socialize_button_red_blue=0x7f020327;
    public static final int umeng_socialize_button_white=0x7f020328;
    public static final int umeng_socialize_button_white_blue=0x7f020329;
    public static final int umeng_socialize_checked=0x7f02032a;
    public static final int umeng_socialize_comment_bg=0x7f02032b;
    public static final int umeng_socialize_comment_icon=0x7f02032c;
    public static final int umeng_socialize_comment_item_bg_shape=0x7f02032d;
    public static final int umeng_socialize_comment_normal=0x7f02032e;
    public static final int umeng_socialize_comment_selected=0x7f02032f;
    public static final int umeng_socialize_commnet_header_bg=0x7f020330;
    public static final int umeng_socialize_default_avatar=0x7f020331;
    public static final int umeng_socialize_divider_line=0x7f020332;
    public static final int umeng_socialize_douban_off=0x7f020333;
    public static final int umeng_socialize_douban_on=0x7f020334;
    public static final int umeng_socialize_facebook=0x7f020335;
    public static final int umeng_socialize_facebook_close=0x7f020336;
    public static final int umeng_socialize_facebook_off=0x7f020337;
    public static final int umeng_socialize_fetch_image=0x7f020338;
    public static final int umeng_socialize_fetch_image_disabled=0x7f020339;
    public static final int umeng_socialize_fetch_location=0x7f02033a;
    public static final int umeng_socialize_fetch_location_disabled=0x7f02033b;
    public static final int umeng_socialize_follow_check=0x7f02033c;
    public static final int umeng_socialize_follow_off=0x7f02033d;
    public static final int umeng_socialize_follow_on=0x7f02033e;
    public static final int umeng_socialize_gmail=0x7f02033f;
    public static final int umeng_socialize_gmail_off=0x7f020340;
    public static final int umeng_socialize_google=0x7f020341;
    public static final int umeng_socialize_google_off=0x7f020342;
    public static final int umeng_socialize_input_bar=0x7f020343;
    public static final int umeng_socialize_light_bar_bg=0x7f020344;
    public static final int umeng_socialize_light_bar_bg_pad=0x7f020345;
    public static final int umeng_socialize_location_grey=0x7f020346;
    public static final int umeng_socialize_location_ic=0x7f020347;
    public static final int umeng_socialize_location_mark=0x7f020348;
    public static final int umeng_socialize_location_off=0x7f020349;
    public static final int umeng_socialize_location_on=0x7f02034a;
    public static final int umeng_socialize_nav_bar_bg=0x7f02034b;
    public static final int umeng_socialize_nav_bar_bg_pad=0x7f02034c;
    public static final int umeng_socialize_oauth_check=0x7f02034d;
    public static final int umeng_socialize_oauth_check_off=0x7f02034e;
    public static final int umeng_socialize_oauth_check_on=0x7f02034f;
    public static final int umeng_socialize_pulltorefresh_arrow=0x7f020350;
    public static final int umeng_socialize_pv=0x7f020351;
    public static final int umeng_socialize_qq_login=0x7f020352;
    public static final int umeng_socialize_qq_off=0x7f020353;
    public static final int umeng_socialize_qq_on=0x7f020354;
    public static final int umeng_socialize_qzone_off=0x7f020355;
    public static final int umeng_socialize_qzone_on=0x7f020356;
    public static final int umeng_socialize_refersh=0x7f020357;
    public static final int umeng_socialize_renren_off=0x7f020358;
    public static final int umeng_socialize_renren_on=0x7f020359;
    public static final int umeng_socialize_search_icon=0x7f02035a;
    public static final int umeng_socialize_shape_bt=0x7f02035b;
    public static final int umeng_socialize_shape_cyan=0x7f02035c;
    public static final int umeng_socialize_shape_hollow_grey=0x7f02035d;
    public static final int umeng_socialize_shape_red=0x7f02035e;
    public static final int umeng_socialize_shape_solid_black=0x7f02035f;
    public static final int umeng_socialize_shape_solid_grey=0x7f020360;
    public static final int umeng_socialize_shape_yellow=0x7f020361;
    public static final int umeng_socialize_share_music=0x7f020362;
    public static final int umeng_socialize_share_pic=0x7f020363;
    public static final int umeng_socialize_share_to_button=0x7f020364;
    public static final int umeng_socialize_share_transparent_corner=0x7f020365;
    public static final int umeng_socialize_share_video=0x7f020366;
    public static final int umeng_socialize_shareboard_item_background=0x7f020367;
    public static final int umeng_socialize_sidebar_normal=0x7f020368;
    public static final int umeng_socialize_sidebar_selected=0x7f020369;
    public static final int umeng_socialize_sidebar_selector=0x7f02036a;
    public static final int umeng_socialize_sina_off=0x7f02036b;
    public static final int umeng_socialize_sina_on=0x7f02036c;
    public static final int umeng_socialize_slate_bg=0x7f02036d;
    public static final int umeng_socialize_sms=0x7f02036e;
    public static final int umeng_socialize_sms_off=0x7f02036f;
    public static final int umeng_socialize_switchbutton_bottom=0x7f020370;
    public static final int umeng_socialize_switchbutton_btn_pressed=0x7f020371;
    public static final int umeng_socialize_switchbutton_btn_unpressed=0x7f020372;
    public static final int umeng_socialize_switchbutton_frame=0x7f020373;
    public static final int umeng_socialize_switchbutton_mask=0x7f020374;
    public static final int umeng_socialize_switchimage_choose=0x7f020375;
    public static final int umeng_socialize_switchimage_unchoose=0x7f020376;
    public static final int umeng_socialize_title_back_bt=0x7f020377;
    public static final int umeng_socialize_title_back_bt_normal=0x7f020378;
    public static final int umeng_socialize_title_back_bt_selected=0x7f020379;
    public static final int umeng_socialize_title_right_bt=0x7f02037a;
    public static final int umeng_socialize_title_right_bt_normal=0x7f02037b;
    public static final int umeng_socialize_title_right_bt_selected=0x7f02037c;
    public static final int umeng_socialize_title_tab_button_left=0x7f02037d;
    public static final int umeng_socialize_title_tab_button_right=0x7f02037e;
    public static final int umeng_socialize_title_tab_left_normal=0x7f02037f;
    public static final int umeng_socialize_title_tab_left_pressed=0x7f020380;
    public static final int umeng_socialize_title_tab_right_normal=0x7f020381;
    public static final int umeng_socialize_title_tab_right_pressed=0x7f020382;
    public static final int umeng_socialize_twitter=0x7f020383;
    public static final int umeng_socialize_twitter_off=0x7f020384;
    public static final int umeng_socialize_tx_off=0x7f020385;
    public static final int umeng_socialize_tx_on=0x7f020386;
    public static final int umeng_socialize_ucenter_hbg=0x7f020387;
    public static final int umeng_socialize_wechat=0x7f020388;
    public static final int umeng_socialize_wechat_gray=0x7f020389;
    public static final int umeng_socialize_window_shadow_pad=0x7f02038a;
    public static final int umeng_socialize_wxcircle=0x7f02038b;
    public static final int umeng_socialize_wxcircle_gray=0x7f02038c;
    public static final int umeng_socialize_x_button=0x7f02038d;
    /**
     * The update group runs 0x7f02038e to 0x7f0203a2, 21 IDs. The check-box images come in off/on
     * sets of focused, plain and pressed (0x38e to 0x393), with every off name ahead of every on
     * name.
     */
    public static final int umeng_update_btn_check_off_focused_holo_light=0x7f02038e;
    public static final int umeng_update_btn_check_off_holo_light=0x7f02038f;
    public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f020390;
    public static final int umeng_update_btn_check_on_focused_holo_light=0x7f020391;
    public static final int umeng_update_btn_check_on_holo_light=0x7f020392;
    public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f020393;
    public static final int umeng_update_button_cancel_bg_focused=0x7f020394;
    public static final int umeng_update_button_cancel_bg_normal=0x7f020395;
    public static final int umeng_update_button_cancel_bg_selector=0x7f020396;
    public static final int umeng_update_button_cancel_bg_tap=0x7f020397;
    public static final int umeng_update_button_check_selector=0x7f020398;
    public static final int umeng_update_button_close_bg_selector=0x7f020399;
    public static final int umeng_update_button_ok_bg_focused=0x7f02039a;
    public static final int umeng_update_button_ok_bg_normal=0x7f02039b;
    public static final int umeng_update_button_ok_bg_selector=0x7f02039c;
    public static final int umeng_update_button_ok_bg_tap=0x7f02039d;
    public static final int umeng_update_close_bg_normal=0x7f02039e;
    public static final int umeng_update_close_bg_tap=0x7f02039f;
    public static final int umeng_update_dialog_bg=0x7f0203a0;
    public static final int umeng_update_title_bg=0x7f0203a1;
    public static final int umeng_update_wifi_disable=0x7f0203a2;
    /**
     * The xp group runs 0x7f0203a3 to 0x7f020408, 102 IDs, the last of this prefix. Each ad action
     * icon comes as base, _clicked, _selector in three consecutive IDs, e.g. action_browse 0x3a6
     * to 0x3a8.
     */
    public static final int umeng_xp_ad_action_bg=0x7f0203a3;
    public static final int umeng_xp_ad_action_bg_clicked=0x7f0203a4;
    public static final int umeng_xp_ad_action_bg_selector=0x7f0203a5;
    public static final int umeng_xp_ad_action_browse=0x7f0203a6;
    public static final int umeng_xp_ad_action_browse_clicked=0x7f0203a7;
    public static final int umeng_xp_ad_action_browse_selector=0x7f0203a8;
    public static final int umeng_xp_ad_action_download=0x7f0203a9;
    public static final int umeng_xp_ad_action_download_clicked=0x7f0203aa;
    public static final int umeng_xp_ad_action_download_selector=0x7f0203ab;
    public static final int umeng_xp_ad_action_open=0x7f0203ac;
    public static final int umeng_xp_ad_action_open_clicked=0x7f0203ad;
    public static final int umeng_xp_ad_action_open_selector=0x7f0203ae;
    public static final int umeng_xp_ad_action_phone=0x7f0203af;
    public static final int umeng_xp_ad_action_phone_clicked=0x7f0203b0;
    public static final int umeng_xp_ad_action_phone_selector=0x7f0203b1;
    public static final int umeng_xp_back=0x7f0203b2;
    public static final int umeng_xp_back_button=0x7f0203b3;
    public static final int umeng_xp_back_button_normal=0x7f0203b4;
    public static final int umeng_xp_back_button_selected=0x7f0203b5;
    public static final int umeng_xp_back_click=0x7f0203b6;
    public static final int umeng_xp_banner_grey=0x7f0203b7;
    public static final int umeng_xp_btn_gradient_dark_grey=0x7f0203b8;
    public static final int umeng_xp_btn_gradient_grey=0x7f0203b9;
    public static final int umeng_xp_button_cancel=0x7f0203ba;
    public static final int umeng_xp_button_cancel_click=0x7f0203bb;
    public static final int umeng_xp_button_cancel_selector=0x7f0203bc;
    public static final int umeng_xp_button_download=0x7f0203bd;
    public static final int umeng_xp_button_download_click=0x7f0203be;
    public static final int umeng_xp_button_download_selector=0x7f0203bf;
    public static final int umeng_xp_container_banner_background_selector=0x7f0203c0;
    public static final int umeng_xp_darkbg=0x7f0203c1;
    public static final int umeng_xp_detail=0x7f0203c2;
    public static final int umeng_xp_detail365=0x7f0203c3;
    public static final int umeng_xp_detail_bg=0x7f0203c4;
    public static final int umeng_xp_download_dialog_bg=0x7f0203c5;
    public static final int umeng_xp_download_dialog_close=0x7f0203c6;
    public static final int umeng_xp_download_dialog_close_clicked=0x7f0203c7;
    public static final int umeng_xp_download_dialog_close_selector=0x7f0203c8;
    public static final int umeng_xp_download_gradient_grey=0x7f0203c9;
    public static final int umeng_xp_gradient_grey=0x7f0203ca;
    public static final int umeng_xp_gradient_grey1=0x7f0203cb;
    public static final int umeng_xp_gradient_grey2=0x7f0203cc;
    public static final int umeng_xp_greenbg_selector=0x7f0203cd;
    public static final int umeng_xp_handler_rc=0x7f0203ce;
    public static final int umeng_xp_highlight_banner_background_selector=0x7f0203cf;
    public static final int umeng_xp_highlight_banner_bg=0x7f0203d0;
    public static final int umeng_xp_highlight_footview_dashed_line=0x7f0203d1;
    public static final int umeng_xp_highlight_footview_loading=0x7f0203d2;
    public static final int umeng_xp_highlight_item_bg=0x7f0203d3;
    public static final int umeng_xp_highlight_item_bg_clicked=0x7f0203d4;
    public static final int umeng_xp_highlight_item_bg_selector=0x7f0203d5;
    public static final int umeng_xp_horizontal_divider=0x7f0203d6;
    public static final int umeng_xp_icon_background=0x7f0203d7;
    public static final int umeng_xp_icon_background_clicked=0x7f0203d8;
    public static final int umeng_xp_icon_background_selector=0x7f0203d9;
    public static final int umeng_xp_kaijuan_bg=0x7f0203da;
    public static final int umeng_xp_large_gallery_failed=0x7f0203db;
    public static final int umeng_xp_large_gallery_item_bg=0x7f0203dc;
    public static final int umeng_xp_link_radius_shape=0x7f0203dd;
    public static final int umeng_xp_list_item_text_selector=0x7f0203de;
    public static final int umeng_xp_loading=0x7f0203df;
    public static final int umeng_xp_loading_seek=0x7f0203e0;
    public static final int umeng_xp_more_bottom=0x7f0203e1;
    public static final int umeng_xp_more_top=0x7f0203e2;
    public static final int umeng_xp_new_tip=0x7f0203e3;
    public static final int umeng_xp_new_tip_bg=0x7f0203e4;
    public static final int umeng_xp_new_tip_button=0x7f0203e5;
    public static final int umeng_xp_normal_banner_background_selector=0x7f0203e6;
    public static final int umeng_xp_point_normal=0x7f0203e7;
    public static final int umeng_xp_point_selected=0x7f0203e8;
    public static final int umeng_xp_progressbar=0x7f0203e9;
    public static final int umeng_xp_radius_shape=0x7f0203ea;
    public static final int umeng_xp_recommend_titile_bg=0x7f0203eb;
    public static final int umeng_xp_recoright=0x7f0203ec;
    public static final int umeng_xp_seek=0x7f0203ed;
    public static final int umeng_xp_seek_bg=0x7f0203ee;
    public static final int umeng_xp_selector_back=0x7f0203ef;
    public static final int umeng_xp_selector_cancel=0x7f0203f0;
    public static final int umeng_xp_selector_download=0x7f0203f1;
    public static final int umeng_xp_shadow_bg=0x7f0203f2;
    public static final int umeng_xp_shape_conner_blackish_green=0x7f0203f3;
    public static final int umeng_xp_shape_conner_green=0x7f0203f4;
    public static final int umeng_xp_shape_gradient_blue=0x7f0203f5;
    public static final int umeng_xp_shape_gradient_blue_container=0x7f0203f6;
    public static final int umeng_xp_shape_gradient_blue_v2=0x7f0203f7;
    public static final int umeng_xp_shape_gradient_gray_stroke=0x7f0203f8;
    /**
     * The numbered grey gradients use suffixes 0 to 5 and then 7. grey_n is 0x7f0203f9 + n for n
     * from 0 to 5 (0x3f9 to 0x3fe), but grey_7 takes 0x3ff, the next ID after grey_5. Its value is
     * therefore 0x7f0203f9 + 6, not + 7.
     */
    public static final int umeng_xp_shape_gradient_grey_0=0x7f0203f9;
    public static final int umeng_xp_shape_gradient_grey_1=0x7f0203fa;
    public static final int umeng_xp_shape_gradient_grey_2=0x7f0203fb;
    public static final int umeng_xp_shape_gradient_grey_3=0x7f0203fc;
    public static final int umeng_xp_shape_gradient_grey_4=0x7f0203fd;
    public static final int umeng_xp_shape_gradient_grey_5=0x7f0203fe;
    public static final int umeng_xp_shape_gradient_grey_7=0x7f0203ff;
    public static final int umeng_xp_shape_gradient_grey_list=0x7f020400;
    public static final int umeng_xp_shape_grey=0x7f020401;
    public static final int umeng_xp_standalone_bg=0x7f020402;
    public static final int umeng_xp_strock_bg_1=0x7f020403;
    public static final int umeng_xp_vertical_divider=0x7f020404;
    public static final int umeng_xp_x_button=0x7f020405;
    public static final int umeng_xp_x_button_clicked=0x7f020406;
    public static final int umeng_xp_x_button_selector=0x7f020407;
    public static final int umeng_xp_zhanwei=0x7f020408;
    /**
     * video_cover, video_download_btn_nor and video_play_btn_small_nor take 0x7f020409 to
     * 0x7f02040b. They are the first IDs after the last prefixed group ends at 0x408.
     */
    public static final int video_cover=0x7f020409;
    public static final int video_download_btn_nor=0x7f02040a;
    public static final int video_play_btn_small_nor=0x7f02040b;
    public static final int voice_unread=0x7f02040c;
    /**
     * The three volumn_ entries take 0x7f02040d to 0x7f02040f in the order bg, front, primary.
     * wheel_bg and wheel_val follow at 0x410 and 0x411.
     */
    public static final int volumn_bg=0x7f02040d;
    public static final int volumn_front=0x7f02040e;
    public static final int volumn_primary=0x7f02040f;
    public static final int wheel_bg=0x7f020410;
    public static final int wheel_val=0x7f020411;
    /**
     * white holds 0x7f020414, one of the eight values above the running sequence. It is placed
     * before words_bg (0x412) by name alone, so the class does not end on its highest value.
     */
    public static final int white=0x7f020414;
    /**
     * words_bg holds 0x7f020412, the last value of the running sequence. Entries 0x0000 to 0x0412
     * give 1043 IDs, and the eight outside fields fill 0x0413 to 0x041a. That matches the class's
     * 1051 fields, with the highest value, 0x7f02041a (2130838554), belonging to g_blue.
     */
    public static final int words_bg=0x7f020412;
}
