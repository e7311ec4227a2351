/*
 * Wraps the row_audio layout, a ConstraintLayout row with a state icon, a second ImageView, a
 * separator and title and duration texts, in a typed holder. bind treats the root itself as
 * clAudio and then looks up the five remaining children in order, so clAudio and getRoot refer to
 * the same object. Both inflate overloads reach bind, and the holder is built only when every
 * child is found.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class RowAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final ImageView ivAudioState;

  @NonNull
  public final ImageView ivCirclr;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvAudioDuration;

  @NonNull
  public final TextView tvAudioTitle;

  private RowAudioBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAudio,
      @NonNull ImageView ivAudioState, @NonNull ImageView ivCirclr, @NonNull View separator,
      @NonNull TextView tvAudioDuration, @NonNull TextView tvAudioTitle) {
    this.rootView = rootView;
    this.clAudio = clAudio;
    this.ivAudioState = ivAudioState;
    this.ivCirclr = ivCirclr;
    this.separator = separator;
    this.tvAudioDuration = tvAudioDuration;
    this.tvAudioTitle = tvAudioTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with the flag false gives the root the parent's layout params without
    // adding it. The attach step below adds it only on request.
    View root = inflater.inflate(R.layout.row_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAudioBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // No lookup is made for clAudio because the root view fills that field. This cast runs
      // first, so a root that is not a ConstraintLayout throws ClassCastException before any child
      // is searched.
      ConstraintLayout clAudio = (ConstraintLayout) rootView;

      // Each miss leaves the block with id naming that view. If iv_circlr is absent,
      // iv_audio_state has already been found but is dropped, and the message names iv_circlr.
      id = R.id.iv_audio_state;
      ImageView ivAudioState = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioState == null) {
        break missingId;
      }

      id = R.id.iv_circlr;
      ImageView ivCirclr = ViewBindings.findChildViewById(rootView, id);
      if (ivCirclr == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_audio_duration;
      TextView tvAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDuration == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      TextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as clAudio, which is why both
      // accessors return one object.
      return new RowAudioBinding((ConstraintLayout) rootView, clAudio, ivAudioState, ivCirclr, separator,
          tvAudioDuration, tvAudioTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
