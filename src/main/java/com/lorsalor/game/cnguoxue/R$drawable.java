/*
 * Assigns an int ID of type 0x7F02 to each drawable resource, for use wherever Android expects a
 * drawable reference. The IDs fall into two blocks. The main run goes from 2130837504 (entry 0,
 * app_list_selector_bg) to 2130837716 and follows field-name order. A second run goes from
 * 2130837717 to 2130837743, holding backgrounds, text colors and item states in its own order.
 * Because fields are sorted by name, members of the second block appear scattered among the first.
 */
package com.lorsalor.game.cnguoxue;

public final class R$drawable {
    /**
     * app_item_bg_focused and app_item_bg_normal hold the two highest IDs, 2130837742 and
     * 2130837743. They sort first by name but close the second block.
     */
    public static final int app_item_bg_focused = 2130837742;
    public static final int app_item_bg_normal = 2130837743;
    /**
     * app_list_selector_bg is entry 0, as 2130837504 equals 0x7F020000. Each later name in the
     * main run adds 1, so audio_loading is 2130837505.
     */
    public static final int app_list_selector_bg = 2130837504;
    public static final int audio_loading = 2130837505;
    /**
     * Each bar_*_btn group takes three consecutive IDs: the plain name, then its 1 and 2 variants;
     * for example, bar_left_btn is 2130837506 and bar_left_btn2 is 2130837508.
     */
    public static final int bar_left_btn = 2130837506;
    public static final int bar_left_btn1 = 2130837507;
    public static final int bar_left_btn2 = 2130837508;
    public static final int bar_middle_btn = 2130837509;
    public static final int bar_middle_btn1 = 2130837510;
    public static final int bar_middle_btn2 = 2130837511;
    public static final int bar_right_btn = 2130837512;
    public static final int bar_right_btn1 = 2130837513;
    public static final int bar_right_btn2 = 2130837514;
    /**
     * bg_1 to bg_6 are consecutive from 2130837515 to 2130837520, so bg_1 + (n - 1) equals bg_n
     * for n from 1 to 6 in these values. Inserting a drawable between them would break that.
     */
    public static final int bg_1 = 2130837515;
    public static final int bg_2 = 2130837516;
    public static final int bg_3 = 2130837517;
    public static final int bg_4 = 2130837518;
    public static final int bg_5 = 2130837519;
    public static final int bg_6 = 2130837520;
    public static final int bg_icon = 2130837521;
    public static final int bg_lock = 2130837522;
    /**
     * Each bottom_button_* side has its base ID followed by _normal and _pressed, three
     * consecutive entries per side from 2130837523 to 2130837531.
     */
    public static final int bottom_button_left = 2130837523;
    public static final int bottom_button_left_normal = 2130837524;
    public static final int bottom_button_left_pressed = 2130837525;
    public static final int bottom_button_middle = 2130837526;
    public static final int bottom_button_middle_normal = 2130837527;
    public static final int bottom_button_middle_pressed = 2130837528;
    public static final int bottom_button_right = 2130837529;
    public static final int bottom_button_right_normal = 2130837530;
    public static final int bottom_button_right_pressed = 2130837531;
    public static final int camera_btn_bg = 2130837532;
    public static final int camera_btn_nor = 2130837533;
    public static final int camera_btn_pressed = 2130837534;
    /**
     * chatfrom_bg and chatto_bg each come just before their _focused, _normal and _pressed IDs.
     * chatto_bg also has two _sendding entries, 2130837544 and 2130837545.
     */
    public static final int chatfrom_bg = 2130837535;
    public static final int chatfrom_bg_focused = 2130837536;
    public static final int chatfrom_bg_normal = 2130837537;
    public static final int chatfrom_bg_pressed = 2130837538;
    public static final int chatting_item_to = 2130837539;
    public static final int chatto_bg = 2130837540;
    public static final int chatto_bg_focused = 2130837541;
    public static final int chatto_bg_normal = 2130837542;
    public static final int chatto_bg_pressed = 2130837543;
    public static final int chatto_bg_sendding = 2130837544;
    public static final int chatto_bg_sendding_back = 2130837545;
    public static final int circle_progressbar_indeterminate_drawable_audio_loading = 2130837546;
    /**
     * class_zero_background (2130837717) opens the second block, right after
     * vpi__tab_unselected_pressed_holo (2130837716) ends the name-ordered one.
     */
    public static final int class_zero_background = 2130837717;
    public static final int common_btn_font_small_color = 2130837547;
    public static final int conversation_background = 2130837548;
    public static final int cup_of_java = 2130837549;
    public static final int detail_refresh_selected = 2130837550;
    public static final int friend_recommend_btn = 2130837551;
    public static final int friend_recommend_btn_normal = 2130837552;
    public static final int friend_recommend_btn_pressed = 2130837553;
    public static final int friend_recommend_btn_selected = 2130837554;
    public static final int friend_recommend_line = 2130837555;
    /**
     * gate_bg_n and gate_bg_n_xml alternate, so gate_bg IDs step by 2: gate_bg_1 is 2130837556 and
     * gate_bg_2 is 2130837558. For each n from 1 to 6, gate_bg_n_xml equals gate_bg_n + 1.
     */
    public static final int gate_bg_1 = 2130837556;
    public static final int gate_bg_1_xml = 2130837557;
    public static final int gate_bg_2 = 2130837558;
    public static final int gate_bg_2_xml = 2130837559;
    public static final int gate_bg_3 = 2130837560;
    public static final int gate_bg_3_xml = 2130837561;
    public static final int gate_bg_4 = 2130837562;
    public static final int gate_bg_4_xml = 2130837563;
    public static final int gate_bg_5 = 2130837564;
    public static final int gate_bg_5_xml = 2130837565;
    public static final int gate_bg_6 = 2130837566;
    public static final int gate_bg_6_xml = 2130837567;
    public static final int hold_to_talk_bg = 2130837568;
    public static final int hold_to_talk_normal = 2130837569;
    public static final int hold_to_talk_pressed = 2130837570;
    public static final int ic_launcher = 2130837571;
    public static final int ic_preference_single_normal = 2130837572;
    public static final int ic_preference_single_pressed = 2130837573;
    /**
     * The icon_* drawables are consecutive in name order, from icon_baijiaxing at 2130837574 to
     * icon_tangshi at 2130837586.
     */
    public static final int icon_baijiaxing = 2130837574;
    public static final int icon_chinesechar = 2130837575;
    public static final int icon_chineseidiom = 2130837576;
    public static final int icon_cnciyu = 2130837577;
    public static final int icon_cncrossword = 2130837578;
    public static final int icon_cnguoxue = 2130837579;
    public static final int icon_cnidiomchain = 2130837580;
    public static final int icon_cnriddle = 2130837581;
    public static final int icon_dizigui = 2130837582;
    public static final int icon_files = 2130837583;
    public static final int icon_qianziwen = 2130837584;
    public static final int icon_sanzijing = 2130837585;
    public static final int icon_tangshi = 2130837586;
    public static final int in_phone = 2130837587;
    /**
     * light_blue_background belongs to the second block (2130837718). It sorts between in_phone
     * and list_item_bg_2, whose IDs 2130837587 and 2130837588 are adjacent.
     */
    public static final int light_blue_background = 2130837718;
    public static final int list_item_bg_2 = 2130837588;
    public static final int list_item_bg_2_n = 2130837589;
    public static final int list_item_bg_7_p = 2130837590;
    public static final int media_msg_bg = 2130837591;
    public static final int media_msg_normal = 2130837592;
    public static final int media_msg_pressed = 2130837593;
    public static final int message_list_view_bg = 2130837594;
    public static final int mi_send_button = 2130837595;
    public static final int mi_send_button_bg = 2130837596;
    public static final int mi_send_button_disabled = 2130837597;
    public static final int mi_send_button_normal = 2130837598;
    public static final int mi_send_button_pressed = 2130837599;
    public static final int mini_avatar_from_shadow = 2130837600;
    public static final int mini_avatar_shadow = 2130837601;
    public static final int mini_avatar_to_shadow = 2130837602;
    public static final int mm_chat_listitem = 2130837603;
    public static final int mm_progress = 2130837604;
    public static final int mm_title_back_focused = 2130837605;
    public static final int mm_title_back_normal = 2130837606;
    public static final int mm_title_back_pressed = 2130837607;
    public static final int mm_title_btn_back = 2130837608;
    public static final int mm_title_btn_focused = 2130837609;
    public static final int mm_title_btn_normal = 2130837610;
    public static final int mm_title_btn_pressed = 2130837611;
    public static final int mm_title_btn_right = 2130837612;
    public static final int mm_trans = 2130837613;
    /**
     * mms_msg_content_color, msg_item_color with its _inbox and _outbox forms, and both
     * sms_message_*_color entries all lie in the second block, from 2130837730 to 2130837735.
     */
    public static final int mms_msg_content_color = 2130837735;
    public static final int mmtitle_bg = 2130837614;
    public static final int msg_item_color = 2130837730;
    public static final int msg_item_color_inbox = 2130837731;
    public static final int msg_item_color_outbox = 2130837732;
    public static final int msg_mode_btn_bg = 2130837615;
    public static final int msg_mode_btn_nor = 2130837616;
    public static final int msg_mode_btn_pressed = 2130837617;
    public static final int msg_type_selector_bg = 2130837618;
    /**
     * namcard_picker_bkg_hover is 2130837741 and namcard_picker_bkg_normal is 2130837740, the
     * reverse of their name order, since second-block IDs ignore names.
     */
    public static final int namcard_picker_bkg_hover = 2130837741;
    public static final int namcard_picker_bkg_normal = 2130837740;
    public static final int nav_page = 2130837619;
    public static final int nav_page_tile = 2130837620;
    public static final int nearby_popup_item_hightlighted = 2130837739;
    /**
     * num_0 to num_9 are consecutive from 2130837621 to 2130837630, so num_0 + d equals num_d for
     * a digit d; for example, num_7 is 2130837621 + 7 = 2130837628. num_bg follows at 2130837631.
     */
    public static final int num_0 = 2130837621;
    public static final int num_1 = 2130837622;
    public static final int num_2 = 2130837623;
    public static final int num_3 = 2130837624;
    public static final int num_4 = 2130837625;
    public static final int num_5 = 2130837626;
    public static final int num_6 = 2130837627;
    public static final int num_7 = 2130837628;
    public static final int num_8 = 2130837629;
    public static final int num_9 = 2130837630;
    public static final int num_bg = 2130837631;
    /**
     * The popupmenu_* drawables run from 2130837632 to 2130837641. The _cancel group takes two IDs
     * (base and _normal), while the _button and _special groups take three each (base, _normal,
     * _pressed).
     */
    public static final int popupmenu_btn_style_alert_dialog_background = 2130837632;
    public static final int popupmenu_btn_style_alert_dialog_button = 2130837633;
    public static final int popupmenu_btn_style_alert_dialog_button_normal = 2130837634;
    public static final int popupmenu_btn_style_alert_dialog_button_pressed = 2130837635;
    public static final int popupmenu_btn_style_alert_dialog_cancel = 2130837636;
    public static final int popupmenu_btn_style_alert_dialog_cancel_normal = 2130837637;
    public static final int popupmenu_btn_style_alert_dialog_special = 2130837638;
    public static final int popupmenu_btn_style_alert_dialog_special_normal = 2130837639;
    public static final int popupmenu_btn_style_alert_dialog_special_pressed = 2130837640;
    public static final int popupmenu_trans = 2130837641;
    public static final int preference_single_item = 2130837642;
    public static final int read_black_color = 2130837643;
    public static final int recommend_list_catalog = 2130837644;
    public static final int smiley_01 = 2130837645;
    public static final int smiley_02 = 2130837646;
    public static final int smiley_btn = 2130837647;
    public static final int smiley_btn_nor = 2130837648;
    public static final int smiley_btn_pressed = 2130837649;
    /**
     * sms_in_normal_bg and sms_in_pressed_bg (2130837650, 2130837651), the two sms_message_*_bg
     * entries (2130837652, 2130837653) and the sms_out_* pair (2130837654, 2130837655) are
     * adjacent. The matching *_color entries sit in the second block instead.
     */
    public static final int sms_in_normal_bg = 2130837650;
    public static final int sms_in_pressed_bg = 2130837651;
    public static final int sms_message_in_bg = 2130837652;
    public static final int sms_message_in_color = 2130837734;
    public static final int sms_message_out_bg = 2130837653;
    public static final int sms_message_out_color = 2130837733;
    public static final int sms_out_normal_bg = 2130837654;
    public static final int sms_out_pressed_bg = 2130837655;
    /**
     * special_msg_item_bg_normal is 2130837737 and special_msg_item_alternative_bg_normal is
     * 2130837738; neither belongs to the main run.
     */
    public static final int special_msg_item_alternative_bg_normal = 2130837738;
    public static final int special_msg_item_bg_normal = 2130837737;
    /**
     * star_0 to star_3 are consecutive from 2130837656 to 2130837659, so star_0 + k gives star_k
     * for k from 0 to 3.
     */
    public static final int star_0 = 2130837656;
    public static final int star_1 = 2130837657;
    public static final int star_2 = 2130837658;
    public static final int star_3 = 2130837659;
    public static final int suggestion_item_divider = 2130837660;
    /**
     * Each tab_n has _normal and then _pressed, from tab_1_normal at 2130837661 to tab_3_pressed
     * at 2130837666, so tab_n_pressed equals tab_n_normal + 1.
     */
    public static final int tab_1_normal = 2130837661;
    public static final int tab_1_pressed = 2130837662;
    public static final int tab_2_normal = 2130837663;
    public static final int tab_2_pressed = 2130837664;
    public static final int tab_3_normal = 2130837665;
    public static final int tab_3_pressed = 2130837666;
    public static final int tab_button_left = 2130837667;
    public static final int tab_button_middle = 2130837668;
    public static final int tab_button_right = 2130837669;
    public static final int tab_unread_bg = 2130837670;
    /**
     * The text_color* entries fill 2130837720 to 2130837729 in the second block, in their own
     * order: text_color_red is 2130837721 while text_color_black is 2130837723.
     */
    public static final int text_color = 2130837720;
    public static final int text_color_black = 2130837723;
    public static final int text_color_date = 2130837726;
    public static final int text_color_from = 2130837727;
    public static final int text_color_green = 2130837722;
    public static final int text_color_msg_date = 2130837729;
    public static final int text_color_msg_from = 2130837728;
    public static final int text_color_offwhite = 2130837724;
    public static final int text_color_red = 2130837721;
    public static final int text_color_subject = 2130837725;
    /**
     * Each title_button_group_* side has base, _normal and _selected in consecutive IDs, from
     * 2130837671 to 2130837679.
     */
    public static final int title_button_group_left = 2130837671;
    public static final int title_button_group_left_normal = 2130837672;
    public static final int title_button_group_left_selected = 2130837673;
    public static final int title_button_group_middle = 2130837674;
    public static final int title_button_group_middle_normal = 2130837675;
    public static final int title_button_group_middle_selected = 2130837676;
    public static final int title_button_group_right = 2130837677;
    public static final int title_button_group_right_normal = 2130837678;
    public static final int title_button_group_right_selected = 2130837679;
    /**
     * Each toolbar_* side follows the same three-step pattern of _bg, _normal and _pressed, from
     * 2130837680 to 2130837688.
     */
    public static final int toolbar_left_bg = 2130837680;
    public static final int toolbar_left_normal = 2130837681;
    public static final int toolbar_left_pressed = 2130837682;
    public static final int toolbar_middle_bg = 2130837683;
    public static final int toolbar_middle_normal = 2130837684;
    public static final int toolbar_middle_pressed = 2130837685;
    public static final int toolbar_right_bg = 2130837686;
    public static final int toolbar_right_normal = 2130837687;
    public static final int toolbar_right_pressed = 2130837688;
    public static final int transparent_background = 2130837736;
    public static final int trend_dot = 2130837689;
    public static final int trend_line_content = 2130837690;
    public static final int type_select_btn = 2130837691;
    public static final int type_select_btn_focused = 2130837692;
    public static final int type_select_btn_nor = 2130837693;
    public static final int type_select_btn_pressed = 2130837694;
    public static final int unread = 2130837695;
    public static final int update_number_bkg = 2130837696;
    /**
     * validate_btn_01 and validate_btn_02 each take base, _normal and _pressed (2130837697 to
     * 2130837702), and validate_pop follows at 2130837703.
     */
    public static final int validate_btn_01 = 2130837697;
    public static final int validate_btn_01_normal = 2130837698;
    public static final int validate_btn_01_pressed = 2130837699;
    public static final int validate_btn_02 = 2130837700;
    public static final int validate_btn_02_normal = 2130837701;
    public static final int validate_btn_02_pressed = 2130837702;
    public static final int validate_pop = 2130837703;
    public static final int video_mode_btn = 2130837704;
    public static final int video_mode_btn_normal = 2130837705;
    public static final int video_mode_btn_pressed = 2130837706;
    public static final int voice_mode_btn_bg = 2130837707;
    public static final int voice_mode_btn_nor = 2130837708;
    public static final int voice_mode_btn_pressed = 2130837709;
    /**
     * The vpi__tab_* drawables close the main run, from vpi__tab_indicator at 2130837710 to
     * vpi__tab_unselected_pressed_holo at 2130837716.
     */
    public static final int vpi__tab_indicator = 2130837710;
    public static final int vpi__tab_selected_focused_holo = 2130837711;
    public static final int vpi__tab_selected_holo = 2130837712;
    public static final int vpi__tab_selected_pressed_holo = 2130837713;
    public static final int vpi__tab_unselected_focused_holo = 2130837714;
    public static final int vpi__tab_unselected_holo = 2130837715;
    public static final int vpi__tab_unselected_pressed_holo = 2130837716;
    /**
     * white_background sorts last by name but is only the third entry of the second block
     * (2130837719), after class_zero_background and light_blue_background.
     */
    public static final int white_background = 2130837719;
}
