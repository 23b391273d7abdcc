package com.daltadex.teams.ui.messages;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the space list: the conversation and space of a pending device binding.
 */
public class SpaceListFragmentArgs implements NavArgs {
  @Nullable
  private String bindingConversationId;
  @Nullable
  private String bindingOpenSpace;

  private SpaceListFragmentArgs() {
  }

  @NonNull
  public static SpaceListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SpaceListFragmentArgs args = new SpaceListFragmentArgs();
    bundle.setClassLoader(SpaceListFragmentArgs.class.getClassLoader());
    args.bindingConversationId = bundle.getString("bindingConversationId");
    args.bindingOpenSpace = bundle.getString("bindingOpenSpace");
    return args;
  }

  @Nullable
  public String getBindingConversationId() {
    return bindingConversationId;
  }

  @Nullable
  public String getBindingOpenSpace() {
    return bindingOpenSpace;
  }
}
