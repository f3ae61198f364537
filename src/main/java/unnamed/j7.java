/*
 * Abstract base whose untyped fields a and b hold different things depending on the constructor: a
 * context, a delegate and its receiver, sparse arrays, a list, a pair buffer, a map of menu
 * wrappers or a text value. Helpers find an item's row and span offset from the sizes that m
 * gives, and register or unregister a receiver for the filter that e supplies.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.util.SparseIntArray;
import android.view.MenuItem;

import java.util.ArrayList;

public abstract class j7 {
   public Object b;
   public Object a;

   public j7(Context context) {
      this.a = context;
   }

   public j7(qs delegate) {
      this.b = delegate;
   }

   /**
    * Kind 3 sets up two sparse int arrays, kind 4 a list seeded with one so3, and every other kind
    * the two-int buffer used by j.
    */
   public j7(int kind) {
      switch(kind) {
      case 3:
         this.a = new SparseIntArray();
         this.b = new SparseIntArray();
         return;
      case 4: {
         ArrayList list = new ArrayList<>();
         this.b = list;
         list.add(new so3());
         return;
      }
      default:
         this.b = new int[2];
         return;
      }
   }

   public static float h(int value, int start, int range) {
      // Uses float division, so value 5, start 0 and range 10 give 0.5 before ylg.a applies bounds
      // 0 and 1; a range of 0 yields infinity or NaN instead of an exception.
      return ylg.a((float) (value - start) / range, 0.0F, 1.0F);
   }

   public abstract void c();

   public void d() {
      ns receiver = (ns) this.a;
      if(receiver != null) {
         // Android throws IllegalArgumentException for a receiver that is not registered. It is
         // ignored here, so a is cleared either way.
         try {
            ((qs) this.b).h.unregisterReceiver(receiver);
         } catch (IllegalArgumentException e) {
         }

         this.a = null;
      }
   }

   public abstract IntentFilter e();

   public abstract int[] f(int index);

   public abstract int g();

   public MenuItem i(MenuItem item) {
      if(item instanceof rwc) {
         rwc supportItem = (rwc) item;
         if((lac) this.b == null) {
            // The map is created on first use. Each support item maps to one ee8 wrapper, so
            // repeated calls return the same object.
            this.b = new lac(0);
         }

         MenuItem wrapped = (MenuItem) ((lac) this.b).get(supportItem);
         if(wrapped == null) {
            wrapped = new ee8((Context) this.a, supportItem);
            ((lac) this.b).put(supportItem, wrapped);
         }

         return wrapped;
      }
      return item;
   }

   public int[] j(int first, int second) {
      // Every success returns the same shared array, so a caller must read it before the next
      // call.
      if(first >= 0 && second >= 0 && first != second) {
         int[] pair = (int[]) this.b;
         pair[0] = first;
         pair[1] = second;
         return pair;
      }
      return null;
   }

   // Number of full rows before the row that holds the given position
   public int k(int position, int spanCount) {
      int spanSize = m(position);
      int used = 0;
      int group = 0;
      for(int i = 0; i < position; i++) {
         int size = m(i);
         used += size;
         // An overshooting sum means item i did not fit and starts the next row, so used restarts
         // at its size. With spanCount 3 and sizes 1, 1, 2, position 2 finds used 2, and 2 + 2 > 3
         // puts it in row 1.
         if(used == spanCount) {
            group++;
            used = 0;
         } else if(used > spanCount) {
            group++;
            used = size;
         }
      }
      return used + spanSize > spanCount ? group + 1 : group;
   }

   // Span offset at which the given position starts within its row
   public int l(int position, int spanCount) {
      int spanSize = m(position);
      if(spanSize == spanCount) {
         return 0;
      }
      int used = 0;
      for(int i = 0; i < position; i++) {
         int size = m(i);
         used += size;
         if(used == spanCount) {
            used = 0;
         } else if(used > spanCount) {
            used = size;
         }
      }
      if(spanSize + used <= spanCount) {
         return used;
      }
      return 0;
   }

   public abstract int m(int position);

   public String n() {
      String text = (String) this.a;
      if(text == null) {
         mj6.n("text");
         throw null;
      }
      return text;
   }

   public void o() {
      ((SparseIntArray) this.a).clear();
   }

   public abstract void p();

   public abstract void q();

   public abstract int[] r(int index);

   public abstract void s(wf0 item);

   public abstract void t();

   public void u() {
      d();
      IntentFilter filter = e();
      // d runs first, so any earlier registration is dropped. A filter with no actions leaves
      // nothing registered.
      if(filter.countActions() == 0) {
         return;
      }
      if((ns) this.a == null) {
         this.a = new ns(this, 0);
      }
      ((qs) this.b).h.registerReceiver((ns) this.a, filter);
   }

   public abstract void v();

   public abstract void w();
}
