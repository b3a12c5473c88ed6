package com.dh.flash.game.ui.activitys;

import android.content.Intent;

import com.dh.flash.game.R;
import com.dh.flash.game.Screens;
import com.dh.flash.game.model.bean.Collection;
import com.dh.flash.game.model.db.RealmHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Test
    public void collectedVideosShowAndClearEmptiesThem() throws Exception {
        Screens.clicksEnabled();
        Collection c = new Collection();
        c.setId("v2");
        c.setTitle("山海奇谭");
        c.setTime(1);
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealm(c));
        }
        HistoryActivity history = Screens.launch(HistoryActivity.class, new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class));
        assertTrue(Screens.texts(history).contains("山海奇谭"));

        Screens.click(history, R.id.rl_collect_clear);
        assertEquals(0, RealmHelper.getInstance().getCollectionList().size());
        assertTrue(Screens.texts(history).contains(history.getString(R.string.view_empty)));
    }
}
