/*
 * Binds the include_dual_language layout, rooted at a LinearLayout, to five looked-up children,
 * and also exposes the root itself as llLanguageSettings. inflate builds the tree and passes its
 * root to bind. bind searches for each child by ID in a fixed order and throws a
 * NullPointerException naming the first one missing. Otherwise it returns a binding with every
 * field set.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class IncludeDualLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView languageDescription;

  @NonNull
  public final RelativeLayout languageRow;

  @NonNull
  public final ImageView languageSpanish;

  /**
   * Same object as rootView; bind takes it from the root by a cast, not by a lookup.
   */
  @NonNull
  public final LinearLayout llLanguageSettings;

  @NonNull
  public final TextView menuLanguage;

  @NonNull
  public final SwitchCompat switchLanguage;

  private IncludeDualLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView languageDescription, @NonNull RelativeLayout languageRow,
      @NonNull ImageView languageSpanish, @NonNull LinearLayout llLanguageSettings,
      @NonNull TextView menuLanguage, @NonNull SwitchCompat switchLanguage) {
    this.rootView = rootView;
    this.languageDescription = languageDescription;
    this.languageRow = languageRow;
    this.languageSpanish = languageSpanish;
    this.llLanguageSettings = llLanguageSettings;
    this.menuLanguage = menuLanguage;
    this.switchLanguage = switchLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDualLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDualLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives layout params for that parent but
    // returns the layout's own root. A true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.include_dual_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDualLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.language_description;
      TextView languageDescription = ViewBindings.findChildViewById(rootView, id);
      if (languageDescription == null) {
        break missingId;
      }

      id = R.id.language_row;
      RelativeLayout languageRow = ViewBindings.findChildViewById(rootView, id);
      if (languageRow == null) {
        break missingId;
      }

      id = R.id.language_spanish;
      ImageView languageSpanish = ViewBindings.findChildViewById(rootView, id);
      if (languageSpanish == null) {
        break missingId;
      }

      // Sits between lookups without touching id. A root that is not a LinearLayout throws
      // ClassCastException here, after the first three children have already been found.
      LinearLayout llLanguageSettings = (LinearLayout) rootView;

      id = R.id.menu_language;
      TextView menuLanguage = ViewBindings.findChildViewById(rootView, id);
      if (menuLanguage == null) {
        break missingId;
      }

      id = R.id.switch_language;
      SwitchCompat switchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (switchLanguage == null) {
        break missingId;
      }

      return new IncludeDualLanguageBinding((LinearLayout) rootView, languageDescription,
          languageRow, languageSpanish, llLanguageSettings, menuLanguage, switchLanguage);
    }
    // Reports the first missing ID in lookup order. For example, if language_row and
    // switch_language are both absent, only language_row is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
