package belrilor.biewang.sport.widget;


/**
 * The back item of the action bar; subclasses say what going back does.
 */
public abstract class ActionBarAction extends TextAction {

    public ActionBarAction() {
        super("返回");
    }
}
