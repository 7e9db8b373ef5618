package com.qualalix.favoritesdk.models;

import com.qualalix.monsciergesdk.models.DataList;

import java.util.ArrayList;

/**
 * A user that keeps a list of favorite amenities and local businesses.
 */
public interface FavoriteUser {

    ArrayList getFavoriteAmenityIds();

    DataList getFavorites();

    boolean hasFavoriteAmenity(int amenityId);

    boolean hasFavoriteEnterprise(int placeId);

    void removeFavorite(Favorite favorite);

    void setFavorites(DataList favorites);

    /**
     * Hands the user's context to each favorite.
     */
    void setFavoritesContext();
}
