package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.internal.jni.CoreByteArray;
import com.esri.arcgisruntime.internal.jni.CoreImage;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.ErrorReporter;

public abstract class FileUtils {

	/**
	 * Gets the byte array from a {@link File}.
	 * 
	 * @return The converted byte array.
	 */
	public static byte[] readBytes(File file) throws IOException {
		if (file != null) {
			// The stream is closed even if reading fails. A null file yields null instead of
			// throwing.
			InputStream instream = new FileInputStream(file);
			try {
				return readStream(instream);
			} finally {
				instream.close();
			}
		} else {
			return null;
		}
	}
	
	/**
	 * Gets the byte array from a {@link CoreImage}.
	 * 
	 * @return The converted byte array.
	 */
	public static byte[] imageBytes(CoreImage image) {
		if(image != null) {
			CoreByteArray byteArray = image.getImageData();
			if(byteArray != null) {
				byte[] bytes = byteArray.getBytes();
				// The native byte array is released after copying. If getBytes throws, it is not
				// disposed.
				byteArray.dispose();
				return bytes;
			}
		}
		return null;
	}
	
	static public byte[] readFileBytes(String path)  throws IOException {
		File file = new File(path);
	    // The file length is truncated to int, so this assumes the file is under 2 GB. A single
	    // read call may fill fewer bytes than the size.
	    int size = (int)file.length();
	    byte[] bytes = new byte[size];
	    BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file));
	    try {
	    	buf.read(bytes, 0, size);
	    } finally {
	    	buf.close();
	    }
	    return bytes;
	}

	/**
	 * Returns a byte array representation of the entire content from {@code inputStream}.
	 */
	public static byte[] readStream(InputStream inputStream) throws IOException {
		if (inputStream != null) {
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			byte[] buffer = new byte[FileUtils.READ_STREAM_BUFFER_SIZE];
			int bytesRead = 0;
			// This reads until end of stream. The caller keeps ownership of the stream, which is
			// not closed here.
			while ((bytesRead = inputStream.read(buffer, 0, FileUtils.READ_STREAM_BUFFER_SIZE)) != -1) {
				byteArrayOutputStream.write(buffer, 0, bytesRead);
			}
			return byteArrayOutputStream.toByteArray();
		} else {
			return null;
		}
	}

	private static final int READ_STREAM_BUFFER_SIZE = 1024;

	/**
	 * Returns the temp directory set in the CoreArcGISRuntimeEnvironment.
	 */
	public static String getEnvironmentTempDir() {
		return sEnvironmentTempDir;
	}

	/**
	 * Opens a {@link FileOutputStream} for the specified file, creating the parent directory if it does not exist.
	 * <p>
	 * An error is reported and {@code null} is returned if the file object exists but is a directory, if the file
	 * object exists but cannot be written to, or if the parent directory cannot be created.
	 *
	 * @param file  the file to open for output, must not be {@code null}
	 * @return a new {@link FileOutputStream} for the specified file
	 * @throws IOException if the stream cannot be opened
	 */
	public static FileOutputStream openOutputStream(final File file) throws IOException {
		Preconditions2.checkNotNull(file, "file");
		if (file.exists()) {
			if (file.isDirectory()) {
				ErrorReporter.report("File '", file, "' exists but is a directory");
				return null;
			}
			if (!file.canWrite()) {
				ErrorReporter.report("File '", file, "' cannot be written to");
				return null;
			}
		} else {
			final File parent = file.getParentFile();
			if (parent != null) {
				// mkdirs returns false if the directory already exists, so isDirectory
				// distinguishes that case from a real failure.
				if (!parent.mkdirs() && !parent.isDirectory()) {
					ErrorReporter.report("Directory '", parent, "' could not be created");
					return null;
				}
			}
		}
		return new FileOutputStream(file);
	}

	/**
	 * Copies the contents of {@code source} to {@code destination}. This will create {@code destination} if it doesn't
	 * exist.
	 *
	 * @return the {@code destination} file object
	 */
	public static File copyFile(File source, File destination) throws IOException {
		// try-with-resources closes both streams. The destination is created or truncated, but
		// missing parent directories are not created.
		try (FileInputStream in = new FileInputStream(source); FileOutputStream out = new FileOutputStream(destination)) {
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
		}
		return destination;
	}

	/**
	 * Returns the file extension for the given MIME type.
	 * @param mimeType the file MIME
	 * @return file extension
	 */
	public static String extensionForMimeType(String mimeType) {
		// A null mimeType throws NullPointerException from the string switch. Any unlisted type
		// maps to "bin".
		switch (mimeType) {
			case "application/pdf":
				return "pdf";
			case "image/png":
				return "png";
			case "image/jpeg":
				return "jpeg";
			case "image/gif":
				return "gif";
			case "image/tif":
				return "tif";
			case "text/xml":
				return "xml";
			case "text/html":
				return "html";
			case "text/plain":
				return "txt";
			case "text/csv":
				return "csv";
			case "application/x-shockwave-flash":
				return "swf";
			case "application/msword":
				return "doc";
			case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
				return "docx";
			case "application/vnd.ms-excel":
				return "xls";
			case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
				return "xlsx";
			case "application/vnd.ms-powerpoint":
				return "ppt";
			case "application/vnd.openxmlformats-officedocument.presentationml.presentation":
				return "pptx";
			case "application/zip":
				return "zip";
			case "video/mp4":
				return "f4v";
			case "video/quicktime":
				return "mov";
			case "video/x-flv":
				return "flv";
			case "video/mpeg":
				return "mpeg";
			case "video/x-msvideo":
				return "avi";
		}

		// Other
		return "bin";
	}

	/**
	 * Set the system level temp dir.
	 */
	public static void setEnvironmentTempDir(String environmentTempDir) {
		sEnvironmentTempDir = environmentTempDir;
		// The Java copy and the native runtime setting are updated together, so both report the
		// same directory.
		CoreArcGISRuntimeEnvironment.setTempDirectory(environmentTempDir);
	}

	private static String sEnvironmentTempDir;
}
