// Stand-in for ML Kit Smart Reply's SmartReplyGenerator: without the library's on-device model no
// reply can be suggested, so every request completes with a not-supported status and no
// suggestions.
package com.google.mlkit.nl.smartreply;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.List;

public class SmartReplyGenerator {

    SmartReplyGenerator() {
    }

    public Task<SmartReplySuggestionResult> suggestReplies(List<TextMessage> textMessages) {
        return Tasks.forResult(new SmartReplySuggestionResult(
                SmartReplySuggestionResult.STATUS_NOT_SUPPORTED_LANGUAGE,
                Collections.<SmartReplySuggestion>emptyList()));
    }
}
