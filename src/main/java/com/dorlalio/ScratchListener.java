package com.dorlalio;

/** Progress of scratching a scratch card: the scratched share, and the end once enough is scratched. */
public interface ScratchListener {
    void onScratchProgress(float fraction);

    void onScratchEnd();
}
