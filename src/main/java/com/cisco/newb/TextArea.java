/*
 * Holds a text area's content id, color, text and TextStyle. The constructor sets them once, they
 * are read through getters, and no method changes them after construction.
 */
package com.cisco.newb;

import java.util.UUID;

public class TextArea {
    private double z;

    private UUID contentId;
    private String text;
    private int color;
    private TextStyle textStyle;

    public TextArea(UUID contentId, int color, String text, TextStyle textStyle) {
        this.contentId = contentId;
        this.text = text;
        this.color = color;
        this.textStyle = textStyle;
    }

    public UUID getContentId() {
        return contentId;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }

    public TextStyle getTextStyle() { return textStyle;}
}
