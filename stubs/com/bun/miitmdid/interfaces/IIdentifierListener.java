/*
 * Stand-in for the MSA OAID SDK (com.bun.miitmdid), a device-id service that can't be had here:
 * the callback that receives the ids.
 */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
