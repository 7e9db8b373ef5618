/*
 * Untyped list of items that reports expiry for the list as a whole and pushes the context and the
 * last-modified time down to its items. Only items that are ContextModel or ExpiredData receive
 * these calls; other items are stored and skipped. The list counts as expired as soon as any item
 * it checks is expired.
 */
package com.qualalix.monsciergesdk.models;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataList extends ArrayList implements ExpiredData {

    // Properties

    private static final long serialVersionUID = 1;

    private Context _context;
    private boolean _expired;
    private boolean _expires;

    // Constructors

    public DataList() {

    }

    public DataList(List values) {
        this();
        // Goes through the override below, so a null list leaves this one empty.
        addAll(values);
    }

    // Methods

    private void clearListItemType(ListItemTypes listItemType) {
        int size = size();
        if (size > 0) {
            Object removeItem = null;

            Iterator iterator = iterator();
            // Stops at the first match, so each call removes at most one item of the given type.
            while (iterator.hasNext() && removeItem == null) {
                Object item = iterator.next();
                if (item instanceof Data) {
                    Data data = (Data)item;
                    ListItemTypes dataListItemType = data.getListItemType();
                    // Items with no type never match, even when null is asked for.
                    if (dataListItemType != null && dataListItemType == listItemType) {
                        removeItem = item;
                    }
                }
            }

            if (removeItem != null) {
                // Removing after the loop keeps the list unchanged while the iterator walks it.
                remove(removeItem);
            }
        }
    }

    public boolean addAll(List values) {
        boolean added = false;
        if (values != null) {
            added = super.addAll(values);
        }
        return added;
    }

    public void clearListItemTypePage() {
        clearListItemType(ListItemTypes.PAGE);
    }

    // ExpiredData Interface Implementation

    public Context getContext() {
        return _context;
    }

    @Override
    public boolean getExpired() {
        return _expired;
    }

    @Override
    public boolean getExpires() {
        return _expires;
    }

    public void setContext(Context value) {
        _context = value;

        int size = size();
        if (size > 0) {
            Iterator iterator = iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (item instanceof ContextModel) {
                    ContextModel contextModel = (ContextModel)item;
                    // For Data items this also rebuilds their thumbnails.
                    contextModel.setContext(value);
                }
            }
        }
    }

    @Override
    public void setExpired() {
        _expired = false;
        int size = size();
        if (size > 0) {
            Iterator iterator = iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (item instanceof ExpiredData) {
                    ExpiredData expiredData = (ExpiredData)item;
                    // Each item recomputes its own flag first; the loop stops at the first expired
                    // item, so later items are not recomputed.
                    expiredData.setExpired();
                    if (expiredData.getExpired()) {
                        _expired = true;
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void setExpires(boolean value) {
        _expires = value;
    }

    @Override
    public void setLastModifiedMilliseconds(long value) {
        int size = size();
        if (size > 0) {
            Iterator iterator = iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (item instanceof ExpiredData) {
                    ExpiredData expiredData = (ExpiredData)item;
                    // Each item recomputes its own expiry here, then the list's flag is rebuilt
                    // from the items.
                    expiredData.setLastModifiedMilliseconds(value);
                }
            }
        }
        setExpired();
    }

}
