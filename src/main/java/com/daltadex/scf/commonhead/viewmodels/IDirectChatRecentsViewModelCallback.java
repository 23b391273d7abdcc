/*
 * Declares optional notifications for changes to recent direct chats.
 * onRecentDirectChatsChangedNative logs the new list, calls the overridable
 * onRecentDirectChatsChanged, then logs the return. Implementers that do not override get a
 * handler that does nothing.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.RecentDirectChat;

import java.util.List;

public interface IDirectChatRecentsViewModelCallback {

     default void onRecentDirectChatsChangedNative(List<RecentDirectChat> sortedRecentDirectChats){
         LogHelper.logFunctionCall("IDirectChatRecentsViewModel", 
            "onRecentDirectChatsChanged",
            new String[] {  "sortedRecentDirectChats", },
            new Object[] {  sortedRecentDirectChats, }); 
         long initialTime = System.currentTimeMillis();
         // The finally block logs the return even if the override throws; the exception still
         // propagates to the caller.
         try {
             onRecentDirectChatsChanged(sortedRecentDirectChats);
         } finally {
            LogHelper.logFunctionReturn("IDirectChatRecentsViewModel", "onRecentDirectChatsChanged",
            (System.currentTimeMillis() - initialTime), null);
         }
     }

     default void onRecentDirectChatsChanged(List<RecentDirectChat> sortedRecentDirectChats){
         // optional callback
     }

}
