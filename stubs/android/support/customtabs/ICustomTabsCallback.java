// Stand-in for AndroidX Browser's Custom Tabs callback interface (androidx.browser:browser, not served here): the
// app side of a Custom Tabs session, which identifies the session to the browser.
package android.support.customtabs;

/**
 * Declares none of the AIDL callback methods.
 */
public interface ICustomTabsCallback {
}
