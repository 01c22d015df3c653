/*
 * Pairs one StoryDetailItem with a share address string and has nothing but plain accessors.
 */
package com.quarora.easyinvest.home.bean;

public class ResponseStoryDetail {
    private StoryDetailItem data;
    private String share_url;

    public StoryDetailItem getData() {
        return data;
    }

    public void setData(StoryDetailItem data) {
        this.data = data;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
