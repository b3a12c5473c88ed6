package com.drabevia.sdk.mduisdk;

/**
 * 当前进行中的CPA任务信息
 */
public class UserInfo2 {
    private String packageName = "";
    private String taskId = "";
    private String adId = "";
    private String taskType = "";
    private String taskResult;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getTaskResult() {
        return taskResult;
    }
}
