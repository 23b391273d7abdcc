/*
 * Gives typed access to a language-choice screen whose root linear layout holds a custom
 * choose-language view and a toolbar. inflate builds the view tree and hands it to bind, which
 * looks up each required child in turn and fails with a NullPointerException naming the first one
 * it cannot find.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.closedcaption.ChooseLanguageLayout;

public final class FragmentChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChooseLanguageLayout chooseLanguageLayout;

  /**
   * Same object as rootView; bind casts the root into both fields.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final Toolbar toolbar;

  private FragmentChooseLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ChooseLanguageLayout chooseLanguageLayout, @NonNull LinearLayout layoutContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chooseLanguageLayout = chooseLanguageLayout;
    this.layoutContainer = layoutContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the view is added to parent below only when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it holds the id that was not found: if
    // the choose-language view exists but the toolbar does not, the message names R.id.toolbar.
    missingId: {
      id = R.id.choose_language_layout;
      ChooseLanguageLayout chooseLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLanguageLayout == null) {
        break missingId;
      }

      // The root needs no lookup and is cast directly, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-id error.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentChooseLanguageBinding((LinearLayout) rootView, chooseLanguageLayout,
          layoutContainer, toolbar);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
