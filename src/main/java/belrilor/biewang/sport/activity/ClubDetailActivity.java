/*
 * Shows one club as a list with a header image pair and name, plus a popup of send, chat, share
 * and join/quit buttons opened from an action bar item. The club arrives as a serialized Merchant
 * under the "instance" extra. onInit sends two requests at once: listBbsTitles for the first page
 * of entries into memberListCallback, and checkClubMember for membership into loadClubCallback.
 * Paging state lives in pageIndex and membership in isMember, which updateJoinButton turns into
 * the popup button's label. The separate listener and callback classes receive this activity and
 * use its package-visible fields.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.SummaryAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Merchant;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ActionBarMenu;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class ClubDetailActivity extends BaseActivity {
	
	ProListView detailList;
    private View headerView;
    private ImageView logoImage, coverImage;

    private TextView nameText;
    
    private ActionBarMenu actionBarMenu;
    PopupWindow actionPopup;

    Button sendButton, chatButton, shareButton, joinQuitButton;
    
    private ImageLoader imageLoader;
    
    SummaryAdapter memberAdapter;
    /**
     * Page number sent to listBbsTitles. It starts at 1, and onActivityResult resets it to 1 when
     * the list is reloaded from scratch.
     */
    int pageIndex = 1;
    
    /**
     * Boxed Boolean that defaults to false. updateJoinButton unboxes it, so a null here would
     * throw there.
     */
    Boolean isMember = false;
    
	Merchant club;
	
	private View.OnClickListener buttonClickListener = new ClubDetailClickListener(this);
	
	@Override
	protected final void onInit() {
		super.onInit();

		// Without a club there is nothing to show, so the activity finishes and returns before any
		// view or request is set up.
		this.club = (Merchant) this.getIntent().getSerializableExtra("instance");
        if (this.club == null) {
            this.finish();
            return;
        }
        // Caches the club status under a key built from its id, e.g. id 42 gives the key
        // "club_id_42".
        this.app.putCacheInt("club_id_" + this.club.id, this.club.status);
		this.setContentView(R.layout.activity_default);
		this.getActionBarView().setTitle(this.club.name);

		this.imageLoader = ImageLoader.getInstance(this);
		this.setupActionBar();
		
		View actionView = View.inflate(this, R.layout.club_detail_popup_menu, null);
		this.sendButton = (Button) actionView.findViewById(R.id.send_button);
		this.chatButton = (Button) actionView.findViewById(R.id.chat_button);
		this.shareButton = (Button) actionView.findViewById(R.id.share_button);
		this.joinQuitButton = (Button) actionView.findViewById(R.id.join_quit_button);
		// The last argument makes the popup focusable, so it takes touches and the back key. A
		// background drawable is set because older platform versions need one for a PopupWindow to
		// close on an outside touch.
		this.actionPopup = new PopupWindow(actionView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
		this.actionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		this.actionBarMenu = new ClubDetailMenuAction(this);
		this.getActionBarView().addRightItem(actionBarMenu);
		
		this.sendButton.setOnClickListener(this.buttonClickListener);
		this.chatButton.setOnClickListener(this.buttonClickListener);
		this.shareButton.setOnClickListener(this.buttonClickListener);
		this.joinQuitButton.setOnClickListener(this.buttonClickListener);
		
		this.detailList = (ProListView) this.findViewById(R.id.default_list_view);
		this.headerView = View.inflate(this, R.layout.club_detail_header, null);
		// The logo spans the full screen width at a third of that height, using integer division.
		// E.g. 1080 px wide gives 1080 x 360.
		int width = this.metrics.widthPixels, height = width / 3;
        this.logoImage = (ImageView) this.headerView.findViewById(R.id.logo_image);
        this.logoImage.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        
        this.coverImage = (ImageView) this.headerView.findViewById(R.id.cover_image);
        this.nameText = (TextView) this.headerView.findViewById(R.id.name_text);
		
        Merchant item = this.club;
        // The Merchant's category and hours strings are passed as the image sources for the logo
        // and the cover.
        this.imageLoader.displayImage(item.category, this.logoImage);
        this.imageLoader.displayImage(item.hours, this.coverImage);
        this.nameText.setText(item.name);
        
		// isSelectable is false, so taps on the header give no item click. The header is added
		// before setAdapter, which older ListView versions require.
		this.detailList.addHeaderView(this.headerView, null, false);
		this.memberAdapter = new SummaryAdapter(this, this.imageLoader);

		this.detailList.setFooterEnabled(false);
		this.detailList.setOnItemClickListener(this.itemClickListener);
		this.detailList.setRefreshListener(this.loadMoreListener);
		this.detailList.setAdapter(this.memberAdapter);
		
        // Both requests run at once and their callbacks may arrive in either order. club.orders is
        // the club identifier for both calls, and checkClubMember needs app.userProfile to be set.
        this.showLoading(R.string.loading);
		this.app.services.match.listBbsTitles(club.orders, "", this.pageIndex, this.memberListCallback);
		this.app.services.match.checkClubMember(club.orders, this.app.userProfile.id, this.loadClubCallback);
	}
	
	/**
	 * Callback fields are initialized when the activity object is built, before onInit runs. That
	 * is why onInit can pass them to service calls even though they are declared below it.
	 */
	private ResponseCallback loadClubCallback = new ClubStatusCallback(this, this);
	ResponseCallback joinCallback = new JoinClubCallback(this, this);
	ResponseCallback memberCallback = new QuitClubCallback(this, this);
	
	private ResponseCallback memberListCallback = new ClubDetailLoadMoreCallback(this, this);
	
	private AdapterView.OnItemClickListener itemClickListener = new ClubDetailItemClickListener(this);
	
	private RefreshListener loadMoreListener = new ClubDetailRefreshListener(this);
	
	ResponseCallback postCallback = new ClubDetailRefreshCallback(this, this);
	ResponseCallback quitCallback = new ClubDetailNextPageCallback(this, this);
	
	// Shows "join" or "quit" on the popup button depending on membership.
	static void updateJoinButton(ClubDetailActivity activity) {
		if (!activity.isMember) {
			activity.joinQuitButton.setText("加入");
		} else {
			activity.joinQuitButton.setText("退出");
		}
	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 3075 with RESULT_OK causes a reload. The page is reset to 1 and the
        // adapter cleared before the request, so the fresh first page is not appended to the old
        // rows.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
            case 3075:
            	this.pageIndex = 1;
                this.memberAdapter.clear();
                this.showLoading(R.string.loading);
                this.app.services.match.listBbsTitles(club.orders, "", this.pageIndex, this.memberListCallback);
                break;
            }
        }
    }
    
}
