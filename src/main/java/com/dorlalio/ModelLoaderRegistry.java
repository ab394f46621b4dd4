/*
 * Finds registered entries whose model and data classes accept a requested pair and builds a
 * loader from each, returning one loader, a composite of several, or an empty loader. Building
 * passes this registry to the entry's factory, so a factory may request loaders again.
 * factoriesBeingRequested marks entries being built so nested requests skip them instead of
 * recursing. The methods are synchronized and Java monitors are reentrant, so nested calls on the
 * same thread still get in.
 */
package com.dorlalio;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Builds loaders from the registered entries that match a model and data class.
 */
public final class ModelLoaderRegistry {
    public static final LoaderFactory DEFAULT_FACTORY = new LoaderFactory();
    public static final EmptyModelLoader EMPTY_MODEL_LOADER = new EmptyModelLoader(2);
    public final ArrayList<Entry> entries;
    public final HashSet<Entry> factoriesBeingRequested;
    public final Pools.Pool pool;
    public final LoaderFactory registry;

    public ModelLoaderRegistry(ObjectPool pool) {
        LoaderFactory factory = DEFAULT_FACTORY;
        this.entries = new ArrayList<>();
        this.factoriesBeingRequested = new HashSet<>();
        this.pool = pool;
        this.registry = factory;
    }

    public final Measurer build(Entry entry) {
        return entry.factory.build(this);
    }

    /**
     * isAssignableFrom lets an entry registered for a supertype serve a subtype request. Any entry
     * skipped because it is mid-build sets alreadyContainsAny, whether or not its classes match,
     * so a nested request returns EMPTY_MODEL_LOADER instead of throwing.
     */
    public final synchronized Measurer getLoader(Class modelClass, Class dataClass) {
        try {
            ArrayList loaders = new ArrayList();
            boolean alreadyContainsAny = false;
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                Entry entry = (Entry) it.next();
                if (!this.factoriesBeingRequested.contains(entry)) {
                    if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                        this.factoriesBeingRequested.add(entry);
                        loaders.add(build(entry));
                        this.factoriesBeingRequested.remove(entry);
                    }
                } else {
                    alreadyContainsAny = true;
                }
            }
            if (loaders.size() > 1) {
                // Several loaders match: combine them into one.
                return new CompositeLoader(loaders, this.pool);
            }
            if (loaders.size() == 1) {
                return (Measurer) loaders.get(0);
            }
            if (alreadyContainsAny) {
                return EMPTY_MODEL_LOADER;
            }
            throw new NoModelLoaderException("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
        } catch (Throwable e) {
            // Clearing the whole set after a failure stops entries that were mid-build from being
            // skipped by every later request.
            this.factoriesBeingRequested.clear();
            throw e;
        }
    }

    /**
     * Like getLoader, but filters on the model class alone and returns an empty list rather than
     * throwing when nothing matches.
     */
    public final synchronized ArrayList getLoaders(Class model) {
        try {
            ArrayList filteredEntries = new ArrayList();
            for (Entry entry : this.entries) {
                if (!this.factoriesBeingRequested.contains(entry) && entry.modelClass.isAssignableFrom(model)) {
                    this.factoriesBeingRequested.add(entry);
                    filteredEntries.add(build(entry));
                    this.factoriesBeingRequested.remove(entry);
                }
            }
            return filteredEntries;
        } catch (Throwable e) {
            this.factoriesBeingRequested.clear();
            throw e;
        }
    }

    /**
     * Lists each matching data class once, in registration order, without building any loader.
     */
    public final synchronized ArrayList getDataClasses(Class model) {
        ArrayList result = new ArrayList();
        for (Entry entry : this.entries) {
            if (!result.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(model)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }
}
