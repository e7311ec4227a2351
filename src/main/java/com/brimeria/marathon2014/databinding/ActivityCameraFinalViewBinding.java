/*
 * View binding for the activity_camera_final_view layout. inflate creates the view tree, and bind
 * looks up each required child by id, wraps the included toolbar in a ToolbarBinding, and stores
 * the references in final fields. bind throws if a required child is missing, so a returned
 * binding holds a view in every field.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;
import com.brimeria.marathon2014.common.utils.CustomProgressBar;

public final class ActivityCameraFinalViewBinding implements ViewBinding {
    @NonNull
    public final Button btnSave;
    @NonNull
    public final Button btnShare;
    @NonNull
    public final CustomProgressBar customProgress;
    @NonNull
    public final ToolbarBinding icToolbar;
    @NonNull
    public final ImageView ivFinalImage;
    @NonNull
    public final LinearLayout llButtonsLayout;
    @NonNull
    public final RelativeLayout rlCameraFinalMain;
    @NonNull
    public final RelativeLayout rlFooter;
    /**
     * Same object as rlCameraFinalMain, because bind passes the root layout for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    private ActivityCameraFinalViewBinding(@NonNull RelativeLayout relativeLayout, @NonNull Button button, @NonNull Button button2, @NonNull CustomProgressBar customProgressBar, @NonNull ToolbarBinding toolbarBinding, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3) {
        this.rootView = relativeLayout;
        this.btnSave = button;
        this.btnShare = button2;
        this.customProgress = customProgressBar;
        this.icToolbar = toolbarBinding;
        this.ivFinalImage = imageView;
        this.llButtonsLayout = linearLayout;
        this.rlCameraFinalMain = relativeLayout2;
        this.rlFooter = relativeLayout3;
    }

    @NonNull
    public static ActivityCameraFinalViewBinding bind(@NonNull View view) {
        // i tracks the id being looked up, so when a lookup returns null the exception below names
        // the first missing view.
        int i = R.id.btn_save;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_save);
        if (button != null) {
            i = R.id.btn_share;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.btn_share);
            if (button2 != null) {
                i = R.id.custom_progress;
                CustomProgressBar customProgressBar = (CustomProgressBar) ViewBindings.findChildViewById(view, R.id.custom_progress);
                if (customProgressBar != null) {
                    i = R.id.ic_toolbar;
                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.ic_toolbar);
                    if (findChildViewById != null) {
                        // ic_toolbar is an included layout, so its root view is wrapped in a
                        // nested ToolbarBinding instead of being stored directly.
                        ToolbarBinding bind = ToolbarBinding.bind(findChildViewById);
                        i = R.id.iv_final_image;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_final_image);
                        if (imageView != null) {
                            i = R.id.ll_buttons_layout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_buttons_layout);
                            if (linearLayout != null) {
                                // The root needs no lookup and becomes rlCameraFinalMain as well
                                // as rootView; a root that is not a RelativeLayout throws
                                // ClassCastException here.
                                RelativeLayout relativeLayout = (RelativeLayout) view;
                                i = R.id.rl_footer;
                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_footer);
                                if (relativeLayout2 != null) {
                                    return new ActivityCameraFinalViewBinding(relativeLayout, button, button2, customProgressBar, bind, imageView, linearLayout, relativeLayout, relativeLayout2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns the id held in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityCameraFinalViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the root is inflated detached and without layout params from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCameraFinalViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates unattached and attaches with addView when z is true, so bind gets the
        // inflated root. A true z with a null viewGroup throws NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.activity_camera_final_view, viewGroup, false);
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
