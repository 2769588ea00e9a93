/*
 * Holds process-wide state and services. onCreate sets up the map SDK, the chat SDK with
 * notification options from NotificationPrefs, and the push message handler. login2 sends
 * credentials to the API, and its callback calls applyLoginResult, which fills userProfile, loads
 * per-user settings, requests relationships into contactList and logs in to chat and push; logout
 * reverses this by clearing the profile, auth and saved ticket. SharedPreferences files hold the
 * ticket, location and per-user settings, while users and invitations go to a SQLite database
 * opened per call.
 */
package belrilor.biewang.sport;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.mapapi.SDKInitializer;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatOptions;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import belrilor.biewang.sport.data.DataHub;
import belrilor.biewang.sport.data.LocalDataStore;
import belrilor.biewang.sport.data.ReservedRepo;
import belrilor.biewang.sport.data.SnsDao;
import belrilor.biewang.sport.model.CityInfo;
import belrilor.biewang.sport.model.Contact;
import belrilor.biewang.sport.model.NamedBase;
import belrilor.biewang.sport.model.Place;
import belrilor.biewang.sport.model.Registry;
import belrilor.biewang.sport.model.UserProfile;
import belrilor.biewang.sport.request.LoginResult;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.request.SportApiClient;
import belrilor.biewang.sport.utils.NotificationPrefs;

public class Applicationc extends Application {

    public final LocalDataStore dbHelper = new LocalDataStore();
    public final SportApiClient services = new SportApiClient();

    public final DataHub sessionManager = new DataHub(this);
    public final ContentStore userManager = new ContentStore(this);
    public final SerializedConfig contactManager = new SerializedConfig(this);
    public final UserProfile userProfile = new UserProfile();
    /**
     * Set to true by ChatServerLoginCallback on a successful chat login; nothing here sets it
     * back.
     */
    public boolean chatConnected = false;
    /**
     * Filled by ContactsCallback when relationships arrive, and reset to null by clearSession, by
     * each login and by onTerminate.
     */
    public Registry contactList = null;
    public final AppSettings settings = new AppSettings(this);

    /**
     * Static handle set first thing in onCreate, so SDK setup and static code can reach a context.
     */
    public static Context appContext;
    private Place location = null;
    private String selectedCity = "";
    /**
     * Shared handler for relationship responses: it stores the list in contactList and persists
     * it.
     */
    private ResponseCallback connectionListener = new ContactsCallback(this);
    /**
     * Handoff map for objects passed between screens; takeTempObject removes an entry when it
     * reads it.
     */
    private final HashMap tempCache = new HashMap();
    public boolean initialized = false;
    /**
     * Set when a screen deletes data others show; nothing reads it yet.
     */
    public boolean dataChanged = false;

    /**
     * Any exception from the chat SDK is swallowed, so callers such as logout keep going.
     */
    public static void logoutChat() {
        try {
            EMChatManager chatManager = EMChatManager.getInstance();
            if (chatManager != null) {
                chatManager.logout();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        // 初始化百度地图SDK
        SDKInitializer.initialize(this);
        // 初始化环信SDK
        Log.d("EMChat Demo", "initialize EMChat SDK");
        EMChat.getInstance().init(appContext);
        // debugmode设为true后，就能看到sdk打印的log了
        EMChat.getInstance().setDebugMode(true);
        // 获取到EMChatOptions对象
        EMChatOptions options = EMChatManager.getInstance().getChatOptions();
		// The notification flags are copied from NotificationPrefs once, when the process starts.
		options.setNotificationEnable(NotificationPrefs.getInstance(appContext).isNotificationEnabled());
		options.setNoticeBySound(NotificationPrefs.getInstance(appContext).isSoundEnabled());
		options.setNoticedByVibrate(NotificationPrefs.getInstance(appContext).isVibrateEnabled());
		options.setUseSpeaker(NotificationPrefs.getInstance(appContext).isSpeakerEnabled());
        
        options.setNotifyText(new ChatNotifyListener(this));
        // Push messages go to PushMessageHandler with this application as its context.
        PushAgent.getInstance(this).setMessageHandler(new PushMessageHandler(this));
	}

    @Override
    public void onTerminate() {
        this.contactList = null;
        super.onTerminate();
    }

    /**
     * Start-up work: the keys the encrypted content is read with.
     */
    public final void init() {
        contactManager.onLoad();
        initialized = true;
    }

    public final Place getLocation() {
        return location;
    }

    public final void setSelectedCity(String cityName) {
        selectedCity = cityName;
    }

    /**
     * Writes to the "cache_val" preferences file with commit, which writes synchronously.
     */
    public final void putCacheInt(String key, int val) {
        getSharedPreferences("cache_val",
                android.content.Context.MODE_PRIVATE).edit().putInt(key, val)
                .commit();
    }
    
    public final void putTempObject(String key, Object val) {
        tempCache.put(key, val);
    }

    /**
     * Keeps the place in memory and, if it is non-null, stores its coordinates and text fields
     * with the current selectedCity. It then reloads selectedCity from storage and falls back to
     * the place name if that is empty: with selectedCity "" and a place named X, X becomes
     * selected. A null place writes nothing and just reloads the last saved choice, which is null
     * if none was ever saved.
     */
    public final void saveLocation(Place location) {
        this.location = location;
        if (this.location != null) {
            SharedPreferences settings = getSharedPreferences("location_info",
                    android.content.Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            // Coordinates are stored as strings, so a reader must parse them back.
            editor.putString("longitude", String.valueOf(this.location.longitude));
            editor.putString("latitude", String.valueOf(this.location.latitude));
            editor.putString("city", this.location.name);
            editor.putString("district", this.location.address);
            editor.putString("address", this.location.city);
            editor.putString("city_selected", selectedCity);
            editor.commit();
        }

        selectedCity = (getSharedPreferences("location_info",
                android.content.Context.MODE_PRIVATE).getString("city_selected",
                null));
        if (TextUtils.isEmpty(selectedCity) && this.location != null) {
            selectedCity = this.location.name;
        }
    }

    /**
     * Persists all three credentials, which loadLoginTicket later requires together.
     */
    public final void saveLoginTicket(CityInfo ticket) {
    	
        SharedPreferences ticketSp = getSharedPreferences("login_ticket",
                android.content.Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = ticketSp.edit();
        edit.putString("account", ticket.account);
        edit.putString("password", ticket.password);
        edit.putString("auth_type", ticket.authType);
        edit.commit();
    }

    /**
     * Does nothing when param is null, so callback is then never called.
     */
    public final void login2(CityInfo param, ResultCallback callback) {
    	
        LoginResultCallback apiCallback = new LoginResultCallback(this,
                callback);
        if (param != null) {
            this.services.account.login(param.account, param.password, apiCallback);
        }
    }

    public final void applyLoginResult(LoginResult result) {
    	
        // Drops the old user's contacts before the new ones are requested below.
        this.contactList = null;
        // Auth is set before isLoggedIn runs, because that check needs both a positive id and the
        // client's own login state.
        this.services.setAuth(result.userId, result.accessToken);
        this.userProfile.id = result.userId;
        this.userProfile.name = result.name;
        this.userProfile.description = result.description;
        this.userProfile.avatar = result.avatar;
        this.userProfile.nickname = result.nickname;
        this.userProfile.level = result.level;
        this.userProfile.score = result.score;
        // verified arrives as a number, and only 1 counts as verified.
        this.userProfile.verified = result.verified == 1;
        if (this.isLoggedIn()) {
            // Settings live in one file per user id, e.g. "setting42", and each flag defaults to
            // true when absent.
            SharedPreferences sp = getSharedPreferences("setting"
                    + this.userProfile.id,
                    android.content.Context.MODE_PRIVATE);
            this.settings.backgroundEnabled = sp.getBoolean("background",
                    true);
            this.settings.notifyEnabled = sp.getBoolean("notify", true);
            this.settings.alarmEnabled = sp.getBoolean("alarm", true);
            this.settings.vibrationEnabled = sp.getBoolean("vibration",
                    true);
        }

        // The response lands in ContactsCallback, which stores and saves the list.
        this.services.relationship.getRelationships(connectionListener);
        
        //登录环信聊天服务器
        Integer num = userProfile.id;
        EMChatManager.getInstance().login(num.toString(), "<CHAT_PASSWORD>",
                new ChatServerLoginCallback(this));
        
        
        //向服务器注册友盟推送设备
        String registrationId = UmengRegistrar.getRegistrationId(this);
        // Registration with the API happens only once the push SDK has produced an id; an empty id
        // skips it.
        if (!TextUtils.isEmpty(registrationId)) {
            this.services.user.registerDeviceToken(userProfile.id, registrationId, "android",
                    new NoOpApiCallback(this));
        }
    }

    /**
     * Inserts or replaces a user row of id, name and description.
     */
    public final void saveUser(NamedBase basicData) {
        SnsDao dao = dbHelper.snsDao;
        LocalDataStore hlp = dbHelper;
        SQLiteDatabase db = LocalDataStore.openDatabase(this);
        db.execSQL("INSERT OR REPLACE INTO user VALUES(?, ?, ?)",
                new String[]{String.valueOf(basicData.id), basicData.name, basicData.description});
        db.close();
    }
    
    /**
     * One-shot read: a found value is removed, so a second call returns null. A stored null can't
     * be told apart from a missing key.
     */
    public final Object takeTempObject(String key) {
        Object res = tempCache.get(key);
        if (res != null)
            tempCache.remove(key);
        return res;
    }

    public final String getSelectedCity() {
        return selectedCity;
    }

    /**
     * Resets only the in-memory profile and contacts; unlike logout, it keeps auth, the saved
     * ticket and the chat and push sessions.
     */
    public final void clearSession() {
        userProfile.id = 0;
        userProfile.name = null;
        userProfile.description = null;
        userProfile.avatar = null;
        userProfile.nickname = null;
        userProfile.level = 0;
        contactList = null;
    }

    public final void addInvitation(String phone) {
        LocalDataStore hlp = dbHelper;
        SQLiteDatabase db = LocalDataStore.openDatabase(this);
        ReservedRepo dao = dbHelper.reserved;
        db.execSQL("INSERT INTO contact_invitation(phone) VALUES(?)",
                new String[]{phone});
        db.close();
    }

    public final boolean hasInvitation(String phone) {
        LocalDataStore hlp = dbHelper;
        SQLiteDatabase db = LocalDataStore.openDatabase(this);
        ReservedRepo dao = dbHelper.reserved;
        Cursor cursor = db.query("contact_invitation", null, "phone = ?",
                new String[]{phone}, null, null, null);
        // moveToFirst is true when at least one row matched, so any number of matches counts as
        // invited.
        boolean result = cursor.moveToFirst();
        cursor.close();
        db.close();
        return result;
    }

    public final boolean isLoggedIn() {
        // Needs both a positive profile id and the API client's logged-in state, so clearing
        // either side makes this false.
        return this.userProfile.id > 0 && this.services.isLoggedIn();
    }

    public final CityInfo loadLoginTicket() {
    	
        SharedPreferences ticketSp =
                getSharedPreferences("login_ticket", android.content.Context.MODE_PRIVATE);
        String account = ticketSp.getString("account", null);
        String password = ticketSp.getString("password", null);
        String authType = ticketSp.getString("auth_type", null);
        // Any missing or empty field yields null, so a partial ticket is treated as no ticket.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(authType)) {
            return new CityInfo(account, password, authType);
        } else {
            return null;
        }
    }

    public final void saveSettings() {
    	
        // Skipped when logged out, since the file name depends on the user id.
        if (isLoggedIn()) {
            SharedPreferences sp = getSharedPreferences("setting"
                    + this.userProfile.id,
                    android.content.Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("background", this.settings.backgroundEnabled);
            editor.putBoolean("notify", this.settings.notifyEnabled);
            editor.putBoolean("alarm", this.settings.alarmEnabled);
            editor.putBoolean("vibration", this.settings.vibrationEnabled);
            editor.commit();
        }
    }

    public final boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true as soon as any network reports CONNECTED; no connectivity service or no
        // network info means false.
        if (cm == null) {
            return false;
        } else {
            NetworkInfo[] netinfo = cm.getAllNetworkInfo();
            if (netinfo == null) {
                return false;
            } else {
                for (int i = 0; i < netinfo.length; i++) {
                    if (netinfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public final void saveContacts() {
        // Copies the items into a plain list and saves them only when there is at least one
        // contact.
        if (contactList != null) {
            if (contactList.items.size() > 0) {
                ArrayList contacts = new ArrayList();
                Iterator iter = contactList.items.iterator();
                while (iter.hasNext()) {
                    Contact entry = (Contact) iter.next();
                    contacts.add(entry);
                }
                LocalDataStore hlp = dbHelper;
                SQLiteDatabase db = LocalDataStore.openDatabase(this);
                SnsDao dao = dbHelper.snsDao;
                SnsDao.saveUsers(db, contacts);
            }
        }
    }

    public void logout() {
    	
        // The id is kept before it is zeroed, because the device-token logout below still needs
        // it.
        Integer uid = this.userProfile.id;
        this.userProfile.id = 0;
        this.userProfile.name = null;
        this.userProfile.description = null;
        this.userProfile.avatar = null;
        this.userProfile.nickname = null;
        // With the id at 0 and auth cleared, isLoggedIn is false from here on.
        this.services.clearAuth();
        
        // 清空用户登录票据
        SharedPreferences ticketSp = getSharedPreferences("login_ticket", android.content.Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = ticketSp.edit();
        edit.clear();
        edit.commit();
        
        // 登出环信即时通讯
        logoutChat();
        
        //注销推送设备
        this.services.user.logoutDeviceToken(uid,
                "android",
                new LogoutApiCallback(this));
    }
}
