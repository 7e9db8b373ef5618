/*
 * Menu section model holding child sections, items and a name, mapped to JSON through the
 * annotated names and MenuSection__JsonHelper; setting a context also passes it to the section's
 * items.
 */
package com.qualalix.amenitysdk.models;

import android.content.Context;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.ContextModel;

import java.util.ArrayList;

/**
 * @see com.qualalix.amenitysdk.models.MenuSection__JsonHelper
 */
@JsonType
public class MenuSection extends ContextModel {

    /**
     * "ChildSections" is accepted as an alternate name when reading.
     */
    @JsonField(fieldName = "Sections", alternateFieldNames = {"ChildSections"})
    public ArrayList<MenuSection> sections;
    @JsonField(fieldName = "Items")
    public ArrayList<MenuItem> items;
    @JsonField(fieldName = "Name")
    public String name;

    /**
     * The loop runs only when ResourceHelper.isNullOrEmpty(items) is false.
     */
    private void setMenuItemsContext() {
        Context context = getContext();
        if (!ResourceHelper.isNullOrEmpty(items)) {
            for (MenuItem item : items) {
                item.setContext(context);
            }
        }
    }

    /**
     * The superclass is called first, so items receive what getContext() returns afterwards. Child
     * sections are not given the context by this method.
     */
    @Override
    public void setContext(Context context) {
        super.setContext(context);
        setMenuItemsContext();
    }
}
