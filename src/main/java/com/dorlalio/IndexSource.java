package com.dorlalio;

/**
 * What hands ints to an IntAppender.
 */
public interface IndexSource {
}
