/*
 * Confirmation screen for an activity invitation. It receives a Report describing the invitation,
 * fetches the activity it refers to, and shows the details with accept and decline buttons. onInit
 * binds the views, shows a loading panel and requests the activity by the integer id stored in the
 * report's extras. The callbacks created as fields receive this activity and set userInfo for
 * showDetail to read. showDetail hides each row whose data is empty and chooses between a status
 * label and the action buttons.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Report;
import belrilor.biewang.sport.model.UserInfo;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.utils.DateUtil;

public class ActivityInvitationConfirmActivity extends BaseActivity {
    View actionLayout;
    View contentView;
    TextView inviterText;
    Report invitation;
    View infoPanel;

    TextView addressText;
    View locationRow;

    TextView contactText;
    View contactRow;

    TextView noteText;
    View noteDivider;
    View noteRow;

    TextView statusText;

    UserInfo userInfo;

    private Button acceptButton;
    private Button declineButton;

    private View.OnClickListener acceptListener = new InvitationConfirmClickListener(this);
    private View.OnClickListener declineListener = new InvitationRejectListener(this);

    ResponseCallback loadCallback = new InvitationAcceptCallback(this, this);
    private ResponseCallback statusCallback = new InvitationStatusCallback(this, this);

    TextView subtitleText;
    View timeRow;

    TextView titleText;
    View titleRow;
    private TextView hintText;

    // Shows the loaded activity details, or hides the content when nothing was loaded
    final void showDetail() {
        if (userInfo != null) {
            // The inviter's name comes from the report extras, not from the loaded userInfo.
            inviterText.setText(String.format(getString(R.string.invitation_from), invitation.extras.get("name")));
            titleText.setText(userInfo.city);
            subtitleText.setText(userInfo.nickname);
            titleRow.setVisibility(View.VISIBLE);
            // Builds a time range from updatedAt and birthday, each formatted by DateUtil. The
            // separator is added only when both are present, so a single date shows without a
            // dash.
            String time = "";
            if (userInfo.updatedAt != null) {
                time = time + DateUtil.formatDateTime(userInfo.updatedAt);
            }
            if (userInfo.birthday != null) {
                if (time.length() > 0) {
                    time = time + " - ";
                }
                time = time + DateUtil.formatDateTime(userInfo.birthday);
            }
            // With no date at all, both locationRow and timeRow are hidden and addressText keeps
            // whatever it held.
            if (TextUtils.isEmpty(time)) {
                locationRow.setVisibility(View.GONE);
                timeRow.setVisibility(View.GONE);
            } else {
                addressText.setText(time);
            }
            // userInfo.location must be non-null here, since only its name is tested for
            // emptiness.
            if (TextUtils.isEmpty(userInfo.location.name)) {
                phoneRow.setVisibility(View.GONE);
                contactRow.setVisibility(View.GONE);
            } else {
                contactText.setText(userInfo.location.name);
            }
            if (TextUtils.isEmpty(userInfo.phone)) {
                noteRow.setVisibility(View.GONE);
                noteDivider.setVisibility(View.GONE);
            } else {
                noteText.setText(userInfo.phone);
            }
            // Expired takes precedence over status, so an expired invitation shows the expired
            // label even when status is 1. The accept and decline actions become visible only when
            // neither case applies.
            if (userInfo.expired) {
                statusText.setText(R.string.invitation_expired);
                statusText.setVisibility(View.VISIBLE);
                actionLayout.setVisibility(View.GONE);
            } else if (userInfo.status == 1) {
                statusText.setText(R.string.invitation_joined);
                statusText.setVisibility(View.VISIBLE);
                actionLayout.setVisibility(View.GONE);
            } else {
                statusText.setVisibility(View.GONE);
                actionLayout.setVisibility(View.VISIBLE);
            }
            contentView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.GONE);
        }
    }

    @Override
    protected final void onInit() {
        super.onInit();
        setContentView(R.layout.action_invitation_confirm);
        setupActionBar();

        // The invitation arrives as a Serializable extra; without it the screen finishes before
        // any view is looked up.
        this.invitation = ((Report) getIntent().getSerializableExtra("instance"));
        if (this.invitation == null) {
            finish();
            return;
        }
        infoPanel = findViewById(R.id.messageLayout);
        contentView = findViewById(R.id.contentLayout);
        actionLayout = findViewById(R.id.basicInformation);

        acceptButton = ((Button) findViewById(R.id.editLocation));
        declineButton = ((Button) findViewById(R.id.clear));

        inviterText = ((TextView) findViewById(R.id.wordCount));
        titleText = ((TextView) findViewById(R.id.imeiInput));
        subtitleText = ((TextView) findViewById(R.id.locationView));

        addressText = ((TextView) findViewById(R.id.loginPasswordInput));
        contactText = ((TextView) findViewById(R.id.editMobile));

        noteText = ((TextView) findViewById(R.id.clearIcon));
        statusText = ((TextView) findViewById(R.id.confirm));

        titleRow = findViewById(R.id.lockScaleButton);
        timeRow = findViewById(R.id.oldPasswordValidator);
        contactRow = findViewById(R.id.loadingText);
        noteDivider = findViewById(R.id.radioInput);
        locationRow = findViewById(R.id.phoneInput);
        phoneRow = findViewById(R.id.loginIMEIInput);
        noteRow = findViewById(R.id.loginActionLayout);
        hintText = ((TextView)this.infoPanel.findViewById(R.id.topBar));
        hintText.setText(R.string.Loading);
        acceptButton.setOnClickListener(acceptListener);
        declineButton.setOnClickListener(declineListener);
        // Until the activity loads, only the loading panel is visible and contentView stays
        // hidden.
        this.infoPanel.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        // The extras entry id must be an Integer because it is cast and unboxed directly. A
        // missing entry fails here.
        this.app.services.activity.getActivity(((Integer) this.invitation.extras.get("id")).intValue(), this.statusCallback);
    }

    /**
     * Declared after onInit but assigned there, and read by showDetail like the other row views.
     */
    View phoneRow;
}
