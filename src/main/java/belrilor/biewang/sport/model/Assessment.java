/*
 * Base record for a scored assessment. Its Integer counters and average start at 0, so subclasses
 * can unbox them in arithmetic. Its other fields start null.
 */
package belrilor.biewang.sport.model;

import java.util.Date;

public class Assessment extends BaseEntity {

    public String referenceId;
    public String title;
    public String category;
    public Date date;
    public String description;
    public String subject;
    public int count;
    public int level;
    public String room;
    public String teacher;
    public String code;
    public Integer total = 0;
    public Integer penalty = 0;
    public Integer attempts = 0;
    public Integer correct = 0;
    public Integer wrong = 0;
    public String grade;
    public Integer average = 0;
    public String remarks;
    public Integer bestScore = 0;
    public Date deadline;
    public String status;

    public Assessment() {
    }

    /**
     * Sets only referenceId. The subclasses' name-taking constructors pass their argument here.
     */
    public Assessment(String referenceId) {
        this.referenceId = referenceId;
    }
}
