/*
 * Binds one partner group row: a LinearLayout root with a title TextView above a RecyclerView of
 * partners. Inflation creates the row and bind finds both children, throwing with the first
 * missing ID if either is absent. The RecyclerView still needs its adapter and layout manager set
 * by the caller.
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

public final class RowPartnerGroupRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPartners;

  @NonNull
  public final TextView tvTitle;

  private RowPartnerGroupRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPartners, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvPartners = rvPartners;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPartnerGroupRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPartnerGroupRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned View is the row root because attaching is never delegated to the inflater; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.row_partner_group_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPartnerGroupRecyclerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is rv_partners then tv_title; if rv_partners is missing, id still holds it
    // at the break and tv_title is never searched.
    missingId: {
      id = R.id.rv_partners;
      RecyclerView rvPartners = ViewBindings.findChildViewById(rootView, id);
      if (rvPartners == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new RowPartnerGroupRecyclerViewBinding((LinearLayout) rootView, rvPartners, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
