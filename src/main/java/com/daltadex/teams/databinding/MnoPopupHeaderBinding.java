/*
 * Binds R.layout.mno_popup_header, exposing four TextViews and a Chronometer under a
 * ConstraintLayout root. bind looks up the children in a fixed order: bullet_separator,
 * call_status, call_type, caller, then timer. The first one not found ends the labeled block, so
 * its id is named in the thrown NullPointerException. headerLayout is the root itself rather than
 * a looked-up child.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class MnoPopupHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bulletSeparator;

  @NonNull
  public final TextView callStatus;

  @NonNull
  public final TextView callType;

  @NonNull
  public final TextView caller;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final Chronometer timer;

  private MnoPopupHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bulletSeparator, @NonNull TextView callStatus, @NonNull TextView callType,
      @NonNull TextView caller, @NonNull ConstraintLayout headerLayout,
      @NonNull Chronometer timer) {
    this.rootView = rootView;
    this.bulletSeparator = bulletSeparator;
    this.callStatus = callStatus;
    this.callType = callType;
    this.caller = caller;
    this.headerLayout = headerLayout;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnoPopupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnoPopupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built from it; attachToRoot false keeps the
    // return value the header root rather than parent.
    View root = inflater.inflate(R.layout.mno_popup_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnoPopupHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bullet_separator;
      // Each step overwrites id before searching, so when a break happens id still names the view
      // that failed; views found earlier are simply dropped.
      TextView bulletSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bulletSeparator == null) {
        break missingId;
      }

      id = R.id.call_status;
      TextView callStatus = ViewBindings.findChildViewById(rootView, id);
      if (callStatus == null) {
        break missingId;
      }

      id = R.id.call_type;
      TextView callType = ViewBindings.findChildViewById(rootView, id);
      if (callType == null) {
        break missingId;
      }

      id = R.id.caller;
      TextView caller = ViewBindings.findChildViewById(rootView, id);
      if (caller == null) {
        break missingId;
      }

      // This root cast sits between the caller and timer lookups. An absent caller is reported
      // before a wrong root type is noticed, while a wrong root type throws ClassCastException
      // before timer is checked.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      id = R.id.timer;
      // A view with id timer that is not a Chronometer throws ClassCastException at this
      // assignment.
      Chronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Argument order must match the constructor: root, the four TextViews, headerLayout, then
      // timer.
      return new MnoPopupHeaderBinding((ConstraintLayout) rootView, bulletSeparator, callStatus,
          callType, caller, headerLayout, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
