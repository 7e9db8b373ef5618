/*
 * Gives each menu name a fixed int id, again as compile-time constants that Java copies into
 * callers. The values run from 2131689472 to 2131689499 in alphabetical name order. All of them
 * lie above every layout id shown, so a menu id never equals one of those layout ids.
 */
package com.qualalix.amenitysdk;

public final class R$menu {
    public static final int context_cart = 2131689472;
    public static final int context_favorites = 2131689473;
    /**
     * The value jumps from 2131689473 to 2131689475, and no field here holds 2131689474.
     */
    public static final int context_places = 2131689475;
    public static final int option_account_change_password = 2131689476;
    public static final int option_account_sign_in = 2131689478;
    public static final int option_account_update = 2131689479;
    public static final int option_amenities_with_menu = 2131689481;
    public static final int option_amenity = 2131689482;
    public static final int option_amenity_or_enterprise = 2131689483;
    public static final int option_amenity_or_enterprise_comment = 2131689484;
    public static final int option_cart = 2131689486;
    public static final int option_menu_item = 2131689491;
    public static final int option_menu_items = 2131689492;
    public static final int option_place = 2131689495;
    public static final int option_places = 2131689496;
    public static final int option_request_template = 2131689498;
    public static final int option_request_templates = 2131689499;
}
