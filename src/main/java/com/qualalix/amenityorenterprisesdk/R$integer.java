/*
 * Holds identifiers of integer resources, each beginning 0x7f0a. A field such as page_size holds
 * the identifier 0x7f0a0011, not the integer resource's value.
 */
package com.qualalix.amenityorenterprisesdk;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 0x7f0a0001;
    public static final int abc_config_activityShortDur = 0x7f0a0002;
    public static final int abc_max_action_buttons = 0x7f0a0000;
    public static final int api = 0x7f0a0003;
    public static final int google_play_services_version = 0x7f0a0007;
    public static final int lines = 0x7f0a0008;
    public static final int mobile_app_id = 0x7f0a0010;
    public static final int page_size = 0x7f0a0011;
}
