package com.drabevia.sdk.mduisdk;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.drabevia.adserver.AdServer;
import com.drabevia.sdk.mduisdk.net.PrefsStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class SdkInitTest {

    @Before
    public void setUp() throws Exception {
        SdkTestSupport.server = AppServer.start();
    }

    @After
    public void tearDown() {
        SdkTestSupport.close();
    }

    private static AdServer.Request find(String path, String cuid) {
        for (AdServer.Request r : SdkTestSupport.server.ads.requests()) {
            if (r.path.equals(path) && cuid.equals(r.params.get("cuid"))) return r;
        }
        return null;
    }

    @Test
    public void loginInitialisesTheSdkWithTheUsersId() throws Exception {
        String cuid = SdkTestSupport.login();
        Context ctx = RuntimeEnvironment.getApplication();

        assertEquals("YOUR_MDAD_APP_ID", find("/api/ads/appinit", cuid).params.get("cid"));
        assertEquals(cuid, PrefsStore.getInstance(ctx).getSecureString(PrefKeys.KEY_CUID));
        // the SDK keeps the task list the ad service answers
        SdkTestSupport.waitFor(() -> PrefsStore.getInstance(ctx).getSecureString(PrefKeys.KEY_CFG_URL)
                .equals(SdkTestSupport.server.url() + "/h5/yyz/tasklist.html"));
        // the installed-package report follows, its query encrypted with the CryptoConfig key
        SdkTestSupport.waitFor(() -> find("/api/ads/ad_packages", cuid) != null);
    }
}
