package com.eldevia.mobile.sdk.data.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Helper class for creating a flat string representing a k/v structure.
 */
public class ParameterStringUtil {
  private final String entrySeparator;
  private final String keyValueSeparator;

  public ParameterStringUtil(String entrySeparator, String keyValueSeparator) {
    this.entrySeparator = entrySeparator;
    this.keyValueSeparator = keyValueSeparator;
  }

  /**
   * Turns this:
   *
   * {
   *  "foo": "bar",
   *  "jim": "cheese"
   * }
   *
   * into this:
   *
   * foo:bar,jim:cheese
   *
   * or this:
   *
   * foo=bar,jim=cheese
   *
   * depending on how this object was constructed
   *
   *
   * @param kvPairs The map
   * @return a String
   */
  public String create(Map<String, String> kvPairs) {
    List<String> entries = new ArrayList<>();
    // Entries come out in the map's iteration order. A null key or value is written as "null".
    for (Map.Entry<String, String> entry : kvPairs.entrySet()) {
      String key = entry.getKey();
      String value = entry.getValue();

      entries.add(key + keyValueSeparator + value);
    }

    StringBuilder sb = new StringBuilder();
    for (String entry : entries) {
      sb.append(entry);
      sb.append(entrySeparator);
    }

    // This drops the one trailing entrySeparator, which is matched as a regular expression. An
    // empty map gives "".
    return sb.toString().replaceAll(entrySeparator + "$", "");
  }
}
