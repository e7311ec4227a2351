/*
 * Holds typed references to the views of the row_past_result_search_runner layout, whose root is a
 * CardView. inflate builds the tree and passes its root to bind. bind finds each required child by
 * id in a set order and throws at the first one absent, so only a complete set reaches the private
 * constructor. No state beyond those references is kept, and each binding is tied to exactly one
 * inflated row.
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

public final class RowPastResultSearchRunnerBinding implements ViewBinding {
  /**
   * Returned by getRoot for adding the row to a container; bind sets it to the same view as
   * cardViewCurrentSearchResult.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not a child lookup: bind assigns the cast root here, so changing this field's view means
   * changing the layout's root element.
   */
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
   * Only bind calls this, after confirming every view exists, so no null reaches any field.
   */
  private RowPastResultSearchRunnerBinding(@NonNull CardView rootView,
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
  public static RowPastResultSearchRunnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the returned row is detached and the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPastResultSearchRunnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the CardView itself; a non-null parent still
    // lets its LayoutParams be generated from the row's XML.
    View root = inflater.inflate(R.layout.row_past_result_search_runner, parent, false);
    // Attaching here requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPastResultSearchRunnerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to that lookup. The
    // return is skipped and control falls through to the exception below.
    missingId: {
      // Unchecked cast of the root; if the root is not a CardView this throws ClassCastException
      // before any child id is examined.
      CardView cardViewCurrentSearchResult = (CardView) rootView;

      // The order here fixes which id is reported: with both ll_event and tv_time missing, the
      // break happens at ll_event and tv_time is never looked up.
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

      // Reached only after all fourteen lookups succeed; the root is cast again for the rootView
      // argument.
      return new RowPastResultSearchRunnerBinding((CardView) rootView, cardViewCurrentSearchResult,
          llBib, llEvent, llNationality, llPastResultMain, tvBib, tvEventValue, tvLabelBib,
          tvLabelEvent, tvLabelNationality, tvName, tvNationality, tvRank, tvTime, tvTimeTitle);
    }
    // getResourceName gives the package:id/entry form of the id that failed, which is appended to
    // the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
