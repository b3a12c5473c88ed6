/*
 * Callback with a no-argument method and one taking version name and text.
 */
package com.cretin.www.cretinautoupdatelibrary.a;

public interface c_2 {
    void a();

    void b(String versionName, String updateInfo);
}
