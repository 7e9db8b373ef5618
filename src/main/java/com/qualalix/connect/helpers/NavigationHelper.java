/*
 * Integer navigation item ids that the fragments pass to pressNavigation. The values run from 5 to
 * 25 with each used once, though not in name order: PLACE is 15, MENUS is 16 and MAP is 17. A new
 * item needs a value that clashes with none of these.
 */
package com.qualalix.connect.helpers;

/**
 * Contract for navigations
 */
public abstract class NavigationHelper extends com.qualalix.monsciergesdk.helpers.NavigationHelper
{
    public static final int AMENITIES = 5;
    public static final int BOOKING = 6;
    public static final int BRAND = 7;
    public static final int CALL = 8;
    public static final int CART = 9;
    public static final int CHECK_IN = 10;
    public static final int DIRECTIONS = 11;
    public static final int EVENTS = 12;
    public static final int FAVORITES = 13;
    public static final int FLIGHTS = 14;
    public static final int MAP = 17;
    public static final int MENUS = 16;
    public static final int MESSAGES = 18;
    public static final int PLACE = 15;
    public static final int POSTCARDS = 19;
    public static final int RECOMMENDED = 20;
    public static final int REWARDS = 21;
    public static final int TRANSPORTATION = 22;
    public static final int VALET = 23;
    public static final int WEATHER = 24;
    public static final int WEB = 25;
}
