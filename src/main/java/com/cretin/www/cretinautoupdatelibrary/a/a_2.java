/*
 * Callback contract with no-argument, result-string and integer progress methods.
 */
package com.cretin.www.cretinautoupdatelibrary.a;

public interface a_2 {
    void a();

    void b(String result);

    void c();

    void d(int progress);

    void e(String result);

    void pause();
}
