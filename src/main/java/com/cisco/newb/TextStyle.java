/*
 * Groups a text style's size, color, font family, weight, style and alignment. The constructor
 * sets them once, and the fields are private with no getters.
 */
package com.cisco.newb;

public class TextStyle {
    private int size;
    private int color;
    private String fontFamily;
    private String fontWeight;
    private String fontStyle;
    private String alignment;

    public TextStyle(int size, int color, String fontFamily, String fontWeight, String fontStyle, String alignment) {
        this.size = size;
        this.color = color;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.alignment = alignment;
    }
}
