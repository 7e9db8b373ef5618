package com.qualalix.enterprisesdk.models;

import com.qualalix.enterprisesdk.R;

/**
 * The kinds of highlight an enterprise describes, each with the title it is shown under.
 */
public enum HighlightType {
    CHILD_FRIENDLY(R.string.child_friendly),
    DAILY_SPECIALS(R.string.daily_specials),
    GROUP_FRIENDLY(R.string.group_friendly),
    HAPPY_HOUR(R.string.happy_hour),
    LIVE_MUSIC(R.string.live_music),
    LOCAL_FAVORITES(R.string.local_favorites),
    OUTDOOR_DINING(R.string.outdoor_dining),
    SMOKING(R.string.smoking),
    SPORTS_BAR(R.string.sports_bar),
    WIFI(R.string.wifi);

    private final int _titleId;

    HighlightType(int titleId) {
        _titleId = titleId;
    }

    public int getTitleId() {
        return _titleId;
    }
}
