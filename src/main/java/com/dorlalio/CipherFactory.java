/*
 * Declares one factory method that turns a transformation string and provider into an object,
 * failing with the standard JCA algorithm or padding exceptions.
 */
package com.dorlalio;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherFactory {
    Object create(String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
