/*
 * Holds game settings and counters as a plain value object that Gson turns into JSON. Prefs fills
 * it from stored preferences in getConfig and reads it back in setConfig, so the numeric values
 * travel as decimal strings.
 */
package com.garrino.game.web.model;

import com.google.gson.Gson;

public class Config {
    /**
     * Score, AI speed, game count and deal count are kept as strings. Prefs writes them with
     * String.valueOf and takes them back only when they pass its integer check.
     */
    private String score;
    private String speedAi;
    private boolean isMusic;
    private boolean isSound;
    private String versionName;
    private String versionCode;
    private String gameTimes;
    private String goodDealTimes;

    /**
     * Gson serializes the fields under their declared names, so renaming a field changes the JSON
     * key that any reader of this output sees.
     */
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public boolean getIsMusic() {
        return isMusic;
    }

    public void setIsMusic(boolean music) {
        isMusic = music;
    }

    public boolean getIsSound() {
        return isSound;
    }

    public void setIsSound(boolean sound) {
        isSound = sound;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getGoodDealTimes() {
        return goodDealTimes;
    }

    public void setGoodDealTimes(String goodDealTimes) {
        this.goodDealTimes = goodDealTimes;
    }

    public String getSpeedAi() {
        return speedAi;
    }

    public void setSpeedAi(String speedAi) {
        this.speedAi = speedAi;
    }

    public String getGameTimes() {
        return gameTimes;
    }

    public void setGameTimes(String gameTimes) {
        this.gameTimes = gameTimes;
    }
}
