/*
 * Interface adding no methods of its own, so its implementations are simply Encoders.
 */
package com.dorlalio;

public interface TaskScope extends Encoder {
}
