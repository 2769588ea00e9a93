/*
 * Builds and shows the small two-radio popup that SelectedPlaceActivity opens from its sort
 * button. buildView inflates the layout, wires both radios to one shared DistanceClickListener and
 * creates the window. It must run before showPopup, which only anchors that window. The listener
 * reads firstRadio, secondRadio and popupWindow back from this object.
 */
package belrilor.biewang.sport.activity;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.utils.DensityUtils;

final class DistancePopup
{

    DistancePopup(SelectedPlaceActivity activity)
    {
        this.activity = activity;
        radioListener = new DistanceClickListener(this);
    }

    static void showPopup(DistancePopup popup, View anchor)
    {
        // The popup drops below the anchor, offset 10 pixels down.
        popup.popupWindow.showAsDropDown(anchor, 0, 10);
    }

    static void buildView(DistancePopup popup)
    {
        popup.popupView = View.inflate(popup.activity.getSelf(), R.layout.sport_popup_distance, null);
        popup.firstRadio = (RadioButton)popup.popupView.findViewById(R.id.btnDistance);
        popup.secondRadio = (RadioButton)popup.popupView.findViewById(R.id.btnHot);
        popup.firstRadio.setOnClickListener(popup.radioListener);
        popup.secondRadio.setOnClickListener(popup.radioListener);
        // Size is 130 by 100 dp, converted with DensityUtils.dipToPx. It is focusable, so it takes
        // touches while open and can be dismissed by outside taps.
        popup.popupWindow = new PopupWindow(popup.popupView, DensityUtils.dipToPx(130, popup.activity.getSelf()),
                DensityUtils.dipToPx(100, popup.activity.getSelf()), true);
        //点击空白区域时，隐藏弹出窗口
        popup.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    RadioButton firstRadio;
    RadioButton secondRadio; 

    PopupWindow popupWindow;    
    View popupView;
    
    /**
     * Created in the constructor so that buildView can attach it to both radios.
     */
    View.OnClickListener radioListener;
    final SelectedPlaceActivity activity;
}
