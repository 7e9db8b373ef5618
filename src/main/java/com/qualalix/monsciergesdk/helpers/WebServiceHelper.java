/*
 * Builds URLs for the hotel request web service, sends them through one shared request method and
 * returns a Response holding the HTTP status and, on status 200, the parsed JSON result. Each
 * public getter or poster joins the cached base URL from getServiceUrl with an endpoint name and
 * either a query string or a JSONObject body. It then calls request with the result class and
 * whether the reply is a list. request keeps cookies in one static CookieManager: it sends every
 * stored cookie and stores the ones set by a 200 reply, and hasCookies and clearExpiredCookies
 * read and prune that same store. Parsed results that accept a Context receive the caller's
 * Context.
 */
package com.qualalix.monsciergesdk.helpers;

import android.content.Context;
import android.text.TextUtils;

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.models.APIExpiration;
import com.qualalix.monsciergesdk.models.ContextModel;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.MobileApp;
import com.qualalix.monsciergesdk.models.Request;
import com.qualalix.monsciergesdk.models.RequestAction;
import com.qualalix.monsciergesdk.models.RequestMethodTypes;
import com.qualalix.monsciergesdk.models.RequestTemplate;
import com.qualalix.monsciergesdk.models.RequestUser;
import com.qualalix.monsciergesdk.models.RequestsResponse;
import com.qualalix.monsciergesdk.models.Response;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebServiceHelper {
    /**
     * Created lazily by the first request call; until then hasCookies returns false and
     * clearExpiredCookies does nothing. Being static, it is one cookie jar shared by every caller
     * in the process.
     */
    protected static CookieManager _cookieManager;

    /**
     * Cache for the base URL, filled once by getServiceUrl and reused afterwards whatever Context
     * is passed later.
     */
    protected static String _serviceUrl;

    public static Response GetAPIExpiration(Context context, int apiVersion) {
        // If the URL cannot be built, the exception is only printed, url stays null, and request
        // returns null without any network call; every endpoint method below follows this same
        // pattern.
        URL url = null;

        try {
            url = new URL(WebServiceHelper.getServiceUrl(context) + "GetAPIExpiration?apiVersion=" + String.valueOf(apiVersion));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return WebServiceHelper.request(context, RequestMethodTypes.GET, url, null, false, APIExpiration.class);
    }

    /**
     * Expired cookies are collected in a first loop and removed in a second, so the list being
     * walked is not changed during iteration.
     */
    protected static void clearExpiredCookies() {
        //Clear expired cookies

        if (WebServiceHelper._cookieManager != null) {
            CookieStore cookieStore = WebServiceHelper._cookieManager.getCookieStore();

            if (cookieStore != null) {
                List<HttpCookie> cookies = cookieStore.getCookies();

                if (ResourceHelper.isNullOrEmpty(cookies) == false) {
                    List<HttpCookie> expiredCookies = null;

                    for (HttpCookie cookie : cookies) {
                        if (cookie.hasExpired() == true) {
                            expiredCookies = (List<HttpCookie>) CollectionHelper.constructAndAdd(ArrayList.class, expiredCookies, cookie);
                        }
                    }

                    // Covers the case where no cookie had expired.
                    if (ResourceHelper.isNullOrEmpty(expiredCookies) == false) {
                        for (HttpCookie expiredCookie : expiredCookies) {
                            cookieStore.remove(null, expiredCookie);
                        }
                    }
                }
            }
        }
    }

    public static Response getMobileApp(Context context, int mobileAppId) {
        URL url = null;

        try {
            url = new URL(WebServiceHelper.getServiceUrl(context) + "GetMobileApp?mobileAppId=" + String.valueOf(mobileAppId));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return WebServiceHelper.request(context, RequestMethodTypes.GET, url, null, false, MobileApp.class);
    }

    /**
     * Unlike the other getters, the caller chooses the class the reply is parsed into.
     */
    public static Response getPlace(Context context, Class resultClass, int hotelId) {
        URL url = null;

        try {
            url = new URL(WebServiceHelper.getServiceUrl(context) + "GetHotelDetail?hotelId=" + String.valueOf(hotelId) + "&culture=" + LocaleHelper.getCulture());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return WebServiceHelper.request(context, RequestMethodTypes.GET, url, null, false, resultClass);
    }

    public static Response getRequest(Context context, int requestUserId, int requestId) {
        URL url = null;

        try {
            // The version name parameter is appended last; when it is empty the URL simply ends in
            // a bare "&".
            url = new URL(WebServiceHelper.getServiceUrl(context) + "GetRequestDetail?RequestUserId=" + String.valueOf(requestUserId) + "&requestId=" + String.valueOf(requestId) + "&culture=" + LocaleHelper.getCulture() + "&" + WebServiceHelper.getVersionNameQueryStringParameter(context));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return WebServiceHelper.request(context, RequestMethodTypes.GET, url, null, false, Request.class);
    }

    public static Response getRequestActions(Context context, int requestUserId, int requestId, int lastKnownRequestAction) {
        URL url = null;

        try {
            url = new URL(WebServiceHelper.getServiceUrl(context) + "GetActionsForRequest?RequestUserId=" + String.valueOf(requestUserId) + "&RequestId=" + String.valueOf(requestId) + "&LastKnownRequestAction=" + String.valueOf(lastKnownRequestAction) + "&" + WebServiceHelper.getVersionNameQueryStringParameter(context));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // isList is true, so request parses the reply with JSONHelper.parseList into RequestAction
        // items instead of a single object.
        return WebServiceHelper.request(context, RequestMethodTypes.GET, url, null, true, RequestAction.class);
    }

    public static Response getRequestTemplate(Context context, int hotelId, int requestTypeId) {
        URL url = null;

        try {
            url = new URL(WebServiceHelper.getServiceUrl(context) + "GetRequestTypeDetail?hotelId=" + String.valueOf(hotelId) + "&requestTypeId=" + String.valueOf(requestTypeId) + "&culture=" + LocaleHelper.getCulture() + "&" + WebServiceHelper.getVersionNameQueryStringParameter(context));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return WebServiceHelper.request(context, RequestMethodTypes.GET, url, null, false, RequestTemplate.class);
    }

    public static Response getRequestTemplates(Context context, int hotelId, boolean visibleStaffOnly) {
        URL url = null;

        try {
            url = new URL(WebServiceHelper.getServiceUrl(context) + "GetAvailableRequestsForHotelV2?hotelId=" + String.valueOf(hotelId) + "&visibleStaffOnly=" + String.valueOf(visibleStaffOnly) + "&" + WebServiceHelper.getVersionNameQueryStringParameter(context));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // Like getRequestActions, the reply is a list, here of RequestTemplate items.
        return WebServiceHelper.request(context, RequestMethodTypes.GET, url, null, true, RequestTemplate.class);
    }

    public static Response getRequests(Context context, int requestUserId, int lastKnownRequestAction) {
        URL url = null;

        try {
            url = new URL(WebServiceHelper.getServiceUrl(context) + "GetNewRequestsV2?RequestUserId=" + String.valueOf(requestUserId) + "&LastKnownRequestAction=" + String.valueOf(lastKnownRequestAction) + "&includeArchived=false&Culture=" + LocaleHelper.getCulture() + "&" + WebServiceHelper.getVersionNameQueryStringParameter(context));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // A single RequestsResponse object is parsed, not a list, even though the endpoint returns
        // requests.
        return WebServiceHelper.request(context, RequestMethodTypes.GET, url, null, false, RequestsResponse.class);
    }

    /**
     * Joins the web_service and data_service string resources once and caches the result. With a
     * null Context and nothing cached it returns null, so callers build a string starting with
     * "null"; new URL rejects that for lacking a protocol, and the call ends up returning null.
     */
    protected static String getServiceUrl(Context context) {
        if (context != null && ResourceHelper.isNullOrWhiteSpace(WebServiceHelper._serviceUrl)) {
            WebServiceHelper._serviceUrl = context.getString(R.string.web_service) + context.getString(R.string.data_service);
        }

        return WebServiceHelper._serviceUrl;
    }

    /**
     * Gives "versionName=<name>", or an empty string when the package version name is null or
     * blank.
     */
    protected static String getVersionNameQueryStringParameter(Context context) {
        String versionName = PackageHelper.getVersionName(context);

        return ResourceHelper.isNullOrWhiteSpace(versionName) == false ? "versionName=" + versionName : "";
    }

    public static boolean hasCookies() {
        boolean hasCookies = false;

        // Expired cookies are purged first, so only cookies that are still valid make this return
        // true.
        WebServiceHelper.clearExpiredCookies();

        if (WebServiceHelper._cookieManager != null) {
            CookieStore cookieStore = WebServiceHelper._cookieManager.getCookieStore();

            if (cookieStore != null && ResourceHelper.isNullOrEmpty(cookieStore.getCookies()) == false) {
                hasCookies = true;
            }
        }

        return hasCookies;
    }

    public static Response postRequest(Context context, int creatorRequestUserId, int requestTypeId, String message, Integer requesterRequestUserId, Integer relatedRequestId, Integer relationship) {
        URL url = null;

        try {
            url = new URL(WebServiceHelper.getServiceUrl(context) + "CreateRequest");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // JSONObject.put with a null value removes the key, so a null message, relatedRequestId,
        // relationship or requesterRequestUserId is left out of the body rather than sent as JSON
        // null.
        JSONObject json = new JSONObject();

        try {
            json.put("CreatorRequestUserId", creatorRequestUserId);
            json.put("Message", message);
            json.put("RelatedRequestId", relatedRequestId);
            json.put("Relationship", relationship);
            json.put("RequestTypeId", requestTypeId);
            json.put("RequesterRequestUserId", requesterRequestUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // resultClass is null, so the Response carries only the status code; cookies from a 200
        // reply are still stored.
        return WebServiceHelper.request(context, RequestMethodTypes.POST, url, json, false, null);
    }

    public static Response postRequestActionsRead(Context context, int requestUserId, int requestId, int lastViewedRequestActionId) {
        URL url = null;

        try {
            url = new URL(WebServiceHelper.getServiceUrl(context) + "UpdateViewedActions");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        JSONObject json = new JSONObject();

        try {
            json.put("LastViewedRequestActionId", lastViewedRequestActionId);
            json.put("RequestId", requestId);
            json.put("RequestUserId", requestUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return WebServiceHelper.request(context, RequestMethodTypes.POST, url, json, false, null);
    }

    public static Response postRequestMessage(Context context, int requestUserId, int requestId, String message, Integer newEta, boolean privateMessage) {
        URL url = null;

        try {
            url = new URL(WebServiceHelper.getServiceUrl(context) + "SendRequestMessage");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        JSONObject json = new JSONObject();

        try {
            json.put("Message", message);
            // A null newEta is omitted from the body in the same way as the nullable fields in
            // postRequest.
            json.put("NewETA", newEta);
            json.put("privateMessage", privateMessage);
            json.put("RequestId", requestId);
            json.put("RequestUserId", requestUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return WebServiceHelper.request(context, RequestMethodTypes.POST, url, json, false, null);
    }

    /**
     * This overload sends requestUserId and posts to UpdateGuestRequestUser, while the one without
     * it posts to RegisterGuestRequestUser; both parse the reply into a RequestUser.
     */
    public static Response postRequestUser(Context context, int hotelId, int requestUserId, String name, String phone, String roomNumber, long checkoutDate) {
        URL url = null;

        try {
            url = new URL(WebServiceHelper.getServiceUrl(context) + "UpdateGuestRequestUser");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        JSONObject json = new JSONObject();

        try {
            json.put("checkoutDate", checkoutDate);
            json.put("hotelId", hotelId);
            json.put("name", name);
            json.put("phone", phone);
            json.put("requestUserId", requestUserId);
            json.put("roomNumber", roomNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return WebServiceHelper.request(context, RequestMethodTypes.POST, url, json, false, RequestUser.class);
    }

    public static Response postRequestUser(Context context, int hotelId, String name, String phone, String roomNumber, long checkoutDate) {
        URL url = null;

        try {
            url = new URL(WebServiceHelper.getServiceUrl(context) + "RegisterGuestRequestUser");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        JSONObject json = new JSONObject();

        try {
            json.put("checkoutDate", checkoutDate);
            json.put("hotelId", hotelId);
            json.put("name", name);
            json.put("phone", phone);
            json.put("roomNumber", roomNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return WebServiceHelper.request(context, RequestMethodTypes.POST, url, json, false, RequestUser.class);
    }

    /**
     * Returns null when the method type or URL is null, or when an IOException occurs. That
     * includes statuses of 400 and above, for which HttpURLConnection.getInputStream throws.
     * Otherwise the Response holds the status code, and only a 200 reply gets a parsed result and
     * has its Set-Cookie headers stored.
     */
    public static Response request(Context context, RequestMethodTypes requestMethodType, URL url, Object body, boolean isList, Class resultClass) {
        Response response = null;

        if (requestMethodType != null && url != null) {
            if (WebServiceHelper._cookieManager == null) {
                WebServiceHelper._cookieManager = new CookieManager();
            }

            CookieStore cookieStore = WebServiceHelper._cookieManager.getCookieStore();

            if (cookieStore != null) {
                List<HttpCookie> cookies = cookieStore.getCookies();
                String requestMethod = requestMethodType.toString();

                HttpURLConnection urlConnection = null;
                InputStream inputStream;
                int responseCode;

                try {
                    urlConnection = (HttpURLConnection) url.openConnection();

                    if (ResourceHelper.isNullOrEmpty(cookies) == false) {
                        // All stored cookies go on every request, joined with semicolons using
                        // HttpCookie.toString().
                        urlConnection.setRequestProperty("Cookie", TextUtils.join("; ", cookies));
                    }

                    // Redirects are not followed, so a 3xx reply comes back as a Response with
                    // that code, no result and no stored cookies.
                    urlConnection.setInstanceFollowRedirects(false);
                    urlConnection.setRequestMethod(requestMethod);

                    if (body != null) {
                        String charset = ResourceHelper.getUTF8();
                        String requestBody = body.toString();
                        byte[] requestBodyBytes = requestBody.getBytes(charset);

                        // Content-Length is the byte count of the encoded body, which exceeds the
                        // character count whenever a character encodes to more than one byte.
                        int requestContentLength = requestBodyBytes.length;
                        String requestContentLengthString = Integer.toString(requestContentLength);

                        urlConnection.setDoInput(true);
                        urlConnection.setDoOutput(true);

                        urlConnection.setRequestProperty("Charset", charset);
                        urlConnection.setRequestProperty("Content-Type", "application/json");
                        urlConnection.setRequestProperty("Content-Length", requestContentLengthString);

                        OutputStream outputStream = urlConnection.getOutputStream();
                        DataOutputStream dataOutputStream = new DataOutputStream(outputStream);

                        dataOutputStream.write(requestBodyBytes);
                    }

                    // getInputStream comes before getResponseCode, so for statuses of 400 and
                    // above its IOException skips creating a Response and the method returns null.
                    inputStream = urlConnection.getInputStream();
                    responseCode = urlConnection.getResponseCode();

                    response = new Response(responseCode);

                    if (responseCode == 200) {
                        if (resultClass != null) {
                            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);

                            // isList picks single-object or list parsing, and the instanceof
                            // checks hand the caller's Context to results that can hold one.
                            if (isList == false) {
                                response.result = JSONHelper.parse(bufferedInputStream, resultClass);

                                if (response.result instanceof ContextModel == true) {
                                    ((ContextModel) response.result).setContext(context);
                                }
                            } else {
                                response.result = JSONHelper.parseList(bufferedInputStream, resultClass);

                                if (response.result instanceof DataList == true) {
                                    ((DataList) response.result).setContext(context);
                                }
                            }
                        }

                        //Process cookies

                        Map<String, List<String>> headerFields = urlConnection.getHeaderFields();

                        if (headerFields != null) {
                            List<String> setCookieList = headerFields.get("Set-Cookie");

                            if (ResourceHelper.isNullOrEmpty(setCookieList) == false) {
                                for (String setCookie : setCookieList) {
                                    // Only the first cookie HttpCookie.parse yields from each
                                    // header value is kept. It is stored with a null URI and is
                                    // sent, like every stored cookie, on each later request.
                                    List<HttpCookie> httpCookies = HttpCookie.parse(setCookie);

                                    if (ResourceHelper.isNullOrEmpty(httpCookies) == false) {
                                        HttpCookie httpCookie = httpCookies.get(0);

                                        if (httpCookie != null) {
                                            cookieStore.add(null, httpCookie);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (urlConnection != null) {
                        // Runs on success and on failure, so the connection is released either
                        // way.
                        urlConnection.disconnect();
                    }
                }
            }
        }

        return response;
    }

    /**
     * Attaches the Context when result is a ContextModel and returns result unchanged in every
     * case, so the call can be chained.
     */
    protected static Object setContext(Context context, Object result)
    {
        if (result instanceof ContextModel)
        {
            ((ContextModel) result).setContext(context);
        }

        return result;
    }

    /**
     * List counterpart of the method above: only a DataList receives the Context.
     */
    protected static List setContext(Context context, List results)
    {
        if (results instanceof DataList)
        {
            ((DataList) results).setContext(context);
        }

        return results;
    }
}
