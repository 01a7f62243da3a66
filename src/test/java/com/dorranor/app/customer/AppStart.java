package com.dorranor.app.customer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.webkit.WebView;

import com.getcapacitor.JSObject;
import com.getcapacitor.MessageHandler;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's start, left out of the default test run: Robolectric builds MainActivity as Android
 * starts it, after the host's part (the installed WebView; the Wi-Fi the phone is on from -Dwifi.ssid
 * and -Dwifi.bssid, none meaning Wi-Fi off; location permission unless -Dlocation=denied). Then the
 * web page's calls from the file -Dcalls, one a line, "pluginId methodName optionsJSON", go through
 * the bridge's androidBridge interface; "activityResult requestCode resultCode extrasJSON" delivers an
 * activity result to MainActivity. Each answer is printed as the page receives it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** The host's part, then MainActivity started as Android starts it. */
    static MainActivity start(String ssid, String bssid, boolean locationGranted) {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0.6099.230";
        ShadowWebView.setCurrentWebViewPackage(webView);
        answers.clear();
        Application app = RuntimeEnvironment.getApplication();
        if (ssid != null) {
            WifiInfo info = ShadowWifiInfo.newInstance();
            shadowOf(info).setSSID(ssid);
            shadowOf(info).setBSSID(bssid);
            shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(
                    ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        }
        if (locationGranted) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Every answer the page has received since the start, by callbackId, in the order they came. */
    static final Map<String, String> answers = new LinkedHashMap<>();
    private static final Pattern CALLBACK_ID = Pattern.compile("\"callbackId\":\"([^\"]*)\"");

    /**
     * Posts the page's call as the page does; the page's answer, or null when none came within
     * waitMillis. Answers to earlier calls that come meanwhile go to answers too.
     */
    static String call(MainActivity activity, String callbackId, String pluginId, String methodName,
                       String options, long waitMillis) throws Exception {
        WebView webView = activity.getBridge().getWebView();
        ((MessageHandler) shadowOf(webView).getJavascriptInterface("androidBridge")).postMessage(new JSObject()
                .put("callbackId", callbackId).put("pluginId", pluginId).put("methodName", methodName)
                .put("options", new JSObject(options)).toString());
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (long end = System.currentTimeMillis() + waitMillis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            while (!looper.isIdle()) {
                looper.runOneTask();
                String answer = shadowOf(webView).getLastEvaluatedJavascript();
                Matcher answerOf = CALLBACK_ID.matcher(answer != null ? answer : "");
                if (answerOf.find()) {
                    answers.putIfAbsent(answerOf.group(1), answer);
                }
            }
            if (answers.containsKey(callbackId)) {
                return answers.get(callbackId);
            }
        }
        return null;
    }

    /** Delivers an activity result to MainActivity, as Android does, with the extras as its data. */
    static void activityResult(MainActivity activity, int requestCode, int resultCode, String extras) throws Exception {
        Intent data = new Intent();
        JSObject json = new JSObject(extras);
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            data.putExtra(key, json.getString(key));
        }
        shadowOf(activity).callOnActivityResult(requestCode, resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        MainActivity activity = start(System.getProperty("wifi.ssid"), System.getProperty("wifi.bssid"),
                !"denied".equals(System.getProperty("location")));
        Map<String, ?> plugins = ReflectionHelpers.getField(activity.getBridge(), "plugins");
        System.out.println("START plugins: " + plugins.keySet());
        long wait = Long.getLong("answer.wait", 5000);
        Map<String, String> calls = new LinkedHashMap<>();
        int printed = 0;
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            String[] call = line.trim().split("\\s+", 3);
            if (call.length < 2) {
                continue;
            }
            System.out.println("CALL " + line);
            if (call[0].equals("activityResult")) {
                String[] result = call[2].split("\\s+", 2);
                activityResult(activity, Integer.parseInt(call[1]), Integer.parseInt(result[0]), result.length > 1 ? result[1] : "{}");
                continue;
            }
            String callbackId = String.valueOf(calls.size() + 1);
            calls.put(callbackId, line);
            String answer = call(activity, callbackId, call[0], call[1], call.length > 2 ? call[2] : "{}", wait);
            for (String received : new ArrayList<>(answers.values()).subList(printed, answers.size())) {
                System.out.println("ANSWER " + received);
            }
            printed = answers.size();
            if (answer == null) {
                System.out.println("ANSWER none within " + wait + " ms");
            }
        }
        calls.keySet().removeAll(answers.keySet());
        System.out.println("UNANSWERED " + calls.values());
    }
}
