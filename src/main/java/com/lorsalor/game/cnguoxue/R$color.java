/*
 * Maps each color resource name to an int ID of type 0x7F06, for Android calls that resolve a
 * color from its ID. The fields are sorted by name, while the IDs follow a separate resource
 * order, so neighbouring fields are rarely neighbouring numbers. The values fill entries 0 to 41
 * with no gaps.
 */
package com.lorsalor.game.cnguoxue;

public final class R$color {
    public static final int ChattingSenderTextColor = 2131099658;
    public static final int ConversationVoiceTextColor = 2131099659;
    /**
     * black is entry 1 (2131099649), right after white at entry 0; blue, grey and darkgrey follow
     * as entries 2 to 4.
     */
    public static final int black = 2131099649;
    public static final int black_75_transparent = 2131099664;
    public static final int blue = 2131099650;
    public static final int darkgrey = 2131099652;
    /**
     * The default_circle_indicator_* and default_title_indicator_* colors take entries 31 to 36,
     * from 2131099679 to 2131099684. They sit directly after the vpi__ holo colors.
     */
    public static final int default_circle_indicator_fill_color = 2131099679;
    public static final int default_circle_indicator_page_color = 2131099680;
    public static final int default_circle_indicator_stroke_color = 2131099681;
    public static final int default_title_indicator_footer_color = 2131099682;
    public static final int default_title_indicator_selected_color = 2131099683;
    public static final int default_title_indicator_text_color = 2131099684;
    public static final int fail_color = 2131099663;
    public static final int file_list_first_line_name_color = 2131099665;
    public static final int file_list_first_line_num_color = 2131099666;
    public static final int file_list_second_line_color = 2131099667;
    public static final int grey = 2131099651;
    public static final int lightgrey = 2131099654;
    public static final int lightransparent = 2131099656;
    /**
     * The three mm_* text colors are entries 37 to 39 (2131099685 to 2131099687). vpi__dark_theme
     * and vpi__light_theme follow as entries 40 and 41, the top of the range.
     */
    public static final int mm_btn_text = 2131099685;
    public static final int mm_pref_title = 2131099686;
    public static final int mm_title_btn_text = 2131099687;
    public static final int navpage = 2131099660;
    public static final int popupmenu_black = 2131099669;
    public static final int popupmenu_transparent = 2131099670;
    public static final int popupmenu_white = 2131099668;
    public static final int semitransparent = 2131099655;
    public static final int shake_info_text = 2131099661;
    public static final int time_color = 2131099662;
    public static final int toasterro = 2131099653;
    public static final int transparent = 2131099657;
    /**
     * The vpi__ holo colors, entries 23 to 30, come in dark/light pairs with adjacent IDs; for
     * example, vpi__background_holo_dark is 2131099671 and vpi__background_holo_light is
     * 2131099672.
     */
    public static final int vpi__background_holo_dark = 2131099671;
    public static final int vpi__background_holo_light = 2131099672;
    public static final int vpi__bright_foreground_disabled_holo_dark = 2131099675;
    public static final int vpi__bright_foreground_disabled_holo_light = 2131099676;
    public static final int vpi__bright_foreground_holo_dark = 2131099673;
    public static final int vpi__bright_foreground_holo_light = 2131099674;
    public static final int vpi__bright_foreground_inverse_holo_dark = 2131099677;
    public static final int vpi__bright_foreground_inverse_holo_light = 2131099678;
    public static final int vpi__dark_theme = 2131099688;
    public static final int vpi__light_theme = 2131099689;
    /**
     * white is entry 0, since 2131099648 equals 0x7F060000, so every other color's entry is its
     * value minus 2131099648.
     */
    public static final int white = 2131099648;
}
