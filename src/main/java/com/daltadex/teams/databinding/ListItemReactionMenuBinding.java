package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.list_item_reaction_menu: the reactions bar of the message popup menu.
 */
public abstract class ListItemReactionMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView emojisRecyclerView;

  @NonNull
  public final ImageView moreReactions;

  protected ListItemReactionMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView emojisRecyclerView,
      ImageView moreReactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojisRecyclerView = emojisRecyclerView;
    this.moreReactions = moreReactions;
  }

  @NonNull
  public static ListItemReactionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReactionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemReactionMenuBinding>inflateInternal(inflater, R.layout.list_item_reaction_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemReactionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemReactionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemReactionMenuBinding>inflateInternal(inflater, R.layout.list_item_reaction_menu, null, false, component);
  }

  public static ListItemReactionMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemReactionMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemReactionMenuBinding)bind(component, view, R.layout.list_item_reaction_menu);
  }
}
