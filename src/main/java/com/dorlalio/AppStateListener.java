package com.dorlalio;

/** Interface to notify about the latest {@link ApplicationProcessState} of the process. */
public interface AppStateListener {
  /**
   * Receives the newly reported state, not the previous one.
   */
  void onUpdateAppState(ApplicationProcessState newProcessState);
}
