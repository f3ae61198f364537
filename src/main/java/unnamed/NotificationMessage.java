/*
 * Message for notification use that converts lists of itself into Bundle arrays.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;

import java.util.ArrayList;

public final class NotificationMessage {

  public Spanned text;

  public long time;

  public MessageSender sender;

  public Bundle extras;

  /**
   * Builds one Bundle per element, in list order; an empty list yields an empty array. "time" is
   * always written. "text", "extras", and the pair "sender" and "sender_person" are written only
   * when present. An element of another type throws ClassCastException.
   */
  public static Bundle[] toBundles(ArrayList list) {
    Bundle[] bundles = new Bundle[list.size()];
    int size = list.size();
    for (int i = 0; i < size; i++) {
      NotificationMessage element = (NotificationMessage) list.get(i);
      MessageSender sender = element.sender;
      Bundle bundle = new Bundle();
      if (element.text != null) {
        CharSequence text = element.text;
        bundle.putCharSequence("text", text);
      }
      bundle.putLong("time", element.time);
      if (sender != null) {
        bundle.putCharSequence("sender", sender.name);
        bundle.putParcelable("sender_person", PersonParcels.toParcelable(sender.toPerson()));
      }
      if (element.extras != null) {
        Bundle extras = element.extras;
        bundle.putBundle("extras", extras);
      }
      bundles[i] = bundle;
    }
    return bundles;
  }
}
