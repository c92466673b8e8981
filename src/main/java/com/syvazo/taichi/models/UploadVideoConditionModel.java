/*
 * Holds the flags returned before a video upload: whether to show a binding guide, its tip text,
 * and whether this is a first upload, all kept as strings. Instances come from the constructor or
 * from JSON through the shared JsonHelper, and toJson writes them back the same way.
 */
package com.syvazo.taichi.models;

import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;

public class UploadVideoConditionModel {
    private String binding_guide;
    private String binding_guide_tips;
    private String is_first_upload;

    /**
     * Stores the three values as given without checking them, so null or empty strings are kept.
     */
    public UploadVideoConditionModel(String binding_guide, String binding_guide_tips, String is_first_upload) {
        this.binding_guide = binding_guide;
        this.binding_guide_tips = binding_guide_tips;
        this.is_first_upload = is_first_upload;
    }

    /**
     * Parses through the shared JsonHelper, so field names must match the JSON keys exactly, for
     * example binding_guide_tips.
     */
    public static UploadVideoConditionModel fromJson(String json){
        return JsonHelper.getInstance().fromJson(json, UploadVideoConditionModel.class);
    }

    public static String toJson(UploadVideoConditionModel uploadVideoConditionModel){
        return JsonHelper.getInstance().toJson(uploadVideoConditionModel);
    }

    public String getBinding_guide() {
        return binding_guide;
    }

    public String getBinding_guide_tips() {
        return binding_guide_tips;
    }

    public String getIs_first_upload() {
        return is_first_upload;
    }

    public void setBinding_guide(String binding_guide) {
        this.binding_guide = binding_guide;
    }

    public void setBinding_guide_tips(String binding_guide_tips) {
        this.binding_guide_tips = binding_guide_tips;
    }

    public void setIs_first_upload(String is_first_upload) {
        this.is_first_upload = is_first_upload;
    }
}
