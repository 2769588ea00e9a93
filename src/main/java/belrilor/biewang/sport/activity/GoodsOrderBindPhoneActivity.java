/*
 * Lets the user bind a phone number by asking for a verification code and then confirming it.
 * sendVerifyCode starts a countdown task that repeats every second and shows a loading message. It
 * then posts the user id and phone to the bindPhone/sendCode/ endpoint, greys out and locks the
 * phone field, and sets sending. While sending is set, further calls do nothing until resetSending
 * clears it. enableInput undoes the locking, and the timer is cancelled on back and on destroy.
 */
package belrilor.biewang.sport.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.ArrayRequest;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.request.ShopApi;

public class GoodsOrderBindPhoneActivity extends BaseActivity {
	
    // 电话号码
    EditText phoneEdit;
    // 验证码
    EditText codeEdit;
    // 发送验证码
    Button sendCodeButton;
    // 确认按钮
    private Button confirmButton;
	
    // 计时器
    Timer countDownTimer;
	// 手机号码
    String phone;
    // 最大秒数
    Integer maxSeconds = 180;
    // 手机长度
    Integer phoneLength = 11;
    // 验证码长度
    Integer codeLength = 6;
    // 剩余秒数
    Integer remainingSeconds = maxSeconds;
    // 正在请求中
    boolean sending = false;
    private View.OnClickListener sendCodeListener   = new GoodsOrderBindPhoneSendClickListener(this);
    private View.OnClickListener confirmListener    = new GoodsOrderBindPhoneVerifyClickListener(this);
    ResponseCallback sendCodeCallback = new GoodsOrderBindPhoneCodeCallback(this);
    ResponseCallback confirmCallback  = new GoodsOrderBindCallback(this);
    /**
     * Handler built with this activity, kept final so the reference never changes.
     */
    final Handler handler = new VerifyCodeHandler(this);

    // 恢复输入框可编辑状态
    static void enableInput(GoodsOrderBindPhoneActivity activity, EditText text) {
        text.setTextColor(activity.getResources().getColor(R.color.text_enabled));
        text.setCursorVisible(true);
        text.setFocusable(true);
        text.setFocusableInTouchMode(true);
    }

    // 发送验证码，开始计时并锁定手机号输入框
    static void sendVerifyCode(GoodsOrderBindPhoneActivity activity, String phone) {
        // Guard against overlapping sends: while sending is true, a second call starts no second
        // timer and makes no second request.
        if (!activity.sending) {
            activity.countDownTimer = new Timer();
            // The countdown task runs at once (delay 0) and then every 1000 ms on the Timer's own
            // background thread. Because of the guard, the field holds the only running timer,
            // which is the one cancel stops.
            activity.countDownTimer.schedule(new CountdownTask(activity), 0L, 1000L);
            activity.showLoading(R.string.msg_sending_code);
            ShopApi api = activity.app.services.shop;
            Integer uid = activity.app.userProfile.id;
            ResponseCallback callback = activity.sendCodeCallback;
            String url = ShopApi.buildUrl("bindPhone/sendCode/");
            Map params = new HashMap<>();
            // Precondition: the profile id must be set, since toString is called on it.
            params.put("uid", uid.toString());
            params.put("phone", phone);
            // The reply to the send-code request is delivered to sendCodeCallback.
            new ArrayRequest(api, url, params, callback).execute3();
            EditText phoneEdit = activity.phoneEdit;
            // The phone field is locked so the number cannot change while a code is pending for
            // it.
            phoneEdit.setTextColor(activity.getResources().getColor(R.color.text_disabled));
            phoneEdit.setCursorVisible(false);
            phoneEdit.setFocusable(false);
            phoneEdit.setFocusableInTouchMode(false);
            // Set only after the request is issued, and stays true until resetSending clears it.
            activity.sending = true;
        }
    }

    /**
     * Clears the guard, so the next sendVerifyCode call starts a new timer and a new request.
     */
    static void resetSending(GoodsOrderBindPhoneActivity activity) {
        activity.sending = false;
    }
	
	@Override
	protected final void onInit() {
		super.onInit();

        // 初始化视图
        setContentView(R.layout.activity_goods_order_bind_phone);
        setupActionBar();

        // 初始化视图
        phoneEdit      = (EditText)findViewById(R.id.phone_input);
        codeEdit       = (EditText)findViewById(R.id.code);
        sendCodeButton = (Button)findViewById(R.id.send_verify_code);
        confirmButton  = (Button)findViewById(R.id.bind_phone);

        // 初始化事件监听
        sendCodeButton.setOnClickListener(sendCodeListener);
        confirmButton.setOnClickListener(confirmListener);
	}
	
	// 返回
	@Override
	public final void onBackAction() {
        super.onBackAction();
        // The timer is null until a code has been sent, hence the check. Cancel stops any later
        // runs of the countdown task.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
	}

	@Override
	protected void onDestroy() {
        // Cancelled before super.onDestroy, so the countdown task stops firing once the screen is
        // gone.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        super.onDestroy();
	}

}
