/*
 * Loading this class registers ConfigFactory.DEFAULT with DescriptorFactory under 3 and keeps it
 * as defaultConfig.
 */
package com.dorlalio;

public abstract class Defaults3 {
    public static final TernaryFunction defaultConfig;

    static {
        ConfigFactory configFactory = ConfigFactory.DEFAULT;
        DescriptorFactory.register(3, configFactory);
        defaultConfig = configFactory;
    }
}
