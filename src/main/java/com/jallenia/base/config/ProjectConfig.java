/*
 * Holds the build's fixed switches for ads, WeChat and develop mode in one shared instance, read
 * through getConfig or the config field.
 */
package com.jallenia.base.config;

/**
 * 工程配置（广告开关、微信开关、开发模式）。
 * Kotlin 中既可写 ProjectConfig.config（静态字段），也可写 ProjectConfig.getConfig()；
 * isShowAd() / isDevelop() 在 Kotlin 中也可按属性读取。
 */
public class ProjectConfig {

    public static final ProjectConfig config = new ProjectConfig();

    /** 是否显示广告；关闭时激励视频的奖励直接发放 */
    private final boolean showAd = true;
    /** 是否显示微信登录与分享 */
    private final boolean showWechat = true;
    /** 开发模式：设置页显示个人信息与退出登录 */
    private final boolean develop = false;

    public static ProjectConfig getConfig() {
        return config;
    }

    public boolean isShowAd() {
        return showAd;
    }

    /**
     * Without the is prefix, Kotlin sees this as a method rather than a property.
     */
    public boolean showWechat() {
        return showWechat;
    }

    public boolean isDevelop() {
        return develop;
    }
}
