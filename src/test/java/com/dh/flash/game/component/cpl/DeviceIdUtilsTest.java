package com.dh.flash.game.component.cpl;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web tab's getDeviceIds: the phone's ids when the phone permission is given, the Android id
 * and the OAID that App.initMsaOaid stored; without the permission only the last two.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void idsOfThePhone() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setImei("861234567890123");
        SPManager.putValue(SPManager.OAID, "oaid-1");
        JSONObject ids = new JSONObject(DeviceIdUtils.getDeviceIdsJson(context));
        assertEquals("861234567890123", ids.getString("1"));
        assertEquals("oaid-1", ids.getString("7"));
    }

    @Test
    public void phonePermissionRefused() throws Exception {
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setImei("861234567890123");
        JSONObject ids = new JSONObject(DeviceIdUtils.getDeviceIdsJson(context));
        assertFalse(ids.has("1"));
        assertFalse(ids.has("7"));
    }
}
