/*
 * Wraps one value that is either a success or a Failure. Equality and hashCode follow the wrapped
 * value, and toString and exceptionOrNull check whether it is a Failure.
 */
package com.dorlalio;

import java.io.Serializable;

/**
 * Holds either a successful value or a {@link Failure}.
 */
public final class Result implements Serializable {
	public final Object value;

	public Result(Object value) {
		this.value = value;
	}

	@Override
	public boolean equals(Object other) {
		return (other instanceof Result)
			&& Preconditions2.areEqual(value, ((Result) other).value);
	}

	@Override
	public int hashCode() {
		return (value == null) ? 0 : value.hashCode();
	}

	@Override
	public String toString() {
		return (value instanceof Failure)
			? ((Failure) value).toString()
			: "Success(" + value + ")";
	}

	/**
	 * Takes the raw wrapped value, not a Result, and returns null for anything that is not a
	 * Failure.
	 */
	public static final Throwable exceptionOrNull(Object value) {
		return (value instanceof Failure) ? ((Failure) value).exception : null;
	}
}
