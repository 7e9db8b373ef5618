/*
 * Records one logged click, stamped with the UTC time at construction, and turns it into the JSON
 * object that WebServiceHelper.postClickHistories batches into its LogClicks array. The public
 * constructor fills the type, extra text, view name, place and session. The amenity, enterprise,
 * menu and menu-item ids stay null unless set, and getJSONObject reads every field through its
 * getter at the moment it is called.
 */
package com.qualalix.connectsupersdk.models;

import com.qualalix.monsciergesdk.helpers.CalendarHelper;
import com.qualalix.monsciergesdk.helpers.FormatHelper;
import com.qualalix.monsciergesdk.models.JSONData;

import java.util.Calendar;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class ClickHistory implements JSONData {
    /**
     * This fixed platform code is sent as Platform for every record, since getPlatform returns it
     * unchanged.
     */
    private static final int PLATFORM = 3;
    private Integer _amenityId;
    private int _clickHistoryType;
    private Integer _enterpriseId;
    private String _extra;
    private String _fragmentName;
    private Integer _menuId;
    private Integer _menuItemId;
    /**
     * Captured once, when the object is created, so ClickDateTime is the creation time rather than
     * the send time. getNow returns this same Calendar instance, so changes made through it alter
     * the logged time.
     */
    private final Calendar _now = Calendar.getInstance(CalendarHelper.getUTCTimeZone());
    private int _placeId;
    private UUID _sessionId;

    /**
     * Leaves the Integer ids, strings and session null and the int fields 0; only _now is set, by
     * its initializer.
     */
    protected ClickHistory() {
    }

    public ClickHistory(UUID sessionId, int placeId, String fragmentName, int clickHistoryType, String extra) {
        this();
        this.setClickHistoryType(clickHistoryType);
        this.setExtra(extra);
        this.setFragmentName(fragmentName);
        this.setPlaceId(placeId);
        this.setSessionId(sessionId);
    }

    public Integer getAmenityId() {
        return _amenityId;
    }

    public int getClickHistoryType() {
        return _clickHistoryType;
    }

    public Integer getEnterpriseId() {
        return _enterpriseId;
    }

    public String getExtra() {
        return _extra;
    }

    public String getFragmentName() {
        return _fragmentName;
    }

    @Override
    public JSONObject getJSONObject() {
        JSONObject jsonObject = new JSONObject();
        Integer amenityId = this.getAmenityId();
        int clickHistoryType = this.getClickHistoryType();
        Integer enterpriseId = this.getEnterpriseId();
        String extra = this.getExtra();
        String fragmentName = this.getFragmentName();
        Integer menuId = this.getMenuId();
        Integer menuItemId = this.getMenuItemId();
        Calendar now = this.getNow();
        int placeId = this.getPlaceId();
        int platform = this.getPlatform();
        UUID sessionId = this.getSessionId();
        // The value is formatted from epoch milliseconds, so the UTC zone of _now does not change
        // the instant that is sent.
        String clickDateTime = FormatHelper.formatJSONDate(now.getTimeInMillis());
        try {
            jsonObject.put("ClickAction", clickHistoryType);
            jsonObject.put("ClickDateTime", clickDateTime);
            jsonObject.put("CurrentViewName", fragmentName);
            // Null Integer ids and a null extra, view name or session id are dropped, because
            // org.json put removes the key for a null value. ClickAction, FKHotel and Platform are
            // always written, as 0 for an int that was never set.
            jsonObject.put("FKAmenity", amenityId);
            jsonObject.put("FKEnterprise", enterpriseId);
            jsonObject.put("FKHotel", placeId);
            jsonObject.put("FKMenu", menuId);
            jsonObject.put("FKMenuItem", menuItemId);
            jsonObject.put("Parameter", extra);
            jsonObject.put("Platform", platform);
            jsonObject.put("SessionId", sessionId);
        } catch (JSONException ex) {
            // A JSONException is only printed, and the object is returned with whatever fields
            // were put before it.
            ex.printStackTrace();
        }
        return jsonObject;
    }

    public Integer getMenuId() {
        return _menuId;
    }

    public Integer getMenuItemId() {
        return _menuItemId;
    }

    public Calendar getNow() {
        return _now;
    }

    public int getPlaceId() {
        return _placeId;
    }

    public int getPlatform() {
        return PLATFORM;
    }

    public UUID getSessionId() {
        return _sessionId;
    }

    public void setAmenityId(Integer value) {
        _amenityId = value;
    }

    public void setClickHistoryType(int value) {
        _clickHistoryType = value;
    }

    public void setEnterpriseId(Integer value) {
        _enterpriseId = value;
    }

    public void setExtra(String value) {
        _extra = value;
    }

    public void setFragmentName(String value) {
        _fragmentName = value;
    }

    public void setMenuId(Integer value) {
        _menuId = value;
    }

    public void setMenuItemId(Integer value) {
        _menuItemId = value;
    }

    public void setPlaceId(int value) {
        _placeId = value;
    }

    public void setSessionId(UUID value) {
        _sessionId = value;
    }
}
