/*
 * Stand-in for Sceneform (com.google.ar.sceneform), not the library itself: a plain replacement
 * for the renderer, written for this project from its callers (augmented_medal, app.util).
 */
package com.google.ar.sceneform.rendering;

/** Something a node can draw; here only the render-priority constant the app passes. */
public abstract class Renderable {

    /** Drawn before everything else. */
    public static final int RENDER_PRIORITY_FIRST = 0;
}
