/*
 * Annotation toolbar button kinds; Unknown, declared first, is AnnotationToolButton's default
 * type.
 */
package com.daltadex.scf.commonhead.models;

public enum AnnotationToolButtonType {
  Unknown,
  Mouse,
  DisappearingInk,
  Pen,
  Text,
  Shape,
  Glass,
  Download,
  Eraser,
  Clear,
  Close,
  Undo,
  Redo,
  Policy,
  Stickies;
}
