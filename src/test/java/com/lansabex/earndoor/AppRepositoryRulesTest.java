/*
 * Checks the repository's 24-hour rules by writing a profile straight into its userProfile
 * LiveData and asking the rule methods about it, with every date placed a whole number of hours
 * before the fixed instant OPEN. Each test writes a profile, asserts, and overwrites it, so the
 * cases run in order on one repository. The last test checks the duration text the dialogs use,
 * with no profile involved.
 */
package com.lansabex.earndoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lansabex.earndoor.models.UserProfile;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The 24-hour rules that the daily bonus, the redeem checks and their dialogs rest on. */
public class AppRepositoryRulesTest extends AppTestBase {
    /**
     * One hour in milliseconds, 3,600,000; the long factor keeps products like 48 * HOUR in long
     * arithmetic.
     */
    private static final long HOUR = 60 * 60 * 1000L;
    /**
     * A fixed instant that each profile uses as lastOpen, so results do not depend on when the
     * test runs.
     */
    private static final Date OPEN = new Date(1_800_000_000_000L);
    private AppRepository repository;

    @Before
    public void signedOutRepository() {
        // Signed out, no listener replaces the profile these tests put in.
        System.clearProperty("earndoor.signedIn");
        // JUnit runs the base class's @Before first, which has already reset the singleton, so
        // this builds a fresh repository after the sign-in property is cleared.
        repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Fixes every other constructor argument and varies only lastOpen, lastRedeem, dailyBonusLeft,
     * lastDailyBonus and revenueAt.
     */
    private void profile(Date lastOpen, Date lastRedeem, long dailyBonusLeft, Date lastDailyBonus, Date revenueAt) {
        repository.userProfile.setValue(new UserProfile("u1", "a@b.c", "Ann", 100, null, null, null, lastRedeem,
                lastOpen, "d1", false, "", dailyBonusLeft, lastDailyBonus, revenueAt, false));
    }

    /**
     * For example, hoursBeforeOpen(30) is OPEN minus 108,000,000 ms.
     */
    private static Date hoursBeforeOpen(long hours) {
        return new Date(OPEN.getTime() - hours * HOUR);
    }

    @Test
    public void dailyBonusEligibility() {
        // No profile has been set yet, and the check is still expected to pass.
        assertTrue("profile not loaded", repository.isEligibleForDailyBonus());
        profile(OPEN, null, -1, null, null);
        assertTrue("never claimed", repository.isEligibleForDailyBonus());
        // Exactly 24 hours counts as passed, while 23 does not.
        profile(OPEN, null, 3, hoursBeforeOpen(24), null);
        assertTrue("some left, 24 h passed", repository.isEligibleForDailyBonus());
        profile(OPEN, null, 3, hoursBeforeOpen(23), null);
        assertFalse("some left, 23 h passed", repository.isEligibleForDailyBonus());
        profile(OPEN, null, 0, hoursBeforeOpen(48), null);
        assertFalse("none left", repository.isEligibleForDailyBonus());
        profile(OPEN, null, -1, hoursBeforeOpen(48), null);
        assertFalse("claimed before, count missing", repository.isEligibleForDailyBonus());
    }

    @Test
    public void redeemOnceIn24Hours() {
        profile(OPEN, hoursBeforeOpen(30), -1, null, null);
        assertTrue(repository.isRedeemableUser().getValue());
        // The next redeem is 24 hours after the last one: 30 hours before OPEN plus 24 is 6 hours
        // before OPEN.
        assertEquals(new Date(OPEN.getTime() - 6 * HOUR), repository.nextRedeemTime());
        profile(OPEN, hoursBeforeOpen(23), -1, null, null);
        assertFalse(repository.isRedeemableUser().getValue());
        profile(OPEN, null, -1, null, null);
        assertTrue("never redeemed", repository.isRedeemableUser().getValue());
        assertEquals(new Date(0), repository.nextRedeemTime());
        // Without lastOpen there is no time to measure against, so redeeming is refused even
        // though 30 hours have passed.
        profile(null, hoursBeforeOpen(30), -1, null, null);
        assertFalse("no lastOpen", repository.isRedeemableUser().getValue());
    }

    @Test
    public void revenueInLast24Hours() {
        profile(OPEN, null, -1, null, null);
        assertFalse("no revenue", repository.isRevenueUsIn24H().getValue());
        profile(OPEN, null, -1, null, hoursBeforeOpen(23));
        assertTrue(repository.isRevenueUsIn24H().getValue());
        profile(OPEN, null, -1, null, hoursBeforeOpen(24));
        // Unlike the daily bonus, revenue exactly 24 hours old no longer counts.
        assertFalse(repository.isRevenueUsIn24H().getValue());
    }

    @Test
    public void timeDiffInWords() {
        Date start = new Date(0);
        // 3,723,000 ms is 3,600 + 120 + 3 seconds; every part starts with a space.
        assertEquals(" 1 hours 2 minutes 3 seconds", repository.getTimeDiffInWords(start, new Date(3_723_000)));
        // Parts that are zero are left out.
        assertEquals(" 25 hours", repository.getTimeDiffInWords(start, new Date(25 * HOUR)));
        assertEquals(" 5 seconds", repository.getTimeDiffInWords(start, new Date(5_000)));
        // Under one second, a negative span and a null start all give an empty string.
        assertEquals("under a second", "", repository.getTimeDiffInWords(start, new Date(999)));
        assertEquals("negative", "", repository.getTimeDiffInWords(new Date(HOUR), start));
        assertEquals("no date", "", repository.getTimeDiffInWords(null, start));
    }
}
