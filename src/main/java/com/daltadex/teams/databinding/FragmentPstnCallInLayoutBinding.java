/*
 * Holds typed references to the call-in layout: access code and attendee number text, a global
 * call-in row with its arrow, a list of numbers, and an included interpretation warning. inflate
 * creates the tree from R.layout.fragment_pstn_call_in_layout and hands it to bind. bind finds
 * each required child under the root and fails on the first one that is absent. The included
 * warning is wrapped in its own binding class, so its children are reached through
 * interpretationWarning rather than directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentPstnCallInLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout that getRoot returns, which is either the view inflate created or the one
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accessCodeLabel;

  @NonNull
  public final TextView accessCodeValue;

  @NonNull
  public final TextView attendeeNumberLabel;

  @NonNull
  public final TextView attendeeNumberValue;

  @NonNull
  public final ImageView callInArrow;

  @NonNull
  public final ConstraintLayout globalCallInNumber;

  @NonNull
  public final TextView globalCallInNumberView;

  /**
   * A binding object, not a view: bind wraps the included view found under interpretation_warning.
   */
  @NonNull
  public final InterpretationNotSupportWarningBinding interpretationWarning;

  @NonNull
  public final RecyclerView pstnCallInNumbersRecyclerView;

  private FragmentPstnCallInLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accessCodeLabel, @NonNull TextView accessCodeValue,
      @NonNull TextView attendeeNumberLabel, @NonNull TextView attendeeNumberValue,
      @NonNull ImageView callInArrow, @NonNull ConstraintLayout globalCallInNumber,
      @NonNull TextView globalCallInNumberView,
      @NonNull InterpretationNotSupportWarningBinding interpretationWarning,
      @NonNull RecyclerView pstnCallInNumbersRecyclerView) {
    this.rootView = rootView;
    this.accessCodeLabel = accessCodeLabel;
    this.accessCodeValue = accessCodeValue;
    this.attendeeNumberLabel = attendeeNumberLabel;
    this.attendeeNumberValue = attendeeNumberValue;
    this.callInArrow = callInArrow;
    this.globalCallInNumber = globalCallInNumber;
    this.globalCallInNumberView = globalCallInNumberView;
    this.interpretationWarning = interpretationWarning;
    this.pstnCallInNumbersRecyclerView = pstnCallInNumbersRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPstnCallInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPstnCallInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree; the root is added by hand below when asked. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_pstn_call_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh tree checks that every required child exists.
    return bind(root);
  }

  @NonNull
  public static FragmentPstnCallInLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its id can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it names the child that was missing.
      // For example, if access_code_value is absent, the block exits at that check with id equal
      // to R.id.access_code_value, and that name goes into the exception.
      id = R.id.access_code_label;
      TextView accessCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (accessCodeLabel == null) {
        break missingId;
      }

      id = R.id.access_code_value;
      TextView accessCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (accessCodeValue == null) {
        break missingId;
      }

      id = R.id.attendee_number_label;
      TextView attendeeNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (attendeeNumberLabel == null) {
        break missingId;
      }

      id = R.id.attendee_number_value;
      TextView attendeeNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (attendeeNumberValue == null) {
        break missingId;
      }

      id = R.id.call_in_arrow;
      ImageView callInArrow = ViewBindings.findChildViewById(rootView, id);
      if (callInArrow == null) {
        break missingId;
      }

      id = R.id.global_call_in_number;
      ConstraintLayout globalCallInNumber = ViewBindings.findChildViewById(rootView, id);
      if (globalCallInNumber == null) {
        break missingId;
      }

      id = R.id.global_call_in_number_view;
      TextView globalCallInNumberView = ViewBindings.findChildViewById(rootView, id);
      if (globalCallInNumberView == null) {
        break missingId;
      }

      id = R.id.interpretation_warning;
      // Looked up as a plain View because it is an included layout. It is then passed to
      // InterpretationNotSupportWarningBinding.bind.
      View interpretationWarning = ViewBindings.findChildViewById(rootView, id);
      if (interpretationWarning == null) {
        break missingId;
      }
      InterpretationNotSupportWarningBinding binding_interpretationWarning = InterpretationNotSupportWarningBinding.bind(interpretationWarning);

      id = R.id.pstn_call_in_numbers_recycler_view;
      RecyclerView pstnCallInNumbersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pstnCallInNumbersRecyclerView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the root to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new FragmentPstnCallInLayoutBinding((LinearLayout) rootView, accessCodeLabel,
          accessCodeValue, attendeeNumberLabel, attendeeNumberValue, callInArrow,
          globalCallInNumber, globalCallInNumberView, binding_interpretationWarning,
          pstnCallInNumbersRecyclerView);
    }
    // getResourceName turns the last id tried into its full resource name for the message. It
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
