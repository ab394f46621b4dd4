package com.dorlalio;

/**
 * Builder for a ParamBag. The setters return the builder, so calls can be chained.
 */
public interface RequestParams {

	RequestParams addParam(String name, String value);

	RequestParams setPayload(SmallImmutableMap payload);

	ParamBag build();

}
