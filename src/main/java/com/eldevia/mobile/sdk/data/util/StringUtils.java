package com.eldevia.mobile.sdk.data.util;

/**
 * Various helper methods for manipulating strings
 */
public class StringUtils {
  private StringUtils(){}

  /**
   * A null array gives null and an empty one gives "". Null elements become empty text, so {"a",
   * null, "b"} with ',' gives "a,,b".
   */
  public static String join(Object[] array, char separator) {
    if (array == null) {
      return null;
    } else {
      return joinRange(array, separator, 0, array.length);
    }
  }

  private static String joinRange(Object[] array, char separator, int startIndex, int endIndex) {
    if (array == null) {
      return null;
    } else {
      int bufSize = endIndex - startIndex;
      if (bufSize <= 0) {
        return "";
      } else {
        // 16 characters per element is only a starting capacity, and the builder grows past it.
        StringBuilder buf = new StringBuilder(bufSize * 16);

        for(int i = startIndex; i < endIndex; ++i) {
          if (i > startIndex) {
            buf.append(separator);
          }

          if (array[i] != null) {
            buf.append(array[i]);
          }
        }

        return buf.toString();
      }
    }
  }
  /**
   * <p>Checks if a String is whitespace, empty ("") or null.</p>
   *
   * <pre>
   * StringUtils.isBlank(null)      = true
   * StringUtils.isBlank("")        = true
   * StringUtils.isBlank(" ")       = true
   * StringUtils.isBlank("bob")     = false
   * StringUtils.isBlank("  bob  ") = false
   * </pre>
   *
   * @param str  the String to check, may be null
   * @return <code>true</code> if the String is null, empty or whitespace
   */
  public static boolean isBlank(String str) {
    // trim() strips every char up to ' ', so control characters also count as blank.
    return str == null || str.trim().equals("");
  }
}
