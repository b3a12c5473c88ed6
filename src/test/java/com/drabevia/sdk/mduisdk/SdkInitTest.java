package com.drabevia.sdk.mduisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.drabevia.adserver.AdServer;
import com.drabevia.sdk.mduisdk.net.PrefsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkInitTest {

    private static AdServer.Request find(String path, String cuid) {
        for (AdServer.Request r : SdkTestSupport.server.requests()) {
            if (r.path.equals(path) && cuid.equals(r.params.get("cuid"))) return r;
        }
        return null;
    }

    @Test
    public void initStoresIdsAndReportsToAdServer() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        String[] result = SdkTestSupport.init(ctx, "1001", "YOUR_MDAD_APP_KEY");

        assertEquals("init success", result[0]);
        assertTrue(AppConfig.getInstance(ctx).initialized);
        assertEquals("1001", PrefsStore.getInstance(ctx).getSecureString(PrefKeys.KEY_CUID));
        AdServer.Request init = find("/api/ads/appinit", "1001");
        assertEquals("YOUR_MDAD_APP_ID", init.params.get("cid"));
        assertEquals("866000000000001", init.params.get("imei"));
        // the installed-package report follows, its query encrypted with the CryptoConfig key
        SdkTestSupport.waitFor(() -> find("/api/ads/ad_packages", "1001") != null);
    }

    @Test
    public void wrongAppKeyFails() throws Exception {
        String[] result = SdkTestSupport.init(RuntimeEnvironment.getApplication(), "1002", "bad-key");

        assertNull(result[0]);
        assertEquals("appid or appkey invalid", result[1]);
    }
}
