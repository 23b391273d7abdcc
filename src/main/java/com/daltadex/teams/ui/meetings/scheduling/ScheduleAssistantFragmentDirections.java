/*
 * Exposes the global navigation actions of the meetings graph under this screen's name. Each
 * static method passes its arguments unchanged to the same-named factory on NavMeetingsDirections
 * and returns the action object that factory builds. The private constructor stops the class from
 * being instantiated, leaving it only as a holder of these static methods.
 */
package com.daltadex.teams.ui.meetings.scheduling;

import com.daltadex.scf.commonhead.models.DisclaimerInfo;
import com.daltadex.teams.NavMeetingsDirections;

import java.util.UUID;

public class ScheduleAssistantFragmentDirections {
   private ScheduleAssistantFragmentDirections() {
   }

   /**
    * Passes both strings through in the order given. This method and
    * actionMeetingsGlobalCallingInterstitialFragment take the same two strings but return
    * different action types.
    */
   public static NavMeetingsDirections.ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(String firstArgument, String secondArgument) {
      return NavMeetingsDirections.actionGlobalCallingInterstitialFragment(firstArgument, secondArgument);
   }

   public static NavMeetingsDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(String contactArgument) {
      return NavMeetingsDirections.actionGlobalContactCardFragment(contactArgument);
   }

   public static NavMeetingsDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(UUID firstId, UUID secondId) {
      return NavMeetingsDirections.actionGlobalMeetingContentFragment(firstId, secondId);
   }

   public static NavMeetingsDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(DisclaimerInfo disclaimerInfo) {
      return NavMeetingsDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
   }

   public static NavMeetingsDirections.ActionMeetingsGlobalCallingInterstitialFragment actionMeetingsGlobalCallingInterstitialFragment(String firstArgument, String secondArgument) {
      return NavMeetingsDirections.actionMeetingsGlobalCallingInterstitialFragment(firstArgument, secondArgument);
   }
}
