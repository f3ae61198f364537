package com.esri.arcgisruntime.internal.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.Failures;
import unnamed.StringFormat;

public abstract class FilePaths {

	/**
	 * Returns {@code paths} as a list of file paths if each path exists, or {@code null} otherwise. If {@code paths} is
	 * {@code null}, then returns an empty list.
	 */
	public static List<String> existingFilePaths(Iterable<String> paths) {
		if (paths != null) {
			// This fails on the first missing path and returns null. Note that paths is iterated
			// twice, so it must be re-iterable.
			for (String sourceFilePath : paths) {
				File file = new File(sourceFilePath);
				if (!file.exists()) {
					Failures.fail(StringFormat.concat("File does not exist: ", sourceFilePath));
					return null;
				}
			}
			return ArrayUtils.toList(paths.iterator());
		} else {
			return new ArrayList<String>();
		}
	}
}
