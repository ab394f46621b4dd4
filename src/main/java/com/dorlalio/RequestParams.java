/*
 * Builder that collects string entries and a parent map, then builds a ParamBag.
 */
package com.dorlalio;

public interface RequestParams {

	RequestParams putString(String name, String value);

	RequestParams setParent(SmallImmutableMap payload);

	ParamBag build();

}
