package belrilor.biewang.sport.widget;

/**
 * Told which letter of a LetterListView was touched.
 */
public interface LetterChangeListener {

    void onLetterChanged(String letter);
}
