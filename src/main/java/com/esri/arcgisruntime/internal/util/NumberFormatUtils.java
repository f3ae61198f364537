package com.esri.arcgisruntime.internal.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public abstract class NumberFormatUtils {

  /**
   * Determines if two values are nearly equal.
   *
   * @param a         first value
   * @param b         second value
   * @param tolerance the amount of acceptable difference, or zero for no tolerance
   * @return {@code true} if the two values are nearly equal
   */
  public static boolean isApproximatelyEqual(double a, double b, double tolerance) {
    // Two NaN values count as equal, while NaN against a number fails because the difference is
    // NaN. For example, 1.0 and 1.05 with tolerance 0.1 are equal.
    return (Double.isNaN(a) && Double.isNaN(b)) || Math.abs(a - b) <= tolerance;
  }

  /**
   * Formats a double.
   *
   * @param value     the value to format
   * @param decimal   the decimal places
   * @param half      whether to round to nearest
   * @param separator whether to use a thousands separator
   * @return the string representation of the formatted value
   */
  public static String formatDouble(double value, int decimal, boolean half, boolean separator) {
    // Infinity and NaN are returned as "Infinity", "-Infinity" or "NaN" without locale formatting.
    if (Double.isInfinite(value) || Double.isNaN(value)) {
      return String.valueOf(value);
    }

    if (half) {
      // Uses the default locale, so the decimal and grouping symbols follow the device.
      NumberFormat format = NumberFormat.getInstance();
      format.setRoundingMode(RoundingMode.HALF_UP);
      format.setMaximumFractionDigits(decimal);
      format.setMinimumFractionDigits(decimal);
      format.setGroupingUsed(separator);
      // BigDecimal keeps the exact binary value, so HALF_UP rounds what the double really holds.
      // For example, 2.675 is stored just below 2.675 and gives "2.67" with two decimals.
      return removeNegativeZero(format.format(new BigDecimal(value)));
    }

    return formatFixed(value, decimal, separator);
  }

  /**
   * Converts an object to a double
   *
   * @param o the object to convert
   * @return the double representation of the object
   */
  public static double toDouble(Object o) {
    // Any other type, including null, gives 0; a String that is not numeric throws
    // NumberFormatException.
    if (o instanceof Number) {
      return ((Number) o).doubleValue();
    } else if (o instanceof String) {
      return Double.parseDouble((String) o);
    } else {
      return 0d;
    }
  }

  /**
   * Sets the number of significant digits on a number format.
   *
   * @param numberFormat the number format
   * @param digitCount   the total number of digits
   */
  private static void setSignificantDigits(NumberFormat numberFormat,
      int digitCount) {
    numberFormat.setMaximumIntegerDigits(1);
    numberFormat.setMinimumIntegerDigits(1);
    if (numberFormat instanceof DecimalFormat) {
      ((DecimalFormat) numberFormat).applyPattern("#." + StringUtils.repeat("#", digitCount - 1) + "E0");
    }
  }

  /**
   * Removes negative zeros from a value.
   *
   * @param value the value to adjust
   * @return the value, with negative zeros removed
   */
  private static String removeNegativeZero(String value) {
    String s = value;
    // A leading minus is dropped when every digit is zero, so "-0" and "-0.00" lose the sign.
    if (s.startsWith("-")) {
      boolean zero = true;
      for (char c : s.substring(1).toCharArray()) {
        if (Character.digit(c, 10) > 0) {
          zero = false;
        }
      }
      if (zero) {
        s = s.substring(1);
      }
    }
    return s;
  }

  /**
   * Formats a number to a fixed style string value.
   *
   * @param number    the number to format
   * @param decimal   the number of decimals
   * @param separator whether to use a thousands separator
   * @return the fixed style string value of the number
   */
  private static String formatFixed(double number, int decimal, boolean separator) {
    NumberFormat format;
    String value;
    int maximumFractionDigits = 0;
    // The English locale makes the intermediate text parseable by BigDecimal and Double.valueOf
    // whatever the device locale is.
    format = NumberFormat.getInstance(Locale.ENGLISH);
    format.setGroupingUsed(false);
    // Here decimal means significant digits, not places after the point. For example, 1234.5678
    // with 3 becomes 1.23E3, then "1230", so no fraction digits are kept.
    if (decimal > 0) {
      setSignificantDigits(format, decimal);
      value = format.format(number);
      value = new BigDecimal(value).toPlainString();
      String[] regex = value.split("\\.", 2);
      if (regex.length == 2) {
        maximumFractionDigits = regex[1].length();
      }
    } else {
      format.setMaximumFractionDigits(0);
      format.setMinimumFractionDigits(0);
      value = format.format(number);
    }
    // The second pass applies the device locale and grouping, and keeps only as many fraction
    // digits as the significant-digit step produced.
    format = NumberFormat.getInstance();
    format.setMinimumFractionDigits(maximumFractionDigits);
    format.setMaximumFractionDigits(maximumFractionDigits);
    format.setGroupingUsed(separator);
    return removeNegativeZero(format.format(Double.valueOf(value)));
  }

  /**
   * Determines if a value is numeric.
   *
   * @param value the value to check
   * @return {@code true} if the value is numeric.
   */
  public static boolean isNumeric(Object value) {
    if (value instanceof Number) {
      return true;
    }
    if (value instanceof String) {
      try {
        //noinspection UnusedDeclaration
        double d = Double.parseDouble((String) value);
        return true;
      } catch (NumberFormatException e) {
        return false;
      }
    }
    return false;
  }
}
