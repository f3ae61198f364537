/*
 * Reacts to ViewPager2 page events in one of two ways chosen by mode; viewPager must be assigned
 * before the pager delivers any event.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeCallback extends OnPageChangeCallback
{
   public ViewPager2 viewPager;

   /**
    * Selects the behaviour: 0 keeps the pager's current item in sync, any other value clears focus
    * from a page that is no longer shown.
    */
   public final int mode;

   public PageChangeCallback(int mode)
   {
      this.mode = mode;
      super();
   }

   @Override
   public void onPageScrollStateChanged(int state)
   {
      switch (mode)
      {
         case 0:
            // State 0 is ViewPager2.SCROLL_STATE_IDLE, so e() runs once scrolling settles.
            if (state == 0)
            {
               viewPager.e();
            }
            return;
         default:
            return;
      }
   }

   @Override
   public final void onPageSelected(int position)
   {
      switch (mode)
      {
         case 0:
         {
            ViewPager2 viewPager = this.viewPager;
            // Only a changed position is stored, so reselecting the current page skips the t.N()
            // call.
            if (viewPager.d != position)
            {
               viewPager.d = position;
               viewPager.t.N();
            }
            return;
         }
         default:
         {
            ViewPager2 viewPager = this.viewPager;
            viewPager.clearFocus();
            // Focus can remain after clearFocus, and then it is moved to j with direction 2,
            // View.FOCUS_FORWARD.
            if (viewPager.hasFocus())
            {
               viewPager.j.requestFocus(2);
            }
            return;
         }
      }
   }
}
