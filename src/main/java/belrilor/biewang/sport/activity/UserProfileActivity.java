/*
 * Shows a user's profile, with the user's records in a pull-to-refresh list. onInit prepares the
 * list, and a relation-type chooser when contact categories are loaded, then requests the user
 * named by the userId extra with infoCallback. Once the header holder has bound its views, the
 * static helpers set the header from user: setupRelationViews chooses buttons by user.relation and
 * can add a popup menu to the action bar. onActivityResult handles two returns: 3078 takes an
 * updated profile from the app's temporary store and redraws the header, and 3089 uploads a
 * returned bitmap as the avatar. The many listener and callback fields are separate classes that
 * each get this activity.
 */
package belrilor.biewang.sport.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.ProfileOptionsAdapter;
import belrilor.biewang.sport.adapter.RecordAdapter;
import belrilor.biewang.sport.com.DialogUtils;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Category;
import belrilor.biewang.sport.model.UserProfile;
import belrilor.biewang.sport.request.ArrayRequest;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.request.UserApi;
import belrilor.biewang.sport.utils.BitmapUtil;
import belrilor.biewang.sport.widget.ActionBarMenu;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class UserProfileActivity extends BaseActivity {
    ProListView listView;
    RecordAdapter adapter;
    ProfileHeaderHolder viewHolder;
    ActionBarMenu actionMenu;
    ProfileOptionsAdapter optionsAdapter;
    PopupWindow popupWindow;
    Bitmap avatarBitmap;
    ImageLoader imageLoader;
    UserProfile user;
    int userId;
    String fromName;
    Category friendInfo;
    String displayName;
    /**
     * Boxed, but onInit always assigns it from the showPop extra, which is false when the extra is
     * absent, so it is non-null once onInit has run.
     */
    Boolean showPopup;
    TextView descriptionView;
    EditText inputEdit;
    TextView nameView;

    @Override
    protected final void onInit() {
        super.onInit();
        // optionsAdapter is created only when app.contactList is loaded and stays null otherwise. It
        // backs the relation-type chooser.
        if (app.contactList != null) {
            optionsAdapter = new ProfileOptionsAdapter(this);
            optionsAdapter.addItems(app.contactList.categories);
        }
        setContentView(R.layout.list_view);
        setupActionBar();
        imageLoader = ImageLoader.getInstance(this);
        getActionBarView().setTitle(R.string.title_profile);
        listView = (ProListView) findViewById(R.id.list_view);
        adapter = new RecordAdapter(this, imageLoader, app.userProfile);
        listView.setRefreshListener(itemListener);

        showPopup = getIntent().getBooleanExtra("showPop", false);
        // Reads as 0 when the extra is absent, and that value is passed to getUser as is.
        userId = getIntent().getIntExtra("userId", 0);
        showLoading(R.string.progress_load);
        // The loading indicator is shown before the request, and infoCallback receives the
        // profile.
        app.services.user.getUser(userId, infoCallback);
    }

    private ResponseCallback faceCallback = new ProfileAvatarTask(this,this);
    private ResponseCallback infoCallback = new ProfileLoadTask(this,this);
    ResponseCallback followCallback = new ProfileListCallback(this,this);
    private RefreshListener itemListener = new PagingListener(this);
    ResponseCallback actionCallback = new RefreshCallback(this,this);
    ResponseCallback removeCallback = new LoadMoreCallback(this,this);


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both branches run only on RESULT_OK; a cancelled return changes nothing.
        if (resultCode == RESULT_OK) {
            if(requestCode==3078){
                // The updated profile is read from the app's temporary object store under
                // "instance", not from the intent; viewHolder must already exist for
                // refreshHeader.
                user = (UserProfile) app.takeTempObject("instance");
                ProfileHeaderHolder.refreshHeader(viewHolder);
            }
            else if (requestCode == 3089) {
                // The returned bitmap sits in the extras under "data"; when there are no extras,
                // nothing is sent and no loading indicator is shown.
                Bundle extra = data.getExtras();
                if (extra != null) {
                    // The bitmap is kept on the activity, where faceCallback, which holds this
                    // activity, can reach it after the upload.
                    avatarBitmap = (Bitmap) extra.getParcelable("data");
                    showLoading(R.string.progress_saving);
                    UserApi userApi = app.services.user;
                    String url = UserApi.buildUrl("user/face/");
                    // The bitmap is sent as a Base64 string in the "data" field of a request to
                    // user/face/, and faceCallback receives the reply.
                    String encoded = BitmapUtil.toBase64(avatarBitmap);
                    Map<String, String> map = new HashMap<>();
                    map.put("data", encoded);
                    new ArrayRequest(userApi, url, map, faceCallback).execute();

                }
            }
        }
    }

    /**
     * Called by the header holder once the header views are bound: wires the impression row and
     * applies user.relation to the header.
     */
    static void setHeaderView(UserProfileActivity activity, View view) {
        // The impression row reuses the header's photoClickListener, so tapping it acts the same
        // as the header's other photo targets.
        activity.viewHolder.impressionLayout.setOnClickListener(activity.viewHolder.photoClickListener);
        setupRelationViews(activity, view);
    }

    /**
     * Applies user.relation to the header. At 0 or above, the friend button is active. At -1, the
     * follower button follows back. At -2, the stranger layout offers follow and chat. At -3, the
     * avatar, sport type, gender and school views become clickable. Any other value changes
     * nothing.

     */
    static void setupRelationViews(UserProfileActivity activity, View view) {
        // The popup menu is built only when the screen was opened with showPop set to true;
        // otherwise only the header buttons below change.
        if (activity.showPopup) {
            if (activity.user.relation >= 0) {
                View popupView = View.inflate(activity, R.layout.profile_popup_menu, null);
                Button aliasButton = (Button) popupView.findViewById(R.id.button1);
                Button blockButton = (Button) popupView.findViewById(R.id.button3);
                Button reportButton = (Button) popupView.findViewById(R.id.button4);
                // Both -2 values are WRAP_CONTENT, and true makes the popup focusable; the
                // ColorDrawable(0) below gives it a transparent background.
                activity.popupWindow = new PopupWindow(popupView, -2, -2, true);
                activity.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                // The menu item is kept in actionMenu so that a later call with a negative
                // relation can remove it from the action bar.
                activity.actionMenu = new PopupMenuAction(activity);
                activity.getActionBarView().addRightItem(activity.actionMenu);
                // the relation option is only offered when relation types are loaded
                if (activity.app.contactList != null && activity.app.contactList.categories.size() > 0) {
                    // The relation button and its divider, diver2, are made visible together, and
                    // only when at least one category exists.
                    Button relationButton = (Button) popupView.findViewById(R.id.button2);
                    relationButton.setVisibility(View.VISIBLE);
                    popupView.findViewById(R.id.diver2).setVisibility(View.VISIBLE);
                    relationButton.setOnClickListener(new ShowDialogListener(activity));
                }
                aliasButton.setOnClickListener(new AliasEditListener(activity));
                blockButton.setOnClickListener(new ConfirmDialogListener(activity));
                reportButton.setOnClickListener(new SecondConfirmDialogListener(activity));
            } else if (activity.actionMenu != null) {
                activity.getActionBarView().removeRightItem(activity.actionMenu);
            }
        }
        // These buttons are looked up in the header view passed in, not in the activity's layout.
        Button friendButton = (Button) view.findViewById(R.id.imageButton3);
        Button followerButton = (Button) view.findViewById(R.id.imageButton4);
        LinearLayout strangerLayout = (LinearLayout) view.findViewById(R.id.strangerButton);
        if (activity.user.relation >= 0) {
            friendButton.setVisibility(View.VISIBLE);
            followerButton.setVisibility(View.GONE);
            strangerLayout.setVisibility(View.GONE);
            friendButton.setOnClickListener(activity.friendClickListener);
        } else if (activity.user.relation == -1) {
            friendButton.setVisibility(View.GONE);
            followerButton.setVisibility(View.VISIBLE);
            strangerLayout.setVisibility(View.GONE);
            followerButton.setOnClickListener(activity.unfollowClickListener);
        } else if (activity.user.relation == -2) {
            friendButton.setVisibility(View.GONE);
            followerButton.setVisibility(View.GONE);
            strangerLayout.setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.imageButton1)).setOnClickListener(activity.followClickListener);
            ((TextView) view.findViewById(R.id.imageButton2)).setOnClickListener(activity.chatClickListener);
        } else if (activity.user.relation == -3) {
            friendButton.setVisibility(View.GONE);
            followerButton.setVisibility(View.GONE);
            strangerLayout.setVisibility(View.GONE);
            activity.viewHolder.avatarView.setOnClickListener(activity.viewHolder.photoClickListener);
            activity.viewHolder.locationText.setOnClickListener(activity.viewHolder.photoClickListener);
            activity.viewHolder.genderText.setOnClickListener(activity.viewHolder.photoClickListener);
            activity.viewHolder.schoolText.setOnClickListener(activity.viewHolder.photoClickListener);
            // Only at relation -3 does the action bar also get a ProfileOptimizeAction.
            activity.getActionBarView().addRightItem(new ProfileOptimizeAction(activity));
        }
    }

    /**
     * With an alias set, the name view shows the alias and the description holds the nickname
     * inserted into a format string. Without an alias, only the nickname shows and the description
     * is cleared.
     */
    static void showNames(UserProfileActivity activity) {
        if (!TextUtils.isEmpty(activity.user.alias)) {
            activity.nameView.setText(activity.user.alias);
            // The nickname is passed as the only argument to the profile_alias_nickname format
            // string, so the description shows it inside that string's text.
            activity.descriptionView.setText(String.format(activity.getString(R.string.profile_alias_nickname), activity.user.nickname));
        } else {
            activity.nameView.setText(activity.user.nickname);
            activity.descriptionView.setText("");
        }
    }

    /**
     * Receives the choice from the single-choice dialog that onCreateDialog builds for the
     * relation type.
     */
    private DialogInterface.OnClickListener relationDialogListener = new RelationTypeSelectListener(this);
    ResponseCallback blockCallback = new RelationCategoryCallback(this,this);
    DialogInterface.OnClickListener blockDialogListener = new AliasSaveListener(this);
    ResponseCallback shareCallback = new ProfileBlacklistTask(this,this);
    DialogInterface.OnClickListener reportDialogListener = new ProfileBlockConfirmListener(this);
    ResponseCallback reportCallback = new ProfileUpdateTask(this,this);
    DialogInterface.OnClickListener shareDialogListener = new ProfileDeleteConfirmListener(this);
    ResponseCallback photoCallback = new ProfileFollowTask(this,this);
    View.OnClickListener followClickListener = new ProfileFollowClickListener(this);
    ResponseCallback refreshCallback = new ProfileBlockTask(this,this);
    View.OnClickListener chatClickListener = new ProfileChatClickListener(this);
    ResponseCallback chatCallback = new ProfileBlockTask(this,this);
    View.OnClickListener friendClickListener = new ProfileDeleteClickListener(this);
    View.OnClickListener unfollowClickListener = new ProfileUnfollowClickListener(this);
    ResponseCallback albumCallback = new ProfileUnfollowTask(this,this);
    View.OnClickListener editClickListener = new WeiboLinkListener(this);
    View.OnClickListener saveClickListener = new RenrenLinkListener(this);

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        // This id opens the relation-type chooser with the current user.relation preselected. The
        // branch reads optionsAdapter directly, and that adapter exists only when onInit found
        // app.contactList loaded, so the dialog must only be requested in that state.
        if (id == -268369917) {
            optionsAdapter.setSelected(user.relation);
            dialog = DialogUtils.showSingleChoiceDialog(this,

                    getString(R.string.lbl_profile_relation_type), optionsAdapter, relationDialogListener);
        }
        else {
            dialog = super.onCreateDialog(id);
        }
        return dialog;
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        // Android calls this each time a managed dialog is shown again, so the preselected row
        // follows user.relation even after it has changed. The call runs for every dialog id and
        // reads optionsAdapter, so it also needs that adapter to exist.
        optionsAdapter.setSelected(user.relation);
    }
}
