/*
 * Holds typed references to the views of the raceday checklist layout, so callers reach them
 * without repeated lookups. Instances come only from bind, either on an existing view tree or
 * through inflate, which inflates the layout and then calls bind. bind looks up fourteen children
 * by ID in a fixed order and throws a NullPointerException naming the first ID it cannot find, so
 * either every field is filled or no object is created.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class ActivityRacedayChecklistBinding implements ViewBinding {
  /**
   * The top of the bound view tree; it is the same object bind received and is exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final EditText edtAdditem;

  @NonNull
  public final ImageView ivAddicon;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RelativeLayout mainRlContainer;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final LinearLayout rlItemContainer;

  @NonNull
  public final RecyclerView rvChecklist;

  @NonNull
  public final TextView tvAdditem;

  @NonNull
  public final TextView tvChecklisttitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so bind is the only way to build an instance; every reference is final, so a binding
   * keeps pointing at the same views for its whole life.
   */
  private ActivityRacedayChecklistBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull EditText edtAdditem, @NonNull ImageView ivAddicon, @NonNull LinearLayout llToolbar,
      @NonNull RelativeLayout mainRlContainer, @NonNull NestedScrollView nestedscroll,
      @NonNull RelativeLayout rlIcon, @NonNull LinearLayout rlItem,
      @NonNull LinearLayout rlItemContainer, @NonNull RecyclerView rvChecklist,
      @NonNull TextView tvAdditem, @NonNull TextView tvChecklisttitle, @NonNull View viewLine,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.edtAdditem = edtAdditem;
    this.ivAddicon = ivAddicon;
    this.llToolbar = llToolbar;
    this.mainRlContainer = mainRlContainer;
    this.nestedscroll = nestedscroll;
    this.rlIcon = rlIcon;
    this.rlItem = rlItem;
    this.rlItemContainer = rlItemContainer;
    this.rvChecklist = rvChecklist;
    this.tvAdditem = tvAdditem;
    this.tvChecklisttitle = tvChecklisttitle;
    this.viewLine = viewLine;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; with no parent, the layout params on the layout's root
   * element are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityRacedayChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRacedayChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: the parent still lets the inflater build
    // matching LayoutParams, and inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_raceday_checklist, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its ID into id before searching, so when a search returns null and breaks
   * out, id still names the view that was not found.
   */
  @NonNull
  public static ActivityRacedayChecklistBinding bind(@NonNull View rootView) {
    int id;
    // break missingId skips the return and lands on the error code after the block; the block
    // itself always ends in a return.
    missingId: {
      id = R.id.cb_select;
      // A view found under this ID but of another class fails with ClassCastException at this
      // assignment, not with the missing-ID error.
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.edt_additem;
      EditText edtAdditem = ViewBindings.findChildViewById(rootView, id);
      if (edtAdditem == null) {
        break missingId;
      }

      id = R.id.iv_addicon;
      ImageView ivAddicon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddicon == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.main_rl_container;
      RelativeLayout mainRlContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainRlContainer == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.rl_item;
      LinearLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.rl_item_container;
      LinearLayout rlItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlItemContainer == null) {
        break missingId;
      }

      id = R.id.rv_checklist;
      RecyclerView rvChecklist = ViewBindings.findChildViewById(rootView, id);
      if (rvChecklist == null) {
        break missingId;
      }

      id = R.id.tv_additem;
      TextView tvAdditem = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditem == null) {
        break missingId;
      }

      id = R.id.tv_checklisttitle;
      TextView tvChecklisttitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChecklisttitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityRacedayChecklistBinding((RelativeLayout) rootView, cbSelect, edtAdditem,
          ivAddicon, llToolbar, mainRlContainer, nestedscroll, rlIcon, rlItem, rlItemContainer,
          rvChecklist, tvAdditem, tvChecklisttitle, viewLine, viewSeparator);
    }
    // Example: if only edt_additem is absent, cb_select passes, id is left as R.id.edt_additem,
    // and the resource name ends in id/edt_additem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
