/*
 * Submits a coaching request from the training form. It copies three text inputs into owner
 * fields, then checks every required value in a fixed order and shows a toast for the first
 * missing one. Otherwise it posts all values with the user's name and city, and the response goes
 * to the owner's loadCallback.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.CoachApi;
import belrilor.biewang.sport.request.PlainRequest;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.TextAction;

final class TrainingSubmitAction extends TextAction {
    final TrainingCollectionActivity owner;

    TrainingSubmitAction(TrainingCollectionActivity trainingCollectionActivity, String str) {
        super(str);
        this.owner = trainingCollectionActivity;
    }

    @Override
    public final void performAction(View view) {
        // The inputs are copied before validation, so the owner fields hold the latest text even
        // when a check fails.
        this.owner.durationValue = this.owner.nameInput.getText().toString();
        this.owner.countValue = this.owner.remarkInput.getText().toString();
        this.owner.distanceValue = this.owner.phoneInput.getText().toString();
        // Checks run top to bottom and stop at the first empty value; with no sport type chosen
        // only that toast appears, whatever else is missing.
        if (TextUtils.isEmpty(this.owner.selectedType)) {
            this.owner.showToast("请选择运动类型！");
        } else if (TextUtils.isEmpty(this.owner.typeValue)) {
            this.owner.showToast("请选择年龄层次！");
        } else if (TextUtils.isEmpty(this.owner.levelValue)) {
            this.owner.showToast("请选择教学类型！");
        } else if (TextUtils.isEmpty(this.owner.timeValue)) {
            this.owner.showToast("请选择教学层次！");
        } else if (TextUtils.isEmpty(this.owner.durationValue)) {
            this.owner.showToast("请输入联系人！");
        } else if (TextUtils.isEmpty(this.owner.countValue)) {
            this.owner.showToast("请输入手机号码！");
        } else if (TextUtils.isEmpty(this.owner.distanceValue)) {
            this.owner.showToast("请输入邮箱！");
        } else {
            // Loading shows before the request starts, and nothing in this method hides it again.
            this.owner.showLoading(R.string.loading);
            CoachApi coachApi = this.owner.app.services.coach;
            String userName = this.owner.app.userProfile.name;
            String ages = this.owner.typeValue;
            String kind = this.owner.levelValue;
            String level = this.owner.timeValue;
            String contact = this.owner.durationValue;
            String phone = this.owner.countValue;
            String email = this.owner.distanceValue;
            String sportType = this.owner.selectedType;
            String city = this.owner.app.getSelectedCity();
            ResponseCallback callback = this.owner.loadCallback;
            String url = CoachApi.buildUrl("train/collect_lessons_require/");
            Map params = new HashMap<>();
            params.put("name", userName);
            params.put("ages", ages);
            params.put("kind", kind);
            params.put("level", level);
            // Keys follow the owner fields: durationValue from nameInput is sent as contact,
            // countValue from remarkInput as phone, and distanceValue from phoneInput as email.
            params.put("contact", contact);
            params.put("phone", phone);
            params.put("email", email);
            params.put("type", sportType);
            params.put("city", city);
            new PlainRequest(coachApi, url, params, callback).execute();
        }
    }
}
