/*
 * Contract for checking whether a class is supported and getting its RawMessageInfo.
 */
package com.dorlalio;

public interface MessageInfoFactory {
    public boolean isSupported(Class cls);

    public RawMessageInfo messageInfoFor(Class cls);
}
