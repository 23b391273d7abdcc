package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.AssistantContext;
import com.daltadex.scf.commonhead.models.AssistantTabModel;
import com.daltadex.scf.commonhead.models.EntityChanges;
import com.daltadex.scf.commonhead.models.EntityModel;
import com.daltadex.scf.commonhead.models.SummaryRangeType;
import com.daltadex.scf.commonhead.viewmodels.IAssistantViewModelCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's AI assistant behind IAssistantViewModel: it holds the assistant's tab
 * that a test gives (its title, catch-me-up button and opening captions; the model's defaults when none)
 * and the summaries a test says the assistant makes of each space's unread messages. It keeps the callback
 * the app registers and the context the app sets (the space), answers the initial state with the tab on
 * that callback, and a catch-me-up request with the summaries of the context's space (none when it has
 * none); it records the context and each request (NativeCalls, "assistant.setContext" with the space,
 * "assistant.fetchSummary" with the space and the range). Its other natives answer the stand-in's
 * defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IAssistantViewModel", isInAndroidSdk = false)
public class ShadowAssistantViewModel {
    /** The assistant's tab as the core describes it. */
    public static AssistantTabModel tabModel;
    /** The summaries the assistant makes of each space's unread messages, by space. */
    public static final Map<UUID, List<EntityModel>> summaries = new HashMap<>();

    private IAssistantViewModelCallback callback;
    private AssistantContext context = new AssistantContext(true);

    @Implementation
    protected void registerNative(IAssistantViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void setContextNative(AssistantContext context) {
        this.context = context;
        NativeCalls.record("assistant.setContext", context.id);
    }

    @Implementation
    protected void populateInitialStateNative() {
        if (callback != null) callback.onTabModelChangedNative(tabModel != null ? tabModel : new AssistantTabModel(true));
    }

    @Implementation
    protected void fetchSummary1Native(SummaryRangeType option) {
        NativeCalls.record("assistant.fetchSummary", context.id, option);
        List<EntityModel> made = summaries.get(context.id);
        EntityChanges changes = new EntityChanges(true);
        changes.added = made != null ? new ArrayList<>(made) : new ArrayList<>();
        if (callback != null) callback.onEntitiesChangedNative(changes);
    }

    @Resetter
    public static void reset() {
        tabModel = null;
        summaries.clear();
    }
}
