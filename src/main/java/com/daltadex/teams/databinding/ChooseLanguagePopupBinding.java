package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.closedcaption.ChooseLanguageLayout;

/**
 * Binding for choose_language_popup: the language chooser and its dismiss button.
 */
public final class ChooseLanguagePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChooseLanguageLayout chooseLanguageLayout;

  @NonNull
  public final ImageButton dismiss;

  private ChooseLanguagePopupBinding(@NonNull LinearLayout rootView, @NonNull ChooseLanguageLayout chooseLanguageLayout, @NonNull ImageButton dismiss) {
    this.rootView = rootView;
    this.chooseLanguageLayout = chooseLanguageLayout;
    this.dismiss = dismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseLanguagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseLanguagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_language_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseLanguagePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choose_language_layout;
      ChooseLanguageLayout chooseLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLanguageLayout == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageButton dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      return new ChooseLanguagePopupBinding((LinearLayout) rootView, chooseLanguageLayout, dismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
