package com.qualalix.monsciergesdk.models;

import com.qualalix.monsciergesdk.helpers.EnumType;

/**
 * A list item's type joined with its rank, which tells a primary header from a secondary one. The
 * ids are the adapter's view types, so they run from 0.
 */
public enum ListItemTypesAndRank implements EnumType {
    BREAK(0),
    DATA(1),
    HEADER_PRIMARY(2),
    HEADER_SECONDARY(3),
    PAGE(4);

    private int _id;

    ListItemTypesAndRank(int id) {
        _id = id;
    }

    @Override
    public int getId() {
        return _id;
    }

    /**
     * Only a header is told apart by rank; a header without a rank counts as primary. A null type
     * gives null.
     */
    public static ListItemTypesAndRank get(ListItemTypes listItemType, Ranks rank) {
        ListItemTypesAndRank listItemTypeAndRank = null;

        if (listItemType != null) {
            switch (listItemType) {
                case BREAK:
                    listItemTypeAndRank = BREAK;
                    break;
                case DATA:
                    listItemTypeAndRank = DATA;
                    break;
                case HEADER:
                    listItemTypeAndRank = (rank == Ranks.SECONDARY) ? HEADER_SECONDARY : HEADER_PRIMARY;
                    break;
                case PAGE:
                    listItemTypeAndRank = PAGE;
                    break;
            }
        }

        return listItemTypeAndRank;
    }
}
