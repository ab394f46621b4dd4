/*
 * Final config option that only passes its config source to the base class constructor.
 */
package com.dorlalio;

public final class DefaultConfigOption extends BaseConfigOption {
    public DefaultConfigOption(ConfigSource configSource) {
        super(configSource);
    }
}
