/*
 * Offers club search by a typed keyword or by tapping one of a fixed set of tag views, plus an
 * action bar item labelled for creating a club. onInit looks up each id in filterViewIds and
 * attaches one shared click listener, so all tags go through a single handler.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

public class ClubSearchActivity extends BaseActivity {
	
	EditText searchInput;
    
	String keyword;
	
	private ImageButton searchButton;
	
	/**
	 * Ids of the 31 tag views: four button ids and td1 to td27. filterViews is sized from this
	 * array. Every id must exist in activity_club_search, or findViewById returns null and the
	 * setOnClickListener call in onInit throws.
	 */
	int[] filterViewIds = {
			R.id.send_button, R.id.chat_button, R.id.share_button, R.id.join_quit_button,
			R.id.td1_text, R.id.td2_text, R.id.td3_text, R.id.td4_text, R.id.td5_text, R.id.td6_text,
			R.id.td7_text, R.id.td8_text, R.id.td9_text, R.id.td10_text, R.id.td11_text, R.id.td12_text,
			R.id.td13_text, R.id.td14_text, R.id.td15_text, R.id.td16_text, R.id.td17_text, R.id.td18_text,
			R.id.td19_text, R.id.td20_text, R.id.td21_text, R.id.td22_text, R.id.td23_text, R.id.td24_text,
			R.id.td25_text, R.id.td26_text, R.id.td27_text
	};
	/**
	 * Sized at construction from filterViewIds, then filled in onInit index for index.
	 */
	TextView[] filterViews = new TextView[filterViewIds.length];
	
	@Override
	protected final void onInit() {
		super.onInit();

		this.setContentView(R.layout.activity_club_search);
		this.setupActionBar();
		this.getActionBarView().setTitle("查找俱乐部");
		this.getActionBarView().addRightItem(new ClubSearchWarningAction(this, "创建俱乐部"));
		
		this.searchInput = (EditText) this.findViewById(R.id.content_input);
		this.searchButton = (ImageButton) this.findViewById(R.id.search_button);
		
		this.searchButton.setOnClickListener(this.searchClickListener);
		
		// Each view at index i comes from filterViewIds[i], and all of them share
		// filterClickListener.
		int length = this.filterViewIds.length;
		for (int i = 0; i < length; i++) {
			this.filterViews[i] = (TextView) this.findViewById(this.filterViewIds[i]);
			this.filterViews[i].setOnClickListener(this.filterClickListener);
		}
	}
	
	private View.OnClickListener searchClickListener = new ClubSearchSubmitListener(this);
	
	private View.OnClickListener filterClickListener = new ClubSearchTagClickListener(this);
	
}
