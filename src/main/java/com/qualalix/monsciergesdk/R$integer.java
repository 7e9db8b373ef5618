/*
 * Names integer resource IDs by fixed int values; api, mobile_app_id and page_size are blank
 * finals set in the static block rather than inlined constants.
 */
package com.qualalix.monsciergesdk;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131361793;
    public static final int abc_config_activityShortDur = 2131361794;
    public static final int abc_max_action_buttons = 2131361792;
    public static final int api;
    public static final int google_play_services_version = 2131361799;
    public static final int lines = 2131361800;
    public static final int mobile_app_id;
    public static final int page_size;

    static {
        api = 2131361795;
        mobile_app_id = 2131361808;
        page_size = 2131361809;
    }
}
