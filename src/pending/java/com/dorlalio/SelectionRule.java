/*
 * Rule with two steps: matches tests a Candidate, and resolve produces a Continuation2 array for
 * it.
 */
package com.dorlalio;

public abstract class SelectionRule {
    public abstract boolean matches(Candidate candidate);

    public abstract Continuation2[] resolve(Candidate candidate);
}
