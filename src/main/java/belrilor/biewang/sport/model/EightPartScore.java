/*
 * An assessment scored in eight parts. computeAverage stores the truncated integer mean of the
 * parts in average.
 */
package belrilor.biewang.sport.model;

public final class EightPartScore extends Assessment {

    public Integer vocabulary = 0;
    public Integer reading = 0;
    public Integer writing = 0;
    public Integer speaking = 0;
    public Integer listening = 0;
    public Integer pronunciation = 0;
    public Integer grammar = 0;
    public Integer fluency = 0;

    public EightPartScore() {
    }

    public EightPartScore(String name) {
        super(name);
    }

    /**
     * Uses integer division, so parts summing to 500 give 62, not 62.5. A part set to null makes
     * unboxing throw NullPointerException.
     */
    public final void computeAverage() {
        int[] values = {vocabulary, reading, writing, speaking, listening, pronunciation, grammar, fluency};
        int sum = 0;
        for (int i = 0; i < values.length; i++) {
            sum += values[i];
        }
        average = sum / values.length;
    }
}
