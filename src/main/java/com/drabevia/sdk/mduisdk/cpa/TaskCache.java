/*
 * Holds a cached task record (cuid, taskId, duration and a list of activity strings) and converts
 * it to and from JSON under the same four keys. parse never returns null: malformed input yields a
 * bean holding whatever fields were set before the failure. toJson writes the current fields back
 * out.
 */
package com.drabevia.sdk.mduisdk.cpa;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskCache {

    private long duration;
    private ArrayList<String> activities;
    private String taskId;
    private String cuid;

    /**
     * If the text is not a JSON object, no setter runs and activities stays null. A missing
     * activities array gives an empty list instead.
     */
    public static TaskCache parse(String json) {
        TaskCache bean = new TaskCache();
        try {
            JSONObject jsonObject = new JSONObject(json);
            bean.setCuid(jsonObject.optString("cuid"));
            bean.setTaskId(jsonObject.optString("taskId"));
            bean.setDuration(jsonObject.optLong("duration"));
            ArrayList<String> activities = new ArrayList<>();
            JSONArray jsonArray = jsonObject.optJSONArray("activities");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each element is cast to String, so the array is expected to hold only
                    // strings.
                    activities.add((String) jsonArray.get(i));
                }
            }
            bean.setActivities(activities);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bean;
    }

    public ArrayList<String> getActivities() {
        return activities;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setActivities(ArrayList<String> activities) {
        this.activities = activities;
    }

    public long getDuration() {
        return duration;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * A put that throws is caught, and the keys added before it stay in the output.
     */
    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("duration", duration);
            jsonObject.put("activities", new JSONArray(activities));
            jsonObject.put("taskId", taskId);
            jsonObject.put("cuid", cuid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public String toString() {
        // cuid is left out of this string, although toJson writes it.
        return "TaskCacheBean{" +
                "duration=" + duration +
                ", activities=" + activities +
                ", taskId='" + taskId + '\'' +
                '}';
    }
}
