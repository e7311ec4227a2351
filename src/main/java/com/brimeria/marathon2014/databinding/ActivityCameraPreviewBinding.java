/*
 * View binding for the activity_camera_preview layout. bind resolves each required child by id in
 * a fixed order, wraps the included toolbar in a ToolbarBinding, and uses the root RelativeLayout
 * for both rootView and rlCameraPreview. The first missing child stops the chain and throws with
 * that child's resource name. The inflate methods only build the tree, optionally attach it, and
 * hand it to bind.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class ActivityCameraPreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clCapture;
    @NonNull
    public final FrameLayout flSurfaceView;
    @NonNull
    public final ToolbarBinding icToolbar;
    @NonNull
    public final ImageView ivCaptureInside;
    @NonNull
    public final ImageView ivFrameOverlay;
    @NonNull
    public final ImageView ivSwitchCamera;
    @NonNull
    public final RelativeLayout rlBottomOverlay;
    @NonNull
    public final RelativeLayout rlCamera;
    @NonNull
    public final RelativeLayout rlCameraPreview;
    @NonNull
    public final RelativeLayout rlFooter;
    @NonNull
    public final RelativeLayout rlFrames;
    @NonNull
    public final RelativeLayout rlFramesOuter;
    @NonNull
    public final RelativeLayout rlProgress;
    @NonNull
    public final RelativeLayout rlTopOverlay;
    /**
     * Refers to the same root layout object as rlCameraPreview.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ViewFlipper viewflipperCameraPreview;

    /**
     * Parameters map by position: relativeLayout2 through relativeLayout9 become rlBottomOverlay,
     * rlCamera, rlCameraPreview, rlFooter, rlFrames, rlFramesOuter, rlProgress and rlTopOverlay in
     * that order. Reordering them would silently swap fields of the same type.
     */
    private ActivityCameraPreviewBinding(@NonNull RelativeLayout relativeLayout, @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull ToolbarBinding toolbarBinding, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout5, @NonNull RelativeLayout relativeLayout6, @NonNull RelativeLayout relativeLayout7, @NonNull RelativeLayout relativeLayout8, @NonNull RelativeLayout relativeLayout9, @NonNull ViewFlipper viewFlipper) {
        this.rootView = relativeLayout;
        this.clCapture = constraintLayout;
        this.flSurfaceView = frameLayout;
        this.icToolbar = toolbarBinding;
        this.ivCaptureInside = imageView;
        this.ivFrameOverlay = imageView2;
        this.ivSwitchCamera = imageView3;
        this.rlBottomOverlay = relativeLayout2;
        this.rlCamera = relativeLayout3;
        this.rlCameraPreview = relativeLayout4;
        this.rlFooter = relativeLayout5;
        this.rlFrames = relativeLayout6;
        this.rlFramesOuter = relativeLayout7;
        this.rlProgress = relativeLayout8;
        this.rlTopOverlay = relativeLayout9;
        this.viewflipperCameraPreview = viewFlipper;
    }

    @NonNull
    public static ActivityCameraPreviewBinding bind(@NonNull View view) {
        // i holds the id of the lookup in progress; any failing null check drops to the throw
        // below with i still naming that view.
        int i = R.id.cl_capture;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_capture);
        if (constraintLayout != null) {
            i = R.id.fl_surfaceView;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_surfaceView);
            if (frameLayout != null) {
                i = R.id.ic_toolbar;
                // ic_toolbar is fetched as a plain View because it is an included layout, and
                // ToolbarBinding.bind then wraps it.
                View findChildViewById = ViewBindings.findChildViewById(view, R.id.ic_toolbar);
                if (findChildViewById != null) {
                    ToolbarBinding bind = ToolbarBinding.bind(findChildViewById);
                    i = R.id.iv_capture_inside;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_capture_inside);
                    if (imageView != null) {
                        i = R.id.iv_frame_overlay;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_frame_overlay);
                        if (imageView2 != null) {
                            i = R.id.iv_switch_camera;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_switch_camera);
                            if (imageView3 != null) {
                                i = R.id.rl_bottom_overlay;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_bottom_overlay);
                                if (relativeLayout != null) {
                                    i = R.id.rl_camera;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_camera);
                                    if (relativeLayout2 != null) {
                                        // The root is not looked up. It is cast to RelativeLayout,
                                        // and that cast throws ClassCastException for any other
                                        // root type.
                                        RelativeLayout relativeLayout3 = (RelativeLayout) view;
                                        i = R.id.rl_footer;
                                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_footer);
                                        if (relativeLayout4 != null) {
                                            i = R.id.rl_frames;
                                            RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_frames);
                                            if (relativeLayout5 != null) {
                                                i = R.id.rl_frames_outer;
                                                RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_frames_outer);
                                                if (relativeLayout6 != null) {
                                                    i = R.id.rl_progress;
                                                    RelativeLayout relativeLayout7 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_progress);
                                                    if (relativeLayout7 != null) {
                                                        i = R.id.rl_top_overlay;
                                                        RelativeLayout relativeLayout8 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_top_overlay);
                                                        if (relativeLayout8 != null) {
                                                            i = R.id.viewflipper_camera_preview;
                                                            ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(view, R.id.viewflipper_camera_preview);
                                                            if (viewFlipper != null) {
                                                                // Local names are offset from the constructor's:
                                                                // local relativeLayout goes to rlBottomOverlay and
                                                                // relativeLayout2 to rlCamera, and relativeLayout3,
                                                                // the root, is passed as both rootView and
                                                                // rlCameraPreview.
                                                                return new ActivityCameraPreviewBinding(relativeLayout3, constraintLayout, frameLayout, bind, imageView, imageView2, imageView3, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6, relativeLayout7, relativeLayout8, viewFlipper);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if rl_frames is absent, i was set to R.id.rl_frames just before its lookup, so
        // the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root stays detached and gets no container layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here. With true, LayoutInflater would return the parent,
        // and bind needs the inflated root.
        View inflate = layoutInflater.inflate(R.layout.activity_camera_preview, viewGroup, false);
        // A true z requires a non-null viewGroup, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
