/*
 * Binds the chat_popup_audio layout: a LinearLayout root holding four text views. inflate produces
 * the view tree and hands it to bind. bind searches for each text view in turn and either
 * constructs the binding or throws, naming the first id it could not find.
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

public final class ChatPopupAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvRace;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming that all four text views exist.
   */
  private ChatPopupAudioBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TextView tvRace, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvRace = tvRace;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPopupAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPopupAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied only for layout parameters; the explicit addView below attaches the view,
    // so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.chat_popup_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPopupAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order tv_negative, tv_positive, tv_race, tv_title. A break on the first
    // null skips the rest, so later absences are not reported.
    missingId: {
      id = R.id.tv_negative;
      // The result is cast to TextView at this assignment, so a view with this id but of an
      // unrelated class throws ClassCastException instead of breaking out.
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_race;
      TextView tvRace = ViewBindings.findChildViewById(rootView, id);
      if (tvRace == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ChatPopupAudioBinding((LinearLayout) rootView, tvNegative, tvPositive, tvRace,
          tvTitle);
    }
    // If tv_positive were absent, this yields "com.brimeria.marathon2014:id/tv_positive". The
    // message then reads "Missing required view with ID: com.brimeria.marathon2014:id/tv_positive".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
