/*
 * Maps each layout resource name to an int ID of type 0x7F03, for inflating views or setting an
 * activity's content. Here the IDs follow field order exactly, from browser at 2130903040 (entry
 * 0) to vpi__tab at 2130903064 (entry 24), with no gaps.
 */
package com.lorsalor.game.cnguoxue;

public final class R$layout {
    /**
     * The four browser* layouts take 2130903040 to 2130903043, and the five chatting* layouts
     * follow at 2130903044 to 2130903048.
     */
    public static final int browser = 2130903040;
    public static final int browser_button = 2130903041;
    public static final int browser_title = 2130903042;
    public static final int browser_wizard = 2130903043;
    public static final int chatting = 2130903044;
    public static final int chatting_footer = 2130903045;
    public static final int chatting_item_from = 2130903046;
    public static final int chatting_item_sms_in = 2130903047;
    public static final int chatting_item_to = 2130903048;
    /**
     * gate, gate_grid and gate_grid_item take consecutive IDs, 2130903049 to 2130903051, matching
     * their name order.
     */
    public static final int gate = 2130903049;
    public static final int gate_grid = 2130903050;
    public static final int gate_grid_item = 2130903051;
    public static final int graph = 2130903052;
    public static final int image_button = 2130903053;
    public static final int mm_title = 2130903054;
    public static final int msg_type_chooser = 2130903055;
    /**
     * The five popupmenu_alert_dialog_* layouts run from 2130903056 to 2130903060, and the
     * recommend* layouts follow at 2130903061 to 2130903063.
     */
    public static final int popupmenu_alert_dialog_layout = 2130903056;
    public static final int popupmenu_alert_dialog_list_layout = 2130903057;
    public static final int popupmenu_alert_dialog_list_layout_cancel = 2130903058;
    public static final int popupmenu_alert_dialog_list_layout_special = 2130903059;
    public static final int popupmenu_alert_dialog_list_layout_title = 2130903060;
    public static final int recommend = 2130903061;
    public static final int recommend_list_catalog = 2130903062;
    public static final int recommend_list_item = 2130903063;
    public static final int vpi__tab = 2130903064;
}
