/*
 * Runs under Robolectric; each assertion checks that an object got back through
 * Utf8Old$$ExternalSyntheticApiModelOutline0 carries exactly the values passed into those calls.
 */
package androidx.emoji2.text.flatbuffer;

import static org.junit.Assert.assertEquals;

import android.adservices.common.AdData;
import android.media.session.MediaSessionManager;
import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Utf8OldApiModelOutlineTest {

    @Test
    public void forwardersBuildPlatformObjectsFromTheirArguments() {
        AdData.Builder builder = Utf8Old$$ExternalSyntheticApiModelOutline0.m_5()
                .setRenderUri(Uri.parse("https://ads.example/ad")).setMetadata("{}");
        Utf8Old$$ExternalSyntheticApiModelOutline0.m$1(builder, "render-7");
        // assertEquals on two sets compares their contents, so the order of 3 and 5 does not
        // matter.
        AdData ad = Utf8Old$$ExternalSyntheticApiModelOutline0.m(builder, new HashSet<>(Set.of(3, 5))).build();
        assertEquals("render-7", ad.getAdRenderId());
        assertEquals(Set.of(3, 5), ad.getAdCounterKeys());

        // The package name, pid 41 and uid 10042 passed in must each come back unchanged.
        MediaSessionManager.RemoteUserInfo user = Utf8Old$$ExternalSyntheticApiModelOutline0.m("com.example.player", 41, 10042);
        assertEquals("com.example.player", user.getPackageName());
        assertEquals(41, user.getPid());
        assertEquals(10042, user.getUid());

        // The long 77 must come back as the returned object's ad selection id.
        assertEquals(77L, Utf8Old$$ExternalSyntheticApiModelOutline0.m(77L).getAdSelectionId());
    }
}
