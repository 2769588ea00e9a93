/*
 * Collects the user's Sina friends page by page into matchedUsers. Each reply's users array
 * becomes id and name rows. A full page requests the next one; otherwise the loading indicator is
 * hidden and matching runs only if at least one friend was collected. A request exception starts
 * authorization again.
 */
package belrilor.biewang.sport.activity;

import org.json.JSONArray;
import org.json.JSONObject;

import com.taldador.net.OAuthException;
import com.taldador.net.ResultListener;

import belrilor.biewang.sport.model.Audio;

final class SinaFriendsCallback implements ResultListener {
    final UserFromSinaWeiboActivity activity;

    SinaFriendsCallback(final UserFromSinaWeiboActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOAuthError(final OAuthException e) {
        this.activity.showError(e.errorDescription, "Sina error: " + e.error);
        this.activity.finish();
    }

    @Override
    public final void onException(final Exception e) {
        this.activity.authorize();
    }

    @Override
    public final void onResult(final String response) {
        int length = 0;

        try {
            final JSONObject json = new JSONObject(response);
            final JSONArray users = json.getJSONArray("users");
            // length is set before the loop. If a later row fails to parse, the page still counts
            // as full and the next page is fetched, and the rows added before the failure stay in
            // the list.
            length = users.length();

            for (int i = 0; i < length; i++) {
                final JSONObject user = users.getJSONObject(i);
                final Audio item = new Audio();
                // The id is kept as text in url and the name in cover. cover is null when the name
                // is missing.
                item.url = user.optString("id");
                item.cover = user.optString("name", null);
                this.activity.matchedUsers.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With a pageSize of 50, a reply of 50 users fetches page+1, while 30 users ends paging.
        if (length == this.activity.pageSize) {
            this.activity.page++;
            this.activity.loadFriends();
        } else if (this.activity.matchedUsers.size() > 0) {
            this.activity.hideLoading();
            UserFromSinaWeiboActivity.loadMatchedUsers(this.activity);
        } else {
            this.activity.hideLoading();
        }
    }
}
