/*
 * Plain mutable holder for a single dialog module reference.
 */
package unnamed;

import com.giphyreactnativesdk.RTNGiphyDialogModule;

public final class GiphyDialogHolder {
    public RTNGiphyDialogModule module;
}
