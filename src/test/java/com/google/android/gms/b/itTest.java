/*
 * Checks under Robolectric what an it built from an id, an image map, a text map and an io gives
 * back. It also checks where that object's b() and c() calls go. With no iw set, each call is
 * expected to log one entry under the "Ads" tag. Once an iw is set, the calls are expected to
 * reach it instead and add no log.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.support.v4.util.SimpleArrayMap;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class itTest {

    private final iq logo = new iq();
    private final io info = new io();

    private final SimpleArrayMap<String, iq> images = new SimpleArrayMap<>();
    private final SimpleArrayMap<String, String> texts = new SimpleArrayMap<>();

    /**
     * JUnit makes a new test instance for each test, so the maps start empty here and are filled
     * once per test.
     */
    private it newAd() {
        images.put("logo", logo);
        texts.put("headline", "Play now");
        texts.put("body", "A new level");
        return new it("10104090", images, texts, info);
    }

    @Test
    public void givesItsAssetsAndIds() {
        it ad = newAd();
        // SimpleArrayMap keeps keys in hash order rather than insertion order, so the expected
        // order of the two text keys is read back from the map itself.
        assertEquals(Arrays.asList("logo", texts.keyAt(0), texts.keyAt(1)), ad.a());
        assertEquals("Play now", ad.a("headline"));
        assertSame(logo, ad.b("logo"));
        assertEquals("10104090", ad.l());
        assertEquals("3", ad.k());
        assertSame(info, ad.m());
    }

    @Test
    public void handsImpressionsAndClicksToItsDelegate() {
        it ad = newAd();
        ad.b();
        ad.c("headline");
        // Before any delegate is set, each of the two calls is expected to leave one log entry,
        // and the first is checked to be a warning.
        assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("Ads").get(0).type);

        final List<String> calls = new ArrayList<>();
        // Each overload of the iw records which of the two kinds of call reached it.
        ad.a(new iw() {
            @Override
            public void a(Object view, Object extras) {
                calls.add("impression");
            }

            @Override
            public void a(Object view, String assetName, Object extras, Object assets, Object clickData) {
                calls.add("click " + assetName);
            }
        });
        // The same impression and click, now with a delegate, must reach it in this order and
        // leave the log count at 2.
        ad.b();
        ad.c("headline");
        assertEquals(Arrays.asList("impression", "click headline"), calls);
        assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
    }
}
