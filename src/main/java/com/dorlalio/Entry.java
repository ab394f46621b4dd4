package com.dorlalio;

/** A ModelLoaderRegistry entry: the factory of the loader from a model class to a data class. */
public final class Entry {
    public final Class modelClass;
    public final Class dataClass;
    public final CloseHandler factory;

    public Entry(Class modelClass, Class dataClass, CloseHandler factory) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.factory = factory;
    }
}
