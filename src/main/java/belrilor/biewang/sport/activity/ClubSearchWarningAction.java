/*
 * Text action for the club search screen that, when tapped, shows a fixed notice dialog about
 * applying to create a club.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.com.DialogUtils;
import belrilor.biewang.sport.widget.TextAction;

final class ClubSearchWarningAction extends TextAction {
    final ClubSearchActivity activity;

    ClubSearchWarningAction(ClubSearchActivity activity, String text) {
        super(text);
        this.activity = activity;
    }

    @Override
    public void performAction(View view) {
        DialogUtils.showMessageDialog(activity.getSelf(), "温馨提示", "创建俱乐部，请进入示例运动官网www.sports-club.example进行申请！");
    }
}
