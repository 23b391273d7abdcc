/*
 * Gives typed access to the two CustomContactEditText fields of a dialog layout rooted in a
 * LinearLayout. Either inflate path passes the new root to bind. bind looks up password first and
 * username second and throws if either is absent, so a returned binding always holds both.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.contacts.CustomContactEditText;

public final class FragmentDialogProxyAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomContactEditText password;

  @NonNull
  public final CustomContactEditText username;

  private FragmentDialogProxyAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull CustomContactEditText password, @NonNull CustomContactEditText username) {
    this.rootView = rootView;
    this.password = password;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogProxyAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogProxyAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching waits for
    // the explicit addView below, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_dialog_proxy_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogProxyAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.password;
      // ViewBindings.findChildViewById searches the root's children and their descendants; the
      // root itself is never a match.
      CustomContactEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.username;
      CustomContactEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentDialogProxyAuthenticationBinding((LinearLayout) rootView, password,
          username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
