/*
 * Stand-in for the MSA OAID SDK (com.bun.miitmdid), a device-id service that can't be had here:
 * the supplier of a device that no id provider supports.
 */
package com.bun.miitmdid.pojo;

import com.bun.miitmdid.interfaces.IdSupplier;

public class IdSupplierImpl implements IdSupplier {
    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public String getOAID() {
        return "";
    }
}
