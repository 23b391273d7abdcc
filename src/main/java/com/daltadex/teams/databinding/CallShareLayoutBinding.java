/*
 * Gives typed access to the eleven views of the call_share_layout layout, which is inflated
 * straight into a required parent rather than having a root of its own. inflate checks the parent,
 * inflates the layout into it and binds the parent, so the binding's root is that parent and all
 * lookups search below it. bind fetches each view in a fixed order from analysis_info to
 * whiteboard_layout and throws NullPointerException naming the first id it cannot find. No view is
 * optional and the root is not cast, so any View can be passed.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.video.ShareTextureView;
import com.daltadex.teams.ui.whiteboard.WhiteboardLayout;

public final class CallShareLayoutBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, which may also hold views that do not belong to
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView analysisInfo;

  @NonNull
  public final ImageButton annotation;

  @NonNull
  public final ImageButton editWhiteboard;

  @NonNull
  public final ProgressBar prepareSharing;

  @NonNull
  public final ShareTextureView shareView;

  @NonNull
  public final ImageButton shareViewCollapse;

  @NonNull
  public final ImageButton shareViewExpand;

  @NonNull
  public final TextView warningMessage;

  @NonNull
  public final TextView warningTitle;

  @NonNull
  public final LinearLayout warningView;

  @NonNull
  public final WhiteboardLayout whiteboardLayout;

  private CallShareLayoutBinding(@NonNull View rootView, @NonNull TextView analysisInfo,
      @NonNull ImageButton annotation, @NonNull ImageButton editWhiteboard,
      @NonNull ProgressBar prepareSharing, @NonNull ShareTextureView shareView,
      @NonNull ImageButton shareViewCollapse, @NonNull ImageButton shareViewExpand,
      @NonNull TextView warningMessage, @NonNull TextView warningTitle,
      @NonNull LinearLayout warningView, @NonNull WhiteboardLayout whiteboardLayout) {
    this.rootView = rootView;
    this.analysisInfo = analysisInfo;
    this.annotation = annotation;
    this.editWhiteboard = editWhiteboard;
    this.prepareSharing = prepareSharing;
    this.shareView = shareView;
    this.shareViewCollapse = shareViewCollapse;
    this.shareViewExpand = shareViewExpand;
    this.warningMessage = warningMessage;
    this.warningTitle = warningTitle;
    this.warningView = warningView;
    this.whiteboardLayout = whiteboardLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CallShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with the message
    // parent before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it; the
    // returned view is ignored and the parent is bound instead.
    inflater.inflate(R.layout.call_share_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CallShareLayoutBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds the resource that was not found.
    int id;
    // Lookups run in the same order as the constructor's parameters, and that order decides which
    // id is reported when several are missing. For example, a layout lacking both annotation and
    // warning_view reports annotation.
    missingId: {
      id = R.id.analysis_info;
      TextView analysisInfo = ViewBindings.findChildViewById(rootView, id);
      if (analysisInfo == null) {
        break missingId;
      }

      id = R.id.annotation;
      ImageButton annotation = ViewBindings.findChildViewById(rootView, id);
      if (annotation == null) {
        break missingId;
      }

      id = R.id.editWhiteboard;
      ImageButton editWhiteboard = ViewBindings.findChildViewById(rootView, id);
      if (editWhiteboard == null) {
        break missingId;
      }

      id = R.id.prepare_sharing;
      ProgressBar prepareSharing = ViewBindings.findChildViewById(rootView, id);
      if (prepareSharing == null) {
        break missingId;
      }

      id = R.id.share_view;
      // Typed as ShareTextureView, so the view under share_view must be that class or a subclass,
      // or the assignment throws ClassCastException.
      ShareTextureView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.share_view_collapse;
      ImageButton shareViewCollapse = ViewBindings.findChildViewById(rootView, id);
      if (shareViewCollapse == null) {
        break missingId;
      }

      id = R.id.share_view_expand;
      ImageButton shareViewExpand = ViewBindings.findChildViewById(rootView, id);
      if (shareViewExpand == null) {
        break missingId;
      }

      id = R.id.warning_message;
      TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      id = R.id.warning_title;
      TextView warningTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningTitle == null) {
        break missingId;
      }

      id = R.id.warning_view;
      LinearLayout warningView = ViewBindings.findChildViewById(rootView, id);
      if (warningView == null) {
        break missingId;
      }

      id = R.id.whiteboard_layout;
      WhiteboardLayout whiteboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (whiteboardLayout == null) {
        break missingId;
      }

      // rootView is stored as is, so getRoot returns the view that was passed in, not a view from
      // the layout.
      return new CallShareLayoutBinding(rootView, analysisInfo, annotation, editWhiteboard,
          prepareSharing, shareView, shareViewCollapse, shareViewExpand, warningMessage, warningTitle,
          warningView, whiteboardLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
