package com.qualalix.monsciergesdk.models;

/**
 * The kinds of rows a list shows: data, a section header, a break between sections, and the
 * loading row at the end of a page.
 */
public enum ListItemTypes {
    BREAK,
    DATA,
    HEADER,
    PAGE
}
