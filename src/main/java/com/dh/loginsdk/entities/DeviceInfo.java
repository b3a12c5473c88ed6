/*
 * Data holder for one device snapshot, filled field by field by DHLoginSDKHelper.getDeviceinfo on
 * a worker thread and then handed to a GetDeviceInfoListening. Getters and setters simply read and
 * write the fields, and toString prints all seven on one line.
 */
package com.dh.loginsdk.entities;

import net.tsz.afinal.d.a.d;

/**
 * 获取设备信息实体
 */
public class DeviceInfo extends d {
    // 设备型号
    private String deviceMode;

    // 设备DPI
    private String deviceDPI;

    // 设备操作系统名称
    private String deviceOSName;

    // 设备操作系统版本
    private String deviceOSVersion;
    
    // 设备唯一识别码
    private String deviceUniqueCode;
    
    // 设备网络类型
    private int deviceNetWorkType;
    
    // 设备SIM卡信息
    private String deviceSIM;

    public String getDeviceMode() {
        return deviceMode;
    }

    public void setDeviceMode(String deviceMode) {
        this.deviceMode = deviceMode;
    }


    public String getDeviceDPI() {
        return deviceDPI;
    }

    /**
     * DPI is held as a String, matching the value getDeviceinfo stores from DeviceUtils.getDpi.
     */
    public void setDeviceDPI(String deviceDPI) {
        this.deviceDPI = deviceDPI;
    }

    public String getDeviceOSName() {
        return deviceOSName;
    }

    public void setDeviceOSName(String deviceOSName) {
        this.deviceOSName = deviceOSName;
    }

    public String getDeviceOSVersion() {
        return deviceOSVersion;
    }

    public void setDeviceOSVersion(String deviceOSVersion) {
        this.deviceOSVersion = deviceOSVersion;
    }

    public String getDeviceUniqueCode() {
        return deviceUniqueCode;
    }

    public void setDeviceUniqueCode(String deviceUniqueCode) {
        this.deviceUniqueCode = deviceUniqueCode;
    }


    /**
     * The only numeric field, holding the int DeviceUtils.getNetworkType returns; it reads 0 if
     * never set.
     */
    public int getDeviceNetWorkType() {
        return deviceNetWorkType;
    }

    public void setDeviceNetWorkType(int deviceNetWorkType) {
        this.deviceNetWorkType = deviceNetWorkType;
    }

    public String getDeviceSIM() {
        return deviceSIM;
    }

    public void setDeviceSIM(String deviceSIM) {
        this.deviceSIM = deviceSIM;
    }

    @Override
    public String toString() {
        // Unset string fields appear as the text null, because string concatenation renders null
        // references that way.
        return "deviceMode:" + deviceMode + " deviceDPI:" + deviceDPI + " deviceOSName:" + deviceOSName
                + " deviceOSVersion:" + deviceOSVersion + " deviceUniqueCode:" + deviceUniqueCode + " deviceNetWorkType:" + deviceNetWorkType + " deviceSIM:" + deviceSIM;
    }
}
