package com.qualalix.amenitysdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

public final class PointOfSaleCheck__JsonHelper {
    public static PointOfSaleCheck parseFromJson(String jsonString) throws IOException {
        el jp = JsonFactoryHolder.APP_FACTORY.a(jsonString);
        jp.a();
        return parseFromJson(jp);
    }

    /**
     * Returns null when jp.c() is not START_OBJECT. A missing field leaves its amount at 0.
     */
    public static PointOfSaleCheck parseFromJson(el jp) throws IOException {
        PointOfSaleCheck pointOfSaleCheck = new PointOfSaleCheck();
        if (jp.c() != ep.START_OBJECT) {
            jp.b();
            return null;
        }
        while (jp.a() != ep.END_OBJECT) {
            String fieldName = jp.d();
            jp.a();
            // The boolean result is not checked, so unknown fields leave the check unchanged.
            processSingleField(pointOfSaleCheck, fieldName, jp);
            jp.b();
        }
        return pointOfSaleCheck;
    }

    public static String serializeToJson(PointOfSaleCheck pointOfSaleCheck) throws IOException {
        StringWriter sw = new StringWriter();
        eh jg = JsonFactoryHolder.APP_FACTORY.a(sw);
        serializeToJson(jg, pointOfSaleCheck, true /* writeStartAndEndObjectTokens */);
        jg.close();
        return sw.toString();
    }

    public static void serializeToJson(eh jg, PointOfSaleCheck pointOfSaleCheck, boolean writeStartAndEndObjectTokens) throws IOException {
        if (writeStartAndEndObjectTokens) {
            jg.c();
        }
        // Only primary names are written, so input using OtherTotal, TaxTotal, SubTotal or
        // AmountDueTotal comes back under the primary names. All four amounts are always written,
        // as 0 when absent.
        jg.a("Total", pointOfSaleCheck.total);
        jg.a("OtherServiceCharges", pointOfSaleCheck.otherServiceCharges);
        jg.a("Tax", pointOfSaleCheck.tax);
        jg.a("Subtotal", pointOfSaleCheck.subtotal);
        if (writeStartAndEndObjectTokens) {
            jg.d();
        }
    }

    public static boolean processSingleField(PointOfSaleCheck pointOfSaleCheck, String fieldName, el jp) throws IOException {
        boolean z = true;
        if ("Total".equals(fieldName) || "AmountDueTotal".equals(fieldName)) {
            // Each amount is cast to float, so values with more significant digits than a float
            // holds are rounded.
            pointOfSaleCheck.total = (float) jp.n();
        } else if ("OtherServiceCharges".equals(fieldName) || "OtherTotal".equals(fieldName)) {
            pointOfSaleCheck.otherServiceCharges = (float) jp.n();
        } else if ("Tax".equals(fieldName) || "TaxTotal".equals(fieldName)) {
            pointOfSaleCheck.tax = (float) jp.n();
        } else if ("Subtotal".equals(fieldName) || "SubTotal".equals(fieldName)) {
            pointOfSaleCheck.subtotal = (float) jp.n();
        } else {
            z = false;
        }
        return z;
    }
}
