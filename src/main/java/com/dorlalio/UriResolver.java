package com.dorlalio;

import android.net.Uri;

/**
 * Resolves a Uri to a {@link RequestMeta}.
 */
public interface UriResolver {
  /**
   * Its single abstract method lets a lambda or method reference implement it.
   */
  RequestMeta resolve(Uri uri);
}
