/*
 * Turns a backend chat-creation failure reason into the matching singleton ChatCreationException,
 * so callers get a typed error for each reason.
 */
package unnamed;

import com.melronix.core.backend.IBackend;
import com.melronix.inbox.data.model.ChatCreationException;

/**
 * Maps [IBackend] chat create failures to their corresponding typed exceptions.
 */
public final class ChatCreateErrorMapper {

	public static ChatCreationException toException(IBackend.ChatCreateFailureReason reason) {

		// A null reason throws NullPointerException here, before any case is tried.
		switch (reason) {

			case INVALID_RECIPIENTS:
				return ChatCreationException.InvalidRecipientsException.INSTANCE;

			case SERVER_ERROR:
				return ChatCreationException.ServerErrorException.INSTANCE;

			case TIMEOUT:
				return ChatCreationException.TimeoutException.INSTANCE;

			case NETWORK_ERROR:
				return ChatCreationException.NetworkErrorException.INSTANCE;

			case NOT_ALLOWED:
				return ChatCreationException.NotAllowedException.INSTANCE;

			case SENDER_BLOCKED:
				return ChatCreationException.SenderBlockedException.INSTANCE;
		}

		// Reached for any reason without its own case, which maps to the unknown exception.
		return ChatCreationException.UnknownException.INSTANCE;
	}
}
