/*
 * Declares a screen with no behaviour beyond BaseActivity.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.BaseActivity;

public class CommPlaceActivity extends BaseActivity {
}
