package com.dorlalio;

/** The ModelLoaderRegistry's maker of combined loaders; the registry combines them with CompositeLoader. */
public class LoaderFactory {
}
