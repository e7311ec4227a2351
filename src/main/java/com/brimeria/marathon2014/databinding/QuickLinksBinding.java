/*
 * Wraps the quick_links layout in a typed holder exposing two LinearLayouts, a RecyclerView and
 * four TextViews under a RelativeLayout root. Both inflate overloads end in bind, which looks up
 * each required child in a fixed order and builds the holder through the private constructor only
 * when every lookup succeeds. References are fixed at bind time, so views swapped into the
 * hierarchy later are not reflected in the fields.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimeria.marathon2014.R;

public final class QuickLinksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llLinear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvCustomise;

  @NonNull
  public final TextView tvSkipHome;

  private QuickLinksBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llLinear, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView tvCustomise,
      @NonNull TextView tvSkipHome) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.llLinear = llLinear;
    this.recyclerView = recyclerView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvCustomise = tvCustomise;
    this.tvSkipHome = tvSkipHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent. The optional attach step below then adds it, which needs a non-null parent when
    // the flag is true.
    View root = inflater.inflate(R.layout.quick_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickLinksBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if ll_head is found but
      // ll_linear is not, id still holds R.id.ll_linear when the block is left, so the message
      // names ll_linear and the later views are never searched.
      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_linear;
      LinearLayout llLinear = ViewBindings.findChildViewById(rootView, id);
      if (llLinear == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_customise;
      TextView tvCustomise = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomise == null) {
        break missingId;
      }

      id = R.id.tv_skip_home;
      TextView tvSkipHome = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipHome == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the cast requires the inflated
      // root to be a RelativeLayout.
      return new QuickLinksBinding((RelativeLayout) rootView, llHead, llLinear, recyclerView,
          textView2, textView3, tvCustomise, tvSkipHome);
    }
    // Resolves the numeric id to its readable resource name for the message. Throwing here, rather
    // than returning a partial holder, keeps every public field non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
