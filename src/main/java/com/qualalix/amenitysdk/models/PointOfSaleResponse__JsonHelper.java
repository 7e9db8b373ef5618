package com.qualalix.amenitysdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

public final class PointOfSaleResponse__JsonHelper {
    public PointOfSaleResponse__JsonHelper() {
    }

    public static PointOfSaleResponse parseFromJson(String jsonString) throws IOException {
        el jp = JsonFactoryHolder.APP_FACTORY.a(jsonString);
        jp.a();
        return parseFromJson(jp);
    }

    /**
     * Returns null when jp.c() is not START_OBJECT. Without Status, status stays 0, which getError
     * and getInvalid both treat as false.
     */
    public static PointOfSaleResponse parseFromJson(el jp) throws IOException {
        PointOfSaleResponse pointOfSaleResponse = new PointOfSaleResponse();
        if(jp.c() != ep.START_OBJECT) {
            jp.b();
            return null;
        } else {
            while(jp.a() != ep.END_OBJECT) {
                String fieldName = jp.d();
                jp.a();
                processSingleField(pointOfSaleResponse, fieldName, jp);
                jp.b();
            }

            return pointOfSaleResponse;
        }
    }

    public static String serializeToJson(PointOfSaleResponse pointOfSaleResponse) throws IOException {
        StringWriter sw = new StringWriter();
        eh jg = JsonFactoryHolder.APP_FACTORY.a(sw);
        serializeToJson(jg, pointOfSaleResponse, true);
        jg.close();
        return sw.toString();
    }

    public static void serializeToJson(eh jg, PointOfSaleResponse pointOfSaleResponse, boolean writeStartAndEndObjectTokens) throws IOException {
        if(writeStartAndEndObjectTokens) {
            jg.c();
        }

        jg.a("Status", pointOfSaleResponse.status);
        // A null check is omitted. A present one is always written as PointOfSaleCheck, never
        // CheckHeader.
        if(pointOfSaleResponse.pointOfSaleCheck != null) {
            jg.a("PointOfSaleCheck");
            PointOfSaleCheck__JsonHelper.serializeToJson(jg, pointOfSaleResponse.pointOfSaleCheck, true);
        }

        if(writeStartAndEndObjectTokens) {
            jg.d();
        }

    }

    public static boolean processSingleField(PointOfSaleResponse pointOfSaleResponse, String fieldName, el jp) throws IOException {
        boolean z = true;
        if("Status".equals(fieldName)) {
            pointOfSaleResponse.status = jp.l();
        } else if("PointOfSaleCheck".equals(fieldName) || "CheckHeader".equals(fieldName)) {
            // Either name fills the same field, and if both appear the later one wins. A value the
            // nested parser rejects sets the field to null.
            pointOfSaleResponse.pointOfSaleCheck = PointOfSaleCheck__JsonHelper.parseFromJson(jp);
        } else {
            z = false;
        }

        return z;
    }
}
