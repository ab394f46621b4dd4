/*
 * Empty marker interface; it declares no methods, so implementing it only adds the Tag type.
 */
package com.dorlalio;

public interface Tag {
}
