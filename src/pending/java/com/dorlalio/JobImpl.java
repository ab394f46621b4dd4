/*
 * Empty abstract class extending CompletionHandlerBase, adding no members.
 */
package com.dorlalio;

public abstract class JobImpl extends CompletionHandlerBase {
}
