/*
 * Operations for flashing scroll indicators, scrolling by command data, or scrolling to the end.
 */
package unnamed;

public interface ScrollViewManager {
   void flashScrollIndicators(Object scrollView);

   void scrollTo(Object scrollView, ScrollToCommandData data);

   void scrollToEnd(Object scrollView, ScrollToEndCommandData data);
}
