package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

/**
 * Binding for send_reactions_dialog_popview: the reactions list, the raise-hand row, a note, a divider and the arrow.
 */
public abstract class SendReactionsDialogPopviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allReactionsRecyclerView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout raiseHand;

  @NonNull
  public final ImageView raiseHandImage;

  @NonNull
  public final TextView raiseHandText;

  @NonNull
  public final TextView sendReactionNote;

  protected SendReactionsDialogPopviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allReactionsRecyclerView,
      ImageView arrowView,
      View divider,
      LinearLayout raiseHand,
      ImageView raiseHandImage,
      TextView raiseHandText,
      TextView sendReactionNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allReactionsRecyclerView = allReactionsRecyclerView;
    this.arrowView = arrowView;
    this.divider = divider;
    this.raiseHand = raiseHand;
    this.raiseHandImage = raiseHandImage;
    this.raiseHandText = raiseHandText;
    this.sendReactionNote = sendReactionNote;
  }

  @NonNull
  public static SendReactionsDialogPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendReactionsDialogPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SendReactionsDialogPopviewBinding>inflateInternal(inflater, R.layout.send_reactions_dialog_popview, root, attachToRoot, component);
  }

  @NonNull
  public static SendReactionsDialogPopviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendReactionsDialogPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SendReactionsDialogPopviewBinding>inflateInternal(inflater, R.layout.send_reactions_dialog_popview, null, false, component);
  }

  public static SendReactionsDialogPopviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendReactionsDialogPopviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SendReactionsDialogPopviewBinding)bind(component, view, R.layout.send_reactions_dialog_popview);
  }
}
