/*
 * Wraps a layout made of a single ComposeView, so the root and composeContent refer to the same
 * view object. bind does no child lookup; it only null-checks the view and casts it.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.daltadex.teams.R;

public final class FragmentEcmAddAccountBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeContent;

  private FragmentEcmAddAccountBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeContent) {
    this.rootView = rootView;
    this.composeContent = composeContent;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcmAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcmAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the ComposeView itself as the returned view, which bind
    // relies on because it casts that view directly.
    View root = inflater.inflate(R.layout.fragment_ecm_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcmAddAccountBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the content view; a root of any other type fails here with ClassCastException.
    ComposeView composeContent = (ComposeView) rootView;

    return new FragmentEcmAddAccountBinding((ComposeView) rootView, composeContent);
  }
}
