/*
 * Wraps the views of the include_funfact_layout resource in typed, non-null fields so callers need
 * no id lookups of their own. Either inflate overload builds the view tree and hands its root to
 * bind. bind checks each required child in a fixed order and either returns a binding holding all
 * of them or throws, naming the first one it could not find. Every field is final and set once by
 * the private constructor, and llFunfacts and the root are the same LinearLayout.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class IncludeFunfactLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionFunFact;

  @NonNull
  public final TextView headingFunFact;

  /**
   * Same object as rootView: bind takes it from the root cast, not from an id lookup, so it can
   * never be the view reported as missing.
   */
  @NonNull
  public final LinearLayout llFunfacts;

  @NonNull
  public final RelativeLayout rlFunfacts;

  @NonNull
  public final SwitchCompat switchFunfact;

  /**
   * Private so that every instance comes from bind, which has already rejected a null for each
   * looked-up view before calling this.
   */
  private IncludeFunfactLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionFunFact, @NonNull TextView headingFunFact,
      @NonNull LinearLayout llFunfacts, @NonNull RelativeLayout rlFunfacts,
      @NonNull SwitchCompat switchFunfact) {
    this.rootView = rootView;
    this.descriptionFunFact = descriptionFunFact;
    this.headingFunFact = headingFunFact;
    this.llFunfacts = llFunfacts;
    this.rlFunfacts = rlFunfacts;
    this.switchFunfact = switchFunfact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFunfactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params generated from a parent and stays detached;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFunfactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps this call returning the inflated root rather than the parent, which bind
    // needs; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.include_funfact_layout, parent, false);
    // When attachToParent is true, parent is dereferenced here, so callers must pass a non-null
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFunfactLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.description_fun_fact;
      TextView descriptionFunFact = ViewBindings.findChildViewById(rootView, id);
      if (descriptionFunFact == null) {
        break missingId;
      }

      id = R.id.heading_fun_fact;
      TextView headingFunFact = ViewBindings.findChildViewById(rootView, id);
      if (headingFunFact == null) {
        break missingId;
      }

      // This is a cast, not a lookup: a root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view exception.
      LinearLayout llFunfacts = (LinearLayout) rootView;

      id = R.id.rl_funfacts;
      RelativeLayout rlFunfacts = ViewBindings.findChildViewById(rootView, id);
      if (rlFunfacts == null) {
        break missingId;
      }

      id = R.id.switch_funfact;
      SwitchCompat switchFunfact = ViewBindings.findChildViewById(rootView, id);
      if (switchFunfact == null) {
        break missingId;
      }

      return new IncludeFunfactLayoutBinding((LinearLayout) rootView, descriptionFunFact,
          headingFunFact, llFunfacts, rlFunfacts, switchFunfact);
    }
    // Only the first missing view in check order is reported, by full resource name, e.g.
    // "com.brimeria.marathon2014:id/rl_funfacts".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
