/*
 * Final BaseConfigOption subtype whose constructor only hands its ConfigSource to the superclass.
 */
package com.dorlalio;

public final class ConfigOptionC extends BaseConfigOption{
    public ConfigOptionC(ConfigSource configSource){
        super(configSource);
    }
}
