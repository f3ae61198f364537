/*
 * A LoadResult that carries a message. equals and hashCode use only the message, so both throw
 * when message is null.
 */
package unnamed;

public final class ErrorInfo implements LoadResult {

	public String message;

	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ErrorInfo) {
				ErrorInfo error = (ErrorInfo) other;
				if (message.equals(error.message)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	public final int hashCode() {
		return message.hashCode();
	}

	public final String toString() {
		return StringFormat.concatThree("Error(message=", message, ")");
	}
}
