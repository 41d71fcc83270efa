/*
 * Groups attribute IDs from R$attr into one int array per indicator view, with index constants
 * giving each attribute's position in its array. Code reading a view's styled attributes passes
 * the array, then fetches each value by index, so each index must equal its attribute's position.
 * For example, CirclePageIndicator_orientation is 3 because R$attr.orientation is the fourth
 * element of CirclePageIndicator.
 */
package com.lorsalor.game.cnguoxue;

public final class R$styleable {
    /**
     * The CirclePageIndicator indices are 0 to 7. The fields are listed by name, so orientation
     * (3) appears before pageColor (2).
     */
    public static final int CirclePageIndicator_centered = 0;
    public static final int CirclePageIndicator_fillColor = 1;
    public static final int CirclePageIndicator_orientation = 3;
    public static final int CirclePageIndicator_pageColor = 2;
    public static final int CirclePageIndicator_radius = 4;
    public static final int CirclePageIndicator_snap = 5;
    public static final int CirclePageIndicator_strokeColor = 6;
    public static final int CirclePageIndicator_strokeWidth = 7;
    /**
     * The TitlePageIndicator indices 0 to 12 follow the array, whose elements rise from
     * clipPadding (2130771980) to topPadding (2130771992).
     */
    public static final int TitlePageIndicator_clipPadding = 0;
    public static final int TitlePageIndicator_footerColor = 1;
    public static final int TitlePageIndicator_footerIndicatorHeight = 4;
    public static final int TitlePageIndicator_footerIndicatorStyle = 3;
    public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 5;
    public static final int TitlePageIndicator_footerLineHeight = 2;
    public static final int TitlePageIndicator_footerPadding = 6;
    public static final int TitlePageIndicator_selectedBold = 8;
    public static final int TitlePageIndicator_selectedColor = 7;
    public static final int TitlePageIndicator_textColor = 9;
    public static final int TitlePageIndicator_textSize = 10;
    public static final int TitlePageIndicator_titlePadding = 11;
    public static final int TitlePageIndicator_topPadding = 12;
    /**
     * vpiTitlePageIndicatorStyle has index 1 because its attribute ID, 2130771969, is
     * second-lowest in the ViewPagerIndicator array.
     */
    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 2;
    public static final int ViewPagerIndicator_vpiTabTextStyle = 3;
    public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 1;
    /**
     * The elements are in ascending attribute-ID order, from centered (2130771972) to strokeWidth
     * (2130771979). Inserting an attribute into a group would shift the positions after it, and
     * every later index constant would have to change with them.
     */
    public static final int[] CirclePageIndicator = {R$attr.centered, R$attr.fillColor, R$attr.pageColor, R$attr.orientation, R$attr.radius, R$attr.snap, R$attr.strokeColor, R$attr.strokeWidth};
    public static final int[] TitlePageIndicator = {R$attr.clipPadding, R$attr.footerColor, R$attr.footerLineHeight, R$attr.footerIndicatorStyle, R$attr.footerIndicatorHeight, R$attr.footerIndicatorUnderlinePadding, R$attr.footerPadding, R$attr.selectedColor, R$attr.selectedBold, R$attr.textColor, R$attr.textSize, R$attr.titlePadding, R$attr.topPadding};
    /**
     * The four lowest attribute IDs, 2130771968 to 2130771971; valid indices into this array are 0
     * to 3.
     */
    public static final int[] ViewPagerIndicator = {R$attr.vpiCirclePageIndicatorStyle, R$attr.vpiTitlePageIndicatorStyle, R$attr.vpiTabPageIndicatorStyle, R$attr.vpiTabTextStyle};
}
