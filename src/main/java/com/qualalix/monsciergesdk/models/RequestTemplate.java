/*
 * Describes a request template: its id, name, images, validation flag, options and special
 * instructions, with expiry settings from Data. After parsing, postprocess turns a single imageUrl
 * into the imageUrls list when that list is empty. getMessage composes a text from the options'
 * values and the special instructions.
 */
package com.qualalix.monsciergesdk.models;

import android.content.Context;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.helpers.CollectionHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

import java.util.ArrayList;

@SuppressWarnings({"UnnecessaryLocalVariable", "WeakerAccess"})
@JsonType(postprocessingEnabled = true)
public class RequestTemplate extends Data {
    // 1000 * 60 * 60 = 3,600,000 milliseconds.
    private final static long EXPIRATION = 1000 * 60 * 60;  // One hour.

    @JsonField(alternateFieldNames = "RequestTypeId", fieldName = "RequestTemplateId")
    public int id;

    @JsonField(fieldName = "ImageUrl")
    public String imageUrl;

    @JsonField(fieldName = "ImageUrls")
    public ArrayList<String> imageUrls;

    @JsonField(alternateFieldNames = "RequiresValidation", fieldName = "Validation")
    public boolean validation;

    @JsonField(fieldName = "Options")
    public ArrayList<RequestOption> options;

    @JsonField(fieldName = "SpecialInstructions")
    public String specialInstructions;

    @JsonField(fieldName = "Name")
    public String name;

    // The JSON helper builds templates through this constructor, so parsed templates start with
    // the one-hour expiry.
    public RequestTemplate() {
        this.setExpires(true);
        this.setExpireMilliseconds(RequestTemplate.EXPIRATION);
    }

    // Does not set the expiry itself; the name is read from the resources through the given
    // Context.
    public RequestTemplate(Context context, int nameResourceId) {
        super(context);
        this.name = ResourceHelper.getString(context, nameResourceId);
    }

    public void addImageUrl() {
        // Acts only when no image list was given and imageUrl is not blank; an existing list is
        // kept as it is.
        if (ResourceHelper.isNullOrEmpty(imageUrls) && !ResourceHelper.isNullOrWhiteSpace(imageUrl)) {
            // Stores whatever CollectionHelper.constructAndAdd returns for ArrayList.class, the
            // current list and imageUrl.
            imageUrls = (ArrayList<String>) CollectionHelper.constructAndAdd(ArrayList.class, imageUrls, imageUrl);
        }
    }

    // With option A valued "2", option B with no value and instructions "x", the result is "\n
    // A: 2\n    B:", then a blank line, then the localized label and ": x". Each option line
    // starts with a newline.
    public String getMessage() {
        String result = "";

        if (!ResourceHelper.isNullOrEmpty(options)) {
            for (RequestOption option : options) {
                String currentValue = option.getValue();

                result += "\n    " + option.name + ":";

                if (!ResourceHelper.isNullOrWhiteSpace(currentValue)) {
                    result += " " + currentValue;
                }
            }
        }

        if (!ResourceHelper.isNullOrWhiteSpace(specialInstructions)) {
            // The label comes from the string resources through the Context held by Data.
            String specialInstructionsString = ResourceHelper.getString(getContext(), R.string.special_instructions);

            if (!ResourceHelper.isNullOrWhiteSpace(result)) {
                result += "\n\n";
            }

            result += specialInstructionsString + ": " + specialInstructions;
        }

        return result;
    }

    public RequestTemplate postprocess() {
        addImageUrl();

        return this;
    }
}
