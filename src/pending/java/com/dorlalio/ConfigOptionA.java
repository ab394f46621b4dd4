/*
 * Final BaseConfigOption subtype whose constructor only hands its ConfigSource to the superclass.
 */
package com.dorlalio;

public final class ConfigOptionA extends BaseConfigOption{
    public ConfigOptionA(ConfigSource configSource){
        super(configSource);
    }
}
