/*
 * Publishes a new activity, or updates the one being edited, when the text action is performed. It
 * fills a UserInfo from the form and from the chosen place, or else from the app's current
 * location. It checks the result with PairValidator, and on success shows a loading message and
 * sends either a post request or an update request with the same form parameters. The two paths
 * differ in URL, request class and callback: new activities go through ObjectRequest to
 * activity.callback and also send the group id, while edits go through RequestTask to
 * uploadCallback and send the record id.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.UserInfo;
import belrilor.biewang.sport.request.ActivityApi;
import belrilor.biewang.sport.request.ObjectRequest;
import belrilor.biewang.sport.request.RequestTask;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.utils.DateUtil;
import belrilor.biewang.sport.utils.TextUtil;
import belrilor.biewang.sport.validation.PairValidator;
import belrilor.biewang.sport.widget.TextAction;

final class PublishActionListener extends TextAction
{

    @Override
    public final void performAction(View view)
    {
        UserInfo ui = null;
        if (activity.editedActivity == null) {
            ui = new UserInfo();
        } else {
            // When editing, the form values below are written straight into editedActivity, so
            // they stay on it even if validation then fails.
            ui = activity.editedActivity;
        }

        //填充编辑内容
        ui.city = activity.titleInput.getText().toString(); //标题
        ui.phone = activity.descriptionInput.getText().toString(); //描述
        ui.height = activity.publishType; //公开/私密
        ui.signature = (String)activity.categoryButton.getTag(); //活动类型
        //活动地点
        if (activity.place != null) {
            ui.location.city = activity.place.location.city; //城市
            ui.location.district = activity.place.location.district; //区县
            ui.location.longitude = activity.place.location.longitude; //经度
            ui.location.latitude = activity.place.location.latitude; //纬度
            ui.location.address = activity.place.location.address; //地址
            ui.gender = activity.place.id; //场馆id
        } else {
            // Without a place, address and the place id are not set here, so they keep whatever
            // the object already holds.
            ui.location.city = activity.app.getLocation().name; //城市 (the app location keeps it in name)
            ui.location.district = activity.app.getLocation().address; //区县 (the app location keeps it in address)
            ui.location.longitude = activity.app.getLocation().longitude; //经度
            ui.location.latitude = activity.app.getLocation().latitude; //纬度
        }

        // The validator is kept on the activity so that its message can be shown below when
        // validation fails.
        activity.picker = new PairValidator(ui);
        if (activity.picker.validate(activity.getSelf())) {
            activity.showLoading(R.string.activity_watting);
            // The summary built from title and description is shortened by TextUtil.ellipsize with
            // limit 140 and stored on the activity. This happens before either request is sent.
            activity.category = String.format(activity.getString(R.string.publish_activity_detail), ui.city, ui.phone);
            activity.category = TextUtil.ellipsize(activity.category, 140);

            //发布活动
            if (activity.editedActivity == null) {
                ActivityApi api = activity.app.services.activity;
                ActivityApiCallback cb = activity.callback;
                String apiUrl = ActivityApi.buildUrl("activity/post/");
                Map params = new HashMap();
                params.put("title", ui.city);
                params.put("desc", ui.phone);
                params.put("group", String.valueOf(ui.age)); //按组招募id
                params.put("place", String.valueOf(ui.gender)); //场馆id
                params.put("city", ui.location.city); //城市
                params.put("district", ui.location.district); //区县
                params.put("address", ui.location.address); //地址
                params.put("longitude", String.valueOf(ui.location.longitude)); //经度
                params.put("latitude", String.valueOf(ui.location.latitude)); //纬度
                params.put("sport_type", ui.signature); //活动类型
                // updatedAt and birthday carry the start and end times, formatted by
                // DateUtil.formatDateTime.
                params.put("start_time", DateUtil.formatDateTime(ui.updatedAt));
                params.put("end_time", DateUtil.formatDateTime(ui.birthday));
                params.put("privacy", String.valueOf(ui.height));
                new ObjectRequest(api, apiUrl, params, cb).execute3();
            } else {
                ActivityApi api = activity.app.services.activity;
                ResponseCallback responseCallback = activity.uploadCallback;
                String apiUrl = ActivityApi.buildUrl("activity/update/");
                Map params = new HashMap();
                // Only this path sends the record id, and it omits the group parameter.
                params.put("id", String.valueOf(ui.id));
                params.put("title", ui.city);
                params.put("desc", ui.phone);
                params.put("place", String.valueOf(ui.gender));
                params.put("city", ui.location.city); //城市
                params.put("district", ui.location.district); //区县
                params.put("address", ui.location.address); //地址
                params.put("longitude", String.valueOf(ui.location.longitude)); //经度
                params.put("latitude", String.valueOf(ui.location.latitude)); //纬度
                params.put("sport_type", ui.signature);
                params.put("start_time", DateUtil.formatDateTime(ui.updatedAt));
                params.put("end_time", DateUtil.formatDateTime(ui.birthday));
                params.put("privacy", String.valueOf(ui.height)); //是否公开
                new RequestTask(api, apiUrl, params, responseCallback).execute3();
            }
        } else {
            // Nothing is sent when validation fails, and the user sees the validator's message.
            activity.showToast(activity.picker.getMessage());
        }
    }

    final ActivityPublishActivity activity;

    PublishActionListener(ActivityPublishActivity weatheractivity, String s)
    {
        super(s);
        activity = weatheractivity;
    }
}
