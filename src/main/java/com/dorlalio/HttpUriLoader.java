/*
 * Lets a URL-keyed measurer handle Uri sources. canMeasure accepts only Uris whose scheme is
 * exactly http or https. measure wraps the Uri's string form in a UrlKey and passes it on with
 * unchanged size and options.
 */
package com.dorlalio;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader implements Measurer {
public static final Set SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));
public final Measurer delegate;

public HttpUriLoader(Measurer measurer) {
    this.delegate = measurer;
}

@Override
public final boolean canMeasure(Object source) {
    Uri uri = (Uri) source;
    // Matching is case-sensitive, so "HTTP" is rejected. A Uri without a scheme gives null, which
    // the set does not contain.
    return SCHEMES.contains(uri.getScheme());
}

@Override
public final KeyedCallback measure(Object source, int width, int height, DecodeOptions decodeOptions) {
    Uri uri = (Uri) source;
    UrlKey glideUrl = new UrlKey(uri.toString());
    return this.delegate.measure(glideUrl, width, height, decodeOptions);
}
}
