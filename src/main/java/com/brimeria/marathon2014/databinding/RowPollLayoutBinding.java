/*
 * Binds a poll row layout whose root LinearLayout holds a question TextView and a RecyclerView of
 * options, resolving both children once. inflate delegates to bind. bind casts the root and then
 * requires each child, throwing with the resource name of the first one absent.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class RowPollLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlEventContainer;

  @NonNull
  public final RecyclerView rvPollOption;

  @NonNull
  public final TextView tvQuestion;

  /**
   * The constructor is only called from bind, after both children were checked for null.
   */
  private RowPollLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlEventContainer, @NonNull RecyclerView rvPollOption,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.rlEventContainer = rlEventContainer;
    this.rvPollOption = rvPollOption;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params for the root. Attaching is done by addView
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_poll_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPollLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // rlEventContainer is the root itself, cast before any lookup. A root that is not a
      // LinearLayout therefore fails with ClassCastException before any child is checked.
      // rlEventContainer and rootView refer to one object.
      LinearLayout rlEventContainer = (LinearLayout) rootView;

      // The lookups run in this order, so if both children are missing the exception names
      // rv_poll_option.
      id = R.id.rv_poll_option;
      RecyclerView rvPollOption = ViewBindings.findChildViewById(rootView, id);
      if (rvPollOption == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new RowPollLayoutBinding((LinearLayout) rootView, rlEventContainer, rvPollOption,
          tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
