// Stand-in for com.daimajia.androidanimations.library.Techniques (AndroidViewAnimations, an AAR).
package com.daimajia.androidanimations.library;

/** The animations YoYo can play; the project uses Tada. */
public enum Techniques {
    /** Shrink, wiggle larger, settle. */
    Tada
}
