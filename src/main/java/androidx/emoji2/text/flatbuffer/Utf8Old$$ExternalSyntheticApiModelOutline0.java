/*
 * Static one-line helpers that each construct a single Android platform object or apply one setter
 * to it: ad selection builders and requests, ad data builders, a media notification style, a
 * remote media session user and a credential action. No method reads or writes shared state, so
 * the helpers can be called in any order and each call returns a new or updated object.
 */
package androidx.emoji2.text.flatbuffer;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.AdSelectionFromOutcomesConfig;
import android.adservices.adselection.GetAdSelectionDataRequest;
import android.adservices.adselection.PersistAdSelectionResultRequest;
import android.adservices.adselection.ReportEventRequest;
import android.adservices.adselection.ReportImpressionRequest;
import android.adservices.adselection.UpdateAdCounterHistogramRequest;
import android.adservices.common.AdData;
import android.adservices.common.AdFilters;
import android.adservices.common.AdTechIdentifier;
import android.app.Notification;
import android.app.slice.Slice;
import android.media.session.MediaSessionManager;
import android.service.credentials.Action;

import java.util.Set;

public final class Utf8Old$$ExternalSyntheticApiModelOutline0 {
    /**
     * The three values reach the builder constructor unchanged and in the same order, so the
     * caller's argument order must match the constructor's.
     */
    public static /* synthetic */ UpdateAdCounterHistogramRequest.Builder m(long adSelectionId, int adCounterKey, AdTechIdentifier adTechIdentifier) {
        return new UpdateAdCounterHistogramRequest.Builder(adSelectionId, adCounterKey, adTechIdentifier);
    }

    public static /* synthetic */ GetAdSelectionDataRequest.Builder m_3() {
        return new GetAdSelectionDataRequest.Builder();
    }

    public static /* synthetic */ AdSelectionFromOutcomesConfig.Builder m_2() {
        return new AdSelectionFromOutcomesConfig.Builder();
    }

    /**
     * Several helpers share the name m and differ only in parameters, so changing a parameter type
     * can make a caller bind to a different overload.
     */
    public static /* synthetic */ AdSelectionConfig.Builder m() {
        return new AdSelectionConfig.Builder();
    }

    public static /* synthetic */ PersistAdSelectionResultRequest.Builder m_4() {
        return new PersistAdSelectionResultRequest.Builder();
    }

    public static /* synthetic */ ReportEventRequest.Builder m(long adSelectionId, String eventKey, String eventData, int reportingDestinations) {
        return new ReportEventRequest.Builder(adSelectionId, eventKey, eventData, reportingDestinations);
    }

    /**
     * This overload builds the request from the selection id alone, while the next one also
     * attaches an AdSelectionConfig.
     */
    public static /* synthetic */ ReportImpressionRequest m(long adSelectionId) {
        return new ReportImpressionRequest(adSelectionId);
    }

    public static /* synthetic */ ReportImpressionRequest m(long adSelectionId, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }

    public static /* synthetic */ void m_7() {
    }

    public static /* synthetic */ AdData.Builder m_5() {
        return new AdData.Builder();
    }

    /**
     * Returns what setAdRenderId returns, so a caller can chain further setters on the result.
     */
    public static /* synthetic */ AdData.Builder m$1(AdData.Builder builder, String adRenderId) {
        return builder.setAdRenderId(adRenderId);
    }

    public static /* synthetic */ AdData.Builder m(AdData.Builder builder, AdFilters adFilters) {
        return builder.setAdFilters(adFilters);
    }

    /**
     * The Set parameter is raw, so element types are not checked at compile time before the keys
     * reach setAdCounterKeys.
     */
    public static /* synthetic */ AdData.Builder m(AdData.Builder builder, Set adCounterKeys) {
        return builder.setAdCounterKeys(adCounterKeys);
    }

    public static /* synthetic */ Notification.DecoratedMediaCustomViewStyle m_6() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }

    /**
     * The package name, pid and uid are passed through in that order.
     */
    public static /* synthetic */ MediaSessionManager.RemoteUserInfo m(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ void m$2() {
    }

    /**
     * Wraps the given Slice as an Action.
     */
    public static /* synthetic */ Action m(Slice slice) {
        return new Action(slice);
    }
}
