package com.dorlalio;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;

/** An object for handling shutdown of a service. */
public interface ShutdownHandle extends Closeable {
  /**
   * Waits up to ten seconds for the Completion returned by {@link #shutdown()}.
   */
  @Override
  default void close() {
    // Any result of await is ignored, so close never reports whether shutdown finished in time.
    shutdown().await(10L, TimeUnit.SECONDS);
  }

  /**
   * Returns a Completion for awaiting shutdown; by default the current status.
   */
  default Completion shutdown() {
    return getStatus();
  }

  /**
   * Returns the status of shutdown.
   */
  default Completion getStatus() {
    return Completion.SUCCESS;
  }
}
