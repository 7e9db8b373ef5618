package com.qualalix.monsciergesdk.models;

/**
 * The HTTP methods the data service is called with; toString() gives the method's name.
 */
public enum RequestMethodTypes {
    GET,
    POST
}
