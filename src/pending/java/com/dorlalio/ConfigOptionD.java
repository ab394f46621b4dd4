/*
 * Final BaseConfigOption subtype whose constructor only hands its ConfigSource to the superclass.
 */
package com.dorlalio;

public final class ConfigOptionD extends BaseConfigOption{
    public ConfigOptionD(ConfigSource configSource){
        super(configSource);
    }
}
