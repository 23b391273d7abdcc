/*
 * Binds R.layout.more_menu_bottomsheet_fragment, giving typed fields for a TabLayout, a
 * ViewPager2, a RecyclerView, a divider, and a LinearLayout row with an image and text. Both
 * inflate overloads lead to bind. bind looks up all seven children in field order and builds the
 * binding only when every one is found; the first id not found aborts the labeled block and is
 * named in the thrown NullPointerException. No field aliases the LinearLayout root, which is
 * reachable only through getRoot().
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.daltadex.teams.R;

public final class MoreMenuBottomsheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout moreTab;

  @NonNull
  public final ViewPager2 moreViewpager;

  @NonNull
  public final LinearLayout raiseHand;

  @NonNull
  public final ImageView raiseHandImage;

  @NonNull
  public final TextView raiseHandText;

  @NonNull
  public final RecyclerView reactionRecyclerView;

  private MoreMenuBottomsheetFragmentBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TabLayout moreTab, @NonNull ViewPager2 moreViewpager,
      @NonNull LinearLayout raiseHand, @NonNull ImageView raiseHandImage,
      @NonNull TextView raiseHandText, @NonNull RecyclerView reactionRecyclerView) {
    this.rootView = rootView;
    this.divider = divider;
    this.moreTab = moreTab;
    this.moreViewpager = moreViewpager;
    this.raiseHand = raiseHand;
    this.raiseHandImage = raiseHandImage;
    this.raiseHandText = raiseHandText;
    this.reactionRecyclerView = reactionRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreMenuBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreMenuBottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.more_menu_bottomsheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreMenuBottomsheetFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      // Because divider is requested as View, this lookup fails only when the id is absent, never
      // on type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.moreTab;
      // A view with id moreTab that is not a Material TabLayout throws ClassCastException here
      // rather than taking the missing-view path.
      TabLayout moreTab = ViewBindings.findChildViewById(rootView, id);
      if (moreTab == null) {
        break missingId;
      }

      id = R.id.moreViewpager;
      ViewPager2 moreViewpager = ViewBindings.findChildViewById(rootView, id);
      if (moreViewpager == null) {
        break missingId;
      }

      id = R.id.raiseHand;
      // raiseHand, raiseHandImage and raiseHandText are each looked up from rootView
      // independently, so bind succeeds wherever the image and text sit in the tree.
      LinearLayout raiseHand = ViewBindings.findChildViewById(rootView, id);
      if (raiseHand == null) {
        break missingId;
      }

      id = R.id.raiseHandImage;
      ImageView raiseHandImage = ViewBindings.findChildViewById(rootView, id);
      if (raiseHandImage == null) {
        break missingId;
      }

      id = R.id.raiseHandText;
      TextView raiseHandText = ViewBindings.findChildViewById(rootView, id);
      if (raiseHandText == null) {
        break missingId;
      }

      id = R.id.reactionRecyclerView;
      // This is the last required view: reaching the return means all seven ids resolved.
      RecyclerView reactionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reactionRecyclerView == null) {
        break missingId;
      }

      return new MoreMenuBottomsheetFragmentBinding((LinearLayout) rootView, divider, moreTab,
          moreViewpager, raiseHand, raiseHandImage, raiseHandText, reactionRecyclerView);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
