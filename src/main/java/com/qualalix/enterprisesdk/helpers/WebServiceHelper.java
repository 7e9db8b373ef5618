package com.qualalix.enterprisesdk.helpers;

import android.content.Context;

import com.qualalix.amenityorenterprisesdk.models.Comment;
import com.qualalix.enterprisesdk.models.Enterprise;
import com.qualalix.enterprisesdk.models.Tip;
import com.qualalix.monsciergesdk.helpers.LocaleHelper;
import com.qualalix.monsciergesdk.models.RequestMethodTypes;
import com.qualalix.monsciergesdk.models.Response;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static calls for the enterprise endpoints. Each one appends an action name to the base service
 * URL and passes the result to the inherited request method.
 */
public abstract class WebServiceHelper extends com.qualalix.connectsupersdk.helpers.WebServiceHelper
{
    /**
     * Gets a list of {@link Enterprise} from the api
     *
     * @param context
     *
     * @param hotelId
     * The id of the hotel that the enterprises belong to
     *
     * @param categoryId
     * The id of the category to filter by
     *
     * @param latitude
     * The latitude of the device or the selected location
     *
     * @param longitude
     * The longitude of the device or the selected location
     *
     * @return
     * A {@link Response} with data of type {@link Enterprise}
     */
    public static Response getEnterprises(Context context, int hotelId, int categoryId, float latitude, float longitude, boolean isFavorite, boolean transportation)
    {
        URL url = null;

        try
        {
            // Floats go through String.valueOf, so a coordinate smaller than 0.001 in magnitude
            // comes out in scientific form, e.g. 0.0001f becomes "1.0E-4". The two flags are sent
            // as the literal text "true" or "false".
            url = new URL(WebServiceHelper.getServiceUrl(context) + "GetEnterprises" +
                    "?hotelId=" + String.valueOf(hotelId) +
                    "&enterpriseCategoryId=" + String.valueOf(categoryId) +
                    "&latitude=" + String.valueOf(latitude) +
                    "&longitude=" + String.valueOf(longitude) +
                    "&recommended=" + String.valueOf(isFavorite) +
                    "&transportation=" + String.valueOf(transportation) +
                    "&culture=" + LocaleHelper.getCulture());
        }
        catch (MalformedURLException e)
        {
            e.printStackTrace();
        }

        // List calls pass true here, while single-item and post calls pass false. Keep that
        // pairing when adding an endpoint.
        return WebServiceHelper.request(context, RequestMethodTypes.GET, url, null, true, Enterprise.class);
    }

    /**
     * Gets a specific {@link Enterprise} from the api
     *
     * @param context
     *
     * @param hotelId
     * The id of the hotel that the enterprises belong to
     *
     * @param categoryId
     * The id of the category to filter by
     *
     * @param enterpriseLocationId
     * The id of the enterprise to find
     *
     * @param latitude
     * The latitude of the device or the selected location
     *
     * @param longitude
     * The longitude of the device or the selected location
     *
     * @return
     * A {@link Response} with data of type {@link Enterprise}
     */
    public static Response getEnterprise(Context context, int hotelId, int categoryId, int enterpriseLocationId, float latitude, float longitude)
    {
        URL url = null;

        try
        {
            // Same query shape as getEnterprises plus enterpriseLocationId, but without the
            // recommended and transportation flags.
            url = new URL(WebServiceHelper.getServiceUrl(context) + "GetEnterprise" +
                    "?hotelId=" + String.valueOf(hotelId) +
                    "&enterpriseCategoryId=" + String.valueOf(categoryId) +
                    "&enterpriseLocationId=" + String.valueOf(enterpriseLocationId) +
                    "&latitude=" + String.valueOf(latitude) +
                    "&longitude=" + String.valueOf(longitude) +
                    "&culture=" + LocaleHelper.getCulture());

        }
        catch (MalformedURLException e)
        {
            e.printStackTrace();
        }

        return WebServiceHelper.request(context, RequestMethodTypes.GET, url, null, false, Enterprise.class);
    }

    /**
     * Gets the feedback entries for one enterprise location, parsed as Comment.
     */
    public static Response getEnterpriseComments(Context context, int enterpriseLocationId)
    {
        URL url = null;

        try
        {
            url = new URL(WebServiceHelper.getServiceUrl(context) + "GetEnterpriseFeedback?enterpriseLocationId=" + String.valueOf(enterpriseLocationId));

        }
        catch (MalformedURLException e)
        {
            e.printStackTrace();
        }

        return WebServiceHelper.request(context, RequestMethodTypes.GET, url, null, true, Comment.class);
    }

    /**
     * Sends feedback as a JSON body. The device id goes out under the key "registrationId".
     */
    public static Response postEnterpriseComment(Context context, int hotelId, int enterpriseLocationId, boolean isRecommendation, String comment, String deviceId)
    {
        URL url = null;

        try
        {
            url = new URL(WebServiceHelper.getServiceUrl(context) + "PostEnterpriseFeedback");
        }
        catch (MalformedURLException e)
        {
            e.printStackTrace();
        }

        JSONObject jsonObject = new JSONObject();

        try
        {
            jsonObject.put("enterpriseLocationId", enterpriseLocationId);
            jsonObject.put("hotelId", hotelId);
            // With org.json, putting a null value removes the key, so a null comment or deviceId
            // is left out of the body rather than sent as null.
            jsonObject.put("feedbackText", comment);
            jsonObject.put("isRecommendation", isRecommendation);
            jsonObject.put("registrationId", deviceId);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        // No model class is given, so the response is not mapped to a data type.
        return WebServiceHelper.request(context, RequestMethodTypes.POST, url, jsonObject, false, null);
    }

    /**
     * Gets a list of {@link Tip} from the API
     *
     * @param context
     *
     * @param enterpriseLocationId
     * The id of the enterprise to find the tips to
     *
     * @return
     * A {@link Response} with data of type {@link Tip}
     */
    public static Response getTips(Context context, int enterpriseLocationId)
    {
        URL url = null;

        try
        {
            // Only the location id is sent; unlike the enterprise calls there is no hotel,
            // category or culture parameter.
            url = new URL(WebServiceHelper.getServiceUrl(context) + "GetEnterpriseTips?enterpriseLocationId=" + String.valueOf(enterpriseLocationId));

        }
        catch (MalformedURLException e)
        {
            e.printStackTrace();
        }

        return WebServiceHelper.request(context, RequestMethodTypes.GET, url, null, true, Tip.class);
    }
}
