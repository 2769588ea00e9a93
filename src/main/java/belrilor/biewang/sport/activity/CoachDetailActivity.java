/*
 * Shows a coach profile from the ActivityItem passed under "instance": an avatar, a title,
 * formatted age, height and weight, and several text fields. Each field falls back to a
 * placeholder when empty. The contact button appears only when the coach has a phone number. Its
 * listener and the dialog listener are separate classes that receive this activity; actionLabels
 * holds two option labels, phone booking and sending a message.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.ActivityItem;

public class CoachDetailActivity extends BaseActivity {
	
	private ImageView avatarImage;
	private TextView titleText, ageText, weightText, genderText, introText,
	skillText, certText, yearsText, cityText, tagText;
	
	private TextView heightText ;
	private Button contactButton;
	
	private ScrollView contentScroll;
    
	static final String[] actionLabels = { "电话预约", "发消息" };

	private ImageLoader imageLoader;
	
	ActivityItem coach;
	
	private View.OnClickListener contactClickListener = new CoachDetailClickListener(this);
	
	@Override
	protected final void onInit() {
		super.onInit();

		this.coach = (ActivityItem) this.getIntent().getSerializableExtra("instance");
        if (this.coach == null) {
            this.finish();
            return;
        }
		this.setContentView(R.layout.activity_coach);
		this.setupActionBar();
		this.getActionBarView().setTitle("教练信息");

		this.imageLoader = ImageLoader.getInstance(this);
		
		this.contentScroll = (ScrollView) this.findViewById(R.id.coach_scroll);
		this.avatarImage = (ImageView) this.findViewById(R.id.avatar_image);
		this.titleText = (TextView) this.findViewById(R.id.coach_title_text);
		this.ageText = (TextView) this.findViewById(R.id.age_text);
		this.heightText = (TextView) this.findViewById(R.id.height_text);
		this.weightText = (TextView) this.findViewById(R.id.weight_text);
		this.contactButton = (Button) this.findViewById(R.id.contact_button);
		this.introText = (TextView) this.findViewById(R.id.intro_text);
		this.skillText = (TextView) this.findViewById(R.id.skill_text);
		this.certText = (TextView) this.findViewById(R.id.cert_text);
		this.yearsText = (TextView) this.findViewById(R.id.years_text);
		this.genderText = (TextView) this.findViewById(R.id.gender_text);
		this.cityText = (TextView) this.findViewById(R.id.city_text);
		this.tagText = (TextView) this.findViewById(R.id.tag_text);
		
		// With no avatar URL, the bundled default avatar is shown instead.
		if (!TextUtils.isEmpty(this.coach.avatar)) {
		    this.imageLoader.displayImage(this.coach.avatar, this.avatarImage);
		} else {
			this.avatarImage.setImageResource(R.drawable.default_member_avatar);
		}

		// Joins name and subtitle with a hyphen, e.g. "A" and "B" give "A-B". A null part appears
		// as "null".
		this.titleText.setText(this.coach.name + "-" + this.coach.subtitle);
		setTextOrDefault(this.ageText, String.format(this.getString(R.string.vip_fmt_age), this.coach.age));
		setTextOrDefault(this.heightText, String.format(this.getString(R.string.vip_fmt_height), this.coach.height));
		setTextOrDefault(this.weightText, String.format(this.getString(R.string.vip_fmt_weight), this.coach.weight));
		
		setTextOrDefault(this.introText, this.coach.intro);
		setTextOrDefault(this.skillText, this.coach.skills);
		setTextOrDefault(this.certText, this.coach.certificates);
		// The suffix is appended before the check, so this text is never empty and is set as is,
		// e.g. 5 gives "5年".
		setTextOrDefault(this.yearsText, this.coach.years + "年");
		setTextOrDefault(this.genderText, this.coach.gender);
		setTextOrDefault(this.cityText, this.coach.city);
		setTextOrDefault(this.tagText, this.coach.tags);
		// The button is shown and wired only when a phone number exists; otherwise it is removed
		// from the layout.
		if (!TextUtils.isEmpty(this.coach.phone)) {
	        this.contactButton.setVisibility(View.VISIBLE);
	        this.contactButton.setOnClickListener(this.contactClickListener);
		} else {
			this.contactButton.setVisibility(View.GONE);
		}
		// Made visible only after every field above has been filled.
		this.contentScroll.setVisibility(View.VISIBLE);
	}
	
	/**
	 * TextUtils.isEmpty treats null and "" alike, so either one gets the placeholder "暂无".
	 */
	private static void setTextOrDefault(TextView textview, String text) {
	    if (!TextUtils.isEmpty(text)) {
	        textview.setText(text);
	    } else {
	        textview.setText("暂无");
	    }
	}
	
	/**
	 * Package-visible, so the separate contact click listener can use it when it shows a dialog.
	 */
	DialogInterface.OnClickListener dialogClickListener = new CoachCallDialogListener(this);
	
}
