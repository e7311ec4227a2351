/*
 * Binds one poll option row: a LinearLayout root holding both a CheckBox and a RadioButton option
 * control. Inflation builds the row and bind resolves the two controls, failing with an exception
 * that names the first one not found. The linear-poll field and the root are one object.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class RowOptionPollBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to llLinearPoll.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOptions;

  @NonNull
  public final LinearLayout llLinearPoll;

  @NonNull
  public final RadioButton rbOptions;

  private RowOptionPollBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbOptions,
      @NonNull LinearLayout llLinearPoll, @NonNull RadioButton rbOptions) {
    this.rootView = rootView;
    this.cbOptions = cbOptions;
    this.llLinearPoll = llLinearPoll;
    this.rbOptions = rbOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOptionPollBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOptionPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the row; when attachToParent is true the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.row_option_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOptionPollBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress; if rb_options is missing after cb_options was found, id is
    // R.id.rb_options when the throw runs.
    missingId: {
      id = R.id.cb_options;
      CheckBox cbOptions = ViewBindings.findChildViewById(rootView, id);
      if (cbOptions == null) {
        break missingId;
      }

      // The root itself carries this ID and is used directly rather than searched for below it, so
      // it can never be the missing view reported.
      LinearLayout llLinearPoll = (LinearLayout) rootView;

      id = R.id.rb_options;
      RadioButton rbOptions = ViewBindings.findChildViewById(rootView, id);
      if (rbOptions == null) {
        break missingId;
      }

      return new RowOptionPollBinding((LinearLayout) rootView, cbOptions, llLinearPoll, rbOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
