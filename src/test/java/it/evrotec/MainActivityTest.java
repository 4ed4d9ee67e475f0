/*
 * Robolectric test that registers a fake WebView package, starts MainActivity, and checks that its
 * bridge's WebView last loaded the local app URL.
 */
package it.evrotec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startLoadsTheWebApp() {
    // The shadow's current WebView package is set before the activity is built, so it is already
    // in place while setup runs.
    PackageInfo webView = new PackageInfo();
    webView.versionName = "120";
    ShadowWebView.setCurrentWebViewPackage(webView);
    // setup() takes the activity through create, start and resume before returning it.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
  }
}
