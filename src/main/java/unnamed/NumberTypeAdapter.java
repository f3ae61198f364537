/*
 * Reads and writes JSON numbers through Gson-style streaming tokens, as Double for variant 0 and
 * as Float for any other variant. A JSON null reads as null, and a null value writes as JSON null.
 * When strict is set, writing first passes the number to StrictNumberChecker.checkFinite.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

public final class NumberTypeAdapter extends rqd {
	public final int variant;
	
	public final boolean strict;
	
	public NumberTypeAdapter(boolean strict, int variant) {
		super();
		this.variant = variant;
		this.strict = strict;
	}
	
	@Override
	public final Object read(JsonInputReader reader) {
		Object result = null;
		label:
		{
			switch (this.variant) {
				case 0:
					if (reader.peek() != JsonToken.NULL) {
						result = reader.nextDouble();
						break label;
					}
					
					// The null token must be consumed so the reader moves past it; result stays
					// null.
					reader.nextNull();
					break label;
				default:
					if (reader.peek() != JsonToken.NULL) {
						// This path still reads a double and narrows it. For example, 0.1 becomes
						// the nearest float, and a value beyond float range becomes infinity.
						result = (float) reader.nextDouble();
						break label;
					}
					
					reader.nextNull();
			}
		}

		return result;
	}

	@Override
	public final void write(JsonOutputWriter writer, Object value) {
		Number number = (Number) value;
		switch (this.variant) {
			default:
				if (number == null) {
					writer.nullValue();
				} else {
					float floatValue = number.floatValue();
					if (strict) {
						StrictNumberChecker.checkFinite(floatValue);
					}

					// A boxed value of another type is replaced by a Float of the narrowed value;
					// for example, the Integer 7 is written as the Float 7.0f.
					if (!(number instanceof Float)) {
						number = Float.valueOf(floatValue);
					}

					writer.value((Number) number);
				}
				break;
			case 0:
				if (number == null) {
					writer.nullValue();
				} else {
					double doubleValue = number.doubleValue();
					if (strict) {
						StrictNumberChecker.checkFinite(doubleValue);
					}

					writer.value(doubleValue);
				}
				break;
		}
	}
}
