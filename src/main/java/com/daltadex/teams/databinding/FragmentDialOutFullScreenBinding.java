/*
 * View binding, without data binding, for the fragment_dial_out_full_screen layout. inflate
 * inflates the layout without attaching it, optionally adds the root to the parent, and then calls
 * bind. bind looks up each child by id and wraps the dialpad child in its own DialpadBinding. It
 * builds the binding only when every lookup succeeds and otherwise throws with the missing id's
 * resource name. The resulting object holds final references and performs no updates of its own.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.ScalingEditText;
import com.daltadex.teams.ui.views.TintableImageButton;

@SuppressWarnings("unused")
public final class FragmentDialOutFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton call;

  @NonNull
  public final ComposeView callerid;

  @NonNull
  public final TintableImageButton deleteDigit;

  @NonNull
  public final ImageView deviceOptionImageView;

  @NonNull
  public final TextView deviceOptionTextView;

  @NonNull
  public final ConstraintLayout dialButtonsContainer;

  /**
   * A nested binding for the dialpad subtree rather than a view, created by DialpadBinding.bind
   * during bind.
   */
  @NonNull
  public final DialpadBinding dialpad;

  @NonNull
  public final ConstraintLayout dialpadContainer;

  @NonNull
  public final ScalingEditText inputField;

  @NonNull
  public final FrameLayout inputFieldFrame;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of looking up a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout moreOptions;

  @NonNull
  public final ImageButton videoCall;

  private FragmentDialOutFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton call, @NonNull ComposeView callerid,
      @NonNull TintableImageButton deleteDigit, @NonNull ImageView deviceOptionImageView,
      @NonNull TextView deviceOptionTextView, @NonNull ConstraintLayout dialButtonsContainer,
      @NonNull DialpadBinding dialpad, @NonNull ConstraintLayout dialpadContainer,
      @NonNull ScalingEditText inputField, @NonNull FrameLayout inputFieldFrame,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout moreOptions,
      @NonNull ImageButton videoCall) {
    // Only the private constructor assigns these fields, and bind calls it once every lookup has
    // succeeded.
    this.rootView = rootView;
    this.call = call;
    this.callerid = callerid;
    this.deleteDigit = deleteDigit;
    this.deviceOptionImageView = deviceOptionImageView;
    this.deviceOptionTextView = deviceOptionTextView;
    this.dialButtonsContainer = dialButtonsContainer;
    this.dialpad = dialpad;
    this.dialpadContainer = dialpadContainer;
    this.inputField = inputField;
    this.inputFieldFrame = inputFieldFrame;
    this.main = main;
    this.moreOptions = moreOptions;
    this.videoCall = videoCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received as its root view.
    return rootView;
  }

  @NonNull
  public static FragmentDialOutFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialOutFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root instead of the parent, so bind runs on the
    // layout's own root. The parent still supplies layout params when it is given.
    View root = inflater.inflate(R.layout.fragment_dial_out_full_screen, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the result the same as in the detached case. If attachToParent is
      // true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialOutFullScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the missing view's id for
    // the error message below.
    missingId: {
      id = R.id.call;
      ImageButton call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.callerid;
      ComposeView callerid = ViewBindings.findChildViewById(rootView, id);
      if (callerid == null) {
        break missingId;
      }

      id = R.id.delete_digit;
      TintableImageButton deleteDigit = ViewBindings.findChildViewById(rootView, id);
      if (deleteDigit == null) {
        break missingId;
      }

      id = R.id.device_option_image_view;
      ImageView deviceOptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (deviceOptionImageView == null) {
        break missingId;
      }

      id = R.id.device_option_text_view;
      TextView deviceOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceOptionTextView == null) {
        break missingId;
      }

      id = R.id.dial_buttons_container;
      ConstraintLayout dialButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialButtonsContainer == null) {
        break missingId;
      }

      id = R.id.dialpad;
      // Looked up as a plain View because only its subtree is bound, and that is done through
      // DialpadBinding.bind.
      View dialpad = ViewBindings.findChildViewById(rootView, id);
      if (dialpad == null) {
        break missingId;
      }
      DialpadBinding binding_dialpad = DialpadBinding.bind(dialpad);

      id = R.id.dialpad_container;
      ConstraintLayout dialpadContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialpadContainer == null) {
        break missingId;
      }

      id = R.id.input_field;
      ScalingEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.input_field_frame;
      FrameLayout inputFieldFrame = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldFrame == null) {
        break missingId;
      }

      // The root is not searched for but cast. A root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.more_options;
      ConstraintLayout moreOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.video_call;
      ImageButton videoCall = ViewBindings.findChildViewById(rootView, id);
      if (videoCall == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded.
      return new FragmentDialOutFullScreenBinding((ConstraintLayout) rootView, call, callerid,
          deleteDigit, deviceOptionImageView, deviceOptionTextView, dialButtonsContainer,
          binding_dialpad, dialpadContainer, inputField, inputFieldFrame, main, moreOptions,
          videoCall);
    }
    // Converts the id left by the failed lookup into its resource name; for example, a missing
    // video_call reports the name for R.id.video_call.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised rather than returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
