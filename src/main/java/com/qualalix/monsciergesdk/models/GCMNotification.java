/*
 * Turns a push-message Bundle into a notification made of a message key, parameters from a JSON
 * array string, and a request id. The first parameter is taken out as the request template name,
 * and the rest fill the string resource that the key names to form the message text. The setters
 * recompute the formatted message, so it only comes out once the context, the key and the
 * remaining parameters are all set.
 */
package com.qualalix.monsciergesdk.models;

import android.content.Context;
import android.os.Bundle;

import com.qualalix.monsciergesdk.helpers.ResourceHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class GCMNotification {

    // Properties

    private Context _context;
    private String _formattedMessage;
    private String _messageKey;
    private ArrayList _messageParams;
    private int _requestId;
    private String _requestTemplateName;

    // Constructors

    public GCMNotification(Context context, Bundle extras) {
        // The context is set first, while key and parameters are still null, so the message stays
        // null until the setters below run.
        setContext(context);
        if (extras != null) {
            String messageKey = null;
            ArrayList messageParams = null;
            int requestId = 0;

            if (extras.containsKey("MsgKey")) {
                messageKey = extras.getString("MsgKey");
            }

            if (extras.containsKey("Params")) {
                String messageParamsJson = extras.getString("Params");
                if (!ResourceHelper.isNullOrWhiteSpace(messageParamsJson)) {
                    JSONArray ja = null;
                    try {
                        // Text that is not a JSON array is logged and leaves the parameters null.
                        ja = new JSONArray(messageParamsJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (ja != null) {
                        String messageParam = null;
                        for (int i = 0; i < ja.length(); i++) {
                            try {
                                messageParam = ja.getString(i);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The list is created on the first element, so an empty array "[]"
                            // leaves the parameters null.
                            if (messageParams == null) {
                                messageParams = new ArrayList();
                            }
                            messageParams.add(messageParam);
                        }
                    }
                }
            }

            if (extras.containsKey("ReqId")) {
                String requestIdString = extras.getString("ReqId");
                // A value that is not a whole number makes Integer.valueOf throw out of the
                // constructor.
                requestId = Integer.valueOf(requestIdString);
            }

            // Key before parameters: setMessageParams runs the last formatting pass, by which time
            // the key is in place.
            setMessageKey(messageKey);
            setMessageParams(messageParams);
            setRequestId(requestId);
        }
    }

    // Getters/Setters

    private Context getContext() {
        return _context;
    }

    private void setContext(Context value) {
        _context = value;
        setFormattedMessage();
    }

    private void setFormattedMessage() {
        _formattedMessage = null;

        Context context = getContext();
        String messageKey = getMessageKey();
        ArrayList messageParams = getMessageParams();

        if (context != null && !ResourceHelper.isNullOrWhiteSpace(messageKey) && !ResourceHelper.isNullOrEmpty(messageParams)) {
            // The key names a string resource whose format specifiers take the remaining
            // parameters in order, so params ["Spa", "Room 12"] fill the first %s with "Room 12".
            _formattedMessage = ResourceHelper.getString(context, messageKey);
            if (!ResourceHelper.isNullOrWhiteSpace(_formattedMessage)) {
                Object[] objects = messageParams.toArray();
                _formattedMessage = String.format(_formattedMessage, objects);
            }
        }
    }

    private void setRequestTemplateName() {
        _requestTemplateName = null;
        ArrayList messageParams = getMessageParams();
        if (!ResourceHelper.isNullOrEmpty(messageParams)) {
            // With params ["Spa", "Room 12"] the template name becomes "Spa" and the list shrinks
            // to ["Room 12"]; the stored list itself is changed.
            _requestTemplateName = (String)messageParams.get(0);
            messageParams.remove(_requestTemplateName);
        }
        setFormattedMessage();
    }

    public String getFormattedMessage() {
        return _formattedMessage;
    }

    public String getMessageKey() {
        return _messageKey;
    }

    public ArrayList getMessageParams() {
        return _messageParams;
    }

    public int getRequestId() {
        return _requestId;
    }

    public String getRequestTemplateName() {
        return _requestTemplateName;
    }

    public void setMessageKey(String value) {
        _messageKey = value;
        setFormattedMessage();
    }

    public void setMessageParams(ArrayList value) {
        _messageParams = value;
        setRequestTemplateName();
    }

    public void setRequestId(int value) {
        _requestId = value;
    }

}
