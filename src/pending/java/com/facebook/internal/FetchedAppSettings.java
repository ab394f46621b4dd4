/*
 * Holds one set of app settings in public final fields that the constructor fills from its
 * arguments, and callers read the fields directly since there are no getters.
 */
package com.facebook.internal;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public final class FetchedAppSettings {
    public final String appName;
    public final boolean automaticLoggingEnabled;
    public final int dialogFlags;
    /**
     * Raw Map, so callers must cast the values they read.
     */
    public final Map dialogConfigs;
    public final boolean nuxEnabled;
    public final String nuxContent;
    public final boolean restrictiveDataEnabled;
    public final String privacyPolicyUrl;
    public final String sdkUpdateMessage;
    public final EnumSet features;
    public final OooOo0O errorClassification;
    public final JSONArray eventBindings;
    public final boolean implicitLoggingSupported;

    public FetchedAppSettings(
            boolean automaticLoggingEnabled,
            String androidDialogErrorMap,
            int dialogFlags,
            EnumSet features,
            HashMap dialogConfigMap,
            boolean nuxEnabled,
            OooOo0O errorClassification,
            String smartLoginBookmarkIconURL,
            String smartLoginMenuIconURL,
            boolean implicitLoggingEnabled,
            boolean restrictiveDataEnabled,
            JSONArray eventBindings,
            String sdkUpdateMessage,
            String appName,
            String privacyPolicyUrl,
            String nuxContent) {
        this.automaticLoggingEnabled = automaticLoggingEnabled;
        this.dialogFlags = dialogFlags;
        // Stores the caller's EnumSet by reference, so later changes to that set show through this
        // field.
        this.features = features;
        // The HashMap argument is kept by reference as well.
        this.dialogConfigs = dialogConfigMap;
        this.nuxEnabled = nuxEnabled;
        this.errorClassification = errorClassification;
        // The implicitLoggingEnabled argument is stored under the field name
        // implicitLoggingSupported.
        this.implicitLoggingSupported = implicitLoggingEnabled;
        this.restrictiveDataEnabled = restrictiveDataEnabled;
        this.eventBindings = eventBindings;
        this.nuxContent = nuxContent;
        this.appName = appName;
        this.sdkUpdateMessage = sdkUpdateMessage;
        this.privacyPolicyUrl = privacyPolicyUrl;
    }
}
