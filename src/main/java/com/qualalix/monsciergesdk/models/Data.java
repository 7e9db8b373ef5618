/*
 * Base for list items that carries expiry state, a list item type and rank, and a thumbnail.
 * Expiry is recomputed whenever the last-modified time is set, by comparing the current time with
 * that time plus the expiry interval. Setting a context sizes the thumbnail from a dimension
 * resource and builds it from the first URL a subclass reports through getImageUrls.
 */
package com.qualalix.monsciergesdk.models;

import android.content.Context;
import android.content.res.Resources;

import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

import java.util.ArrayList;
import java.util.Date;

@JsonType
public abstract class Data extends ContextModel implements ExpiredData {

    protected static final long DEFAULT_EXPIRATION = 86400000; // 24 hours

    // Properties

    private long _expireMilliseconds;
    private boolean _expired;
    private boolean _expires;
    private long _lastModifiedMilliseconds;
    private ListItemTypes _listItemType;
    private Ranks _rank;
    private Image _thumbnailImage;
    private int _thumbnailImageHeight;
    private int _thumbnailImageWidth;

    // Constructor

    public Data() {
        // New items default to not expiring, the DATA type and PRIMARY rank.
        setExpires(false);
        setListItemType(ListItemTypes.DATA);
        setRank(Ranks.PRIMARY);
    }

    public Data(Context context) {
        // super(context) calls the overridden setContext, so the thumbnail is sized and built
        // before the defaults below are set.
        super(context);
        setExpires(false);
        setListItemType(ListItemTypes.DATA);
        setRank(Ranks.PRIMARY);
    }

    public Data(Context context, ListItemTypes listItemType) {
        this(context);
        setListItemType(listItemType);
    }

    // Getters

    public long getExpireMilliseconds() {
        return _expireMilliseconds;
    }

    public boolean getExpired() {
        return _expired;
    }

    public boolean getExpires() {
        return _expires;
    }

    /**
     * Because the base returns null, setThumbnailImage does nothing unless a subclass supplies
     * URLs.
     */
    protected ArrayList getImageUrls() {
        ArrayList imageUrls = null;
        // Subclasses will override this method.
        return imageUrls;
    }

    public ListItemTypes getListItemType() {
        return _listItemType;
    }

    public ListItemTypesAndRank getListItemTypeAndRank() {
        ListItemTypes listItemType = getListItemType();
        Ranks rank = getRank();
        return ListItemTypesAndRank.get(listItemType, rank);
    }

    public String getName() {
        String name = null;
        // Subclasses will override this method.
        return name;
    }

    public Ranks getRank() {
        return _rank;
    }

    public Resources getResources() {
        Resources resources = null;
        Context context = getContext();
        if (context != null) {
            resources = context.getResources();
        }
        return resources;
    }

    public Image getThumbnailImage() {
        return _thumbnailImage;
    }

    public int getThumbnailImageHeight() {
        return _thumbnailImageHeight;
    }

    public int getThumbnailImageWidth() {
        return _thumbnailImageWidth;
    }

    // Setters

    @Override
    public void setContext(Context value) {
        // The size must be set before the image, because setThumbnailImage skips any size that is
        // not positive; one dimension resource serves both sides, so thumbnails are square.
        super.setContext(value);
        setThumbnailImageSize(R.dimen.size_thumbnail_image);
        setThumbnailImage();
    }

    public void setExpireMilliseconds(long value) {
        _expireMilliseconds = value;
    }

    public void setExpired() {
        // Starts from not expired, so with expiry off the flag always ends false.
        _expired = false;
        if (getExpires()) {
            long now = new Date().getTime();
            long max = _lastModifiedMilliseconds + getExpireMilliseconds();
            // Only a strictly later time counts: last modified at 1,000,000 with an interval of
            // 86,400,000 gives a limit of 87,400,000, so 87,400,000 is still valid and 87,400,001
            // is expired.
            if (now > max) {
                _expired = true;
            }
        }
    }

    public void setExpires(boolean value) {
        _expires = value;
    }

    /**
     * Only this setter re-evaluates expiry, so the expires flag and the interval should be set
     * before the last-modified time.
     */
    public void setLastModifiedMilliseconds(long value) {
        _lastModifiedMilliseconds = value;
        setExpired();
    }

    public void setListItemType(ListItemTypes value) {
        _listItemType = value;
    }

    public void setRank(Ranks value) {
        // The stored rank is replaced by whatever Ranks.get returns for its id; a null rank stays
        // null.
        _rank = value;
        if (value != null) {
            int id = value.getId();
            setRankId(id);
        }
    }

    public void setRankId(int id) {
        Ranks rank = Ranks.get(id);
        _rank = rank;
    }

    protected void setThumbnailImage() {
        ArrayList<String> imageUrls = getImageUrls();
        int height = getThumbnailImageHeight();
        int width = getThumbnailImageWidth();
        // When there are no URLs or a size is not positive, any earlier thumbnail is kept rather
        // than cleared.
        if (!ResourceHelper.isNullOrEmpty(imageUrls) && height > 0 && width > 0) {
            String imageUrl = imageUrls.get(0);
            Image thumbnailImage = new Image(imageUrl, ImageModes.ZOOM, width, height);
            setThumbnailImage(thumbnailImage);
        }
    }

    public void setThumbnailImage(Image value) {
        _thumbnailImage = value;
    }

    protected void setThumbnailImageHeight(int dimensionResourceId) {
        int height = ResourceHelper.getDimensionPixelSize(getContext(), dimensionResourceId);
        _thumbnailImageHeight = height;
    }

    protected void setThumbnailImageSize(int dimensionResourceId) {
        setThumbnailImageHeight(dimensionResourceId);
        setThumbnailImageWidth(dimensionResourceId);
    }

    protected void setThumbnailImageWidth(int dimensionResourceId) {
        int width = ResourceHelper.getDimensionPixelSize(getContext(), dimensionResourceId);
        _thumbnailImageWidth = width;
    }

}
