/*
 * Binds the fragment_celebrate_run layout, whose root is a ScrollView, to ten public fields. bind
 * looks up three ImageButtons, three ConstraintLayouts and three TextViews by ID. The tenth field,
 * scrollLive, is the root itself cast to ScrollView, so it and getRoot() return the same object.
 * The inflate overloads build the tree and delegate to bind. bind stops at the first absent ID and
 * throws a NullPointerException naming it, so any binding it returns has every field set.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentCelebrateRunBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton ibAr;

  @NonNull
  public final ImageButton ibCheerCard;

  @NonNull
  public final ImageButton ibSelfie;

  @NonNull
  public final ConstraintLayout llAr;

  @NonNull
  public final ConstraintLayout llCheerCard;

  @NonNull
  public final ConstraintLayout llSelfie;

  /**
   * scrollLive is not found by a lookup. It is the root view itself, so scrolling it scrolls the
   * whole layout held by rootView.
   */
  @NonNull
  public final ScrollView scrollLive;

  @NonNull
  public final TextView tvAr;

  @NonNull
  public final TextView tvCheerCard;

  @NonNull
  public final TextView tvSelfie;

  /**
   * The constructor is private and only bind calls it, once every lookup has returned a view.
   */
  private FragmentCelebrateRunBinding(@NonNull ScrollView rootView, @NonNull ImageButton ibAr,
      @NonNull ImageButton ibCheerCard, @NonNull ImageButton ibSelfie,
      @NonNull ConstraintLayout llAr, @NonNull ConstraintLayout llCheerCard,
      @NonNull ConstraintLayout llSelfie, @NonNull ScrollView scrollLive, @NonNull TextView tvAr,
      @NonNull TextView tvCheerCard, @NonNull TextView tvSelfie) {
    this.rootView = rootView;
    this.ibAr = ibAr;
    this.ibCheerCard = ibCheerCard;
    this.ibSelfie = ibSelfie;
    this.llAr = llAr;
    this.llCheerCard = llCheerCard;
    this.llSelfie = llSelfie;
    this.scrollLive = scrollLive;
    this.tvAr = tvAr;
    this.tvCheerCard = tvCheerCard;
    this.tvSelfie = tvSelfie;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCelebrateRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCelebrateRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does it, and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_celebrate_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCelebrateRunBinding bind(@NonNull View rootView) {
    // id holds the first view that is missing, used in the error below.
    int id;
    // IDs are tried in the order ib_ar, ib_cheer_card, ib_selfie, ll_ar, ll_cheer_card, ll_selfie,
    // then the root cast, then tv_ar, tv_cheer_card, tv_selfie. The first absent one ends the
    // block, and its ID is the one named in the error.
    missingId: {
      id = R.id.ib_ar;
      ImageButton ibAr = ViewBindings.findChildViewById(rootView, id);
      if (ibAr == null) {
        break missingId;
      }

      id = R.id.ib_cheer_card;
      ImageButton ibCheerCard = ViewBindings.findChildViewById(rootView, id);
      if (ibCheerCard == null) {
        break missingId;
      }

      id = R.id.ib_selfie;
      ImageButton ibSelfie = ViewBindings.findChildViewById(rootView, id);
      if (ibSelfie == null) {
        break missingId;
      }

      id = R.id.ll_ar;
      ConstraintLayout llAr = ViewBindings.findChildViewById(rootView, id);
      if (llAr == null) {
        break missingId;
      }

      id = R.id.ll_cheer_card;
      ConstraintLayout llCheerCard = ViewBindings.findChildViewById(rootView, id);
      if (llCheerCard == null) {
        break missingId;
      }

      id = R.id.ll_selfie;
      ConstraintLayout llSelfie = ViewBindings.findChildViewById(rootView, id);
      if (llSelfie == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a ScrollView fails here with a
      // ClassCastException after the six ib_ and ll_ lookups succeed but before any tv_ lookup
      // runs. In that case a missing tv_ar would not be reported.
      ScrollView scrollLive = (ScrollView) rootView;

      id = R.id.tv_ar;
      TextView tvAr = ViewBindings.findChildViewById(rootView, id);
      if (tvAr == null) {
        break missingId;
      }

      id = R.id.tv_cheer_card;
      TextView tvCheerCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCheerCard == null) {
        break missingId;
      }

      id = R.id.tv_selfie;
      TextView tvSelfie = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfie == null) {
        break missingId;
      }

      // Casting rootView again yields the same object as scrollLive, so the root field and
      // scrollLive always match.
      return new FragmentCelebrateRunBinding((ScrollView) rootView, ibAr, ibCheerCard, ibSelfie,
          llAr, llCheerCard, llSelfie, scrollLive, tvAr, tvCheerCard, tvSelfie);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into readable
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
