/*
 * ClassValue that lazily gives each class its own new ProxyCacheEntry after a not-null check on
 * the class. ClassValue keeps one value per class.
 */
package com.dorlalio;

public final class NewInstanceClassValue extends ClassValue {
    @Override // java.lang.ClassValue
    public final Object computeValue(Class cls) {
        Preconditions2.checkNotNull(cls, "type");
        return new ProxyCacheEntry();
    }
}
