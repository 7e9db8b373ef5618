/*
 * Holds one option of a request form and, once parsed, derives its type and a starting value.
 * Parsing fills the JSON fields first. postprocess then maps typeId to a RequestOptionTypes value
 * and normalises minValue and maxValue. Only after that does it call the private setValue, which
 * reads both the type and minValue.
 */
package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

@SuppressWarnings({"UnnecessaryLocalVariable", "WeakerAccess"})
@JsonType(postprocessingEnabled = true)
public class RequestOption {
    // Derived from typeId in postprocess and not written to JSON; it stays null until postprocess
    // runs.
    private RequestOptionTypes _type;
    private String _value;

    @JsonField(fieldName = "DefaultValue")
    public String defaultValue;
    @JsonField(fieldName = "MaxValue")
    public String maxValue;
    @JsonField(fieldName = "MinValue")
    public String minValue;
    @JsonField(fieldName = "Name")
    public String name;
    @JsonField(fieldName = "Required")
    public boolean required;
    @JsonField(alternateFieldNames = "FieldType", fieldName= "TypeId")
    public int typeId;

    // Fills _value only when it is blank. For a NUMBER with minValue "5", the start "0" is below
    // 5, so both defaultValue and the value become "5"; with minValue "-3" they become "0". A TEXT
    // option takes defaultValue as its value.
    private void setValue() {
        if (!ResourceHelper.isNullOrWhiteSpace(getValue())) {
            return;
        }
        RequestOptionTypes type = getType();
        if (type == null) {
            return;
        }

        String numberString = null;

        switch (type) {
            case NUMBER:
                numberString = "0";

                if (ResourceHelper.isNullOrWhiteSpace(minValue)) {
                    return;
                }

                int _int = Integer.decode(numberString);
                // A minValue is read in base 10; one that is not a whole number keeps the
                // starting number.
                int minInt = ResourceHelper.isInteger(minValue) ? Integer.parseInt(minValue) : _int;

                if (_int < minInt) {
                    numberString = ((Integer)minInt).toString();
                }

                // Any other defaultValue is replaced, so a NUMBER option's default ends up as the
                // computed start.
                if (defaultValue != null && numberString.equals(defaultValue)) {
                    break;
                }

                defaultValue = numberString;
                break;
            case TEXT:
                numberString = defaultValue;
                break;
            default:
                numberString = null;
                break;
        }

        if (!ResourceHelper.isNullOrWhiteSpace(numberString)) {
            setValue(numberString);
        }
    }

    public RequestOptionTypes getType() {
        return _type;
    }

    public String getValue() {
        return _value;
    }

    public RequestOption postprocess() {
        _type = RequestOptionTypes.get(typeId);

        if (ResourceHelper.isNullOrWhiteSpace(minValue)) {
            // A blank minValue becomes "0" before setValue runs, so the NUMBER case starts from 0.
            minValue = "0";
        }

        if (ResourceHelper.isNullOrWhiteSpace(maxValue)) {
            // A blank maxValue becomes null, so serialization leaves it out.
            maxValue = null;
        }

        setValue();

        return this;
    }

    public void setValue(String value) {
        this._value = value;
    }
}
