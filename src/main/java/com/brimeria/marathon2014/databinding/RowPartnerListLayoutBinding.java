/*
 * Binds one partner list row: a LinearLayout root with a partner title TextView and a view-partner
 * ImageView. Both inflate overloads create the row from its layout and pass the root to bind,
 * which resolves the two children or throws naming the first one missing. The resulting binding
 * keeps fixed references for callers to fill and attach listeners to.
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

public final class RowPartnerListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivViewPartner;

  @NonNull
  public final TextView tvPartnerTitle;

  private RowPartnerListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivViewPartner, @NonNull TextView tvPartnerTitle) {
    this.rootView = rootView;
    this.ivViewPartner = ivViewPartner;
    this.tvPartnerTitle = tvPartnerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPartnerListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPartnerListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the result is the row itself; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_partner_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPartnerListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If iv_view_partner is found but tv_partner_title is not, id is left holding
    // R.id.tv_partner_title and the thrown message names that view.
    missingId: {
      id = R.id.iv_view_partner;
      ImageView ivViewPartner = ViewBindings.findChildViewById(rootView, id);
      if (ivViewPartner == null) {
        break missingId;
      }

      id = R.id.tv_partner_title;
      TextView tvPartnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerTitle == null) {
        break missingId;
      }

      return new RowPartnerListLayoutBinding((LinearLayout) rootView, ivViewPartner,
          tvPartnerTitle);
    }
    // The resource name makes the message readable, showing the view's ID name instead of its raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
