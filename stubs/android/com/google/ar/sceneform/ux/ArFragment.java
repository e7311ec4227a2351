/*
 * Stand-in for Sceneform (com.google.ar.sceneform), not the library itself: a plain replacement
 * for the renderer, written for this project from its callers (augmented_medal, app.util).
 */
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.ar.core.Config;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.sceneform.ArSceneView;

import java.util.Collections;
import java.util.Set;

/**
 * A fragment whose view is an ArSceneView, resumed and paused with the fragment. On resume it
 * makes the view's ARCore session from getSessionFeatures and getSessionConfiguration, which a
 * subclass overrides (a face fragment asks for the front camera and augmented faces).
 */
public class ArFragment extends Fragment {

    private ArSceneView arSceneView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        arSceneView = new ArSceneView(inflater.getContext());
        return arSceneView;
    }

    public ArSceneView getArSceneView() {
        return arSceneView;
    }

    /** The features the session is made with: none by default. */
    protected Set<Session.Feature> getSessionFeatures() {
        return Collections.emptySet();
    }

    /** The session's configuration: ARCore's default by default. */
    protected Config getSessionConfiguration(Session session) {
        return new Config(session);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (arSceneView != null) {
            if (arSceneView.getSession() == null) {
                try {
                    Session session = new Session(requireActivity(), getSessionFeatures());
                    session.configure(getSessionConfiguration(session));
                    arSceneView.setupSession(session);
                } catch (UnavailableException | UnsatisfiedLinkError e) {
                    // Without ARCore's service or its native library there is no session.
                    Log.w("ArFragment", "No AR session", e);
                }
            }
            arSceneView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (arSceneView != null) {
            arSceneView.pause();
        }
    }
}
