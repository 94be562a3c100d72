/*
 * Logs an analytics event for each of the first four pager pages when that page becomes selected.
 */
package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

import app.battery2.AppDefaults;
import app.delegate.AppHelper;

public final class TabAnalyticsListener extends ViewPager2.OnPageChangeCallback {
   @Override
   public final void onPageSelected(int position) {
      String event;
      if (position != 0) {
         if (position != 1) {
            if (position != 2) {
               if (position == 3) {
                  AppHelper.logAnalyticsEvent("GALLERY_TAB_CLICKED");
               }
            } else {
               AppHelper.logAnalyticsEvent("DOWNLOADS_TAB_CLICKED");
               // The downloads page also sets stateLiveDataB to TRUE, which notifies its observers
               // on every selection; positions above 3 log nothing.
               AppDefaults.stateLiveDataB.setValue(Boolean.TRUE);
            }
         } else {
            event = "GIF_TAB_CLICKED";
            AppHelper.logAnalyticsEvent(event);
         }
      } else {
         event = "COLLECTION_TAB_CLICKED";
         AppHelper.logAnalyticsEvent(event);
      }

   }
}
