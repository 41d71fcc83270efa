/*
 * Gives int IDs of type 0x7F08 for string resources, to pass to Android lookups in place of
 * literal text. The IDs follow resource order, from app_name at 2131230720 (entry 0) to
 * popupmenu_app_cancel at 2131230772 (entry 52), with no gaps. The fields are sorted by name, so
 * the two orders differ.
 */
package com.lorsalor.game.cnguoxue;

public final class R$string {
    /**
     * The all_result_* strings run from all_result_title at 2131230752 to all_result_share_content
     * at 2131230758, in this order: title, content, three commands, share title, share content.
     */
    public static final int all_result_cmd_1 = 2131230754;
    public static final int all_result_cmd_2 = 2131230755;
    public static final int all_result_cmd_3 = 2131230756;
    public static final int all_result_content = 2131230753;
    public static final int all_result_share_content = 2131230758;
    public static final int all_result_share_title = 2131230757;
    public static final int all_result_title = 2131230752;
    public static final int app_name = 2131230720;
    /**
     * btn_back, btn_graph, btn_game, btn_cancel and btn_share take entries 1 to 5 (2131230721 to
     * 2131230725) in that order, not by name.
     */
    public static final int btn_back = 2131230721;
    public static final int btn_cancel = 2131230724;
    public static final int btn_game = 2131230723;
    public static final int btn_graph = 2131230722;
    public static final int btn_share = 2131230725;
    /**
     * question_title_format, choice_title, the two check_answer_title_* strings and
     * check_answer_cmd_1 and check_answer_cmd_2 run consecutively from 2131230741 to 2131230746.
     */
    public static final int check_answer_cmd_1 = 2131230745;
    public static final int check_answer_cmd_2 = 2131230746;
    public static final int check_answer_title_right = 2131230743;
    public static final int check_answer_title_wrong = 2131230744;
    public static final int choice_title = 2131230742;
    public static final int delete_answer = 2131230764;
    public static final int delete_choice_format = 2131230765;
    public static final int deploy_error_tip = 2131230732;
    /**
     * final_result_title is 2131230747, followed by final_result_content_format and
     * final_result_cmd_1 to final_result_cmd_3 up to 2131230751, just before the all_result_*
     * block.
     */
    public static final int final_result_cmd_1 = 2131230749;
    public static final int final_result_cmd_2 = 2131230750;
    public static final int final_result_cmd_3 = 2131230751;
    public static final int final_result_content_format = 2131230748;
    public static final int final_result_title = 2131230747;
    /**
     * The sms, graph, gate and game *_content_format strings are consecutive from 2131230759 to
     * 2131230762. random_answer_format, delete_answer, delete_choice_format and giveup_answer
     * follow up to 2131230766.
     */
    public static final int game_content_format = 2131230762;
    public static final int gate_content_format = 2131230761;
    public static final int giveup_answer = 2131230766;
    public static final int graph_content_format = 2131230760;
    /**
     * graph_x_title (2131230767) comes before graph_today_x_title (2131230768). title_recommend
     * and the two recommend_*_not_found strings then take 2131230769 to 2131230771.
     */
    public static final int graph_today_x_title = 2131230768;
    public static final int graph_x_title = 2131230767;
    public static final int popupmenu_app_cancel = 2131230772;
    public static final int question_title_format = 2131230741;
    public static final int random_answer_format = 2131230763;
    public static final int recommend_browser_not_found = 2131230770;
    public static final int recommend_market_not_found = 2131230771;
    /**
     * rule_title, rule_content and rule_cmd_1 are 2131230733 to 2131230735, followed by the
     * welcome_back_* run from 2131230736 to 2131230740.
     */
    public static final int rule_cmd_1 = 2131230735;
    public static final int rule_content = 2131230734;
    public static final int rule_title = 2131230733;
    public static final int sms_content_format = 2131230759;
    /**
     * title_graph (2131230726) comes before title_gate (2131230727). title_send_to,
     * title_share_to, wait_title, wait_message and deploy_error_tip follow up to 2131230732.
     */
    public static final int title_gate = 2131230727;
    public static final int title_graph = 2131230726;
    public static final int title_recommend = 2131230769;
    public static final int title_send_to = 2131230728;
    public static final int title_share_to = 2131230729;
    public static final int wait_message = 2131230731;
    public static final int wait_title = 2131230730;
    public static final int welcome_back_cmd_1 = 2131230738;
    public static final int welcome_back_cmd_2 = 2131230739;
    public static final int welcome_back_cmd_3 = 2131230740;
    public static final int welcome_back_content = 2131230737;
    public static final int welcome_back_title = 2131230736;
}
