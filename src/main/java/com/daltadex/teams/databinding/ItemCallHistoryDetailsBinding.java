/*
 * Keeps direct references to the three TextViews of a call-history details row, so callers need
 * not look them up again. inflate builds the row without attaching it, adds it to the parent only
 * when asked, and then hands the root to bind. bind finds each child by id in a fixed order. It
 * either returns the binding or throws a NullPointerException that names the first id it could not
 * find.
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

public final class ItemCallHistoryDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callDuration;

  @NonNull
  public final TextView callTime;

  @NonNull
  public final TextView callType;

  private ItemCallHistoryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callDuration, @NonNull TextView callTime, @NonNull TextView callType) {
    this.rootView = rootView;
    this.callDuration = callDuration;
    this.callTime = callTime;
    this.callType = callType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params from a parent are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the row's own root rather than the parent, while
    // the parent still supplies layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_call_history_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this throws a NullPointerException after
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallHistoryDetailsBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found.
    int id;
    // A failed lookup breaks out with id still holding that view's id and skips the return. For
    // example, if callTime is absent, id is R.id.callTime and the message names that resource.
    missingId: {
      id = R.id.callDuration;
      TextView callDuration = ViewBindings.findChildViewById(rootView, id);
      if (callDuration == null) {
        break missingId;
      }

      id = R.id.callTime;
      TextView callTime = ViewBindings.findChildViewById(rootView, id);
      if (callTime == null) {
        break missingId;
      }

      id = R.id.callType;
      TextView callType = ViewBindings.findChildViewById(rootView, id);
      if (callType == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with a ClassCastException.
      return new ItemCallHistoryDetailsBinding((LinearLayout) rootView, callDuration, callTime,
          callType);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
