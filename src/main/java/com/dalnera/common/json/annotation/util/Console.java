/*
 * Formats diagnostic messages with String.format under Locale.US and passes them to an annotation
 * processor's Messager as errors or warnings, optionally tied to a source element. getNullMessager
 * supplies a Messager that drops everything, so the same reporting calls can run with no output.
 */
package com.dalnera.common.json.annotation.util;

import java.util.Locale;

import javax.annotation.processing.Messager;
import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;
import javax.tools.Diagnostic;

public class Console {
  /**
   * Locale.US keeps digits and separators in the message the same whatever the build machine's
   * default locale is; a format that does not match params makes String.format throw before
   * anything is printed.
   */
  public static void error(Messager console, String format, Object... params) {
    console.printMessage(Diagnostic.Kind.ERROR, String.format(Locale.US, format, params));
  }

  public static void error(
      Messager console, Element e, String format, Object... params) {
    // Passing the element lets the compiler report the error at that element's source location.
    console.printMessage(Diagnostic.Kind.ERROR,
        String.format(Locale.US, format, params), e);
  }

  /**
   * Returns a {@link Messager} that discards every message.
   */
  public static Messager getNullMessager() {
    return new Messager() {
      @Override public void printMessage(Diagnostic.Kind kind, CharSequence msg) {
      }

      @Override
      public void printMessage(Diagnostic.Kind kind, CharSequence msg, Element e) {
      }

      @Override
      public void printMessage(Diagnostic.Kind kind, CharSequence msg,
          Element e, AnnotationMirror a) {
      }

      @Override public void printMessage(
          Diagnostic.Kind kind, CharSequence msg, Element e, AnnotationMirror a,
          AnnotationValue v) {
      }
    };
  }

  public static void warning(Messager console, String format, Object... params) {
    console.printMessage(Diagnostic.Kind.WARNING, String.format(Locale.US, format, params));
  }
}
