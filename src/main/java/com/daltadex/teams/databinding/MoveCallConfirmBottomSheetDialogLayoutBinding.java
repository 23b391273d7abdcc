/*
 * Binds R.layout.move_call_confirm_bottom_sheet_dialog_layout, exposing an ImageView and four
 * TextViews under a LinearLayout root that also appears as moveCallDialog. bind resolves
 * cancel_move, endpoint_image, endpoint_name, move_call and move_call_desc in that order. It
 * returns a binding only when all five exist, and otherwise throws a NullPointerException naming
 * the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class MoveCallConfirmBottomSheetDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelMove;

  @NonNull
  public final ImageView endpointImage;

  @NonNull
  public final TextView endpointName;

  @NonNull
  public final TextView moveCall;

  @NonNull
  public final TextView moveCallDesc;

  @NonNull
  public final LinearLayout moveCallDialog;

  private MoveCallConfirmBottomSheetDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelMove, @NonNull ImageView endpointImage,
      @NonNull TextView endpointName, @NonNull TextView moveCall, @NonNull TextView moveCallDesc,
      @NonNull LinearLayout moveCallDialog) {
    this.rootView = rootView;
    this.cancelMove = cancelMove;
    this.endpointImage = endpointImage;
    this.endpointName = endpointName;
    this.moveCall = moveCall;
    this.moveCallDesc = moveCallDesc;
    this.moveCallDialog = moveCallDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveCallConfirmBottomSheetDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveCallConfirmBottomSheetDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params are built from it. attachToRoot stays false so
    // that the returned view is the dialog layout's root, not parent.
    View root = inflater.inflate(R.layout.move_call_confirm_bottom_sheet_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveCallConfirmBottomSheetDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancel_move;
      // Every lookup starts at rootView, so the order here only decides which id is reported when
      // several are absent. For example, with endpoint_name and move_call both absent, the message
      // names endpoint_name.
      TextView cancelMove = ViewBindings.findChildViewById(rootView, id);
      if (cancelMove == null) {
        break missingId;
      }

      id = R.id.endpoint_image;
      ImageView endpointImage = ViewBindings.findChildViewById(rootView, id);
      if (endpointImage == null) {
        break missingId;
      }

      id = R.id.endpoint_name;
      TextView endpointName = ViewBindings.findChildViewById(rootView, id);
      if (endpointName == null) {
        break missingId;
      }

      id = R.id.move_call;
      TextView moveCall = ViewBindings.findChildViewById(rootView, id);
      if (moveCall == null) {
        break missingId;
      }

      id = R.id.move_call_desc;
      TextView moveCallDesc = ViewBindings.findChildViewById(rootView, id);
      if (moveCallDesc == null) {
        break missingId;
      }

      // The root serves as the dialog layout. It needs no lookup and so is never reported absent,
      // but a root that is not a LinearLayout throws ClassCastException.
      LinearLayout moveCallDialog = (LinearLayout) rootView;

      return new MoveCallConfirmBottomSheetDialogLayoutBinding((LinearLayout) rootView, cancelMove,
          endpointImage, endpointName, moveCall, moveCallDesc, moveCallDialog);
    }
    // This is reached only through a break, and id then holds the last id assigned, which is the
    // one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
