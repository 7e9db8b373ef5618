package com.qualalix.postcardsdk.models;

import java.util.ArrayList;

/**
 * What the postcard screens need from the place: its name, its postcards and the text sent with
 * them.
 */
public interface PostcardPlace {

    String getName();

    String getPostcardEmailSubject();

    String getPostcardHashTags();

    /**
     * The place's Postcards, null when it has none.
     */
    ArrayList getPostcards();
}
