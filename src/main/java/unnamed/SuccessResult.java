/*
 * Result variant carrying one response object, compared by value: equality goes through
 * TextUtils2.safeEquals on the response, a null response hashes to 0, and toString prints it as
 * Success(response=...).
 */
package unnamed;

public final class SuccessResult implements RequestResult {

  public Object response;

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof SuccessResult)) {
        return false;
      }
      SuccessResult success = (SuccessResult) other;
      if (!TextUtils2.safeEquals(this.response, success.response)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    Object key = this.response;
    return (key == null) ? 0 : key.hashCode();
  }

  @Override
  public String toString() {
    return (new StringBuilder("Success(response=")).append(this.response).append(')').toString();
  }
}
