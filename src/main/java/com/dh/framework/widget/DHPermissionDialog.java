/*
 * A dialog fragment with no content view that requests a list of runtime permissions and handles
 * the answer. DHPermissionUtils.hasBasicPermission builds it with newInstance, sets the listener
 * and shows it. onCreate copies the list out of the arguments, onActivityCreated sends the request
 * through this fragment, and onRequestPermissionsResult either reports success and dismisses, or
 * shows an alert naming what is missing. That alert offers a retry, a jump to the app's system
 * settings, or closing the app; the last two end the process.
 */
package com.dh.framework.widget;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dh.framework.utils.DHPermissionUtils;
import com.dh.framework.utils.DHResourceUtils;
import com.dh.framework.utils.DHUIHelper;

import java.util.ArrayList;

@TargetApi(23)
public class DHPermissionDialog extends DialogFragment {
    /**
     * Static, so it is shared by every instance; each onCreate refills it from the arguments.
     */
    private static ArrayList<String> permissionList;
    /**
     * Identifies this fragment's request; results with any other code are ignored.
     */
    private static final int REQUEST_CODE = 256;
    private IPermissionListener permissionListener = null;


    /**
     * The list goes into the arguments Bundle, so the fragment framework keeps it if the fragment
     * is recreated.
     */
    public static DHPermissionDialog newInstance(ArrayList<String> perList){

        Bundle bun = new Bundle();
        bun.putStringArrayList("permissionList",perList);
        DHPermissionDialog per = new DHPermissionDialog();
        per.setArguments(bun);
        return per;
    }

    @Override
    public void onAttach(Activity activity) {
        // Applies the dh_language locale as soon as the fragment reaches its Activity, before any
        // strings are loaded.
        DHUIHelper.setLanguage(activity);
        super.onAttach(activity);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionList = getArguments().getStringArrayList("permissionList");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        // DialogFragment's default view is null, which leaves a blank dialog; it is made untitled,
        // transparent and non-cancelable, so only the system prompt and the alert show.
        // requestWindowFeature works here because no content has been set yet.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the host Activity exists. Passing the fragment routes the result to this
        // class's onRequestPermissionsResult.
        DHPermissionUtils.requestPermissions(DHPermissionDialog.this, permissionList.toArray(new String[permissionList.size()]), REQUEST_CODE);
    }


    @Override
    public void onResume() {
        DHUIHelper.setLanguage(getActivity());
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(permissionListener != null)
            this.permissionListener = null;
    }

    /**
     * Forwards success to the listener; nothing happens if none is set or onDetach has cleared it.
     */
    public void onGranted(){
        if(permissionListener != null)
            permissionListener.onGranted();
    }

    public void setPermissionListener(IPermissionListener per){
        this.permissionListener = per;
    }

    public interface IPermissionListener{
        void onGranted();
    }

    public void showDialog(FragmentManager context,String tag){

        show(context,tag);

    }

    public void dismissDialog(){
        dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was interrupted: nothing is shown and the dialog stays
        // open.
        if(grantResults.length == 0 ) return;

        switch (requestCode){
            case REQUEST_CODE:
                if(!DHPermissionUtils.verifyPermissions(grantResults)) {
                    Activity context = getActivity();
                    boolean needSetting = false;
                    boolean phoneNeedSetting = false;
                    boolean sdNeedSetting = false;
                    String title = DHResourceUtils.getString("dh_permission_title",context);
                    String phoneMsg = DHResourceUtils.getString("dh_permission_phone",context);
                    String sdMsg = DHResourceUtils.getString("dh_permission_storage",context);
                    String permissionMsg = DHResourceUtils.getString("dh_permission_path",context);
                    // Collects every permission to ask for again; the retry button requests
                    // exactly this list.
                    final ArrayList<String> requestPerList = new ArrayList<>();

                    if(!DHPermissionUtils.hasSelfPermission(getActivity(),Manifest.permission.READ_PHONE_STATE) ){
                        permissionMsg += phoneMsg;
                        requestPerList.add(Manifest.permission.READ_PHONE_STATE);
                        if(!DHPermissionUtils.shouldShowPermissionRational(getActivity(),Manifest.permission.READ_PHONE_STATE))
                                phoneNeedSetting = true;
                    }

                    // Storage is handled as one group: if either read or write is missing, both
                    // are re-requested and the storage text is added once.
                    if(!DHPermissionUtils.hasSelfPermission(getActivity(),Manifest.permission.READ_EXTERNAL_STORAGE) ||
                            !DHPermissionUtils.hasSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                        permissionMsg += sdMsg;
                        requestPerList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                        requestPerList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        // The settings route is chosen when a missing permission has no rationale
                        // to show. After a denial, that means the user chose not to be asked
                        // again, so a new request would show no prompt.
                        if((!DHPermissionUtils.hasSelfPermission(getActivity(),Manifest.permission.READ_EXTERNAL_STORAGE) && !DHPermissionUtils.shouldShowPermissionRational(getActivity(),Manifest.permission.READ_EXTERNAL_STORAGE)) ||
                                (!DHPermissionUtils.hasSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && !DHPermissionUtils.shouldShowPermissionRational(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE))){
                            sdNeedSetting = true;
                        }
                    }

                    // Example: phone state granted, read storage granted and write storage denied
                    // permanently. The message gets only the storage text, requestPerList holds
                    // read and write, and sdNeedSetting is true, so the positive button opens
                    // settings instead of retrying.
                    needSetting = phoneNeedSetting || sdNeedSetting;//need to setting on mobile

                    AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                    alert.setTitle(title);
                    // The message is dh_permission_msg followed by dh_permission_path, then the
                    // phone and/or storage texts in that order.
                    alert.setMessage(DHResourceUtils.getString("dh_permission_msg",context)+permissionMsg);
                    // Closing leaves the app entirely: it goes to the home screen, then ends the
                    // process.
                    alert.setNegativeButton(DHResourceUtils.getString("dh_close",context), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            dismissDialog();
                            exitApp(getActivity());
                        }
                    });
                    if(!needSetting){
                        alert.setPositiveButton(DHResourceUtils.getString("dh_next",context), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Re-requests only the still-missing permissions under the same
                                // code, so the result comes back through this method again.
                                DHPermissionUtils.requestPermissions(DHPermissionDialog.this, requestPerList.toArray(new String[requestPerList.size()]),REQUEST_CODE);
                                dialog.dismiss();
                            }
                        });
                    }else {
                        alert.setPositiveButton(DHResourceUtils.getString("dh_setting",context), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Order: home screen, dismiss, open this app's details page in
                                // system settings through a package: URI, then end this process.
                                goToHomeScreen(getActivity());
                                dialog.dismiss();
                                dismissDialog();
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.parse("package:"+getActivity().getPackageName()));
                                startActivity(intent);
                                killApp();
                            }
                        });
                    }

                    // Back and outside touches cannot close it, so the user must pick a button.
                    AlertDialog permissionAlert = alert.create();
                    permissionAlert.setCancelable(false);
                    permissionAlert.setCanceledOnTouchOutside(false);
                    permissionAlert.show();
                }else{
                    // All results granted: notify the listener, then close the blank host dialog.
                    onGranted();
                    dismissDialog();
                }
                break;
        }
    }
    private void exitApp(Context context) {
        goToHomeScreen(context);
        killApp();
    }

    /**
     * Runs pending finalizers, then kills this app's own process; a failure is only logged.
     */
    private void killApp() {
        try {
            System.runFinalization();
            Process.killProcess(Process.myPid());
        } catch (Exception e) {
            Log.e("killApp", e.getLocalizedMessage());
        }

    }

    /**
     * Starts the home launcher as a new task, so the app moves to the background before it is
     * killed.
     */
    private void goToHomeScreen(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

}
