package com.melronix.persistance.models;

public class Helper {

  /**
   * Escapes '%' and '_' with '^' and doubles ''' so they are matched literally while searching.
   */
  public static String wrapSearchText(String text) {
    // Correct only when the LIKE query declares ESCAPE '^'; a '^' already in the text is
    // escaped itself.
    return text.replaceAll("\\^", "^^")
            .replaceAll("%", "^%")
            .replaceAll("_", "^_")
            .replaceAll("'", "''");
  }
}
