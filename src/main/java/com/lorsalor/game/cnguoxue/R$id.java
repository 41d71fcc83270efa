/*
 * Gives int IDs of type 0x7F0A for views and other named elements in the layouts, used to find a
 * view inside an inflated layout. The values fill entries 0 to 72, from 2131361792 to 2131361864,
 * with no gaps. Their resource order keeps related elements together, while the fields are sorted
 * by name, so neighbouring fields often have distant IDs.
 */
package com.lorsalor.game.cnguoxue;

public final class R$id {
    public static final int avatar = 2131361831;
    public static final int basicProfile = 2131361830;
    /**
     * browser_webview (2131361797), browser_wizard_stub (2131361798) and browser_wizard
     * (2131361799) are adjacent, with the stub between the other two.
     */
    public static final int browser_webview = 2131361797;
    public static final int browser_wizard = 2131361799;
    public static final int browser_wizard_stub = 2131361798;
    /**
     * btnPanel is 2131361832, and btn1 to btn3 follow it at 2131361833 to 2131361835, so btn1 + k
     * gives btn(k+1) for k from 0 to 2.
     */
    public static final int btn1 = 2131361833;
    public static final int btn2 = 2131361834;
    public static final int btn3 = 2131361835;
    public static final int btnPanel = 2131361832;
    public static final int btn_back = 2131361804;
    public static final int btn_menu = 2131361808;
    public static final int btn_refresh = 2131361810;
    public static final int btn_wifi_setting = 2131361809;
    public static final int capture_image = 2131361817;
    /**
     * The chatting_* IDs are spread out. The layout and history IDs sit at 2131361811 to
     * 2131361813, while chatting_time_tv, chatting_user_tv and chatting_state_iv take 2131361862
     * to 2131361864, the last three of the range.
     */
    public static final int chatting_avatar_iv = 2131361826;
    public static final int chatting_content_itv = 2131361837;
    public static final int chatting_history_lv = 2131361813;
    public static final int chatting_layout_fl = 2131361811;
    public static final int chatting_layout_ll = 2131361812;
    public static final int chatting_sending_back = 2131361836;
    public static final int chatting_state_iv = 2131361864;
    public static final int chatting_time_tv = 2131361862;
    public static final int chatting_user_tv = 2131361863;
    /**
     * choice_group (2131361820) comes just before choice_a, choice_b and choice_c at 2131361821 to
     * 2131361823.
     */
    public static final int choice_a = 2131361821;
    public static final int choice_b = 2131361822;
    public static final int choice_c = 2131361823;
    public static final int choice_group = 2131361820;
    public static final int content = 2131361829;
    public static final int content_list = 2131361854;
    public static final int detail_friend_relation = 2131361827;
    public static final int from = 2131361828;
    public static final int graph_view = 2131361845;
    /**
     * horizontal and vertical are entries 0 and 1 (2131361792 and 2131361793), followed by none,
     * triangle and underline at entries 2 to 4.
     */
    public static final int horizontal = 2131361792;
    public static final int item_icon = 2131361859;
    public static final int item_summary = 2131361861;
    public static final int item_title = 2131361860;
    /**
     * iv_star (2131361840) and ll_number (2131361841) come right before iv_num_1 to iv_num_3
     * (2131361842 to 2131361844), with graph_view next at 2131361845.
     */
    public static final int iv_num_1 = 2131361842;
    public static final int iv_num_2 = 2131361843;
    public static final int iv_num_3 = 2131361844;
    public static final int iv_star = 2131361840;
    public static final int label_title = 2131361807;
    public static final int linearLayout1 = 2131361847;
    public static final int list_item_layout = 2131361858;
    public static final int ll_number = 2131361841;
    public static final int lv_level = 2131361857;
    /**
     * The mode_* IDs follow msg_type_chooser (2131361848), running from 2131361849 to 2131361853
     * in the order online, send_sms, delete, delete_count, giveup.
     */
    public static final int mode_delete = 2131361851;
    public static final int mode_delete_count = 2131361852;
    public static final int mode_giveup = 2131361853;
    public static final int mode_online = 2131361849;
    public static final int mode_send_sms = 2131361850;
    public static final int msg_type_chooser = 2131361848;
    public static final int msg_type_chooser_layout = 2131361814;
    public static final int nav_footer = 2131361815;
    public static final int nav_title = 2131361803;
    public static final int none = 2131361794;
    public static final int popup_layout = 2131361855;
    public static final int popup_text = 2131361856;
    public static final int recording = 2131361819;
    public static final int request_help = 2131361818;
    public static final int send_button = 2131361825;
    public static final int send_image = 2131361824;
    public static final int talk_panel = 2131361816;
    /**
     * title_btn, title_btn_iv and title_btn_waiting are 2131361800 to 2131361802, but title_btn_tv
     * lies far off at 2131361846.
     */
    public static final int title_btn = 2131361800;
    public static final int title_btn_iv = 2131361801;
    public static final int title_btn_tv = 2131361846;
    public static final int title_btn_waiting = 2131361802;
    public static final int title_logo = 2131361806;
    public static final int title_to_top = 2131361805;
    public static final int triangle = 2131361795;
    public static final int underline = 2131361796;
    public static final int vertical = 2131361793;
    /**
     * viewflow (2131361838) and viewflowindic (2131361839) are adjacent.
     */
    public static final int viewflow = 2131361838;
    public static final int viewflowindic = 2131361839;
}
