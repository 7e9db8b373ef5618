package com.dalnera.common.json.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a model that has a *__JsonHelper.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface JsonType {
  /** The helper calls the model's postprocess() after parsing. */
  boolean postprocessingEnabled() default false;
}
