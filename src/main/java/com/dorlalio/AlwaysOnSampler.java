/*
 * Provides a single-instance sampler that accepts every request, and reports the same fixed name
 * from both getDescription and toString.
 */
package com.dorlalio;

import java.util.List;

/**
 * Always on sampling.
 */
public enum AlwaysOnSampler implements DescribedFactory {
  INSTANCE;

  @Override
  public SamplingResult createSession(
      SmallImmutableMap identifier,
      String params,
      String category,
      PairCollection kind,
      List equality) {
    // All five arguments are ignored, so the decision never varies.
    return SamplingDecisions.SAMPLED;
  }

  @Override
  public String getDescription() {
    return "AlwaysOnSampler";
  }

  @Override
  public String toString() {
    return "AlwaysOnSampler";
  }
}
