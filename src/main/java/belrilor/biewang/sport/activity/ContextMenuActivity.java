/*
 * Shows a context menu for one chat message. The layout is picked from the message type passed in
 * the intent. Each button handler finishes with a result code that names the action, 1 for copy, 2
 * for delete and 3 for forward, and returns the message position received in the intent.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.easemob.chat.EMMessage;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

public class ContextMenuActivity extends BaseActivity {
    private int position;

    @Override
    protected final void onInit() {
        super.onInit();
        // Types arrive as EMMessage.Type ordinals. A missing extra yields -1, which matches none
        // of them, so no layout is set in that case.
        final int txtType = EMMessage.Type.TXT.ordinal();
        final int type = getIntent().getIntExtra("type", -1);
        if (type == txtType) {
            setContentView(R.layout.activity_contextmenu_for_txt);
        } else if (type == EMMessage.Type.LOCATION.ordinal()) {
            setContentView(R.layout.activity_contextmenu_for_location);
        } else if (type == EMMessage.Type.IMAGE.ordinal()) {
            setContentView(R.layout.activity_contextmenu_for_image);
        } else if (type == EMMessage.Type.VOICE.ordinal()) {
            setContentView(R.layout.activity_contextmenu_for_voice);
        } else if (type == EMMessage.Type.VIDEO.ordinal()) {
            // Video messages reuse the image menu layout.
            setContentView(R.layout.activity_contextmenu_for_image);
        }
        // Defaults to -1 when absent; the value is passed back unchanged in every result.
        position = getIntent().getIntExtra("position", -1);
    }

    public void copy(View view) {
        setResult(1, new Intent().putExtra("position", position));
        finish();
    }

    public void delete(View view) {
        setResult(2, new Intent().putExtra("position", position));
        finish();
    }

    public void forward(View view) {
        setResult(3, new Intent().putExtra("position", position));
        finish();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that no child view consumes closes the menu without setResult, so the caller
        // gets the default cancelled result.
        finish();
        return true;
    }

}
