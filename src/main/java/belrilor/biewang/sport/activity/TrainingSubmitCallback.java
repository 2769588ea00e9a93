/*
 * Ends the training request flow. A data response thanks the user with a toast and closes the
 * screen, while an empty response only hides the loading indicator and leaves the form open.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class TrainingSubmitCallback extends ActivityApiCallback {
    final TrainingCollectionActivity owner;

    TrainingSubmitCallback(TrainingCollectionActivity trainingCollectionActivity, BaseActivity baseActivity) {
        super(baseActivity);
        this.owner = trainingCollectionActivity;
    }

    @Override
    public final void onEmpty() {
        this.owner.hideLoading();
    }

    @Override
    public final void onData(Object obj) {
        this.owner.showToast("你的信息已收集，别忘客服将会尽快联系您！");
        this.owner.finish();
    }
}
