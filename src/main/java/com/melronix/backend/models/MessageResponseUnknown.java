package com.melronix.backend.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * A message whose type this client does not know, or that could not be read; only the common
 * fields are kept.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(as = MessageResponseUnknown.class)
public class MessageResponseUnknown extends MessageResponse {
}
