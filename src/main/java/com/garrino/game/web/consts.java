/*
 * Holds the shared constants for a family of game apps (callback names, per-game product tables,
 * analytics keys, ad keys, package names and share links), plus two lookups that pick a value for
 * the running app. init stores the app's package name and market in private static fields, and
 * getMtjKey and getShareUrl read those fields. init must therefore run before either lookup can
 * give an app-specific answer. Before init both fields are empty strings, which match no package
 * check, so the lookups fall back to their defaults. The product tables are parallel arrays that
 * are read by index.
 */
package com.garrino.game.web;

import android.content.Context;

public class consts {

    //using inner test in middle game
    public static final String FUN_SET_USE_INNER_TEST = "SetUseInnerTest";
    public static final String USE_TRUE = "true";
    public static final String USE_FALSE = "false";

    //restore data callbacks
    public static final String FUN_RESTORE1_DATA = "RestoreData1";
    public static final String FUN_RESTORE2_DATA = "RestoreData2";
    public static final String FUN_SET_RESTORE_DATA = "SetRestoreData";

    //user info
    public static final String FUN_GET_USER_INFO = "GetUserInfoFromClient";

    //set debug mode
    public static final String FUN_SET_DEBUGMODE = "SetDebugMode";

    //set whether using video or interstitial
    public static final String FUN_SET_USE_VIDEO = "SetUseVideo";

    //webgl get vertex watch video callback
    public static final String OBJ_VERTEX_WATCH_VIDEO = "GameManager";
    public static final String FUN_VERTEX_WATCH_VIDEO = "RewardedVideoResult";

    //webgl get watch video callback
    public static final String OBJ_WATCH_VIDEO = "AdsManager";
    public static final String FUN_WATCH_VIDEO = "WatchVideoCallback";
    public static final String reward_result_finished = "finished";
    public static final String reward_result_failed = "failed";

    //set market
    public static final String FUN_SET_MARKET = "setMarket";

    //obj names for webgl callback
    public static final String OBJ_MAIN_MENU = "MainMenu";
    public static final String OBJ_SHOP = "Shop";

    public static final String M_4399 = "4399";
    public static final String M_TENCENT = "tencent";
    public static final String M_BAIDU = "baidu";
    public static final String M_XIAOMI = "xiaomi";
    public static final String M_HUAWEI = "huawei";
    public static final String M_OPPO = "oppo";
    public static final String M_UC = "uc";
    public static final String M_VIVO = "vivo";
    public static final String M_LENOVO = "lenovo";
    public static final String M_NUBIA = "nubia";
    public static final String M_MEIZU = "meizu";
    public static final String M_HAOYOU = "haoyou";

    /**
     * Shared state for the two lookups below, filled only by init; the empty-string start means a
     * lookup made too early gets the default result rather than an exception.
     */
    private static String	pkgName				= "";
    private static String	market				= "";
    /**
     * Overwrites both fields on every call, so the last call wins. The market argument is compared
     * with equals inside getShareUrl, so it must not be null there.
     */
    public static void init(Context context, String market) {
        pkgName = context.getPackageName();
        consts.market = market;
    }

    public static final String vungle_appid = "YOUR_VUNGLE_APP_ID";
    public static final String watch_video_rewarded_productid = "crystal0";

    public static final String mtj_cnchess_key = "YOUR_MTJ_CNCHESS_KEY";
    public static final String mtj_poker_key = "YOUR_MTJ_POKER_KEY";
    public static final String mtj_homeburger_key = "YOUR_MTJ_HOMEBURGER_KEY";
    public static final String mtj_magicnail_key = "YOUR_MTJ_MAGICNAIL_KEY";
    public static final String mtj_ccchess_key = "YOUR_MTJ_CCCHESS_KEY";
    public static final String mtj_vertex_key = "YOUR_MTJ_VERTEX_KEY";
    public static final String mtj_space_key = "YOUR_MTJ_SPACE_KEY";
    public static final String mtj_defenseisland_key = "YOUR_MTJ_DEFENSEISLAND_KEY";
    public static final String mtj_lightitup_key = "YOUR_MTJ_LIGHTITUP_KEY";

    /**
     * Picks the analytics key by substring match on the package name, and the first branch that
     * matches wins. For example, "com.garrino.game.chess.mi" contains "com.garrino.game.chess" and
     * gets the cnchess key. Because contains is used, every store variant built by appending a
     * suffix to a base package maps to that base's key.
     */
    public static String getMtjKey() {
        String key = mtj_poker_key;
        // "com.garrino.chess2" does not contain "com.garrino.game.chess", so the two chess games
        // never collide in this chain.
        if (pkgName.contains("com.garrino.game.chess")) {
            key = mtj_cnchess_key;
        } else if (pkgName.contains("com.garrino.game.homeburger")) {
            key = mtj_homeburger_key;
        } else if (pkgName.contains("com.garrino.game.magicnail")) {
            key = mtj_magicnail_key;
        } else if (pkgName.contains("com.garrino.chess2")) {
            key = mtj_ccchess_key;
        } else if (pkgName.contains("com.garrino.game.vertex")) {
            key = mtj_vertex_key;
        } else if (pkgName.contains("com.garrino.game.space")) {
            key = mtj_space_key;
        } else if (pkgName.contains("com.garrino.game.defenseisland")||
                pkgName.contains("com.garrino.game.towerbattle")) {
            // Both the defenseisland and towerbattle package families share one key.
            key = mtj_defenseisland_key;
        } else if (pkgName.contains("com.garrino.game.lightitup")) {
            key = mtj_lightitup_key;
        }
        // Any package that matches no branch keeps the poker key, including the poker packages
        // themselves and the empty name seen before init.
        return key;
    }

    public static final String fake_id = "00000000000000";

    /**
     * The six cnchess arrays are parallel by index. For example, index 2 is id "coin3", price "6",
     * 5 hints and 5 takebacks. An entry of 0 in the hint or takeback array means that product
     * grants none of that item.
     */
    public static final String[] cnchess_ids = {"coin1", "coin2", "coin3", "coin4",};
    public static final String[] cnchess_names = {"3次悔棋", "3次提示", "5次悔棋和5次提示", "神秘礼包",};
    public static final String[] cnchess_descs = {"2元购买3次悔棋", "2元购买3次提示", "6元购买5次悔棋和5次提示",
        "10元购买神秘礼包",};
    public static final String[] cnchess_prices = {"2", "2", "6", "10",};
    public static final int[] cnchess_hint_amounts = {0, 3, 5, 10,};
    public static final int[] cnchess_takeback_amounts = {3, 0, 5, 10,};

    /**
     * These arrays are paired by position with the amount array: index 1 is "6" and 2000 coins.
     */
    public static final String[] ccchess_ids = {"coin1", "coin2", "coin3", "coin4",};
    public static final String[] ccchess_names = {"500金币", "2000金币", "3000金币", "6000金币", "18000金币",};
    public static final String[] ccchess_descs = {"2元购买500金币", "6元购买2000金币", "10元购买3000金币",
        "16元购买6000金币", "20元购买18000金币",};
    public static final String[] ccchess_prices = {"2", "6", "10", "16", "20",};
    public static final int[] ccchess_amounts = {500, 2000, 3000, 6000, 18000};

    /**
     * The poker id, name, desc, price and amount arrays hold five entries each and are read
     * together by index. For example, index 3 is "coin4", price "8" and 40 good hands.
     */
    public static final String[] poker_ids = {"coin1", "coin2", "coin3", "coin4", "coin5",};
    public static final String[] poker_names = {"4次好牌", "10次好牌", "20次好牌", "40次好牌", "80次好牌",};
    public static final String[] poker_descs = {"2元购买4次好牌", "4元购买10次好牌", "6元购买20次好牌",
        "8元购买40次好牌", "10元购买80次好牌",};
    /**
     * Each of these per-channel code arrays holds five entries, the same count as the poker
     * product arrays.
     */
    public static final String[] product_telecom_ids = {"TOOL9", "TOOL10", "TOOL11", "TOOL12", "TOOL13",};
    public static final String[] product_unicom_ids = {"003", "004", "005", "006", "008",};
    public static final String[] product_mobile_ids = {"001", "002", "003", "004", "005",};
    public static final String[] product_mm_ids = {"30001185282601", "30001185282602", "30001185282603",
        "30001185282604", "30001185282605",};
    public static final String[] product_baidu_codes = {"24660", "24661", "24662", "24663", "24664",};
    public static final String[] product_xiaomi_codes = {"coin1", "coin2", "coin3", "coin4", "coin5",};

    /**
     * Prices are kept as strings while the amounts are ints, so callers convert prices themselves
     * if they need numbers.
     */
    public static final String[] poker_prices = {"2", "4", "6", "8", "10",};
    public static final int[] poker_amounts = {4, 10, 20, 40, 80};

    public static final int turn_start_score = 3000;

    public static final int video_reward_amount = 2;

    //admobbanner displayed times in every hand
    public static final int ad_every_times = 3;

    //huawei inserstitial init
    public static final int ad_huawei_init_times = 5;

    //init interstital
    public static final int ad_init_times = 0;

    //init to show good deal to buy
    public static final int init_good_deal_times = 3;

    public static final String poker_package_name = "com.reawake.game.llpoker";
    /**
     * There are four entries, matching the four adview key arrays below in length.
     */
    public static final String[] m_package_names = {
        "com.reawake.game.llpoker",
        "com.reawake.game.llpoker.tencent",
        "com.reawake.game.llpoker.bd",
        "com.reawake.game.llpoker.mi.mi",};

    public static final String poker_share_common_url =
        "http://a.app.qq.com/o/simple.jsp?pkgname=com.reawake.game.llpoker";
    public static final String poker_share_xiaomi_url = "http://app.mi.com/details?id=com.reawake.game.llpoker";
    public static final String poker_share_huawei_url = "http://appstore.huawei.com/app/C10250846";
    public static final String poker_share_oppo_url = "market://details?id=com.reawake.game.llpoker";
    public static final String poker_share_vivo_url =
        "http://appstore.vivo.com.cn/appinfo/downloadApkFile?id=2206276";

    public static final String cnchess_share_common_url =
        "https://a.app.qq.com/o/simple.jsp?pkgname=com.garrino.game.chess.tencent";
    public static final String cnchess_share_xiaomi_url = "http://app.mi.com/details?id=com.garrino.game.chess.mi";
    public static final String cnchess_share_huawei_url = "http://appstore.huawei.com/app/C10665953";
    public static final String cnchess_share_oppo_url = "market://details?id=com.garrino.game.chess.nearme.gamecenter";
    public static final String cnchess_share_vivo_url =
        "http://appstore.vivo.com.cn/appinfo/downloadApkFile?id=2208026";

    public static final String magicnail_share_huawei_url = "http://appstore.huawei.com/app/C100596629";

    /**
     * Four keys, in the same order as the trailing labels, which name the same four variants as
     * m_package_names.
     */
    public static final String[] m_adview_keys = {//AdViewBanner key
        "YOUR_ADVIEW_KEY_1", //红灯发
        "YOUR_ADVIEW_KEY_2", //红灯发-腾讯
        "YOUR_ADVIEW_KEY_3", //红灯发-百度
        "YOUR_ADVIEW_KEY_4", //红灯发-小米
    };

    /**
     * Same length and order as m_adview_keys, entry for entry.
     */
    public static final String[] m_adview_bck_keys = {//backup AdViewBanner key
        "YOUR_ADVIEW_BACKUP_KEY_1", //红灯发
        "YOUR_ADVIEW_BACKUP_KEY_2", //红灯发-腾讯
        "YOUR_ADVIEW_BACKUP_KEY_3", //红灯发-百度
        "YOUR_ADVIEW_BACKUP_KEY_4", //红灯发-小米
    };

    public static final String[] vungle_ref_ids = {"YOUR_VUNGLE_PLACEMENT_ID",};

    //home burger
    public static final String pkg_homeburger_base = "com.garrino.game.homeburger";
    public static final String pkg_homeburger_xiaomi = "com.garrino.game.homeburger.mi";
    public static final String pkg_homeburger_huawei = "com.garrino.game.homeburger.huawei";
    public static final String pkg_homeburger_oppo = "com.garrino.game.homeburger.nearme.gamecenter";
    //magic nail
    public static final String pkg_magicnail_base = "com.garrino.game.magicnail";
    public static final String pkg_magicnail_huawei = "com.garrino.game.magicnail.huawei";
    //cnchess
    public static final String pkg_cnchess_base = "com.garrino.game.chess";
    public static final String pkg_cnchess_xiaomi = "com.garrino.game.chess.mi";
    public static final String pkg_cnchess_huawei = "com.garrino.game.chess.huawei";
    public static final String pkg_cnchess_oppo = "com.garrino.game.chess.nearme.gamecenter";
    public static final String pkg_cnchess_vivo = "com.garrino.game.chess.vivo";
    //cc chess
    public static final String pkg_ccchess_base = "com.garrino.chess2";
    public static final String pkg_ccchess_xiaomi = "com.garrino.chess2.mi";
    public static final String pkg_ccchess_huawei = "com.garrino.chess2.huawei";
    public static final String pkg_ccchess_oppo = "com.garrino.chess2.nearme.gamecenter";
    public static final String pkg_ccchess_vivo = "com.garrino.chess2.vivo";
    //lightitup
    public static final String pkg_lightitup_base = "com.garrino.game.lightitup";
    public static final String pkg_lightitup_xiaomi = "com.garrino.game.lightitup.mi";
    public static final String pkg_lightitup_huawei = "com.garrino.game.lightitup.huawei";
    public static final String pkg_lightitup_oppo = "com.garrino.game.lightitup.nearme.gamecenter";
    public static final String pkg_lightitup_vivo = "com.garrino.game.lightitup.vivo";
    public static final String pkg_lightitup_haoyou = "com.garrino.game.lightitup.haoyou";
    public static final String pkg_lightitup_lenovo = "com.garrino.game.lightitup.lenovo";
    //space
    public static final String pkg_space_base = "com.garrino.game.space";
    public static final String pkg_space_xiaomi = "com.garrino.game.space.mi";
    public static final String pkg_space_huawei = "com.garrino.game.space.huawei";
    public static final String pkg_space_oppo = "com.garrino.game.space.nearme.gamecenter";
    public static final String pkg_space_vivo = "com.garrino.game.space.vivo";
    //garden
    public static final String pkg_garden_base = "com.garrino.game.garden";
    public static final String pkg_garden_huawei = "com.garrino.game.garden.huawei";
    //defense island
    public static final String pkg_defenseisland_base_1 = "com.garrino.game.defenseisland";
    public static final String pkg_defenseisland_base_2 = "com.garrino.game.towerbattle";
    public static final String pkg_defenseisland_xiaomi = "com.garrino.game.defenseisland.mi";
    public static final String pkg_defenseisland_huawei = "com.garrino.game.towerbattle.huawei";
    public static final String pkg_defenseisland_vivo = "com.garrino.game.defenseisland.vivo";
    public static final String pkg_defenseisland_oppo = "com.garrino.game.defenseisland.nearme.gamecenter";
    //poker
    public static final String pkg_poker_base = "com.reawake.game.llpoker";
    /**
     * The poker store variants for two markets reuse the base package name, so the package alone
     * cannot tell them apart. That is why getShareUrl also checks the market for poker.
     */
    public static final String pkg_poker_xiaomi = "com.reawake.game.llpoker";
    public static final String pkg_poker_huawei = "com.reawake.game.llpoker.huawei";
    public static final String pkg_poker_oppo = "com.reawake.game.llpoker";
    public static final String pkg_poker_vivo = "com.reawake.game.llpoker.vivo";
    //vertex
    public static final String pkg_vertex_base = "com.garrino.game.vertex";
    public static final String pkg_vertex_huawei = "com.garrino.game.vertex.huawei";

    private static final String prefix_xiaomi = "http://app.mi.com/details?id=";
    private static final String suffix_xiaomi = ".mi";
    private static final String suffix_huawei = ".huawei";
    private static final String suffix_oppo = ".nearme.gamecenter";
    private static final String suffix_vivo = ".vivo";
    private static final String suffix_lenovo = ".lenovo";
    private static final String suffix_haoyou = ".haoyou";
    /**
     * A public mutable flag that starts as true; any class can change it at run time.
     */
    public static boolean useInApp = true;

    /**
     * Starts from the common poker link and then applies two independent chains. The first needs
     * an exact poker base package plus a matching market; the second needs an exact match on one
     * of five listed packages. No package can satisfy both chains, so the second never overrides a
     * poker choice. Matching is by equals, so any package not listed exactly keeps the default.
     */
    public static String getShareUrl() {
        String appUrl = poker_share_common_url;
        // For example, market "oppo" with package "com.reawake.game.llpoker" gives the oppo poker
        // link, while the same package under any other unlisted market keeps the common link.
        if (market.equals(M_OPPO) && pkgName.equals(consts.pkg_poker_base)) {
            appUrl = poker_share_oppo_url;
        } else if (market.equals(M_XIAOMI) && pkgName.equals(consts.pkg_poker_base)) {
            appUrl = poker_share_xiaomi_url;
        }
        // These cases replace the default only on exact store-variant packages; for example,
        // "com.garrino.game.chess.vivo" gets the vivo cnchess link.
        if (pkgName.equals(consts.pkg_cnchess_xiaomi)) {
            appUrl = cnchess_share_xiaomi_url;
        } else if (pkgName.equals(consts.pkg_cnchess_huawei)) {
            appUrl = cnchess_share_huawei_url;
        } else if (pkgName.equals(consts.pkg_cnchess_oppo)) {
            appUrl = cnchess_share_oppo_url;
        } else if (pkgName.equals(consts.pkg_cnchess_vivo)) {
            appUrl = cnchess_share_vivo_url;
        } else if (pkgName.equals(consts.pkg_magicnail_huawei)) {
            appUrl = magicnail_share_huawei_url;
        }
        // The result is never null, because every branch assigns one of the constant link strings.
        return appUrl;
    }
}
