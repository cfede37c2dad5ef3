package app.company;

import static com.dalrotia.mdesmdp.StartDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrotia.mdesmdp.StartDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.LoyaltyHandlers;

/** From the profile hub, the miles statement lists the member's recent activities by month. */
@RunWith(RobolectricTestRunner.class)
public class MilesStatementPageTest {

    @Test
    public void theStatementListsTheRecentActivities() {
        MilesStatementFragment statement = openStatement();
        // The first page is this month so far: today's activity.
        int first = statement.getRecyclerView().getAdapter().getItemCount();
        assertEquals(1, first);

        // Load more brings the two months before it (the activity of 40 days ago is in one of them).
        statement.getSecondaryButton().performClick();
        StartDriver.settle(() -> statement.getRecyclerView().getAdapter().getItemCount() > first);
        assertEquals(first + 2, statement.getRecyclerView().getAdapter().getItemCount());
    }

    /** Show less after a load more brings the statement back to its first page: this month alone. */
    @Test
    public void showLessGoesBackToThisMonthAfterALoadMore() {
        MilesStatementFragment statement = openStatement();
        int first = statement.getRecyclerView().getAdapter().getItemCount();
        statement.getSecondaryButton().performClick();
        StartDriver.settle(() -> statement.getRecyclerView().getAdapter().getItemCount() > first);

        statement.getPrimaryButton().performClick();
        StartDriver.settle(() -> statement.getRecyclerView().getAdapter().getItemCount() == first);
        assertEquals(first, statement.getRecyclerView().getAdapter().getItemCount());
    }

    /** From the start, logged in with two activities (today and 40 days ago), to the open statement with its first page. */
    private static MilesStatementFragment openStatement() {
        LoyaltyHandlers.registerActivities();
        AppCompatActivity main = StartDriver.loggedInProfileHub("enableALMSMilesStatement");
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US);
        long now = System.currentTimeMillis();
        LoyaltyHandlers.addActivity("anna@example.com", day.format(new java.util.Date(now)), "Flight PTP-CDG", "Miles earned", "3000");
        LoyaltyHandlers.addActivity("anna@example.com", day.format(new java.util.Date(now - 40L * 86_400_000L)), "Flight CDG-PTP", "Miles earned", "3100");

        ((ProfileFragment) shown(main)).milesActivitiesTile.performClick();
        StartDriver.settle(() -> shown(main) instanceof MilesStatementFragment
                && ((MilesStatementFragment) shown(main)).getRecyclerView().getAdapter() != null
                && ((MilesStatementFragment) shown(main)).getRecyclerView().getAdapter().getItemCount() > 0);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof MilesStatementFragment);
        return (MilesStatementFragment) shown(main);
    }
}
