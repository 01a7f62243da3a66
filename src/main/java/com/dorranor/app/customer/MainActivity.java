/*
 * Hosts the Capacitor web bridge for the app. It registers the SmartConfig native plugin before
 * the bridge is created and routes Google sign-in activity results to the SocialLogin plugin.
 * onActivityResult lets the base class handle every result first, then passes on only request
 * codes in the Google range and ignores the rest.
 */
package com.dorranor.app.customer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.getcapacitor.BridgeActivity;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginHandle;

import ee.forgr.capacitor.social.login.GoogleProvider;
import ee.forgr.capacitor.social.login.ModifiedMainActivityForSocialLoginPlugin;
import ee.forgr.capacitor.social.login.SocialLoginPlugin;

public class MainActivity extends BridgeActivity implements ModifiedMainActivityForSocialLoginPlugin {

    private static final String TAG = "MainActivity";

    /**
     * Marker method required by the SocialLogin plugin interface.
     */
    @Override
    public void IHaveModifiedTheMainActivityForTheUseWithSocialLoginPlugin() {

    }

    /**
     * Forwards Google sign-in activity results to the SocialLogin plugin.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The range is half-open: codes from REQUEST_AUTHORIZE_GOOGLE_MIN up to, but not
        // including, REQUEST_AUTHORIZE_GOOGLE_MAX count as Google sign-in results.
        if (requestCode >= GoogleProvider.REQUEST_AUTHORIZE_GOOGLE_MIN && requestCode < GoogleProvider.REQUEST_AUTHORIZE_GOOGLE_MAX) {
            PluginHandle pluginHandle = getBridge().getPlugin("SocialLogin");
            if (pluginHandle == null) {
                Log.i("Google Activity Result", "SocialLogin login handle is null");
                return;
            }
            Plugin plugin = pluginHandle.getInstance();
            // The plugin is looked up by its registered name, so the handle can be missing or can
            // hold another Plugin type; in both cases the result is logged and dropped.
            if (!(plugin instanceof SocialLoginPlugin)) {
                Log.i("Google Activity Result", "SocialLogin plugin instance is not SocialLoginPlugin");
                return;
            }
            ((SocialLoginPlugin)plugin).handleGoogleLoginIntent(requestCode, data);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Register the plugin before calling super.onCreate(...)
        registerPlugin(SmartConfigPlugin.class);
        super.onCreate(savedInstanceState);
    }

}
