/*
 * Gives typed references to the existing-contacts layout: a contact list with its container, a
 * loading indicator, a no-result label, a search field, and a search result list with its holder.
 * The layout's root is itself the app bar, so one AppBarLayout fills both the root and appBar
 * fields. inflate builds the tree from R.layout.fragment_existing_contacts and hands it to bind.
 * bind looks up the seven child views in a fixed order and throws on the first that is missing,
 * naming its id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public final class FragmentExistingContactsBinding implements ViewBinding {
  /**
   * Refers to the same object as appBar; getRoot returns it.
   */
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Not a separate child: bind fills it from the root view.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final LinearLayout contactListContainer;

  @NonNull
  public final WebexProgressBar loading;

  @NonNull
  public final TextView noResult;

  @NonNull
  public final TextInputEditText search;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final RelativeLayout searchResultViewHolder;

  private FragmentExistingContactsBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView contactList,
      @NonNull LinearLayout contactListContainer, @NonNull WebexProgressBar loading,
      @NonNull TextView noResult, @NonNull TextInputEditText search,
      @NonNull RecyclerView searchResultList, @NonNull RelativeLayout searchResultViewHolder) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contactList = contactList;
    this.contactListContainer = contactListContainer;
    this.loading = loading;
    this.noResult = noResult;
    this.search = search;
    this.searchResultList = searchResultList;
    this.searchResultViewHolder = searchResultViewHolder;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExistingContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExistingContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, because inflate with attach true would
    // return the parent instead of the app bar root that bind expects.
    View root = inflater.inflate(R.layout.fragment_existing_contacts, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExistingContactsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root is cast rather than looked up. A root of another type throws ClassCastException
      // here, before any lookup runs.
      AppBarLayout appBar = (AppBarLayout) rootView;

      // The lookup order decides which id the error names; when several views are missing, the
      // first in this sequence is reported.
      id = R.id.contactList;
      // The search covers descendants of rootView only, which is why appBar comes from the cast
      // above rather than from a lookup.
      RecyclerView contactList = ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.contact_list_container;
      LinearLayout contactListContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactListContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      WebexProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_result;
      TextView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.search;
      TextInputEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchResultList;
      RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.searchResultViewHolder;
      RelativeLayout searchResultViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (searchResultViewHolder == null) {
        break missingId;
      }

      // Passes the same AppBarLayout twice, once as the root and once as appBar.
      return new FragmentExistingContactsBinding((AppBarLayout) rootView, appBar, contactList,
          contactListContainer, loading, noResult, search, searchResultList,
          searchResultViewHolder);
    }
    // Reached only through a break, so id names the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
