/*
 * Binds one external-link row: a RelativeLayout root with a heading, a description and a
 * learn-more button. Inflation produces the row and bind resolves the children in order, returning
 * a binding only if every required view is present. The outside-link field is the root itself, so
 * it and getRoot refer to the same view. Click handlers and text are set by callers through the
 * public final fields.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class RowOutsideLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLearnMore;

  @NonNull
  public final RelativeLayout rlOutsidelink;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHead;

  private RowOutsideLinkBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLearnMore,
      @NonNull RelativeLayout rlOutsidelink, @NonNull TextView tvDescription,
      @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.btnLearnMore = btnLearnMore;
    this.rlOutsidelink = rlOutsidelink;
    this.tvDescription = tvDescription;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOutsideLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent and without attaching it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOutsideLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here, so the returned root is always the row. When
    // attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.row_outside_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOutsideLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go button, then description, then heading; the first null breaks out with id left at
    // that view's ID. If tv_head alone is absent, the exception names tv_head after the other two
    // were found.
    missingId: {
      id = R.id.btn_learn_more;
      Button btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      // Taken from the root by cast, not searched for, so no missing-view check applies to it.
      RelativeLayout rlOutsidelink = (RelativeLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails the earlier cast with ClassCastException before
      // reaching this point.
      return new RowOutsideLinkBinding((RelativeLayout) rootView, btnLearnMore, rlOutsidelink,
          tvDescription, tvHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
