/*
 * Gives typed access to the dot, title and unread count views of the call_pages_top_tab layout,
 * whose root is a LinearLayout. inflate inflates the layout detached, optionally adds the root to
 * the parent, and passes it to bind. bind checks the three ids in the order dot, title, unread
 * count. It stops at the first missing one and throws NullPointerException with that resource's
 * name.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class CallPagesTopTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final TextView tabUnreadCount;

  private CallPagesTopTabBinding(@NonNull LinearLayout rootView, @NonNull View dot,
      @NonNull TextView tabTitle, @NonNull TextView tabUnreadCount) {
    this.rootView = rootView;
    this.dot = dot;
    this.tabTitle = tabTitle;
    this.tabUnreadCount = tabUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallPagesTopTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallPagesTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_pages_top_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallPagesTopTabBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds the resource that was not found.
    int id;
    // For example, if both the title and the unread count are missing, the break at the title
    // leaves id at tab_title and only that name reaches the message.
    missingId: {
      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tab_unread_count;
      TextView tabUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tabUnreadCount == null) {
        break missingId;
      }

      return new CallPagesTopTabBinding((LinearLayout) rootView, dot, tabTitle, tabUnreadCount);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
