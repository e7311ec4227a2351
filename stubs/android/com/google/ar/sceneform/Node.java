/*
 * Stand-in for Sceneform (com.google.ar.sceneform), not the library itself: a plain replacement
 * for the renderer, written for this project from its callers (augmented_medal, app.util).
 */
package com.google.ar.sceneform;

import androidx.annotation.Nullable;

/** An object in the scene graph; attached to a parent it takes part in the scene. */
public class Node extends NodeParent {

    @Nullable
    private NodeParent parent;

    /** Moves this node under parent, or out of the scene graph when parent is null. */
    public void setParent(@Nullable NodeParent parent) {
        if (parent == this.parent) {
            return;
        }
        if (this.parent != null) {
            this.parent.detach(this);
        }
        this.parent = parent;
        if (parent != null) {
            parent.attach(this);
        }
    }

    @Nullable
    public NodeParent getParent() {
        return parent;
    }

    /** The scene this node is in, if any. */
    @Nullable
    public Scene getScene() {
        NodeParent p = parent;
        while (p instanceof Node) {
            p = ((Node) p).getParent();
        }
        return p instanceof Scene ? (Scene) p : null;
    }

    /** Called once per frame while the node is in a resumed view's scene. */
    public void onUpdate(FrameTime frameTime) {
    }

    void dispatchUpdate(FrameTime frameTime) {
        onUpdate(frameTime);
        for (Node child : getChildren().toArray(new Node[0])) {
            child.dispatchUpdate(frameTime);
        }
    }
}
