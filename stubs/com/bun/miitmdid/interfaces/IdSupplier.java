/*
 * Stand-in for the MSA OAID SDK (com.bun.miitmdid), a device-id service that can't be had here:
 * the ids of the device.
 */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
