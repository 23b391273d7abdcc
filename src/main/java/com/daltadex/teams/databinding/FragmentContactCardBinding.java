/*
 * Declares the typed view fields and bindable variables for a contact card layout, leaving the
 * variable setters abstract. Callers get an instance through inflate or bind, which go through
 * ViewDataBinding with the contact card layout id and either the default binding component or one
 * passed in; the object returned is a concrete subclass, since this class is abstract. Views are
 * handed to the constructor once and kept in final fields, while the four variables live in
 * protected fields that the getters here read back.
 */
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.scf.commonhead.models.Presence;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;

public abstract class FragmentContactCardBinding extends ViewDataBinding {
  /**
   * Each public view field is assigned once in the constructor, declared non-null, and has no
   * setter.
   */
  @NonNull
  public final TextView addContact;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final LinearLayoutCompat ballsContainer;

  @NonNull
  public final LinearLayout cc;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbarLayout;

  @NonNull
  public final ImageView contactCardCoverImage;

  @NonNull
  public final RelativeLayout contactCardHeader;

  @NonNull
  public final Toolbar contactCardToolbar;

  @NonNull
  public final LinearLayout contactFields;

  @NonNull
  public final RecyclerView contactInfoList;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPresence;

  @NonNull
  public final RelativeLayout contactPresenceBlockingContainer;

  @NonNull
  public final TextView contactPresenceBlockingText;

  @NonNull
  public final ImageView contactPresenceBockingIcon;

  @NonNull
  public final TextView contactPronouns;

  @NonNull
  public final TextView createCustomContact;

  @NonNull
  public final ComposeView crossLaunchNativeSmsBanner;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout editButtonContainer;

  @NonNull
  public final ImageView editButtonImage;

  @NonNull
  public final LinearLayout firstColumn;

  @NonNull
  public final NestedScrollView headerScroll;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final TextView notSignedInDescription;

  @NonNull
  public final TextView notSignedInLabel;

  @NonNull
  public final LinearLayout peopleInsights;

  /**
   * A nested binding for an included layout rather than a view, so that layout's own views are
   * reached through this object.
   */
  @NonNull
  public final ContactCardPeopleInsightBinding profilePeopleInsight;

  @NonNull
  public final TextView removeContact;

  @NonNull
  public final LinearLayout secondColumn;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout toolbarTitleContainer;

  /**
   * The four protected variable fields start null here; the getters below return them unchanged,
   * so reading one before a value has been stored gives null.
   */
  @Bindable
  protected LiveData<Avatar> mAvatar;

  @Bindable
  protected String mName;

  @Bindable
  protected String mPronouns;

  @Bindable
  protected LiveData<Presence> mPresenceStatus;

  /**
   * Parameters are copied into the matching fields with no checks, so swapping two arguments of
   * the same type would bind the wrong views without any error.
   */
  protected FragmentContactCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addContact, AppBarLayout appBar, AvatarView avatarView,
      LinearLayoutCompat ballsContainer, LinearLayout cc, CollapsingToolbarLayout collapseToolbarLayout,
      ImageView contactCardCoverImage, RelativeLayout contactCardHeader, Toolbar contactCardToolbar,
      LinearLayout contactFields, RecyclerView contactInfoList, TextView contactName,
      TextView contactPresence, RelativeLayout contactPresenceBlockingContainer,
      TextView contactPresenceBlockingText, ImageView contactPresenceBockingIcon,
      TextView contactPronouns, TextView createCustomContact, ComposeView crossLaunchNativeSmsBanner,
      View divider, FrameLayout editButtonContainer, ImageView editButtonImage,
      LinearLayout firstColumn, NestedScrollView headerScroll, CoordinatorLayout mainLayout,
      TextView notSignedInDescription, TextView notSignedInLabel, LinearLayout peopleInsights,
      ContactCardPeopleInsightBinding profilePeopleInsight, TextView removeContact,
      LinearLayout secondColumn, TextView toolbarSubtitle, TextView toolbarTitle,
      LinearLayout toolbarTitleContainer) {
    // The superclass receives the component, root and observed-field count before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addContact = addContact;
    this.appBar = appBar;
    this.avatarView = avatarView;
    this.ballsContainer = ballsContainer;
    this.cc = cc;
    this.collapseToolbarLayout = collapseToolbarLayout;
    this.contactCardCoverImage = contactCardCoverImage;
    this.contactCardHeader = contactCardHeader;
    this.contactCardToolbar = contactCardToolbar;
    this.contactFields = contactFields;
    this.contactInfoList = contactInfoList;
    this.contactName = contactName;
    this.contactPresence = contactPresence;
    this.contactPresenceBlockingContainer = contactPresenceBlockingContainer;
    this.contactPresenceBlockingText = contactPresenceBlockingText;
    this.contactPresenceBockingIcon = contactPresenceBockingIcon;
    this.contactPronouns = contactPronouns;
    this.createCustomContact = createCustomContact;
    this.crossLaunchNativeSmsBanner = crossLaunchNativeSmsBanner;
    this.divider = divider;
    this.editButtonContainer = editButtonContainer;
    this.editButtonImage = editButtonImage;
    this.firstColumn = firstColumn;
    this.headerScroll = headerScroll;
    this.mainLayout = mainLayout;
    this.notSignedInDescription = notSignedInDescription;
    this.notSignedInLabel = notSignedInLabel;
    this.peopleInsights = peopleInsights;
    this.profilePeopleInsight = profilePeopleInsight;
    this.removeContact = removeContact;
    this.secondColumn = secondColumn;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleContainer = toolbarTitleContainer;
  }

  /**
   * Implemented by a subclass; the avatar is passed as a LiveData holder rather than a plain
   * value, as is the presence status below.
   */
  public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

  /**
   * Returns the stored holder itself, not its current value.
   */
  @Nullable
  public LiveData<Avatar> getAvatar() {
    return mAvatar;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setPronouns(@Nullable String pronouns);

  @Nullable
  public String getPronouns() {
    return mPronouns;
  }

  /**
   * Takes the LiveData holder for presence; like setAvatar, the subclass decides how it is stored
   * and observed.
   */
  public abstract void setPresenceStatus(@Nullable LiveData<Presence> presenceStatus);

  @Nullable
  public LiveData<Presence> getPresenceStatus() {
    return mPresenceStatus;
  }

  /**
   * Uses DataBindingUtil's default component; the four-argument overload below does the work.
   */
  @NonNull
  public static FragmentContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the contact card layout into root, attaching only if attachToRoot is
   * true, and returns the binding typed by the generic argument.
   */
  @NonNull
  @Deprecated
  public static FragmentContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactCardBinding>inflateInternal(inflater, R.layout.fragment_contact_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentContactCardBinding>inflateInternal(inflater, R.layout.fragment_contact_card, null, false, component);
  }

  @NonNull
  public static FragmentContactCardBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the contact card layout id to ViewDataBinding's bind so the binding is made for this
    // layout; the cast fails if the view belongs to a layout with another binding type.
    return (FragmentContactCardBinding)bind(component, view, R.layout.fragment_contact_card);
  }
}
