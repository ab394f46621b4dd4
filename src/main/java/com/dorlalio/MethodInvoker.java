package com.dorlalio;

import java.util.ArrayList;

/** Invokes a lookup for a type with arguments. */
public interface MethodInvoker {
    Object invoke(MethodKey key, ArrayList args);
}
