/*
 * Binds the input_host_key_layout layout, which has a LinearLayout root, to its Material text
 * input wrapper and the edit field inside it. The inflate overloads end in bind, which resolves
 * both children by ID and throws an exception naming the first one that is absent.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daltadex.teams.R;

public final class InputHostKeyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Material TextInputLayout container that shows the hint and error state; the typed text is
   * read from inputHostKey.
   */
  @NonNull
  public final TextInputLayout hostKeyInput;

  @NonNull
  public final TextInputEditText inputHostKey;

  private InputHostKeyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout hostKeyInput, @NonNull TextInputEditText inputHostKey) {
    this.rootView = rootView;
    this.hostKeyInput = hostKeyInput;
    this.inputHostKey = inputHostKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputHostKeyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputHostKeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent gives layout params only. The view is attached below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.input_host_key_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputHostKeyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The host_key_input lookup runs first, so if both IDs are missing, the exception names
    // host_key_input.
    missingId: {
      TextInputLayout hostKeyInput = ViewBindings.findChildViewById(rootView, R.id.host_key_input);
      if (hostKeyInput == null) {
        id = R.id.host_key_input;
        break missingId;
      }

      TextInputEditText inputHostKey = ViewBindings.findChildViewById(rootView, R.id.input_host_key);
      if (inputHostKey == null) {
        id = R.id.input_host_key;
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException instead of
      // the missing-view error.
      return new InputHostKeyLayoutBinding((LinearLayout) rootView, hostKeyInput, inputHostKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
