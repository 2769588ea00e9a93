/*
 * Composes and posts a news item from text, an optional photo, a place and several numeric fields.
 * onInit reads groups and grouped items from the session's TypeSelection for the wheel setup
 * methods, builds the type-picking popup and wires the buttons and photo view. It also accepts a
 * preset photo URI or a preselected place from the intent. publish() turns the current fields into
 * a Post, validates it with ProductValidator and sends it only when validation passes.
 * onActivityResult brings in a photo (request 3079) or a place (request 3081) from other screens.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

import java.util.HashMap;
import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.data.TypeSelection;
import belrilor.biewang.sport.model.Place2;
import belrilor.biewang.sport.model.Post;
import belrilor.biewang.sport.utils.BitmapUtil;
import belrilor.biewang.sport.utils.DensityUtils;
import belrilor.biewang.sport.validation.ProductValidator;

import kankan.wheel.widget.WheelView;

public class NewsPublishActivity extends BaseActivity {
	
	TextView timeView;
	EditText priceEdit, contentEdit, costInput;
	Button typeButton, placeButton, dateButton, timeButton;
	PopupWindow popupWindow;
	private RadioGroup popupRadioGroup;
	WheelView provinceWheel, cityWheel;
	ImageButton photoButton, cameraButton;
	android.graphics.Bitmap photoBitmap;
	private Uri bitmapUri;
	/**
	 * Passed to postNews in publish; it is built at construction, so it exists before any publish
	 * call.
	 */
	ActivityApiCallback publishCallback = new PublishShareCallback(this, this); 
	ImageView photoView;
	
	NamedItemWheelAdapter provinceAdapter;
	StringWheelAdapter cityAdapter;

	String placeText;
	Integer placeId;
	
	private TypeSelection placeRepository;	
	List provinceList;
	HashMap areaMap;
	
	ProductValidator publishTask;
	
	/**
	 * hasPhoto is set whenever a photo is decoded from a URI and cleared by resetPhotoFlag;
	 * publish itself checks photoBitmap, not this flag.
	 */
	boolean hasPhoto = false, hasPlace = false, hasTime = false;
	
	int publishType = 2;
	final UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);
	
	boolean selecting = false;
	
	@Override
	protected final void onInit() {
		super.onInit();
		
		setContentView(R.layout.news_publish);

		setupActionBar();
		
		// provinceList and areaMap both come from this one TypeSelection, read once here and kept
		// for the wheel setup methods.
		placeRepository = app.sessionManager.types.getTypes();
		provinceList = placeRepository.getGroups();
		areaMap = placeRepository.getItemsByGroup();
		
		// The right items are cleared first, so the post item is the only one shown.
		getActionBarView().clearRightItems();
		getActionBarView().addRightItem(new PublishPlaceActionListener(this, getString(R.string.context_post)));

		View view = View.inflate(this, R.layout.popup_pick_type, null);
		
		popupRadioGroup = (RadioGroup) view.findViewById(R.id.group1);
		popupRadioGroup.setOnCheckedChangeListener(new SportTypeCheckedListener(this));
		// The popup is 190 by 150 dp, converted to pixels for this screen's density; the final
		// true makes it focusable.
		popupWindow = new PopupWindow(view, 
				DensityUtils.toPx(190, NewsPublishActivity.this), 
				DensityUtils.toPx(150, NewsPublishActivity.this), true);
		
		// A background drawable is needed for the popup to close on touches outside it; a
		// transparent one keeps the layout's own look.
		popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		
		// 按钮绑定
		
		typeButton = (Button) findViewById(R.id.btn_typepick);
		typeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_left_swl, 0, 0, 0);
		typeButton.setOnClickListener(new PopupAnchorClickListener(this));
		
		placeButton = (Button) findViewById(R.id.btn_place);
		placeButton.setOnClickListener(new PlacePickClickListener(this));
		placeButton.setOnLongClickListener(new PhotoLongClickListener(this));
		
		timeButton = (Button) findViewById(R.id.btn_time);
		timeButton.setOnClickListener(new CalcMethodClickListener(this));

		dateButton = (Button) findViewById(R.id.btn_date);
		dateButton.setOnClickListener(new SportTypePickClickListener(this));
		
		contentEdit = (EditText) findViewById(R.id.content);
		
		timeView = (TextView) findViewById(R.id.timeview);
        contentEdit.addTextChangedListener(new ContentCounterWatcher(this));

		// 相册选取
		
		photoView = (ImageView) findViewById(R.id.photo);
		
		// The Handler binds to the thread running onInit and is handed to the photo click
		// listener.
		Handler handler = new Handler();
		photoView.setOnClickListener(new PhotoPickClickListener(this, handler));
		
		// A caller may pass a photo URI under "BitmapUri"; it is decoded and shown right away, and
		// hasPhoto is set, just as for request 3079.
		if(getIntent().hasExtra("BitmapUri")){

			Bundle bundle = getIntent().getExtras();
			bitmapUri = (Uri) bundle.get("BitmapUri");
		}
		if(null!=bitmapUri){
			photoBitmap = BitmapUtil.decodeUri(getApplicationContext(), bitmapUri);
			photoView.setImageBitmap(photoBitmap);
			
			hasPhoto = true;
		}
		
		// Requires that a Place2 was stored in the app's temp store under "select_place"
		// beforehand, since its name is read without a null check.
		if(getIntent().hasExtra("type")){
			selectedPlace = (Place2) app.takeTempObject("select_place");
			placeButton.setText(selectedPlace.name);
		}
		
		photoButton = (ImageButton)findViewById(R.id.ibtn_photo);
		cameraButton = (ImageButton)findViewById(R.id.ibtn_camera);
		photoButton.setOnClickListener(pickerClickListener);
		cameraButton.setOnClickListener(pickerClickListener);
    }
	
	private View.OnClickListener pickerClickListener = new ShareOauthClickListener(this);
	
  	/**
  	 * The wheel and dialog listeners are each built once at construction with this activity;
  	 * setupWheel attaches a changing and a scrolling listener to the wheel it is given.
  	 */
  	kankan.wheel.widget.OnWheelChangedListener wheelScrollListener = new CascadeWheelListener(this);
  	
  	kankan.wheel.widget.OnWheelScrollListener wheelChangedListener = new WheelScrollStateListener(this);
  	
  	DialogInterface.OnClickListener photoDialogListener = new DurationPickerClickListener(this);    

  	DialogInterface.OnClickListener cameraOptionListener = new DurationConfirmListener(this);
  	
  	DialogInterface.OnClickListener galleryOptionListener = new IntensityConfirmListener(this);
  	
  	DialogInterface.OnClickListener deleteOptionListener = new ExerciseFeelingClickListener(this);

  	DialogInterface.OnClickListener confirmListener = new ManualCaloriesClickListener(this);
  	
  	/**
  	 * 校验并发布动态，有图片时附带图片数据
  	 */
  	void publish() {
  		// The image field is non-null exactly when a bitmap is present. The validator can check
  		// for a photo without the encoded data.
  		// Post fields as NewsApi.postNews sends them: summary the image, tags the text, views the
  		// place id, likes the privacy, extra the sport, sortOrder the minutes, price the calories.
  		Post post = new Post();
  		if (photoBitmap == null) {
  			post.summary = null;
  		} else {
  			post.summary = "pic";
  		}
  		post.tags = contentEdit.getText().toString();
  		// views starts at 0 and becomes the picked place's id only in the branch below.
  		post.views = 0;
  		post.likes = publishType;
  		post.extra = placeText;
  		post.sortOrder = placeId;
  		// minPrice stays 0.0 unless it is set elsewhere, so a post without it sends price 0.0.
  		post.price = minPrice;
  		// A picked place supplies the district, city and coordinates. Otherwise the app's current
  		// location is used, with its address as the district and its name as the city. post.place
  		// must already exist on a new Post, because its fields are assigned directly.
  		if (selectedPlace != null) {
  			post.views = selectedPlace.id;
  			post.place.district = selectedPlace.location.district;
  			post.place.city = selectedPlace.location.city;
  			post.place.longitude = selectedPlace.location.longitude;
  			post.place.latitude = selectedPlace.location.latitude;
  		} else {
  			post.place.district = app.getLocation().address;
  			post.place.city = app.getLocation().name;
  			post.place.longitude = app.getLocation().longitude;
  			post.place.latitude = app.getLocation().latitude;
  		}
  		// The validator is kept in publishTask so that its message can be shown when validate
  		// returns false.
  		publishTask = new ProductValidator(post);
  		if (publishTask.validate(this)) {
  			showLoading(R.string.msg_submitting);
  			// The marker set above is replaced by the Base64 image just before sending; a post
  			// without a bitmap keeps summary null.
  			if (photoBitmap != null) {
  				post.summary = BitmapUtil.toBase64(photoBitmap);
  			}
  			app.services.news.postNews(post, publishCallback);
  		} else {
  			showToast(publishTask.getMessage());
  		}
  	}
  	
  	void clearPlace() {
  		selectedPlace = null;
  	}
  	
  	void resetPhotoFlag() {
  		hasPhoto = false;
  	}
  	
  	/**
  	 * Only the bitmap is dropped here; hasPhoto and bitmapUri stay as they are, and resetPhotoFlag
  	 * clears the flag separately.
  	 */
  	void clearPhoto() {
  		photoBitmap = null;
  	}
  	
  	/**
  	 * Computes 3.5 × value × 65 / 200 and returns it boxed. For value 30: 3.5 × 30 = 105, 105 × 65
  	 * = 6825, and 6825 / 200 = 34.125.
  	 */
  	static Double calcCalories(double value) {
  		return 3.5 * value * 65.0 / 200.0;
  	}
  	
  	/**
  	 * Like the city version, it keeps its adapter in a field and starts the wheel on index 1, the
  	 * second entry rather than the first.
  	 */
  	void setupProvinceWheel(WheelView view, List list) {
  		provinceAdapter = new NamedItemWheelAdapter(this, this, list);
  		view.setViewAdapter(provinceAdapter);
  		view.setCurrentItem(1);
  	}
  	
  	/**
  	 * Does not keep its adapter in a field. The first listener is added as the changing listener
  	 * and the second as the scrolling one.
  	 */
  	void setupWheel(WheelView view, List list, kankan.wheel.widget.OnWheelChangedListener scrollListener,
  			kankan.wheel.widget.OnWheelScrollListener changedListener) {
  		view.setViewAdapter(new StringWheelAdapter(this, this, list));
  		view.setCurrentItem(1);
  		view.addChangingListener(scrollListener);
  		view.addScrollingListener(changedListener);
  	}
  	
  	void setupCityWheel(WheelView view, List list) {
  		cityAdapter = new StringWheelAdapter(this, this, list);
  		view.setViewAdapter(cityAdapter);
  		view.setCurrentItem(1);
  	}
	
  	/**
  	 * Only RESULT_OK results are handled. Request 3079 carries a photo URI in the result extras,
  	 * which is decoded and shown as at startup. Request 3081 means a place was left in the temp
  	 * store under "select_place". The superclass is called in every case.
  	 */
  	@Override 
	protected void onActivityResult(int requestCode, int resultCode, Intent data) { 
		
  		if( resultCode == RESULT_OK ){
  			if(requestCode==3079){  
	  			Bundle bundle = data.getExtras();
	  			bitmapUri = (Uri) bundle.get("BitmapUri");
	  			
	  			photoBitmap = BitmapUtil.decodeUri(getApplicationContext(), bitmapUri);
	  			photoView.setImageBitmap(photoBitmap);
	  			
	  			hasPhoto = true;
  			}else if(requestCode==3081){  
	  			selectedPlace = (Place2) app.takeTempObject("select_place");
	  			placeButton.setText(selectedPlace.name);
  			}
  		}
  		
		super.onActivityResult(requestCode, resultCode, data);
	}
  	
  	/**
  	 * publish sends minPrice as the post's price.
  	 */
  	double minPrice = 0.0;
  	
  	double maxPrice = 0.0;
  	
  	Double cost = 0.0;
  	
  	/**
  	 * Null until a place arrives from the intent or from request 3081. clearPlace resets it, and
  	 * publish then falls back to the app location.
  	 */
  	Place2 selectedPlace;
  	
}
