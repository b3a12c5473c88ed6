/*
 * Single-method callback reporting a success or failure flag to its caller.
 */
package com.cretin.www.cretinautoupdatelibrary.a;

public interface b_2 {
    void a(boolean isSuccess);
}
