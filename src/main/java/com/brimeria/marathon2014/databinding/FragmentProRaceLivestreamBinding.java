/*
 * Binds the pro-race livestream layout, whose root is a ScrollView. It holds four groups of views,
 * for men's and women's open and wheelchair races, and each group has a CardView, an arrow
 * ImageView, a second ImageView and a TextView. inflate creates the tree and calls bind, which
 * looks up all sixteen children by id in field order and stops at the first missing one. Unlike
 * the flipper-rooted bindings, no public field aliases the root; it is reachable only through
 * getRoot.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and is set
 * once from views already confirmed non-null.
 */
public final class FragmentProRaceLivestreamBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The four CardViews, one per race group, are each found separately under their own id.
   */
  @NonNull
  public final CardView cdMenOpen;

  @NonNull
  public final CardView cdMenWheelchair;

  @NonNull
  public final CardView cdWomenOpen;

  @NonNull
  public final CardView cdWomenWheelchair;

  /**
   * The four arrow images sit in separate fields from the four images that follow, so each group
   * has two ImageViews.
   */
  @NonNull
  public final ImageView ivArrowMenOpens;

  @NonNull
  public final ImageView ivArrowMenWheelchair;

  @NonNull
  public final ImageView ivArrowWomenOpens;

  @NonNull
  public final ImageView ivArrowWomenWheelchair;

  @NonNull
  public final ImageView ivMenOpens;

  @NonNull
  public final ImageView ivMenWheelchair;

  @NonNull
  public final ImageView ivWomenOpens;

  @NonNull
  public final ImageView ivWomenWheelchair;

  /**
   * The four TextViews are the last children checked, so a missing one is reported only after
   * every card and image has been found.
   */
  @NonNull
  public final TextView tvMenOpens;

  @NonNull
  public final TextView tvMenWheelchair;

  @NonNull
  public final TextView tvWomenOpens;

  @NonNull
  public final TextView tvWomenWheelchair;

  private FragmentProRaceLivestreamBinding(@NonNull ScrollView rootView,
      @NonNull CardView cdMenOpen, @NonNull CardView cdMenWheelchair, @NonNull CardView cdWomenOpen,
      @NonNull CardView cdWomenWheelchair, @NonNull ImageView ivArrowMenOpens,
      @NonNull ImageView ivArrowMenWheelchair, @NonNull ImageView ivArrowWomenOpens,
      @NonNull ImageView ivArrowWomenWheelchair, @NonNull ImageView ivMenOpens,
      @NonNull ImageView ivMenWheelchair, @NonNull ImageView ivWomenOpens,
      @NonNull ImageView ivWomenWheelchair, @NonNull TextView tvMenOpens,
      @NonNull TextView tvMenWheelchair, @NonNull TextView tvWomenOpens,
      @NonNull TextView tvWomenWheelchair) {
    // The assignments follow the parameter order exactly. Any change to the layout's children must
    // update the fields, this constructor and the call in bind together, or arguments of the same
    // type could be swapped silently.
    this.rootView = rootView;
    this.cdMenOpen = cdMenOpen;
    this.cdMenWheelchair = cdMenWheelchair;
    this.cdWomenOpen = cdWomenOpen;
    this.cdWomenWheelchair = cdWomenWheelchair;
    this.ivArrowMenOpens = ivArrowMenOpens;
    this.ivArrowMenWheelchair = ivArrowMenWheelchair;
    this.ivArrowWomenOpens = ivArrowWomenOpens;
    this.ivArrowWomenWheelchair = ivArrowWomenWheelchair;
    this.ivMenOpens = ivMenOpens;
    this.ivMenWheelchair = ivMenWheelchair;
    this.ivWomenOpens = ivWomenOpens;
    this.ivWomenWheelchair = ivWomenWheelchair;
    this.tvMenOpens = tvMenOpens;
    this.tvMenWheelchair = tvMenWheelchair;
    this.tvWomenOpens = tvWomenOpens;
    this.tvWomenWheelchair = tvWomenWheelchair;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProRaceLivestreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProRaceLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_pro_race_livestream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProRaceLivestreamBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // The lookups go cards, arrow images, images, then texts, and id is updated before each one.
      // If both cd_women_open and tv_men_opens are missing, the message names cd_women_open,
      // because it is checked third and the break happens there.
      id = R.id.cd_men_open;
      CardView cdMenOpen = ViewBindings.findChildViewById(rootView, id);
      if (cdMenOpen == null) {
        break missingId;
      }

      id = R.id.cd_men_wheelchair;
      CardView cdMenWheelchair = ViewBindings.findChildViewById(rootView, id);
      if (cdMenWheelchair == null) {
        break missingId;
      }

      id = R.id.cd_women_open;
      CardView cdWomenOpen = ViewBindings.findChildViewById(rootView, id);
      if (cdWomenOpen == null) {
        break missingId;
      }

      id = R.id.cd_women_wheelchair;
      CardView cdWomenWheelchair = ViewBindings.findChildViewById(rootView, id);
      if (cdWomenWheelchair == null) {
        break missingId;
      }

      id = R.id.iv_arrow_men_opens;
      ImageView ivArrowMenOpens = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMenOpens == null) {
        break missingId;
      }

      id = R.id.iv_arrow_men_wheelchair;
      ImageView ivArrowMenWheelchair = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMenWheelchair == null) {
        break missingId;
      }

      id = R.id.iv_arrow_women_opens;
      ImageView ivArrowWomenOpens = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowWomenOpens == null) {
        break missingId;
      }

      id = R.id.iv_arrow_women_wheelchair;
      ImageView ivArrowWomenWheelchair = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowWomenWheelchair == null) {
        break missingId;
      }

      id = R.id.iv_men_opens;
      ImageView ivMenOpens = ViewBindings.findChildViewById(rootView, id);
      if (ivMenOpens == null) {
        break missingId;
      }

      id = R.id.iv_men_wheelchair;
      ImageView ivMenWheelchair = ViewBindings.findChildViewById(rootView, id);
      if (ivMenWheelchair == null) {
        break missingId;
      }

      id = R.id.iv_women_opens;
      ImageView ivWomenOpens = ViewBindings.findChildViewById(rootView, id);
      if (ivWomenOpens == null) {
        break missingId;
      }

      id = R.id.iv_women_wheelchair;
      ImageView ivWomenWheelchair = ViewBindings.findChildViewById(rootView, id);
      if (ivWomenWheelchair == null) {
        break missingId;
      }

      id = R.id.tv_men_opens;
      TextView tvMenOpens = ViewBindings.findChildViewById(rootView, id);
      if (tvMenOpens == null) {
        break missingId;
      }

      id = R.id.tv_men_wheelchair;
      TextView tvMenWheelchair = ViewBindings.findChildViewById(rootView, id);
      if (tvMenWheelchair == null) {
        break missingId;
      }

      id = R.id.tv_women_opens;
      TextView tvWomenOpens = ViewBindings.findChildViewById(rootView, id);
      if (tvWomenOpens == null) {
        break missingId;
      }

      id = R.id.tv_women_wheelchair;
      TextView tvWomenWheelchair = ViewBindings.findChildViewById(rootView, id);
      if (tvWomenWheelchair == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups succeed. The root must be a ScrollView, or
      // this cast throws ClassCastException after the searches are done.
      return new FragmentProRaceLivestreamBinding((ScrollView) rootView, cdMenOpen, cdMenWheelchair,
          cdWomenOpen, cdWomenWheelchair, ivArrowMenOpens, ivArrowMenWheelchair, ivArrowWomenOpens,
          ivArrowWomenWheelchair, ivMenOpens, ivMenWheelchair, ivWomenOpens, ivWomenWheelchair,
          tvMenOpens, tvMenWheelchair, tvWomenOpens, tvWomenWheelchair);
    }
    // id still holds the first absent child's id. getResourceName converts it to a package:id/name
    // string, and throws if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
