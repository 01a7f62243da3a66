package ee.forgr.capacitor.social.login;

import android.content.Intent;
import android.util.Log;

import com.getcapacitor.Plugin;
import com.getcapacitor.annotation.CapacitorPlugin;

/**
 * SocialLogin plugin stand-in (a client of a sign-in service, not rebuilt): logs the Google sign-in
 * results it is handed.
 */
@CapacitorPlugin(name = "SocialLogin")
public class SocialLoginPlugin extends Plugin {
    public void handleGoogleLoginIntent(int requestCode, Intent data) {
        Log.i("SocialLogin", "handleGoogleLoginIntent " + requestCode + " " + (data == null ? null : data.getExtras()));
    }
}
