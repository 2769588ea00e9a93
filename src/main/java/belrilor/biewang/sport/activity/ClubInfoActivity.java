/*
 * Shows the description of the club passed as a Merchant under "instance", and finishes at once
 * when no club is given.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Merchant;

public class ClubInfoActivity extends BaseActivity {
	
	private TextView descriptionText;
    
	private Merchant club;
	
	@Override
	protected final void onInit() {
		super.onInit();

		this.club = (Merchant) this.getIntent().getSerializableExtra("instance");
        if (this.club == null) {
            this.finish();
            return;
        }
		this.setContentView(R.layout.activity_club_info);
		this.getActionBarView().setTitle(this.club.name);
		this.setupActionBar();

		this.descriptionText = (TextView) this.findViewById(R.id.description_text);
		
		// The club's address field serves as the description. When it is null or empty, a toast
		// reports that no club info exists and the text is cleared.
		if (TextUtils.isEmpty(this.club.address)) {
		    this.showToast("暂无俱乐部信息");
		    this.descriptionText.setText("");
		} else {
			this.descriptionText.setText(this.club.address);
		}
	}
	
}
