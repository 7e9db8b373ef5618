package com.qualalix.amenitysdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

import java.util.ArrayList;

/**
 * An option of a menu item, e.g. "Side", and its choices. The guest picks one choice.
 */
@JsonType
public class MenuItemOption {
    @JsonField(fieldName = "Choices")
    public ArrayList<MenuItemOptionChoice> choices;
    @JsonField(fieldName = "Id")
    public String id;
    @JsonField(fieldName = "Name")
    public String name;

    /**
     * The first checked choice, or null when none is checked.
     */
    public MenuItemOptionChoice getCheckedMenuItemOptionChoice() {
        if (!ResourceHelper.isNullOrEmpty(choices)) {
            for (MenuItemOptionChoice choice : choices) {
                if (choice.checked) {
                    return choice;
                }
            }
        }
        return null;
    }
}
