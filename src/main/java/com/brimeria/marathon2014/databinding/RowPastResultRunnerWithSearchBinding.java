/*
 * Wraps the views of the row_past_result_runner_with_search layout so callers reach each field of
 * the card directly instead of repeating lookups. Views are created by inflate, which hands the
 * new root to bind. bind resolves every required child id in a fixed order and only then calls the
 * private constructor. The binding keeps nothing but these view references, so one instance
 * belongs to one inflated row and stays usable for as long as that view tree does.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class RowPastResultRunnerWithSearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind makes it the same object as
   * cardViewCurrentSearchResult.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewCurrentSearchResult;

  @NonNull
  public final LinearLayout llBib;

  @NonNull
  public final LinearLayout llEvent;

  @NonNull
  public final LinearLayout llNationality;

  @NonNull
  public final LinearLayout llPastResultMain;

  @NonNull
  public final TextView tvBib;

  @NonNull
  public final TextView tvEventValue;

  @NonNull
  public final TextView tvLabelBib;

  @NonNull
  public final TextView tvLabelEvent;

  @NonNull
  public final TextView tvLabelNationality;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private RowPastResultRunnerWithSearchBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewCurrentSearchResult, @NonNull LinearLayout llBib,
      @NonNull LinearLayout llEvent, @NonNull LinearLayout llNationality,
      @NonNull LinearLayout llPastResultMain, @NonNull TextView tvBib,
      @NonNull TextView tvEventValue, @NonNull TextView tvLabelBib, @NonNull TextView tvLabelEvent,
      @NonNull TextView tvLabelNationality, @NonNull TextView tvName,
      @NonNull TextView tvNationality, @NonNull TextView tvRank, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.cardViewCurrentSearchResult = cardViewCurrentSearchResult;
    this.llBib = llBib;
    this.llEvent = llEvent;
    this.llNationality = llNationality;
    this.llPastResultMain = llPastResultMain;
    this.tvBib = tvBib;
    this.tvEventValue = tvEventValue;
    this.tvLabelBib = tvLabelBib;
    this.tvLabelEvent = tvLabelEvent;
    this.tvLabelNationality = tvLabelNationality;
    this.tvName = tvName;
    this.tvNationality = tvNationality;
    this.tvRank = tvRank;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPastResultRunnerWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the row's root layout attributes have no
    // parent to build LayoutParams from until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPastResultRunnerWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching: the parent still supplies LayoutParams, and the call
    // returns the row root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.row_past_result_runner_with_search, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails; with false, parent
    // may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPastResultRunnerWithSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The root itself serves as the card field, so this cast throws ClassCastException if the
      // layout root is not a CardView.
      CardView cardViewCurrentSearchResult = (CardView) rootView;

      // Lookups run top to bottom, and id always holds the id being tried; if both tv_bib and
      // tv_name are absent, the break happens at tv_bib and that is the name reported.
      id = R.id.ll_bib;
      LinearLayout llBib = ViewBindings.findChildViewById(rootView, id);
      if (llBib == null) {
        break missingId;
      }

      id = R.id.ll_event;
      LinearLayout llEvent = ViewBindings.findChildViewById(rootView, id);
      if (llEvent == null) {
        break missingId;
      }

      id = R.id.ll_nationality;
      LinearLayout llNationality = ViewBindings.findChildViewById(rootView, id);
      if (llNationality == null) {
        break missingId;
      }

      id = R.id.ll_past_result_main;
      LinearLayout llPastResultMain = ViewBindings.findChildViewById(rootView, id);
      if (llPastResultMain == null) {
        break missingId;
      }

      id = R.id.tv_bib;
      TextView tvBib = ViewBindings.findChildViewById(rootView, id);
      if (tvBib == null) {
        break missingId;
      }

      id = R.id.tv_event_value;
      TextView tvEventValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEventValue == null) {
        break missingId;
      }

      id = R.id.tv_label_bib;
      TextView tvLabelBib = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBib == null) {
        break missingId;
      }

      id = R.id.tv_label_event;
      TextView tvLabelEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEvent == null) {
        break missingId;
      }

      id = R.id.tv_label_nationality;
      TextView tvLabelNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNationality == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nationality;
      TextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen child lookups returned a view, which is what lets every
      // field be declared @NonNull.
      return new RowPastResultRunnerWithSearchBinding((CardView) rootView,
          cardViewCurrentSearchResult, llBib, llEvent, llNationality, llPastResultMain, tvBib,
          tvEventValue, tvLabelBib, tvLabelEvent, tvLabelNationality, tvName, tvNationality, tvRank,
          tvTime, tvTimeTitle);
    }
    // Converts the numeric id held at the break into its full resource name of the form
    // package:id/entry, so a missing tv_rank yields a message ending in id/tv_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
