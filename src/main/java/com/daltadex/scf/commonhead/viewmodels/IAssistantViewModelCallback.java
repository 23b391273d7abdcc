/*
 * Defines the listener that receives two kinds of view model notifications. Each ...Native default
 * method logs the call with its parameter name and value, times it, and delegates to an
 * overridable no-op default. A finally block writes the return log even if the listener throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AssistantTabModel;
import com.daltadex.scf.commonhead.models.EntityChanges;

/**
 * Implementers override onEntitiesChanged and onTabModelChanged. The ...Native methods wrap them
 * with logging.
 */
public interface IAssistantViewModelCallback {

    /**
     * Unlike the view model's own methods, this wrapper does log the argument, with "changes" as
     * its name.
     */
    default void onEntitiesChangedNative(EntityChanges changes) {
        LogHelper.logFunctionCall("IAssistantViewModel", "onEntitiesChanged",
            new String [] {
                "changes"
            },
            new Object [] {
                changes
            });
        long __nStart = System.currentTimeMillis();
        // The exception, if any, still propagates after the return entry is logged with a null
        // result.
        try {
            this.onEntitiesChanged(changes);
        } finally {
            LogHelper.logFunctionReturn("IAssistantViewModel", "onEntitiesChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    /**
    * Called when the entities list changes
    * @param changes The changes to the entities
    */
    default void onEntitiesChanged(EntityChanges changes) {}

    /**
     * Same wrapping as onEntitiesChangedNative, logging the model argument under the name "model".
     */
    default void onTabModelChangedNative(AssistantTabModel model) {
        LogHelper.logFunctionCall("IAssistantViewModel", "onTabModelChanged",
            new String [] {
                "model"
            },
            new Object [] {
                model
            });
        long __nStart = System.currentTimeMillis();
        try {
            this.onTabModelChanged(model);
        } finally {
            LogHelper.logFunctionReturn("IAssistantViewModel", "onTabModelChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    /**
    * Called when the tab model changes
    * @param model The new tab model
    */
    default void onTabModelChanged(AssistantTabModel model) {}

}
