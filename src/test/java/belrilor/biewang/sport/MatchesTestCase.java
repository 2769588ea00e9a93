package belrilor.biewang.sport;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import belrilor.biewang.sport.activity.DefaultMainActivity;

/**
 * The ways into the matches and teams screens: the Sport tab's list opens a sport's hub, whose
 * teams tab lists the sport's matches and teams.
 */
public abstract class MatchesTestCase extends AppTestCase {

    /** Taps the sport in the given row of the Sport tab (1 = 足球, 2 = 篮球) and opens its hub, the device in Beijing. */
    protected Activity openHub(String phone, int row) throws Exception {
        DefaultMainActivity main = startMainInBeijing(phone);
        ((ListView) main.findViewById(R.id.content_list_view)).performItemClick(null, row, 0);
        Activity hub = openNext();
        AppHost.runFor(500);
        return hub;
    }

    /** Shows the hub's "队伍&赛事" page and waits for its matches and teams. */
    protected void showTeamsTab(final Activity hub) throws Exception {
        ((ViewPager) hub.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        idleUntil(() -> hub.findViewById(R.id.matchList) != null
                && ((ListView) hub.findViewById(R.id.matchList)).getCount() > 0
                && rows(teamList(hub)) != null && rows(teamList(hub)).getCount() > 0);
    }

    /** Taps the team in the given cell of the first grid row and opens its team page. */
    protected Activity openTeam(Activity hub, int cell) throws Exception {
        ListView list = teamList(hub);
        View row = rows(list).getView(0, null, list);
        find(row, GridView.class).performItemClick(null, cell, 0);
        Activity team = openNext();
        AppHost.runFor(500);
        return team;
    }

    /** Taps the match in the given row of the teams tab and opens its match page. */
    protected Activity openMatch(Activity hub, int row) throws Exception {
        ((ListView) hub.findViewById(R.id.matchList)).performItemClick(null, row, 0);
        Activity match = openNext();
        AppHost.runFor(500);
        return match;
    }

    /** The team list of the hub's "队伍&赛事" page (the athletes page has a list of the same id). */
    protected static ListView teamList(Activity hub) {
        return (ListView) ((FragmentActivity) hub).getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.list);
    }

    /** The list's own adapter, without its header and footer rows. */
    protected static ListAdapter rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** Taps the view showing exactly this text (an action-bar word, a button, a link). */
    protected static void tap(Activity activity, String text) {
        TextView view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text);
        }
        view.performClick();
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
