/*
 * Holds the fields of one exposure or click event, copied from a Builder, and sends a subset of
 * them to the reporter obtained from EventCenter. Callers fill a Builder through its chained
 * setters or its public fields, call build, then call reportExposure or reportClick. The built
 * object holds its own field references, so later builder changes do not reach it. Only type, oid,
 * c_page, c_module and group are put unconditionally. Frames, photo and position are added only
 * when non-empty, and the remaining fields are carried but not read by either report method.
 */
package app.stat;

import android.text.TextUtils;

import com.ixdatia.liblog.request.LogHashMap;

import app.albedor.EventCenter;

/**
 * Exposure and click event report, created through {@link Builder}.
 */
public class EventLog {
    public String appKey;
    public String appVersion;
    public String cPage;
    public String cModule;
    public String cSource;
    public String cFunction;
    public String oid;
    public String pageId;
    public String type;
    public String subType;
    public String sessionId;
    public String userId;
    public String deviceId;
    public String networkType;
    public String position;
    public String productId;
    public String channel;
    public String version;
    public String ext;
    public String extra;
    public String osVersion;
    public String appName;
    public String model;
    public String ip;
    public String keywords;
    public String lang;
    public String extraInfo;
    public String refer;
    public String group;
    public String frames;
    public String photo;

    public void reportExposure() {
        // A new map is built on every call, so repeated reports do not share parameters.
        LogHashMap<String, String> paramMap = new LogHashMap<>();
        paramMap.put("type", type);
        paramMap.put("oid", oid);
        paramMap.put("c_page", cPage);
        paramMap.put("c_module", cModule);
        paramMap.put("group", group);
        // TextUtils.isEmpty treats null and "" alike, so these optional keys are left out entirely
        // rather than sent empty.
        if (!TextUtils.isEmpty(frames))
            paramMap.put("frames", frames);
        if (!TextUtils.isEmpty(photo))
            paramMap.put("photo", photo);
        if (!TextUtils.isEmpty(position))
            paramMap.put("position", position);
        // Exposure and click differ only in the event code handed to the reporter: 8 here and 9 in
        // reportClick.
        EventCenter.getInstance().getReporter().report(8, paramMap);
    }

    /**
     * Builds exactly the same map as reportExposure. Changing a key or condition in only one of
     * the two methods makes exposure and click events carry different parameters.
     */
    public void reportClick() {
        LogHashMap<String, String> paramMap = new LogHashMap<>();
        paramMap.put("type", type);
        paramMap.put("oid", oid);
        paramMap.put("c_page", cPage);
        paramMap.put("c_module", cModule);
        paramMap.put("group", group);
        if (!TextUtils.isEmpty(frames))
            paramMap.put("frames", frames);
        if (!TextUtils.isEmpty(photo))
            paramMap.put("photo", photo);
        if (!TextUtils.isEmpty(position))
            paramMap.put("position", position);
        EventCenter.getInstance().getReporter().report(9, paramMap);
    }

    /**
     * Copies each of the builder's 31 fields. A field added to both classes must also be assigned
     * here, or it stays null on the event.
     */
    public EventLog(Builder builder) {
        this.appKey = builder.appKey;
        this.appVersion = builder.appVersion;
        this.cPage = builder.cPage;
        this.cModule = builder.cModule;
        this.cSource = builder.cSource;
        this.cFunction = builder.cFunction;
        this.oid = builder.oid;
        this.pageId = builder.pageId;
        this.type = builder.type;
        this.subType = builder.subType;
        this.sessionId = builder.sessionId;
        this.userId = builder.userId;
        this.deviceId = builder.deviceId;
        this.networkType = builder.networkType;
        this.position = builder.position;
        this.productId = builder.productId;
        this.channel = builder.channel;
        this.version = builder.version;
        this.extra = builder.extra;
        this.osVersion = builder.osVersion;
        this.appName = builder.appName;
        this.model = builder.model;
        this.ip = builder.ip;
        this.keywords = builder.keywords;
        this.ext = builder.ext;
        this.lang = builder.lang;
        this.extraInfo = builder.extraInfo;
        this.group = builder.group;
        this.frames = builder.frames;
        this.photo = builder.photo;
        this.refer = builder.refer;
    }

    /**
     * All fields are public and can be assigned directly; only cModule, cPage and type have
     * chained setters.
     */
    public static class Builder {
        public String appKey;
        public String appVersion;
        public String pageId;
        public String cPage;
        public String cModule;
        public String cSource;
        public String cFunction;
        public String oid;
        public String type;
        public String subType;
        public String sessionId;
        public String userId;
        public String deviceId;
        public String networkType;
        public String position;
        public String productId;
        public String channel;
        public String version;
        public String ext;
        public String extra;
        public String osVersion;
        public String appName;
        public String model;
        public String ip;
        public String keywords;
        public String lang;
        public String extraInfo;
        public String group;
        public String frames;
        public String photo;
        public String refer;

        /**
         * Each call creates a new EventLog from the builder's current values, so one builder can
         * produce several events.
         */
        public EventLog build() {
            return new EventLog(this);
        }

        /**
         * Returning this lets calls chain, as in new
         * Builder().setCPage(p).setCModule(m).setType(t).build().
         */
        public Builder setCModule(String cModule) {
            this.cModule = cModule;
            return this;
        }

        public Builder setCPage(String cPage) {
            this.cPage = cPage;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }
    }
}
