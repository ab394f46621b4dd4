/*
 * Reacts to a response by passing report names to ReportSender.deleteReport when the server
 * reports success. The kind fixed at construction selects how payload is read: 0 means an
 * ArrayList of ReportEntry items, any other value a single AnalysisReport. In both branches names
 * are passed only when the response's OooO0Oo field is null and its JSON object has success equal
 * to true.
 */
package com.dorlalio;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseCallback implements com.facebook.OooOoo0 {

    /**
     * Only 0 selects the list branch; every other value falls through to default.
     */
    public final int kind;
    public final Object payload;

    public ResponseCallback(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void OooO00o(com.facebook.Oooo0OO response) {
        switch (this.kind) {
            case 0: {
                ArrayList validReports = (ArrayList) this.payload;
                Preconditions2.checkNotNull(validReports, "$validReports");
                try {
                    if (response.OooO0Oo == null) {
                        JSONObject responseObject = response.OooO0o0;
                        // A null JSON object yields null, which fails the TRUE comparison so
                        // nothing is passed on; getBoolean throws JSONException when success is
                        // missing or not boolean, and the catch below swallows it.
                        Boolean success = responseObject == null ? null : Boolean.valueOf(responseObject.getBoolean("success"));
                        if (Preconditions2.areEqual(success, Boolean.TRUE)) {
                            Iterator reportIterator = validReports.iterator();
                            while (reportIterator.hasNext()) {
                                // Every entry in the list is passed by its name, in iteration
                                // order.
                                ReportSender.deleteReport(((ReportEntry) reportIterator.next()).name);
                            }
                        }
                    }
                } catch (JSONException ignored) {
                }
                break;
            }
            default: {
                AnalysisReport instrumentData = (AnalysisReport) this.payload;
                Preconditions2.checkNotNull(instrumentData, "$instrumentData");
                try {
                    if (response.OooO0Oo == null) {
                        JSONObject responseObject = response.OooO0o0;
                        Boolean success = responseObject == null ? null : Boolean.valueOf(responseObject.getBoolean("success"));
                        if (Preconditions2.areEqual(success, Boolean.TRUE)) {
                            ReportSender.deleteReport(instrumentData.name);
                        }
                    }
                } catch (JSONException ignored) {
                }
                break;
            }
        }
    }
}
