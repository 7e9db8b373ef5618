package com.qualalix.postcardsdk;

/**
 * What the postcard screens ask of the app's activity.
 */
public interface PostcardActivity {

    void navigatePostcard(String imageUrl);

    /**
     * Opens the postcard again after Twitter's authorization, with the callback url that makes it
     * post the pending tweet.
     */
    void navigatePostcard(String imageUrl, String scheme);

    void navigatePostcardTwitterWeb(String webUrl, String imageUrl);

    void showPostcardSent(String info);

    /**
     * Picks a contact; the result comes back to PostcardFragment.onActivityResult.
     */
    void startContact();
}
