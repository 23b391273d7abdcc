/*
 * Offers seven factories for navigation actions that carry no arguments: five start from the
 * conversation files screen and two start from the whiteboard list. Each call returns a new
 * ActionOnlyNavDirections holding only the action id, so the target screens receive no arguments
 * from these directions.
 */
package com.daltadex.teams;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavContentDirections {
  /**
   * Private so that the class only hosts the static factories.
   */
  private NavContentDirections() {
  }

  public static NavDirections actionConversationFilesFragmentToPreviewContentFragment() {
    // Each call builds a new object, and nothing is cached or shared between callers.
    return new ActionOnlyNavDirections(R.id.action_conversationFilesFragment_to_PreviewContentFragment);
  }

  public static NavDirections actionConversationFilesFragmentToPreviewContentViewPagerFragment() {
    return new ActionOnlyNavDirections(R.id.action_conversationFilesFragment_to_previewContentViewPagerFragment);
  }

  public static NavDirections actionConversationFilesFragmentToEcmContentFragment() {
    return new ActionOnlyNavDirections(R.id.action_conversationFilesFragment_to_ecmContentFragment);
  }

  public static NavDirections actionConversationFilesFragmentToEcmLogin() {
    return new ActionOnlyNavDirections(R.id.action_conversationFilesFragment_to_ecmLogin);
  }

  public static NavDirections actionConversationFilesFragmentToMessageFragment() {
    return new ActionOnlyNavDirections(R.id.action_conversationFilesFragment_to_MessageFragment);
  }

  public static NavDirections actionWhiteboardListFragmentToWhiteboardFragment() {
    return new ActionOnlyNavDirections(R.id.action_whiteboardListFragment_to_whiteboardFragment);
  }

  public static NavDirections actionWhiteboardListFragmentToWhiteboardWebFragment() {
    return new ActionOnlyNavDirections(R.id.action_whiteboardListFragment_to_whiteboardWebFragment);
  }
}
