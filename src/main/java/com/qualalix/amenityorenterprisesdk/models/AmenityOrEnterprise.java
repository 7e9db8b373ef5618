package com.qualalix.amenityorenterprisesdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

import java.util.ArrayList;

/**
 * What amenities and enterprises share: name, description, hours and schedules, images, social
 * links and the latest comments. commentSize is the total number of comments, of which comments
 * holds only the first few.
 */
@JsonType
public abstract class AmenityOrEnterprise extends ScheduleParent {

    @JsonField(fieldName = "CommentSize", alternateFieldNames = {"CommentCount"})
    public int commentSize;

    @JsonField(fieldName = "Comments")
    public ArrayList<Comment> comments;

    @JsonField(fieldName = "Description", alternateFieldNames = {"Info"})
    public String description;

    @JsonField(fieldName = "FacebookUrl")
    public String facebookUrl;

    @JsonField(fieldName = "Hours")
    public String hours;

    @JsonField(fieldName = "ImageUrls")
    public ArrayList<String> imageUrls;

    @JsonField(fieldName = "Name")
    public String name;

    @JsonField(fieldName = "TwitterUrl")
    public String twitterUrl;

    @JsonField(fieldName = "WebsiteUrl")
    public String websiteUrl;

    /**
     * The first image becomes the list thumbnail.
     */
    @Override
    protected ArrayList getImageUrls() {
        return imageUrls;
    }

    @Override
    public String getName() {
        return name;
    }
}
