/*
 * Declares typed handles to the search screen layout: three ComposeViews, a ConstraintLayout, a
 * TabLayout, a ViewPager2 and a nested binding for an included search-number item. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones. Those inflate or bind R.layout.fragment_search_list through ViewDataBinding.
 * The object returned is the subclass the library maps to that layout, with its views fixed in
 * final fields at construction.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.daltadex.teams.R;

public abstract class FragmentSearchListBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView callerIdToolbar;

  @NonNull
  public final ComposeView crossLaunchNativeSmsBanner;

  @NonNull
  public final ComposeView searchComposeContent;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TabLayout searchListTab;

  /**
   * A binding, not a view: the included item's own children are reached through it.
   */
  @NonNull
  public final ListItemSearchNumberBinding searchNumberResult;

  @NonNull
  public final ViewPager2 searchViewPager;

  /**
   * Called only by a subclass, with the views already located. _localFieldCount is passed through
   * to ViewDataBinding unchanged.
   */
  protected FragmentSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView callerIdToolbar, ComposeView crossLaunchNativeSmsBanner,
      ComposeView searchComposeContent, ConstraintLayout searchLayout, TabLayout searchListTab,
      ListItemSearchNumberBinding searchNumberResult, ViewPager2 searchViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callerIdToolbar = callerIdToolbar;
    this.crossLaunchNativeSmsBanner = crossLaunchNativeSmsBanner;
    this.searchComposeContent = searchComposeContent;
    this.searchLayout = searchLayout;
    this.searchListTab = searchListTab;
    this.searchNumberResult = searchNumberResult;
    this.searchViewPager = searchViewPager;
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root before it is bound.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and binds the result in one call.
    return ViewDataBinding.<FragmentSearchListBinding>inflateInternal(inflater, R.layout.fragment_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the root's layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag make this the detached form of the four-argument
    // overload.
    return ViewDataBinding.<FragmentSearchListBinding>inflateInternal(inflater, R.layout.fragment_search_list, null, false, component);
  }

  public static FragmentSearchListBinding bind(@NonNull View view) {
    // Use for a view whose tree was inflated from fragment_search_list elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the given view.
    return (FragmentSearchListBinding)bind(component, view, R.layout.fragment_search_list);
  }
}
