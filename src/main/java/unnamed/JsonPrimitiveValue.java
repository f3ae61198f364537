/*
 * Holds one Serializable value (a Boolean, Number or String) and converts it on demand. A Number
 * or Boolean is used directly, and any other value goes through getString and is parsed. The
 * getNumber method wraps a String in a LazilyParsedNumber. In equals and hashCode, integral types
 * are compared by value, so Integer 1 equals Long 1. A pair of BigDecimals is compared with
 * compareTo, and other number pairs are compared as doubles.
 */
package unnamed;

import com.google.gson.internal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * JSON primitive element holding a boolean, number or string as a
 * {@link java.io.Serializable} value.
 *
 * <p>Supports equality and hash codes across mixed numeric representations.</p>
 */
public final class JsonPrimitiveValue extends JsonElement2 {

	public Serializable value;

	public JsonPrimitiveValue() {
		super();
	}

	/**
	 * A null string is rejected with a NullPointerException, while the no-arg constructor leaves
	 * value null.
	 */
	public JsonPrimitiveValue(final String value) {
		super();
		if (value != null) {
			this.value = (Serializable) value;
		} else {
			throw new NullPointerException();
		}
	}

	/**
	 * Returns {@code true} if the primitive represents an integer number of any size.
	 *
	 * @return {@code true} if integral number.
	 */
	public static boolean isIntegral(final JsonPrimitiveValue json) {
		// Only BigInteger, Long, Integer, Short and Byte count as integral, so a String "5" or a
		// Double 5.0 does not.
		final Serializable value = json.value;
		if (!(value instanceof Number)) {
			return false;
		}
		final Number number = (Number) value;
		if (!(number instanceof BigInteger) && !(number instanceof Long) && !(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
			return false;
		}
		return true;
	}

	@Override
	public final boolean getBoolean() {
		final Serializable value = this.value;
		if (value instanceof Boolean) {
			return (Boolean) value;
		}
		// Non-Boolean values are parsed from their string form, so a stored number 1 gives "1" and
		// then false.
		return Boolean.parseBoolean(getString());
	}

	@Override
	public final double getDouble() {
		final Serializable value = this.value;
		if (value instanceof Number) {
			return getNumber().doubleValue();
		}
		// A string that is not numeric makes parseDouble throw NumberFormatException.
		return Double.parseDouble(getString());
	}

	@Override
	public final boolean equals(final Object other) {
		final Serializable value = this.value;
		if (this == other) {
			return true;
		}
		if (other == null) {
			return false;
		}
		if (JsonPrimitiveValue.class != other.getClass()) {
			return false;
		}
		final JsonPrimitiveValue jsonPrimitive = (JsonPrimitiveValue) other;
		Serializable serializable = jsonPrimitive.value;
		// When both values are null the objects are equal, and when only one is null they are not.
		if (value == null) {
			if (serializable == null) {
				return true;
			}
		} else {
			// If either side holds a BigInteger, both are compared as BigIntegers, so Integer 7
			// equals BigInteger 7. Otherwise they are compared through longValue.
			if (isIntegral(this) && isIntegral(jsonPrimitive)) {
				if (!(value instanceof BigInteger)) {
					serializable = jsonPrimitive.value;
					if (!(serializable instanceof BigInteger)) {
						if (getNumber().longValue() == jsonPrimitive.getNumber().longValue()) {
							return true;
						}
						return false;
					}
				}
				return getBigInteger().equals(jsonPrimitive.getBigInteger());
			}
			if (!(value instanceof Number)) {
				return value.equals(jsonPrimitive.value);
			}
			serializable = jsonPrimitive.value;
			if (serializable instanceof Number) {
				// Only a pair of BigDecimals uses compareTo, so 1.0 equals 1.00. Other number
				// pairs are compared as doubles, where NaN equals NaN and Double 0.5 equals Float
				// 0.5. A number never equals a string such as "5".
				if (!((value instanceof BigDecimal) && (serializable instanceof BigDecimal))) {
					double doubleValue = getDouble();
					final double doubleValue2 = jsonPrimitive.getDouble();
					if (doubleValue != doubleValue2 && (!Double.isNaN(doubleValue) || !Double.isNaN(doubleValue2))) {
						return false;
					}
					return true;
				} else {
					final BigDecimal valueBigDecimal = (value instanceof BigDecimal) ? ((BigDecimal) value) : NumberParser.toBigDecimal(getString());
					final BigDecimal otherValueBigDecimal = (jsonPrimitive.value instanceof BigDecimal) ? ((BigDecimal) jsonPrimitive.value) : NumberParser.toBigDecimal(jsonPrimitive.getString());
					if (valueBigDecimal.compareTo(otherValueBigDecimal) == 0) {
						return true;
					}
					return false;
				}
			}
			return value.equals(serializable);
		}
		return false;
	}

	@Override
	public final int getInt() {
		final Serializable value = this.value;
		if (value instanceof Number) {
			return getNumber().intValue();
		}
		return Integer.parseInt(getString());
	}

	@Override
	public final int hashCode() {
		final Serializable value = this.value;
		// A null value hashes to 31.
		if (value == null) {
			return 31;
		}
		long l1;
		// An integral value hashes from its long, and any other number hashes from its double
		// bits. Either way the high 32 bits are XORed into the low 32, so Long 1 gives 1.
		if (isIntegral(this)) {
			final Number num = getNumber();
			l1 = num.longValue();
		} else if (!(value instanceof Number)) {
			return value.hashCode();
		} else {
			l1 = Double.doubleToLongBits(getNumber().doubleValue());
		}
		final long l2 = l1 >>> 32L;
		return (int) (l1 ^ l2);
	}

	@Override
	public final long getLong() {
		final Serializable value = this.value;
		if (value instanceof Number) {
			return getNumber().longValue();
		}
		return Long.parseLong(getString());
	}

	@Override
	public final String getString() {
		final Serializable value = this.value;
		if (value instanceof String) {
			return (String) value;
		}
		if (value instanceof Number) {
			return getNumber().toString();
		}
		if (value instanceof Boolean) {
			return ((Boolean) value).toString();
		}
		// Any other stored type is reported through DispatchAdapter.throwAssertionError.
		DispatchAdapter.throwAssertionError(value.getClass(), "Unexpected value type: ");
		return null;
	}

	public final BigInteger getBigInteger() {
		final Serializable value = this.value;
		if (value instanceof BigInteger) {
			return (BigInteger) value;
		}
		// A non-BigInteger integral value is widened through its long. Anything else is turned to
		// a string, checked by NumberParser.validate and parsed by the BigInteger constructor.
		if (isIntegral(this)) {
			final Number number = getNumber();
			final BigInteger bigInteger = BigInteger.valueOf(number.longValue());
			return bigInteger;
		}
		final String string = getString();
		NumberParser.validate(string);
		final BigInteger bigInteger2 = new BigInteger(string);
		return bigInteger2;
	}

	public final Number getNumber() {
		final Serializable value = this.value;
		if (value instanceof Number) {
			return (Number) value;
		}
		if (value instanceof String) {
			// The string is wrapped without parsing, so any parsing is deferred until a numeric
			// value is read from the wrapper.
			return new LazilyParsedNumber((String) value);
		}
		DispatchAdapter.throwUnsupported("Primitive is neither a number nor a string");
		return null;
	}
}
