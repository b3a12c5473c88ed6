/*
 * Checks and requests the three runtime permissions treated here as basic: phone state, external
 * storage read and external storage write. hasBasicPermission is the entry point: on API 23 and
 * above it gathers the ungranted ones with getUngrantedPermissions and, if any remain, hands them
 * to DHPermissionDialog. That dialog then uses verifyPermissions, hasSelfPermission and
 * shouldShowPermissionRational to judge the user's answer. Below API 23 every check reports
 * granted, since permissions are granted at install time there.
 */
package com.dh.framework.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dh.framework.widget.DHPermissionDialog;

import java.util.ArrayList;

@TargetApi(23)
public abstract class DHPermissionUtils {

    /**
     * Returns true only when nothing is missing. On false the dialog is already showing, and the
     * caller should continue from the listener's onGranted. Example: storage granted but phone
     * state denied gives a one-item list, so the dialog opens and false is returned.
     */
    public static boolean hasBasicPermission(Activity context,DHPermissionDialog.IPermissionListener permissionListener) {
        if(isMNC()){
            ArrayList<String> perList = getUngrantedPermissions(context);
            if(perList.size()>0) {
                DHPermissionDialog per = DHPermissionDialog.newInstance(perList);
                per.setPermissionListener(permissionListener);
                per.showDialog(context.getFragmentManager(), "permission_dialog");
                return false;
            }
            return true;
        }else
            return true;
    }

    static ArrayList<String> getUngrantedPermissions(Context context){
        ArrayList<String> perList = new ArrayList<>();
        if(isMNC()){
            if(!hasSelfPermission(context,Manifest.permission.READ_PHONE_STATE))
                perList.add(Manifest.permission.READ_PHONE_STATE);
            if(!hasSelfPermission(context,Manifest.permission.READ_EXTERNAL_STORAGE))
                perList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            if(!hasSelfPermission(context,Manifest.permission.WRITE_EXTERNAL_STORAGE))
                perList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return perList;
    }

    /**
     * An empty array yields true, so a cancelled request with empty results must be handled
     * separately, as the dialog does.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean verifyPermission(int result) {
        if (result == PackageManager.PERMISSION_GRANTED)
            return true;
        else
            return false;
    }

    /**
     * Fails on the first permission not granted; an empty array yields true, and so does any array
     * below API 23.
     */
    public static boolean hasSelfPermission(Context context, String[] permissions) {
        if (isMNC()) {
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) !=
                        PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean hasSelfPermission(Context context, String permission) {

        if (isMNC())
            return (context.checkSelfPermission(permission) ==
                    PackageManager.PERMISSION_GRANTED);

        return true;
    }

    /**
     * Returns false both when the user was never asked and after a permanent denial. The dialog
     * calls it only for permissions still denied after a request.
     */
    public static boolean shouldShowPermissionRational(Activity context, String permission) {
        return context.shouldShowRequestPermissionRationale(permission);
    }

    public static void requestPermissions(Activity context, String[] permissions, int requestCode) {
        context.requestPermissions(permissions, requestCode);
    }

    public static void requestPermissions(Fragment context, String[] permissions, int requestCode) {
        context.requestPermissions(permissions, requestCode);
    }

    public static boolean isMNC() {
        return Build.VERSION_CODES.M <= Build.VERSION.SDK_INT;
    }
}
