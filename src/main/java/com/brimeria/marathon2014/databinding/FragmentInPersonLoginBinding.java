/*
 * Binds the login layout's views to typed fields so callers can reach its button, email and
 * password fields, images, progress bar and text views without repeated lookups. Callers either
 * use one of the two inflate overloads or pass an already inflated tree to bind, and both routes
 * end in bind. bind resolves each child by id and hands them all to the private constructor. Every
 * field is final, so an instance reflects the view tree as it stood when it was bound.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class FragmentInPersonLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to RelativeLayout
   * so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmation;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtFeatureNycMarathon;

  @NonNull
  public final TextView txtForgotunamePass;

  /**
   * Private, so bind is the only way to create an instance, and every public field is non-null by
   * the time a caller sees it.
   */
  private FragmentInPersonLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmation, @NonNull EditText editTextEmail,
      @NonNull EditText editTextPassword, @NonNull ImageView imageView2, @NonNull ImageView ivClose,
      @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView1, @NonNull TextView textView,
      @NonNull TextView txtFeatureNycMarathon, @NonNull TextView txtForgotunamePass) {
    this.rootView = rootView;
    this.btnConfirmation = btnConfirmation;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.imageView2 = imageView2;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.scrollView1 = scrollView1;
    this.textView = textView;
    this.txtFeatureNycMarathon = txtFeatureNycMarathon;
    this.txtForgotunamePass = txtForgotunamePass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInPersonLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any container, and
    // the caller must add the returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInPersonLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and attached by hand afterwards. That
    // way the parent only supplies layout params, and bind receives the layout's own root rather
    // than the parent. When attachToParent is true, parent must be non-null because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.fragment_in_person_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInPersonLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Control reaches the code after this labeled block only through a break, since success
    // returns from inside it. For example, if editText_email is missing, btn_confirmation passes,
    // id is set to R.id.editText_email, and the exception names that resource.
    missingId: {
      id = R.id.btn_confirmation;
      Button btnConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmation == null) {
        break missingId;
      }

      id = R.id.editText_email;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editText_password;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_feature_nyc_marathon;
      TextView txtFeatureNycMarathon = ViewBindings.findChildViewById(rootView, id);
      if (txtFeatureNycMarathon == null) {
        break missingId;
      }

      id = R.id.txt_forgotuname_pass;
      TextView txtForgotunamePass = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotunamePass == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout unchecked, so a tree with another root type throws
      // ClassCastException even after every child lookup has passed.
      return new FragmentInPersonLoginBinding((RelativeLayout) rootView, btnConfirmation,
          editTextEmail, editTextPassword, imageView2, ivClose, linearLayout, progressBar,
          scrollView1, textView, txtFeatureNycMarathon, txtForgotunamePass);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
