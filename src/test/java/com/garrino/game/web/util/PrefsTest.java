/*
 * Checks Prefs on a Robolectric activity: values written through one instance are read back by a
 * new one, the good-deal count stops at zero, the config survives a Gson round trip, and setConfig
 * stores only numbers that parse.
 */
package com.garrino.game.web.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.garrino.game.web.model.Config;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {
    private Activity activity;
    private Prefs prefs;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        prefs = new Prefs(activity);
    }

    @Test
    public void settingsAreKeptAcrossInstances() {
        prefs.setScores(100);
        prefs.addScores(50);
        prefs.setMusic(false);
        prefs.setSpeedAi(3);
        prefs.setGameTimes(7);
        prefs.setFirstPay(false);
        prefs.setWeekendGift20150508(false);
        prefs.setShortCut(true);
        prefs.saveLoginTime("2026-12-18");
        prefs.setHideSkipView(false);
        prefs.setGoodDealTimes(2);
        prefs.addGoodDealTimes(3);

        // A new instance proves the values reached storage.
        Prefs again = new Prefs(activity);
        // 150 is the set 100 plus the added 50, as the good-deal count below is 2 plus 3.
        assertEquals(150, again.getHumanScores());
        assertFalse(again.getMusicOn());
        assertEquals(3, again.getSpeedAi());
        assertEquals(7, again.getGameTimes());
        assertFalse(again.getFirstPay());
        assertFalse(again.getWeekendGift20150508());
        assertEquals(true, again.getShortcut());
        assertEquals("2026-12-18", again.getLoginTime());
        assertFalse(again.getHideSkipView());
        assertEquals(5, again.getGoodDealTimes());
    }

    @Test
    public void reduceGoodDealTimesStopsAtZero() {
        prefs.setGoodDealTimes(1);
        // From 1, the first reduce reaches 0 and the second must leave it there, not at -1.
        prefs.reduceGoodDealTimes();
        prefs.reduceGoodDealTimes();
        assertEquals(0, prefs.getGoodDealTimes());
    }

    @Test
    public void configCarriesStoredValuesAndVersion() {
        prefs.setScores(900);
        // Going to JSON and back checks the Gson field names as well; numbers travel as strings,
        // so 900 returns as "900".
        Config config = new Gson().fromJson(prefs.getConfig().toJson(), Config.class);
        assertEquals("900", config.getScore());
        assertEquals("1.0.0", config.getVersionName());
        assertEquals("1", config.getVersionCode());
        // The good-deal count was never set here, so "1" is its expected default.
        assertEquals("1", config.getGoodDealTimes());
    }

    @Test
    public void setConfigStoresIntegersAndLeavesTheRest() {
        prefs.setScores(900);
        prefs.setSpeedAi(3);
        Config config = new Config();
        config.setScore("12a");
        config.setSpeedAi("");
        config.setGameTimes("+4");
        config.setGoodDealTimes("-2");
        config.setIsMusic(false);
        prefs.setConfig(config);
        // "12a" and "" fail to parse, so the score and AI speed keep 900 and 3, while "+4" and
        // "-2" are stored, signs and all.
        assertEquals(900, prefs.getHumanScores());
        assertEquals(3, prefs.getSpeedAi());
        assertEquals(4, prefs.getGameTimes());
        assertEquals(-2, prefs.getGoodDealTimes());
        assertFalse(prefs.getMusicOn());
    }
}
