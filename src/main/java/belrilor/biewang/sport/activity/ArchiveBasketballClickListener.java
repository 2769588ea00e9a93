/*
 * Routes taps on the basketball edit screen's rows to the matching editor: a photo picker, a wheel
 * of choices, a text input, a date picker, a single-choice list, or another screen opened for a
 * result. Each wheel editor builds its label list and finds the position of the current archive
 * value in it. It then stores the wheel on the activity and shows it with a confirm listener that
 * reads the selected label back from that shared wheel. Text editors likewise store their EditText
 * on the activity. The confirm listeners therefore read whichever wheel or input was stored last.
 */
package belrilor.biewang.sport.activity;

import android.app.Dialog;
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
import belrilor.biewang.sport.utils.DateUtil;
import kankan.wheel.widget.WheelView;

final class ArchiveBasketballClickListener implements View.OnClickListener {
	final ArchiveBasketballEditActivity activity;
	
	ArchiveBasketballClickListener(ArchiveBasketballEditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		int count;
		int diff;
		int index;
		List<String> items;
		int viewId = view.getId();
		if (viewId == this.activity.rowAvatar.getId()) {
			Intent intent = new Intent(this.activity.getSelf(), CommPhotoActivity.class);
			intent.putExtra("path_photo", "/data/belrilor.biewang.sport/photo/");
			intent.putExtra("userCrop", true);
			// The photo screen's result comes back to the activity under request code 0xc11, with
			// the photo path and the crop flag passed as extras.
			this.activity.startActivityForResult(intent, 0xc11);
		} else if (viewId == this.activity.rowYear.getId()) {
			items = new ArrayList<String>();
			count = 1;
			index = 0;
			// The list defaults to 35 entries. When DateUtil.age of the archive date is positive,
			// the list runs from 1 up to that age instead, so an age of 20 gives 1年 through 20年.
			diff = 35;
			if (DateUtil.age(this.activity.archive.date) > 0) {
				diff = DateUtil.age(this.activity.archive.date);
			}
			for (; count <= diff; count++) {
				// Labels start at 1年, so a bestScore of 5 selects index 4. A value outside 1 to
				// diff leaves the wheel on the first item.
				if (this.activity.archive.bestScore == count) {
					index = count - 1;
				}
				// The 年 suffix matters because BasketballYearConfirmListener splits the label on
				// it to parse the number back into bestScore.
				items.add(new StringBuilder(String.valueOf(count)).append("年").toString());
			}
			View wheelView = View.inflate(this.activity.getSelf(), R.layout.dialog_wheel_choice, null);
			this.activity.wheelView = (WheelView) wheelView.findViewById(R.id.wheelView1);
			this.activity.wheelView.setVisibleItems(3);
			ArchiveBasketballEditActivity.setupWheel(this.activity, this.activity.wheelView, items, index);
			
			//showYearDialog
			DialogUtils.showDismissableViewDialog(this.activity.getSelf(), wheelView, "运动年限", this.activity.yearConfirmListener);
		} else if (viewId == this.activity.rowPosition.getId()) {
			items = new ArrayList<String>();
			count = 0;
			index = 0;
			for (; count < SportInfo.attackPositionNames.length; count++) {
				// The status is matched only when it is set. An empty status keeps index 0, the
				// first position name, and BasketballPositionConfirmListener stores the chosen
				// name back as status.
				if (!TextUtils.isEmpty(this.activity.archive.status)) {
					if (SportInfo.attackPositionNames[count].equals(this.activity.archive.status)) {
						index = count;
					}
				}
				items.add(SportInfo.attackPositionNames[count]);
			}
			View wheelView = View.inflate(this.activity.getSelf(), R.layout.dialog_wheel_choice, null);
			this.activity.wheelView = (WheelView) wheelView.findViewById(R.id.wheelView1);
			this.activity.wheelView.setVisibleItems(3);
			ArchiveBasketballEditActivity.setupWheel(this.activity, this.activity.wheelView, items, index);
			
			//showPositionDialog
			DialogUtils.showDismissableViewDialog(this.activity.getSelf(), wheelView, "擅长位置", this.activity.positionConfirmListener);
		} else if (viewId == this.activity.rowExtra.getId()) {
			View introView = View.inflate(this.activity.getSelf(), R.layout.dialog_edit_intro, null);
			this.activity.secondInputView = (EditText) introView.findViewById(R.id.edit);
			// The input is prefilled with archive.code, or left empty when there is none.
			if (!TextUtils.isEmpty(this.activity.archive.code)) {
				this.activity.secondInputView.setText(this.activity.archive.code);
			} else {
				this.activity.secondInputView.setText("");
			}
			
			//showIntroDialog
			DialogUtils.showViewDialog(this.activity.getSelf(), introView, "自我介绍", this.activity.nameConfirmListener);
		} else if (viewId == this.activity.rowAge.getId()) {
			View nameView = View.inflate(this.activity.getSelf(), R.layout.dialog_edit, null);
			this.activity.inputView = (EditText) nameView.findViewById(R.id.edit);
			// This dialog, titled 姓名, is prefilled from archive.grade and keeps its EditText in
			// inputView rather than secondInputView.
			if (!TextUtils.isEmpty(this.activity.archive.grade)) {
				this.activity.inputView.setText(this.activity.archive.grade);
			} else {
				this.activity.inputView.setText("");
			}
			
			//showNameDialog
			DialogUtils.showViewDialog(this.activity.getSelf(), nameView, "姓名", this.activity.nameConfirmListener2);
		} else if (viewId == this.activity.rowDate.getId()) {
			Dialog dialog;
			// With a stored date the picker opens at that date; with none it opens at the picker's
			// default.
			if (this.activity.archive.date != null) {
				dialog = DialogUtils.showDatePickerAt(this.activity.getSelf(), this.activity.archive.date, this.activity.dateSetListener);
				dialog.show();
			} else {
				dialog = DialogUtils.showDatePicker(this.activity.getSelf(), this.activity.dateSetListener);
				dialog.show();
			}
		} else if (viewId == this.activity.rowHobby.getId()) {
			items = new ArrayList<String>();
			// Heights run from 160 to 230 CM, 71 entries in all, so attempts of 175 gives index
			// 15. A value outside the range keeps index 0, which is 160CM.
			count = 160;
			index = 0;
			for (; count <= 230; count++) {
				if (this.activity.archive.attempts == count) {
					index = count - 160;
				}
				items.add(new StringBuilder(String.valueOf(count)).append("CM").toString());
			}
			View sizeView = View.inflate(this.activity.getSelf(), R.layout.dialog_wheel_choice, null);
			this.activity.wheelView = (WheelView) sizeView.findViewById(R.id.wheelView1);
			this.activity.wheelView.setVisibleItems(3);
			ArchiveBasketballEditActivity.setupWheel(this.activity, this.activity.wheelView, items, index);
			
			//showHeightDialog
			DialogUtils.showDismissableViewDialog(this.activity.getSelf(), sizeView, "身高", this.activity.heightConfirmListener);
		} else if (viewId == this.activity.rowTeam.getId()) {
			items = new ArrayList<String>();
			// Weights run from 40 to 150 KG, 111 entries in all, so correct of 70 gives index 30.
			// A value outside the range keeps index 0, which is 40KG.
			count = 40;
			index = 0;
			for (; count <= 150; count++) {
				if (this.activity.archive.correct == count) {
					index = count - 40;
				}
				items.add(new StringBuilder(String.valueOf(count)).append("KG").toString());
			}
			View weightView = View.inflate(this.activity.getSelf(), R.layout.dialog_wheel_choice, null);
			this.activity.wheelView = (WheelView) weightView.findViewById(R.id.wheelView1);
			this.activity.wheelView.setVisibleItems(3);
			ArchiveBasketballEditActivity.setupWheel(this.activity, this.activity.wheelView, items, index);
			
			//showWeightDialog
			DialogUtils.showDismissableViewDialog(this.activity.getSelf(), weightView, "体重", this.activity.weightConfirmListener);
		} else if (viewId == this.activity.deleteRow.getId()) {
			// The archive travels as the instance extra, and the result returns under request code
			// 0xc28.
			this.activity.startActivityForResult(new Intent(this.activity.getSelf(), 
					ArchiveActiveZoneActivity.class).putExtra("instance", this.activity.archive), 0xc28);
		} else if (viewId == this.activity.rowArea.getId()) {
			// The dialog title is copied from the text currently shown in the appealLabel view.
			this.activity.selectedText = ((TextView) this.activity.findViewById(R.id.appealLabel)).getText().toString();
			this.activity.adapter.setItems(SportInfo.purposeOptions);
			// wrong is unboxed here, so it must be non-null. The adapter is shared, so this row
			// resets its items, selection and zero-based flag each time, replacing whatever
			// another row left.
			this.activity.adapter.setSelectedPosition(this.activity.archive.wrong.intValue());
			this.activity.adapter.setZeroBased(true);
			
			//showAreaDialog
			DialogUtils.showSingleChoiceDialog(this.activity.getSelf(), this.activity.selectedText, this.activity.adapter, 
					this.activity.levelDialogListener).show();
		}
	}
	
}
