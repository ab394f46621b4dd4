package com.dorlalio;

/** The app's image loader module, handed to the loader's registry setup. */
public abstract class AppModule {
}
