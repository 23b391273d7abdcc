/*
 * Declares typed references to the views of the captions layout and one bindable state object,
 * mCaptionsEmpty, with static inflate and bind entry points. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated forms. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_captions. A subclass implements
 * setCaptionsEmpty and supplies the views. getCaptionsEmpty returns whatever was last stored,
 * which may be null.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.closedcaption.BaseCaptionsFragment;

/**
 * Abstract, so instances are obtained through inflate or bind rather than constructed directly.
 */
public abstract class FragmentCaptionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout captionsContainer;

  @NonNull
  public final RecyclerView captionsList;

  @NonNull
  public final AppCompatImageButton dismiss;

  @NonNull
  public final TextView emptyViewBody;

  @NonNull
  public final ConstraintLayout emptyViewContainer;

  @NonNull
  public final TextView emptyViewHeader;

  @NonNull
  public final ImageView emptyViewIllustration;

  @NonNull
  public final LinearLayout infoBar;

  @NonNull
  public final TextView infoContent;

  @NonNull
  public final AppCompatButton turnOnWebexAssistantButton;

  /**
   * May be null, as both the setter and the getter annotations allow.
   */
  @Bindable
  protected BaseCaptionsFragment.CaptionsEmpty mCaptionsEmpty;

  /**
   * The base constructor runs first with the component, the root and the count of observed fields.
   * The view parameters are then stored once in final fields.
   */
  protected FragmentCaptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout captionsContainer, RecyclerView captionsList, AppCompatImageButton dismiss,
      TextView emptyViewBody, ConstraintLayout emptyViewContainer, TextView emptyViewHeader,
      ImageView emptyViewIllustration, LinearLayout infoBar, TextView infoContent,
      AppCompatButton turnOnWebexAssistantButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionsContainer = captionsContainer;
    this.captionsList = captionsList;
    this.dismiss = dismiss;
    this.emptyViewBody = emptyViewBody;
    this.emptyViewContainer = emptyViewContainer;
    this.emptyViewHeader = emptyViewHeader;
    this.emptyViewIllustration = emptyViewIllustration;
    this.infoBar = infoBar;
    this.infoContent = infoContent;
    this.turnOnWebexAssistantButton = turnOnWebexAssistantButton;
  }

  /**
   * The subclass implements both storing the value and applying it to the views.
   */
  public abstract void setCaptionsEmpty(@Nullable BaseCaptionsFragment.CaptionsEmpty captionsEmpty);

  @Nullable
  public BaseCaptionsFragment.CaptionsEmpty getCaptionsEmpty() {
    return mCaptionsEmpty;
  }

  /**
   * Uses the default component, so any binding adapters installed through DataBindingUtil apply.
   */
  @NonNull
  public static FragmentCaptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_captions into parent, attaches the result only
    // when attachToParent is true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentCaptionsBinding>inflateInternal(inflater, R.layout.fragment_captions, parent, attachToParent, component);
  }

  /**
   * Parentless inflate: the root is not attached, and the caller must add it to a view hierarchy.
   */
  @NonNull
  public static FragmentCaptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCaptionsBinding>inflateInternal(inflater, R.layout.fragment_captions, null, false, component);
  }

  /**
   * For a view that was already inflated from R.layout.fragment_captions.
   */
  @NonNull
  public static FragmentCaptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.fragment_captions, because bind looks up the
    // binding by that layout id.
    return (FragmentCaptionsBinding) bind(component, view, R.layout.fragment_captions);
  }
}
