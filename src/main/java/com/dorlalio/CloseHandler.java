package com.dorlalio;

/** Makes the image model loader it stands for, given the registry of all loaders. */
public interface CloseHandler {
    Measurer build(ModelLoaderRegistry registry);
}
