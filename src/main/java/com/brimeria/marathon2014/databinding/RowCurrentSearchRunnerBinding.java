/*
 * Holds typed references to the views of one current-search runner row, so callers read fields
 * instead of looking views up by id. A caller either inflates the row through one of the inflate
 * overloads, which passes the new view to bind, or hands an already inflated row straight to bind.
 * bind resolves ten required child views in a fixed order and builds the object only when every
 * one is present; otherwise it throws, naming the first absent id. The root LinearLayout doubles
 * as the row's main layout, so two references point at one view.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class RowCurrentSearchRunnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself into this field instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout llResultMainLayout;

  @NonNull
  public final RelativeLayout rlNationality;

  @NonNull
  public final TextView tvBib;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderNationalitySeparator;

  @NonNull
  public final TextView tvLastCrossedTime;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRunnerName;

  @NonNull
  public final TextView tvTitleTimeTaken;

  @NonNull
  public final View viewSeparator;

  /**
   * The constructor is private so instances come only from bind, after every child view has been
   * found.
   */
  private RowCurrentSearchRunnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llResultMainLayout, @NonNull RelativeLayout rlNationality,
      @NonNull TextView tvBib, @NonNull TextView tvGender,
      @NonNull TextView tvGenderNationalitySeparator, @NonNull TextView tvLastCrossedTime,
      @NonNull TextView tvNationality, @NonNull TextView tvRank, @NonNull TextView tvRunnerName,
      @NonNull TextView tvTitleTimeTaken, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.llResultMainLayout = llResultMainLayout;
    this.rlNationality = rlNationality;
    this.tvBib = tvBib;
    this.tvGender = tvGender;
    this.tvGenderNationalitySeparator = tvGenderNationalitySeparator;
    this.tvLastCrossedTime = tvLastCrossedTime;
    this.tvNationality = tvNationality;
    this.tvRank = tvRank;
    this.tvRunnerName = tvRunnerName;
    this.tvTitleTimeTaken = tvTitleTimeTaken;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCurrentSearchRunnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCurrentSearchRunnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attaching is done by hand below, because with true
    // LayoutInflater.inflate returns the parent instead of the row, and bind would then search the
    // wrong view. The parent is still passed so the row gets layout parameters built for it.
    View root = inflater.inflate(R.layout.row_current_search_runner, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCurrentSearchRunnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id naming the
    // first missing view. When several views are absent, this order decides which one is reported.
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException rather than a missing-id error.
      LinearLayout llResultMainLayout = (LinearLayout) rootView;

      id = R.id.rl_nationality;
      // The lookup searches only beneath rootView. If rootView is not a ViewGroup it finds
      // nothing, and the first id here is reported as missing.
      RelativeLayout rlNationality = ViewBindings.findChildViewById(rootView, id);
      if (rlNationality == null) {
        break missingId;
      }

      id = R.id.tv_bib;
      TextView tvBib = ViewBindings.findChildViewById(rootView, id);
      if (tvBib == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_gender_nationality_separator;
      TextView tvGenderNationalitySeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderNationalitySeparator == null) {
        break missingId;
      }

      id = R.id.tv_last_crossed_time;
      TextView tvLastCrossedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCrossedTime == null) {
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

      id = R.id.tv_runner_name;
      TextView tvRunnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRunnerName == null) {
        break missingId;
      }

      id = R.id.tv_title_time_taken;
      TextView tvTitleTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTimeTaken == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new RowCurrentSearchRunnerBinding((LinearLayout) rootView, llResultMainLayout,
          rlNationality, tvBib, tvGender, tvGenderNationalitySeparator, tvLastCrossedTime,
          tvNationality, tvRank, tvRunnerName, tvTitleTimeTaken, viewSeparator);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry. For example, a row lacking the bib view reports a name ending in
    // :id/tv_bib.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
