/*
 * Array-resource IDs of type 0x7F05. Field order differs from ID order: week_days is 2131034114
 * and days_array is 2131034115.
 */
package com.lorsalor.game.cnguoxue;

public final class R$array {
    public static final int achievement = 2131034112;
    public static final int check_answer_right = 2131034113;
    public static final int days_array = 2131034115;
    public static final int popup_menu = 2131034116;
    public static final int week_days = 2131034114;
}
