/*
 * Serializes form parameters and file attachments as a multipart/form-data body with a fixed
 * boundary. Parameters are given at construction and files are queued with addFilePart. writeTo
 * emits every parameter part, then every file part in insertion order, then the closing boundary.
 * The body can only be written, never read back as a stream, and it reports an unknown length with
 * chunked transfer.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.Entity;
import unnamed.Nameable;
import unnamed.ValueProvider;

public final class MultipartEntity implements Entity {
  private static final byte[] DASHDASH = "--".getBytes();
  private static final byte[] CRLF = "\r\n".getBytes();
  private static final String BOUNDARY = "boundary_AaB03x";
  private static final String FILE_HDR_LINE = "Content-Disposition: form-data; name=\"%s\"; filename=\"%s\"\r\n";
  private static final String PARAM_HDR_LINE = "Content-Disposition: form-data; name=\"%s\"\r\n";
  private static final String CONTENT_TYPE_LINE = "Content-Type: %s\r\n";
  private final List<FilePart> fileParts = new ArrayList();
  private final List<Nameable> params;

  public static final class FilePart {
    final private byte[] data;
    final private String contentType;
    final private String filename;
    final private String name;

    public FilePart(String name, String contentType, String filename, byte[] data) {
      this.name = name;
      this.contentType = contentType;
      this.filename = filename;
      this.data = data;
    }

    public String getContentType() {
      return this.contentType;
    }

    public byte[] getData() {
      return this.data;
    }

    public String getFilename() {
      return this.filename;
    }

    public String getName() {
      return this.name;
    }
  }

  public void addFilePart(String name, String contentType, String filename, byte[] data) {
    this.fileParts.add(new FilePart(name, contentType, filename, data));
  }

  public MultipartEntity(List<Nameable> params) {
    this.params = params;
  }

  /**
   * Opens each part with a boundary line, for example --boundary_AaB03x followed by CRLF.
   */
  private void writeBoundary(OutputStream output) throws IOException {
    output.write(DASHDASH);
    output.write(BOUNDARY.getBytes());
    output.write(CRLF);
  }

  /**
   * The closing delimiter adds a trailing -- after the boundary, which marks the end of the body.
   */
  private void writeClosingBoundary(OutputStream output) throws IOException {
    output.write(DASHDASH);
    output.write(BOUNDARY.getBytes());
    output.write(DASHDASH);
    output.write(CRLF);
  }

  @Override
  public void close() {
  }

  @Override
  public InputStream getContent() {
    throw new UnsupportedOperationException("This entity cannot be represented as an InputStream");
  }

  @Override
  public String getContentEncoding() {
    return null;
  }

  @Override
  public long getContentLength() {
    // -1 signals an unknown length, matching chunked output, because the body is never measured
    // before it is written.
    return -1L;
  }

  @Override
  public String getContentType() {
    return "multipart/form-data; boundary=boundary_AaB03x";
  }

  @Override
  public Set getTrailerNames() {
    return null;
  }

  @Override
  public ValueProvider getTrailers() {
    return null;
  }

  @Override
  public boolean isChunked() {
    return true;
  }

  @Override
  public boolean isRepeatable() {
    return true;
  }

  @Override
  public boolean isStreaming() {
    return false;
  }

  @Override
  public void writeTo(OutputStream output) throws IOException {
    // A parameter named f with value v is written as --boundary_AaB03x, then the
    // Content-Disposition line with name "f", then a blank line, then v, then CRLF. Names, values
    // and header lines are encoded with the platform default charset.
    for (Nameable param : params) {
      writeBoundary(output);
      output.write(("Content-Disposition: form-data; name=\"" + param.getName() + "\"\r\n").getBytes());
      output.write(CRLF);
      output.write(param.getValue().getBytes());
      output.write(CRLF);
    }
    for (FilePart filePart : fileParts) {
      writeBoundary(output);
      output.write(("Content-Disposition: form-data; name=\"" + filePart.getName() + "\"; filename=\"" + filePart.getFilename() + "\"\r\n").getBytes());
      // A file part without a content type omits its Content-Type line.
      if (filePart.getContentType() != null) {
        output.write(("Content-Type: " + filePart.getContentType() + "\r\n").getBytes());
      }
      output.write(CRLF);
      output.write(filePart.getData());
      output.write(CRLF);
    }
    writeClosingBoundary(output);
    // The output stream passed in is flushed and closed here, so callers cannot append to it
    // afterwards.
    output.flush();
    output.close();
  }
}
