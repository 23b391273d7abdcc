package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

/**
 * The type Fragment call history details binding.
 */
public abstract class FragmentCallHistoryDetailsBinding extends ViewDataBinding {
  /**
   * The Name.
   */
  @Bindable
  protected String mName;

  /**
   * The Presence status.
   */
  @Bindable
  protected String mPresenceStatus;

  /**
   * The Call forwarding info.
   */
  @Bindable
  protected String mCallForwardingInfo;

  /**
   * The Spam indicator title.
   */
  @Bindable
  protected String mSpamIndicatorTitle;

  /**
   * The App bar.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * The Avatar view.
   */
  @NonNull
  public final ComposeView avatarView;

  /**
   * The Block progress.
   */
  @NonNull
  public final WebexProgressBar blockProgress;

  /**
   * The Block text.
   */
  @NonNull
  public final TextView blockText;

  /**
   * The Call buttons.
   */
  @NonNull
  public final FrameLayout callButtons;

  /**
   * The Call forward info.
   */
  @NonNull
  public final TextView callForwardInfo;

  /**
   * The Call history details view.
   */
  @NonNull
  public final RecyclerView callHistoryDetailsView;

  /**
   * The Call send message text.
   */
  @NonNull
  public final TextView callSendMessageText;

  /**
   * The Collapse toolbar layout.
   */
  @NonNull
  public final CollapsingToolbarLayout collapseToolbarLayout;

  /**
   * The Contact info container.
   */
  @NonNull
  public final LinearLayout contactInfoContainer;

  /**
   * The Contact name.
   */
  @NonNull
  public final TextView contactName;

  /**
   * The Contact number.
   */
  @NonNull
  public final TextView contactNumber;

  /**
   * The Cover image.
   */
  @NonNull
  public final ImageView coverImage;

  /**
   * The Cross launch native sms banner.
   */
  @NonNull
  public final ComposeView crossLaunchNativeSmsBanner;

  /**
   * The Guideline.
   */
  @NonNull
  public final View guideline;

  /**
   * The Header.
   */
  @NonNull
  public final RelativeLayout header;

  /**
   * The Root.
   */
  @NonNull
  public final CoordinatorLayout root;

  /**
   * The Send message.
   */
  @NonNull
  public final ComposeView sendMessage;

  /**
   * The Send message container.
   */
  @NonNull
  public final LinearLayout sendMessageContainer;

  /**
   * The Spam indicator container.
   */
  @NonNull
  public final LinearLayout spamIndicatorContainer;

  /**
   * The Spam indicator icon.
   */
  @NonNull
  public final ImageView spamIndicatorIcon;

  /**
   * The Spam indicator text.
   */
  @NonNull
  public final TextView spamIndicatorText;

  /**
   * The Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The Toolbar subtitle.
   */
  @NonNull
  public final TextView toolbarSubtitle;

  /**
   * The Toolbar title.
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * The Toolbar title container.
   */
  @NonNull
  public final LinearLayout toolbarTitleContainer;

  /**
   * Views are assigned by position. Swapping two arguments of the same type still compiles but
   * binds the wrong views, so the order must match the subclass's super call.
   */
  protected FragmentCallHistoryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ComposeView avatarView,
      WebexProgressBar blockProgress, TextView blockText, FrameLayout callButtons,
      TextView callForwardInfo, RecyclerView callHistoryDetailsView, TextView callSendMessageText,
      CollapsingToolbarLayout collapseToolbarLayout, LinearLayout contactInfoContainer,
      TextView contactName, TextView contactNumber, ImageView coverImage,
      ComposeView crossLaunchNativeSmsBanner, View guideline, RelativeLayout header,
      CoordinatorLayout root, ComposeView sendMessage, LinearLayout sendMessageContainer,
      LinearLayout spamIndicatorContainer, ImageView spamIndicatorIcon, TextView spamIndicatorText,
      Toolbar toolbar, TextView toolbarSubtitle, TextView toolbarTitle,
      LinearLayout toolbarTitleContainer) {
    // _root is the layout root handed to the base class. The root field below is set from its own
    // argument, not from _root.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avatarView = avatarView;
    this.blockProgress = blockProgress;
    this.blockText = blockText;
    this.callButtons = callButtons;
    this.callForwardInfo = callForwardInfo;
    this.callHistoryDetailsView = callHistoryDetailsView;
    this.callSendMessageText = callSendMessageText;
    this.collapseToolbarLayout = collapseToolbarLayout;
    this.contactInfoContainer = contactInfoContainer;
    this.contactName = contactName;
    this.contactNumber = contactNumber;
    this.coverImage = coverImage;
    this.crossLaunchNativeSmsBanner = crossLaunchNativeSmsBanner;
    this.guideline = guideline;
    this.header = header;
    // root is the view of that name in the layout, not the _root passed to the base class.
    this.root = root;
    this.sendMessage = sendMessage;
    this.sendMessageContainer = sendMessageContainer;
    this.spamIndicatorContainer = spamIndicatorContainer;
    this.spamIndicatorIcon = spamIndicatorIcon;
    this.spamIndicatorText = spamIndicatorText;
    this.toolbar = toolbar;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleContainer = toolbarTitleContainer;
  }

  /**
   * Gets name.
   *
   * @return the name
   */
  public String getName() {
    // Returns the last value the subclass stored through setName. It is null until then, and
    // setName also accepts null.
    return mName;
  }

  /**
   * Sets name.
   *
   * @param name the name
   */
  public abstract void setName(@Nullable String name);

  /**
   * Gets presence status.
   *
   * @return the presence status
   */
  public String getPresenceStatus() {
    // Null until setPresenceStatus has stored a value. Null is also a valid stored value.
    return mPresenceStatus;
  }

  /**
   * Sets presence status.
   *
   * @param presenceStatus the presence status
   */
  public abstract void setPresenceStatus(@Nullable String presenceStatus);

  /**
   * Gets call forwarding info.
   *
   * @return the call forwarding info
   */
  public String getCallForwardingInfo() {
    // Null until setCallForwardingInfo has stored a value. Null is also a valid stored value.
    return mCallForwardingInfo;
  }

  /**
   * Sets call forwarding info.
   *
   * @param callForwardingInfo the call forwarding info
   */
  public abstract void setCallForwardingInfo(@Nullable String callForwardingInfo);

  /**
   * Gets spam indicator title.
   *
   * @return the spam indicator title
   */
  public String getSpamIndicatorTitle() {
    // Null until setSpamIndicatorTitle has stored a value. Null is also a valid stored value.
    return mSpamIndicatorTitle;
  }

  /**
   * Sets spam indicator title.
   *
   * @param spamIndicatorTitle the spam indicator title
   */
  public abstract void setSpamIndicatorTitle(@Nullable String spamIndicatorTitle);

  /**
   * Inflate fragment call history details binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the fragment call history details binding
   */
  @NonNull
  public static FragmentCallHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate fragment call history details binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param component the component
   * @return the fragment call history details binding
   */
  @Deprecated
  @NonNull
  public static FragmentCallHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the given root and attach flag and returns its
    // binding.
    return ViewDataBinding.<FragmentCallHistoryDetailsBinding>inflateInternal(inflater, R.layout.fragment_call_history_details, root, attachToRoot, component);
  }

  /**
   * Inflate fragment call history details binding.
   *
   * @param inflater the inflater
   * @return the fragment call history details binding
   */
  @NonNull
  public static FragmentCallHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate fragment call history details binding.
   *
   * @param inflater the inflater
   * @param component the component
   * @return the fragment call history details binding
   */
  @Deprecated
  @NonNull
  public static FragmentCallHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's XML layout parameters are not applied.
    return ViewDataBinding.<FragmentCallHistoryDetailsBinding>inflateInternal(inflater, R.layout.fragment_call_history_details, null, false, component);
  }

  /**
   * Bind fragment call history details binding.
   *
   * @param view the view
   * @return the fragment call history details binding
   */
  @NonNull
  public static FragmentCallHistoryDetailsBinding bind(@NonNull View view) {
    // Binds with the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind fragment call history details binding.
   *
   * @param view the view
   * @param component the component
   * @return the fragment call history details binding
   */
  @Deprecated
  @NonNull
  public static FragmentCallHistoryDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (FragmentCallHistoryDetailsBinding)bind(component, view, R.layout.fragment_call_history_details);
  }
}
