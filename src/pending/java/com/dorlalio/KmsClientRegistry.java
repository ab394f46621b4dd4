/*
 * Keeps a static list of KmsClient objects and looks one up for a key URI. If the list is empty or
 * the URI does not match, getClient throws a GeneralSecurityException that names the URI.
 */
package com.dorlalio;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClientRegistry {

    public static final CopyOnWriteArrayList clients = new CopyOnWriteArrayList();

    public static KmsClient getClient(String keyUri) throws GeneralSecurityException {
        Iterator iterator = clients.iterator();

        KmsClient client;

        while (iterator.hasNext()) {
            client = (KmsClient) iterator.next();

            synchronized(client) {
                if (keyUri.toLowerCase(Locale.US).startsWith("android-keystore://")) {
                    return client;
                }
            }
        }

        throw new GeneralSecurityException(MessageFormatter.concat("No KMS client does support: ", keyUri));
    }

}
