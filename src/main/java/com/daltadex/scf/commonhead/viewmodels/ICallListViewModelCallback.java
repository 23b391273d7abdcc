/*
 * Defines a callback contract for call-list events in which every event has two default methods:
 * an entry point ending in Native and a hook of the same name without that suffix. Each entry
 * point logs its arguments through LogHelper under the name ICallListViewModel, notes the start
 * time, calls the hook, and logs the elapsed milliseconds in a finally block. Every hook is an
 * empty default, so an implementer overrides only the events it needs and gets the logging around
 * them without writing it. Overriding an entry point replaces that logging unless the override
 * repeats it.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallListData;
import com.daltadex.scf.commonhead.models.CallNotification;
import com.daltadex.scf.commonhead.models.CallRemovalReason;
import com.daltadex.scf.commonhead.models.SingleCallInfo;

import java.util.List;

/**
 * No abstract methods are declared, so any class can implement this interface without overriding
 * anything, and an empty anonymous body is a valid instance.
 */
public interface ICallListViewModelCallback {
   /**
    * The names array and the values array are built in the same order, so LogHelper can pair each
    * name with its value by position. Traced with times: start is read as 1000 ms, the hook
    * returns at 1004 ms, and 4 is logged as the duration.
    */
   default void onCallAddedNative(List<SingleCallInfo> added) {
      LogHelper.logFunctionCall("ICallListViewModel", "onCallAdded", new String[]{"added"}, new Object[]{added});
      // The start time comes from the wall clock in whole milliseconds, so a hook that finishes
      // within the same millisecond is logged with a duration of 0.
      long time = System.currentTimeMillis();

      try {
         this.onCallAdded(added);
      } finally {
         // The last argument is null in every wrapper here, because none of these methods returns
         // a value.
         LogHelper.logFunctionReturn("ICallListViewModel", "onCallAdded", System.currentTimeMillis() - time, (String)null);
      }

   }

   /**
    * The two names are listed as removed then reason, matching the order of the values array, so
    * each value is logged under its own name.
    */
   default void onCallRemovedNative(List<SingleCallInfo> removed, CallRemovalReason reason) {
      LogHelper.logFunctionCall("ICallListViewModel", "onCallRemoved", new String[]{"removed", "reason"}, new Object[]{removed, reason});
      long time = System.currentTimeMillis();

      try {
         this.onCallRemoved(removed, reason);
      } finally {
         LogHelper.logFunctionReturn("ICallListViewModel", "onCallRemoved", System.currentTimeMillis() - time, (String)null);
      }

   }

   default void onCallUpdatedNative(List<SingleCallInfo> updated) {
      LogHelper.logFunctionCall("ICallListViewModel", "onCallUpdated", new String[]{"updated"}, new Object[]{updated});
      long time = System.currentTimeMillis();

      try {
         this.onCallUpdated(updated);
      } finally {
         LogHelper.logFunctionReturn("ICallListViewModel", "onCallUpdated", System.currentTimeMillis() - time, (String)null);
      }

   }

   /**
    * The call id is neither checked nor changed here, so a null id is logged and handed to
    * onCallConnected as it is.
    */
   default void onCallConnectedNative(String callId) {
      LogHelper.logFunctionCall("ICallListViewModel", "onCallConnected", new String[]{"callId"}, new Object[]{callId});
      long time = System.currentTimeMillis();

      try {
         this.onCallConnected(callId);
      } finally {
         LogHelper.logFunctionReturn("ICallListViewModel", "onCallConnected", System.currentTimeMillis() - time, (String)null);
      }

   }

   /**
    * This wrapper logs and forwards the whole CallListData object in one call. The list-based
    * wrappers above instead carry only the calls that were added, updated or removed.
    */
   default void onCallListDataUpdatedNative(CallListData callListData) {
      LogHelper.logFunctionCall("ICallListViewModel", "onCallListDataUpdated", new String[]{"callListData"}, new Object[]{callListData});
      long time = System.currentTimeMillis();

      try {
         this.onCallListDataUpdated(callListData);
      } finally {
         LogHelper.logFunctionReturn("ICallListViewModel", "onCallListDataUpdated", System.currentTimeMillis() - time, (String)null);
      }

   }

   default void onShowCallViewNative(SingleCallInfo singleCallInfo) {
      LogHelper.logFunctionCall("ICallListViewModel", "onShowCallView", new String[]{"singleCallInfo"}, new Object[]{singleCallInfo});
      long time = System.currentTimeMillis();

      try {
         this.onShowCallView(singleCallInfo);
      } finally {
         LogHelper.logFunctionReturn("ICallListViewModel", "onShowCallView", System.currentTimeMillis() - time, (String)null);
      }

   }

   default void onMobileCallInfoRetrievedNative(SingleCallInfo singleCallInfo) {
      LogHelper.logFunctionCall("ICallListViewModel", "onMobileCallInfoRetrieved", new String[]{"singleCallInfo"}, new Object[]{singleCallInfo});
      long time = System.currentTimeMillis();

      try {
         this.onMobileCallInfoRetrieved(singleCallInfo);
      } finally {
         LogHelper.logFunctionReturn("ICallListViewModel", "onMobileCallInfoRetrieved", System.currentTimeMillis() - time, (String)null);
      }

   }

   default void onShowCallViewIfNeededNative(SingleCallInfo singleCallInfo) {
      LogHelper.logFunctionCall("ICallListViewModel", "onShowCallViewIfNeeded", new String[]{"singleCallInfo"}, new Object[]{singleCallInfo});
      long time = System.currentTimeMillis();

      try {
         this.onShowCallViewIfNeeded(singleCallInfo);
      } finally {
         LogHelper.logFunctionReturn("ICallListViewModel", "onShowCallViewIfNeeded", System.currentTimeMillis() - time, (String)null);
      }

   }

   /**
    * The boolean is autoboxed into the Object array for the log call but reaches the hook as a
    * primitive, so it can never be null there.
    */
   default void onVideoMuteStateChangedNative(SingleCallInfo singleCallInfo, boolean isLocalVideoChange) {
      LogHelper.logFunctionCall("ICallListViewModel", "onVideoMuteStateChanged", new String[]{"singleCallInfo", "isLocalVideoChange"}, new Object[]{singleCallInfo, isLocalVideoChange});
      long time = System.currentTimeMillis();

      try {
         this.onVideoMuteStateChanged(singleCallInfo, isLocalVideoChange);
      } finally {
         LogHelper.logFunctionReturn("ICallListViewModel", "onVideoMuteStateChanged", System.currentTimeMillis() - time, (String)null);
      }

   }

   default void onNotificationArrivedNative(CallNotification notification) {
      LogHelper.logFunctionCall("ICallListViewModel", "onNotificationArrived", new String[]{"notification"}, new Object[]{notification});
      long time = System.currentTimeMillis();

      try {
         this.onNotificationArrived(notification);
      } finally {
         LogHelper.logFunctionReturn("ICallListViewModel", "onNotificationArrived", System.currentTimeMillis() - time, (String)null);
      }

   }

   /**
    * This wrapper takes the same CallNotification type as onNotificationArrivedNative. Only the
    * logged method name and the hook it calls differ, and that name is what tells the two apart in
    * the log.
    */
   default void onDVORFailedNotificationArrivedNative(CallNotification notification) {
      LogHelper.logFunctionCall("ICallListViewModel", "onDVORFailedNotificationArrived", new String[]{"notification"}, new Object[]{notification});
      long time = System.currentTimeMillis();

      try {
         this.onDVORFailedNotificationArrived(notification);
      } finally {
         LogHelper.logFunctionReturn("ICallListViewModel", "onDVORFailedNotificationArrived", System.currentTimeMillis() - time, (String)null);
      }

   }

   /**
    * This is the same pattern again with a third notification hook. Its log entries are labelled
    * onParkCallFailedNotificationArrived.
    */
   default void onParkCallFailedNotificationArrivedNative(CallNotification notification) {
      LogHelper.logFunctionCall("ICallListViewModel", "onParkCallFailedNotificationArrived", new String[]{"notification"}, new Object[]{notification});
      long time = System.currentTimeMillis();

      try {
         this.onParkCallFailedNotificationArrived(notification);
      } finally {
         LogHelper.logFunctionReturn("ICallListViewModel", "onParkCallFailedNotificationArrived", System.currentTimeMillis() - time, (String)null);
      }

   }

   /**
    * Both strings are passed to the hook unchanged and in the same order they were received.
    */
   default void onJoinThirdPartyMeetingFailedNative(String meetingURL, String meetingTitle) {
      LogHelper.logFunctionCall("ICallListViewModel", "onJoinThirdPartyMeetingFailed", new String[]{"meetingURL", "meetingTitle"}, new Object[]{meetingURL, meetingTitle});
      long time = System.currentTimeMillis();

      try {
         this.onJoinThirdPartyMeetingFailed(meetingURL, meetingTitle);
      } finally {
         LogHelper.logFunctionReturn("ICallListViewModel", "onJoinThirdPartyMeetingFailed", System.currentTimeMillis() - time, (String)null);
      }

   }

   /**
    * The flag is boxed only for logging; the hook receives the original primitive value.
    */
   default void onRequestNativeCallListenerNative(boolean requested) {
      LogHelper.logFunctionCall("ICallListViewModel", "onRequestNativeCallListener", new String[]{"requested"}, new Object[]{requested});
      long time = System.currentTimeMillis();

      try {
         this.onRequestNativeCallListener(requested);
      } finally {
         LogHelper.logFunctionReturn("ICallListViewModel", "onRequestNativeCallListener", System.currentTimeMillis() - time, (String)null);
      }

   }

   default void onCallCapabilityChangedNative(SingleCallInfo singleCallInfo) {
      LogHelper.logFunctionCall("ICallListViewModel", "onCallCapabilityChanged", new String[]{"singleCallInfo"}, new Object[]{singleCallInfo});
      long time = System.currentTimeMillis();

      try {
         this.onCallCapabilityChanged(singleCallInfo);
      } finally {
         LogHelper.logFunctionReturn("ICallListViewModel", "onCallCapabilityChanged", System.currentTimeMillis() - time, (String)null);
      }

   }

   /**
    * From here on every hook has an empty body, so an event whose hook is not overridden is still
    * logged by its wrapper and then does nothing else.
    */
   default void onCallAdded(List<SingleCallInfo> added) {
   }

   default void onCallUpdated(List<SingleCallInfo> updated) {
   }

   default void onCallRemoved(List<SingleCallInfo> removed, CallRemovalReason reason) {
   }

   default void onCallConnected(String callId) {
   }

   default void onCallListDataUpdated(CallListData callListData) {
   }

   default void onShowCallView(SingleCallInfo singleCallInfo) {
   }

   default void onShowCallViewIfNeeded(SingleCallInfo singleCallInfo) {
   }

   default void onVideoMuteStateChanged(SingleCallInfo singleCallInfo, boolean isLocalVideoChange) {
   }

   default void onNotificationArrived(CallNotification notification) {
   }

   default void onDVORFailedNotificationArrived(CallNotification callNotification) {
   }

   default void onParkCallFailedNotificationArrived(CallNotification callNotification) {
   }

   default void onMobileCallInfoRetrieved(SingleCallInfo singleCallInfo) {
   }

   default void onJoinThirdPartyMeetingFailed(String meetingURL, String meetingTitle) {
   }

   default void onRequestNativeCallListener(boolean requested) {
   }

   default void onCallCapabilityChanged(SingleCallInfo singleCallInfo) {
   }
}
