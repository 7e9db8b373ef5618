package com.qualalix.monsciergesdk.models;

/**
 * What a data service call answered: its HTTP status code and, on a 200, the parsed result.
 */
public class Response {
    public int responseCode;
    public Object result;

    public Response(int responseCode) {
        this.responseCode = responseCode;
    }
}
