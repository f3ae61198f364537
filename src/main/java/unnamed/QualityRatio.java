/*
 * Value type that pairs a VideoQuality with an int aspect ratio; equality, hashing and text all
 * use both fields.
 */
package unnamed;

public final class QualityRatio {

    public VideoQuality quality;
    public int aspectRatio;

    public static QualityRatio create(VideoQuality quality,
            int aspectRatio) {
        // A null quality reports "Null quality" and returns null instead of an instance. For
        // objects built through create, this lets equals and hashCode use quality without a null
        // check.
        if (quality == null) {
            org.json.a.a("Null quality");
            return null;
        }
        QualityRatio qualityRatio = new QualityRatio();
        qualityRatio.quality = quality;
        qualityRatio.aspectRatio = aspectRatio;
        return qualityRatio;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof QualityRatio) {
            QualityRatio that = (QualityRatio) object;
            return (this.quality.equals(that.quality)) && ((this.aspectRatio) == (that.aspectRatio));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two fields by multiply-then-xor: h = ((1000003 ^ quality.hashCode()) *
        // 1000003) ^ aspectRatio. These are the same fields equals compares.
        int h = 1;
        h *= 1000003;
        h ^= this.quality.hashCode();
        h *= 1000003;
        h ^= this.aspectRatio;
        return h;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("QualityRatio{quality=").append(quality).append(", aspectRatio=");
        return StringFormats.appendAndClose(aspectRatio, "}", builder);
    }
}
