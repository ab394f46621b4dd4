package com.dorlalio;

/** A component key: the component type, qualified by an annotation (e.g. the executor of a kind). */
public final class ComponentQualifier {
    public final Class qualifier;
    public final Class type;

    public ComponentQualifier(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }
}
