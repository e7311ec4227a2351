/*
 * Binds a layout with a LinearLayout root holding four ImageViews, a nested LinearLayout and a
 * TextView, exposing each as a final non-null field. inflate creates the tree from
 * R.layout.runner_spectator and calls bind, which looks up the six children in declaration order
 * and returns a binding only when all are present. On the first missing child, bind throws a
 * NullPointerException carrying that id's resource name, so no partly filled binding is handed
 * out.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class RunnerSpectatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRunner;

  @NonNull
  public final ImageView ivSpectator;

  @NonNull
  public final ImageView ivrunnerbg;

  @NonNull
  public final ImageView ivspectbg;

  /**
   * A child LinearLayout found by id, separate from the root, which stays private behind getRoot.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  private RunnerSpectatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRunner,
      @NonNull ImageView ivSpectator, @NonNull ImageView ivrunnerbg, @NonNull ImageView ivspectbg,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.ivRunner = ivRunner;
    this.ivSpectator = ivSpectator;
    this.ivrunnerbg = ivrunnerbg;
    this.ivspectbg = ivspectbg;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunnerSpectatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets parent supply the root's layout params; the
   * root is attached only if attachToParent asks for it.
   */
  @NonNull
  public static RunnerSpectatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.runner_spectator, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunnerSpectatorBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookup order decides which id is reported. With ivRunner present and both ivSpectator and
      // textView absent, the exception names ivSpectator, because the block is left at the first
      // miss.
      id = R.id.ivRunner;
      ImageView ivRunner = ViewBindings.findChildViewById(rootView, id);
      if (ivRunner == null) {
        break missingId;
      }

      id = R.id.ivSpectator;
      ImageView ivSpectator = ViewBindings.findChildViewById(rootView, id);
      if (ivSpectator == null) {
        break missingId;
      }

      id = R.id.ivrunnerbg;
      ImageView ivrunnerbg = ViewBindings.findChildViewById(rootView, id);
      if (ivrunnerbg == null) {
        break missingId;
      }

      id = R.id.ivspectbg;
      ImageView ivspectbg = ViewBindings.findChildViewById(rootView, id);
      if (ivspectbg == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast happens last, so a root of another type throws ClassCastException only after
      // all six children were found.
      return new RunnerSpectatorBinding((LinearLayout) rootView, ivRunner, ivSpectator, ivrunnerbg,
          ivspectbg, linearLayout, textView);
    }
    // id still holds the id of the lookup that failed when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
