/*
 * Two analysis modes, MANUAL and INFERENCE, with no attached behavior.
 */
package com.dorlalio;

public enum AnalysisMode {

    MANUAL,
    INFERENCE;

    AnalysisMode(){

    }
}
