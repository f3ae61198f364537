/*
 * Decides whether an HTTP connection may be reused after a request and response exchange,
 * returning false as soon as one check rules it out. The checks run in order: a close token in the
 * request's Connection header, a 204 reply that still declares a body, the body framing given by
 * Transfer-Encoding or Content-Length, and finally the response's Connection or Proxy-Connection
 * tokens weighed against the protocol version taken from the context. A single shared INSTANCE is
 * exposed, and the class keeps no state.
 */
package unnamed;

import java.util.Iterator;

import org.apache.hc.core5.http.HttpVersion;
import org.apache.hc.core5.http.ProtocolVersion;

public final class KeepAliveChecker implements dc2 {
  public static final KeepAliveChecker INSTANCE = new KeepAliveChecker();

  /** Decides whether the connection may stay open after this exchange. */
  @Override
  public final boolean keepAlive(ExecutionRequest executionRequest, v26 response, e26 httpContext) {
    boolean closeRequested;
    Preconditions3.checkNotNull(response, "HTTP response");
    // The request may be null; then only the response and the context decide.
    if (executionRequest != null) {
      BaseTokenIterator requestTokens = new HeaderTokenIterator(executionRequest.headerIterator("Connection"));
      while (true) {
        if (!requestTokens.hasNext()) {
          closeRequested = false;
          break;
        }
        // Tokens are compared ignoring case, so a Close token in the request also ends reuse.
        if ("close".equalsIgnoreCase((String) requestTokens.next())) {
          closeRequested = true;
          break;
        }
      }
      if (closeRequested) {
        return false;
      }
    }
    // A 204 reply that still declares a body ends reuse. For example, Content-Length 10 returns
    // false, Content-Length 0 moves on, and an unparsable length is ignored.
    if (response.getCode() == 204) {
      HeaderField contentLength = response.getFirstHeader("Content-Length");
      if (contentLength != null) {
        try {
          if (Long.parseLong(contentLength.getValue()) > 0) {
            return false;
          }
        } catch (NumberFormatException unused) {
          // a malformed length does not prevent reuse
        }
      }
      if (response.containsHeader("Transfer-Encoding")) {
        return false;
      }
    }
    HeaderField transferEncoding = response.getFirstHeader("Transfer-Encoding");
    if (transferEncoding != null) {
      // Only the first Transfer-Encoding header's value is checked; any value other than chunked
      // returns false.
      if (!"chunked".equalsIgnoreCase(transferEncoding.getValue())) {
        return false;
      }
    } else if (ResponseBodyPolicy.canHaveBody(executionRequest != null ? executionRequest.getMethod() : null, response) && response.countHeaders("Content-Length") != 1) {
      return false;
    }
    // Proxy-Connection is read only when the response has no Connection header at all.
    Iterator headerIterator = response.headerIterator("Connection");
    if (!headerIterator.hasNext()) {
      headerIterator = response.headerIterator("Proxy-Connection");
    }
    ProtocolVersion protocolVersion = httpContext.getProtocolVersion();
    if (headerIterator.hasNext()) {
      ProtocolVersion minimumVersion = HttpVersion.e;
      if (minimumVersion != null) {
        // When the context's version has the same field a as HttpVersion.e and compares at or
        // above it, reuse is the default and only a close token ends it.
        if (protocolVersion.a.equals(minimumVersion.a) && protocolVersion.a(minimumVersion) >= 0) {
          BaseTokenIterator closeTokens = new HeaderTokenIterator(headerIterator);
          while (closeTokens.hasNext()) {
            if ("close".equalsIgnoreCase((String) closeTokens.next())) {
              return false;
            }
          }
          return true;
        }
      } else {
        protocolVersion.getClass();
      }
      // Otherwise reuse must be asked for: a keep-alive token returns true, and tokens without it
      // return false.
      BaseTokenIterator keepAliveTokens = new HeaderTokenIterator(headerIterator);
      while (keepAliveTokens.hasNext()) {
        if ("keep-alive".equalsIgnoreCase((String) keepAliveTokens.next())) {
          return true;
        }
      }
      return false;
    }
    // With no connection tokens, the version check alone decides.
    ProtocolVersion minimumVersion = HttpVersion.e;
    if (minimumVersion != null) {
      return protocolVersion.a.equals(minimumVersion.a) && protocolVersion.a(minimumVersion) >= 0;
    }
    protocolVersion.getClass();
    return false;
  }
}
