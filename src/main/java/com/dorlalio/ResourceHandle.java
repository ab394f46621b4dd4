package com.dorlalio;

import java.io.Closeable;

/**
 * Adds nothing to Closeable; implementers need only provide close.
 */
public interface ResourceHandle extends Closeable {


}
