/*
 * Declares the view fields for the reactions popup layout and the static entry points that create
 * a binding for it, either by inflating the layout or by attaching to an existing view tree. The
 * non-deprecated overloads pass the default component from DataBindingUtil to their deprecated
 * counterparts. Those call into ViewDataBinding with the layout resource, so the concrete subclass
 * gets built.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class SendReactionsPopviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allReactionsRecyclerView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatButton raiseHand;

  @NonNull
  public final TextView sendReactionNote;

  /**
   * Subclasses pass views already found in the layout; the fields are final, so each binding keeps
   * the same views for its lifetime.
   */
  protected SendReactionsPopviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allReactionsRecyclerView, ImageView arrowView, LinearLayout contentPanel,
      View divider, AppCompatButton raiseHand, TextView sendReactionNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allReactionsRecyclerView = allReactionsRecyclerView;
    this.arrowView = arrowView;
    this.contentPanel = contentPanel;
    this.divider = divider;
    this.raiseHand = raiseHand;
    this.sendReactionNote = sendReactionNote;
  }

  @NonNull
  public static SendReactionsPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendReactionsPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id tells the library which binding class to create for the inflated
    // tree.
    return ViewDataBinding.<SendReactionsPopviewBinding>inflateInternal(inflater, R.layout.send_reactions_popview, root, attachToRoot, component);
  }

  @NonNull
  public static SendReactionsPopviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendReactionsPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and without attaching, so the returned root is not placed anywhere.
    return ViewDataBinding.<SendReactionsPopviewBinding>inflateInternal(inflater, R.layout.send_reactions_popview, null, false, component);
  }

  public static SendReactionsPopviewBinding bind(@NonNull View view) {
    // Attaches to a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendReactionsPopviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since the layout id selects
    // the binding class returned.
    return (SendReactionsPopviewBinding)bind(component, view, R.layout.send_reactions_popview);
  }
}
