/*
 * Holds typed references to the title, summary and switch inside the
 * switch_preference_with_label_and_summary layout, whose root is a LinearLayout. The inflate
 * overloads inflate that layout and hand the root to bind. bind looks up each child by ID and
 * builds the binding only when all three are found, otherwise it throws.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class SwitchPreferenceWithLabelAndSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView summary;

  @NonNull
  public final SwitchCompat switchWidget;

  @NonNull
  public final TextView title;

  private SwitchPreferenceWithLabelAndSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView summary, @NonNull SwitchCompat switchWidget, @NonNull TextView title) {
    this.rootView = rootView;
    this.summary = summary;
    this.switchWidget = switchWidget;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchPreferenceWithLabelAndSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchPreferenceWithLabelAndSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters. Attaching
    // happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.switch_preference_with_label_and_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchPreferenceWithLabelAndSummaryBinding bind(@NonNull View rootView) {
    // id records the ID currently being looked up, so when a lookup fails and breaks out of the
    // labeled block, the error message names the first missing view. For example, a layout lacking
    // the switch yields a message naming switchWidget even if title is also absent, because
    // summary is checked first and title last.
    int id;
    missingId: {
      // title and summary use the platform IDs from android.R, not the app's own IDs, so the
      // layout must tag those TextViews with them.
      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, android.R.id.summary);
      if (summary == null) {
        break missingId;
      }

      id = R.id.switchWidget;
      SwitchCompat switchWidget = ViewBindings.findChildViewById(rootView, R.id.switchWidget);
      if (switchWidget == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, android.R.id.title);
      if (title == null) {
        break missingId;
      }

      // All three lookups succeeded by this point. The root is cast to LinearLayout, and a root of
      // any other type throws ClassCastException.
      return new SwitchPreferenceWithLabelAndSummaryBinding((LinearLayout) rootView, summary,
          switchWidget, title);
    }
    // Reached only through a break. getResourceName turns the recorded numeric ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
