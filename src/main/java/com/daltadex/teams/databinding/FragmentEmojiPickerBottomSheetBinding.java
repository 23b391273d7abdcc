/*
 * Gives typed references to the emoji picker bottom sheet's latch image, category tabs, search bar
 * and search result list. inflate builds the tree from R.layout.fragment_emoji_picker_bottom_sheet
 * and hands it to bind. bind looks up each child by id in a fixed order and throws as soon as one
 * is absent, naming that id. The root must be a ConstraintLayout, since bind casts it.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.EmojiSearchBar;

public final class FragmentEmojiPickerBottomSheetBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emojiBottomSheetLatch;

  @NonNull
  public final TabLayout emojiCategoryTab;

  @NonNull
  public final EmojiSearchBar emojiSearchBar;

  @NonNull
  public final RecyclerView emojiSearchResults;

  private FragmentEmojiPickerBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emojiBottomSheetLatch, @NonNull TabLayout emojiCategoryTab,
      @NonNull EmojiSearchBar emojiSearchBar, @NonNull RecyclerView emojiSearchResults) {
    this.rootView = rootView;
    this.emojiBottomSheetLatch = emojiBottomSheetLatch;
    this.emojiCategoryTab = emojiCategoryTab;
    this.emojiSearchBar = emojiSearchBar;
    this.emojiSearchResults = emojiSearchResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, because inflate with attach true
    // would return the parent rather than this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_emoji_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiPickerBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of this block to the throw below; the return inside it is the
    // only way to skip that throw.
    missingId: {
      id = R.id.emojiBottomSheetLatch;
      // The search covers views below rootView, not rootView itself.
      AppCompatImageView emojiBottomSheetLatch = ViewBindings.findChildViewById(rootView, id);
      if (emojiBottomSheetLatch == null) {
        break missingId;
      }

      id = R.id.emojiCategoryTab;
      TabLayout emojiCategoryTab = ViewBindings.findChildViewById(rootView, id);
      if (emojiCategoryTab == null) {
        break missingId;
      }

      id = R.id.emojiSearchBar;
      EmojiSearchBar emojiSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (emojiSearchBar == null) {
        break missingId;
      }

      id = R.id.emojiSearchResults;
      RecyclerView emojiSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (emojiSearchResults == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after all
      // four lookups have succeeded.
      return new FragmentEmojiPickerBottomSheetBinding((ConstraintLayout) rootView,
          emojiBottomSheetLatch, emojiCategoryTab, emojiSearchBar, emojiSearchResults);
    }
    // getResourceName gives the full package:type/entry form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
