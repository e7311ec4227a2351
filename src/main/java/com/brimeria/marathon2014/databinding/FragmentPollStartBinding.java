/*
 * Binds the poll start layout, a root ViewFlipper with one required start Button. inflate builds
 * the tree and calls bind, which checks for the button and exposes the root twice: as getRoot and
 * as vfSurvey.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentPollStartBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ViewFlipper vfSurvey;

  private FragmentPollStartBinding(@NonNull ViewFlipper rootView, @NonNull Button btnStart,
      @NonNull ViewFlipper vfSurvey) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.vfSurvey = vfSurvey;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPollStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPollStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent directly. When attachToParent is true, the view is
    // added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_poll_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPollStartBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // vfSurvey is the root cast to ViewFlipper, not a child lookup. It fails with
      // ClassCastException if the layout root changes type.
      ViewFlipper vfSurvey = (ViewFlipper) rootView;

      return new FragmentPollStartBinding((ViewFlipper) rootView, btnStart, vfSurvey);
    }
    // Only btn_start is looked up, so this message always names btn_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
