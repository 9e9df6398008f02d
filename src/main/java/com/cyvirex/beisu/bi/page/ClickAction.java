package com.cyvirex.beisu.bi.page;

import app.StringDecoder;

/**
 * Element names reported with click-action tracking events.
 */
public class ClickAction {

    public static final String HOME_ONE_CLEAN = StringDecoder.decode("");
    public static final String HOME_BOOSTER = StringDecoder.decode("");
    public static final String HOME_BAR_BOOSTER = StringDecoder.decode("");
    public static final String HOME_TIKTOK = StringDecoder.decode("");
    public static final String HOME_WATERMELON_VIDEO_CLEAN = StringDecoder.decode("");
    public static final String HOME_KUAI_SHOU_VIDEO_CLEAN = StringDecoder.decode("");
    public static final String HOME_COOLER = StringDecoder.decode("");
    public static final String HOME_POWER = StringDecoder.decode("");
    public static final String POWER_SAVE = StringDecoder.decode("");
    public static final String POWER_BATCH_PROCESSING = StringDecoder.decode("");
    public static final String HOME_SECURITY_CENTER = StringDecoder.decode("");
    public static final String HOME_DAILY_SMILE = StringDecoder.decode("");
    public static final String KUAI_SHOW_VIDEO_CLEAN = StringDecoder.decode("");
    public static final String VOLUME_UP_APPLY = StringDecoder.decode("");
    public static final String VOLUME_UP_OPEN_PA = StringDecoder.decode("");
    public static final String VOLUME_UP_CLOSE_PA = StringDecoder.decode("");

    public static final String WECHAT_CLEAN_NOW = StringDecoder.decode("");

    public static final String WECHAT_GO_CLEAN = StringDecoder.decode("");

    public static final String WECHAT_DELETE = StringDecoder.decode("");
    public static final String WECHAT_SAVE = StringDecoder.decode("");



    public static final String HOME_NOTIFICATION_CLEAN =  StringDecoder.decode("");
    public static final String NOTIFICATION_CLEAN_PRIVACY = StringDecoder.decode("");
    public static final String NOTIFICATION_CLEAN_NOW_CLEAN = StringDecoder.decode("");
    public static final String NOTIFICATION_CLEAN_MANAGE = StringDecoder.decode("");
    public static final String HOME_VIRUS_CLEAN = StringDecoder.decode("");
    public static final String  VIRUS_OPEN_ALL = StringDecoder.decode("");
    public static final String WIFI_GAME_ADD = StringDecoder.decode("");
    public static final String WIFI_VIDEO_ADD = StringDecoder.decode("");
    public static final String APP_MANAGE = StringDecoder.decode("");
    public static final String APP_MANAGE_UNINSTALL = StringDecoder.decode("");
    public static final String APP_MANAGE_SEARCH = StringDecoder.decode("");
    public static final String GAME = StringDecoder.decode("");
    public static final String GAME_ADD_APP = StringDecoder.decode("");
    public static final String GAME_ACCELERATE = StringDecoder.decode("");
    public static final String PIC_CLEAN = StringDecoder.decode("");
    public static final String PIC_CLEAN_DELETE = StringDecoder.decode("");
    public static final String PIC_CLEAN_SAVE = StringDecoder.decode("");

    public static final String  QQ_CLEAN_NOW = StringDecoder.decode("");

    public static final String  QQ_GO_CLEAN = StringDecoder.decode("");


    public static final String QQ_CLEAN_DELETE = StringDecoder.decode("");
    public static final String QQ_CLEAN_SAVE = StringDecoder.decode("");
    public static final String QA_BTN = StringDecoder.decode("");
    public static final String SETTING = StringDecoder.decode("");
    public static final String CHECK_UPDATE = StringDecoder.decode("");

    public static final String
            SECURITY_SAVE_PERMISSION = StringDecoder.decode("");
    public static final String
            SECURITY_OVERLAY_PERMISSION = StringDecoder.decode("");
    public static final String
            SECURITY_ACCESSIBILITY_PERMISSION = StringDecoder.decode("");
    public static final String
            SECURITY_BACK_OUT_PERMISSION = StringDecoder.decode("");
    public static final String
            SECURITY_LOCKER_PERMISSION = StringDecoder.decode("");
    public static final String
            SECURITY_NOTIFICATION_PERMISSION = StringDecoder.decode("");
    public static final String
            SECURITY_APP_INFO_PERMISSION = StringDecoder.decode("");

    public static final String
            SECURITY_SUGGEST_RUBBISH = StringDecoder.decode("");
    public static final String
            SECURITY_SUGGEST_WECHAT_CLEAN = StringDecoder.decode("");
    public static final String
            SECURITY_SUGGEST_PIC_CLEAN = StringDecoder.decode("");
    public static final String
            SECURITY_SUGGEST_APP_MANAGER = StringDecoder.decode("");

    public static final String
            SECURITY_SUGGEST_GAME_BOOSTER = StringDecoder.decode("");
    public static final String
            SECURITY_SUGGEST_NOTIFICATION_CLEAN = StringDecoder.decode("");
    public static final String
            SECURITY_SUGGEST_APP_LOCKER = StringDecoder.decode("");

    public static final String REMOTE_VIEW_MAIN = StringDecoder.decode("");
    public static final String REMOTE_VIEW_RUBBISH = StringDecoder.decode("");
    public static final String REMOTE_VIEW_BOOSTER = StringDecoder.decode("");
    public static final String REMOTE_VIEW_COOLER = StringDecoder.decode("");
    public static final String REMOTE_VIEW_RACKET = StringDecoder.decode("");
    public static final String NOTIFICATION_MANAGER_CLICK = StringDecoder.decode("");

    public static final String TAB_WIFI_SECURITY = StringDecoder.decode("");
    public static final String TAB_DEEP_SPEED = StringDecoder.decode("");
    public static final String TAB_LAUGH_LAUGH = StringDecoder.decode("");
    public static final String HOME_DRAWER_ICON = StringDecoder.decode("");

    public static final String HOME_WIFI_CHECK_START = StringDecoder.decode("");
    public static final String HOME_WIFI_CHECK_END = StringDecoder.decode("");
    public static final String HOME_SECURITY_CHECK = StringDecoder.decode("");
    public static final String HOME_NETWORK_BOOSTER = StringDecoder.decode("");
    public static final String HOME_VIRUS_CHECK = StringDecoder.decode("");

    public static final String HOME_DAILY_SPEED = StringDecoder.decode("");
    public static final String HOME_BATTERY = StringDecoder.decode("");
    public static final String HOME_SHARE_WIFI = StringDecoder.decode("");
    public static final String TOOL_DEEP_SPEED = StringDecoder.decode("");
    public static final String TOOL_TIK_TOK_SPEED = StringDecoder.decode("");
    public static final String TOOL_WE_CHAT_SPEED = StringDecoder.decode("");
    public static final String TOOL_NOTIFY = StringDecoder.decode("");
    public static final String TOOL_PHONE_COOL = StringDecoder.decode("");
    public static final String TOOL_PIC_MANAGER = StringDecoder.decode("");
    public static final String DRAWER_ITEM_FEEDBACK = StringDecoder.decode("");
    public static final String DRAWER_ITEM_PRIVACY = StringDecoder.decode("");
    public static final String DRAWER_ITEM_RIGHTS_SERVICE = StringDecoder.decode("");
    public static final String DRAWER_ITEM_USER_AGREE = StringDecoder.decode("");
    public static final String WIFI_RESULT_ADD_SPEED = StringDecoder.decode("");
}
