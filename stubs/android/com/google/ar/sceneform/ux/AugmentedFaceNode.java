/*
 * Stand-in for Sceneform (com.google.ar.sceneform), not the library itself: a plain replacement
 * for the renderer, written for this project from its callers (augmented_medal, app.util).
 */
package com.google.ar.sceneform.ux;

import androidx.annotation.Nullable;

import com.google.ar.core.AugmentedFace;
import com.google.ar.sceneform.Node;

/** A node that follows one tracked face. */
public class AugmentedFaceNode extends Node {

    @Nullable
    private final AugmentedFace augmentedFace;

    public AugmentedFaceNode(@Nullable AugmentedFace augmentedFace) {
        this.augmentedFace = augmentedFace;
    }

    @Nullable
    public AugmentedFace getAugmentedFace() {
        return augmentedFace;
    }
}
