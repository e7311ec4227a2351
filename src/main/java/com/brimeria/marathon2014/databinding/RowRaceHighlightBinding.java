/*
 * Binds a highlight row: a RelativeLayout root with a thumbnail LinearLayout, two text views and a
 * video thumbnail image. inflate hands the inflated root to bind. bind requires the four children
 * in order, then casts the root and constructs the binding. A missing child yields a
 * NullPointerException carrying its resource name.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class RowRaceHighlightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout thumbnail;

  @NonNull
  public final TextView title;

  /**
   * titlea binds the layout id titlea, which is separate from title. Both are required and looked
   * up separately.
   */
  @NonNull
  public final TextView titlea;

  @NonNull
  public final ImageView videoThumbnail;

  private RowRaceHighlightBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout thumbnail,
      @NonNull TextView title, @NonNull TextView titlea, @NonNull ImageView videoThumbnail) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.title = title;
    this.titlea = titlea;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRaceHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRaceHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params. addView below adds the root
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_race_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRaceHighlightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If thumbnail is present but title is missing, id holds R.id.title when the break runs.
    // titlea and video_thumbnail are then never checked, and the message names title.
    missingId: {
      id = R.id.thumbnail;
      LinearLayout thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlea;
      TextView titlea = ViewBindings.findChildViewById(rootView, id);
      if (titlea == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes last, after all four children are found. A wrong root
      // type therefore surfaces only once every child lookup has passed.
      return new RowRaceHighlightBinding((RelativeLayout) rootView, thumbnail, title, titlea,
          videoThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
