package com.qualalix.monsciergesdk.models;

/**
 * Holds the highest action id recorded for one request. QualalixUser updates an existing entry
 * instead of adding a second one for the same requestId.
 */
public class RequestActionHistory
{
    /*
     * Constructors
     */
    public RequestActionHistory() {}

    public RequestActionHistory(int requestId, int maxRequestActionId)
    {
        this();

        setMaxRequestActionId(maxRequestActionId);
        setRequestId(requestId);
    }

    /*
     * Properties
     */
    public int getMaxRequestActionId()
    {
        return _maxRequestActionId;
    }

    public int getRequestId()
    {
        return _requestId;
    }

    public void setMaxRequestActionId(int value)
    {
        _maxRequestActionId = value;
    }

    public void setRequestId(int value)
    {
        _requestId = value;
    }

    /*
     * Private fields
     */
    private int _maxRequestActionId;
    private int _requestId;
}
