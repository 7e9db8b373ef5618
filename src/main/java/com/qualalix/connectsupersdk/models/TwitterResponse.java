package com.qualalix.connectsupersdk.models;

/**
 * What PostTwitterTweetAsyncTask found: either the URL where the user authorizes the app, or
 * whether the tweet was posted.
 */
public class TwitterResponse {
    public String oAuthRequestTokenUrl;
    public boolean result;
}
