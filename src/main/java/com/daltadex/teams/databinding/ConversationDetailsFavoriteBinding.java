/*
 * Abstract data-binding class for conversation_details_favorite, exposing a CheckedTextView and
 * its text label, with no bindable variables. Each short overload passes DataBindingUtil's default
 * component to its deprecated counterpart. That counterpart calls a ViewDataBinding helper that
 * inflates or binds this one layout and returns the typed binding.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ConversationDetailsFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView favorite;

  @NonNull
  public final TextView favoriteTextLabel;

  protected ConversationDetailsFavoriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView favorite, TextView favoriteTextLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favorite = favorite;
    this.favoriteTextLabel = favoriteTextLabel;
  }

  @NonNull
  public static ConversationDetailsFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationDetailsFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding from this class refers to
    // conversation_details_favorite.
    return ViewDataBinding.<ConversationDetailsFavoriteBinding>inflateInternal(inflater, R.layout.conversation_details_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationDetailsFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationDetailsFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached from any view group.
    return ViewDataBinding.<ConversationDetailsFavoriteBinding>inflateInternal(inflater, R.layout.conversation_details_favorite, null, false, component);
  }

  @NonNull
  public static ConversationDetailsFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationDetailsFavoriteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ConversationDetailsFavoriteBinding)bind(component, view, R.layout.conversation_details_favorite);
  }
}
