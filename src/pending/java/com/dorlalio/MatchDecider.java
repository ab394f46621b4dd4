package com.dorlalio;

public interface MatchDecider {
  /**
   * Checks whether the entry matches.
   */
  boolean matches(MatchCandidate entry);

  /**
   * Creates a decision for the entry and the given target.
   */
  MarkerTwo createDecision(MatchCandidate event, MatchContext target);
}
