/*
 * Defines a callback contract for participant-list events that follows the same two-method
 * pattern. Each entry point ending in Native logs its named arguments under
 * ICallParticipantListViewModel, records the wall-clock start, calls the matching hook, and in a
 * finally block logs the elapsed milliseconds with a null final argument. The hooks cover
 * incremental list changes (group header, items added, changed or removed), full list replacement,
 * the sort menu, view info, invited-guest info, alerts and confirmations, and lobby and breakout
 * visibility events. Every hook is an empty default, so an implementer overrides only the events
 * it needs and keeps the surrounding logging.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallNotification;
import com.daltadex.scf.commonhead.models.ChangeEntireListReason;
import com.daltadex.scf.commonhead.models.LobbyAlertNotification;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.MessageAlertWithInput;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;
import com.daltadex.scf.commonhead.models.ParticipantListGroup;
import com.daltadex.scf.commonhead.models.ParticipantListGroupHeaderChange;
import com.daltadex.scf.commonhead.models.ParticipantListInvitedGuestsInfo;
import com.daltadex.scf.commonhead.models.ParticipantListItemsChange;
import com.daltadex.scf.commonhead.models.ParticipantListSortMenuItem;
import com.daltadex.scf.commonhead.models.ParticipantListViewInfo;

import java.util.List;

/**
 * Every method here has a default body, so implementing the interface requires no overrides at
 * all.
 */
public interface ICallParticipantListViewModelCallback {
   /**
    * The hook gets the exact change object that was logged. Any exception it throws propagates
    * after the finally block has written the return log.
    */
   default void onGroupHeaderChangedNative(ParticipantListGroupHeaderChange change) {
      LogHelper.logFunctionCall("ICallParticipantListViewModel", "onGroupHeaderChanged", new String[]{"change"}, new Object[]{change});
      long time = System.currentTimeMillis();

      try {
         this.onGroupHeaderChanged(change);
      } finally {
         LogHelper.logFunctionReturn("ICallParticipantListViewModel", "onGroupHeaderChanged", System.currentTimeMillis() - time, (String)null);
      }

   }

   /**
    * The added, changed and removed wrappers all take a list of ParticipantListItemsChange. Only
    * the logged name and the hook they call tell them apart.
    */
   default void onListItemsAddedNative(List<ParticipantListItemsChange> changes) {
      LogHelper.logFunctionCall("ICallParticipantListViewModel", "onListItemsAdded", new String[]{"changes"}, new Object[]{changes});
      long time = System.currentTimeMillis();

      try {
         this.onListItemsAdded(changes);
      } finally {
         LogHelper.logFunctionReturn("ICallParticipantListViewModel", "onListItemsAdded", System.currentTimeMillis() - time, (String)null);
      }

   }

   default void onListItemsChangedNative(List<ParticipantListItemsChange> changes) {
      LogHelper.logFunctionCall("ICallParticipantListViewModel", "onListItemsChanged", new String[]{"changes"}, new Object[]{changes});
      long time = System.currentTimeMillis();

      try {
         this.onListItemsChanged(changes);
      } finally {
         LogHelper.logFunctionReturn("ICallParticipantListViewModel", "onListItemsChanged", System.currentTimeMillis() - time, (String)null);
      }

   }

   /**
    * If the hook throws, the return entry is still logged with the time spent so far, for example
    * 7 when start was 2000 ms and the throw came at 2007 ms.
    */
   default void onListItemsRemovedNative(List<ParticipantListItemsChange> changes) {
      LogHelper.logFunctionCall("ICallParticipantListViewModel", "onListItemsRemoved", new String[]{"changes"}, new Object[]{changes});
      long time = System.currentTimeMillis();

      try {
         this.onListItemsRemoved(changes);
      } finally {
         LogHelper.logFunctionReturn("ICallParticipantListViewModel", "onListItemsRemoved", System.currentTimeMillis() - time, (String)null);
      }

   }

   /**
    * Unlike the three item wrappers above, this one passes a list of whole groups along with a
    * reason. The names array lists entireList before reason to match the order of the values.
    */
   default void onEntireListChangedNative(List<ParticipantListGroup> entireList, ChangeEntireListReason reason) {
      LogHelper.logFunctionCall("ICallParticipantListViewModel", "onEntireListChanged", new String[]{"entireList", "reason"}, new Object[]{entireList, reason});
      long time = System.currentTimeMillis();

      try {
         this.onEntireListChanged(entireList, reason);
      } finally {
         LogHelper.logFunctionReturn("ICallParticipantListViewModel", "onEntireListChanged", System.currentTimeMillis() - time, (String)null);
      }

   }

   /**
    * The sort menu list is logged and forwarded as one argument. Its size or contents are not
    * looked at here.
    */
   default void onSortMenuChangedNative(List<ParticipantListSortMenuItem> sortMenuItems) {
      LogHelper.logFunctionCall("ICallParticipantListViewModel", "onSortMenuChanged", new String[]{"sortMenuItems"}, new Object[]{sortMenuItems});
      long time = System.currentTimeMillis();

      try {
         this.onSortMenuChanged(sortMenuItems);
      } finally {
         LogHelper.logFunctionReturn("ICallParticipantListViewModel", "onSortMenuChanged", System.currentTimeMillis() - time, (String)null);
      }

   }

   default void onParticipantListViewInfoChangedNative(ParticipantListViewInfo viewInfo) {
      LogHelper.logFunctionCall("ICallParticipantListViewModel", "onParticipantListViewInfoChanged", new String[]{"viewInfo"}, new Object[]{viewInfo});
      long time = System.currentTimeMillis();

      try {
         this.onParticipantListViewInfoChanged(viewInfo);
      } finally {
         LogHelper.logFunctionReturn("ICallParticipantListViewModel", "onParticipantListViewInfoChanged", System.currentTimeMillis() - time, (String)null);
      }

   }

   /**
    * The parameter is named invitedGuestInfo, and that singular form is the name written to the
    * log.
    */
   default void onParticipantListInvitedGuestsInfoChangedNative(ParticipantListInvitedGuestsInfo invitedGuestInfo) {
      LogHelper.logFunctionCall("ICallParticipantListViewModel", "onParticipantListInvitedGuestsInfoChanged", new String[]{"invitedGuestInfo"}, new Object[]{invitedGuestInfo});
      long time = System.currentTimeMillis();

      try {
         this.onParticipantListInvitedGuestsInfoChanged(invitedGuestInfo);
      } finally {
         LogHelper.logFunctionReturn("ICallParticipantListViewModel", "onParticipantListInvitedGuestsInfoChanged", System.currentTimeMillis() - time, (String)null);
      }

   }

   /**
    * Three values are logged under three names in matching positions. The two booleans are boxed
    * only inside the Object array and reach the hook as primitives.
    */
   default void onMuteAllConfirmationRequiredNative(MessageAlert muteAllAlert, boolean canHardMute, boolean isDisallowUnmute) {
      LogHelper.logFunctionCall("ICallParticipantListViewModel", "onMuteAllConfirmationRequired", new String[]{"muteAllAlert", "canHardMute", "isDisallowUnmute"}, new Object[]{muteAllAlert, canHardMute, isDisallowUnmute});
      long time = System.currentTimeMillis();

      try {
         this.onMuteAllConfirmationRequired(muteAllAlert, canHardMute, isDisallowUnmute);
      } finally {
         LogHelper.logFunctionReturn("ICallParticipantListViewModel", "onMuteAllConfirmationRequired", System.currentTimeMillis() - time, (String)null);
      }

   }

   /**
    * All three strings, uniqueId included, are passed through without being checked, so a null in
    * any of them reaches onActionFailed unchanged.
    */
   default void onActionFailedNative(String errorTitle, String errorDescription, String uniqueId) {
      LogHelper.logFunctionCall("ICallParticipantListViewModel", "onActionFailed", new String[]{"errorTitle", "errorDescription", "uniqueId"}, new Object[]{errorTitle, errorDescription, uniqueId});
      long time = System.currentTimeMillis();

      try {
         this.onActionFailed(errorTitle, errorDescription, uniqueId);
      } finally {
         LogHelper.logFunctionReturn("ICallParticipantListViewModel", "onActionFailed", System.currentTimeMillis() - time, (String)null);
      }

   }

   /**
    * The second argument is a plain String named notification, not a CallNotification as in
    * onNotificationArrivedNative below.
    */
   default void onShowMuteButtonClickedPopoverNative(String contactId, String notification) {
      LogHelper.logFunctionCall("ICallParticipantListViewModel", "onShowMuteButtonClickedPopover", new String[]{"contactId", "notification"}, new Object[]{contactId, notification});
      long time = System.currentTimeMillis();

      try {
         this.onShowMuteButtonClickedPopover(contactId, notification);
      } finally {
         LogHelper.logFunctionReturn("ICallParticipantListViewModel", "onShowMuteButtonClickedPopover", System.currentTimeMillis() - time, (String)null);
      }

   }

   /**
    * This signature takes a CallNotification plus a boolean, whereas the call-list callback's
    * version takes only the notification. A class implementing both interfaces therefore gets two
    * overloads rather than a clash.
    */
   default void onNotificationArrivedNative(CallNotification notification, boolean showInCallView) {
      LogHelper.logFunctionCall("ICallParticipantListViewModel", "onNotificationArrived", new String[]{"notification", "showInCallView"}, new Object[]{notification, showInCallView});
      long time = System.currentTimeMillis();

      try {
         this.onNotificationArrived(notification, showInCallView);
      } finally {
         LogHelper.logFunctionReturn("ICallParticipantListViewModel", "onNotificationArrived", System.currentTimeMillis() - time, (String)null);
      }

   }

   /**
    * The alert type here is MessageBoxAlert, while the nearby alert wrappers take MessageAlert or
    * MessageAlertWithInput. Each one logs under its own hook name.
    */
   default void onConfirmationAlertRequestedNative(MessageBoxAlert messageAlert) {
      LogHelper.logFunctionCall("ICallParticipantListViewModel", "onConfirmationAlertRequested", new String[]{"messageAlert"}, new Object[]{messageAlert});
      long time = System.currentTimeMillis();

      try {
         this.onConfirmationAlertRequested(messageAlert);
      } finally {
         LogHelper.logFunctionReturn("ICallParticipantListViewModel", "onConfirmationAlertRequested", System.currentTimeMillis() - time, (String)null);
      }

   }

   default void onShowCloseParticipantListAlertNative(MessageAlert participantListAlert) {
      LogHelper.logFunctionCall("ICallParticipantListViewModel", "onShowCloseParticipantListAlert", new String[]{"participantListAlert"}, new Object[]{participantListAlert});
      long time = System.currentTimeMillis();

      try {
         this.onShowCloseParticipantListAlert(participantListAlert);
      } finally {
         LogHelper.logFunctionReturn("ICallParticipantListViewModel", "onShowCloseParticipantListAlert", System.currentTimeMillis() - time, (String)null);
      }

   }

   /**
    * The MessageAlertWithInput object is logged and forwarded exactly as received, with nothing
    * done to it in between.
    */
   default void onHostKeyRequiredNative(MessageAlertWithInput reclaimHostAlert) {
      LogHelper.logFunctionCall("ICallParticipantListViewModel", "onHostKeyRequired", new String[]{"reclaimHostAlert"}, new Object[]{reclaimHostAlert});
      long time = System.currentTimeMillis();

      try {
         this.onHostKeyRequired(reclaimHostAlert);
      } finally {
         LogHelper.logFunctionReturn("ICallParticipantListViewModel", "onHostKeyRequired", System.currentTimeMillis() - time, (String)null);
      }

   }

   /**
    * A single boolean is boxed for logging and passed on as a primitive, so the hook sees exactly
    * true or false.
    */
   default void onBreakoutButtonVisibleChangedNative(boolean isVisible) {
      LogHelper.logFunctionCall("ICallParticipantListViewModel", "onBreakoutButtonVisibleChanged", new String[]{"isVisible"}, new Object[]{isVisible});
      long time = System.currentTimeMillis();

      try {
         this.onBreakoutButtonVisibleChanged(isVisible);
      } finally {
         LogHelper.logFunctionReturn("ICallParticipantListViewModel", "onBreakoutButtonVisibleChanged", System.currentTimeMillis() - time, (String)null);
      }

   }

   /**
    * The arrival of lobby items carries a notification object, but the matching dismissal below
    * carries nothing.
    */
   default void onLobbyListItemsArrivedNative(LobbyAlertNotification notification) {
      LogHelper.logFunctionCall("ICallParticipantListViewModel", "onLobbyListItemsArrived", new String[]{"notification"}, new Object[]{notification});
      long time = System.currentTimeMillis();

      try {
         this.onLobbyListItemsArrived(notification);
      } finally {
         LogHelper.logFunctionReturn("ICallParticipantListViewModel", "onLobbyListItemsArrived", System.currentTimeMillis() - time, (String)null);
      }

   }

   /**
    * With no parameters, empty arrays are passed for both names and values so the log call still
    * gets arrays of matching length. The timing and finally logic are the same as in the other
    * wrappers.
    */
   default void onLobbyListItemsDismissedNative() {
      LogHelper.logFunctionCall("ICallParticipantListViewModel", "onLobbyListItemsDismissed", new String[0], new Object[0]);
      long time = System.currentTimeMillis();

      try {
         this.onLobbyListItemsDismissed();
      } finally {
         LogHelper.logFunctionReturn("ICallParticipantListViewModel", "onLobbyListItemsDismissed", System.currentTimeMillis() - time, (String)null);
      }

   }

   /**
    * This uses the same zero-argument form as the lobby dismissal: empty arrays are logged, and
    * the duration is still written in the finally block.
    */
   default void onDismissMessageAlertRequiredNative() {
      LogHelper.logFunctionCall("ICallParticipantListViewModel", "onDismissMessageAlertRequired", new String[0], new Object[0]);
      long time = System.currentTimeMillis();

      try {
         this.onDismissMessageAlertRequired();
      } finally {
         LogHelper.logFunctionReturn("ICallParticipantListViewModel", "onDismissMessageAlertRequired", System.currentTimeMillis() - time, (String)null);
      }

   }

   /**
    * Only the contact id is forwarded. It is passed on as received, with no lookup or check in
    * this wrapper.
    */
   default void onShowSIManageWindowToRemoveInterpreterNative(String contactId) {
      LogHelper.logFunctionCall("ICallParticipantListViewModel", "onShowSIManageWindowToRemoveInterpreter", new String[]{"contactId"}, new Object[]{contactId});
      long time = System.currentTimeMillis();

      try {
         this.onShowSIManageWindowToRemoveInterpreter(contactId);
      } finally {
         LogHelper.logFunctionReturn("ICallParticipantListViewModel", "onShowSIManageWindowToRemoveInterpreter", System.currentTimeMillis() - time, (String)null);
      }

   }

   /**
    * From here to the end every hook is an empty default. An implementer overrides the ones it
    * needs, and any it leaves alone still have their wrapper log the call and its duration.
    */
   default void onGroupHeaderChanged(ParticipantListGroupHeaderChange change) {
   }

   default void onListItemsAdded(List<ParticipantListItemsChange> changes) {
   }

   default void onListItemsChanged(List<ParticipantListItemsChange> changes) {
   }

   default void onListItemsRemoved(List<ParticipantListItemsChange> changes) {
   }

   default void onEntireListChanged(List<ParticipantListGroup> entireList, ChangeEntireListReason reason) {
   }

   default void onSortMenuChanged(List<ParticipantListSortMenuItem> sortMenuItems) {
   }

   default void onParticipantListViewInfoChanged(ParticipantListViewInfo viewInfo) {
   }

   default void onParticipantListInvitedGuestsInfoChanged(ParticipantListInvitedGuestsInfo invitedGuestInfo) {
   }

   default void onMuteAllConfirmationRequired(MessageAlert muteAllAlert, boolean canHardMute, boolean isDisallowUnmute) {
   }

   default void onActionFailed(String errorTitle, String errorDescription, String uniqueId) {
   }

   default void onShowMuteButtonClickedPopover(String contactId, String notification) {
   }

   /**
    * This hook's extra boolean separates it from the one-argument onNotificationArrived hook in
    * the call-list callback, so overriding one does not override the other.
    */
   default void onNotificationArrived(CallNotification notification, boolean showInCallView) {
   }

   default void onConfirmationAlertRequested(MessageBoxAlert messageAlert) {
   }

   default void onShowCloseParticipantListAlert(MessageAlert participantListAlert) {
   }

   default void onHostKeyRequired(MessageAlertWithInput reclaimHostAlert) {
   }

   default void onBreakoutButtonVisibleChanged(boolean isVisible) {
   }

   default void onLobbyListItemsArrived(LobbyAlertNotification notification) {
   }

   default void onLobbyListItemsDismissed() {
   }

   default void onDismissMessageAlertRequired() {
   }

   /**
    * The last hook is also empty by default. As with the others, a call through its wrapper with
    * no override is logged and then does nothing.
    */
   default void onShowSIManageWindowToRemoveInterpreter(String contactId) {
   }
}
