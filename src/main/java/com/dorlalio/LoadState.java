/*
 * Lists four load states, Ready, NotReady, Done and Failed, with no data attached.
 */
package com.dorlalio;

public enum LoadState {
    Ready,

    NotReady,

    Done,

    Failed
}
