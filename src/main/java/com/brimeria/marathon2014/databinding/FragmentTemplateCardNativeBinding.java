/*
 * Binds the native template card layout: a gallery button, a curve container, a card list, a
 * caption and a view flipper, plus the root exposed a second time as rlMainLayout. Inflation
 * always ends in bind, which looks up five views by ID and throws on the first one absent.
 * rlMainLayout and rootView refer to the same RelativeLayout, so changes made through either field
 * affect one view.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentTemplateCardNativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOpenGallery;

  @NonNull
  public final RelativeLayout rlCurve;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final RecyclerView rvTemplateCards;

  @NonNull
  public final TextView tvRunnerTempTxt;

  @NonNull
  public final ViewFlipper viewFlipperTemplateCheerCard;

  /**
   * Receives the root twice, once as rootView and once as rlMainLayout; bind passes the same
   * object for both.
   */
  private FragmentTemplateCardNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOpenGallery, @NonNull RelativeLayout rlCurve,
      @NonNull RelativeLayout rlMainLayout, @NonNull RecyclerView rvTemplateCards,
      @NonNull TextView tvRunnerTempTxt, @NonNull ViewFlipper viewFlipperTemplateCheerCard) {
    this.rootView = rootView;
    this.btnOpenGallery = btnOpenGallery;
    this.rlCurve = rlCurve;
    this.rlMainLayout = rlMainLayout;
    this.rvTemplateCards = rvTemplateCards;
    this.tvRunnerTempTxt = tvRunnerTempTxt;
    this.viewFlipperTemplateCheerCard = viewFlipperTemplateCheerCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateCardNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateCardNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout's root, which bind
    // needs; attaching happens afterwards only when asked.
    View root = inflater.inflate(R.layout.fragment_template_card_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateCardNativeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups, each recording its ID first, so a break leaves id set to the missing view's
    // ID.
    missingId: {
      id = R.id.btn_open_gallery;
      Button btnOpenGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenGallery == null) {
        break missingId;
      }

      id = R.id.rl_curve;
      RelativeLayout rlCurve = ViewBindings.findChildViewById(rootView, id);
      if (rlCurve == null) {
        break missingId;
      }

      // The layout's main container is its root, so it is cast rather than looked up and can never
      // be reported missing. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlMainLayout = (RelativeLayout) rootView;

      id = R.id.rv_template_cards;
      RecyclerView rvTemplateCards = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplateCards == null) {
        break missingId;
      }

      id = R.id.tv_runner_temp_txt;
      TextView tvRunnerTempTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRunnerTempTxt == null) {
        break missingId;
      }

      id = R.id.view_flipper_template_cheer_card;
      ViewFlipper viewFlipperTemplateCheerCard = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperTemplateCheerCard == null) {
        break missingId;
      }

      // The same root object fills both the rootView and rlMainLayout parameters.
      return new FragmentTemplateCardNativeBinding((RelativeLayout) rootView, btnOpenGallery, rlCurve,
          rlMainLayout, rvTemplateCards, tvRunnerTempTxt, viewFlipperTemplateCheerCard);
    }
    // For example, if rv_template_cards is missing, id was last set to R.id.rv_template_cards, so
    // that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
