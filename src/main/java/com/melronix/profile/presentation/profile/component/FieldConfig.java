package com.melronix.profile.presentation.profile.component;

import unnamed.ExceptionMessages;
import unnamed.TextUtils2;

/**
 * Configuration for a single profile field.
 *
 * <p>Represents a profile field (e.g., Email, Phone) with its associated icon, label, and value.
 */
public final class FieldConfig {
  /** Drawable resource ID for the field's icon. */
  public final int icon;

  /** Display label for the field (e.g., "Email", "Phone"). */
  public final String label;

  /** Current value of the field. */
  public final String value;

  /**
   * Creates a field configuration.
   *
   * @param icon Drawable resource ID for the field icon
   * @param label Display label for the field
   * @param value Current value of the field
   */
  public FieldConfig(int icon, String label, String value) {
    this(icon, label, value, FieldKind.OTHER);
  }

  /**
   * Creates a field configuration with explicit kind classification.
   *
   * @param icon Drawable resource ID for the field icon
   * @param label Display label for the field
   * @param value Current value of the field
   * @param kind Field kind for rendering/click behaviour.
   */
  public FieldConfig(int icon, String label, String value, FieldKind kind) {
    // label must be non-null; getClass() throws NullPointerException here before any field is
    // assigned, while value may stay null.
    label.getClass();
    this.icon = icon;
    this.label = label;
    this.value = value;
    this.kind = kind;
  }

  /** Field category for click behaviour. */
  public final FieldKind kind;

  /**
   * Two configs are equal only when icon, label, value and kind all match; label and value go
   * through a null-tolerant comparison.
   */
  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof FieldConfig) {
        FieldConfig other = (FieldConfig) o;
        if (this.icon == other.icon
            && TextUtils2.safeEquals(this.label, other.label)
            && TextUtils2.safeEquals(this.value, other.value)
            && this.kind == other.kind) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }

  /**
   * Agrees with equals: each field is folded in with a factor of 31, and a null value adds 0
   * before the final multiply by 31.
   */
  @Override
  public int hashCode() {
    int result = Integer.hashCode(icon);
    result = ExceptionMessages.combineHash(result * 31, 31, label);
    String tmpValue = value;
    int resultValue = (result + (tmpValue == null ? 0 : tmpValue.hashCode()));
    result = (resultValue) * 31;
    // kind is dereferenced, so a config built with a null kind throws here rather than hashing.
    result = (result + kind.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "FieldConfig(" + "icon=" + icon + ", label=" + label + ", value=" + value + ", kind=" + kind + ")";
  }
}
