/*
 * Maps style and theme resource names to int IDs of type 0x7F09, for referencing a style in code.
 * The entries run from MMTitleButton at 2131296256 (entry 0) to TextAppearance_TabPageIndicator at
 * 2131296282 (entry 26). Fields are sorted with uppercase names first, so popupmenu_dialog ends
 * the list even though its ID is 2131296274.
 */
package com.lorsalor.game.cnguoxue;

public final class R$style {
    /**
     * BarLeft_Button, BarMiddle_Button and BarRight_Button are consecutive at 2131296268 to
     * 2131296270, after the ChattingUI* styles at 2131296262 to 2131296267.
     */
    public static final int BarLeft_Button = 2131296268;
    public static final int BarMiddle_Button = 2131296269;
    public static final int BarRight_Button = 2131296270;
    public static final int ChattingUIAvatarFrom = 2131296264;
    public static final int ChattingUIAvatarTo = 2131296267;
    public static final int ChattingUIContent = 2131296263;
    public static final int ChattingUISenderText = 2131296265;
    public static final int ChattingUISplit = 2131296262;
    public static final int ChattingUIText = 2131296266;
    public static final int MMButton = 2131296258;
    public static final int MMFontPreferenceLarge = 2131296261;
    public static final int MMPreferenceTextLarge = 2131296260;
    public static final int MMTitleButton = 2131296256;
    public static final int MMToolbarButton = 2131296259;
    public static final int NavPage = 2131296257;
    /**
     * PopupMenuDialogAnimation (2131296275) directly follows popupmenu_dialog (2131296274) by ID,
     * although the name sort puts them far apart.
     */
    public static final int PopupMenuDialogAnimation = 2131296275;
    public static final int RecommendListCatalog = 2131296273;
    public static final int TextAppearance_TabPageIndicator = 2131296282;
    public static final int Theme_PageIndicatorDefaults = 2131296276;
    /**
     * Theme_PageIndicatorDefaults (2131296276), Widget (2131296277) and the Widget_* indicator
     * styles (2131296278 to 2131296281) end the range before TextAppearance_TabPageIndicator.
     */
    public static final int Widget = 2131296277;
    public static final int Widget_CirclePageIndicator = 2131296278;
    public static final int Widget_TabPageIndicator = 2131296280;
    public static final int Widget_TabPageIndicator_Text = 2131296281;
    public static final int Widget_TitlePageIndicator = 2131296279;
    public static final int app_item_app_title_style = 2131296271;
    public static final int app_item_description = 2131296272;
    public static final int popupmenu_dialog = 2131296274;
}
