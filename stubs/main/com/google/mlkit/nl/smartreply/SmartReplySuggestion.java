// Stand-in for ML Kit Smart Reply's SmartReplySuggestion: one suggested reply text.
package com.google.mlkit.nl.smartreply;

public class SmartReplySuggestion {

    private final String text;

    SmartReplySuggestion(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
