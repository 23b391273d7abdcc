package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data binding for R.layout.dialog_feedback_bottomsheet: the ways to send feedback.
 */
public abstract class DialogFeedbackBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView bottomSheetTitle;

  @NonNull
  public final android.widget.TextView viewFeedbackSendMail;

  @NonNull
  public final android.widget.TextView viewFeedbackSendTeams;

  @NonNull
  public final android.widget.TextView viewFeedbackSendWebsupport;

  @NonNull
  public final android.widget.TextView viewReportAnIssue;

  protected DialogFeedbackBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView bottomSheetTitle, android.widget.TextView viewFeedbackSendMail, android.widget.TextView viewFeedbackSendTeams, android.widget.TextView viewFeedbackSendWebsupport, android.widget.TextView viewReportAnIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetTitle = bottomSheetTitle;
    this.viewFeedbackSendMail = viewFeedbackSendMail;
    this.viewFeedbackSendTeams = viewFeedbackSendTeams;
    this.viewFeedbackSendWebsupport = viewFeedbackSendWebsupport;
    this.viewReportAnIssue = viewReportAnIssue;
  }

  @NonNull
  public static DialogFeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackBottomsheetBinding>inflateInternal(inflater, R.layout.dialog_feedback_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFeedbackBottomsheetBinding>inflateInternal(inflater, R.layout.dialog_feedback_bottomsheet, null, false, component);
  }

  public static DialogFeedbackBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedbackBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFeedbackBottomsheetBinding)bind(component, view, R.layout.dialog_feedback_bottomsheet);
  }
}
