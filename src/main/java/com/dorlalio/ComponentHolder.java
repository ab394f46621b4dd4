/*
 * Builds a ModelLoaderRegistry from the given ObjectPool and pairs it with a SharedMapHolder
 * created with argument 2, exposing both through final fields.
 */
package com.dorlalio;

public final
class ComponentHolder {
    public final ModelLoaderRegistry worker;
    public final SharedMapHolder pool;
    
    
    public
    ComponentHolder(final ObjectPool objectPool) {
        final ModelLoaderRegistry modelLoaderRegistry = new ModelLoaderRegistry(objectPool);
        this.pool = new SharedMapHolder(2);
        this.worker = modelLoaderRegistry;
    }
}
