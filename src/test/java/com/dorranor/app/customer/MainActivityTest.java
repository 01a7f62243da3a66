/*
 * Starts MainActivity through AppStart.start with Wi-Fi off and no location permission, then
 * checks which plugins the bridge registered and which activity results reach the SocialLogin
 * plugin.
 */
package com.dorranor.app.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.getcapacitor.Bridge;

import ee.forgr.capacitor.social.login.GoogleProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startRegistersSmartConfigAndTheNpmPlugins() {
        Bridge bridge = AppStart.start(null, null, false).getBridge();
        assertNotNull(bridge.getPlugin("SmartConfig"));
        assertNotNull(bridge.getPlugin("SocialLogin"));
    }

    @Test
    public void onlyGoogleRequestCodesReachSocialLogin() throws Exception {
        MainActivity activity = AppStart.start(null, null, false);
        // 9100 is inside the Google range and 9200 is its exclusive upper end, so only the first
        // result should be forwarded.
        AppStart.activityResult(activity, GoogleProvider.REQUEST_AUTHORIZE_GOOGLE_MIN, Activity.RESULT_OK, "{\"token\":\"t1\"}");
        AppStart.activityResult(activity, GoogleProvider.REQUEST_AUTHORIZE_GOOGLE_MAX, Activity.RESULT_OK, "{\"token\":\"t2\"}");
        // SocialLoginPlugin.handleGoogleLoginIntent writes one log line under the tag SocialLogin
        // for each call, so a count of 1 proves MAX was not forwarded.
        assertEquals(1, ShadowLog.getLogsForTag("SocialLogin").size());
        // The extras come from the JSON that AppStart.activityResult copied into the Intent, so
        // {"token":"t1"} prints as Bundle[{token=t1}].
        assertEquals("handleGoogleLoginIntent " + GoogleProvider.REQUEST_AUTHORIZE_GOOGLE_MIN + " Bundle[{token=t1}]",
                ShadowLog.getLogsForTag("SocialLogin").get(0).msg);
    }
}
