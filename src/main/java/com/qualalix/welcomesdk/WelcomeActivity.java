package com.qualalix.welcomesdk;

/**
 * The activity that shows the welcome screen. The screen asks nothing of it beyond what every
 * QualalixActivity gives: once the welcome is seen, the activity's setUser routes the user on.
 */
public interface WelcomeActivity {
}
