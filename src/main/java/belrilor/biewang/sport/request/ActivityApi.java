/*
 * Sends activity queries and commands. Each method resolves a relative path with buildUrl, fills a
 * fresh HashMap with string parameters, wraps path, map and the caller's callback in a RequestTask
 * subclass that picks how the reply is parsed, and starts it with execute3. The methods keep no
 * state of their own, so they may be called in any order.
 */
package belrilor.biewang.sport.request;

import java.util.HashMap;

public final class ActivityApi extends BaseApi {

    public final void listComments(int activityId, int pid, Direction direction, ResponseCallback callback) {
        String url = buildUrl("activity/comment/");
        HashMap params = new HashMap();
        params.put("activity_id", String.valueOf(activityId));
        params.put("pid", String.valueOf(pid));
        params.put("flag", flagParam(direction));
        // Comments are requested with a fixed page_size of 20, after pid and the flag value that
        // flagParam derives from the direction.
        params.put("page_size", String.valueOf(20));
        (new ActivityCommentsRequest(this, url, params, callback)).execute3();
    }

    public final void listUserActivities(int pid, Direction direction, String sportType,
            ResponseCallback callback) {
        String url = buildUrl("user/activity/");
        HashMap params = new HashMap();
        params.put("pid", String.valueOf(pid));
        params.put("flag", flagParam(direction));
        // sportType goes into the map unconverted, so a null stays a null map value, whereas the
        // int arguments are always turned into text.
        params.put("sport_type", sportType);
        params.put("page_size", String.valueOf(20));
        (new UserActivitiesRequest(this, url, params, callback)).execute3();
    }

    public final void getActivity(int id, ResponseCallback callback) {
        String url = buildUrl("activity/");
        HashMap params = new HashMap();
        params.put("id", String.valueOf(id));
        (new ActivityDetailRequest(this, this, url, params, callback)).execute3();
    }

    public final void listCityActivities(String city, int pid, Direction direction,
            ResponseCallback callback) {
        String url = buildUrl("activity-q/city/");
        HashMap params = new HashMap();
        // String.valueOf turns a null city into the text null instead of throwing.
        params.put("city", String.valueOf(city));
        params.put("pid", String.valueOf(pid));
        params.put("flag", flagParam(direction));
        // A fixed tag literal is added, and replies share UserActivitiesRequest and its parser
        // with listUserActivities.
        params.put("tag", "\u672c\u5468\u63a8\u8350");
        params.put("page_size", String.valueOf(20));
        (new UserActivitiesRequest(this, url, params, callback)).execute3();
    }

    public final void getActivityTips(ResponseCallback callback) {
        String url = this.buildUrl("activity/get_activity_tips/");
        HashMap params = new HashMap();
        (new ActivityTipsRequest(this, this, url, params, callback)).execute3();
    }

    public final void listMembers(int activityId, ResponseCallback callback) {
        String url = this.buildUrl("activity/member/");
        HashMap params = new HashMap();
        params.put("activity_id", String.valueOf(activityId));
        (new ActivityMembersRequest(this, this, url, params, callback)).execute3();
    }

    public final void delete(int id, ResponseCallback callback) {
        String url = this.buildUrl("activity/delete/");
        HashMap params = new HashMap();
        // A plain RequestTask is used here, so no activity-specific parseResponse override applies
        // to the reply.
        params.put("id", String.valueOf(id));
        (new RequestTask(this, url, params, callback)).execute3();
    }
}
