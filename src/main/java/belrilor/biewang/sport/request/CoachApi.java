/*
 * Builds the coach query. City, sport and page index go out as strings, and the reply is parsed by
 * CoachListRequest; a null pageIndex throws NullPointerException.
 */
package belrilor.biewang.sport.request;

import java.util.HashMap;

public final class CoachApi extends BaseApi {

    public final void listCoaches(String city, String sport, Integer pageIndex, ResponseCallback callback) {
        String url = this.buildUrl("coach/query/");
        HashMap params = new HashMap();
        params.put("city", city);
        params.put("sport", sport);
        params.put("page_index", pageIndex.toString());
        (new CoachListRequest(this, url, params, callback)).execute3();
    }
}
