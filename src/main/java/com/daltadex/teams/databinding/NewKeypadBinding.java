package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * Binding for new_keypad: the twelve keys of the DTMF keypad; each key carries the string it sends as its tag.
 */
public final class NewKeypadBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView n0;

  @NonNull
  public final TextView n1;

  @NonNull
  public final TextView n2;

  @NonNull
  public final TextView n3;

  @NonNull
  public final TextView n4;

  @NonNull
  public final TextView n5;

  @NonNull
  public final TextView n6;

  @NonNull
  public final TextView n7;

  @NonNull
  public final TextView n8;

  @NonNull
  public final TextView n9;

  @NonNull
  public final TextView pound;

  @NonNull
  public final TextView star;

  private NewKeypadBinding(@NonNull GridLayout rootView, @NonNull TextView n0, @NonNull TextView n1, @NonNull TextView n2, @NonNull TextView n3, @NonNull TextView n4, @NonNull TextView n5, @NonNull TextView n6, @NonNull TextView n7, @NonNull TextView n8, @NonNull TextView n9, @NonNull TextView pound, @NonNull TextView star) {
    this.rootView = rootView;
    this.n0 = n0;
    this.n1 = n1;
    this.n2 = n2;
    this.n3 = n3;
    this.n4 = n4;
    this.n5 = n5;
    this.n6 = n6;
    this.n7 = n7;
    this.n8 = n8;
    this.n9 = n9;
    this.pound = pound;
    this.star = star;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_keypad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewKeypadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.n0;
      TextView n0 = ViewBindings.findChildViewById(rootView, id);
      if (n0 == null) {
        break missingId;
      }

      id = R.id.n1;
      TextView n1 = ViewBindings.findChildViewById(rootView, id);
      if (n1 == null) {
        break missingId;
      }

      id = R.id.n2;
      TextView n2 = ViewBindings.findChildViewById(rootView, id);
      if (n2 == null) {
        break missingId;
      }

      id = R.id.n3;
      TextView n3 = ViewBindings.findChildViewById(rootView, id);
      if (n3 == null) {
        break missingId;
      }

      id = R.id.n4;
      TextView n4 = ViewBindings.findChildViewById(rootView, id);
      if (n4 == null) {
        break missingId;
      }

      id = R.id.n5;
      TextView n5 = ViewBindings.findChildViewById(rootView, id);
      if (n5 == null) {
        break missingId;
      }

      id = R.id.n6;
      TextView n6 = ViewBindings.findChildViewById(rootView, id);
      if (n6 == null) {
        break missingId;
      }

      id = R.id.n7;
      TextView n7 = ViewBindings.findChildViewById(rootView, id);
      if (n7 == null) {
        break missingId;
      }

      id = R.id.n8;
      TextView n8 = ViewBindings.findChildViewById(rootView, id);
      if (n8 == null) {
        break missingId;
      }

      id = R.id.n9;
      TextView n9 = ViewBindings.findChildViewById(rootView, id);
      if (n9 == null) {
        break missingId;
      }

      id = R.id.pound;
      TextView pound = ViewBindings.findChildViewById(rootView, id);
      if (pound == null) {
        break missingId;
      }

      id = R.id.star;
      TextView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      return new NewKeypadBinding((GridLayout) rootView, n0, n1, n2, n3, n4, n5, n6, n7, n8, n9, pound, star);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
