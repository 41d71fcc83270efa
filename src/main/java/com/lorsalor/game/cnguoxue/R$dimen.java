/*
 * Int IDs of type 0x7F07 for dimension resources: text sizes, margins, minimum heights, and cell
 * and icon sizes. Resolving one through Android's resources yields a pixel size for the current
 * display. Fields are sorted by name, but the IDs follow resource order.
 */
package com.lorsalor.game.cnguoxue;

public final class R$dimen {
    /**
     * The six named text sizes take entries 0 to 5, but not in name order: LargeTextSize is entry
     * 0 (2131165184), BasicTextSize is entry 1, and LargestTextSize is entry 5.
     * ChattingContentMinHeight follows at entry 6.
     */
    public static final int BasicTextSize = 2131165185;
    public static final int ChattingContentMinHeight = 2131165190;
    public static final int LargeTextSize = 2131165184;
    public static final int LargestTextSize = 2131165189;
    public static final int SmallTextSize = 2131165187;
    public static final int SmallerTextSize = 2131165188;
    public static final int TitleTextSize = 2131165186;
    /**
     * The default_*_indicator_* sizes run from 2131165200 to 2131165209, entries 16 to 25, and
     * close this range.
     */
    public static final int default_circle_indicator_radius = 2131165200;
    public static final int default_circle_indicator_stroke_width = 2131165201;
    public static final int default_small_textsize = 2131165197;
    public static final int default_title_indicator_clip_padding = 2131165202;
    public static final int default_title_indicator_footer_indicator_height = 2131165204;
    public static final int default_title_indicator_footer_indicator_underline_padding = 2131165205;
    public static final int default_title_indicator_footer_line_height = 2131165203;
    public static final int default_title_indicator_footer_padding = 2131165206;
    public static final int default_title_indicator_text_size = 2131165207;
    public static final int default_title_indicator_title_padding = 2131165208;
    public static final int default_title_indicator_top_padding = 2131165209;
    public static final int fun_type_button_font_size = 2131165192;
    /**
     * gate_cell_height is entry 10 and comes after gate_cell_width at entry 9, just as icon_height
     * follows icon_width, so IDs do not match alphabetical field order.
     */
    public static final int gate_cell_height = 2131165194;
    public static final int gate_cell_width = 2131165193;
    public static final int icon_height = 2131165196;
    public static final int icon_width = 2131165195;
    public static final int msg_item_horizontal_margin = 2131165191;
    public static final int popupmenu_LargeTextSize = 2131165198;
    public static final int popupmenu_TitleTextSize = 2131165199;
}
