/*
 * Gives typed access to every required view of the fragment_conformation layout: value and label
 * text views, separators, containers, images and a close button. inflate builds the tree and
 * delegates to bind. bind looks each view up by id in a fixed order, stops at the first one that
 * is absent, and throws with that view's resource name. The root has to be a ConstraintLayout. The
 * included progress bar is wrapped in its own ProgressBarBinding rather than held as a plain view.
 * All references are set once in the private constructor and never reassigned.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentConformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView affiliateValue;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView confirmationAgeValue;

  @NonNull
  public final TextView confirmationBibValue;

  @NonNull
  public final TextView confirmationNameValue;

  @NonNull
  public final TextView confirmationStartTimeValue;

  @NonNull
  public final TextView confirmationWaveCoralValue;

  @NonNull
  public final TextView confirmationWaveValue;

  /**
   * This is the root view cast to ConstraintLayout, the same object getRoot returns, and not a
   * view found by id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * This is the child whose id is R.id.constraintLayout, a different view from the root held in
   * constraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView labelAffiliate;

  @NonNull
  public final TextView labelAge;

  @NonNull
  public final TextView labelBib;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelStartTime;

  @NonNull
  public final TextView labelTourGroup;

  @NonNull
  public final TextView labelWave;

  @NonNull
  public final TextView labelWaveCoral;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llAffilate;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llQrcode;

  @NonNull
  public final TextView pleaseShow;

  /**
   * This is a nested binding built from the view with id progress_bar. Its own views are reached
   * through it, not through this class.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final ScrollView scrollView1;

  /**
   * The separator fields are found as plain View, so only their presence is checked and no widget
   * type is required of them.
   */
  @NonNull
  public final View sepLineTop;

  @NonNull
  public final View sepLineTop1;

  @NonNull
  public final View sepLineTop10;

  @NonNull
  public final View sepLineTop5;

  @NonNull
  public final View sepLineTop8;

  @NonNull
  public final LinearLayout tourGroup;

  @NonNull
  public final TextView tourGroupValue;

  @NonNull
  public final TextView txtConfirmation;

  /**
   * bind passes the arguments in the same order as this parameter list, and each one lands in the
   * field of the same name. Adding a view means changing the field, the parameter, the lookup in
   * bind and the call to this constructor together.
   */
  private FragmentConformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView affiliateValue, @NonNull Button btnClose,
      @NonNull TextView confirmationAgeValue, @NonNull TextView confirmationBibValue,
      @NonNull TextView confirmationNameValue, @NonNull TextView confirmationStartTimeValue,
      @NonNull TextView confirmationWaveCoralValue, @NonNull TextView confirmationWaveValue,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout1,
      @NonNull TextView disclaimer, @NonNull ImageView imageView, @NonNull ImageView ivQrcode,
      @NonNull TextView labelAffiliate, @NonNull TextView labelAge, @NonNull TextView labelBib,
      @NonNull TextView labelName, @NonNull TextView labelStartTime,
      @NonNull TextView labelTourGroup, @NonNull TextView labelWave,
      @NonNull TextView labelWaveCoral, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout llAffilate, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llQrcode, @NonNull TextView pleaseShow,
      @NonNull ProgressBarBinding progressBar, @NonNull ScrollView scrollView1,
      @NonNull View sepLineTop, @NonNull View sepLineTop1, @NonNull View sepLineTop10,
      @NonNull View sepLineTop5, @NonNull View sepLineTop8, @NonNull LinearLayout tourGroup,
      @NonNull TextView tourGroupValue, @NonNull TextView txtConfirmation) {
    this.rootView = rootView;
    this.affiliateValue = affiliateValue;
    this.btnClose = btnClose;
    this.confirmationAgeValue = confirmationAgeValue;
    this.confirmationBibValue = confirmationBibValue;
    this.confirmationNameValue = confirmationNameValue;
    this.confirmationStartTimeValue = confirmationStartTimeValue;
    this.confirmationWaveCoralValue = confirmationWaveCoralValue;
    this.confirmationWaveValue = confirmationWaveValue;
    this.constraintLayout = constraintLayout;
    this.constraintLayout1 = constraintLayout1;
    this.disclaimer = disclaimer;
    this.imageView = imageView;
    this.ivQrcode = ivQrcode;
    this.labelAffiliate = labelAffiliate;
    this.labelAge = labelAge;
    this.labelBib = labelBib;
    this.labelName = labelName;
    this.labelStartTime = labelStartTime;
    this.labelTourGroup = labelTourGroup;
    this.labelWave = labelWave;
    this.labelWaveCoral = labelWaveCoral;
    this.linearLayout3 = linearLayout3;
    this.llAffilate = llAffilate;
    this.llHeader = llHeader;
    this.llQrcode = llQrcode;
    this.pleaseShow = pleaseShow;
    this.progressBar = progressBar;
    this.scrollView1 = scrollView1;
    this.sepLineTop = sepLineTop;
    this.sepLineTop1 = sepLineTop1;
    this.sepLineTop10 = sepLineTop10;
    this.sepLineTop5 = sepLineTop5;
    this.sepLineTop8 = sepLineTop8;
    this.tourGroup = tourGroup;
    this.tourGroupValue = tourGroupValue;
    this.txtConfirmation = txtConfirmation;
  }

  /**
   * The declared return type is ConstraintLayout, narrower than View, because bind has already
   * cast the root to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConformationBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attach, so the returned root has no parent and the
    // caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that it can be added manually next. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_conformation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConformationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this labeled block
    // therefore leaves id naming the first view in this order that is missing. For example, if
    // both btn_close and disclaimer are absent, the error names btn_close because it is checked
    // earlier.
    missingId: {
      id = R.id.affiliate_value;
      TextView affiliateValue = ViewBindings.findChildViewById(rootView, id);
      if (affiliateValue == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.confirmation_age_value;
      TextView confirmationAgeValue = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAgeValue == null) {
        break missingId;
      }

      id = R.id.confirmation_bib_value;
      TextView confirmationBibValue = ViewBindings.findChildViewById(rootView, id);
      if (confirmationBibValue == null) {
        break missingId;
      }

      id = R.id.confirmation_name_value;
      TextView confirmationNameValue = ViewBindings.findChildViewById(rootView, id);
      if (confirmationNameValue == null) {
        break missingId;
      }

      id = R.id.confirmation_start_time_value;
      TextView confirmationStartTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (confirmationStartTimeValue == null) {
        break missingId;
      }

      id = R.id.confirmation_wave__coral_value;
      TextView confirmationWaveCoralValue = ViewBindings.findChildViewById(rootView, id);
      if (confirmationWaveCoralValue == null) {
        break missingId;
      }

      id = R.id.confirmation_wave_value;
      TextView confirmationWaveValue = ViewBindings.findChildViewById(rootView, id);
      if (confirmationWaveValue == null) {
        break missingId;
      }

      // Casting the root needs no null check, but a root that is not a ConstraintLayout throws
      // ClassCastException here, after the eight lookups above have already passed.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // The id is R.id.constraintLayout, but the result goes into constraintLayout1, because the
      // name constraintLayout is already taken by the root.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.label_affiliate;
      TextView labelAffiliate = ViewBindings.findChildViewById(rootView, id);
      if (labelAffiliate == null) {
        break missingId;
      }

      id = R.id.label_age;
      TextView labelAge = ViewBindings.findChildViewById(rootView, id);
      if (labelAge == null) {
        break missingId;
      }

      id = R.id.label_bib;
      TextView labelBib = ViewBindings.findChildViewById(rootView, id);
      if (labelBib == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.label_start_time;
      TextView labelStartTime = ViewBindings.findChildViewById(rootView, id);
      if (labelStartTime == null) {
        break missingId;
      }

      id = R.id.label_tour_group;
      TextView labelTourGroup = ViewBindings.findChildViewById(rootView, id);
      if (labelTourGroup == null) {
        break missingId;
      }

      id = R.id.label_wave;
      TextView labelWave = ViewBindings.findChildViewById(rootView, id);
      if (labelWave == null) {
        break missingId;
      }

      id = R.id.label_wave_coral;
      TextView labelWaveCoral = ViewBindings.findChildViewById(rootView, id);
      if (labelWaveCoral == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_affilate;
      LinearLayout llAffilate = ViewBindings.findChildViewById(rootView, id);
      if (llAffilate == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_qrcode;
      LinearLayout llQrcode = ViewBindings.findChildViewById(rootView, id);
      if (llQrcode == null) {
        break missingId;
      }

      id = R.id.please_show;
      TextView pleaseShow = ViewBindings.findChildViewById(rootView, id);
      if (pleaseShow == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The included layout is looked up as a plain View, since only its presence is checked here.
      // Its own views are resolved by ProgressBarBinding.bind on the next line.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The wrapped binding, not the raw view, is what gets passed to the constructor as
      // progressBar.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.scrollView1;
      // The scroll view must be present even though nothing here reads it. Every field of this
      // class is required, so any view removed from the layout makes bind throw.
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.sepLineTop;
      // The separators are looked up with the generic View type, so no cast can fail for them.
      // Only a missing id stops binding.
      View sepLineTop = ViewBindings.findChildViewById(rootView, id);
      if (sepLineTop == null) {
        break missingId;
      }

      id = R.id.sepLineTop1;
      View sepLineTop1 = ViewBindings.findChildViewById(rootView, id);
      if (sepLineTop1 == null) {
        break missingId;
      }

      id = R.id.sepLineTop10;
      View sepLineTop10 = ViewBindings.findChildViewById(rootView, id);
      if (sepLineTop10 == null) {
        break missingId;
      }

      id = R.id.sepLineTop5;
      View sepLineTop5 = ViewBindings.findChildViewById(rootView, id);
      if (sepLineTop5 == null) {
        break missingId;
      }

      id = R.id.sepLineTop8;
      View sepLineTop8 = ViewBindings.findChildViewById(rootView, id);
      if (sepLineTop8 == null) {
        break missingId;
      }

      id = R.id.tour_group;
      // tourGroup is a container with id tour_group, separate from the text view tourGroupValue,
      // and both must exist.
      LinearLayout tourGroup = ViewBindings.findChildViewById(rootView, id);
      if (tourGroup == null) {
        break missingId;
      }

      id = R.id.tour_group_value;
      TextView tourGroupValue = ViewBindings.findChildViewById(rootView, id);
      if (tourGroupValue == null) {
        break missingId;
      }

      id = R.id.txt_confirmation;
      // This is the last lookup. Once it passes, every argument of the constructor call below has
      // been checked for null.
      TextView txtConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmation == null) {
        break missingId;
      }

      // rootView appears twice: cast here as the root, and again as the constraintLayout argument.
      // Both refer to the same object.
      return new FragmentConformationBinding((ConstraintLayout) rootView, affiliateValue, btnClose,
          confirmationAgeValue, confirmationBibValue, confirmationNameValue,
          confirmationStartTimeValue, confirmationWaveCoralValue, confirmationWaveValue,
          constraintLayout, constraintLayout1, disclaimer, imageView, ivQrcode, labelAffiliate,
          labelAge, labelBib, labelName, labelStartTime, labelTourGroup, labelWave, labelWaveCoral,
          linearLayout3, llAffilate, llHeader, llQrcode, pleaseShow, binding_progressBar,
          scrollView1, sepLineTop, sepLineTop1, sepLineTop10, sepLineTop5, sepLineTop8, tourGroup,
          tourGroupValue, txtConfirmation);
    }
    // The id is turned into its full resource name, such as package:id/btn_close. The message then
    // names the layout view that is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
