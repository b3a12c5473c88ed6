package com.dh.flash.game.ui.activitys;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dh.flash.game.Screens;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.model.bean.UserInfo;


import org.robolectric.Robolectric;
import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for the post screens' tests: log a user in or out, and find the rows' views.
 */
final class PostScreens {
    private PostScreens() {
    }

    static void login(int id) {
        UserInfo user = new UserInfo();
        user.setId(id);
        user.setToken("token" + id);
        user.setFl(1);
        user.setPromotionID(1);
        UserManager.getInstance().init(RuntimeEnvironment.getApplication(), user);
    }

    /** An activity to start the screens from, as the lists do. */
    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Logs out and drops the bus subscribers left by earlier tests' pages (the bus outlives a
     * test, and Robolectric does not destroy the pages a test leaves open). Also lets ButterKnife
     * take clicks again: a test that ends right after a click leaves its debouncer shut, as the
     * main looper's queue that would open it is dropped between tests.
     */
    static void reset() throws Exception {
        Screens.clicksEnabled();
        Field subscribers = EventBus.class.getDeclaredField("subscribers");
        subscribers.setAccessible(true);
        ((List<?>) subscribers.get(EventBus.getDefault())).clear();
        logout();
    }

    static void logout() {
        UserManager.getInstance().clearUserInfo(RuntimeEnvironment.getApplication());
    }

    /** The shown views with this id, in screen order (one per list row). */
    static List<View> all(Activity activity, int id) {
        List<View> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, out);
        return out;
    }

    private static void collect(View view, int id, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }
}
