/*
 * Model loader for Uri models: canMeasure accepts one only when its scheme is file,
 * android.resource or content, and measure pairs a UriDataFetcher for the Uri with what uriLoader
 * resolves for it. Both cast the model to Uri.
 */
package com.dorlalio;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Accepts file, android.resource and content {@link Uri}s. */
public final class UriModelLoader implements Measurer {

  public static final Set<String> ALLOWED_SCHEMES =
      Collections.unmodifiableSet(
          new HashSet<>(Arrays.asList(ContentResolver.SCHEME_FILE,
              ContentResolver.SCHEME_ANDROID_RESOURCE, ContentResolver.SCHEME_CONTENT)));

  public final UriResolver uriLoader;

  public UriModelLoader(UriResolver uriLoader) {
    this.uriLoader = uriLoader;
  }

  @Override
  public final boolean canMeasure(Object model) {
    // A Uri without a scheme yields null, which the HashSet does not contain, so it is rejected.
    return ALLOWED_SCHEMES.contains(((Uri) model).getScheme());
  }

  @Override
  public final KeyedCallback measure(Object model, int part, int token, DecodeOptions options) {
    // part, token and options are not used; the result depends only on the Uri.
    return new KeyedCallback(new UriDataFetcher((Uri) model),
        uriLoader.resolve((Uri) model));
  }
}
