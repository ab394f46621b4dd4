package com.dorlalio;

/**
 * A listener that ClosedCallback tells why a probe's transport or socket closed.
 */
public interface CloseListener extends VarargsAction {
}
