/*
 * Static helpers for WebView tracing: one creates a TracingConfig.Builder, and the others set
 * tracing mode 0 or add an empty category list and return the same builder for chaining.
 */
package com.dorlalio;

import android.graphics.ImageDecoder;
import android.webkit.TracingConfig;

import java.util.Collection;
import java.util.Collections;

public abstract class TracingConfigFactory {
   public static TracingConfig.Builder createTracingConfigBuilder() {
      return new TracingConfig.Builder();
   }

   public static TracingConfig.Builder clearCategories(TracingConfig.Builder builder) {
      // Passes an empty collection to addCategories and returns the builder.
      return builder.addCategories((Collection)Collections.emptyList());
   }

   /**
    * Only the cast has an effect: a non-null value of another type throws ClassCastException,
    * while null passes.
    */
   public static void checkImageSource(Object value) {
      ImageDecoder.Source source = (ImageDecoder.Source)value;
   }

   public static TracingConfig.Builder setDefaultTracingMode(TracingConfig.Builder builder) {
      return builder.setTracingMode(0);
   }
}
