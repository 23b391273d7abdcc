/*
 * View binding for the free-calling tips layout. The two inflate methods turn the layout resource
 * into a view tree and pass its root to bind. bind looks up each child by id and stores them in a
 * holder whose fields never change. Required views are checked in a fixed order, and the first one
 * that is absent breaks out of the labeled block, which then throws with that id's resource name.
 * freeCallImage is looked up but may be null, and the root must be a ConstraintLayout because it
 * is cast and also exposed as main.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentFreeCallingUserTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only field bind does not insist on, so callers must check it for null before touching it.
   */
  @Nullable
  public final ImageView freeCallImage;

  @NonNull
  public final TextView freeCallTitle;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout meeting;

  @NonNull
  public final ImageButton navigateToSearch;

  @NonNull
  public final TextView otherNUmberContent;

  @NonNull
  public final ImageView otherNumber;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final TextView searchContent;

  @NonNull
  public final ImageView searchIcon;

  private FragmentFreeCallingUserTipsBinding(@NonNull ConstraintLayout rootView,
      @Nullable ImageView freeCallImage, @NonNull TextView freeCallTitle,
      @NonNull ConstraintLayout main, @NonNull LinearLayout meeting,
      @NonNull ImageButton navigateToSearch, @NonNull TextView otherNUmberContent,
      @NonNull ImageView otherNumber, @NonNull LinearLayout search, @NonNull TextView searchContent,
      @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.freeCallImage = freeCallImage;
    this.freeCallTitle = freeCallTitle;
    this.main = main;
    this.meeting = meeting;
    this.navigateToSearch = navigateToSearch;
    this.otherNUmberContent = otherNUmberContent;
    this.otherNumber = otherNumber;
    this.search = search;
    this.searchContent = searchContent;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeCallingUserTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeCallingUserTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the inflated root rather than
    // the parent, while a non-null parent still supplies layout params; the root is added by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_free_calling_user_tips, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeCallingUserTipsBinding bind(@NonNull View rootView) {
    // id is updated before every required lookup, so after a break it names exactly the view that
    // was missing, e.g. R.id.meeting when meeting is absent.
    int id;
    missingId: {
      // Optional view; may be null.
      ImageView freeCallImage = ViewBindings.findChildViewById(rootView, R.id.freeCallImage);

      id = R.id.freeCallTitle;
      TextView freeCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeCallTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.meeting;
      LinearLayout meeting = ViewBindings.findChildViewById(rootView, id);
      if (meeting == null) {
        break missingId;
      }

      id = R.id.navigateToSearch;
      ImageButton navigateToSearch = ViewBindings.findChildViewById(rootView, id);
      if (navigateToSearch == null) {
        break missingId;
      }

      id = R.id.otherNUmberContent;
      TextView otherNUmberContent = ViewBindings.findChildViewById(rootView, id);
      if (otherNUmberContent == null) {
        break missingId;
      }

      id = R.id.otherNumber;
      ImageView otherNumber = ViewBindings.findChildViewById(rootView, id);
      if (otherNumber == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchContent;
      TextView searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      return new FragmentFreeCallingUserTipsBinding((ConstraintLayout) rootView, freeCallImage,
          freeCallTitle, main, meeting, navigateToSearch, otherNUmberContent, otherNumber, search,
          searchContent, searchIcon);
    }
    // Turns the numeric id into its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
