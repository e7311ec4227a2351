/*
 * Binds the split progress layout to its SeekBar and two text views, under a LinearLayout root.
 * The inflate overloads load the layout and hand its root to bind. bind resolves seekbar_splits,
 * tv_split_time and tv_split_value in that order and returns a binding only when all three exist.
 * Otherwise it throws, naming the first missing id, so a returned binding's fields are never null.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class ViewSplitProgressSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekbarSplits;

  @NonNull
  public final TextView tvSplitTime;

  @NonNull
  public final TextView tvSplitValue;

  private ViewSplitProgressSeekbarBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar seekbarSplits, @NonNull TextView tvSplitTime,
      @NonNull TextView tvSplitValue) {
    this.rootView = rootView;
    this.seekbarSplits = seekbarSplits;
    this.tvSplitTime = tvSplitTime;
    this.tvSplitValue = tvSplitValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSplitProgressSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout params come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSplitProgressSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns this root rather than the parent; a true
    // attachToParent then adds the root to the parent, which must not be null.
    View root = inflater.inflate(R.layout.view_split_progress_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSplitProgressSeekbarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // If both text views are missing but the seek bar exists, the error names tv_split_time,
      // since it is checked first.
      id = R.id.seekbar_splits;
      SeekBar seekbarSplits = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSplits == null) {
        break missingId;
      }

      id = R.id.tv_split_time;
      TextView tvSplitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitTime == null) {
        break missingId;
      }

      id = R.id.tv_split_value;
      TextView tvSplitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitValue == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; it runs only after all three children are found.
      return new ViewSplitProgressSeekbarBinding((LinearLayout) rootView, seekbarSplits,
          tvSplitTime, tvSplitValue);
    }
    // id still holds the id of the failed lookup; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
