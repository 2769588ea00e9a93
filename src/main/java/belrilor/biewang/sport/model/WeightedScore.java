/*
 * An assessment scored in five parts. computeAverage stores the truncated integer mean of the
 * parts in average.
 */
package belrilor.biewang.sport.model;

public final class WeightedScore extends Assessment {

    public Integer reading = 0;
    public Integer writing = 0;
    public Integer speaking = 0;
    public Integer listening = 0;
    public Integer grammar = 0;
    public Double weight = 0.0;

    public WeightedScore() {
    }

    public WeightedScore(String name) {
        super(name);
    }

    /**
     * Parts 90, 85, 70, 88 and 64 sum to 397, giving 79. The divisor is always five, and a null
     * part throws on unboxing.
     */
    public final void computeAverage() {
        int[] values = {reading, writing, speaking, listening, grammar};
        int sum = 0;
        for (int i = 0; i < values.length; i++) {
            sum += values[i];
        }
        average = sum / values.length;
    }
}
