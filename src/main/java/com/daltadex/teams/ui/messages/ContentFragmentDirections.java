/*
 * Exposes seven static navigation actions for the messages screens. Each one returns the
 * NavDirections built by the same-named method of NavContentDirections, passing no arguments and
 * adding no logic. Callers hand the result to a navigation controller, and this class only gives
 * those actions a home under this package.
 */
package com.daltadex.teams.ui.messages;

import androidx.navigation.NavDirections;

import com.daltadex.teams.NavContentDirections;

public class ContentFragmentDirections {
  /**
   * Private so the class cannot be instantiated; it only holds static factory methods.
   */
  private ContentFragmentDirections() {
  }

  public static NavDirections actionConversationFilesFragmentToPreviewContentFragment() {
    return NavContentDirections.actionConversationFilesFragmentToPreviewContentFragment();
  }

  public static NavDirections actionConversationFilesFragmentToPreviewContentViewPagerFragment(
      ) {
    return NavContentDirections.actionConversationFilesFragmentToPreviewContentViewPagerFragment();
  }

  public static NavDirections actionConversationFilesFragmentToEcmContentFragment() {
    return NavContentDirections.actionConversationFilesFragmentToEcmContentFragment();
  }

  public static NavDirections actionConversationFilesFragmentToEcmLogin() {
    return NavContentDirections.actionConversationFilesFragmentToEcmLogin();
  }

  public static NavDirections actionConversationFilesFragmentToMessageFragment() {
    return NavContentDirections.actionConversationFilesFragmentToMessageFragment();
  }

  public static NavDirections actionWhiteboardListFragmentToWhiteboardFragment(
      ) {
    return NavContentDirections.actionWhiteboardListFragmentToWhiteboardFragment();
  }

  public static NavDirections actionWhiteboardListFragmentToWhiteboardWebFragment(
      ) {
    return NavContentDirections.actionWhiteboardListFragmentToWhiteboardWebFragment();
  }
}
