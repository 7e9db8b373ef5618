/*
 * Wraps the guest-user, device, click-logging and Twitter endpoints. Each method appends an
 * endpoint name to getServiceUrl, builds a JSON body from its arguments and passes both to the
 * inherited request as a POST, together with the class the reply should map to (or null). URL and
 * JSON errors are only printed, so a malformed URL reaches request as null and a failed put leaves
 * the body partly filled. Since org.json put removes the key for a null value, null string
 * arguments are left out of the body.
 */
package com.qualalix.connectsupersdk.helpers;

import android.content.Context;

import com.qualalix.connectsupersdk.models.ClickHistory;
import com.qualalix.connectsupersdk.models.GuestUser;
import com.qualalix.connectsupersdk.models.GuestUserCreateResponse;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.RequestMethodTypes;
import com.qualalix.monsciergesdk.models.Response;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebServiceHelper extends com.qualalix.monsciergesdk.helpers.WebServiceHelper {
	/**
	 * Creates a guest user.
	 */
	public static Response getGuestUser(Context context, String deviceVersion, String token, String serverSignature,
			String clientSignature, int hotelId, String deviceToken, int tokenType) {
		// Posts to CreateGuestUserV2 with both signatures, the device token and its tokenType, and
		// the hotel under fkHotel, then maps the reply to GuestUserCreateResponse.
		URL url = null;
		try {
			url = new URL(getServiceUrl(context) + "CreateGuestUserV2");
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("clientSignature", clientSignature);
			jsonObject.put("deviceToken", deviceToken);
			jsonObject.put("deviceVersion", deviceVersion);
			jsonObject.put("fkHotel", hotelId);
			jsonObject.put("serverSignature", serverSignature);
			jsonObject.put("token", token);
			jsonObject.put("tokenType", tokenType);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return request(context, RequestMethodTypes.POST, url, jsonObject, false, GuestUserCreateResponse.class);
	}

	/**
	 * Logs click histories.
	 */
	public static Response postClickHistories(Context context, List<ClickHistory> clickHistories) {
		URL url = null;
		try {
			url = new URL(getServiceUrl(context) + "LogClicks");
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		// The array is created lazily, so it stays null when the URL is null or isNullOrEmpty
		// flags the list, and request then gets a null body. Otherwise each history adds one
		// object from its getJSONObject, in list order.
		JSONArray jsonArray = null;
		if (url != null && !ResourceHelper.isNullOrEmpty(clickHistories)) {
			for (ClickHistory clickHistory : clickHistories) {
				if (jsonArray == null) {
					jsonArray = new JSONArray();
				}
				jsonArray.put(clickHistory.getJSONObject());
			}
		}
		return request(context, RequestMethodTypes.POST, url, jsonArray, false, null);
	}

	/**
	 * Authenticates a guest user.
	 */
	public static Response postGuestUserAuthenticate(Context context, String deviceVersion, String token, String serverSignature, String clientSignature, String username, String password, int hotelId, String deviceToken, int tokenType) {
		URL url = null;
		try {
			url = new URL(getServiceUrl(context) + "ValidateGuestUserV2");
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		// Sends the same fields as guest creation, plus username and password, to
		// ValidateGuestUserV2, and maps the reply to GuestUser.
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("clientSignature", clientSignature);
			jsonObject.put("deviceToken", deviceToken);
			jsonObject.put("deviceVersion", deviceVersion);
			jsonObject.put("fkHotel", hotelId);
			jsonObject.put("password", password);
			jsonObject.put("serverSignature", serverSignature);
			jsonObject.put("token", token);
			jsonObject.put("tokenType", tokenType);
			jsonObject.put("username", username);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return request(context, RequestMethodTypes.POST, url, jsonObject, false, GuestUser.class);
	}

	/**
	 * Registers a device for a guest user.
	 */
	public static Response postRegisterDevice(Context context, String deviceVersion, Integer tokenType, String deviceToken, int hotelId) {
		URL url = null;
		try {
			url = new URL(getServiceUrl(context) + "RegisterDeviceForGuestUserV2");
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		JSONObject jsonObject = new JSONObject();
		// Here the hotel goes under hotelId, not fkHotel as in the guest calls. When tokenType is
		// null, no field is put, so an empty JSON object is still posted.
		if (tokenType != null) {
			try {
				jsonObject.put("deviceToken", deviceToken);
				jsonObject.put("deviceVersion", deviceVersion);
				jsonObject.put("hotelId", hotelId);
				jsonObject.put("tokenType", tokenType);
			} catch (JSONException ex) {
				ex.printStackTrace();
			}
		}
		return request(context, RequestMethodTypes.POST, url, jsonObject, false, null);
	}

	/**
	 * Gets the Twitter OAuth URL string.
	 */
	public static Response postTwitterOAuthUrl(Context context, String twitterCallbackUrl) {
		URL url = null;
		try {
			url = new URL(getServiceUrl(context) + "GetTwitterAuthUrl");
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		// The callback URL is sent as given, and the reply is mapped to a String.
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("callbackUrl", twitterCallbackUrl);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return request(context, RequestMethodTypes.POST, url, jsonObject, false, String.class);
	}

	/**
	 * Posts a tweet on Twitter for the signed-in user.
	 */
	public static Response postTwitterTweet(Context context, String oAuthToken, String oAuthVerifier, String tweet) {
		URL url = null;
		try {
			url = new URL(getServiceUrl(context) + "PostToTwitter");
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		// Sends the OAuth token and verifier along with the tweet text, and maps the reply to a
		// Boolean.
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("oAuthToken", oAuthToken);
			jsonObject.put("oAuthVerifier", oAuthVerifier);
			jsonObject.put("tweet", tweet);
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return request(context, RequestMethodTypes.POST, url, jsonObject, false, Boolean.class);
	}
}
