/*
 * Checks that the share URL and analytics key from consts are chosen by the package name and
 * market passed to consts.init, using a context wrapper that reports whatever package name a case
 * needs.
 */
package com.garrino.game.web;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstsTest {
    private static void init(String packageName, String market) {
        // Only getPackageName is overridden; every other call goes through to the Robolectric
        // application.
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return packageName;
            }
        };
        consts.init(context, market);
    }

    @Test
    public void shareUrlFollowsMarketAndPackage() {
        init(consts.pkg_poker_base, consts.M_OPPO);
        assertEquals(consts.poker_share_oppo_url, consts.getShareUrl());
        init(consts.pkg_poker_base, consts.M_XIAOMI);
        assertEquals(consts.poker_share_xiaomi_url, consts.getShareUrl());
        // With the same base package, each market expects its own URL; another package under the
        // first market expects the common URL.
        init(consts.pkg_poker_huawei, consts.M_OPPO);
        assertEquals(consts.poker_share_common_url, consts.getShareUrl());
        init(consts.pkg_cnchess_vivo, consts.M_VIVO);
        assertEquals(consts.cnchess_share_vivo_url, consts.getShareUrl());
        init(consts.pkg_magicnail_huawei, consts.M_HUAWEI);
        assertEquals(consts.magicnail_share_huawei_url, consts.getShareUrl());
    }

    @Test
    public void mtjKeyFollowsPackage() {
        // Each package constant expects the key constant that shares the game part of its name,
        // whatever market is passed.
        init(consts.pkg_cnchess_xiaomi, consts.M_XIAOMI);
        assertEquals(consts.mtj_cnchess_key, consts.getMtjKey());
        init(consts.pkg_defenseisland_huawei, consts.M_HUAWEI);
        assertEquals(consts.mtj_defenseisland_key, consts.getMtjKey());
        init(consts.pkg_ccchess_oppo, consts.M_OPPO);
        assertEquals(consts.mtj_ccchess_key, consts.getMtjKey());
        init(consts.pkg_poker_base, consts.M_OPPO);
        assertEquals(consts.mtj_poker_key, consts.getMtjKey());
    }
}
