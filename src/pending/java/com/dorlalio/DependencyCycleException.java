/*
 * Signals a dependency cycle; the message lists the given elements in order, for example "[A, B,
 * A]".
 */
package com.dorlalio;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DependencyCycleException extends ApplicationException { public List dependencies; public DependencyCycleException(ArrayList arrayList) { super("Dependency cycle detected: " + Arrays.toString(arrayList.toArray())); } }
