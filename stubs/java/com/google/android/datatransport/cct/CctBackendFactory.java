// Stand-in for com.google.android.datatransport.cct.CctBackendFactory (transport-backend-cct, an AAR).
package com.google.android.datatransport.cct;

/** Factory of the backend that uploads logged events; there is no upload here, so it makes none. */
public class CctBackendFactory {
    public <T> T create(Object backendContext) {
        return null;
    }
}
