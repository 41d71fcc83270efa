/*
 * Maps each animation resource name to an int ID. All the values share the high half 0x7F04 and
 * count up from entry 0; for example, hints_bottom is 2130968576, which is 0x7F040000.
 */
package com.lorsalor.game.cnguoxue;

public final class R$anim {
    public static final int hints_bottom = 2130968576;
    public static final int hints_top = 2130968577;
    public static final int popupmenu_push_down_out = 2130968578;
    public static final int popupmenu_push_up_in = 2130968579;
    public static final int push_down_in = 2130968580;
    public static final int push_down_out = 2130968581;
    public static final int push_up_in = 2130968582;
    public static final int push_up_out = 2130968583;
    public static final int stand_steel = 2130968584;
}
