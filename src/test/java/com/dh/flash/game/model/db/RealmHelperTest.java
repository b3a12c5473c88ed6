package com.dh.flash.game.model.db;

import static org.junit.Assert.*;

import com.dh.flash.game.model.bean.*;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // RealmHelper needs only an initialised Realm
public class RealmHelperTest {
    private final RealmHelper helper = RealmHelper.getInstance();

    @Before
    public void setUp() { // as App.initRealm does
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("ghost.realm").build());
        helper.deleteAppConfigTabInfo();
    }

    private static AppConfigTabInfo tab(int numId, String id) {
        AppConfigTabInfo t = new AppConfigTabInfo();
        t.setNumId(numId);
        t.setId(id);
        return t;
    }

    @Test
    public void newConfigReplacesTabsAndStartUpInfo() {
        helper.addAppConfigTabInfo(tab(0, "old"));
        AppConfigInfo info = new AppConfigInfo();
        info.setStartUpImg("a.png");
        helper.saveAppConfigInfo(info);
        helper.deleteAppConfigTabInfo();
        helper.addAppConfigTabInfo(tab(1, "mine"));
        helper.addAppConfigTabInfo(tab(0, "home"));
        info.setStartUpImg("b.png");
        helper.saveAppConfigInfo(info);

        List<AppConfigTabInfo> tabs = helper.getAppConfigTabInfoList();
        assertEquals(Arrays.asList("home", "mine"), Arrays.asList(tabs.get(0).getId(), tabs.get(1).getId()));
        assertEquals(2, tabs.size());
        assertEquals("b.png", helper.getAppConfigInfo().getStartUpImg());
    }

    @Test
    public void thumbUpIsRecordedThenFound() {
        assertFalse(helper.queryThumbUpId("c-42"));
        ThumbUp thumbUp = new ThumbUp();
        thumbUp.setId("c-42");
        helper.saveThumbUp(thumbUp);
        assertTrue(helper.queryThumbUpId("c-42"));
        assertFalse(helper.queryThumbUpId("c-43"));
    }
}
