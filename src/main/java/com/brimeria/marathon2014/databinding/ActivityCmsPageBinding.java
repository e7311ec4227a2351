/*
 * View binding for the activity_cms_page layout. bind uses the root RelativeLayout both as
 * rootView and as activityTrackingFeaturesLayout, wraps the included toolbar in a ToolbarBinding,
 * and finds the rl_frag_container child. It throws if the toolbar or the container is missing.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class ActivityCmsPageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout activityTrackingFeaturesLayout;
    @NonNull
    public final ToolbarBinding icToolbar;
    @NonNull
    public final RelativeLayout rlFragContainer;
    @NonNull
    private final RelativeLayout rootView;

    private ActivityCmsPageBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull ToolbarBinding toolbarBinding, @NonNull RelativeLayout relativeLayout3) {
        this.rootView = relativeLayout;
        this.activityTrackingFeaturesLayout = relativeLayout2;
        this.icToolbar = toolbarBinding;
        this.rlFragContainer = relativeLayout3;
    }

    @NonNull
    public static ActivityCmsPageBinding bind(@NonNull View view) {
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // i starts at the toolbar id and changes to rl_frag_container only after the toolbar was
        // found and the container lookup failed. Either way, the exception names the view that was
        // missing first.
        int i = R.id.ic_toolbar;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.ic_toolbar);
        if (findChildViewById != null) {
            // The included toolbar is bound through its own ToolbarBinding before the container
            // lookup.
            ToolbarBinding bind = ToolbarBinding.bind(findChildViewById);
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_frag_container);
            if (relativeLayout2 != null) {
                return new ActivityCmsPageBinding(relativeLayout, relativeLayout, bind, relativeLayout2);
            }
            i = R.id.rl_frag_container;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityCmsPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent, so the root is inflated detached and without container layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCmsPageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates unattached and, when z is true, adds the view to viewGroup, which must then be
        // non-null; bind always receives the inflated root.
        View inflate = layoutInflater.inflate(R.layout.activity_cms_page, viewGroup, false);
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
