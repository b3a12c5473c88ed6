package com.dh.flash.game.ui.activitys;

import android.content.Intent;

import com.dh.flash.game.R;
import com.dh.flash.game.Screens;
import com.dh.flash.game.model.bean.Collection;
import com.dh.flash.game.model.db.RealmHelper;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Test;
import org.simple.eventbus.EventBus;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Test
    public void collectedVideosShowAndClearEmptiesThem() throws Exception {
        Screens.clicksEnabled();
        collect("v2", "山海奇谭");
        HistoryActivity history = Screens.launch(HistoryActivity.class, new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class));
        assertTrue(Screens.texts(history).contains("山海奇谭"));

        Screens.click(history, R.id.rl_collect_clear);
        assertEquals(0, RealmHelper.getInstance().getCollectionList().size());
        assertTrue(Screens.texts(history).contains(history.getString(R.string.view_empty)));
    }

    @Test
    public void aClosedScreenIsNotRefilledByALaterCollect() {
        ActivityController<HistoryActivity> closed = Robolectric.buildActivity(HistoryActivity.class).setup();
        RecyclerArrayAdapter<?> list = (RecyclerArrayAdapter<?>) Screens.listIn(closed.get().findViewById(R.id.recyclerView)).getAdapter();
        closed.pause().stop().destroy();

        collect("v3", "大鱼海棠");
        EventBus.getDefault().post("", "Refresh_Collection_List");
        Screens.idle(0);
        assertEquals(0, list.getCount());
    }

    /** Keeps a video in the collection, as the video details screen's collect does. */
    static void collect(String id, String title) {
        Collection c = new Collection();
        c.setId(id);
        c.setTitle(title);
        c.setTime(System.currentTimeMillis());
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealm(c));
        }
    }
}
