package com.dalnera.common.json.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a model field that its *__JsonHelper reads and writes.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface JsonField {
  /** How a JSON value is mapped to the field's type. */
  enum TypeMapping {
    /** Boxed and primitive types are read the same way. */
    COERCED,
    /** The value is read as exactly the field's type. */
    EXACT
  }

  /** The name written and read first. */
  String fieldName() default "";

  /** Other names that are read into the same field. */
  String[] alternateFieldNames() default {};

  TypeMapping mapping() default TypeMapping.COERCED;
}
