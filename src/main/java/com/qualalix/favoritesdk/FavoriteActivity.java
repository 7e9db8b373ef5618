package com.qualalix.favoritesdk;

/**
 * The activity that shows the favorites screen.
 */
public interface FavoriteActivity {
    void navigateFavorites();
}
