/*
 * Builds the postcard service calls. Each method adds an endpoint name to the configured service
 * URL, puts the device id and its string arguments into a JSONObject and POSTs it through the
 * inherited request method. It expects a String result for CreatePostcard and a Boolean for
 * EmailPostcard.
 */
package com.qualalix.postcardsdk.helpers;

import android.content.Context;

import com.qualalix.monsciergesdk.models.RequestMethodTypes;
import com.qualalix.monsciergesdk.models.Response;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

abstract public class WebServiceHelper extends com.qualalix.connectsupersdk.helpers.WebServiceHelper {
	public static Response postPostcard(Context context, int deviceId, String subject, String message, String imageName) {
		URL url = null;
		try {
			url = new URL(WebServiceHelper.getServiceUrl(context) + "CreatePostcard");
		}
		catch (MalformedURLException exception) {
			// On a malformed URL the trace is printed and url stays null, and that null is still
			// passed to request.
			exception.printStackTrace();
		}
		
		JSONObject jsonObjectSent = new JSONObject();
		
		try {
			// A null string value leaves its key out, because JSONObject.put removes the key for
			// null. For example, device id 12, image a.jpg, message Hi and subject Hello give
			// {"deviceId":12,"imageName":"a.jpg","message":"Hi","subject":"Hello"}.
			jsonObjectSent.put("deviceId", deviceId);
			jsonObjectSent.put("imageName", imageName);
			jsonObjectSent.put("message", message);
			jsonObjectSent.put("subject", subject);
		}
		catch (JSONException exception) {
			exception.printStackTrace();
		}
		
		return request(context, RequestMethodTypes.POST, url,
                       jsonObjectSent, false, String.class);
	}
	
	public static Response postPostcardEmail(Context context, int deviceId, String fromEmail, String toEmail,
			                                 String subject, String message, String imageName) {
		URL url = null;
		try {
			url = new URL(WebServiceHelper.getServiceUrl(context) + "EmailPostcard");
		}
		catch (MalformedURLException exception) {
			exception.printStackTrace();
		}
		
		JSONObject jsonObjectSent = new JSONObject();
		
		try {
			jsonObjectSent.put("deviceId", deviceId);
			jsonObjectSent.put("from", fromEmail);
			jsonObjectSent.put("imageName", imageName);
			jsonObjectSent.put("message", message);
			jsonObjectSent.put("subject", subject);
			jsonObjectSent.put("to", toEmail);
		}
		catch (JSONException exception) {
			exception.printStackTrace();
		}
		
		return WebServiceHelper.request(context, RequestMethodTypes.POST, url,
                                        jsonObjectSent, false, Boolean.class);
	}
}
