/*
 * Exposes the two text views of the chatbot_adapter data-binding layout. Each inflate and bind
 * overload either passes its component through or fills in DataBindingUtil's default component.
 * All of them end in ViewDataBinding's inflateInternal or bind with this layout id, and the result
 * is cast to this type. The abstract type leaves dirty tracking and rebinding to a subclass.
 */
package com.brimeria.marathon2014.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimeria.marathon2014.R;

public abstract class ChatbotAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvResponse;

  @NonNull
  public final TextView tvTranscript;

  /**
   * The view arguments arrive already looked up by the caller; _localFieldCount is how many
   * observable fields the base class should track.
   */
  public ChatbotAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvResponse, TextView tvTranscript) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvResponse = tvResponse;
    this.tvTranscript = tvTranscript;
  }

  @NonNull
  public static ChatbotAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatbotAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ChatbotAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the layout is added to root, and the binding still wraps the
    // inflated layout.
    return ViewDataBinding.<ChatbotAdapterBinding>inflateInternal(inflater, R.layout.chatbot_adapter, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ChatbotAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ChatbotAdapterBinding>inflateInternal(inflater, R.layout.chatbot_adapter, null, false, bindingComponent);
  }

  public static ChatbotAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ChatbotAdapterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the binding ViewDataBinding returns for this layout id is of this type;
    // another type would throw ClassCastException.
    return (ChatbotAdapterBinding)bind(bindingComponent, view, R.layout.chatbot_adapter);
  }
}
