package com.qualalix.valetsdk.models;

/**
 * What the valet and transportation screens need from the place: which rides it offers, and the
 * request template of each service (0 when the service is posted directly).
 */
public interface ValetPlace {

    boolean getEnabledValetCab();

    boolean getEnabledValetLimo();

    boolean getEnabledValetShuttle();

    int getValetCabRequestTemplateId();

    int getValetLimoRequestTemplateId();

    int getValetRequestTemplateId();

    int getValetShuttleRequestTemplateId();
}
