/*
 * Decoder for JSON input that can also decode structures and exposes both its JsonFormat and the
 * JsonElement tree it reads from.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonElement;

public interface JsonInputDecoder extends Decoder, StructureDecoder {
    JsonFormat getJsonModule();

    JsonElement getJsonTree();
}
