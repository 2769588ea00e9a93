/*
 * An assessment scored in five parts. computeAverage writes the mean of the parts to average.
 */
package belrilor.biewang.sport.model;

public final class FivePartScore extends Assessment {

    public Integer vocabulary = 0;
    public Integer reading = 0;
    public Integer writing = 0;
    public Integer speaking = 0;
    public Integer listening = 0;

    public FivePartScore() {
    }

    public FivePartScore(String name) {
        super(name);
    }

    /**
     * Division truncates: 81, 79, 90, 60 and 75 sum to 385, giving 77, and a sum of 386 also gives
     * 77. A null part throws on unboxing.
     */
    public final void computeAverage() {
        int[] values = {vocabulary, reading, writing, speaking, listening};
        int sum = 0;
        for (int i = 0; i < values.length; i++) {
            sum += values[i];
        }
        average = sum / values.length;
    }
}
