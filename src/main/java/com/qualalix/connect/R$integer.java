/*
 * Maps integer resource names to int IDs in the 0x7f0a range, among them default, minimum and
 * maximum counts for rooms, adults and children. Code passes an ID to Resources.getInteger, and
 * the numbers themselves live in the resources.
 */
package com.qualalix.connect;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 0x7f0a0001;
    public static final int abc_config_activityShortDur = 0x7f0a0002;
    public static final int abc_max_action_buttons = 0x7f0a0000;
    public static final int api = 0x7f0a0003;
    /**
     * Default, min and max are separate resources, and nothing here checks that a default lies
     * between its min and max.
     */
    public static final int default_adults = 0x7f0a0004;
    public static final int default_children = 0x7f0a0005;
    public static final int default_rooms = 0x7f0a0006;
    public static final int google_play_services_version = 0x7f0a0007;
    public static final int lines = 0x7f0a0008;
    public static final int max_adults = 0x7f0a0009;
    public static final int max_adults_plus_children = 0x7f0a000a;
    public static final int max_children = 0x7f0a000b;
    public static final int max_rooms = 0x7f0a000c;
    public static final int min_adults = 0x7f0a000d;
    public static final int min_children = 0x7f0a000e;
    public static final int min_rooms = 0x7f0a000f;
    public static final int mobile_app_id = 0x7f0a0010;
    public static final int page_size = 0x7f0a0011;
    public static final int screenshot_milliseconds = 0x7f0a0012;
}
