/*
 * Handles taps on the rows of the tennis profile edit screen, matched by view id. Each row opens
 * its own picker: a cropping photo screen, number wheels built from fixed ranges or from the
 * record's age, a rating-scale wheel, text-edit dialogs, a date picker, a district wheel for the
 * selected city, or a single-choice list. Each wheel branch stores its new wheel in the activity's
 * wheelView field, where the dialog listeners read the chosen item on confirm. Where the record's
 * current value appears among the options, that option is preselected.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.SportInfo;
import belrilor.biewang.sport.com.DialogUtils;
import belrilor.biewang.sport.data.CityList;
import belrilor.biewang.sport.utils.DateUtil;
import kankan.wheel.widget.WheelView;

final class TennisEditListener implements View.OnClickListener {
	final ArchiveTennisEditActivity activity;

	TennisEditListener(ArchiveTennisEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		int vid = v.getId();
		// tmpPri and y are shared by all branches. y counts list positions as items are added, so
		// a match records the item's wheel index, not its value.
		int tmpPri = 0;
		int y = 0;
		if (vid == activity.photoRow.getId()) {
			Intent intent = new Intent(activity.getSelf(),
					CommPhotoActivity.class);
			intent.putExtra("path_photo", "/data/belrilor.biewang.sport/photo/")
					.putExtra("userCrop", true);
			// The photo screen is started with userCrop set to true, and its result returns under
			// request code 3089.
			activity.startActivityForResult(intent, 3089);
		} else if (vid == activity.weightRow.getId()) {
			List<String> wheelData = new ArrayList<String>();
			// the wheel runs from 1 up to the age, 35 when no age is known
			int age = 35;
			if (DateUtil.age(activity.tennisRecord.date) > 0) {
				age = DateUtil.age(activity.tennisRecord.date);
			}
			// Example: with an age of 30 and bestScore 12, the wheel holds "1" to "30" and tmpPri
			// becomes 11, because y trails i by one.
			for (int i = 1; i <= age; i++) {
				if (activity.tennisRecord.bestScore.intValue() == i) {
					tmpPri = y;
				}
				wheelData.add(i + "");
				++y;
			}
			View wheelParent;
			wheelParent = View.inflate(activity.getSelf(),
					R.layout.dialog_wheel_choice, null);
			// Each wheel branch replaces activity.wheelView with the newly inflated wheel. This is
			// the wheel that the dialog listeners read when the user confirms.
			activity.wheelView = (WheelView) wheelParent
					.findViewById(R.id.wheelView1);
			activity.wheelView.setVisibleItems(3);
			activity.showWheel(activity.wheelView, wheelData, tmpPri);
			// This dialog is given the activity's cancelListener, and each other wheel dialog is
			// given its own listener field.
			DialogUtils.showDismissableViewDialog(activity.getSelf(),
					wheelParent,"", activity.cancelListener);
			
		} else if (vid == activity.ageRow.getId()) {
			List<String> wheelData = new ArrayList<String>();
			int code = 0;
			// Each rating scale is compared with equals against the record's weight. When none
			// match, code stays 0 and the first scale is preselected.
			for (int i = 0; i < SportInfo.ratingScales.length; i++) {
				if (SportInfo.ratingScales[i].equals(activity.tennisRecord.weight)) {
					code = y;
				}
				wheelData.add(SportInfo.ratingScales[i].toString());
				y++;
			}
			View wheelParent;
			wheelParent = View.inflate(activity.getSelf(),
					R.layout.dialog_wheel_choice, null);
			activity.wheelView = (WheelView) wheelParent
					.findViewById(R.id.wheelView1);
			activity.wheelView.setVisibleItems(3);
			activity.showWheel(activity.wheelView, wheelData, code);
			DialogUtils.showDismissableViewDialog(activity.getSelf(),
					wheelParent,"", activity.confirmListener);
			
		} else if (vid == activity.birthdayRow.getId()) {
			// The birthday row opens a text-edit dialog prefilled with the record's code, or blank
			// when code is empty. The input is kept in remarkInput for levelListener.
			View modifyPasswordDialog = View.inflate(activity.getSelf(),
					R.layout.dialog_edit_intro, null);
			activity.remarkInput = (EditText) modifyPasswordDialog
					.findViewById(R.id.edit);
			if (!TextUtils.isEmpty(activity.tennisRecord.code)) {
				activity.remarkInput.setText(activity.tennisRecord.code);
			} else {
				activity.remarkInput.setText("");
			}
			DialogUtils.showViewDialog(activity.getSelf(),
					modifyPasswordDialog, "", activity.levelListener);
		} else if (vid == activity.scoreRow.getId()) {
			// The score row opens a plain edit dialog prefilled with the record's grade, or blank.
			// The input is kept in nameInput for ageListener.
			View modifyPasswordDialog = View.inflate(activity.getSelf(),
					R.layout.dialog_edit, null);
			activity.nameInput = (EditText) modifyPasswordDialog
					.findViewById(R.id.edit);
			if (!TextUtils.isEmpty(activity.tennisRecord.grade)) {
				activity.nameInput.setText(activity.tennisRecord.grade);
			} else {
				activity.nameInput.setText("");
			}
			DialogUtils.showViewDialog(activity.getSelf(),
					modifyPasswordDialog, "", activity.ageListener);
		} else if (vid == activity.skillRow.getId()) {
			// With a saved date, the picker opens at that date. Otherwise it opens through
			// showDatePicker without a date.
			if (activity.tennisRecord.date != null) {
				DialogUtils.showDatePickerAt(activity.getSelf(),
						activity.tennisRecord.date, activity.dateSetListener)
						.show();
			} else {
				DialogUtils
						.showDatePicker(activity.getSelf(), activity.dateSetListener)
						.show();
			}
		} else if (vid == activity.tacticRow.getId()) {
			List<String> wheelData = new ArrayList<String>();
			int num = 0;
			// The range 160 to 230 gives 71 entries. Example: attempts of 175 selects index 15,
			// and a value outside the range leaves index 0.
			for (int i = 160; i <= 230; i++) {
				if (activity.tennisRecord.attempts.intValue() == i) {
					num = y;
				}
				wheelData.add(i + "");
				++y;
			}
			View wheelParent = View.inflate(activity.getSelf(),
					R.layout.dialog_wheel_choice, null);
			activity.wheelView = (WheelView) wheelParent
					.findViewById(R.id.wheelView1);
			activity.wheelView.setVisibleItems(3);
			activity.showWheel(activity.wheelView, wheelData, num);
			DialogUtils.showDismissableViewDialog(activity.getSelf(),
					wheelParent,"", activity.dateListener);
			
		} else if (vid == activity.fitnessRow.getId()) {
			List<String> wheelData = new ArrayList<String>();
			int num = 0;
			// The range 40 to 150 gives 111 entries. A correct value of 40 selects index 0, the
			// same index as no match at all.
			for (int i = 40; i <= 150; i++) {
				if (activity.tennisRecord.correct.intValue() == i) {
					num = y;
				}
				wheelData.add(i + "");
				++y;
			}
			View wheelParent = View.inflate(activity.getSelf(),
					R.layout.dialog_wheel_choice, null);
			activity.wheelView = (WheelView) wheelParent
					.findViewById(R.id.wheelView1);
			activity.wheelView.setVisibleItems(3);
			activity.showWheel(activity.wheelView, wheelData, num);
			DialogUtils.showDismissableViewDialog(activity.getSelf(),
					wheelParent,"", activity.heightListener);

		} else if (vid == activity.clubRow.getId()) {
			CityList cityList = CityList.getInstance(activity.getSelf());
			List<String> location = cityList.getDistricts(activity.app
					.getSelectedCity());
			// An unknown city has no district list and takes the else-branch.
			int size = location == null ? 0 : location.size();
			if (size > 0) {
				int pos = 0;
				// y is still 0 in this branch, so the loop scans every district. pos ends at the
				// last match, or at 0 when the record's room is not in the list.
				for (int i = y; i < size; i++) {
					if (location.get(i).equals(activity.tennisRecord.room)) {
						pos = i;
					}
				}
				View wheelParent = View.inflate(activity.getSelf(),
						R.layout.dialog_wheel_choice, null);
				activity.wheelView = (WheelView) wheelParent
						.findViewById(R.id.wheelView1);
				activity.wheelView.setVisibleItems(3);
				activity.showWheel(activity.wheelView, location, pos);
				DialogUtils.showDismissableViewDialog(activity.getSelf(),
						wheelParent,"", activity.weightListener);
				
			} else {
				// With no districts, only a toast is shown and no wheel dialog opens.
				activity.showToast("");
			}
		} else if (vid == activity.heightRow.getId()) {
			// The dialog title is read from the arrow_hand text view and kept in activity.tag.
			activity.tag = ((TextView) activity.findViewById(R.id.arrow_hand))
					.getText().toString();
			activity.adapter.setItems(SportInfo.purposeOptions);
			// The record's wrong value is passed directly as the selected position of the
			// purposeOptions list, which the adapter is set to treat as zero-based.
			activity.adapter.setSelectedPosition(activity.tennisRecord.wrong.intValue());
			activity.adapter.setZeroBased(true);
			DialogUtils.showSingleChoiceDialog(activity.getSelf(),
					activity.tag, activity.adapter, activity.handListener).show();
		}
	}
}
