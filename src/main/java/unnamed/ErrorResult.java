/*
 * CallResult carrying a mutable message that alone decides equality, hash and the text form.
 */
package unnamed;

public final class ErrorResult implements CallResult {

  public String message;

  @Override
  public boolean equals(Object obj) {
    // Identity matches at once; otherwise only another ErrorResult whose message is equal matches.
    if (this != obj) {
      if (obj instanceof ErrorResult) {
        ErrorResult error = (ErrorResult) obj;
        if (message.equals(error.message)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return message.hashCode();
  }

  @Override
  public String toString() {
    return StringFormat.concat("Error(message=", message, ")");
  }
}
