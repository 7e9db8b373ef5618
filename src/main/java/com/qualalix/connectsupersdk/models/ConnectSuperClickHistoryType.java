/*
 * Holds the named int codes for click history types, 72 in all. All of them are distinct, ranging
 * from 1 to 181 with gaps. They are the kind of value that ClickHistory takes as its click history
 * type and writes as ClickAction.
 */
package com.qualalix.connectsupersdk.models;

/**
 * Abstract and holding only static constants, so it cannot be instantiated. The fields are ordered
 * by name, not by value, which is why neighbouring lines carry unrelated numbers.
 */
public abstract class ConnectSuperClickHistoryType {
    /**
     * When adding a type, pick a code that no constant below already uses. Because the list is
     * sorted by name, duplicates are easy to miss, and two names sharing a code could not be told
     * apart once logged.
     */
    public static final int ACCOUNT = 2;
    public static final int ACCOUNT_SAVE = 115;
    public static final int AMENITIES_WITHOUT_MENUS = 1;
    public static final int AMENITIES_WITH_MENUS = 80;
    public static final int AMENITY = 139;
    /**
     * Codes in this block range from 9 to 177 with no pattern, so neither their order nor their
     * closeness means anything.
     */
    public static final int AMENITY_OR_ENTERPRISE_COMMENT_DISMISS = 95;
    public static final int AMENITY_OR_ENTERPRISE_COMMENT_FEEDBACK = 177;
    public static final int AMENITY_OR_ENTERPRISE_COMMENT_POST = 9;
    public static final int AMENITY_OR_ENTERPRISE_COMMENT_RECOMMEND = 83;
    public static final int AMENITY_OR_ENTERPRISE_COMMENT_VIEW_ALL = 101;
    public static final int AMENITY_OR_ENTERPRISE_FAVORITE = 84;
    public static final int AMENITY_OR_ENTERPRISE_HOURS = 99;
    public static final int AMENITY_OR_ENTERPRISE_MORE_INFO_FACEBOOK = 91;
    public static final int AMENITY_OR_ENTERPRISE_MORE_INFO_TWITTER = 90;
    public static final int AMENITY_OR_ENTERPRISE_MORE_INFO_WEBSITE = 89;
    public static final int AMENITY_OR_ENTERPRISE_SHARE = 88;
    public static final int AMENITY_OR_ENTERPRISE_SHARE_EMAIL = 119;
    public static final int AMENITY_OR_ENTERPRISE_SHARE_FACEBOOK = 116;
    public static final int AMENITY_OR_ENTERPRISE_SHARE_TWITTER = 169;
    public static final int AMENITY_ROOM_SERVICE = 162;
    public static final int CART = 6;
    public static final int CART_ADD = 102;
    public static final int CART_CHECKOUT = 109;
    public static final int CART_DELETE = 130;
    /**
     * ENTERPRISE, ENTERPRISES_AROUND_ME and ENTERPRISES_AROUND_PLACE use the consecutive codes 71,
     * 72 and 73, while ENTERPRISES itself is 24.
     */
    public static final int ENTERPRISE = 71;
    public static final int ENTERPRISES = 24;
    public static final int ENTERPRISES_AROUND_ME = 72;
    public static final int ENTERPRISES_AROUND_PLACE = 73;
    public static final int ENTERPRISES_IMPORTANCE = 181;
    public static final int ENTERPRISE_CALL = 98;
    public static final int ENTERPRISE_CATEGORIES = 18;
    public static final int ENTERPRISE_CATEGORY_TRANSPORTATION = 79;
    public static final int ENTERPRISE_DIRECTIONS = 97;
    public static final int EVENT = 136;
    public static final int EVENTS = 140;
    public static final int FAVORITES = 168;
    public static final int FAVORITE_DELETE = 154;
    public static final int FLIGHTS = 170;
    public static final int HOME_BOOKING_AND_RESERVATIONS = 78;
    public static final int HOME_ENTERPRISE_CATEGORIES = 74;
    public static final int LOCATIONS = 77;
    public static final int MAP = 55;
    public static final int MAPS = 54;
    public static final int MAPS_PLACE = 143;
    public static final int MENU_ITEM = 23;
    public static final int MENU_ITEMS = 22;
    public static final int MENU_ITEM_PAIRING = 36;
    public static final int MENU_ITEM_PRICE = 129;
    public static final int PLACE = 165;
    public static final int PLACES = 67;
    public static final int PLACE_BOOKING = 137;
    public static final int PLACE_CALL = 75;
    public static final int PLACE_DIRECTIONS = 138;
    public static final int PLACE_REWARDS = 81;
    /**
     * The postcard email constants take 10, 11, 12, 14, 15 and 16; no constant in this class uses
     * 13.
     */
    public static final int POSTCARD = 50;
    public static final int POSTCARDS = 141;
    public static final int POSTCARD_EMAIL = 10;
    public static final int POSTCARD_EMAIL_ADD = 16;
    public static final int POSTCARD_EMAIL_ADD_CONTACT = 15;
    public static final int POSTCARD_EMAIL_DISMISS = 14;
    public static final int POSTCARD_EMAIL_REMOVE = 11;
    public static final int POSTCARD_EMAIL_SEND = 12;
    public static final int POSTCARD_FACEBOOK = 62;
    public static final int POSTCARD_TWITTER = 65;
    /**
     * The request constants fall between 121 and 173 but are not consecutive, so adding one means
     * checking the whole list for a free code.
     */
    public static final int REQUESTS = 173;
    public static final int REQUEST_ACTIONS = 121;
    public static final int REQUEST_ACTIONS_SEND = 127;
    public static final int REQUEST_TEMPLATES = 123;
    public static final int REQUEST_TEMPLATE_CHECK_IN = 172;
    public static final int REQUEST_TEMPLATE_SEND_REQUEST = 124;
    public static final int REQUEST_USER_SEND = 128;
    public static final int WEATHER = 171;
}
