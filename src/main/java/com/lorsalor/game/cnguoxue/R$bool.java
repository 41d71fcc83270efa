/*
 * Boolean-resource IDs of type 0x7F0B, entries 0 to 2, named as defaults for the circle and title
 * page indicators.
 */
package com.lorsalor.game.cnguoxue;

public final class R$bool {
    public static final int default_circle_indicator_centered = 2131427328;
    public static final int default_circle_indicator_snap = 2131427329;
    public static final int default_title_indicator_selected_bold = 2131427330;
}
