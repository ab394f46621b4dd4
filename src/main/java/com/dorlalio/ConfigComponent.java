package com.dorlalio;

/** The remote config component as its registrar hands it out. */
public final class ConfigComponent extends ConfigProvider {
}
