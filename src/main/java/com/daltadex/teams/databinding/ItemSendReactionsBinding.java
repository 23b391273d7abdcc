/*
 * Wraps the send-reactions item, a FrameLayout root with one emoji ImageButton. The inflate
 * overloads create the layout detached, attach it to the parent only on request, and call bind.
 * bind finds the button by id or throws a NullPointerException naming the missing id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ItemSendReactionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton reactionEmoji;

  private ItemSendReactionsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton reactionEmoji) {
    this.rootView = rootView;
    this.reactionEmoji = reactionEmoji;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: there are no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item itself rather than the parent.
    View root = inflater.inflate(R.layout.item_send_reactions, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendReactionsBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found.
    int id;
    // There is a single lookup, so on a break id is always R.id.reactionEmoji.
    missingId: {
      id = R.id.reactionEmoji;
      ImageButton reactionEmoji = ViewBindings.findChildViewById(rootView, id);
      if (reactionEmoji == null) {
        break missingId;
      }

      // Casting requires a FrameLayout root; any other type throws a ClassCastException.
      return new ItemSendReactionsBinding((FrameLayout) rootView, reactionEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
