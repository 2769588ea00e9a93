/*
 * Issues the user, sportsman and friend-lookup calls: each method resolves a path with buildUrl,
 * packs its arguments as string values in a HashMap and starts a request task with execute3,
 * passing the caller's callback unchanged. The task class chosen per call decides how the reply is
 * parsed, and some are shared, such as PublicResponseHandler for the three user-q searches and
 * PlainRequest for the profile and feedback writes. Wherever a page size is sent it is fixed at
 * 20. The contact, renren and sina lookups first serialize their input list into a JSON array
 * string under data, then hand that same list to the parsing task.
 */
package belrilor.biewang.sport.request;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import belrilor.biewang.sport.model.Assessment;
import belrilor.biewang.sport.model.Audio;
import belrilor.biewang.sport.model.Lesson;
import belrilor.biewang.sport.model.UserProfile;
import belrilor.biewang.sport.model.WeightedScore;
import belrilor.biewang.sport.utils.BitmapUtil;
import belrilor.biewang.sport.utils.DateUtil;

public final class UserApi extends BaseApi {

  /**
   * The Direction is converted by flagParam rather than sent by name; uid 7 and pid 0 go out as
   * "7" and "0".
   */
  public void getImpression(int uid, int pid, Direction flag, ResponseCallback callback) {
    String url = buildUrl("user/impression/");
    Map args = new HashMap();
    args.put("user_id", String.valueOf(uid));
    args.put("pid", String.valueOf(pid));
    args.put("flag", flagParam(flag));
    args.put("page_size", String.valueOf(20));
    new ProfileResponseHandler(this, this, url, args, callback).execute3();
  }

  public void getUser(int userId, ResponseCallback callback) {
    String url = buildUrl("user/");
    Map args = new HashMap();
    args.put("user_id", String.valueOf(userId));
    new UserInfoRequest(this, this, url, args, callback).execute3();
  }

  /**
   * The bitmap is encoded by BitmapUtil.toBase64 and the resulting string is sent as the data
   * value; the reply is parsed as an array.
   */
  public void setSportsmanFace(Bitmap faceImage, ResponseCallback callback) {
    String url = buildUrl("sportsman/set_sportsman_face/");
    String body = BitmapUtil.toBase64(faceImage);
    Map args = new HashMap();
    args.put("data", body);
    new ArrayRequest(this, url, args, callback).execute3();
  }

  /**
   * The keys here are uid and deviceType in camel case, unlike the snake_case keys of most calls;
   * logoutDeviceToken sends the same two keys.
   */
  public void registerDeviceToken(Integer userId, String token, String deviceType,
      ResponseCallback callback) {
    String url = buildUrl("user/register_user_device_token/");
    Map params = new HashMap();
    params.put("uid", userId.toString());
    params.put("token", token);
    params.put("deviceType", deviceType);
    new StringResponseHandler(this, this, url, params, callback).execute3();
  }

    /**
     * OwnerParseTask takes this instance once, without a separate base API argument.
     */
    public void checkSportsman(Integer userId, String sport, ResponseCallback callback) {
        String url = buildUrl("sportsman/check_sportsman_with_sport/");
        Map params = new HashMap();
        params.put("user_id", userId.toString());
        params.put("sport", sport);
        new OwnerParseTask(this, url, params, callback).execute3();
    }

    /**
     * Each Assessment field travels under a server key of another name, such as grade as
     * real_name, attempts as height and bestScore as veteran; attempts, correct, bestScore and
     * wrong become text through toString, so a null in any of them throws NullPointerException.
     */
    public void newSportsman(Integer uid, Assessment tests, ResponseCallback callback) {
        String url = buildUrl("sportsman/new_sportsman/");
        Map params = new HashMap();
        params.put("uid", uid.toString());
        params.put("real_name", tests.grade);
        params.put("city", tests.teacher);
        params.put("district", tests.room);
        // The pattern includes a time part, so the birth value always carries hours, minutes and
        // seconds.
        params.put("birth", DateUtil.formatDate(tests.date, "yyyy-MM-dd HH:mm:ss"));
        params.put("height", tests.attempts.toString());
        params.put("weight", tests.correct.toString());
        params.put("sport_type", tests.referenceId);
        params.put("skill_answer", tests.subject);
        params.put("veteran", tests.bestScore.toString());
        params.put("info", tests.code);
        // When referenceId equals the literal "网球", tests must be a WeightedScore or the cast
        // throws ClassCastException; position then carries its weight, sent empty when zero or
        // below, so 0.0 gives "" and 3.5 gives "3.5".
        if ("网球".equals(tests.referenceId)) {
            WeightedScore weighted = (WeightedScore) tests;
            if (weighted == null || weighted.weight <= 0.0) {
                params.put("position", "");
            } else {
                params.put("position", weighted.weight.toString());
            }
        } else {
            // Any other sport type sends status as position unchanged.
            params.put("position", tests.status);
        }
        params.put("appeal", tests.wrong.toString());
        new OwnerParseTask(this, url, params, callback).execute3();
    }


    public void getSportsmanListWithUser(Integer userId, ResponseCallback callback) {
        String url = buildUrl("sportsman/get_sportsman_list_with_user/");
        Map args = new HashMap();
        args.put("user_id", userId.toString());
        new SportsmanListRequest(this, this, url, args, callback).execute3();
    }

    /**
     * String.valueOf turns a null city into the text "null" instead of failing; coordinates become
     * decimal text, so 116.4 gives "116.4".
     */
    public void nearUsers(String city, double longitude, double latitude, int pageIndex, ResponseCallback callback) {
        String url = buildUrl("user-q/near/");
        Map args = new HashMap();
        args.put("city", String.valueOf(city));
        args.put("longitude", String.valueOf(longitude));
        args.put("latitude", String.valueOf(latitude));
        args.put("page_index", String.valueOf(pageIndex));
        args.put("page_size", String.valueOf(20));
        new PublicResponseHandler(this, url, args, callback).execute3();
    }

    /**
     * A null keyword is likewise sent as the text "null".
     */
    public void searchByKeyword(String keyword, int pageIndex, ResponseCallback callback) {
        String url = buildUrl("user-q/keyword/");
        Map args = new HashMap();
        args.put("keyword", String.valueOf(keyword));
        args.put("page_index", String.valueOf(pageIndex));
        args.put("page_size", String.valueOf(20));
        new PublicResponseHandler(this, url, args, callback).execute3();
    }

    /**
     * hobbies goes through String.valueOf but city is put in as given, so a null city is stored as
     * a null map value rather than the text "null".
     */
    public void searchByHobbies(String hobbies, String city, double longitude,
                                double latitude, int pageIndex, ResponseCallback callback) {
        String url = buildUrl("user-q/hobbies/");
        Map args = new HashMap();
        args.put("hobbies", String.valueOf(hobbies));
        args.put("city", city);
        args.put("longitude", String.valueOf(longitude));
        args.put("latitude", String.valueOf(latitude));
        args.put("page_index", String.valueOf(pageIndex));
        args.put("page_size", String.valueOf(20));
        new PublicResponseHandler(this, url, args, callback).execute3();
    }


    /**
     * city and sportType are sent as given and pageIndex through toString, so a null pageIndex
     * throws NullPointerException.
     */
    public void getSportsmanList(String city, String sportType, Integer pageIndex,
                                 ResponseCallback callback) {
        String url = buildUrl("sportsman/get_sportsman_list/");
        Map args = new HashMap();
        args.put("city", city);
        args.put("sport", sportType);
        args.put("page_index", pageIndex.toString());
        // The reply is a sportsman list (parseMemberList); parseId reads one int.
        new SportsmanListRequest(this, this, url, args, callback).execute3();
    }

    /**
     * Both lists are sent as their toString text, which for the JDK list classes looks like "[3,
     * 8]"; uids go under sids and tids under gids.
     */
    public void getChatContactList(List uids, List tids, ResponseCallback callback) {
        String url = buildUrl("user/get_chat_contact_list/");
        Map args = new HashMap();
        args.put("sids", uids.toString());
        args.put("gids", tids.toString());
        new KeyedResponseHandler(this, this, url, args, callback).execute3();
    }

    public void getUserInfoByUidList(List uids, ResponseCallback callback) {
        String url = buildUrl("user/get_user_info_by_uid_list/");
        Map args = new HashMap();
        args.put("uids", uids.toString());
        new JsonResponseHandler(this, this, url, args, callback).execute3();
    }

    /**
     * profile.location must be non-null because its address is read directly; the other fields are
     * sent as given.
     */
    public void updateProfile(UserProfile profile, ResponseCallback callback) {
        String url = buildUrl("user/profile/");
        Map args = new HashMap();
        args.put("gender", profile.gender);
        args.put("phone", profile.phone);
        args.put("hobbies", profile.hobbies);
        args.put("status", profile.status);
        args.put("school", profile.school);
        args.put("address", profile.location.address);
        new PlainRequest(this, url, args, callback).execute3();
    }

    public void feedback(String content, ResponseCallback callback) {
        String url = buildUrl("user/feedback/");
        Map args = new HashMap();
        args.put("content", content);
        new PlainRequest(this, url, args, callback).execute3();
    }

    /**
     * Unlike getImpression the size key is size rather than page_size, though the value is again
     * 20.
     */
    public void getAlbum(int uid, int pid, Direction flag, ResponseCallback callback) {
        String url = buildUrl("user/album/");
        Map args = new HashMap();
        args.put("user_id", String.valueOf(uid));
        args.put("pid", String.valueOf(pid));
        args.put("size", String.valueOf(20));
        args.put("flag", flagParam(flag));
        new RankResponseHandler(this, this, url, args, callback).execute3();
    }

    public void querySportAchievement(int uid, ResponseCallback callback) {
        String url = buildUrl("user-q/query_sport_achievement/");
        Map args = new HashMap();
        args.put("uid", String.valueOf(uid));
        new TagResponseHandler(this, this, url, args, callback).execute3();
    }

    /**
     * This mirrors registerDeviceToken without the token; a null userId throws
     * NullPointerException at toString.
     */
    public void logoutDeviceToken(Integer userId, String deviceType, ResponseCallback callback) {
        String url = buildUrl("user/logout_user_device_token/");
        Map params = new HashMap();
        params.put("uid", userId.toString());
        params.put("deviceType", deviceType);
        new ValueResponseHandler(this, this, url, params, callback).execute3();
    }

    /**
     * The sportId argument is sent under archive_id.
     */
    public void getSportsmanWithId(Integer sportId, ResponseCallback callback) {
        String url = buildUrl("sportsman/get_sportsman_with_id/");
        Map args = new HashMap();
        args.put("archive_id", sportId.toString());
        new LookupResponseHandler(this, this, url, args, callback).execute3();
    }

    /**
     * Each element must be a Lesson, else the cast throws ClassCastException; its order becomes
     * cid and its cover becomes phone, in one JSON object per contact.
     */
    public void contactQuery(List contacts, ResponseCallback callback) {
        String url = buildUrl("user-q/contact/");
        JSONArray body = new JSONArray();
        for (Iterator it = contacts.iterator(); it.hasNext(); ) {
            Lesson invite = (Lesson) it.next();
            try {
                JSONObject obj = new JSONObject();
                obj.put("cid", invite.order);
                obj.put("phone", invite.cover);
                body.put(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Map args = new HashMap();
        // The whole array goes out as one JSON string; an empty contact list sends "[]".
        args.put("data", body.toString());
        new BeMemberListParser(this, this, url, args, callback, contacts).execute3();
    }

    /**
     * Each element must be an Audio, and only its url goes into the array as a plain string;
     * JSONArray.put(Object) throws no checked exception, so no try block is needed.
     */
    public void renrenQuery(List invites, ResponseCallback callback) {
        String url = buildUrl("user-q/renren/");
        JSONArray body = new JSONArray();
        for (Iterator it = invites.iterator(); it.hasNext(); ) {
            Audio invite = (Audio) it.next();
            body.put(invite.url);
        }
        Map args = new HashMap();
        args.put("data", body.toString());
        new RenrenUserListParser(this, this, url, args, callback, invites).execute3();
    }

    /**
     * Same scheme as renrenQuery, posted to the sina path and parsed by SinaUserListParser with
     * the original list.
     */
    public void sinaQuery(List invites, ResponseCallback callback) {
        String url = buildUrl("user-q/sina/");
        JSONArray body = new JSONArray();
        for (Iterator it = invites.iterator(); it.hasNext(); ) {
            Audio invite = (Audio) it.next();
            body.put(invite.url);
        }
        Map args = new HashMap();
        args.put("data", body.toString());
        new SinaUserListParser(this, this, url, args, callback, invites).execute3();
    }

}
