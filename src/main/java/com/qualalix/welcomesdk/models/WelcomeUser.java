package com.qualalix.welcomesdk.models;

/**
 * A user that remembers having seen the welcome screen.
 */
public interface WelcomeUser {

    void setWelcome(boolean welcome);
}
