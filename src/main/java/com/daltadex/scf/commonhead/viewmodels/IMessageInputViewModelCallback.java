/*
 * Defines message-input event callbacks as pairs of methods. Each entry point ending in Native
 * logs its call and arguments through LogHelper, runs the matching plain handler, and then logs
 * the return with the elapsed wall-clock milliseconds. The plain handlers do nothing by default,
 * so an implementer overrides only the events it needs and keeps the shared logging wrappers. No
 * state is kept between calls.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Draft;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.MessageInput;
import com.daltadex.scf.commonhead.models.MessageInputMessageLink;
import com.daltadex.scf.commonhead.models.MessageInputSpaceLink;

import java.util.List;
import java.util.UUID;

public interface IMessageInputViewModelCallback
{
    default void onMessageInputViewChangedNative(MessageInput messageInput)
    {
        // The same component name is used in every wrapper, so all of these callbacks are logged
        // under one label.
        String funcName = "IMessageInputViewModel";
        // The parameter names and argument values are passed as parallel arrays, so each name must
        // stay at the same index as its value.
        LogHelper.logFunctionCall(funcName, "onMessageInputViewChanged", new String[] { "messageInput" }, new Object[] { messageInput });
        // The start is read after the call is logged, so the measured time covers only the
        // handler. For example, if it starts at 1000 ms and returns at 1012 ms, 12 is logged.
        long startTime = System.currentTimeMillis();
        try
        {
            onMessageInputViewChanged(messageInput);
        }
        finally
        {
            // Because this is in finally, the return is logged even when the handler throws, and
            // the exception still propagates to the caller. The result argument is null because
            // the handler returns nothing.
            LogHelper.logFunctionReturn(funcName, "onMessageInputViewChanged", System.currentTimeMillis() - startTime, null);
        }
    }
    /**
     * This is a no-op unless overridden. The Native wrapper above still logs each call.
     */
    default void onMessageInputViewChanged(MessageInput messageInput)
    {

    }
    default void onFolderStateUpdatedNative(boolean status)
    {
        String funcName = "IMessageInputViewModel";
        // The log shows this argument under the name "success", not the Java parameter name.
        LogHelper.logFunctionCall(funcName, "onFolderStateUpdated", new String[] { "success" }, new Object[] { status });
        long startTime = System.currentTimeMillis();
        try
        {
            onFolderStateUpdated(status);
        }
        finally
        {
            LogHelper.logFunctionReturn(funcName, "onFolderStateUpdated", System.currentTimeMillis() - startTime, null);
        }
    }
    default void onFolderStateUpdated(boolean status)
    {

    }
    default void onMessageInputFailedNative(String title, String alertMessage)
    {
        String funcName = "IMessageInputViewModel";
        // The title and alert text are logged as "messageTitle" and "message".
        LogHelper.logFunctionCall(funcName, "onMessageInputFailed", new String[] { "messageTitle", "message" }, new Object[] { title, alertMessage });
        long startTime = System.currentTimeMillis();
        try
        {
            onMessageInputFailed(title, alertMessage);
        }
        finally
        {
            LogHelper.logFunctionReturn(funcName, "onMessageInputFailed", System.currentTimeMillis() - startTime, null);
        }
    }
    default void onMessageInputFailed(String title, String alertMessage)
    {

    }
    default void onMessageInputRejectedNative(Draft newDraft)
    {
        String funcName = "IMessageInputViewModel";
        // The rejected call's replacement draft is logged before the handler sees it.
        LogHelper.logFunctionCall(funcName, "onMessageInputRejected", new String[] { "newDraft" }, new Object[] { newDraft });
        long startTime = System.currentTimeMillis();
        try
        {
            onMessageInputRejected(newDraft);
        }
        finally
        {
            LogHelper.logFunctionReturn(funcName, "onMessageInputRejected", System.currentTimeMillis() - startTime, null);
        }
    }
    default void onMessageInputRejected(Draft newDraft)
    {

    }
    default void onStagedFileThumbnailChangedNative(UUID stagedFileUUID, Image thumbnail)
    {
        String funcName = "IMessageInputViewModel";
        // The UUID is logged under "stagedFileUuid".
        LogHelper.logFunctionCall(funcName, "onStagedFileThumbnailChanged", new String[] { "stagedFileUuid", "thumbnail" }, new Object[] { stagedFileUUID, thumbnail });
        long startTime = System.currentTimeMillis();
        try
        {
            onStagedFileThumbnailChanged(stagedFileUUID, thumbnail);
        }
        finally
        {
            LogHelper.logFunctionReturn(funcName, "onStagedFileThumbnailChanged", System.currentTimeMillis() - startTime, null);
        }
    }
    default void onStagedFileThumbnailChanged(UUID stagedFileUUID, Image thumbnail)
    {

    }
    default void onMessageInputWebexLinksParsedNative(List<MessageInputSpaceLink> spaceLinks, List<MessageInputMessageLink> messageLinks, UUID conversationId)
    {
        String funcName = "IMessageInputViewModel";
        // Both link lists are logged as whole objects, so the log's detail depends on how
        // LogHelper renders lists.
        LogHelper.logFunctionCall(funcName, "onMessageInputWebexLinksParsed", new String[] { "spaceLinks", "messageLinks", "conversationId" }, new Object[] { spaceLinks, messageLinks, conversationId });
        long startTime = System.currentTimeMillis();
        try
        {
            onMessageInputWebexLinksParsed(spaceLinks, messageLinks, conversationId);
        }
        finally
        {
            LogHelper.logFunctionReturn(funcName, "onMessageInputWebexLinksParsed", System.currentTimeMillis() - startTime, null);
        }
    }
    /**
     * This is an empty default, like the other plain handlers.
     */
    default void onMessageInputWebexLinksParsed(List<MessageInputSpaceLink> spaceLinks, List<MessageInputMessageLink> messageLinks, UUID conversationId)
    {

    }
}
