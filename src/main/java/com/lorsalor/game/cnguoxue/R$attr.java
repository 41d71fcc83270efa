/*
 * Gives int IDs for custom view attributes, which R$styleable gathers into one array per indicator
 * widget. The values run from 2130771968 (0x7F010000) to 2130771992 with no gaps. They are grouped
 * by widget, so name order tells nothing about ID order.
 */
package com.lorsalor.game.cnguoxue;

public final class R$attr {
    /**
     * centered through strokeWidth hold 2130771972 to 2130771979, the run used by
     * R$styleable.CirclePageIndicator. clipPadding through topPadding hold 2130771980 to
     * 2130771992, the run used by R$styleable.TitlePageIndicator. These are compile-time
     * constants, so javac copies each value into every class that reads it, and such classes keep
     * old values until recompiled.
     */
    public static final int centered = 2130771972;
    public static final int clipPadding = 2130771980;
    public static final int fillColor = 2130771973;
    public static final int footerColor = 2130771981;
    public static final int footerIndicatorHeight = 2130771984;
    public static final int footerIndicatorStyle = 2130771983;
    public static final int footerIndicatorUnderlinePadding = 2130771985;
    public static final int footerLineHeight = 2130771982;
    public static final int footerPadding = 2130771986;
    public static final int orientation = 2130771975;
    public static final int pageColor = 2130771974;
    public static final int radius = 2130771976;
    public static final int selectedBold = 2130771988;
    public static final int selectedColor = 2130771987;
    public static final int snap = 2130771977;
    public static final int strokeColor = 2130771978;
    public static final int strokeWidth = 2130771979;
    public static final int textColor = 2130771989;
    public static final int textSize = 2130771990;
    public static final int titlePadding = 2130771991;
    public static final int topPadding = 2130771992;
    /**
     * The four vpi* style attributes take the lowest IDs, 2130771968 to 2130771971. In that ID
     * order they make up R$styleable.ViewPagerIndicator.
     */
    public static final int vpiCirclePageIndicatorStyle = 2130771968;
    public static final int vpiTabPageIndicatorStyle = 2130771970;
    public static final int vpiTabTextStyle = 2130771971;
    public static final int vpiTitlePageIndicatorStyle = 2130771969;
}
