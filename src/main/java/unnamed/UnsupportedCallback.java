/*
 * Implements hdg with overrides that each throw UnsupportedOperationException, so any call to them
 * fails immediately. The public constructor accepts an ApiTaskCall but does not keep it; it only
 * delegates to the private no-argument constructor.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class UnsupportedCallback extends hdg {
   private UnsupportedCallback() {
   }

   /**
    * Unlike the other overrides, i is not final, so a subclass may replace it.
    */
   @Override
   public void i(Status status) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void h() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void j() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void k() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void zzc() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void l() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void m() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void n() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void o() {
      throw new UnsupportedOperationException();
   }

   public UnsupportedCallback(ApiTaskCall call) {
      this();
   }
}
