/*
 * Integer click-history codes for the transportation and valet screens, added alongside the codes
 * inherited from ConnectSuperClickHistoryType; the values are fixed and not sequential.
 */
package com.qualalix.valetsdk.models;

import com.qualalix.connectsupersdk.models.ConnectSuperClickHistoryType;

@SuppressWarnings({"unused"})
public abstract class ClickHistoryType extends ConnectSuperClickHistoryType {
    public static final int TRANSPORTATION = 174;

    public static final int TRANSPORTATION_CAB = 31;
    public static final int TRANSPORTATION_LIMO = 32;
    public static final int TRANSPORTATION_SHUTTLE = 33;

    public static final int VALET = 30;
    public static final int VALET_NOW = 51;
    public static final int VALET_OTHER_SEND_REQUEST = 40;
    public static final int VALET_SCHEDULE = 53;

}
