package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Base for reaction_bar: the root bar and its emoji list.
 */
public abstract class ReactionBarBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView emojisRecyclerView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout reactionBar;

  protected ReactionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView emojisRecyclerView,
      androidx.constraintlayout.widget.ConstraintLayout reactionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojisRecyclerView = emojisRecyclerView;
    this.reactionBar = reactionBar;
  }

  @NonNull
  public static ReactionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ReactionBarBinding>inflateInternal(inflater, R.layout.reaction_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReactionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactionBarBinding bind(@NonNull View view) {
    return (ReactionBarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reaction_bar);
  }
}
