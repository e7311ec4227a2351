/*
 * Binds the partners list layout, whose root is a LinearLayout holding one required RecyclerView.
 * inflate creates the view tree and delegates to bind, which checks that the child exists before
 * building the immutable holder that fragments read rvPartners from.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentPartnersListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPartners;

  private FragmentPartnersListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPartners) {
    this.rootView = rootView;
    this.rvPartners = rvPartners;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnersListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnersListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here and done afterwards with addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_partners_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnersListLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.rv_partners;
      RecyclerView rvPartners = ViewBindings.findChildViewById(rootView, id);
      if (rvPartners == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws ClassCastException after the
      // child lookup has already succeeded.
      return new FragmentPartnersListLayoutBinding((LinearLayout) rootView, rvPartners);
    }
    // Only reached after the break, so id still holds rv_partners, the one lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
