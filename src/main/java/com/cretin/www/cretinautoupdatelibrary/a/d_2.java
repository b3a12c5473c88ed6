/*
 * Callback with two methods, each given the DialogInterface they concern.
 */
package com.cretin.www.cretinautoupdatelibrary.a;

import android.content.DialogInterface;

public interface d_2 {
    void a(DialogInterface dialog);

    void b(DialogInterface dialog);
}
