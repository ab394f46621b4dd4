/*
 * Validates client and server certificate chains by passing them to the first X509TrustManager
 * from the platform's default TrustManagerFactory. The delegate is looked up once per instance; if
 * none was found, both checks throw a CertificateException and no issuers are listed.
 */
package com.dorlalio;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

// Checks certificates against the platform's default trust store.
public final class TrustAllCertificatesManager implements X509TrustManager {
    private final X509TrustManager defaultTrustManager = findDefaultTrustManager();

    /**
     * A null KeyStore makes the factory use the system's default trust anchors; a
     * GeneralSecurityException is printed and null returned, as when no X509 manager exists.
     */
    private static X509TrustManager findDefaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Throwing here makes a missing delegate reject the chain instead of accepting it.
     */
    private X509TrustManager requireDefaultTrustManager() throws CertificateException {
        if (defaultTrustManager == null) {
            throw new CertificateException("No default trust manager available");
        }
        return defaultTrustManager;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        requireDefaultTrustManager().checkClientTrusted(certificates, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        requireDefaultTrustManager().checkServerTrusted(certificates, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // With no delegate an empty array is returned rather than null.
        if (defaultTrustManager == null) {
            return new X509Certificate[0];
        }
        return defaultTrustManager.getAcceptedIssuers();
    }
}
