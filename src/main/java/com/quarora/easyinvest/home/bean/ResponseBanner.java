/*
 * Gathers the home screen payload in one object: banner entries, news items, two DybItem project
 * records, a GybItem, a RybItem, a description string, and several start/end rate pairs kept as
 * text. Apart from getNewsTitles, every method simply stores or returns a field. getNewsTitles
 * reads the news list and flattens it into an array of titles. Lists are held and returned by
 * reference, so changes made through a getter's result show up in this object. Being Serializable,
 * the object can be passed between screens only if its nested item types can also be serialized.
 */
package com.quarora.easyinvest.home.bean;

import com.quarora.easyinvest.invest.bean.DybItem;
import com.quarora.easyinvest.invest.bean.GybItem;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * data        轮播图数据
 * news        新闻数据
 * gyb_info    鑫e金信息
 * ryb_info    鑫e月信息
 * dyb_new_user推荐的项目，与随性盈的积洞盈信息一致
 * fb_desc       韧分宝描述
 */
public class ResponseBanner implements Serializable {

    /**
     * Fixed version number; a stored copy with a different value is rejected on deserialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This field and dyb_new_user share the DybItem type but are set and read on their own;
     * neither one falls back to the other.
     */
    private DybItem recommend_info;
    private ArrayList<BannerItem> data;
    /**
     * The source list for getNewsTitles; it may be null or empty, and both cases lead to a null
     * result there.
     */
    private ArrayList<Ads> news;
    private GybItem gyb_info;
    private RybItem ryb_info;
    private DybItem dyb_new_user;
    private String fb_desc;

    /**
     * 投资年化收益率开始
     */
    private String dyb_start_rate;
    /**
     * 投资年化收益率结束
     */
    private String dyb_end_rate;

    /**
     * efp开始
     */
    private String efp_start_rate;
    /**
     * efp结束
     */
    private String efp_end_rate;


    /**
     * 月月盈开始
     */
    private String wyb_start_rate;
    /**
     * 月月盈结束
     */
    private String wyb_end_rate;

    /**
     * 项目开始
     */
    private String project_start_rate;
    /**
     * 项目结束
     */
    private String project_end_rate;

    /**
     * Each rate bound is returned as text, and nothing here checks that a start value is no
     * greater than its end value.
     */
    public String getDyb_start_rate() {
        return dyb_start_rate;
    }

    public void setDyb_start_rate(String dyb_start_rate) {
        this.dyb_start_rate = dyb_start_rate;
    }

    public String getDyb_end_rate() {
        return dyb_end_rate;
    }

    public void setDyb_end_rate(String dyb_end_rate) {
        this.dyb_end_rate = dyb_end_rate;
    }

    public String getEfp_start_rate() {
        return efp_start_rate;
    }

    public void setEfp_start_rate(String efp_start_rate) {
        this.efp_start_rate = efp_start_rate;
    }

    public String getEfp_end_rate() {
        return efp_end_rate;
    }

    public void setEfp_end_rate(String efp_end_rate) {
        this.efp_end_rate = efp_end_rate;
    }

    public String getWyb_start_rate() {
        return wyb_start_rate;
    }

    public void setWyb_start_rate(String wyb_start_rate) {
        this.wyb_start_rate = wyb_start_rate;
    }

    public String getWyb_end_rate() {
        return wyb_end_rate;
    }

    public void setWyb_end_rate(String wyb_end_rate) {
        this.wyb_end_rate = wyb_end_rate;
    }

    public String getProject_start_rate() {
        return project_start_rate;
    }

    public void setProject_start_rate(String project_start_rate) {
        this.project_start_rate = project_start_rate;
    }

    public String getProject_end_rate() {
        return project_end_rate;
    }

    public void setProject_end_rate(String project_end_rate) {
        this.project_end_rate = project_end_rate;
    }

    public DybItem getDyb_new_user() {
        return dyb_new_user;
    }

    public void setDyb_new_user(DybItem dyb_new_user) {
        this.dyb_new_user = dyb_new_user;
    }

    public ArrayList<Ads> getNews() {
        return news;
    }

    public void setNews(ArrayList<Ads> news) {
        this.news = news;
    }

    /**
     * Builds a new array the same size as news and copies each item's title into it in order. For
     * example, three Ads titled A, B and C give {"A","B","C"}. A null title is stored as a null
     * entry, and every element of the list must be non-null, or getTitle fails.
     */
    public String[] getNewsTitles() {

        if (news != null && news.size() > 0) {
            String[] titles = new String[news.size()];
            for (int i = 0; i < news.size(); i++) {
                Ads item = news.get(i);
                titles[i] = item.getTitle();
            }
            return titles;
        }
        // A null or empty news list both end here, so callers get null rather than an empty array
        // and must check for it.
        return null;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<BannerItem> getData() {
        return data;
    }

    public void setData(ArrayList<BannerItem> data) {
        this.data = data;
    }

    public GybItem getGyb_info() {
        return gyb_info;
    }

    public void setGyb_info(GybItem gyb_info) {
        this.gyb_info = gyb_info;
    }

    public RybItem getRyb_info() {
        return ryb_info;
    }

    public void setRyb_info(RybItem ryb_info) {
        this.ryb_info = ryb_info;
    }

    public DybItem getRecommend_info() {
        return recommend_info;
    }

    public void setRecommend_info(DybItem recommend_info) {
        this.recommend_info = recommend_info;
    }

    public String getFb_desc() {
        return fb_desc;
    }

    public void setFb_desc(String fb_desc) {
        this.fb_desc = fb_desc;
    }
}
