package belrilor.biewang.sport.widget;

/**
 * Told when a ViewFlow moves to another view.
 */
public interface ViewSwitchListener {
	void onViewSwitched(int whichScreen);
}
