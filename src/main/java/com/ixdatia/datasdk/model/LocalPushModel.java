package com.ixdatia.datasdk.model;

/**
 * A push kept on the device and shown by LocalPushService: on push_time (a date in
 * DateFormatUtils.DATE_PATTERN) while the hour is in [start_time, end_time).
 */
public class LocalPushModel {
    private String push_time;
    /**
     * Both bounds are text. The push shows when the hour is at least start_time and below
     * end_time, so equal bounds never show it.
     */
    private String start_time;
    private String end_time;
    private String vid;
    private String type;
    private String job_id;
    private String title;
    private String content;

    public String getPush_time() {
        return push_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getVid() {
        return vid;
    }

    public String getType() {
        return type;
    }

    public String getJob_id() {
        return job_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
