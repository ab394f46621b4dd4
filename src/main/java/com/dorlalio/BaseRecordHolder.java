/*
 * Abstract class with no members; subclasses share only this common supertype.
 */
package com.dorlalio;

public abstract class BaseRecordHolder {
}
