/*
 * RadioGroup that, once inflated, gives its buttons segment backgrounds: a left shape for the
 * first, a middle shape for each inner button and a right shape for the last. A lone button gets a
 * separate selector, and an empty group is left unchanged. Only buttons present at inflation are
 * styled.
 */
package belrilor.biewang.sport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import belrilor.biewang.sport.R;

public class SegmentedRadioGroup extends RadioGroup {

    public SegmentedRadioGroup(Context context) {
        super(context);
    }

    public SegmentedRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // change the backgrounds of the RadioButtons
        int count = super.getChildCount();
        if (count > 1) {
            // the first and last radio buttons get their own backgrounds
            getChildAt(0).setBackgroundResource(R.drawable.radio_left_unselected_shape);
            // With exactly two buttons this loop does not run, so only the left and right shapes
            // are applied.
            for (int i = 1; i < count - 1; i++) {
                getChildAt(i).setBackgroundResource(R.drawable.radio_middle_unselected_shape);
            }
            getChildAt(count - 1).setBackgroundResource(R.drawable.radio_right_unselected_shape);
        } else {
            if (count == 1) {
                getChildAt(0).setBackgroundResource(R.drawable.radio_mal_selector);
            }
        }
    }
}
