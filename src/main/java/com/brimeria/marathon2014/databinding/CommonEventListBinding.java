/*
 * Holds typed references to the common_event_list layout: a RelativeLayout root and one event-name
 * text view. bind treats the root itself as rlEventContainer and looks up only the text view by
 * id. If that view is missing, bind throws a NullPointerException naming it. Both inflate
 * overloads inflate the layout and end in bind.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class CommonEventListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same view object as rootView.
   */
  @NonNull
  public final RelativeLayout rlEventContainer;

  @NonNull
  public final TextView tvEventName;

  private CommonEventListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlEventContainer, @NonNull TextView tvEventName) {
    this.rootView = rootView;
    this.rlEventContainer = rlEventContainer;
    this.tvEventName = tvEventName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, so bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.common_event_list, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEventListBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child that is not found.
    RelativeLayout rlEventContainer = (RelativeLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before the id check.
    int id;
    missingId: {
      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      // rootView is passed as both the root and rlEventContainer.
      return new CommonEventListBinding((RelativeLayout) rootView, rlEventContainer, tvEventName);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
