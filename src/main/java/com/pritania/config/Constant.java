/*
 * Central configuration holding runtime feature flags, fixed web page and asset addresses,
 * clock-in limits, and server endpoint paths built by appending a path to the BaseHttpConfig host.
 * The flags DEBUG, OPEN_SHARE, IS_SKIN and OPEN_NORMAL_EXCHANGE, along with firstProductCoin and
 * moneyString, are not final, so other code can reassign them and every reader sees the current
 * value. firstProductCoin starts at -1. IS_SKIN and moneyString each call
 * ConfigManager.getInstance() once, during class initialisation, so a later change in
 * ConfigManager is not reflected unless the field is assigned again. The address constants ending
 * in "token=" or "uid=" are prefixes: the caller must append the token or user id before loading
 * them.
 */
package com.pritania.config;

import com.sw.basiclib.http.BaseHttpConfig;

/**
 * Static fields are initialised in declaration order the first time a non-constant member such as
 * DEBUG is used, which triggers the ConfigManager calls; ConfigManager must therefore be usable by
 * then.
 */
public class Constant {

    /**
     * 网络请求展示数据
     */
    public static boolean DEBUG = false;

    /**
     * 是否展示分享
     */
    public static boolean OPEN_SHARE = true;

    /**
     * The leading dot marks a hidden directory on Unix-like file systems, so the folder is not
     * listed by default.
     */
    public static final String FILE_FOLDER = ".sw";

    /**
     * 是否为皮肤应用
     */
    public static boolean IS_SKIN = ConfigManager.getInstance().getIS_SKIN();

    /**
     * 是否打开普通兑换
     */
    public static boolean OPEN_NORMAL_EXCHANGE = true;

    /**
     * 实物-会话奖励规则
     */
    public static final String URL_ENTITY_DRAW_RULE = "http://www.app-files.example/static/html/session_reward_rule_mnd_phone.html";

    /**
     * 皮肤-会话奖励规则
     */
    public static final String URL_SKIN_DRAW_RULE = "http://www.app-files.example/static/html/session_reward_rule_mnd_game.html";

    /**
     * 获取-奖励规则
     */
    public static final String URL_GET_REWARD_RULE = "http://www.app-files.example/static/html/get_reward_rule_mnd_skin.html";

    /**
     * 皮肤-排行榜规则
     */
    public static final String URL_SKIN_RANKING_RULE = "http://www.app-files.example/static/html/ranking_rule_mnd_game.html";

    /**
     * 实物-0元抢购-规则
     */
    public static final String URL_ZERO_BIDDING_RULE = "http://www.app-files.example/static/html/zero_bidding_rule_jb.html";

    /**
     * 福利-获取福利规则-实物
     */
    public static final String URL_WELFARE_GET_RULE_PRODUCT_RULE = "http://www.app-files.example/static/html/welfare_get_rule_prodtcu.html";

    /**
     * 实物-连续打卡10天-规则
     */
    public static final String URL_PRODUCT_CLOCK_IN_TEN_DAYS_RULE = "http://www.app-files.example/static/html/product_clock_in_ten_days_rule.html";

    /**
     * 商品底部图片地址
     */
    public static final String URL_PRODUCT_BOTTOM = "http://www.app-files.example/static/product_bottom.png";

    /**
     * 我的地址
     */
    public static final String URL_MY_ADDRESS = "http://www.app-files.example/static/html/address/index.html#/?token=";


    /**
     * 碎片图标数据
     */
    public static final String URL_GET_FRAGMENT_ICON = "http://www.app-files.example/static/json/pack.json";

    /**
     * 实物-排行榜规则
     */
    public static final String URL_ENTITY_RANKING_RULE = "http://www.app-files.example/static/html/ranking_rule_mnd_phone.html";

    /**
     * 实物-碎片兑换规则
     */
    public static final String URL_ENTITY_FRAGMENT_EXCHANGE_RULE = "http://www.app-files.example/static/html/ticket_rule_mnd_phone.html";

    /**
     * 皮肤-兑换规则
     */
    public static final String URL_SKIN_FRAGMENT_EXCHANGE_RULE = "http://www.app-files.example/static/html/ticket_rule_mnd_game.html";

    /**
     * 用户协议地址
     */
    public static final String URL_USER_AGREEMENT = "http://www.app-files.example/static/html/mzsm.html";

    /**
     * 客服地址
     */
    public static final String URL_CUSTOMER_SERVICE = "http://www.app-files.example/static/html/app/index.html#/pages/problem/problem";

    /**
     * 反馈记录地址需要拼接用户id
     */
    public static final String URL_FEEDBACK_RECORD = "http://www.app-files.example/static/html/app/index.html#/pages/reply/list?uid=";


    /**
     * 默认头像的地址
     */
    public static final String URL_DEFAULT_HEAD = "http://www.app-files.example/static/head/head.png";


    /**
     * 连续打卡天数
     */
    public static final int CLOCK_IN_DAYS = 10;

    /**
     * 每天连续打卡的次数
     */
    public static final int CLOCK_IN_TIMES = 12;

    /**
     * 首个商品价格
     */
    public static int firstProductCoin = -1;

    /**
     * 货币名称
     */
    public static String moneyString = ConfigManager.getInstance().getIS_SKIN() ? "点券" : "60福券";


    //题库获取
    public static final String GET_PK_QUES = BaseHttpConfig.HOST_PROMISUS + "question/get_pk_ques_by_type";

    //反馈
    public static final String FEEDBACK = BaseHttpConfig.HOST_PROMISUS + "feedback/feedback";

    //登录
    public static final String LOGIN = BaseHttpConfig.HOST_PROMISUS + "user/login";

    //加金币
    public static final String ADD_SCORE = BaseHttpConfig.HOST_PROMISUS + "score/add_score";

    //加活跃度
    public static final String ADD_ACTIVE = BaseHttpConfig.HOST_PROMISUS + "active/add_active";

    //签到
    public static final String SIGN_IN = BaseHttpConfig.HOST_PROMISUS + "sign/sign_in";

    //兑换记录红点
    public static final String TOWER_COUNT = BaseHttpConfig.HOST_PROMISUS + "ranking/tower_count";

    //福利列表
    public static final String WELFARE_LIST = BaseHttpConfig.HOST_PROMISUS + "product/list";

}
