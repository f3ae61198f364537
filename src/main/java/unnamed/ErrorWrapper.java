/*
 * Value holder equal to another ErrorWrapper when the wrapped throwables are equal; a null error
 * makes equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class ErrorWrapper {

  public Throwable error;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ErrorWrapper) {
      final ErrorWrapper other = ((ErrorWrapper) o);
      return error.equals(other.error);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return 1000003 ^ error.hashCode();
  }

  @Override
  public final String toString() {
    return "ErrorWrapper{" + "error=" + error + '}';
  }
}
