/*
 * Three annotation text sizes; Small, declared first, is AnnotationTextSizeInfo's default type.
 */
package com.daltadex.scf.commonhead.models;

public enum AnnotationTextSizeType {
  Small,
  Medium,
  Large;
}
