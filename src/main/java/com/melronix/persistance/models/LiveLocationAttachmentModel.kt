package com.melronix.persistance.models

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.melronix.core.entities.IAttachmentLiveLocation
import com.melronix.core.utils.Logger
import com.melronix.persistance.MelronixDatabase
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Attachment model of a shared live location: its duration in seconds, its coordinates and
 * whether it has ended.
 *
 * @property attachment Reference to the original attachment.
 * @property database Reference to database.
 * @property objectMapper Mapper used to parse and serialize the attachment data.
 * @property [ended] Explicit ended state, null while it has to be calculated from the duration.
 */
class LiveLocationAttachmentModel(attachment: Attachment, database: MelronixDatabase, objectMapper: ObjectMapper) :
        BaseAttachmentModel(attachment, database, objectMapper), IAttachmentLiveLocation {

    companion object {
        private const val TAG = "LiveLocationAttachmentModel"
    }

    /**
     * Once true, it stays true, because nothing in this class resets it to false. While it is
     * null, hasEnded works the state out from the duration.
     */
    private var ended: Boolean? = null

    /**
     * The duration is in seconds and is multiplied by 1000 against epoch millis. It is an Int
     * multiplication, so values above about 2,147,483 seconds overflow before the comparison.
     */
    private var duration = 0

    private var latitude = 0.0

    private var longitude = 0.0

    /**
     * Used internally to calculate the 'ended' value of the model, based on the current time and
     * the @{link [duration]} attribute.
     *
     * If the value of the {@link [duration]} field (in seconds) is exceeded, 'ended' will be
     * true, if not, false.
     *
     * If there is no attached message, or its date cannot be read, the method will return true.
     *
     * @return whether the live location view has expired or not
     */
    private fun calculateEnded(): Boolean {

        return try {
            // Without a message there is no start time, so the location is treated as expired.
            if (attachedMessage == null) return true // without a message it counts as ended
            val timestamp = attachedMessage!!.date.time

            // The time zone does not change timeInMillis, which is always epoch-based. The
            // comparison is therefore plain epoch millis.
            val now = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis

            // Example: with a duration of 900 s, a message sent 901 000 ms ago gives 900 000 < 901
            // 000, so it has ended. At exactly 900 000 ms it has not ended yet.
            duration * 1000 < now - timestamp
        } catch (e: NullPointerException) {
            Logger.error(TAG, "Could not calculate ended state: messageId is null")
            true
        }
    }

    override fun getDuration() = duration

    override fun getEndDate(): Date {
        return try {
            // Date(0) is the epoch, which marks an unknown end. It is not a real end time.
            if (attachedMessage == null) return Date(0) // no attached message
            val timestamp = attachedMessage!!.date.time
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                // The end date is the send time plus duration × 1000 ms. The Int product overflows
                // in the same way as in calculateEnded.
                timeInMillis = duration * 1000 + timestamp
            }
            calendar.time
        } catch (e: NullPointerException) {
            Logger.error(TAG, "Could not get end date: messageId is null")
            Date(0)
        }
    }

    /**
     * Returns the explicitly set ended state only, null if it was never set. Use @{link hasEnded}
     * to also calculate it from the duration.
     */
    fun getEnded(): Boolean? {
        return ended
    }

    override fun getLatitude(): Double {
        return latitude
    }

    override fun getLongitude(): Double {
        return longitude
    }

    /**
     * Returns the ended status by either returning the {@link [ended]} property if it is not null or
     * calling the method {@link [calculateEnded]} if the property is null.
     *
     * @return True if the location view should be expired, false otherwise.
     */
    override fun hasEnded(): Boolean {
        // An explicitly set ended value always wins over the time-based calculation.
        return ended ?: calculateEnded()
    }

    /**
     * Used to recreate the attachment specific properties from serialized data.
     *
     * @param serialized is serialized location attachment data.
     */
    override fun parse(serialized: String?) {
        // A null input leaves every field at its current value.
        if (serialized == null) {
            return
        }

        try {
            val attachmentObject: SerializableLiveLocationAttachment = mObjectMapper
                    .readerFor(SerializableLiveLocationAttachment::class.java)
                    .readValue(serialized)

            // A missing duration or location keeps the current value of that field.
            // Only Jackson IO errors are logged and swallowed.
            this.duration = attachmentObject.duration ?: this.duration
            this.latitude = attachmentObject.location?.lat ?: this.latitude
            this.longitude = attachmentObject.location?.lng ?: this.longitude
            // A null ended value in the data means the state is calculated from the duration.
            this.ended = attachmentObject.ended
        } catch (exception: IOException) {
            Logger.error(TAG, "Could not serialize location attachment")
        }
    }

    /**
     * Serializes only the inherited and specific properties of the extension attachment model.
     *
     * @return result is a serialized location attachment string.
     */
    override fun serialize(): String? {
        // Returns null when Jackson cannot write the value. Callers must handle a missing
        // serialization.
        return try {
            val attachmentObject = SerializableLiveLocationAttachment()
            attachmentObject.importData(this)
            mObjectMapper
                    .writerFor(SerializableLiveLocationAttachment::class.java)
                    .writeValueAsString(attachmentObject)
        } catch (e: JsonProcessingException) {
            Logger.error(TAG, "Could not serialize location attachment")
            null
        }
    }

    override fun setDuration(duration: Int) {
        this.duration = duration
    }

    override fun setLatitude(latitude: Double) {
        this.latitude = latitude
    }

    override fun setLongitude(longitude: Double) {
        this.longitude = longitude
    }

    /**
     * Sets the ended property to true, so that getEnded and hasEnded no longer return false.
     */
    override fun setEnded() {
        ended = true
    }

    override fun toEmoji(): String {
        // The trailing space separates the pin emoji from the text that follows.
        return "📍 "
    }

    override fun toPrettyString(): String {
        // Ended is shown through hasEnded, so it may be calculated from the current time rather
        // than read from the stored state.
        return "Duration: ${getDuration()}\nLatitude: ${getLatitude()}" +
                "\nLongitude: ${getLongitude()}\nEnded: ${hasEnded()}\n"
    }


}
