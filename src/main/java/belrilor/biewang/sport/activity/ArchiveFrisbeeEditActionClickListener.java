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

/**
 * Handles the photo row and the pick rows of the frisbee archive edit screen. Each branch builds a
 * picker or editor, preselects the archive's current value and shows a dialog whose listener
 * writes the choice back.
 */
final class ArchiveFrisbeeEditActionClickListener implements View.OnClickListener {
	final ArchiveFrisbeeEditActivity activity;

	ArchiveFrisbeeEditActionClickListener(ArchiveFrisbeeEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		List<String> items;
		int index;
		if (viewId == activity.avatarRow.getId()) {
			Intent intent = new Intent(activity.getSelf(), CommPhotoActivity.class);
			intent.putExtra("path_photo", "/data/belrilor.biewang.sport/photo/");
			intent.putExtra("userCrop", true);
			activity.startActivityForResult(intent, 3089);
		} else if (viewId == activity.rowFive.getId()) {
			// Purpose: the row's label is the title, archive.wrong the zero-based choice.
			activity.pendingText = ((TextView) activity.findViewById(R.id.appealLabel)).getText().toString();
			activity.adapter.setItems(SportInfo.purposeOptions);
			activity.adapter.setSelectedPosition(activity.archive.wrong.intValue());
			activity.adapter.setZeroBased(true);
			DialogUtils.showSingleChoiceDialog(activity.getSelf(), activity.pendingText, activity.adapter,
					activity.dialogListenerNine).show();
		} else if (viewId == activity.rowOne.getId()) {
			// The picker opens at the stored birthday, or at the picker's default without one.
			if (activity.archive.date != null) {
				DialogUtils.showDatePickerAt(activity.getSelf(), activity.archive.date, activity.dateSetListener).show();
			} else {
				DialogUtils.showDatePicker(activity.getSelf(), activity.dateSetListener).show();
			}
		} else if (viewId == activity.rowSeven.getId()) {
			// Years run from 1 to the age from the birthday, or to 35 when no age is known.
			items = new ArrayList<String>();
			index = 0;
			int max = 35;
			if (DateUtil.age(activity.archive.date) > 0) {
				max = DateUtil.age(activity.archive.date);
			}
			for (int i = 1; i <= max; i++) {
				if (activity.archive.bestScore == i) {
					index = i - 1;
				}
				items.add(i + "年");
			}
			showWheel(items, index, "运动年限", activity.dialogListenerOne);
		} else if (viewId == activity.rowTwo.getId()) {
			items = new ArrayList<String>();
			index = 0;
			for (int i = 0; i < SportInfo.roleKeys.length; i++) {
				if (SportInfo.roleKeys[i].equals(activity.archive.status)) {
					index = i;
				}
				items.add(SportInfo.roleKeys[i]);
			}
			showWheel(items, index, "擅长位置", activity.dialogListenerTwo);
		} else if (viewId == activity.rowEight.getId()) {
			// Heights run from 160 to 230 CM.
			items = new ArrayList<String>();
			index = 0;
			for (int i = 160; i <= 230; i++) {
				if (activity.archive.attempts == i) {
					index = i - 160;
				}
				items.add(i + "CM");
			}
			showWheel(items, index, "身高", activity.dialogListenerThree);
		} else if (viewId == activity.rowNine.getId()) {
			// Weights run from 40 to 150 KG.
			items = new ArrayList<String>();
			index = 0;
			for (int i = 40; i <= 150; i++) {
				if (activity.archive.correct == i) {
					index = i - 40;
				}
				items.add(i + "KG");
			}
			showWheel(items, index, "体重", activity.dialogListenerFour);
		} else if (viewId == activity.rowFour.getId()) {
			// The districts of the selected city; an unknown city has none.
			List<String> districts = CityList.getInstance(activity.getSelf()).getDistricts(activity.app.getSelectedCity());
			if (districts != null && districts.size() > 0) {
				index = Math.max(0, districts.indexOf(activity.archive.room));
				showWheel(districts, index, "活动区域", activity.dialogListenerFive);
			} else {
				activity.showToast("暂无可选区域");
			}
		} else if (viewId == activity.rowSix.getId()) {
			View introView = View.inflate(activity.getSelf(), R.layout.dialog_edit_intro, null);
			activity.introEdit = (EditText) introView.findViewById(R.id.edit);
			activity.introEdit.setText(TextUtils.isEmpty(activity.archive.code) ? "" : activity.archive.code);
			DialogUtils.showViewDialog(activity.getSelf(), introView, "自我介绍", activity.dialogListenerSeven);
		} else if (viewId == activity.rowThree.getId()) {
			View nameView = View.inflate(activity.getSelf(), R.layout.dialog_edit, null);
			activity.nameEdit = (EditText) nameView.findViewById(R.id.edit);
			activity.nameEdit.setText(TextUtils.isEmpty(activity.archive.grade) ? "" : activity.archive.grade);
			DialogUtils.showViewDialog(activity.getSelf(), nameView, "姓名", activity.dialogListenerSix);
		}
	}

	/** Shows a wheel dialog; the confirm listener reads the choice from activity.wheel. */
	private void showWheel(List<String> items, int index, String title,
			android.content.DialogInterface.OnClickListener listener) {
		View wheelParent = View.inflate(activity.getSelf(), R.layout.dialog_wheel_choice, null);
		activity.wheel = (WheelView) wheelParent.findViewById(R.id.wheelView1);
		activity.wheel.setVisibleItems(3);
		ArchiveFrisbeeEditActivity.setWheelItems(activity, activity.wheel, items, index);
		DialogUtils.showDismissableViewDialog(activity.getSelf(), wheelParent, title, listener);
	}
}
