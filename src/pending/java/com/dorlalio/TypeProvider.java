/*
 * Declaration container that also exposes a Class through getInterface.
 */
package com.dorlalio;

public interface TypeProvider extends DeclarationContainer {
    Class getInterface();
}
