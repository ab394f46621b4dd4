/*
 * Provides a single-instance sampler that declines every request, and reports the same fixed name
 * from both getDescription and toString.
 */
package com.dorlalio;

import java.util.List;

/**
 * Always off sampling.
 */
public enum AlwaysOffSampler implements DescribedFactory {
  INSTANCE;

  @Override
  public SamplingResult createSession(
      SmallImmutableMap identifier,
      String params,
      String category,
      PairCollection kind,
      List equality) {
    // All five arguments are ignored, so the decision never varies.
    return SamplingDecisions.NOT_SAMPLED;
  }

  @Override
  public String getDescription() {
    return "AlwaysOffSampler";
  }

  @Override
  public String toString() {
    return "AlwaysOffSampler";
  }
}
