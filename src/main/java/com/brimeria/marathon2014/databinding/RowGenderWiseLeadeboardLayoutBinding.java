/*
 * Binds a leaderboard section row made of a title and a RecyclerView list, rooted in a
 * LinearLayout. The inflate overloads create the row and pass it to bind, which looks up the list
 * first and then the title, returning the binding only when both exist and otherwise throwing with
 * the first missing id.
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

public final class RowGenderWiseLeadeboardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLeaderboardList;

  @NonNull
  public final TextView tvTitle;

  private RowGenderWiseLeadeboardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLeaderboardList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvLeaderboardList = rvLeaderboardList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGenderWiseLeadeboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGenderWiseLeadeboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so root is the row. A true attachToParent then adds it manually,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_gender_wise_leadeboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGenderWiseLeadeboardLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The list is checked before the title, so if both are missing the message names
      // rv_leaderboard_list.
      id = R.id.rv_leaderboard_list;
      RecyclerView rvLeaderboardList = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboardList == null) {
        break missingId;
      }

      // The id is reassigned before this lookup, so a missing title is reported under its own id,
      // not the list's.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowGenderWiseLeadeboardLayoutBinding((LinearLayout) rootView, rvLeaderboardList,
          tvTitle);
    }
    // getResourceName yields a name of the form package:id/entry, e.g. ending in :id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
