/*
 * Final BaseConfigOption subtype whose constructor only hands its ConfigSource to the superclass.
 */
package com.dorlalio;

public final class ConfigOptionE extends BaseConfigOption{
    public ConfigOptionE(ConfigSource configSource){
        super(configSource);
    }

}
