/*
 * Exposes the views of the toolbar_html_message layout as public fields of a data-binding object.
 * These are an AI assistant button, a ComposeView, a space activity button, title and team-title
 * texts, a constraint Barrier and the parent ConstraintLayout. The static inflate overloads route
 * through ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind,
 * both with R.layout.toolbar_html_message. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). A subclass provides all seven views through the protected
 * constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ToolbarHtmlMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton aiAssistantButton;

  @NonNull
  public final ComposeView callComposeView;

  @NonNull
  public final ImageButton spaceActivity;

  @NonNull
  public final AppCompatTextView spaceTeamTitle;

  @NonNull
  public final AppCompatTextView spaceTitle;

  @NonNull
  public final Barrier titleBarrier;

  /**
   * The subclass fills this from the root slot, so it is the toolbar's outer container rather than
   * a nested child.
   */
  @NonNull
  public final ConstraintLayout toolbarHtlmParent;

  /**
   * The seven views come in the same order as the fields; the subclass reorders its slot array to
   * match.
   */
  protected ToolbarHtmlMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton aiAssistantButton, ComposeView callComposeView, ImageButton spaceActivity,
      AppCompatTextView spaceTeamTitle, AppCompatTextView spaceTitle, Barrier titleBarrier,
      ConstraintLayout toolbarHtlmParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiAssistantButton = aiAssistantButton;
    this.callComposeView = callComposeView;
    this.spaceActivity = spaceActivity;
    this.spaceTeamTitle = spaceTeamTitle;
    this.spaceTitle = spaceTitle;
    this.titleBarrier = titleBarrier;
    this.toolbarHtlmParent = toolbarHtlmParent;
  }

  /**
   * When root is non-null it gives the inflated view layout params; attachToRoot decides whether
   * the view is also added to root.
   */
  @NonNull
  public static ToolbarHtmlMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHtmlMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarHtmlMessageBinding>inflateInternal(inflater, R.layout.toolbar_html_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is detached and has no container layout params.
   */
  @NonNull
  public static ToolbarHtmlMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHtmlMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarHtmlMessageBinding>inflateInternal(inflater, R.layout.toolbar_html_message, null, false, component);
  }

  public static ToolbarHtmlMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires the view to be the root of a toolbar_html_message layout.
   */
  @Deprecated
  public static ToolbarHtmlMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarHtmlMessageBinding)bind(component, view, R.layout.toolbar_html_message);
  }
}
