/*
 * Binds a layout rooted in a HorizontalScrollView, holding thirteen TextViews found inside it.
 * Either inflate method creates the layout and hands it to bind, or a caller passes an existing
 * root to bind directly. bind checks every view before constructing, so a returned object has no
 * null field. Its ids match those bound by ViewTrackingRunnerFeaturesMeBinding, plus
 * tv_spectator_guide, but that class expects a LinearLayout root.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class ViewTrackingRunnerFeaturesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the HorizontalScrollView that bind cast it
   * to.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Every public TextView is final and set once by the constructor, from a lookup already checked
   * for null in bind.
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
  public final TextView tvSpectatorGuide;

  @NonNull
  public final TextView tvVictoryClick;

  @NonNull
  public final TextView tvViewCheerCard;

  /**
   * Private, so instances come only from bind, which supplies the views in field order.
   */
  private ViewTrackingRunnerFeaturesBinding(@NonNull HorizontalScrollView rootView,
      @NonNull TextView tvCreateCheerCard, @NonNull TextView tvDigitalCertificate,
      @NonNull TextView tvDigitalMedal, @NonNull TextView tvFeaturedBio, @NonNull TextView tvMap,
      @NonNull TextView tvMotivationalMsgs, @NonNull TextView tvPhotos,
      @NonNull TextView tvShareBib, @NonNull TextView tvShareResults,
      @NonNull TextView tvSharesRunner, @NonNull TextView tvSpectatorGuide,
      @NonNull TextView tvVictoryClick, @NonNull TextView tvViewCheerCard) {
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
    this.tvSpectatorGuide = tvSpectatorGuide;
    this.tvVictoryClick = tvVictoryClick;
    this.tvViewCheerCard = tvViewCheerCard;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackingRunnerFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params, and the caller must attach it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackingRunnerFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call. The parent only provides layout params, and root
    // stays the inflated layout instead of the parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.view_tracking_runner_features, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a failed bind can leave root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewTrackingRunnerFeaturesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // A null lookup breaks here with id still set to the id being looked up, then falls through to
    // the throw. For example, with tv_map absent, four views are found first and the message names
    // tv_map.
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

      id = R.id.tv_spectator_guide;
      TextView tvSpectatorGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvSpectatorGuide == null) {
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

      // Reached only after all thirteen lookups succeed. A root that is not a HorizontalScrollView
      // fails this cast with ClassCastException.
      return new ViewTrackingRunnerFeaturesBinding((HorizontalScrollView) rootView, tvCreateCheerCard,
          tvDigitalCertificate, tvDigitalMedal, tvFeaturedBio, tvMap, tvMotivationalMsgs, tvPhotos,
          tvShareBib, tvShareResults, tvSharesRunner, tvSpectatorGuide, tvVictoryClick,
          tvViewCheerCard);
    }
    // Converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
