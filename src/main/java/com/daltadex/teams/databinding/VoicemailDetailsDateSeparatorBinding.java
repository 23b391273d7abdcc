/*
 * Wraps the voicemail_details_date_separator layout: a LinearLayout root holding one currentDate
 * TextView. inflate inflates the layout without attaching it, adds it to the parent only when
 * attachToParent is true, and passes the root to bind. bind resolves the single child by id and
 * throws if it is absent, so a returned binding always has its text view.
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

public final class VoicemailDetailsDateSeparatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentDate;

  private VoicemailDetailsDateSeparatorBinding(@NonNull LinearLayout rootView,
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
  public static VoicemailDetailsDateSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoicemailDetailsDateSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value the separator root itself, which bind expects; a null
    // parent together with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.voicemail_details_date_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoicemailDetailsDateSeparatorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The only required child is currentDate, so this block either returns a binding or falls
    // through to report that id.
    missingId: {
      id = R.id.currentDate;
      TextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException instead of
      // the missing-view error.
      return new VoicemailDetailsDateSeparatorBinding((LinearLayout) rootView, currentDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
