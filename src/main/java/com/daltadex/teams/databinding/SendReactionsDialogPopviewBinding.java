package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * Binding for send_reactions_dialog_popview: the reactions list, the raise-hand row, a note, a divider and the arrow.
 */
public final class SendReactionsDialogPopviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private SendReactionsDialogPopviewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView allReactionsRecyclerView, @NonNull ImageView arrowView, @NonNull View divider, @NonNull LinearLayout raiseHand, @NonNull ImageView raiseHandImage, @NonNull TextView raiseHandText, @NonNull TextView sendReactionNote) {
    this.rootView = rootView;
    this.allReactionsRecyclerView = allReactionsRecyclerView;
    this.arrowView = arrowView;
    this.divider = divider;
    this.raiseHand = raiseHand;
    this.raiseHandImage = raiseHandImage;
    this.raiseHandText = raiseHandText;
    this.sendReactionNote = sendReactionNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendReactionsDialogPopviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendReactionsDialogPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_reactions_dialog_popview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendReactionsDialogPopviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_reactions_recycler_view;
      RecyclerView allReactionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allReactionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.arrow_view;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.raise_hand;
      LinearLayout raiseHand = ViewBindings.findChildViewById(rootView, id);
      if (raiseHand == null) {
        break missingId;
      }

      id = R.id.raise_hand_image;
      ImageView raiseHandImage = ViewBindings.findChildViewById(rootView, id);
      if (raiseHandImage == null) {
        break missingId;
      }

      id = R.id.raise_hand_text;
      TextView raiseHandText = ViewBindings.findChildViewById(rootView, id);
      if (raiseHandText == null) {
        break missingId;
      }

      id = R.id.send_reaction_note;
      TextView sendReactionNote = ViewBindings.findChildViewById(rootView, id);
      if (sendReactionNote == null) {
        break missingId;
      }

      return new SendReactionsDialogPopviewBinding((ConstraintLayout) rootView, allReactionsRecyclerView, arrowView, divider, raiseHand, raiseHandImage, raiseHandText, sendReactionNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
