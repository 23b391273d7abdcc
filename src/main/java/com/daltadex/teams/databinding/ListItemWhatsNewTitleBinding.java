package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.daltadex.teams.R;

/**
 * Typed access to the one text view of list_item_whats_new_title (a what's-new section title). The Impl subclass does
 * the view lookup.
 */
public abstract class ListItemWhatsNewTitleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView whatsNewTitle;

  /**
   * The view field is final and set only here, so callers read it directly and never search
   * the view tree again.
   */
  protected ListItemWhatsNewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView whatsNewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.whatsNewTitle = whatsNewTitle;
  }

  @NonNull
  public static ListItemWhatsNewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. When attachToRoot is true, the inflated view is
    // already added to root on return.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWhatsNewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemWhatsNewTitleBinding>inflateInternal(inflater, R.layout.list_item_whats_new_title, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWhatsNewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWhatsNewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not resolved against a parent. The
    // caller must set layout params if it attaches the view later.
    return ViewDataBinding.<ListItemWhatsNewTitleBinding>inflateInternal(inflater, R.layout.list_item_whats_new_title, null, false, component);
  }

  public static ListItemWhatsNewTitleBinding bind(@NonNull View view) {
    // Reuses a binding already stored on the view's root tag, if there is one, instead of creating
    // a second.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWhatsNewTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemWhatsNewTitleBinding)bind(component, view, R.layout.list_item_whats_new_title);
  }
}
