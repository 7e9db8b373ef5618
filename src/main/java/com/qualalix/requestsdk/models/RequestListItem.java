/*
 * Models one request list item with its category, name and template. The constructor marks the
 * item as expiring, and setContext pushes the context down to the nested category and template.
 */
package com.qualalix.requestsdk.models;

import android.content.Context;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.models.Data;
import com.qualalix.monsciergesdk.models.RequestTemplate;

@JsonType
public class RequestListItem extends Data {

    private final static long EXPIRATION = 3600000;

    @JsonField(fieldName = "RequestCategory")
    public RequestCategory requestCategory;

    @JsonField(fieldName = "Name")
    public String name;

    @JsonField(alternateFieldNames = "RequestType", fieldName = "RequestTemplate")
    public RequestTemplate requestTemplate;

    public RequestListItem() {
        setExpires(true);
        // 3600000 ms is one hour.
        setExpireMilliseconds(EXPIRATION);
    }

    private void setRequestCategoryContext() {
        if (requestCategory != null) {
            Context context = getContext();
            requestCategory.setContext(context);
        }
    }

    private void setRequestTemplateContext() {
        if (requestTemplate != null) {
            Context context = getContext();
            requestTemplate.setContext(context);
        }
    }

    @Override
    public void setContext(Context context) {
        // The parent call comes first, so the children receive what getContext() returns after the
        // parent update. A category or template assigned later gets a context only on a further
        // setContext call.
        super.setContext(context);

        // Child
        setRequestCategoryContext();

        // Child
        setRequestTemplateContext();
    }
}
