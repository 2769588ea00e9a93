/*
 * Maps server reply bodies to the app's models. Each public parser picks the reply's data member
 * through dataObject, dataArray or dataText, then hands each element to a private row parser that
 * copies JSON keys into model fields, often into fields whose names do not match the keys. Absent
 * numbers read 0 and absent booleans false, while absent text reads null. Many models get the same
 * value under several fields so that different screens can read it. List parsers return rows in
 * reply order.
 */
package belrilor.biewang.sport.utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import belrilor.biewang.sport.model.ActivityItem;
import belrilor.biewang.sport.model.Article;
import belrilor.biewang.sport.model.Assessment;
import belrilor.biewang.sport.model.Attachment;
import belrilor.biewang.sport.model.Category;
import belrilor.biewang.sport.model.ChatContact;
import belrilor.biewang.sport.model.ClubMember;
import belrilor.biewang.sport.model.Comment;
import belrilor.biewang.sport.model.Contact;
import belrilor.biewang.sport.model.Course;
import belrilor.biewang.sport.model.Credential;
import belrilor.biewang.sport.model.EightPartScore;
import belrilor.biewang.sport.model.Event;
import belrilor.biewang.sport.model.EventRecord;
import belrilor.biewang.sport.model.FivePartScore;
import belrilor.biewang.sport.model.Journey;
import belrilor.biewang.sport.model.Link;
import belrilor.biewang.sport.model.MatchDetail;
import belrilor.biewang.sport.model.Merchant;
import belrilor.biewang.sport.model.Message2;
import belrilor.biewang.sport.model.NameValue;
import belrilor.biewang.sport.model.Place2;
import belrilor.biewang.sport.model.Post;
import belrilor.biewang.sport.model.Product;
import belrilor.biewang.sport.model.Registry;
import belrilor.biewang.sport.model.Reservation;
import belrilor.biewang.sport.model.Schedule;
import belrilor.biewang.sport.model.Session;
import belrilor.biewang.sport.model.SevenPartScore;
import belrilor.biewang.sport.model.SixPartScore;
import belrilor.biewang.sport.model.StatisticsData;
import belrilor.biewang.sport.model.Subscription;
import belrilor.biewang.sport.model.Stamp;
import belrilor.biewang.sport.model.TeamInfo;
import belrilor.biewang.sport.model.Ticket;
import belrilor.biewang.sport.model.Transaction;
import belrilor.biewang.sport.model.UserInfo;
import belrilor.biewang.sport.model.UserProfile;
import belrilor.biewang.sport.model.Venue;
import belrilor.biewang.sport.model.WeightedScore;
import belrilor.biewang.sport.request.LoginResult;

/**
 * Turns the server's replies into the app's models. A reply is {"error_code":0,"data":...}; error
 * replies never reach here (BaseApi.request throws for them). A reply that cannot be read gives
 * null.
 */
public final class ResponseParsers {

    private ResponseParsers() {
    }

    /**
     * The reply's data object, or null when the body is not a JSON object.
     */
    static JSONObject dataObject(String body) {
        try {
            // optJSONObject gives null when data is missing or is an array, a number or text, so
            // every object parser also returns null for those replies.
            return new JSONObject(body).optJSONObject("data");
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The reply's data array, empty when it has none, or null when the body is not a JSON object.
     */
    static JSONArray dataArray(String body) {
        try {
            // A missing data member, or one that is not an array, becomes an empty array. For
            // example, {"data":{}} makes a list parser return an empty list rather than null.
            JSONArray array = new JSONObject(body).optJSONArray("data");
            return array != null ? array : new JSONArray();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * A text field, null when it is missing or JSON null.
     */
    static String text(JSONObject obj, String key) {
        // isNull is tested first, so a JSON null reads as null no matter how optString treats it.
        // A non-text value such as a number comes back as its text form.
        return obj.isNull(key) ? null : obj.optString(key, null);
    }

    /**
     * A text field, fallback when it is missing or JSON null.
     */
    static String text(JSONObject obj, String key, String fallback) {
        // Only a missing or null key takes the fallback; an empty string sent by the server is
        // kept as "".
        String value = text(obj, key);
        return value != null ? value : fallback;
    }

    /**
     * A "yyyy-MM-dd HH:mm:ss" field, null when it is missing or cannot be read.
     */
    static Date date(JSONObject obj, String key) {
        // A missing key passes null on to DateUtil.parseDate.
        return DateUtil.parseDate(text(obj, key));
    }

    /**
     * The reply's data as text, or null when it has none or the body is not a JSON object.
     */
    static String dataText(String body) {
        try {
            // Unlike dataObject, a number or boolean in data comes back as text, so 42 reads "42".
            // An object or array comes back as its JSON text.
            return text(new JSONObject(body), "data");
        } catch (JSONException e) {
            return null;
        }
    }

    // ---- account and session ----

    public static LoginResult parseLogin(LoginResult result, String body) {
        // Fills the caller's LoginResult in place and returns it, so the api it was built with is
        // kept. When data is not an object, it returns null and leaves the result untouched.
        JSONObject data = dataObject(body);
        if (data == null) {
            return null;
        }
        // A missing uid reads 0, and so do a missing level, score or verified below.
        result.userId = data.optInt("uid");
        result.accessToken = text(data, "access_token");
        result.name = text(data, "name");
        result.nickname = text(data, "nickname");
        result.description = text(data, "description");
        // The avatar arrives under the key face.
        result.avatar = text(data, "face");
        result.level = data.optInt("level");
        result.score = data.optInt("score");
        // verified stays the raw int flag the server sends.
        result.verified = data.optInt("verified");
        return result;
    }

    public static Boolean parseResult(String body) {
        try {
            // optBoolean reads true from a JSON true or the text "true". A missing or other data
            // value gives false, and only a body that is not a JSON object gives null.
            return new JSONObject(body).optBoolean("data");
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * An integer reply: a count, a status code or a new id.
     */
    public static Integer parseObject(String body) {
        try {
            // A missing or non-numeric data value reads 0, so 0 and absent cannot be told apart. A
            // numeric string such as "12" gives 12, and a fraction is truncated: 3.9 gives 3.
            return new JSONObject(body).optInt("data");
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * A text reply: a URL, an id or a message.
     */
    public static String parseArray(String body) {
        return dataText(body);
    }

    /**
     * The new id of relationship-cat/add/. (The sportsman list that also used this name goes
     * through parseMemberList.)
     */
    public static Integer parseId(String body) {
        // Reads data the same way as parseObject, so a reply without data gives 0, not null.
        return parseObject(body);
    }

    // ---- relationships ----

    public static Contact parseContact(JSONObject obj) {
        // Any other Contact fields keep their defaults; obj must be a non-null row.
        Contact contact = new Contact();
        contact.userId = obj.optInt("user_id");
        // The base id is the user id, not a row id, so two rows for the same user share an id.
        contact.id = contact.userId;
        contact.name = text(obj, "name");
        contact.face = text(obj, "face");
        // The server's alias is stored as remark.
        contact.remark = text(obj, "alias");
        // cat is the relationship category id and reads 0 when absent.
        contact.categoryId = obj.optInt("cat");
        return contact;
    }

    public static Contact parseRelationship(String body) {
        JSONObject data = dataObject(body);
        return data != null ? parseContact(data) : null;
    }

    public static Registry parseRelationships(String body) {
        JSONObject data = dataObject(body);
        if (data == null) {
            return null;
        }
        Registry registry = new Registry();
        // Categories are read before items, both from the same data object.
        JSONArray categories = data.optJSONArray("categories");
        // The null test sits in the loop condition, so a missing array runs zero times and the
        // registry simply lacks that part.
        for (int i = 0; categories != null && i < categories.length(); i++) {
            JSONObject obj = categories.optJSONObject(i);
            Category category = new Category();
            category.id = obj.optInt("id");
            category.name = text(obj, "name");
            category.iconName = text(obj, "icon");
            // sort is copied as sent; nothing is reordered here.
            category.sortOrder = obj.optInt("sort");
            registry.addCategory(category);
        }
        JSONArray items = data.optJSONArray("items");
        for (int i = 0; items != null && i < items.length(); i++) {
            // Each item goes through parseContact, so its category is the raw cat id.
            registry.addItem(parseContact(items.optJSONObject(i)));
        }
        return registry;
    }

    // ---- users ----

    /**
     * A user's profile. UserConversationListActivity reads the same reply for name and avatar.
     */
    public static UserProfile parseUser(String body) {
        JSONObject data = dataObject(body);
        if (data == null) {
            return null;
        }
        UserProfile user = new UserProfile();
        user.id = data.optInt("id");
        user.name = text(data, "name");
        // nickname repeats name, so screens that read either field show the same text.
        user.nickname = user.name;
        user.alias = text(data, "alias");
        user.avatar = text(data, "face");
        user.gender = text(data, "gender");
        user.hobbies = text(data, "hobbies");
        // sportType repeats hobbies.
        user.sportType = user.hobbies;
        user.status = text(data, "status");
        // Only the address of the location object is set here; its other fields are left as they
        // are.
        user.location.address = text(data, "address");
        user.phone = text(data, "phone");
        user.school = text(data, "school");
        JSONObject work = data.optJSONObject("work");
        // work is built only when the reply carries a work object; otherwise it stays null, so
        // readers must check it.
        if (work != null) {
            user.work = new UserProfile.Work();
            // company falls back to "", but position can still be null.
            user.work.company = text(work, "company", "");
            user.work.position = text(work, "position");
        }
        // Missing counts read 0, never null, even though the fields are Integer.
        user.impressionCount = data.optInt("impression_count");
        user.photoCount = data.optInt("photo_count");
        user.weiboId = text(data, "sina_id");
        user.renrenId = text(data, "renren_id");
        user.relation = data.optInt("relation");
        return user;
    }

    /**
     * A user row of a search, a likers list or an activity's members. idKey names the user id.
     */
    private static Contact parseUserBrief(JSONObject obj, String idKey) {
        // idKey lets one row parser serve replies that name the user id differently: "id" for
        // searches and likers, "user_id" for activity members.
        Contact contact = new Contact();
        contact.id = obj.optInt(idKey);
        contact.userId = contact.id;
        contact.name = text(obj, "name");
        // title and imageUrl copy name and face, so rows bound to either pair of fields show the
        // same values.
        contact.title = contact.name;
        contact.face = text(obj, "face");
        contact.imageUrl = contact.face;
        // The user's status text becomes summary.
        contact.summary = text(obj, "status");
        contact.publishedAt = date(obj, "created_at");
        return contact;
    }

    private static List<Contact> parseUserBriefs(String body, String idKey) {
        // This is the shared loop: null for an unreadable body, otherwise one Contact per element.
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<Contact> list = new ArrayList<Contact>();
        for (int i = 0; i < data.length(); i++) {
            list.add(parseUserBrief(data.optJSONObject(i), idKey));
        }
        return list;
    }

    /**
     * Users found near a point, by nickname or by hobby.
     */
    public static List<Contact> parsePublic(String body) {
        return parseUserBriefs(body, "id");
    }

    /**
     * Uses the same rows and the same id key as parsePublic.
     */
    public static List<Contact> parseJson(String body) {
        return parseUserBriefs(body, "id");
    }

    /**
     * Impressions written about a user.
     */
    public static List<EventRecord> parseProfile(String body) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<EventRecord> list = new ArrayList<EventRecord>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject obj = data.optJSONObject(i);
            // Impressions reuse EventRecord. title is the writer's name, source the impression
            // text and content the writer's face URL.
            EventRecord record = new EventRecord();
            record.id = obj.optInt("id");
            record.title = text(obj, "name");
            record.source = text(obj, "content");
            record.createdAt = date(obj, "created_at");
            record.content = text(obj, "face");
            list.add(record);
        }
        return list;
    }

    /**
     * A user's album: the news posts that carry an image.
     */
    public static List<Post> parseRank(String body) {
        // Album rows are full news post rows, read through parsePosts.
        return parsePosts(body);
    }

    /**
     * Chat partners and chat groups. chat_id (a user id or a group id) is the chat username.
     */
    public static List<ChatContact> parseKeyed(String body) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<ChatContact> list = new ArrayList<ChatContact>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject obj = data.optJSONObject(i);
            // The constructor takes username, nickname and avatar in that order, filled from
            // chat_id, name and face.
            list.add(new ChatContact(text(obj, "chat_id"), text(obj, "name"), text(obj, "face")));
        }
        return list;
    }

    /**
     * The caller's sport achievement.
     */
    public static StatisticsData parseTags(String body) {
        JSONObject data = dataObject(body);
        if (data == null) {
            return null;
        }
        // Missing totals and averages read 0; beatPercent stays null when it is absent.
        StatisticsData stats = new StatisticsData();
        stats.totalMinutes = data.optInt("total_minutes");
        stats.totalTimes = data.optInt("total_times");
        stats.totalCalories = data.optInt("total_cal");
        stats.dailyMinutes = data.optInt("daily_minutes");
        stats.dailyCalories = data.optInt("daily_cal");
        stats.beatPercent = text(data, "beat_percent");
        return stats;
    }

    // ---- sportsmen (archives) ----

    /**
     * One archive, as the subclass that fits its sport (the archive screens test instanceof).
     */
    private static Assessment parseSportsman(JSONObject obj) {
        // A null or unmatched sport_type drops to the plain Assessment branch, because each test
        // calls equals on the constant.
        String sport = text(obj, "sport_type");
        Assessment archive;
        if ("足球".equals(sport)) {
            // Each branch sets only the part scores its subclass has and then calls
            // computeAverage; a missing part reads 0.
            SevenPartScore score = new SevenPartScore(sport);
            score.vocabulary = obj.optInt("vocabulary");
            score.reading = obj.optInt("reading");
            score.writing = obj.optInt("writing");
            score.speaking = obj.optInt("speaking");
            score.listening = obj.optInt("listening");
            score.pronunciation = obj.optInt("pronunciation");
            score.grammar = obj.optInt("grammar");
            score.computeAverage();
            archive = score;
        } else if ("篮球".equals(sport)) {
            SixPartScore score = new SixPartScore(sport);
            score.vocabulary = obj.optInt("vocabulary");
            score.reading = obj.optInt("reading");
            score.writing = obj.optInt("writing");
            score.speaking = obj.optInt("speaking");
            score.listening = obj.optInt("listening");
            score.grammar = obj.optInt("grammar");
            score.computeAverage();
            archive = score;
        } else if ("极限飞盘".equals(sport)) {
            EightPartScore score = new EightPartScore(sport);
            score.vocabulary = obj.optInt("vocabulary");
            score.reading = obj.optInt("reading");
            score.writing = obj.optInt("writing");
            score.speaking = obj.optInt("speaking");
            score.listening = obj.optInt("listening");
            score.pronunciation = obj.optInt("pronunciation");
            score.grammar = obj.optInt("grammar");
            score.fluency = obj.optInt("fluency");
            score.computeAverage();
            archive = score;
        } else if ("羽毛球".equals(sport)) {
            FivePartScore score = new FivePartScore(sport);
            score.vocabulary = obj.optInt("vocabulary");
            score.reading = obj.optInt("reading");
            score.writing = obj.optInt("writing");
            score.speaking = obj.optInt("speaking");
            score.listening = obj.optInt("listening");
            score.computeAverage();
            archive = score;
        } else if ("网球".equals(sport)) {
            WeightedScore score = new WeightedScore(sport);
            score.reading = obj.optInt("reading");
            score.writing = obj.optInt("writing");
            score.speaking = obj.optInt("speaking");
            score.listening = obj.optInt("listening");
            score.grammar = obj.optInt("grammar");
            // new_sportsman sends the tennis level as position (the weight key is the body weight).
            score.weight = obj.optDouble("position", 0.0);
            score.computeAverage();
            archive = score;
        } else {
            // Any other sport gets no part scores and no computeAverage call.
            archive = new Assessment(sport);
        }
        // These shared fields are set after the branch, so they apply to every subclass alike.
        archive.id = obj.optInt("id");
        // The owner's user id is stored in total.
        archive.total = obj.optInt("user_id");
        archive.grade = text(obj, "real_name");
        archive.title = text(obj, "name");
        archive.remarks = text(obj, "face");
        archive.category = text(obj, "avatar");
        archive.teacher = text(obj, "city");
        archive.room = text(obj, "district");
        archive.date = date(obj, "birth");
        // height and weight go into attempts and correct as ints; a fractional value is truncated.
        archive.attempts = obj.optInt("height");
        archive.correct = obj.optInt("weight");
        archive.subject = text(obj, "skill_answer");
        archive.bestScore = obj.optInt("veteran");
        archive.code = text(obj, "info");
        // position is read twice: as text into status here and, in the tennis branch, as a number
        // into weight.
        archive.status = text(obj, "position");
        archive.wrong = obj.optInt("appeal");
        archive.description = text(obj, "description");
        archive.deadline = date(obj, "updated_at");
        // team member rows only
        archive.count = obj.optInt("number", -1);
        // state and apply read 0 when absent. number, by contrast, uses the -1 fallback, which
        // separates rows without a number from rows whose number is 0.
        archive.level = obj.optInt("state");
        archive.penalty = obj.optInt("apply");
        return archive;
    }

    /**
     * Sportsmen of a sport, of one user, or of a team.
     */
    public static List<Assessment> parseMemberList(String body) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<Assessment> list = new ArrayList<Assessment>();
        for (int i = 0; i < data.length(); i++) {
            list.add(parseSportsman(data.optJSONObject(i)));
        }
        return list;
    }

    public static Assessment parseLookup(String body) {
        JSONObject data = dataObject(body);
        return data != null ? parseSportsman(data) : null;
    }

    // ---- places ----

    private static Place2 parsePlace(JSONObject obj) {
        // obj must be a non-null row; the String overload below reads a single place reply.
        Place2 place = new Place2();
        place.id = obj.optInt("id");
        place.name = text(obj, "name");
        place.address = text(obj, "address");
        // The address is stored both on the place and on its location.
        place.location.address = place.address;
        place.location.city = text(obj, "city");
        place.location.district = text(obj, "district");
        // Missing coordinates read 0.0 instead of staying unset.
        place.location.longitude = obj.optDouble("longitude", 0);
        place.location.latitude = obj.optDouble("latitude", 0);
        // The "" fallback keeps photo non-null; an empty string sent by the server is kept too.
        place.photo = text(obj, "photo", "");
        place.sportType = text(obj, "type");
        // distance stays null when absent, and a numeric distance arrives as text, so 2.5 reads
        // "2.5".
        place.distance = text(obj, "distance");
        place.phone = text(obj, "phone");
        place.intro = text(obj, "intro");
        return place;
    }

    public static Place2 parsePlace(String body) {
        JSONObject data = dataObject(body);
        return data != null ? parsePlace(data) : null;
    }

    public static List<Place2> parsePlaceList(String body) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<Place2> list = new ArrayList<Place2>();
        for (int i = 0; i < data.length(); i++) {
            list.add(parsePlace(data.optJSONObject(i)));
        }
        return list;
    }

    /**
     * A place's image URLs. The reply has one url per image, used for the big image (password)
     * and for the grid (username).
     */
    public static ArrayList<Credential> parsePlaceImages(String body) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        ArrayList<Credential> list = new ArrayList<Credential>();
        for (int i = 0; i < data.length(); i++) {
            Credential image = new Credential();
            // The URL is read once and stored in both fields.
            image.password = text(data.optJSONObject(i), "url");
            image.username = image.password;
            list.add(image);
        }
        return list;
    }

    // ---- shop ----

    private static Journey parseGoods(JSONObject obj) {
        // Goods reuse Journey. origin is the image URL ("" when absent), durationHours the price,
        // distanceKm the original price, passengers the points and shopId the place id.
        Journey goods = new Journey();
        goods.id = obj.optInt("id");
        goods.name = text(obj, "name");
        goods.origin = text(obj, "image", "");
        goods.durationHours = obj.optDouble("price", 0);
        goods.distanceKm = obj.optDouble("original_price", 0);
        goods.passengers = obj.optInt("points");
        goods.shopId = obj.optInt("place_id");
        return goods;
    }

    public static List<Journey> parseGoodsList(String body) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<Journey> list = new ArrayList<Journey>();
        for (int i = 0; i < data.length(); i++) {
            list.add(parseGoods(data.optJSONObject(i)));
        }
        return list;
    }

    public static Journey parseGoodsDetails(String body) {
        JSONObject data = dataObject(body);
        return data != null ? parseGoods(data) : null;
    }

    /**
     * A goods order: latitude is the unit price, rating the quantity, longitude the total.
     */
    private static Venue parseOrder(JSONObject obj) {
        // For example, price 12.5, num 2 and total 25.0 become latitude 12.5, rating 2 and
        // longitude 25.0. The total is copied as sent, not recomputed.
        Venue order = new Venue();
        order.id = obj.optInt("id");
        order.tradeNo = text(obj, "trade_no");
        order.name = text(obj, "name");
        order.body = text(obj, "body");
        // city holds the goods image URL, and intro below holds the status text.
        order.city = text(obj, "image");
        order.latitude = obj.optDouble("price", 0);
        order.rating = obj.optInt("num");
        order.longitude = obj.optDouble("total", 0);
        order.intro = text(obj, "status");
        return order;
    }

    public static Venue parseOrderResult(String body) {
        JSONObject data = dataObject(body);
        return data != null ? parseOrder(data) : null;
    }

    public static List<Venue> parseOrders(String body) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<Venue> list = new ArrayList<Venue>();
        for (int i = 0; i < data.length(); i++) {
            list.add(parseOrder(data.optJSONObject(i)));
        }
        return list;
    }

    /**
     * Coupons; summary holds the status code ("ZC", "YY" or "WX").
     */
    public static List<Article> parseTickets(String body) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<Article> list = new ArrayList<Article>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject obj = data.optJSONObject(i);
            Article ticket = new Article();
            ticket.id = obj.optInt("id");
            ticket.title = text(obj, "title");
            ticket.cover = text(obj, "image");
            ticket.author = text(obj, "code");
            ticket.publishedAt = date(obj, "valid_until");
            ticket.summary = text(obj, "status");
            // price is read as text into category, and remark lands in url.
            ticket.category = text(obj, "price");
            ticket.url = text(obj, "remark");
            list.add(ticket);
        }
        return list;
    }

    public static String parseAlipaySign(String body) {
        return dataText(body);
    }

    public static Product parseActivityOrder(String body) {
        JSONObject data = dataObject(body);
        if (data == null) {
            return null;
        }
        // Unlike parseOrder, this fills a Product: price is the unit price, quantity the count and
        // weight the total, each 0 when absent.
        Product order = new Product();
        order.id = data.optInt("id");
        order.tradeNo = text(data, "trade_no");
        order.name = text(data, "name");
        order.price = data.optDouble("price", 0);
        order.quantity = data.optInt("num");
        order.weight = data.optDouble("total", 0);
        return order;
    }

    // ---- activities ----

    private static UserInfo parseActivity(JSONObject obj) {
        // Activities reuse UserInfo. city is the title, phone the description, token the face URL,
        // signature the sport type, remark the cover, country the subtitle and province the
        // source.
        UserInfo activity = new UserInfo();
        activity.id = obj.optInt("id");
        activity.city = text(obj, "title");
        activity.phone = text(obj, "desc");
        activity.token = text(obj, "face");
        activity.signature = text(obj, "sport_type");
        activity.balance = obj.optDouble("price", 0);
        activity.remark = text(obj, "cover");
        activity.country = text(obj, "subtitle");
        activity.province = text(obj, "source");
        // The counts are goal for members, status for the member limit, rank for comments and
        // steps for heat.
        activity.goal = obj.optInt("member_count");
        activity.status = obj.optInt("max_members");
        activity.rank = obj.optInt("comment_count");
        activity.steps = obj.optInt("heat");
        activity.email = text(obj, "location_text");
        // updatedAt holds the start time and birthday the end time.
        activity.updatedAt = date(obj, "start_time");
        activity.birthday = date(obj, "end_time");
        // The privacy, place and group values go into height, gender and age, each 0 when absent.
        activity.height = obj.optInt("privacy");
        activity.gender = obj.optInt("place");
        activity.age = obj.optInt("group");
        // The activity's own city, district, address and coordinates fill location; missing
        // coordinates read 0.0.
        activity.location.city = text(obj, "city");
        activity.location.district = text(obj, "district");
        activity.location.address = text(obj, "address");
        activity.location.longitude = obj.optDouble("longitude", 0);
        activity.location.latitude = obj.optDouble("latitude", 0);
        activity.level = obj.optInt("level");
        return activity;
    }

    public static UserInfo parseActivity(String body) {
        JSONObject data = dataObject(body);
        return data != null ? parseActivity(data) : null;
    }

    public static List<UserInfo> parseActivities(String body) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<UserInfo> list = new ArrayList<UserInfo>();
        for (int i = 0; i < data.length(); i++) {
            list.add(parseActivity(data.optJSONObject(i)));
        }
        return list;
    }

    /**
     * Activity comments, as comment rows like the news comments (WeekendDetailActivity shows them
     * in its comment-row adapter).
     */
    public static List<Schedule> parseActivityComments(String body) {
        // Activity comments use the news comment row, so endHour carries the commenter's user id
        // here too.
        return parseComments(body);
    }

    public static List<Contact> parseActivityMembers(String body) {
        // Member rows name the user id user_id, not id.
        return parseUserBriefs(body, "user_id");
    }

    public static List<Link> parseActivityTips(String body) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<Link> list = new ArrayList<Link>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject obj = data.optJSONObject(i);
            Link tip = new Link();
            tip.title = text(obj, "title");
            // The tip's text is stored in url.
            tip.url = text(obj, "content");
            list.add(tip);
        }
        return list;
    }

    // ---- news ----

    /**
     * A news post. refId and userId are the author's user id.
     */
    private static Post parsePost(JSONObject obj) {
        Post post = new Post();
        post.id = obj.optInt("id");
        post.refId = obj.optInt("user_id");
        post.userId = post.refId;
        // author holds the face URL, title the poster's name and tags the status text.
        post.author = text(obj, "face");
        post.title = text(obj, "name");
        post.tags = text(obj, "status");
        post.cover = text(obj, "image");
        // cover, category and summary all carry the same image URL.
        post.category = post.cover;
        post.summary = post.cover;
        // The "" fallback keeps extra non-null when sport is absent.
        post.extra = text(obj, "sport", "");
        // hour goes to sortOrder and cal to price; both read 0 when absent.
        post.sortOrder = obj.optInt("hour");
        post.price = obj.optDouble("cal", 0);
        // views holds the place id and link holds the place's name.
        post.views = obj.optInt("place");
        post.link = text(obj, "place_name");
        post.rating = obj.optInt("like_count");
        post.shares = obj.optInt("comment_count");
        // pinned records whether the caller liked the post, and is false when the key is absent.
        post.pinned = obj.optBoolean("liked");
        post.publishedAt = date(obj, "created_at");
        return post;
    }

    private static List<Post> parsePosts(String body) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<Post> list = new ArrayList<Post>();
        for (int i = 0; i < data.length(); i++) {
            list.add(parsePost(data.optJSONObject(i)));
        }
        return list;
    }

    public static Post parseNews(String body) {
        JSONObject data = dataObject(body);
        return data != null ? parsePost(data) : null;
    }

    public static List<Post> parseNewsFeed(String body) {
        return parsePosts(body);
    }

    /**
     * A comment row. endHour is the commenter's user id; the comment id is id.
     */
    private static Schedule parseComment(JSONObject obj) {
        Schedule comment = new Schedule();
        comment.id = obj.optInt("id");
        comment.endHour = obj.optInt("user_id");
        comment.title = text(obj, "name");
        // repeat holds the commenter's face URL and notes holds the comment text.
        comment.repeat = text(obj, "face");
        comment.notes = text(obj, "content");
        comment.date = date(obj, "created_at");
        return comment;
    }

    private static List<Schedule> parseComments(String body) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<Schedule> list = new ArrayList<Schedule>();
        for (int i = 0; i < data.length(); i++) {
            list.add(parseComment(data.optJSONObject(i)));
        }
        return list;
    }

    public static List<Schedule> parseNewsComments(String body) {
        return parseComments(body);
    }

    public static List<Contact> parseNewsLikers(String body) {
        // Likers carry their user id under id.
        return parseUserBriefs(body, "id");
    }

    /**
     * CMS articles: title holds the image URL, code the title and seat the page URL.
     */
    public static List<Ticket> parseCmsNewsList(String body) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<Ticket> list = new ArrayList<Ticket>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject obj = data.optJSONObject(i);
            Ticket article = new Ticket();
            article.id = obj.optInt("id");
            // The image URL fills title and the real title fills code.
            article.title = text(obj, "image");
            article.code = text(obj, "title");
            article.validUntil = date(obj, "created_at");
            // gate holds the summary, quantity the comment count and validUntil the creation time.
            article.gate = text(obj, "summary");
            article.quantity = obj.optInt("comment_count");
            article.seat = text(obj, "url");
            list.add(article);
        }
        return list;
    }

    public static List<Transaction> parseCmsComments(String body) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<Transaction> list = new ArrayList<Transaction>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject obj = data.optJSONObject(i);
            Transaction comment = new Transaction();
            comment.id = obj.optInt("id");
            // reference is the face URL, type the name, note the text and fee the commenter's user
            // id.
            comment.reference = text(obj, "face");
            comment.type = text(obj, "name");
            comment.date = date(obj, "created_at");
            comment.note = text(obj, "content");
            comment.fee = obj.optInt("user_id");
            list.add(comment);
        }
        return list;
    }

    // ---- coaches and version ----

    public static List<ActivityItem> parseCoaches(String body) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<ActivityItem> list = new ArrayList<ActivityItem>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject obj = data.optJSONObject(i);
            // Keys map to the like-named fields, except image, sport, venue and face, which fill
            // imageUrl, eventName, venueName and avatar. Numeric values such as age arrive as
            // their text form.
            ActivityItem coach = new ActivityItem();
            coach.id = obj.optInt("id");
            coach.userId = obj.optInt("user_id");
            coach.imageUrl = text(obj, "image");
            coach.eventName = text(obj, "sport");
            coach.venueName = text(obj, "venue");
            coach.description = text(obj, "description");
            coach.date = text(obj, "date");
            coach.time = text(obj, "time");
            coach.memberCount = obj.optInt("member_count");
            coach.name = text(obj, "name");
            coach.subtitle = text(obj, "subtitle");
            coach.avatar = text(obj, "face");
            coach.age = text(obj, "age");
            coach.gender = text(obj, "gender");
            coach.height = text(obj, "height");
            coach.weight = text(obj, "weight");
            coach.years = text(obj, "years");
            coach.phone = text(obj, "phone");
            coach.intro = text(obj, "intro");
            coach.skills = text(obj, "skills");
            coach.certificates = text(obj, "certificates");
            coach.tags = text(obj, "tags");
            coach.city = text(obj, "city");
            list.add(coach);
        }
        return list;
    }

    /**
     * The latest build: size is the version code, url the notes, mimeType the APK URL.
     */
    public static Attachment parseVersion(String body) {
        JSONObject data = dataObject(body);
        if (data == null) {
            return null;
        }
        Attachment version = new Attachment();
        // A missing version_code reads 0; for example, version_code 23 gives size 23.
        version.size = data.optInt("version_code");
        version.name = text(data, "version_name");
        version.url = text(data, "description");
        version.mimeType = text(data, "url");
        return version;
    }

    // ---- matches ----

    private static MatchDetail parseMatch(JSONObject obj) {
        MatchDetail match = new MatchDetail();
        match.id = obj.optInt("id");
        match.title = text(obj, "title");
        match.content = text(obj, "content");
        match.imageUrl = text(obj, "image");
        match.caption = text(obj, "caption");
        // clubId reads 0 when club_id is absent, never null.
        match.clubId = obj.optInt("club_id");
        match.url = text(obj, "url");
        match.homeUrl = text(obj, "home_url");
        match.awayUrl = text(obj, "away_url");
        return match;
    }

    public static List<MatchDetail> parseMatchList(String body) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<MatchDetail> list = new ArrayList<MatchDetail>();
        for (int i = 0; i < data.length(); i++) {
            list.add(parseMatch(data.optJSONObject(i)));
        }
        return list;
    }

    /**
     * One match (HParseTask; no endpoint uses it).
     */
    public static MatchDetail parseMatchDetail(String body) {
        JSONObject data = dataObject(body);
        return data != null ? parseMatch(data) : null;
    }

    public static List<TeamInfo> parseMatchTeams(String body) {
        // Match teams use the full team row, creator copies included.
        return parseTeams(body);
    }

    /**
     * A match's teams (IParseTask; no endpoint uses it).
     */
    public static List<TeamInfo> parseMatchMembers(String body) {
        return parseTeams(body);
    }

    /**
     * Sportsmen (JParseTask, JListParseTask; no endpoint uses them).
     */
    public static List<Assessment> parseMatchPlayers(String body) {
        return parseMemberList(body);
    }

    /**
     * Team applicants (UParseTask; no endpoint uses it).
     */
    public static List<Assessment> parseMatchApplicants(String body) {
        return parseMemberList(body);
    }

    /**
     * A team's past fixtures: plan is the match name.
     */
    public static List<Subscription> parseMatchRecords(String body) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<Subscription> list = new ArrayList<Subscription>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject obj = data.optJSONObject(i);
            // Records reuse Subscription. channel and note are the home and away names, retries
            // the played flag, and months and autoRenew the home and away scores; for example, 2
            // and 1 give months 2 and autoRenew 1.
            Subscription row = new Subscription();
            row.expireAt = date(obj, "time");
            row.plan = text(obj, "match");
            row.channel = text(obj, "home");
            row.note = text(obj, "away");
            row.retries = obj.optInt("played");
            row.months = obj.optInt("home_score");
            row.autoRenew = obj.optInt("away_score");
            list.add(row);
        }
        return list;
    }

    /**
     * A division's fixtures: planId is the round, retries 0 while not played yet.
     */
    public static List<Subscription> parseMatchSchedules(String body) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<Subscription> list = new ArrayList<Subscription>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject obj = data.optJSONObject(i);
            Subscription row = new Subscription();
            // round goes to planId and venue to token. The rest mirrors parseMatchRecords, but
            // without a match name.
            row.planId = obj.optInt("round");
            row.expireAt = date(obj, "time");
            row.token = text(obj, "venue");
            row.channel = text(obj, "home");
            row.note = text(obj, "away");
            row.retries = obj.optInt("played");
            row.months = obj.optInt("home_score");
            row.autoRenew = obj.optInt("away_score");
            list.add(row);
        }
        return list;
    }

    /**
     * Fixtures with their scores (LParseTask; no endpoint uses it).
     */
    public static List<Subscription> parseMatchScores(String body) {
        return parseMatchSchedules(body);
    }

    /**
     * Standings rows, grouped by name.
     */
    public static List<Reservation> parseMatchRanking(String body) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<Reservation> list = new ArrayList<Reservation>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject obj = data.optJSONObject(i);
            // The columns group, rank, team, win, lose and draw go to name, state, note, quantity,
            // price and discount. Nothing is grouped or sorted here.
            Reservation row = new Reservation();
            row.name = text(obj, "group");
            row.state = obj.optInt("rank");
            row.note = text(obj, "team");
            row.quantity = obj.optInt("win");
            row.price = obj.optInt("lose");
            row.discount = obj.optInt("draw");
            list.add(row);
        }
        return list;
    }

    /**
     * A match's divisions: value is the sport type.
     */
    public static List<NameValue> parseMatchGroups(String body) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<NameValue> list = new ArrayList<NameValue>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject obj = data.optJSONObject(i);
            NameValue group = new NameValue();
            group.id = obj.optInt("id");
            group.name = text(obj, "name");
            // value is read as text, even when the server sends a number.
            group.value = text(obj, "value");
            list.add(group);
        }
        return list;
    }

    /**
     * A match's videos: reply is the video id, likes the play count.
     */
    public static List<Comment> parseMatchVideos(String body) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<Comment> list = new ArrayList<Comment>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject obj = data.optJSONObject(i);
            // content is the image URL, avatar the title and author the subtitle; views fills
            // likes and vid fills reply.
            Comment video = new Comment();
            video.content = text(obj, "image");
            video.avatar = text(obj, "title");
            video.postedAt = date(obj, "created_at");
            video.likes = obj.optInt("views");
            video.author = text(obj, "subtitle");
            video.reply = text(obj, "vid");
            list.add(video);
        }
        return list;
    }

    /**
     * A match's feed: capacity is the forum topic id a tap opens.
     */
    public static List<Course> parseMatchFeeds(String body) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<Course> list = new ArrayList<Course>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject obj = data.optJSONObject(i);
            // name is the image URL, coach the title and price the level; startTime is the
            // creation time.
            Course feed = new Course();
            feed.name = text(obj, "image");
            feed.coach = text(obj, "title");
            feed.price = obj.optInt("level");
            feed.startTime = date(obj, "created_at");
            feed.capacity = obj.optInt("title_id");
            list.add(feed);
        }
        return list;
    }

    private static Message2 parseReporter(JSONObject obj) {
        // body is the face URL, title the name and type the score; rank is kept as text in sender.
        Message2 reporter = new Message2();
        reporter.body = text(obj, "face");
        reporter.title = text(obj, "name");
        reporter.type = obj.optInt("score");
        reporter.sender = text(obj, "rank");
        return reporter;
    }

    public static List<Message2> parseReporterRank(String body) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<Message2> list = new ArrayList<Message2>();
        for (int i = 0; i < data.length(); i++) {
            list.add(parseReporter(data.optJSONObject(i)));
        }
        return list;
    }

    /**
     * The caller's own reporter rank.
     */
    public static Message2 parseUserReporterRank(String body) {
        JSONObject data = dataObject(body);
        // Reads one reporter row from a data object, mapped the same way as the rows of
        // parseReporterRank.
        return data != null ? parseReporter(data) : null;
    }

    // ---- clubs and forum ----

    /**
     * A club: orders is the forum group id, hours the cover and category the logo.
     */
    private static Merchant parseClub(JSONObject obj) {
        Merchant club = new Merchant();
        club.id = obj.optInt("id");
        club.orders = obj.optInt("group_id");
        club.name = text(obj, "name");
        club.hours = text(obj, "cover");
        club.category = text(obj, "logo");
        // status stays an int, 0 when absent; address, phone and description keep their own names.
        club.status = obj.optInt("status");
        club.address = text(obj, "address");
        club.phone = text(obj, "phone");
        club.description = text(obj, "description");
        return club;
    }

    public static Merchant parseClub(String body) {
        JSONObject data = dataObject(body);
        return data != null ? parseClub(data) : null;
    }

    /**
     * Clubs found by a key, or joined by a user.
     */
    public static List<Merchant> parseClubs(String body) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<Merchant> list = new ArrayList<Merchant>();
        for (int i = 0; i < data.length(); i++) {
            list.add(parseClub(data.optJSONObject(i)));
        }
        return list;
    }

    public static List<ClubMember> parseClubMembers(String body) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<ClubMember> list = new ArrayList<ClubMember>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject obj = data.optJSONObject(i);
            ClubMember member = new ClubMember();
            // userId is a plain int that reads 0 when absent. role and gender stay text and read
            // null when absent, so a null role counts as a plain member.
            member.userId = obj.optInt("user_id");
            member.name = text(obj, "name");
            member.avatarUrl = text(obj, "face");
            member.role = text(obj, "role");
            member.status = text(obj, "gender");
            member.subtitle = text(obj, "subtitle");
            member.description = text(obj, "description");
            member.badgeUrl = text(obj, "badge");
            member.flagUrl = text(obj, "flag");
            list.add(member);
        }
        return list;
    }

    /**
     * A forum topic: ip is the title, token the author's name, channel the video id.
     */
    private static Session parseBbsTitle(JSONObject obj) {
        Session topic = new Session();
        topic.id = obj.optInt("id");
        topic.ip = text(obj, "title");
        topic.token = text(obj, "name");
        // userAgent is the author's face URL, referrer the image, deviceId the club name and
        // clubId the forum group id.
        topic.userAgent = text(obj, "face");
        topic.loginAt = date(obj, "created_at");
        // reply_count and read go to retries and loginCount; the is_top and is_new flags go to
        // pageSize and pageNo, 0 when absent.
        topic.retries = obj.optInt("reply_count");
        topic.loginCount = obj.optInt("read");
        topic.pageSize = obj.optInt("is_top");
        topic.pageNo = obj.optInt("is_new");
        topic.channel = text(obj, "video");
        topic.referrer = text(obj, "image");
        topic.deviceId = text(obj, "club_name");
        topic.clubId = obj.optInt("group_id");
        return topic;
    }

    public static Session parseBbsTitle(String body) {
        JSONObject data = dataObject(body);
        return data != null ? parseBbsTitle(data) : null;
    }

    /**
     * A club's topics (byUser false) or the topics of the caller's clubs (byUser true); both
     * replies have the same rows.
     */
    public static List<Session> parseBbsTitles(String body, boolean byUser) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<Session> list = new ArrayList<Session>();
        for (int i = 0; i < data.length(); i++) {
            // Builds one Session per row; the same row parser serves the single-topic reply.
            list.add(parseBbsTitle(data.optJSONObject(i)));
        }
        return list;
    }

    /**
     * A topic's posts, oldest first: organizer is the HTML content, attendees 1 when it quotes.
     */
    public static List<Event> parseBbsPosts(String body) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<Event> list = new ArrayList<Event>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject obj = data.optJSONObject(i);
            Event post = new Event();
            post.id = obj.optInt("id");
            // venue is the poster's face URL, category an attached image and name the poster.
            post.venue = text(obj, "face");
            post.category = text(obj, "image");
            post.name = text(obj, "name");
            post.startDate = date(obj, "created_at");
            post.organizer = text(obj, "content");
            post.attendees = obj.optInt("has_quote");
            // The quote fields come from quote_name, quote_time and quote_content, and stay null
            // when the reply omits them.
            post.ticket = text(obj, "quote_name");
            post.endDate = date(obj, "quote_time");
            post.status = text(obj, "quote_content");
            list.add(post);
        }
        return list;
    }

    // ---- teams ----

    /**
     * A team. The screens read the creator under three sets of names, and the list rows read the
     * demand texts as title (arrange game) and caption (recruit).
     */
    private static TeamInfo parseTeam(JSONObject obj) {
        TeamInfo team = new TeamInfo();
        team.teamId = obj.optInt("id");
        // teamId and the base id both take id.
        team.id = team.teamId;
        team.name = text(obj, "name");
        team.logo = text(obj, "logo");
        team.logoUrl = team.logo;
        team.score = obj.optInt("score");
        team.levelScore = team.score;
        // creator_id is copied into four fields, so a missing key makes all four 0. The creator's
        // name and face are fanned out the same way.
        team.creatorId = obj.optInt("creator_id");
        team.userId = team.creatorId;
        team.leaderId = team.creatorId;
        team.ownerId = team.creatorId;
        team.creatorName = text(obj, "creator_name");
        team.leaderName = team.creatorName;
        team.ownerNickname = team.creatorName;
        team.creatorAvatar = text(obj, "creator_face");
        team.leaderAvatar = team.creatorAvatar;
        team.ownerAvatar = team.creatorAvatar;
        team.memberCount = obj.optInt("member_count");
        team.introduction = text(obj, "introduction");
        team.activeArea = text(obj, "active_area");
        team.homeColor = text(obj, "home_color");
        team.awayColor = text(obj, "away_color");
        team.strategyFlag = obj.optInt("is_arrange_game");
        team.strategyText = text(obj, "arrange_game_info");
        team.recruitFlag = obj.optInt("is_recruit_player");
        team.recruitText = text(obj, "recruit_player_info");
        // joined is false when absent.
        team.joined = obj.optBoolean("joined");
        // chat_group is kept as text and is null when the key is missing.
        team.lockerRoomUrl = text(obj, "chat_group");
        // title and caption are set last, from the parsed demand texts, so they always equal
        // strategyText and recruitText.
        team.title = team.strategyText;
        team.caption = team.recruitText;
        return team;
    }

    private static List<TeamInfo> parseTeams(String body) {
        // Every team-list parser in this class goes through this loop.
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<TeamInfo> list = new ArrayList<TeamInfo>();
        for (int i = 0; i < data.length(); i++) {
            list.add(parseTeam(data.optJSONObject(i)));
        }
        return list;
    }

    public static List<TeamInfo> parseTeamList(String body) {
        return parseTeams(body);
    }

    /**
     * Teams looking for a game or for players.
     */
    public static List<TeamInfo> parseTeamDemandList(String body) {
        return parseTeams(body);
    }

    public static List<TeamInfo> parseTeamsShowInfo(String body) {
        return parseTeams(body);
    }

    public static TeamInfo parseMatchTeam(String body) {
        // Reads a single team object. parseCreateTeam reuses it, so a new team comes back in the
        // same shape as a listed one.
        JSONObject data = dataObject(body);
        return data != null ? parseTeam(data) : null;
    }

    public static TeamInfo parseCreateTeam(String body) {
        return parseMatchTeam(body);
    }

    /**
     * A team's honours as dated labels (DatedItemAdapter): name and the day it was won.
     */
    public static List<Stamp> parseMatchTeamHonor(String body) {
        JSONArray data = dataArray(body);
        if (data == null) {
            return null;
        }
        List<Stamp> list = new ArrayList<Stamp>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject obj = data.optJSONObject(i);
            // Only name and time are read: name becomes the label and time the date.
            Stamp honor = new Stamp();
            honor.label = text(obj, "name");
            honor.time = date(obj, "time");
            list.add(honor);
        }
        return list;
    }
}
