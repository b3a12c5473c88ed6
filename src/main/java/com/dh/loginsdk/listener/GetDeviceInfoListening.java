/*
 * No-op implementation of IObjectListening for DeviceInfo, so callers override only OnSuccess, the
 * one callback getDeviceinfo makes.
 */
package com.dh.loginsdk.listener;

import com.dh.loginsdk.entities.DeviceInfo;

public class GetDeviceInfoListening implements IObjectListening<DeviceInfo> {

    @Override
    public void OnSuccess(DeviceInfo result) {

    }

    @Override
    public void OnFailure(int errCode, String errReason) {

    }

}
