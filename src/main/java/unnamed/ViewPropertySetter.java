/*
 * A contract for setting a view's height, width, x and y from dynamic values, its nodes from an
 * array, and its result from a string.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;

public interface ViewPropertySetter {
   public void setHeight(View view, Dynamic value);

   public void setNodes(View view, ReadableArray nodes);

   public void setResult(View view, String result);

   public void setWidth(View view, Dynamic value);

   public void setX(View view, Dynamic value);

   public void setY(View view, Dynamic value);
}
