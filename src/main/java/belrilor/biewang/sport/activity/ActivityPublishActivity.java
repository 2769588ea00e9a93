/*
 * Form for publishing a new activity or editing an existing one. It has a title, a description
 * with a word counter, a visibility type chosen from a popup radio group, a place, a category and
 * two share buttons. onInit builds the form and, when an instance extra is present, pre-fills it
 * from a UserInfo. The category and place pickers report back through onActivityResult. The
 * listeners and callbacks created as fields receive this activity and share its state, such as
 * place, publishType and the submitting and uploading flags.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Place2;
import belrilor.biewang.sport.model.UserInfo;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.utils.DensityUtils;
import belrilor.biewang.sport.validation.PairValidator;

public class ActivityPublishActivity extends BaseActivity
{
  /**
   * Non-null only in edit mode, where it is set from the instance extra in onInit.
   */
  UserInfo editedActivity;
  String category;
  Button typeButton;
  Button categoryButton;
  Button placeButton;
  EditText titleInput;
  EditText descriptionInput;
  TextView countText;
  ImageButton leftButton;
  ImageButton rightButton;
  PairValidator picker;
  Place2 place;
  boolean submitting = false;
  boolean uploading = false;
  private View.OnClickListener buttonListener = new ActivityPublishClickListener(this);
  ActivityApiCallback callback = new ActivityPublishShareCallback(this, this);
  ResponseCallback uploadCallback = new PublishCallback(this, this);
  /**
   * Starts at 2, which matches the default public icon that onInit puts on the type button.
   */
  int publishType = 2;
  private View.OnClickListener leftClickListener = new RenrenShareClickListener(this);
  private View.OnClickListener rightClickListener = new ActivityPublishOauthClickListener(this);
  /**
   * Share service obtained once from the Umeng social SDK under a fixed descriptor.
   */
  final UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);
  PopupWindow popup;
  private RadioGroup typeGroup;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Canceled results leave the form unchanged.
    if (RESULT_OK == resultCode)
    {
      // 3078 carries the chosen category name in the type extra. 3081 means a place was picked and
      // handed over through the application's temporary store.
      if (requestCode == 3078)
      {
        String str = data.getExtras().getString("type");
        // The button text always shows the chosen name, while the tag holds the value kept as the
        // category.
        this.categoryButton.setText(str);
        // "all categories" leaves the category tag empty
        if (str.equals("\u6240\u6709\u5206\u7c7b"))
          this.categoryButton.setTag("");
        else
          this.categoryButton.setTag(str);
      }
      else if (requestCode == 3081)
      {
        // The temporary object under select_place must be a Place2, since its name is read at
        // once.
        this.place = ((Place2)this.app.takeTempObject("select_place"));
        this.placeButton.setText(this.place.name);
      }
    }
  }

  @Override
  protected final void onInit()
  {
    super.onInit();
    setContentView(R.layout.activity_publish);
    setupActionBar();
    getActionBarView().addRightItem(new PublishActionListener(this, getString(R.string.strNotFinish)));

    View view = View.inflate(this, R.layout.popup_type, null);
    typeGroup = ((RadioGroup)view.findViewById(R.id.btnRadio));
    typeGroup.setOnCheckedChangeListener(new PublishTypeListener(this));

    // The popup is 190 by 150 dp converted to pixels, and it is focusable because the fourth
    // argument is true.
    popup = new PopupWindow(view, DensityUtils.dpToPx(190, this), DensityUtils.dpToPx(150, this), true);
    // A fully transparent ColorDrawable, so only the inflated layout is visible.
    popup.setBackgroundDrawable(new ColorDrawable(0));
    typeButton = ((Button)findViewById(R.id.editLocation));
    typeButton.setOnClickListener(this.buttonListener);
    placeButton = ((Button)findViewById(R.id.categoryText));
    placeButton.setOnClickListener(this.buttonListener);
    categoryButton = ((Button)findViewById(R.id.basicPanel));
    categoryButton.setOnClickListener(this.buttonListener);
    titleInput = ((EditText)findViewById(R.id.inputPassword));
    descriptionInput = ((EditText)findViewById(R.id.inputMobile));
    countText = ((TextView)findViewById(R.id.text_wordcount));
    descriptionInput.addTextChangedListener(new PublishTextWatcher(this));

    // The public icon is the default until an edited activity selects another type below.
    this.typeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bws_icon_post_public, 0, 0, 0);

    if (getIntent().hasExtra("instance"))
    {
      editedActivity = ((UserInfo)getIntent().getExtras().get("instance"));
      // In edit mode the UserInfo fields are reused: city holds the title and phone holds the
      // description.
      titleInput.setText(editedActivity.city);
      descriptionInput.setText(editedActivity.phone);
      // A height of 0, 1 or 2 selects the local, club or net type. Any other value keeps the
      // default type and icon.
      if (0 == editedActivity.height)
      {
        this.typeGroup.check(R.id.radio_send_local);
        this.typeButton.setText(R.string.actitype3);
        this.typeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bws_icon_post_private, 0, 0, 0);
      }
      else if (1 == editedActivity.height)
      {
        this.typeGroup.check(R.id.radio_send_club);
        this.typeButton.setText(R.string.actitype2);
        this.typeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bws_icon_post_protected, 0, 0, 0);
      }
      else if (2 == editedActivity.height)
      {
        this.typeGroup.check(R.id.radio_send_net);
        this.typeButton.setText(R.string.actitype1);
        this.typeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bws_icon_post_public, 0, 0, 0);
      }
      // The place name is shown only when gender is positive.
      if (editedActivity.gender > 0)
        placeButton.setText(editedActivity.location.name);
      // signature must be non-null, since equals is called on it. A non-empty value fills both the
      // category text and its tag, the same pair onActivityResult sets for a picked category.
      if (!editedActivity.signature.equals(""))
      {
        categoryButton.setText(editedActivity.signature);
        categoryButton.setTag(editedActivity.signature);
      }
    }

    // A type extra means the caller has already chosen a place and left it in the temporary store,
    // so the place button is filled at once.
    if (getIntent().hasExtra("type"))
    {
      this.place = ((Place2)this.app.takeTempObject("select_place"));
      this.placeButton.setText(this.place.name);
    }

    leftButton = ((ImageButton)this.findViewById(R.id.replyButton));
    rightButton = ((ImageButton)findViewById(R.id.reviewButton));
    // The two image buttons get the share click listeners, which receive this activity.
    this.leftButton.setOnClickListener(this.leftClickListener);
    this.rightButton.setOnClickListener(this.rightClickListener);
  }
}
