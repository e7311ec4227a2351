/*
 * Binds a layout rooted in a LinearLayout, holding twelve TextViews found inside it. Both inflate
 * methods end in bind, which looks up each view by id and constructs the object only when none is
 * missing. It binds the same ids as ViewTrackingRunnerFeaturesBinding except tv_spectator_guide.
 * The two root types differ, so a root made for one class fails the cast in the other.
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

public final class ViewTrackingRunnerFeaturesMeBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public TextView is final and assigned once, from a lookup that bind has already checked
   * for null.
   */
  @NonNull
  public final TextView tvCreateCheerCard;

  @NonNull
  public final TextView tvDigitalCertificate;

  @NonNull
  public final TextView tvDigitalMedal;

  @NonNull
  public final TextView tvFeaturedBio;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvMotivationalMsgs;

  @NonNull
  public final TextView tvPhotos;

  @NonNull
  public final TextView tvShareBib;

  @NonNull
  public final TextView tvShareResults;

  @NonNull
  public final TextView tvSharesRunner;

  @NonNull
  public final TextView tvVictoryClick;

  @NonNull
  public final TextView tvViewCheerCard;

  /**
   * Private, so the only way to build an instance is bind, which passes the views in field order.
   */
  private ViewTrackingRunnerFeaturesMeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreateCheerCard, @NonNull TextView tvDigitalCertificate,
      @NonNull TextView tvDigitalMedal, @NonNull TextView tvFeaturedBio, @NonNull TextView tvMap,
      @NonNull TextView tvMotivationalMsgs, @NonNull TextView tvPhotos,
      @NonNull TextView tvShareBib, @NonNull TextView tvShareResults,
      @NonNull TextView tvSharesRunner, @NonNull TextView tvVictoryClick,
      @NonNull TextView tvViewCheerCard) {
    this.rootView = rootView;
    this.tvCreateCheerCard = tvCreateCheerCard;
    this.tvDigitalCertificate = tvDigitalCertificate;
    this.tvDigitalMedal = tvDigitalMedal;
    this.tvFeaturedBio = tvFeaturedBio;
    this.tvMap = tvMap;
    this.tvMotivationalMsgs = tvMotivationalMsgs;
    this.tvPhotos = tvPhotos;
    this.tvShareBib = tvShareBib;
    this.tvShareResults = tvShareResults;
    this.tvSharesRunner = tvSharesRunner;
    this.tvVictoryClick = tvVictoryClick;
    this.tvViewCheerCard = tvViewCheerCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackingRunnerFeaturesMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container, and the caller has to attach the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackingRunnerFeaturesMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call. parent, if given, only supplies layout params, and
    // the returned view stays the layout root rather than parent.
    View root = inflater.inflate(R.layout.view_tracking_runner_features_me, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attachment, so a missing view throws after root may already be in parent.
    return bind(root);
  }

  @NonNull
  public static ViewTrackingRunnerFeaturesMeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Each null lookup breaks to the throw, leaving id at the failing id. For example, if
    // tv_share_bib is absent, the seven views before it are found and the exception names
    // tv_share_bib.
    missingId: {
      id = R.id.tv_create_cheer_card;
      TextView tvCreateCheerCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateCheerCard == null) {
        break missingId;
      }

      id = R.id.tv_digital_certificate;
      TextView tvDigitalCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalCertificate == null) {
        break missingId;
      }

      id = R.id.tv_digital_medal;
      TextView tvDigitalMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalMedal == null) {
        break missingId;
      }

      id = R.id.tv_featured_bio;
      TextView tvFeaturedBio = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedBio == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_motivational_msgs;
      TextView tvMotivationalMsgs = ViewBindings.findChildViewById(rootView, id);
      if (tvMotivationalMsgs == null) {
        break missingId;
      }

      id = R.id.tv_photos;
      TextView tvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_share_bib;
      TextView tvShareBib = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBib == null) {
        break missingId;
      }

      id = R.id.tv_share_results;
      TextView tvShareResults = ViewBindings.findChildViewById(rootView, id);
      if (tvShareResults == null) {
        break missingId;
      }

      id = R.id.tv_shares_runner;
      TextView tvSharesRunner = ViewBindings.findChildViewById(rootView, id);
      if (tvSharesRunner == null) {
        break missingId;
      }

      id = R.id.tv_victory_click;
      TextView tvVictoryClick = ViewBindings.findChildViewById(rootView, id);
      if (tvVictoryClick == null) {
        break missingId;
      }

      id = R.id.tv_view_cheer_card;
      TextView tvViewCheerCard = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCheerCard == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. rootView must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ViewTrackingRunnerFeaturesMeBinding((LinearLayout) rootView, tvCreateCheerCard,
          tvDigitalCertificate, tvDigitalMedal, tvFeaturedBio, tvMap, tvMotivationalMsgs, tvPhotos,
          tvShareBib, tvShareResults, tvSharesRunner, tvVictoryClick, tvViewCheerCard);
    }
    // getResourceName gives the id's package:type/entry name, so the error names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
