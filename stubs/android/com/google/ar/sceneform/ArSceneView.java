/*
 * Stand-in for Sceneform (com.google.ar.sceneform), not the library itself: a plain replacement
 * for the renderer, written for this project from its callers (augmented_medal, app.util).
 */
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.SurfaceView;

import androidx.annotation.Nullable;

import com.google.ar.core.Session;

/**
 * The AR view: a SurfaceView (so PixelCopy can read it) that renders nothing itself. While
 * resumed it runs its scene's update listeners once per display frame. getSession() is the session
 * its fragment set up, null where ARCore can't run (no camera, no AR service).
 */
public class ArSceneView extends SurfaceView {

    private final Scene scene = new Scene(this);
    private Session session;
    private int cameraStreamRenderPriority;
    private boolean resumed;
    private long lastFrameNanos;

    private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            if (!resumed) {
                return;
            }
            long delta = lastFrameNanos == 0 ? 0 : frameTimeNanos - lastFrameNanos;
            lastFrameNanos = frameTimeNanos;
            scene.dispatchUpdate(new FrameTime(frameTimeNanos, delta));
            Choreographer.getInstance().postFrameCallback(this);
        }
    };

    public ArSceneView(Context context) {
        super(context);
    }

    public ArSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Scene getScene() {
        return scene;
    }

    @Nullable
    public Session getSession() {
        return session;
    }

    public void setupSession(Session session) {
        this.session = session;
    }

    public void setCameraStreamRenderPriority(int priority) {
        cameraStreamRenderPriority = priority;
    }

    /** Starts the per-frame scene updates. */
    public void resume() {
        if (!resumed) {
            resumed = true;
            lastFrameNanos = 0;
            Choreographer.getInstance().postFrameCallback(frameCallback);
        }
    }

    /** Stops the per-frame scene updates. */
    public void pause() {
        resumed = false;
        Choreographer.getInstance().removeFrameCallback(frameCallback);
    }
}
