/*
 * ConfigWrapper subclass that only passes its ConfigSource to the parent constructor.
 */
package com.dorlalio;

public final class BindingWrapper extends ConfigWrapper {
    public BindingWrapper(ConfigSource replacementEditText) {
        super(replacementEditText);
    }
}
