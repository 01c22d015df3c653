/*
 * Holds one banner entry: a picture address plus an event title, type and parameter, all kept as
 * strings behind plain getters and setters. The class declares both Parcelable and Serializable,
 * so it can be handed around either way.
 */
package com.quarora.easyinvest.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 轮播图实体
 */
public class BannerItem implements Parcelable, Serializable {
    /**
     * Fixed version number; Java deserialization rejects a stored copy whose version differs, so
     * changing it makes earlier serialized banners unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String pic_url;
    private String event_param;
    private String event_title;
    /**
     * 链接地址/项目id/抽奖/活动id
     */
    private String event_type;

    public String getEvent_param() {
        return event_param;
    }

    public void setEvent_param(String event_param) {
        this.event_param = event_param;
    }

    public String getEvent_title() {
        return event_title;
    }

    public void setEvent_title(String event_title) {
        this.event_title = event_title;
    }

    public String getEvent_type() {
        return event_type;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }


    /**
     * Returns 0, meaning no file descriptors are among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
