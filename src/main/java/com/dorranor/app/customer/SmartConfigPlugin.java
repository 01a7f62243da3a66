/*
 * Exposes Wi-Fi provisioning to the web layer as the SmartConfig plugin. startConfig sends the
 * current network's SSID and password through an EsptouchTask on a background AsyncTask, and
 * emitResult answers the pending call with the first device's BSSID and address. initNative must
 * run first, because it sets the Wi-Fi manager and application context that startConfig, getSsid
 * and the task read. currentCall and currentTask track the one pending provisioning request, which
 * startConfig and cancel replace or clear. getSsid separately reports the name of the connected
 * network.
 */
package com.dorranor.app.customer;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.espressif.iot.esptouch.EsptouchTask;
import com.espressif.iot.esptouch.IEsptouchResult;
import com.espressif.iot.esptouch.IEsptouchTask;
import com.espressif.iot.esptouch.util.ByteUtil;
import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "SmartConfig")
public class SmartConfigPlugin extends Plugin {
    private static final String TAG = "SmartConfigPlugin";

    private WifiManager mWifiManager;
    String ssid;
    String password;
    private IEsptouchTask mEsptouchTask;
    /**
     * Holds the call that receives the next provisioning result; it is null when none is pending
     * and is reset after each result or cancel.
     */
    private PluginCall currentCall;
    private EsptouchAsyncTask currentTask;
    private Context context;


    @Override
    public void load() {
        super.load();
    }

    @PluginMethod()
    public void initNative(PluginCall call) {

        try{
            // Both fields stay null until this method runs, and startConfig, getSsid and
            // executeEsptouch depend on them.
            mWifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            context = getContext().getApplicationContext();
            Log.i(TAG, "initNative: done!");
            call.resolve();
        }catch (Exception e) {
            Log.e(TAG, "initNative: "+ e.getMessage());
            call.reject(e.getMessage());
        }
    }

    @PluginMethod()
    public void cancel(PluginCall call) {

        // A cancelled AsyncTask skips onPostExecute, so the cancelled call is rejected here.
        if (currentTask != null) {
            try {
                // Passing true also interrupts the worker thread if doInBackground is already
                // running.
                currentTask.cancel(true);
            } catch (Exception ignored) {

            }
            if (currentCall != null) {
                currentCall.reject("ERROR_CANCELLED");
            }
            currentCall = null;
        }
        call.resolve();
    }

    @PluginMethod()
    public void startConfig(PluginCall call) {
        Log.i(TAG, "startConfig!");

        // Capacitor's getString returns null for a key the JS caller omits, and the log below
        // masks the password.
        ssid = call.getString("ssid");
        password = call.getString("password");

        Log.i(TAG, "startConfig: ssid " + ssid);
        Log.i(TAG, "startConfig: password " + (password != null ? "***" : null));

        // Without a connected Wi-Fi there is no access point BSSID for the task to target.
        if (mWifiManager.getConnectionInfo().getBSSID() == null) {
            call.reject("ERROR_WIFI_NOT_CONNECTED");
            return;
        }

        try {
            // The catch also covers the first call, when currentTask is still null.
            currentTask.cancel(true);
        } catch (Exception ignored) {

        }
        // Only the latest call receives the result; an earlier pending call is cancelled with its
        // task.
        if (currentCall != null) {
            currentCall.reject("ERROR_CANCELLED");
        }

        // A new AsyncTask is built each time because an AsyncTask instance can be executed only
        // once.
        currentTask = new EsptouchAsyncTask();
        currentTask.execute();
        currentCall = call;
    }

    @PluginMethod()
    public void getSsid(PluginCall call){

        // Without fine location permission the platform hides the SSID and reports it as "<unknown
        // ssid>".
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            call.reject("ERROR_NO_LOCATION_PERMISSION");
            return;
        }

        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (!mWifi.isConnected()) {
            call.reject("ERROR_WIFI_NOT_CONNECTED");
            return;
        }

        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        String ssid;

        if (wifiInfo == null) {
            if (call != null) {
                call.reject("ERROR_READING_WIFI_INFO");
            }
            return;
        }
        ssid = TouchNetUtil.getSsidString(wifiInfo);

        // "<unknown ssid>" is the platform's placeholder for an unreadable name, so it is rejected
        // the same way as an empty name.
        if (ssid.isEmpty() || ssid.equals("<unknown ssid>")) {
            if (call != null) {
                call.reject("ERROR_EMPTY_WIFI_INFORMATION");
            }
            return;
        }

        JSObject ret = new JSObject();
        ret.put("ssid", ssid);
        call.resolve(ret);
    }



    private class EsptouchAsyncTask extends AsyncTask<String, String, IEsptouchResult> {

        @Override
        protected IEsptouchResult doInBackground(String... strings) {
            // executeForResult blocks this worker thread, and its return value is handed to
            // onPostExecute on the main thread.
            return executeEsptouch();
        }

        @Override
        protected void onPostExecute(IEsptouchResult result) {
            super.onPostExecute(result);
            emitResult(result);
        }
    }

    private IEsptouchResult executeEsptouch() {
        WifiInfo info = mWifiManager.getConnectionInfo();
        byte[] apSsid = ByteUtil.getBytesByString(ssid);
        byte[] apPwd = ByteUtil.getBytesByString(password);
        // The BSSID is read again here rather than reused from startConfig's check, so it reflects
        // the network at the moment the task runs.
        byte[] apBssid = TouchNetUtil.convertBssid2Bytes(info.getBSSID());
        mEsptouchTask = new EsptouchTask(apSsid, apBssid, apPwd, context);
        return mEsptouchTask.executeForResult();
    }

    private void emitResult(IEsptouchResult result) {
        Log.e(TAG, "emitResult: start");
        // A null BSSID means no device answered, and the call is rejected. Interrupting stops the
        // broadcast after the first device reports back.
        if (result.getBssid() != null) {
            Log.e(TAG, "emitResult: " + result.getBssid());
            Log.e(TAG, "emitResult: " + result.getInetAddress());
            mEsptouchTask.interrupt();
            JSObject ret = new JSObject();
            // The resolved object has two keys, bssid and address, taken from the first device
            // that responded.
            ret.put("bssid", result.getBssid());
            ret.put("address", result.getInetAddress());
            if (currentCall != null) {
                currentCall.resolve(ret);
            }
        } else if (currentCall != null) {
            currentCall.reject("ERROR_NO_DEVICE_FOUND");
        }
        // Clearing currentCall after it is settled keeps a later cancel or startConfig from
        // rejecting a call that has already been answered.
        currentCall = null;
        Log.e(TAG, "emitResult: end");
    }

}
