/*
 * Integer-resource IDs of type 0x7F0C, entries 0 and 1, for indicator defaults.
 */
package com.lorsalor.game.cnguoxue;

public final class R$integer {
    public static final int default_circle_indicator_orientation = 2131492864;
    public static final int default_title_indicator_footer_indicator_style = 2131492865;
}
