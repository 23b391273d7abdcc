/*
 * Declares the view fields of an assistant settings dialog layout and the static entry points that
 * create or attach a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. The
 * overloads not marked deprecated fill in DataBindingUtil.getDefaultComponent for the component.
 * The fields are final and set once by the protected constructor, which a concrete subclass calls
 * with the views it has located in the inflated tree.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * The class is abstract, so instances come from inflate or bind, which return a concrete subclass.
 */
public abstract class LayoutWebexAssistantDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout captionsAndHighlightsPanel;

  /**
   * Holds the layout's root; the subclass passes the tree's root view here.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView webexAssistantDescription;

  @NonNull
  public final LinearLayout webexAssistantOptionSection;

  @NonNull
  public final SwitchCompat webexAssistantSwitcher;

  @NonNull
  public final TextView webexAssistantSwitcherText;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields it tracks. Each
   * view argument is stored as given.
   */
  protected LayoutWebexAssistantDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout captionsAndHighlightsPanel, LinearLayout container,
      View divider, ImageView rightArrow, TextView title, TextView webexAssistantDescription,
      LinearLayout webexAssistantOptionSection, SwitchCompat webexAssistantSwitcher,
      TextView webexAssistantSwitcherText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionsAndHighlightsPanel = captionsAndHighlightsPanel;
    this.container = container;
    this.divider = divider;
    this.rightArrow = rightArrow;
    this.title = title;
    this.webexAssistantDescription = webexAssistantDescription;
    this.webexAssistantOptionSection = webexAssistantOptionSection;
    this.webexAssistantSwitcher = webexAssistantSwitcher;
    this.webexAssistantSwitcherText = webexAssistantSwitcherText;
  }

  @NonNull
  public static LayoutWebexAssistantDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_webex_assistant_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutWebexAssistantDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutWebexAssistantDialogBinding>inflateInternal(inflater, R.layout.layout_webex_assistant_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWebexAssistantDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_webex_assistant_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutWebexAssistantDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached and gets no parent layout params.
    return ViewDataBinding.<LayoutWebexAssistantDialogBinding>inflateInternal(inflater, R.layout.layout_webex_assistant_dialog, null, false, component);
  }

  @NonNull
  public static LayoutWebexAssistantDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static LayoutWebexAssistantDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here tells ViewDataBinding which binding to create for a view already
    // inflated from this layout; the result is cast to this type.
    return (LayoutWebexAssistantDialogBinding)bind(component, view, R.layout.layout_webex_assistant_dialog);
  }
}
