/*
 * Holds a sticky note's content id, fill color and text, all fixed at construction;
 * makeStickyNoteBitmap reads the color and the text to render the note.
 */
package com.cisco.newb;

import java.util.UUID;

public class StickyNote {
    private double z;
    private UUID contentId;
    private String text;
    private int color;

    public StickyNote(UUID contentId, int color, String text) {
        this.text = text;
        this.color = color;
        this.contentId = contentId;
    }

    public UUID getContentId() {
        return contentId;
    }
    public String getText() { return text; }
    public int getColor() { return color; }
}
