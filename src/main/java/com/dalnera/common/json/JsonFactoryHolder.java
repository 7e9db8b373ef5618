package com.dalnera.common.json;

import com.fasterxml.jackson.core.JsonFactory;

/**
 * The one Jackson factory from which every *__JsonHelper makes its parsers and generators.
 */
public class JsonFactoryHolder {
  public static final JsonFactory APP_FACTORY = new JsonFactory();
}
