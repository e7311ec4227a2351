/*
 * Binds a row that pairs a gender title with a RecyclerView of runners under a LinearLayout root.
 * inflate produces the row and defers to bind, which checks the list and then the title and
 * throws, naming the first absent id, if either is missing.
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

public final class RowGenderwiseRunnerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRunnersList;

  @NonNull
  public final TextView tvGenderTitle;

  private RowGenderwiseRunnerListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRunnersList, @NonNull TextView tvGenderTitle) {
    this.rootView = rootView;
    this.rvRunnersList = rvRunnersList;
    this.tvGenderTitle = tvGenderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGenderwiseRunnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGenderwiseRunnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater, so root stays the row and not
    // the parent. A null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.row_genderwise_runner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGenderwiseRunnerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_runners_list;
      // A view with this id that is not a RecyclerView throws ClassCastException here, because the
      // lookup's type comes from this variable.
      RecyclerView rvRunnersList = ViewBindings.findChildViewById(rootView, id);
      if (rvRunnersList == null) {
        break missingId;
      }

      id = R.id.tv_gender_title;
      TextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a non-LinearLayout root fails only
      // when the layout is otherwise complete.
      return new RowGenderwiseRunnerListBinding((LinearLayout) rootView, rvRunnersList,
          tvGenderTitle);
    }
    // If both views are absent, id still holds rv_runners_list, since the loop of checks breaks at
    // the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
