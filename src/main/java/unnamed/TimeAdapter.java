/*
 * Converts three java.time types to and from JSON objects, chosen by mode: 0 is LocalDateTime as
 * {date, time}, 1 is OffsetDateTime as {dateTime, offset}, and any other value is OffsetTime as
 * {time, offset}. Each half is delegated to firstAdapter and secondAdapter, so both must be set to
 * adapters for that mode's component types before use. Reading accepts the fields in any order,
 * skips unknown names, and requires both fields.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.ZoneOffset;

public final class TimeAdapter extends ValueAdapter {
   public ValueAdapter firstAdapter;
   public ValueAdapter secondAdapter;
   public final int mode;

   public TimeAdapter(int mode) {
      super();
      this.mode = mode;
   }

   @Override
   public final void write(JsonOutputWriter writer, Object value) {
      switch(this.mode) {
      case 0: {
         LocalDateTime dateTime = (LocalDateTime)value;
         writer.beginObject();
         writer.name("date");
         // Field order on output is fixed, date before time, while read does not depend on that
         // order.
         this.firstAdapter.write(writer, dateTime.toLocalDate());
         writer.name("time");
         this.secondAdapter.write(writer, dateTime.toLocalTime());
         writer.endObject();
         break;
      }
      case 1: {
         OffsetDateTime dateTime = (OffsetDateTime)value;
         writer.beginObject();
         writer.name("dateTime");
         // firstAdapter must handle LocalDateTime in this mode; for example, a TimeAdapter in mode
         // 0 fits.
         this.firstAdapter.write(writer, dateTime.toLocalDateTime());
         writer.name("offset");
         this.secondAdapter.write(writer, dateTime.getOffset());
         writer.endObject();
         break;
      }
      default: {
         OffsetTime time = (OffsetTime)value;
         writer.beginObject();
         writer.name("time");
         this.firstAdapter.write(writer, time.toLocalTime());
         writer.name("offset");
         this.secondAdapter.write(writer, time.getOffset());
         writer.endObject();
      }
      }

   }

   @Override
   public final Object read(JsonInputReader reader) {
      JsonToken endToken = JsonToken.END_OBJECT;
      switch(this.mode) {
      case 0: {
         reader.beginObject();
         LocalDate date = null;
         LocalTime time = null;
         // The loop reads names until the closing brace. For {"time":…, "x":1, "date":…} it reads
         // time, skips x, then reads date. A repeated key overwrites the earlier value.
         while (reader.peek() != endToken) {
            String name = reader.nextName();
            // getClass() turns a null name into an immediate NullPointerException.
            name.getClass();
            if (!name.equals("date")) {
               if (!name.equals("time")) {
                  reader.skipValue();
               } else {
                  time = (LocalTime)this.secondAdapter.read(reader);
               }
            } else {
               date = (LocalDate)this.firstAdapter.read(reader);
            }
         }

         reader.endObject();
         // Both parts are checked before they are combined; LocalDateTime.of would otherwise
         // reject a null component with a less descriptive error.
         RequiredFields.require(date, "date", reader);
         RequiredFields.require(time, "time", reader);
         return LocalDateTime.of(date, time);
      }
      case 1: {
         reader.beginObject();
         LocalDateTime dateTime = null;
         ZoneOffset offset = null;
         while (reader.peek() != endToken) {
            String name = reader.nextName();
            name.getClass();
            if (!name.equals("offset")) {
               if (!name.equals("dateTime")) {
                  reader.skipValue();
               } else {
                  dateTime = (LocalDateTime)this.firstAdapter.read(reader);
               }
            } else {
               offset = (ZoneOffset)this.secondAdapter.read(reader);
            }
         }

         reader.endObject();
         // Missing dateTime or offset is reported against the reader before OffsetDateTime.of is
         // called.
         RequiredFields.require(dateTime, "dateTime", reader);
         RequiredFields.require(offset, "offset", reader);
         return OffsetDateTime.of(dateTime, offset);
      }
      // Any mode other than 0 or 1 handles OffsetTime, with firstAdapter reading LocalTime and
      // secondAdapter reading ZoneOffset.
      default: {
         reader.beginObject();
         LocalTime time = null;
         ZoneOffset offset = null;
         while (reader.peek() != endToken) {
            String name = reader.nextName();
            name.getClass();
            if (!name.equals("offset")) {
               if (!name.equals("time")) {
                  reader.skipValue();
               } else {
                  time = (LocalTime)this.firstAdapter.read(reader);
               }
            } else {
               offset = (ZoneOffset)this.secondAdapter.read(reader);
            }
         }

         reader.endObject();
         RequiredFields.require(time, "time", reader);
         RequiredFields.require(offset, "offset", reader);
         return OffsetTime.of(time, offset);
      }
      }
   }
}
