/*
 * Declares a task that can be started, paused, resumed and cleared, and queried for its state and
 * children.
 */
package com.dorlalio;

public interface Pausable {
    boolean isComplete();
    boolean canResume();
    boolean hasChild(Pausable child);
    boolean isIdle();
    void start();
    void clear();
    boolean isRunning();
    void pause();
}
