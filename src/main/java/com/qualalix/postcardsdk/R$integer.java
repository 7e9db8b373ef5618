/*
 * Holds identifiers for integer resources, not the integers themselves: page_size is 2131361809,
 * so the number it stands for must be read through the platform's resources. Values are unique but
 * unsorted.
 */
package com.qualalix.postcardsdk;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131361793;
    public static final int abc_config_activityShortDur = 2131361794;
    public static final int abc_max_action_buttons = 2131361792;
    public static final int api = 2131361795;
    public static final int google_play_services_version = 2131361799;
    public static final int lines = 2131361800;
    public static final int mobile_app_id = 2131361808;
    public static final int page_size = 2131361809;
}
