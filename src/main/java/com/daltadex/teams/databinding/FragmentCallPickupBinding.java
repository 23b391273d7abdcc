/*
 * Holds typed references to the root FrameLayout and eight required child views of the call pickup
 * layout. inflate creates the layout and hands the root to bind, which finds each child by id in
 * turn and throws at the first one missing, naming its resource; otherwise it returns an object
 * whose fields never change.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * Every field is final and non-null; bind is the only place an instance is built.
 */
@SuppressWarnings("unused")
public final class FragmentCallPickupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton callPickUpButton;

  @NonNull
  public final TextView callPickUpErrorMessage;

  @NonNull
  public final ImageView callPickupImage;

  @NonNull
  public final ConstraintLayout groupPickup;

  @NonNull
  public final AppCompatButton groupPickupButton;

  /**
   * groupPickupEditText is the platform EditText type; the three buttons are AppCompatButton, and
   * bind throws ClassCastException if the layout uses another class for any of them.
   */
  @NonNull
  public final EditText groupPickupEditText;

  @NonNull
  public final TextView groupPickupTag;

  @NonNull
  public final AppCompatButton otherPickupButton;

  private FragmentCallPickupBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton callPickUpButton, @NonNull TextView callPickUpErrorMessage,
      @NonNull ImageView callPickupImage, @NonNull ConstraintLayout groupPickup,
      @NonNull AppCompatButton groupPickupButton, @NonNull EditText groupPickupEditText,
      @NonNull TextView groupPickupTag, @NonNull AppCompatButton otherPickupButton) {
    this.rootView = rootView;
    this.callPickUpButton = callPickUpButton;
    this.callPickUpErrorMessage = callPickUpErrorMessage;
    this.callPickupImage = callPickupImage;
    this.groupPickup = groupPickup;
    this.groupPickupButton = groupPickupButton;
    this.groupPickupEditText = groupPickupEditText;
    this.groupPickupTag = groupPickupTag;
    this.otherPickupButton = otherPickupButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachment happens by hand so the inflated root,
    // not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_call_pickup, parent, false);
    // attachToParent true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallPickupBinding bind(@NonNull View rootView) {
    int id;
    // Any break below skips the return and reaches the exception with id still set to the view
    // being looked up.
    missingId: {
      // Order decides which error is reported: if groupPickup and otherPickupButton are both
      // missing, the message names groupPickup.
      id = R.id.call_pick_up_button;
      AppCompatButton callPickUpButton = ViewBindings.findChildViewById(rootView, id);
      if (callPickUpButton == null) {
        break missingId;
      }

      id = R.id.call_pick_up_error_message;
      TextView callPickUpErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (callPickUpErrorMessage == null) {
        break missingId;
      }

      id = R.id.call_pickup_image;
      ImageView callPickupImage = ViewBindings.findChildViewById(rootView, id);
      if (callPickupImage == null) {
        break missingId;
      }

      id = R.id.group_pickup;
      ConstraintLayout groupPickup = ViewBindings.findChildViewById(rootView, id);
      if (groupPickup == null) {
        break missingId;
      }

      id = R.id.group_pickup_button;
      AppCompatButton groupPickupButton = ViewBindings.findChildViewById(rootView, id);
      if (groupPickupButton == null) {
        break missingId;
      }

      id = R.id.group_pickup_edit_text;
      EditText groupPickupEditText = ViewBindings.findChildViewById(rootView, id);
      if (groupPickupEditText == null) {
        break missingId;
      }

      id = R.id.group_pickup_tag;
      TextView groupPickupTag = ViewBindings.findChildViewById(rootView, id);
      if (groupPickupTag == null) {
        break missingId;
      }

      id = R.id.other_pickup_button;
      AppCompatButton otherPickupButton = ViewBindings.findChildViewById(rootView, id);
      if (otherPickupButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException even when
      // all eight children exist.
      return new FragmentCallPickupBinding((FrameLayout) rootView, callPickUpButton,
          callPickUpErrorMessage, callPickupImage, groupPickup, groupPickupButton, groupPickupEditText,
          groupPickupTag, otherPickupButton);
    }
    // The message carries the full resource name, for example one ending in id/group_pickup, not
    // the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
