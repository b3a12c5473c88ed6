/*
 * Stand-in for NiftyDialogEffects (com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder),
 * an animated dialog library no registry serves: a plain dialog, one per context as in the library.
 */
package com.gitonway.lee.niftymodaldialogeffects.lib;

import android.app.Dialog;
import android.content.Context;

public class NiftyDialogBuilder extends Dialog {
    private static Context tmpContext;
    private static NiftyDialogBuilder instance;

    public NiftyDialogBuilder(Context context) {
        super(context);
    }

    public static NiftyDialogBuilder getInstance(Context context) {
        if (instance == null || tmpContext != context) {
            instance = new NiftyDialogBuilder(context);
            tmpContext = context;
        }
        return instance;
    }
}
