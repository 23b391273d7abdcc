/*
 * Wraps the root LinearLayout of the call-history header row and its single currentDate TextView.
 * The inflate overloads build the layout, attach it to the parent only on request, and pass it to
 * bind. bind throws a NullPointerException naming the id when currentDate is missing.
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

public final class ItemCallHistoryDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentDate;

  private ItemCallHistoryDetailsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentDate) {
    this.rootView = rootView;
    this.currentDate = currentDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallHistoryDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallHistoryDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the header's own root; attaching happens only in
    // the step below.
    View root = inflater.inflate(R.layout.item_call_history_details_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallHistoryDetailsHeaderBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found.
    int id;
    // There is only one lookup, so on a break id is always R.id.currentDate.
    missingId: {
      id = R.id.currentDate;
      TextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise it throws a ClassCastException.
      return new ItemCallHistoryDetailsHeaderBinding((LinearLayout) rootView, currentDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
