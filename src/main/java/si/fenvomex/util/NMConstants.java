/*
 * Holds shared constants as implicitly public, static and final interface fields: Chinese menu
 * titles, integer indices for menus and home pages, cache key names with an expiry count, fling
 * thresholds, numeric codes, password strength levels, a database file name and period choices.
 */
package si.fenvomex.util;

public interface NMConstants {
    String MENU_XXFW_SYBZ = "使用帮助";
    String MENU_XXFW_TZGG = "通知公告";
    String MENU_XXFW_GYWM = "关于我们";

    /**
     * Menu indices run from 0 to 14 without gaps, so each menu constant has a distinct value.
     */
    int MENU_XXCX = 0;
    int MENU_SB_YALBX = 1;
    int MENU_SB_YLBX = 2;
    int MENU_SB_SYBX = 3;
    int MENU_SB_GSBX = 4;
    int MENU_SB_SYUBX = 5;
    int MENU_SB_CJBX = 6;
    int MENU_LDJY_QZZP = 7;
    int MENU_LDJY_KS = 8;
    int MENU_SB_FWCX = 9;
    int MENU_SB_YWBL = 10;
    int MENU_SBK = 11;
    int MENU_SB_JGYALBX = 12;
    int MENU_SB_JGGSBX = 13;
    int MENU_SB_WDXX = 14;

    // home pages
    int HOME_PAGE_YAL_JBXX = 0;
    /**
     * Home page indices continue one by one from 0 up to 38.
     */
    int HOME_PAGE_YAL_CBXX = 1;
    int HOME_PAGE_YAL_JFMX = 2;
    int HOME_PAGE_YAL_ZH = 3;
    int HOME_PAGE_YAL_DY = 4;
    int HOME_PAGE_YAL_DYTZ = 5;
    int HOME_PAGE_YL_ZH = 6;
    int HOME_PAGE_YL_JFXX = 7;
    int HOME_PAGE_YL_XFXX = 8;
    int HOME_PAGE_YL_YBZY = 9;
    int HOME_PAGE_SY_JFMX = 10;
    int HOME_PAGE_SY_DY = 11;
    int HOME_PAGE_SY_DYSH = 12;
    int HOME_PAGE_GS_JFMX = 13;
    int HOME_PAGE_GS_DY = 14;
    int HOME_PAGE_SYU_JFMX = 15;
    int HOME_PAGE_SYU_DYMX = 16;
    int HOME_PAGE_CJ_JFMX = 17;
    int HOME_PAGE_CJ_SFMX = 18;
    int HOME_PAGE_YLJG= 19;
    int HOME_PAGE_YLBXDD = 20;
    int HOME_PAGE_GG_GSDD = 21;
    int HOME_PAGE_YLYPML = 22;
    int HOME_PAGE_YLFW = 23;
    int HOME_PAGE_YDJYDS = 24;
    int HOME_PAGE_RYLXXX = 25;

    int HOME_PAGE_SBK_JBXX = 26;
    int HOME_PAGE_SBK_GS = 27;
    int HOME_PAGE_SBK_ZC = 28;
    int HOME_PAGE_SBK_XGMM = 29;
    int HOME_PAGE_QZZP_XWDT = 30;
    int HOME_PAGE_QZZP_MXQY = 31;
    int HOME_PAGE_QZZP_ZPH = 32;
    int HOME_PAGE_QZZP_ZP = 33;
    int HOME_PAGE_QZZP_QZ = 34;
    int HOME_PAGE_QZZP_SCDAXX = 35;
    int HOME_PAGE_QZZP_ZXDAXX = 36;
    int HOME_PAGE_QZZP_KSXX = 37;
    int HOME_PAGE_QZZP_KSCJ = 38;

    /**
     * The value 57 lies outside the 0 to 38 run, so it differs from every other home page index.
     */
    int HOME_PAGE_DL = 57;


    /**
     * The three cache keys are distinct strings, so each names its own entry.
     */
    String CACHE_CONDITION_KEY = "cache condition";
    String CACHE_CONTENT_KEY = "cache content";
    String CACHE_DATE_KEY = "cache date";
    int CACHE_EXPIRATION = 3;

    int FLING_MIN_DISTANCE = 100;
    int FLING_MIN_VELOCITY = 150;

    String USER_INFO = "user_info";

    int REPORTING_LOST = 100;
    int RESET_SI_CARD_PASSWORD = 200;
    int SETTING_CONDITION = 100;

    /**
     * The strength levels rise from 0 to 2, so a larger number means a stronger level.
     */
    int PASSWORD_STRENGTH_LOW = 0;
    int PASSWORD_STRENGTH_MID = 1;
    int PASSWORD_STRENGTH_HIGH = 2;

    Long TREE_WEEKS = 1489817600L;

    String DATABASE_NAME = "ggfwmobile.db";

    /**
     * The three fixed periods take 0 to 2, and the user-defined choice takes the next value, 3.
     */
    int LAST_YEAR = 0;
    int LAST_TWO_YEAR = 1;
    int LAST_THREE_YEAR = 2;
    int USER_DEFINED = 3;

    int BING_PHONE = 300;
}
