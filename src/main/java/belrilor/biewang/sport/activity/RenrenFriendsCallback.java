package belrilor.biewang.sport.activity;

import com.taldador.net.OAuthException;
import com.taldador.net.ResultListener;

import org.json.JSONArray;
import org.json.JSONObject;

import belrilor.biewang.sport.model.Audio;

/**
 * Takes one page of Renren friends as a JSON array and keeps calling loadFriends, one page at a
 * time, until a page comes back short.
 */
final class RenrenFriendsCallback implements ResultListener {
    final UserFromRenrenActivity activity;

    RenrenFriendsCallback(final UserFromRenrenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOAuthError(final OAuthException e) {
        this.activity.showError(e.errorDescription, "Renren error: " + e.error);
        this.activity.finish();
    }

    @Override
    public final void onException(final Exception e) {
        // A transport failure starts authorization again instead of showing an error.
        this.activity.authorize();
    }

    @Override
    public final void onResult(final String response) {
        // Stays 0 if the response fails to parse, so a bad page ends paging the same way an empty
        // one does.
        int length = 0;

        try {
            final JSONArray json = new JSONArray(response);
            length = json.length();

            for (int i = 0; i < length; i++) {
                JSONObject friend = json.getJSONObject(i);
                Audio item = new Audio();
                // A missing id is stored as "0".
                item.url = String.valueOf(friend.optInt("id", 0));
                item.cover = friend.optString("name", null);
                this.activity.matchedUsers.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A full page may have more after it. With pageSize 500, 500 rows fetch page+1 and 499 rows
        // stop. The length is set before the loop, so a full page that fails partway still
        // requests the next one.
        if (length == this.activity.pageSize) {
            this.activity.page++;
            this.activity.loadFriends();
        } else if (this.activity.matchedUsers.size() > 0) {
            this.activity.hideLoading();
            this.activity.loadMatchedUsers();
        } else {
            this.activity.hideLoading();
        }
    }
}
