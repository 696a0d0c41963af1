/*
 * Holds app-wide values as mutable statics: the server base URL, a default state, a longitude and
 * latitude pair, and a login-elsewhere notice.
 */
package app.presenter;

public class AppConstants {
    /*服务器地址 */
    public static String baseUrl = "https://www.rental-app.example/";
    /*默认状态 */
    public static int defaultState = 1;
    /*定位的经度 */
    public static double longitude = 120.208227;
    /*定位的纬度 */
    public static double latitude = 30.237624;
    /*推送一侧登录的提示语句 */
    public static String noticeMessage = "已在别的地方登录";


}
