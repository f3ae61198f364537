package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Upper-case file extensions by the kind a file row is coloured as (file_extension_pdf / _doc /
 * _csv / _ppt; anything else takes file_extension_gen). Callers upper-case the extension before
 * the lookup. The fields are read under two names (PreviewFragment: PDF_EXTENSIONS, ...;
 * AssetLoadHandler: pdfExtensions, ...), each pair being one set.
 */
public final class FileExtensions {

    public static final Set<String> PDF_EXTENSIONS = setOf("PDF");

    /** Text documents. */
    public static final Set<String> DOC_EXTENSIONS = setOf("DOC", "DOCX", "DOT", "DOTX", "ODT", "RTF", "TXT", "PAGES");

    /** Spreadsheets and comma-separated tables. */
    public static final Set<String> CSV_EXTENSIONS = setOf("CSV", "XLS", "XLSX", "XLSM", "ODS", "NUMBERS");

    /** Presentations. */
    public static final Set<String> PPT_EXTENSIONS = setOf("PPT", "PPTX", "PPS", "PPSX", "ODP", "KEY");

    public static final Set<String> pdfExtensions = PDF_EXTENSIONS;
    public static final Set<String> docExtensions = DOC_EXTENSIONS;
    public static final Set<String> csvExtensions = CSV_EXTENSIONS;
    public static final Set<String> pptExtensions = PPT_EXTENSIONS;

    private FileExtensions() {
    }

    private static Set<String> setOf(String... extensions) {
        return Collections.unmodifiableSet(new HashSet<>(Arrays.asList(extensions)));
    }
}
