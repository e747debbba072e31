/*
 * Persists game settings and counters in one private SharedPreferences file and exposes them one
 * by one or bundled as a Config. getConfig refreshes the single Config this object holds from
 * storage plus the package version. setConfig goes the other way: it writes the music flag, and
 * writes each numeric field only if its string passes isInteger.
 */
package com.garrino.game.web.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.garrino.game.web.model.Config;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Prefs {
    private static final String GAME_PREFS = "reAwakeGamellpoker";
    private static final String SHORT_CUT = "shortcut";
    private static final String MUSIC_ON = "musicOn";
    private static final String SPEED_AI = "speedAI";
    private static final String SCORES = "humanScore";
    private static final String LOGIN_TIME = "login_time";
    private static final String GAME_TIMES = "gameTimes";
    private static final String WEEKEND_GIFT_20150508 = "weekend_gift_20150508";

    private static final String GOOD_DEAL_TIMES = "good_deal_times";
    private static final String FIRST_PAY = "first_pay";
    private static final String GIFT_DATE = "gift_date";

    private static final String HIDE_SKIPVIEW = "hide_skipview";

    /**
     * Opened once in the constructor against the Activity; each getter reads from it with its own
     * default.
     */
    private SharedPreferences prefs;
    private Activity context;

    /**
     * A single instance reused by every getConfig call, so an object returned earlier changes on
     * the next call.
     */
    private Config config = null;

    public Prefs(Activity context) {
        this.context = context;
        // MODE_PRIVATE keeps the file readable only by this app.
        prefs = context.getSharedPreferences(GAME_PREFS, Context.MODE_PRIVATE);
        config = new Config();
    }

    public void setScores(int scores) {
        // Each setter opens its own editor and calls commit, which writes synchronously and blocks
        // the caller until the write finishes.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(SCORES, scores);
        editor.commit();
    }

    /**
     * Adds to the stored score, starting from the default 1500 when none is stored; for example,
     * with nothing stored and values 200, it stores 1700.
     */
    public void addScores(int values) {
        SharedPreferences.Editor editor = prefs.edit();
        int scores = getHumanScores() + values;
        editor.putInt(SCORES, scores);
        editor.commit();
    }

    public int getHumanScores() {
        return prefs.getInt(SCORES, 1500);
    }

    public boolean getShortcut() {
        return prefs.getBoolean(SHORT_CUT, false);
    }

    public void setShortCut(boolean createShortCut) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(SHORT_CUT, createShortCut);
        editor.commit();
    }

    public void saveLoginTime(String time) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(LOGIN_TIME, time);
        editor.commit();
    }

    public String getLoginTime() {
        return prefs.getString(LOGIN_TIME, "2017-12-01");
    }

    public boolean getMusicOn() {
        return prefs.getBoolean(MUSIC_ON, true);
    }

    public void setMusic(boolean on) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(MUSIC_ON, on);
        editor.commit();
    }

    public int getSpeedAi() {
        // AI speed defaults to 2 and the game count to 0 until values are stored.
        return prefs.getInt(SPEED_AI, 2);
    }

    public void setSpeedAi(int speed) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(SPEED_AI, speed);
        editor.commit();
    }

    public int getGameTimes() {
        return prefs.getInt(GAME_TIMES, 0);
    }

    public void setGameTimes(int times) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(GAME_TIMES, times);
        editor.commit();
    }

    public int getGoodDealTimes() {
        return prefs.getInt(GOOD_DEAL_TIMES, 1);
    }

    /**
     * Decrements from the default 1 or the stored count but clamps at zero: 1 becomes 0, and 0
     * stays 0.
     */
    public void reduceGoodDealTimes() {
        SharedPreferences.Editor editor = prefs.edit();
        int r = getGoodDealTimes() - 1;
        editor.putInt(GOOD_DEAL_TIMES, (r > 0 ? r : 0));
        editor.commit();
    }

    /**
     * Adds time to the current count with no clamp; for example, the default 1 plus 3 stores 4,
     * and a negative time lowers the count.
     */
    public void addGoodDealTimes(int time) {
        SharedPreferences.Editor editor = prefs.edit();
        int r = getGoodDealTimes() + time;
        editor.putInt(GOOD_DEAL_TIMES, r);
        editor.commit();
    }

    public void setGoodDealTimes(int times) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(GOOD_DEAL_TIMES, times);
        editor.commit();
    }

    public boolean getFirstPay() {
        // Returns true until setFirstPay(false) has been stored.
        return prefs.getBoolean(FIRST_PAY, true);
    }

    public void setFirstPay(boolean first) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(FIRST_PAY, first);
        editor.commit();
    }

    public boolean getWeekendGift20150508() {
        return prefs.getBoolean(WEEKEND_GIFT_20150508, true);
    }

    public void setWeekendGift20150508(boolean on) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(WEEKEND_GIFT_20150508, on);
        editor.commit();
    }

    /**
     * Loads version info and each stored value into the shared Config. Both the sound and music
     * flags take the stored music setting, so they match in the output.
     */
    public Config getConfig() {
        initVersion();
        config.setGoodDealTimes(String.valueOf(getGoodDealTimes()));
        config.setIsMusic(getMusicOn());
        config.setIsSound(getMusicOn());
        config.setScore(String.valueOf(getHumanScores()));
        config.setSpeedAi(String.valueOf(getSpeedAi()));
        config.setGameTimes(String.valueOf(getGameTimes()));
        return config;
    }

    /**
     * Music is always written. Each numeric field is written only when it is non-null, non-empty
     * and matches isInteger; otherwise the stored value is kept. The sound flag and version fields
     * in c are not read.
     */
    public void setConfig(Config c) {
        // Logs the incoming JSON and, at the end, the stored values to standard output through
        // Debug.
        Debug.print("setConfig = " + c.toJson());
        Debug.print("isMusic = " + c.getIsMusic());
        setMusic(c.getIsMusic());
        if (null != c.getGoodDealTimes() && !c.getGoodDealTimes().equals("")
                && isInteger(c.getGoodDealTimes())) {
            setGoodDealTimes(Integer.parseInt(c.getGoodDealTimes()));
        }
        if (null != c.getScore() && !c.getScore().equals("") && isInteger(c.getScore())) {
            setScores(Integer.parseInt(c.getScore()));
        }
        if (null != c.getSpeedAi() && !c.getSpeedAi().equals("") && isInteger(c.getSpeedAi())) {
            setSpeedAi(Integer.parseInt(c.getSpeedAi()));
        }
        if (null != c.getGameTimes() && !c.getGameTimes().equals("") && isInteger(c.getGameTimes())) {
            setGameTimes(Integer.parseInt(c.getGameTimes()));
        }
        Debug.print("current score " + getHumanScores());
        Debug.print("current good deal times  " + getGoodDealTimes());
        Debug.print("current speedAi  " + getSpeedAi());
    }

    /**
     * Accepts an optional sign followed by digits; for example, "-42" and "+7" match, but "4.2"
     * and "12a" do not.
     */
    public static boolean isInteger(String input) {
        Matcher mer = Pattern.compile("^[-\\+]?[\\d]*$").matcher(input);
        return mer.matches();
    }

    /**
     * Copies the installed package's versionCode and versionName into config. If the package
     * lookup fails, the stack trace is printed and the previous version fields stay.
     */
    private void initVersion() {
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(
                    context.getPackageName(), 0);
            config.setVersionCode(String.valueOf(info.versionCode));
            config.setVersionName(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public boolean getHideSkipView() {
        // Defaults to true, so the skip view counts as hidden until false is stored.
        return prefs.getBoolean(HIDE_SKIPVIEW, true);
    }

    public void setHideSkipView(boolean hide) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(HIDE_SKIPVIEW, hide);
        editor.commit();
    }
}
