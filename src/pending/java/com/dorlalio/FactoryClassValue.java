/*
 * ClassValue that builds each class's CacheEntry by passing TypeFactory.fromClass(cls) to the
 * factory's primary function and wrapping the ArraySerializerBase it returns. ClassValue keeps one
 * value per class.
 */
package com.dorlalio;

public final class FactoryClassValue extends ClassValue {
    public final ActionHandler factory;

    public FactoryClassValue(ActionHandler actionHandler) {
        this.factory = actionHandler;
    }

    @Override // java.lang.ClassValue
    public final Object computeValue(Class cls) {
        Preconditions2.checkNotNull(cls, "type");
        return new CacheEntry((ArraySerializerBase) ((UnaryFunction) this.factory.primary).invoke(TypeFactory.fromClass(cls)));
    }
}
