/*
 * Runs a built HTTP request through HttpClientManager, screens the response for redirects, error
 * status codes and error bodies, and then hands back the body as bytes, text, a stream or an
 * HttpResponse. Each read that takes a request builder first executes it and then calls
 * checkResponse, which throws before any body is returned. Reading a body into bytes or text
 * replaces the response's entity with an in-memory copy, so a later step such as readText can read
 * the same body again after checkResponse has already consumed it.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.handler.HttpClientManager;
import com.esri.arcgisruntime.internal.io.handler.HttpRequestBuilder;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.io.HttpResponseException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.apache.hc.core5.http.ContentType;
import org.apache.hc.core5.http.HttpStatus;
import org.apache.hc.core5.http.ParseException;

import unnamed.ByteArrayEntity;
import unnamed.EntityReader;
import org.apache.hc.core5.http.Header;
import unnamed.HttpEntity;
import unnamed.HttpMessage;
import unnamed.HttpRequest;
import unnamed.ManagedCloseable;
import unnamed.StringEntity;

public class ResponseReader {

  private static final String PAGE_NOT_FOUND_MESSAGE = "Page not found.";

  /**
   * Returns a response from the given request Builder.
   * 
   * @param request the request builder
   * @return HttpResponse a http response
   */
  public HttpResponse readResponse(HttpRequestBuilder request) throws IOException {
    ManagedCloseable response = HttpClientManager.execute(request);
    checkResponse(response);
    // Headers and status code come from the response, and the body is read fully into memory
    // first.
    return new HttpResponse(response.getHeaders(), readEntityBytes(response), response.getCode());
  }

  /**
   * Returns an input stream from the given request Builder.
   * 
   * @param request the request builder
   * @param listener a stream listener
   * @return InputStream response stream
   */
  public InputStream readStream(HttpRequestBuilder request, ResponseListener listener) throws IOException {
    ManagedCloseable response = HttpClientManager.execute(request);
    checkResponse(response);
    // The listener sees the response only after checkResponse has passed, and a null listener is
    // skipped.
    if (listener != null) {
      listener.onResponse(response);
    }
    // The response is not closed here; the stream it returns is left for the caller to read and
    // close.
    return response.getEntity().getContent();
  }

  /**
   * Returns a byte array from the given request Builder.
   * 
   * @param request the request builder
   * @return byte[] response bytes
   */
  public byte[] readBytes(HttpRequestBuilder request) throws IOException {
    ManagedCloseable response = HttpClientManager.execute(request);
    checkResponse(response);
    return readEntityBytes(response);
  }

  /**
   * Bodies whose content type starts with text/ are decoded as a string and re-encoded as UTF-8,
   * while others are copied byte for byte; the entity is then swapped for a byte-array entity of
   * those bytes so the body stays readable.
   */
  private static byte[] readEntityBytes(HttpRequest response) throws IOException {
    HttpMessage message = (ManagedCloseable)response;
    HttpEntity entity = message.getEntity();
    String content = entity.getContentType();
    try {
      byte[] bytes;
      if (content != null && content.toLowerCase(Locale.ROOT).startsWith("text/")) {
        String string = EntityReader.readString(entity);
        bytes = string.getBytes(StandardCharsets.UTF_8);
      } else {
        bytes = EntityReader.readBytes(entity);
      }
      message.setEntity(new ByteArrayEntity(bytes, null, ContentType.b(content)));
      return bytes;
    } catch (ParseException e) {
      throw new IOException(e);
    }
  }

  private static void checkResponse(ManagedCloseable response) throws IOException {
    HttpEntity entity = response.getEntity();
    try {
      if (entity == null) {
        throw new IOException("No message entity in HTTP response");
      }
      int code = response.getCode();
      // A 301 or 302 is never followed here; it becomes an HttpResponseException carrying the
      // first non-empty Location header value, or null when there is none.
      if (code == HttpStatus.SC_MOVED_PERMANENTLY || code == HttpStatus.SC_MOVED_TEMPORARILY) {
        String location = null;
        for (Header header : response.getHeaders("location")) {
          String value = header.getValue();
          if (StringUtils.isNotNullOrEmpty(value)) {
            location = value;
            break;
          }
        }
        throw new HttpResponseException(code, location);
      }
      long length = entity.getContentLength();
      // Status and body checks run only for bodies declared shorter than 1500 bytes, a negative
      // length included; larger responses pass through unchecked whatever their status code.
      if (length < 1500) {
        if (code == HttpStatus.SC_NOT_FOUND) {
          throw new HttpResponseException(code, PAGE_NOT_FOUND_MESSAGE);
        } else if (code == HttpStatus.SC_BAD_REQUEST) {
          // For 400, 499 and 498 the body text, when not empty, is attached to the exception as
          // UTF-8 bytes.
          byte[] content = null;
          String contentText = readEntityText(response);
          if (StringUtils.isNotNullOrEmpty(contentText)) {
            content = contentText.getBytes("UTF-8");
          }
          throw new HttpResponseException(HttpStatus.SC_BAD_REQUEST, "Bad Request.", content);
        } else if (code == 499) {
          byte[] content = null;
          String contentText = readEntityText(response);
          if (StringUtils.isNotNullOrEmpty(contentText)) {
            content = contentText.getBytes("UTF-8");
          }
          throw new HttpResponseException(499, "Token Required.", content);
        } else if (code == 498) {
          byte[] content = null;
          String contentText = readEntityText(response);
          if (StringUtils.isNotNullOrEmpty(contentText)) {
            content = contentText.getBytes("UTF-8");
          }
          throw new HttpResponseException(498, "Invalid Token.", content);
        }
        // Short text or JSON bodies are inspected even on success codes, and an empty one is
        // reported as page not found. For example text/html contains both text and html and goes
        // to handleHtmlError with the status code, while application/json goes to handleJsonError.
        String contentType = entity.getContentType();
        if (contentType != null && (contentType.contains("text") || contentType.contains("json"))) {
          String content = readEntityText(response);
          if (StringUtils.isNullOrEmpty(content)) {
            throw new HttpResponseException(HttpStatus.SC_NOT_FOUND, PAGE_NOT_FOUND_MESSAGE);
          }
          if (contentType.contains("html")) {
            RequestUrls.handleHtmlError(code, content);
          } else {
            RequestUrls.handleJsonError(content);
          }
        }
      }
    } catch (IOException ex) {
      // The entity is fetched again because readEntityText may have replaced it; the rest of the
      // body is drained, any failure while draining is ignored, and the original exception is
      // rethrown.
      entity = response.getEntity();
      if (entity != null) {
        // on error, consume the rest of the entity
        try {
          EntityReader.consume(entity);
        } catch (IOException ignore) {
        }
      }
      throw ex;
    }
  }

  /**
   * Read entity as string.
   * 
   * @param response response
   * 
   */
  public static String readEntityText(HttpRequest response) throws IOException {
    // Reads the whole body as a string and replaces the entity with a string entity holding that
    // text, keeping the charset from the original content type when one is given.
    HttpMessage message = (ManagedCloseable)response;
    HttpEntity entity = message.getEntity();
    String content = entity.getContentType();
    try {
      String text = EntityReader.readString(entity);
      ContentType contentType;
      if (StringUtils.isNotNullOrEmpty(content)) {
        contentType = ContentType.b(content);
      } else {
        contentType = null;
      }
      Charset charset = (contentType != null) ? contentType.b : null;
      message.setEntity(new StringEntity(text, ContentType.a(ContentType.l.a, charset), null));
      return text;
    } catch (ParseException e) {
      throw new IOException(e);
    }
  }

  /**
   * Returns the response text from the given request Builder.
   * 
   * @param request the request builder
   * 
   * @return String response text
   */
  public String readText(HttpRequestBuilder request) throws IOException {
    // checkResponse may already have read the body; readEntityText then reads the in-memory copy
    // it left behind.
    ManagedCloseable response = HttpClientManager.execute(request);
    checkResponse(response);
    return readEntityText(response);
  }
}
