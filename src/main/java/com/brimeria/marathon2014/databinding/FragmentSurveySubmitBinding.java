/*
 * Gives typed access to the twelve child views of the survey submit layout, so callers skip
 * repeated lookups. Both inflate overloads end in bind, and a caller that already has the inflated
 * root can call bind directly. bind finds each view by ID and stops at the first one it cannot
 * find. Only when all are present does it build an instance, whose final fields then never change.
 * getRoot returns the outer RelativeLayout, which the caller must place in a view hierarchy.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentSurveySubmitBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which meets the ViewBinding contract while
   * returning the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ivNext;

  @NonNull
  public final Button ivNext1;

  @NonNull
  public final Button ivNext2;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final LinearLayout llDidYouKnow;

  @NonNull
  public final LinearLayout llLinear;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvDidYouKnow;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor only stores references.
   */
  private FragmentSurveySubmitBinding(@NonNull RelativeLayout rootView, @NonNull Button ivNext,
      @NonNull Button ivNext1, @NonNull Button ivNext2, @NonNull ImageView ivPrev,
      @NonNull LinearLayout llDidYouKnow, @NonNull LinearLayout llLinear,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvQuestion, @NonNull ScrollView scroll,
      @NonNull TextView tvAnswer, @NonNull TextView tvDidYouKnow, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivNext1 = ivNext1;
    this.ivNext2 = ivNext2;
    this.ivPrev = ivPrev;
    this.llDidYouKnow = llDidYouKnow;
    this.llLinear = llLinear;
    this.rlBottom = rlBottom;
    this.rvQuestion = rvQuestion;
    this.scroll = scroll;
    this.tvAnswer = tvAnswer;
    this.tvDidYouKnow = tvDidYouKnow;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated without parent layout params and
    // stays detached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent, when given, still supplies layout params. Attaching is then done by
    // hand, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_survey_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveySubmitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so breaking out of this labelled block
    // leaves id naming the first missing view, and later views are not searched. The order of
    // these steps therefore decides which ID the error reports.
    missingId: {
      id = R.id.iv_next;
      Button ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_next1;
      Button ivNext1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext1 == null) {
        break missingId;
      }

      id = R.id.iv_next2;
      Button ivNext2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext2 == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.ll_did_you_know;
      LinearLayout llDidYouKnow = ViewBindings.findChildViewById(rootView, id);
      if (llDidYouKnow == null) {
        break missingId;
      }

      id = R.id.ll_linear;
      LinearLayout llLinear = ViewBindings.findChildViewById(rootView, id);
      if (llLinear == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_question;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_did_you_know;
      TextView tvDidYouKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvDidYouKnow == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentSurveySubmitBinding((RelativeLayout) rootView, ivNext, ivNext1, ivNext2,
          ivPrev, llDidYouKnow, llLinear, rlBottom, rvQuestion, scroll, tvAnswer, tvDidYouKnow,
          tvQuestion);
    }
    // For example, if iv_next1 is absent, id still holds R.id.iv_next1, and getResourceName gives
    // its full package:id/iv_next1 form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives an instance with unbound
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
