/*
 * Binds one news list row: a RelativeLayout root with a news container, title and time texts and a
 * right-arrow image. Inflation creates the row and bind then resolves the four children in order,
 * returning a binding only when all of them exist. Callers set content through the public final
 * fields, and getRoot gives the view to place in a list or parent.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class RowNewsLayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRaceRightarrow;

  @NonNull
  public final RelativeLayout rlNewsContainer;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvNewsTitle;

  private RowNewsLayoutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRaceRightarrow, @NonNull RelativeLayout rlNewsContainer,
      @NonNull TextView tvNewsTime, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivRaceRightarrow = ivRaceRightarrow;
    this.rlNewsContainer = rlNewsContainer;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewsLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewsLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params because inflation never attaches; addView
    // below does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_news_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewsLayoutItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips construction and falls through to the throw, with
    // id left at the ID whose lookup failed. If only tv_news_time is absent, the arrow and
    // container are found, the title is never searched, and the message names tv_news_time.
    missingId: {
      id = R.id.iv_race_rightarrow;
      ImageView ivRaceRightarrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRaceRightarrow == null) {
        break missingId;
      }

      id = R.id.rl_news_container;
      RelativeLayout rlNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlNewsContainer == null) {
        break missingId;
      }

      id = R.id.tv_news_time;
      TextView tvNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if bind is given a view that is not a
      // RelativeLayout.
      return new RowNewsLayoutItemBinding((RelativeLayout) rootView, ivRaceRightarrow,
          rlNewsContainer, tvNewsTime, tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
