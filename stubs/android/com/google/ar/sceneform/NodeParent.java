/*
 * Stand-in for Sceneform (com.google.ar.sceneform), not the library itself: a plain replacement
 * for the renderer, written for this project from its callers (augmented_medal, app.util).
 */
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Something nodes can be attached to: the scene or another node. */
public abstract class NodeParent {

    private final List<Node> children = new ArrayList<>();

    public final List<Node> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public final void addChild(Node child) {
        child.setParent(this);
    }

    public final void removeChild(Node child) {
        if (child.getParent() == this) {
            child.setParent(null);
        }
    }

    final void attach(Node child) {
        if (!children.contains(child)) {
            children.add(child);
        }
    }

    final void detach(Node child) {
        children.remove(child);
    }
}
