package com.daltadex.teams.ui.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the search screen: the text to search for at start, if any.
 */
public class SearchFragmentArgs implements NavArgs {
  private String searchString = null;

  private SearchFragmentArgs() {
  }

  @NonNull
  public static SearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchFragmentArgs args = new SearchFragmentArgs();
    bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
    args.searchString = bundle.getString("searchString");
    return args;
  }

  @Nullable
  public String getSearchString() {
    return searchString;
  }
}
