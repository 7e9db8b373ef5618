package com.qualalix.monsciergesdk.helpers;

/**
 * An enum whose constants carry the numeric id the data service uses for them.
 */
public interface EnumType {
    int getId();
}
