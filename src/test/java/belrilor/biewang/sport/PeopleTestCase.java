package belrilor.biewang.sport;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.webkit.WebView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.net.URLEncoder;

import belrilor.biewang.sport.activity.DefaultMainActivity;

/** Taps the people screens need: action-bar items, list rows, the main screen's tabs. */
public abstract class PeopleTestCase extends AppTestCase {

    /** Taps the index-th right item of a screen's action bar. */
    protected static void tapAction(Activity screen, int index) {
        ViewGroup right = (ViewGroup) screen.findViewById(R.id.header_action_bar).findViewById(R.id.right_container);
        right.getChildAt(index).performClick();
    }

    /** Taps the row at a list position (header rows count), as the user would. */
    protected static void tapRow(AdapterView<?> list, int position) {
        android.widget.Adapter adapter = list.getAdapter();
        list.performItemClick(adapter.getView(position, null, list), position, adapter.getItemId(position));
    }

    /** The view of a main-screen tab of the given class. */
    protected static View tab(DefaultMainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** A view of the popup window last shown. */
    protected static View popupView(int id) {
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /**
     * Stand-in for the Renren and Sina Weibo sign-in pages, which can't be had here: the page the
     * sign-in dialog loads answers with the provider's refusal, a redirect to the app's redirect URI.
     */
    protected static void refuseSignIn(String description) throws Exception {
        WebView web = find(dialog().getWindow().getDecorView(), WebView.class);
        ShadowWebView page = Shadows.shadowOf(web);
        String redirect = Uri.parse(page.getLastLoadedUrl()).getQueryParameter("redirect_uri");
        page.getWebViewClient().onPageStarted(web, redirect + "?error=unauthorized_client&error_code=21322"
                + "&error_description=" + URLEncoder.encode(description, "UTF-8"), null);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
