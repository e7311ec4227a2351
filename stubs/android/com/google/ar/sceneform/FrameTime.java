/*
 * Stand-in for Sceneform (com.google.ar.sceneform), not the library itself: a plain replacement
 * for the renderer, written for this project from its callers (augmented_medal, app.util).
 */
package com.google.ar.sceneform;

/** The time of one frame and the time since the previous one. */
public class FrameTime {

    private final long startNanos;
    private final long deltaNanos;

    FrameTime(long startNanos, long deltaNanos) {
        this.startNanos = startNanos;
        this.deltaNanos = deltaNanos;
    }

    public float getStartSeconds() {
        return startNanos / 1e9f;
    }

    public float getDeltaSeconds() {
        return deltaNanos / 1e9f;
    }
}
