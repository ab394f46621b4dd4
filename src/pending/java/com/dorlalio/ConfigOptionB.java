/*
 * Final BaseConfigOption subtype whose constructor only hands its ConfigSource to the superclass.
 */
package com.dorlalio;

public final class ConfigOptionB extends BaseConfigOption{
    public ConfigOptionB(ConfigSource configSource){
        super(configSource);
    }
}
