/*
 * Tests BookingDetailViewModel on its own. It binds four bare RadioGroups inside a plain
 * AppCompatActivity instead of the booking layout. Before each test, extra show times for movie
 * HO00001004 are inserted, with dates worked out from today. The movie is then loaded, and the
 * test waits until branches appear. The tests click through branch, date and time to check
 * sorting, the dropping of past times and the clearing of choices downstream. They also check that
 * database changes only reach the current query, and that the ticket quantity stays between 1 and
 * 10.
 */
package com.selnenia.grandcinema.ui.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selnenia.grandcinema.R;
import com.selnenia.grandcinema.localDB.model.GrandCinemaDB;
import com.selnenia.grandcinema.localDB.model.ShowTime;
import com.selnenia.grandcinema.ui.booking.model.GetTicketTypeResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules of the booking cascade: dates in order, today's past show times dropped, the quantity kept in bounds. */
@RunWith(RobolectricTestRunner.class)
public class BookingDetailViewModelTest {

    /**
     * Indexed in bind order: 0 branches, 1 dates, 2 times, 3 ticket types.
     */
    private final RadioGroup[] groups = new RadioGroup[4];
    private BookingDetailViewModel viewModel;
    private GrandCinemaDB db;

    @Before
    public void open() throws Exception {
        // BookingScreens.start hands back the database these show times are added to.
        db = BookingScreens.start();
        // a movie the catalogue shows only at cinema 0001: at 0003 today early and late, and two later days given
        // out of order; at 0002 today at midnight and tomorrow
        db.showTimeDoa().insertAll(Arrays.asList(show("T1", "0003", day(2), "18:00"), show("T2", "0003", day(0), "0:00"),
                show("T3", "0003", day(0), "23:59"), show("T4", "0003", day(1), "20:00"), show("T5", "0002", day(0), "0:00"),
                show("T6", "0002", day(1), "19:00")));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinearLayout content = new LinearLayout(activity);
        for (int i = 0; i < groups.length; i++) content.addView(groups[i] = new RadioGroup(activity));
        // The groups sit inside a real activity's content, so their views are attached while the
        // view model fills them.
        activity.setContentView(content);
        viewModel = new BookingDetailViewModel();
        viewModel.attach(activity);
        viewModel.bindBranches(groups[0]);
        viewModel.bindShowTimes(groups[1]);
        viewModel.bindAvailableShowTimes(groups[2]);
        viewModel.bindTicketTypes(groups[3]);
        viewModel.loadMovie("HO00001004");
        // loadMovie fills the branch group asynchronously; nothing can be clicked until it has
        // children.
        BookingScreens.waitFor(() -> groups[0].getChildCount() > 0);
    }

    @Test
    public void datesAreSortedAndTodaysPastShowTimesDropped() throws Exception {
        // HH:mm strings compare in time order, so the test is skipped from 23:59 on, when T3 would
        // no longer lie ahead.
        Assume.assumeTrue("a show at 23:59 is still to come", new SimpleDateFormat("HH:mm").format(new Date()).compareTo("23:59") < 0);
        assertEquals("Harbour Mall, City Centre, Dune Park", BookingScreens.texts(groups[0]));
        // Child 2 is cinema 0003, as the branchId check below confirms.
        groups[0].getChildAt(2).performClick();
        BookingScreens.waitFor(() -> groups[1].getChildCount() == 3);
        // The dates were inserted as day 2, day 0, day 1 and must come out in calendar order.
        assertEquals(day(0) + ", " + day(1) + ", " + day(2), BookingScreens.texts(groups[1]));
        groups[1].getChildAt(0).performClick();
        BookingScreens.waitFor(() -> groups[2].getChildCount() > 0);
        // Today's 0:00 show (T2) has passed and is dropped, leaving only 23:59.
        assertEquals("23:59", BookingScreens.texts(groups[2]));
        groups[2].getChildAt(0).performClick();
        assertEquals("0003-T3", viewModel.branchId + "-" + viewModel.sessionId);

        // a cinema whose shows today are all over: after tomorrow's time, today's dialog says so and no time is offered
        groups[0].getChildAt(1).performClick();
        BookingScreens.waitFor(() -> groups[1].getChildCount() == 2);
        assertEquals(day(0) + ", " + day(1), BookingScreens.texts(groups[1]));
        // Tomorrow is picked first so the times group holds one entry; switching to today must
        // then empty it and raise the dialog.
        groups[1].getChildAt(1).performClick();
        BookingScreens.waitFor(() -> groups[2].getChildCount() == 1);
        groups[1].getChildAt(0).performClick();
        BookingScreens.waitFor(() -> BookingScreens.dialog() != null);
        assertEquals("No Available Times at this moment",
                ((TextView) BookingScreens.dialog().findViewById(R.id.description)).getText().toString());
        assertEquals(0, groups[2].getChildCount());
    }

    @Test
    public void anotherCinemaDropsTheLastOnesTicketTypesAndItsQueriesReportNoMore() throws Exception {
        groups[0].getChildAt(2).performClick();
        BookingScreens.waitFor(() -> groups[1].getChildCount() == 3);
        groups[1].getChildAt(1).performClick();
        groups[1].getChildAt(2).performClick();
        // A single empty ticket type is pushed in directly, giving group 3 one option to select.
        viewModel.ticketTypes.setValue(new GetTicketTypeResponse[] {new GetTicketTypeResponse()});
        groups[3].getChildAt(0).performClick();
        groups[0].getChildAt(1).performClick();
        BookingScreens.waitFor(() -> groups[1].getChildCount() == 2);
        assertEquals(0, groups[3].getChildCount());
        // Switching cinema must clear both the ticket options and the chosen type.
        assertNull(viewModel.selectedTicketType);

        // the catalogue changes: only the chosen cinema's query reports, no earlier cinema's or date's
        List<String> reports = new ArrayList<>();
        // Each observer records what it delivers: the first show's branch, or the first available
        // time's date, or "no times".
        viewModel.showTimes.observeForever(shows -> reports.add(shows.get(0).BranchId));
        viewModel.availableShowTimes.observeForever(shows -> reports.add(shows.isEmpty() ? "no times" : shows.get(0).Date));
        // observeForever delivers the current values at once, so those are discarded before the
        // change.
        reports.clear();
        db.showTimeDoa().insertAll(Arrays.asList(show("T7", "0001", day(3), "21:00")));
        BookingScreens.waitFor(() -> false);
        // Only the current cinema's (0002) show-time query reports; no earlier cinema's or date's
        // query reports again.
        assertEquals("[0002]", reports.toString());
        assertEquals(0, groups[2].getChildCount());
    }

    @Test
    public void quantityChangesOnlyWithATicketTypeAndStaysWithinOneToTen() {
        viewModel.incrementQuantity();
        // With no ticket type selected, incrementing leaves the quantity at "1".
        assertEquals("1", viewModel.ticketQuantity.getValue());
        viewModel.selectedTicketType = new GetTicketTypeResponse();
        // Twelve steps each way show the cap at 10 and the floor at 1.
        for (int i = 0; i < 12; i++) viewModel.incrementQuantity();
        assertEquals("10", viewModel.ticketQuantity.getValue());
        for (int i = 0; i < 12; i++) viewModel.decrementQuantity();
        assertEquals("1", viewModel.ticketQuantity.getValue());
    }

    private static ShowTime show(String session, String branch, String date, String time) {
        ShowTime show = new ShowTime();
        show.SessionId = session;
        show.BranchId = branch;
        show.MovieId = "HO00001004";
        show.Date = date;
        show.Time = time;
        return show;
    }

    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, offset);
        // Same dd/MM/yyyy form as ShowTime.Date; Calendar carries the offset across month and year
        // ends.
        return new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
    }
}
