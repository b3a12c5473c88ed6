package com.dh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.dh.emulatorsdk.entities.OnlinePlayer;
import com.dh.emulatorsdk.entities.PlayerSession;
import com.dh.loginsdk.entities.LoginSDKConfig;
import com.dh.m3g.entity.KDUser;
import com.dh.paysdk.entities.PayAPIListInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkEntitiesTest {

    @Test
    public void loginAndPayEntitiesRoundTripThroughJson() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putInt("DHMainChannel", 3);
        metaData.putString("DHSecoChannel", "12");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;

        LoginSDKConfig cfg = new LoginSDKConfig();
        cfg.setAppId(7);
        cfg.setAppKey("key");
        LoginSDKConfig back = LoginSDKConfig.fromJson(cfg.toJson(app), LoginSDKConfig.class);
        assertEquals(7, back.getAppId());
        assertEquals("3", back.getMainChannel());
        assertEquals("12", back.getSecoChannel());

        PayAPIListInfo list = PayAPIListInfo.fromJson(
                "{\"actionurl\":\"https://pay/a\",\"pay_start_url\":\"https://pay/s\"}", PayAPIListInfo.class);
        assertEquals("https://pay/a", list.getActionurl());
        assertEquals("https://pay/s", PayAPIListInfo.fromJson(list.toJson(), PayAPIListInfo.class).getPay_start_url());
    }

    @Test
    public void emulatorEntitiesReadServerJson() {
        OnlinePlayer online = OnlinePlayer.fromJson(
                "{\"OnlineNum\":2,\"Players\":[{\"id\":7},{\"id\":9}],\"isReserve\":true}", OnlinePlayer.class);
        assertEquals(2, online.getOnlineNum());
        assertEquals(9, online.getPlayers().get(1).getId());
        assertTrue(online.isReserve);

        PlayerSession session = new PlayerSession();
        session.setSession("s-1");
        session.setAppId(5);
        session.setSign("sig");
        String json = session.toJson();
        assertTrue(json, json.contains("\"Sign\":\"sig\""));
        PlayerSession back = PlayerSession.fromJson(json, PlayerSession.class);
        assertEquals("s-1", back.getSession());
        assertEquals(5, back.getAppId());
    }

    @Test
    public void kdUserParsesLoginReply() {
        KDUser user = new KDUser();
        assertTrue(user.initFromJSONString("{\"result\":1,\"uid\":\"u9\",\"nick\":\"Kd\",\"time\":42}"));
        assertTrue(user.isResultOk());
        assertEquals("u9", user.getUid());
        assertEquals(42, user.getStime());

        // a reply without "result", or with a positive result but no uid, does not parse
        assertFalse(new KDUser().initFromJSONString("{\"msg\":\"x\"}"));
        assertFalse(new KDUser().initFromJSONString("{\"result\":1}"));
    }
}
