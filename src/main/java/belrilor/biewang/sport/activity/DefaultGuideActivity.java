/*
 * Shows the first-run guide as a swipeable gallery of five screen-width images, with an enter
 * button whose click listener is built with this activity.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.DrawableAdapter;
import belrilor.biewang.sport.widget.CustomGallery;

/**
 * 新手引导界面
 */

public class DefaultGuideActivity extends BaseActivity {
    private List drawables = new ArrayList();
    private DrawableAdapter guideAdapter;
    private CustomGallery gallery;
    private Button enterButton;
    private View.OnClickListener enterClickListener = new GuideLoginClickListener(this);

    @Override
    protected final void onInit() {
        super.onInit();
        setContentView(R.layout.guide_layout);
        // All five drawables are loaded into memory up front, and this array order is the page
        // order.
        int ids[] = {R.drawable.bg_guide1, R.drawable.bg_guide2, R.drawable.bg_guide3,
                R.drawable.bg_guide4, R.drawable.bg_guide5};
        final int length = ids.length;
        for (int i = 0; i < length; i++) {
            drawables.add(getResources().getDrawable(ids[i]));
        }
        // The adapter is given the screen width in pixels from the inherited metrics.
        guideAdapter = new DrawableAdapter(this, metrics.widthPixels);
        guideAdapter.setDrawables(drawables);
        gallery = (CustomGallery) findViewById(R.id.guide_flipper);
        gallery.setAdapter(guideAdapter);
        enterButton = (Button) findViewById(R.id.clear_text);
        enterButton.setOnClickListener(enterClickListener);
    }

}
