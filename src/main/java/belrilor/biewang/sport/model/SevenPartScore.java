/*
 * An assessment scored in seven parts. computeAverage writes the truncated integer mean of the
 * parts to average.
 */
package belrilor.biewang.sport.model;

public final class SevenPartScore extends Assessment {

    public Integer vocabulary = 0;
    public Integer reading = 0;
    public Integer writing = 0;
    public Integer speaking = 0;
    public Integer listening = 0;
    public Integer pronunciation = 0;
    public Integer grammar = 0;

    public SevenPartScore() {
    }

    public SevenPartScore(String name) {
        super(name);
    }

    /**
     * Parts summing to 500 give 71, because 500 / 7 truncates 71.4. Any part set to null throws
     * NullPointerException on unboxing.
     */
    public final void computeAverage() {
        int[] values = {vocabulary, reading, writing, speaking, listening, pronunciation, grammar};
        int sum = 0;
        for (int i = 0; i < values.length; i++) {
            sum += values[i];
        }
        average = sum / values.length;
    }
}
