/*
 * Binds the landing-screen list row, whose only required child is the search-entry text view.
 * inflate creates the row and delegates to bind, which either returns the binding or throws naming
 * the missing id.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class RowCustomListItemLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSearchEntry;

  private RowCustomListItemLandingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSearchEntry) {
    this.rootView = rootView;
    this.tvSearchEntry = tvSearchEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCustomListItemLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCustomListItemLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attach false so that root is the row itself. A parent is needed
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_custom_list_item_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCustomListItemLandingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_search_entry;
      TextView tvSearchEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEntry == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type throws ClassCastException after the
      // child check passes.
      return new RowCustomListItemLandingBinding((LinearLayout) rootView, tvSearchEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
