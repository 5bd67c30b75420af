/*
 * Gives each stored user setting a typed getter and setter over the PrefsHelper file, so callers
 * pass raw key strings only through setStringPref/getStringPref and the notice and feedback
 * methods that build keys from an id. Nothing is cached here: every call goes straight to
 * PrefsHelper, whose putters commit before returning. If PrefsHelper.init has not run, setters
 * store nothing and getters return PrefsHelper's fallbacks, false, 0 or null, except
 * isFirstToLive, which gives true. clearUserData resets the account fields as a group.
 */
package app.util;

import android.text.TextUtils;

import com.zalvetra.doctor.bean.result.DirectoryListBean;

import java.util.List;

public class AppPrefs {
    /**
     * Key strings in the shared preferences file; changing one strands values already saved under
     * the old string, and the matching getter then falls back to its default.
     */
    public final static String LOGIN_KEY = "sp_is_login";
    public final static String NICK_NAME_KEY = "sp_nick_name";
    public final static String HEAD_PORTRAIT_KEY = "sp_my_head_portrait";
    public final static String USER_PHONE_KEY = "sp_user_phone";
    public final static String IS_VIP_KEY = "sp_is_vip";          //是否为VIP
    public final static String USER_TABLE_ID_KEY = "user_table_id";     //用户 id
    public final static String EXTERNAL_STORAGE_KEY = "external_storage";
    public final static String FIRST_TO_LIVE_KEY = "ISFIRST_TO_LIVE";
    public final static String HISTORY_KEY = "HISTORY";
    public final static String USER_AUTH_KEY = "user_auth_key";
    public final static String LAST_OPEN_TIME_KEY = "last_open_time";
    public final static String THIS_WEEK_OPEN_DAYS_KEY ="this_week_opendays";
    public final static String NEED_UPGRADE_KEY ="need_upgrade";
    public final static String HAS_CHOOSE_EXAM_KEY ="HAS_CHOOSE_EXAM";
    public final static String DIRECTORY_ID_2_KEY = "DIRECTORY_ID_2";
    public final static String DIRECTORY_ID_3_KEY = "DIRECTORY_ID_3";
    public final static String DIRECTORY_LIST_3_KEY = "DIRECTORY_LIST_3";
    public final static String DIRECTORY_NAME_3_KEY = "DIRECTORY_NAME_3";
    public final static String ExamTime = "ExamTime";
    public final static String WORDS_LEARNING_PLAN_KEY = "words_learning_plan";

    public final static String URL_TYPE_KEY = "URLType";
    public final static String FIRST_COLLECT_WORD_KEY = "is_first_collect_word";
    public final static String NOWIFI_PLAY_KEY = "nowifi_play";

    public static void setLogin(boolean isLogin){
        PrefsHelper.putBoolean(LOGIN_KEY,isLogin);
    }

    public static Boolean isLogin(){
        return PrefsHelper.getBooleanOrFalse(LOGIN_KEY);
    }

    public static void setNickName(String nickName){
        PrefsHelper.putString(NICK_NAME_KEY,nickName);
    }

    public static String getNickName(){
        return PrefsHelper.getStringValue(NICK_NAME_KEY);
    }

    public static void setHeadPortrait(String headPortrait){
        PrefsHelper.putString(HEAD_PORTRAIT_KEY,headPortrait);
    }

    public static String getHeadPortrait(){
        return PrefsHelper.getStringValue(HEAD_PORTRAIT_KEY);
    }

    public static String getUserPhone(){
        return PrefsHelper.getStringValue(USER_PHONE_KEY);
    }

    public static void setUserPhone(String userPhone) {
        PrefsHelper.putString(USER_PHONE_KEY,userPhone);
    }

    /**
     * Kept as an int rather than a boolean; getIsVIP gives 0 both when the key was never written
     * and after clearUserData.
     */
    public static void setIsVip(int  ivVip){
        PrefsHelper.putInteger(IS_VIP_KEY,ivVip);
    }

    public static int getIsVIP(){
        return PrefsHelper.getIntValue(IS_VIP_KEY);
    }

    public static String getUserTableId(){
        return PrefsHelper.getStringValue(USER_TABLE_ID_KEY);
    }

    /**
     * Converts the id saved by setUserTableId, e.g. "42" gives 42; a null id (prefs not
     * initialised) or an empty one (unset or cleared) gives 0. Text that is not a decimal int,
     * such as "abc" or a number above Integer.MAX_VALUE, makes parseInt throw
     * NumberFormatException to the caller.
     */
    public static int getUserID(){
        if (TextUtils.isEmpty(getUserTableId())){
            return 0;
        }
        return Integer.parseInt(getUserTableId());
    }

    public static void setUserTableId(String userTableId){
        PrefsHelper.putString(USER_TABLE_ID_KEY,userTableId);
    }

    public static String getUserAuthKey(){return PrefsHelper.getStringValue(USER_AUTH_KEY);}

    public static void setUserAuthKey(String userAuthKey){
        PrefsHelper.putString(USER_AUTH_KEY,userAuthKey);
    }

    /**
     * Pass-through for any key, written into the same file as the named keys above, so a key
     * string equal to one of them overwrites that setting.
     */
    public static void setStringPref(String key,String value){
        PrefsHelper.putString(key,value);
    }

    public static String getStringPref(String key){
        return PrefsHelper.getStringValue(key);
    }


    /**
     * The flag is kept as int 1 or 0; an unset key reads 0, so the default is false.
     */
    public static boolean isExternalStorage(){
        return PrefsHelper.getIntValue(EXTERNAL_STORAGE_KEY) == 1;
    }

    public static void setExternalStorage(boolean externalStorage){
        PrefsHelper.putInteger(EXTERNAL_STORAGE_KEY,externalStorage?1:0);
    }

    public static void setIsFirstToLive(boolean isFirstToLive){
        PrefsHelper.putBoolean(FIRST_TO_LIVE_KEY,isFirstToLive);
    }
    /**
     * Defaults to true both when the key was never written and when PrefsHelper is not
     * initialised, so it stays true until false is stored.
     */
    public static boolean isFirstToLive(){
        return PrefsHelper.getBooleanOrDefault(FIRST_TO_LIVE_KEY,true);
    }

    public static void setHistory(String history){
        PrefsHelper.putString(HISTORY_KEY,history);
    }

    public static String getHistory(){
        return PrefsHelper.getStringValue(HISTORY_KEY);
    }

    /**
     * Afterwards getUserID returns 0 and isLogin false; the phone number, history, directory
     * choices and the other settings keep their values. Each setter commits on its own, so the
     * fields are cleared one by one rather than in one transaction.
     */
    public static void clearUserData(){
        setUserAuthKey("");
        setUserTableId("");
        setLogin(false);
        setIsVip(0);
        setHeadPortrait("");
        setNickName("");
        setLogin(false);
    }

    /**
     * Returns 0 when never saved; PrefsHelper.getLongValue gives -1 if the stored value cannot be
     * read as a long.
     */
    public static long getLastOpenTime(){
        return PrefsHelper.getLongValue(LAST_OPEN_TIME_KEY);
    }

    public static void setLastOpenTime(long lastOpenTime){
        PrefsHelper.putLong(LAST_OPEN_TIME_KEY,lastOpenTime);
    }

    public static void setThisWeekOpenDays(int thisWeekOpenDays){
        PrefsHelper.putInteger(THIS_WEEK_OPEN_DAYS_KEY,thisWeekOpenDays);
    }

    public static int getThisWeekOpenDays(){
        return PrefsHelper.getIntValue(THIS_WEEK_OPEN_DAYS_KEY);
    }

    public static void setNeedUpgrade(boolean needUpgrade){
        PrefsHelper.putBoolean(NEED_UPGRADE_KEY,needUpgrade);
    }

    public static boolean isNeedUpgrade(){
        return PrefsHelper.getBooleanOrFalse(NEED_UPGRADE_KEY);
    }

    public static void setHasChooseExam(boolean hasChooseExam){
        PrefsHelper.putBoolean(HAS_CHOOSE_EXAM_KEY,hasChooseExam);
    }

    public static Boolean getHasChooseExam(){
        return PrefsHelper.getBooleanOrFalse(HAS_CHOOSE_EXAM_KEY);
    }

    public static void setDirectoryId2(int directoryId2){
        PrefsHelper.putInteger(DIRECTORY_ID_2_KEY,directoryId2);
    }

    public static int getDirectoryId2(){
        return PrefsHelper.getIntValue(DIRECTORY_ID_2_KEY);
    }

    public static void setDirectoryId3(int directoryId3){
        PrefsHelper.putInteger(DIRECTORY_ID_3_KEY,directoryId3);
    }

    public static int getDirectoryId3(){
        return PrefsHelper.getIntValue(DIRECTORY_ID_3_KEY);
    }

    /**
     * Saved as one JSON string through Gson, so InfoBean must be serialisable by Gson; an empty
     * list is stored as "[]" and a null list as "null".
     */
    public static void setDirectoryList3(List<DirectoryListBean.InfoBean> infoBeenList){
        PrefsHelper.putList(DIRECTORY_LIST_3_KEY,infoBeenList);
    }

    /**
     * Parses the JSON saved by setDirectoryList3 back into InfoBean objects; with nothing saved,
     * Gson gets an empty or null string and returns null rather than an empty list, so callers
     * must check for null.
     */
    public static List<DirectoryListBean.InfoBean> getDirectoryList3(){
        return PrefsHelper.getList(DIRECTORY_LIST_3_KEY, DirectoryListBean.InfoBean.class);
    }

    public static void setDirectoryName3(String directoryName3){
        PrefsHelper.putString(DIRECTORY_NAME_3_KEY,directoryName3);
    }



    public static String getDirectoryName3(){
        return PrefsHelper.getStringValue(DIRECTORY_NAME_3_KEY);
    }

    public static void setExamTime(String examTime){
        PrefsHelper.putString(ExamTime,examTime);
    }

    public static String getExamTime(){
        return PrefsHelper.getStringValue(ExamTime);
    }



    public static void setWordsLearningPlan(int plan){
        PrefsHelper.putInteger(WORDS_LEARNING_PLAN_KEY,plan);
    }

    public static int getWordsLearningPlan(){
        return PrefsHelper.getIntValue(WORDS_LEARNING_PLAN_KEY);
    }



    public static void setUrlType(int urlType){
        PrefsHelper.putInteger(URL_TYPE_KEY,urlType);
    }

    public static int getUrlType(){
        return PrefsHelper.getIntValue(URL_TYPE_KEY);
    }

    /**
     * 标记未收藏过单词
     */
    public static void markFirstCollectWord() {
        // After this call isFirstCollectWord returns true; before it the key is absent and the
        // answer is false.
        PrefsHelper.putBoolean(FIRST_COLLECT_WORD_KEY, true);
    }

    /**
     * 是否是第一次收藏单词
     * @return
     */
    public static boolean isFirstCollectWord() {
        return PrefsHelper.getBooleanOrFalse(FIRST_COLLECT_WORD_KEY);
    }

    /**
     * 获取公告内容
     * @param tId
     * @return
     */
    public static String getNoticeContent(int tId){
        // Each notice id gets its own key, e.g. tId 7 reads "Notice7"; an id never saved yields an
        // empty string, or null before init.
        return PrefsHelper.getStringValue("Notice" + tId);
    }

    /**
     * 设置公告内容
     * @param tId
     * @param noticeContent
     */
    public static void setNotice(int tId,String noticeContent){
        // Builds the same "Notice" + tId key as getNoticeContent, so a later call for the same id
        // replaces the earlier content.
        PrefsHelper.putString("Notice" + tId,noticeContent);
    }
    /**
     * One boolean per course under "isFeedBack" + courseID, e.g. "12" gives "isFeedBack12"; a null
     * courseID becomes "isFeedBacknull" through string concatenation.
     */
    public static void setFeedBack(String courseID, boolean isFeedBack) {
        PrefsHelper.putBoolean("isFeedBack" + courseID, isFeedBack);
    }

    public static boolean isFeedBack(String courseID) {
        // False when the course has no entry; the id must be the same string given to setFeedBack
        // for the keys to match.
        boolean isFeedBack = PrefsHelper.getBooleanOrDefault("isFeedBack" + courseID, false);
        return isFeedBack ;
    }

    /**
     * 是否勾选同意许可协议
     * @param isAgree
     */
    public static void setAgreeProtocol(boolean isAgree) {
        PrefsHelper.putBoolean("AgreeProtocol",isAgree);
    }

    /**
     * Uses the literal key "AgreeProtocol" shared with setAgreeProtocol; false until a value is
     * stored.
     */
    public static boolean isAgreeProtocol() {
        return PrefsHelper.getBooleanOrFalse("AgreeProtocol");
    }


    public static void setNoWifiPlay(boolean noWifi){
        PrefsHelper.putBoolean(NOWIFI_PLAY_KEY,noWifi);
    }

    public static boolean isNoWifiPlay(){
        return PrefsHelper.getBooleanOrFalse(NOWIFI_PLAY_KEY);
    }


}
