/*
 * Training sign-up form for a training type given by the "type" intent extra. onInit lays out
 * three segmented choice groups, name, remark and phone inputs, a tappable text field and a submit
 * item in the action bar, then opens a selection dialog straight away. A value picked in an
 * activity started for a result comes back through onActivityResult and is shown in the tappable
 * field. The value fields at the top are state that the listeners built with this activity can
 * reach.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.DialogClickListener;
import belrilor.biewang.sport.widget.SegmentedRadioGroup;
import belrilor.biewang.sport.widget.SelectDialog;
import belrilor.biewang.sport.widget.TextAction;

public class TrainingCollectionActivity extends BaseActivity
{
    // data
    String selectedType;

    // views
    SegmentedRadioGroup typeGroup;
    SegmentedRadioGroup levelGroup;
    SegmentedRadioGroup timeGroup;
    TextView submitView;
    EditText nameInput;
    EditText remarkInput;
    EditText phoneInput;
    SelectDialog dialog;

    TextAction submitAction;

    String typeValue;
    String levelValue;
    String timeValue;
    String durationValue;
    String countValue;
    String distanceValue;

    private String trainingType = "";
    /**
     * One listener instance serves all three radio groups; its callback receives the group that
     * changed, which is how the three choices are told apart.
     */
    private RadioGroup.OnCheckedChangeListener checkedListener = new TrainingRadioListener(this);
    ResponseCallback loadCallback = new TrainingSubmitCallback(this, this);
    private View.OnClickListener clickListener = new TrainingCategoryClickListener(this);
    private DialogClickListener dialogCallback = new TrainingDialogDismissListener(this);

    @Override protected final void onInit()
    {
        super.onInit();

        // check existance
        trainingType = getIntent().getStringExtra("type");
        // A missing or empty type closes the screen before the layout is set, since the title
        // below is formatted with it.
        if (TextUtils.isEmpty(trainingType)) { finish(); return; }

        // view
        setContentView(R.layout.training_collection_activity);
        setupActionBar();
        getActionBarView().setTitle(String.format(getString(R.string.action_title_training_collection), trainingType));

        // view
        submitAction = new TrainingSubmitAction(this, "提交");
        
        submitView = (TextView) findViewById(R.id.tv_blank);
        submitView.setOnClickListener(clickListener);
        typeGroup = (SegmentedRadioGroup) findViewById(R.id.rg_training_type);
        typeGroup.setOnCheckedChangeListener(checkedListener);
        levelGroup = (SegmentedRadioGroup) findViewById(R.id.rg_training_level);
        levelGroup.setOnCheckedChangeListener(checkedListener);
        timeGroup = (SegmentedRadioGroup) findViewById(R.id.rg_training_time);
        timeGroup.setOnCheckedChangeListener(checkedListener);
        nameInput = (EditText) findViewById(R.id.et_name);
        remarkInput = (EditText) findViewById(R.id.et_remark);
        phoneInput = (EditText) findViewById(R.id.et_contact_way);

        getActionBarView().addRightItem(submitAction);
        dialog = new SelectDialog(this, dialogCallback);
        // The dialog is shown as soon as the form is built, so it appears before the user touches
        // any field; its result goes to dialogCallback.
        dialog.show();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent msg)
    {
        // Only a successful result for request code 3078 is taken. Its "type" extra becomes
        // selectedType and replaces the text of the tappable field; any other result is ignored.
        if (resultCode == RESULT_OK && requestCode == 3078)
        {
            selectedType = msg.getExtras().getString("type");
            submitView.setText(selectedType);
        }
    }
}
