/*
 * Turns radio selections on the training request form into the text values the submit action
 * sends. typeGroup sets typeValue to an age tier, levelGroup sets levelValue to a class format,
 * and timeGroup sets timeValue to a skill level. Groups are matched by identity, and any other
 * group is ignored.
 */
package belrilor.biewang.sport.activity;

import android.widget.RadioGroup;

import belrilor.biewang.sport.R;

final class TrainingRadioListener implements RadioGroup.OnCheckedChangeListener {
    final TrainingCollectionActivity owner;

    TrainingRadioListener(TrainingCollectionActivity trainingCollectionActivity) {
        this.owner = trainingCollectionActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (radioGroup == this.owner.typeGroup) {
            // A checked id not listed for its group leaves the previous value in place; the submit
            // action rejects the form while any of these values is still empty.
            if (i == R.id.type_minor) {
                this.owner.typeValue = "少年";
            } else if (i == R.id.type_youth) {
                this.owner.typeValue = "青年";
            } else if (i == R.id.type_adult) {
                this.owner.typeValue = "中年";
            } else if (i == R.id.type_old) {
                this.owner.typeValue = "老年";
            }
        } else if (radioGroup == this.owner.levelGroup) {
            if (i == R.id.level_single) {
                this.owner.levelValue = "一对一";
            } else if (i == R.id.level_small) {
                this.owner.levelValue = "小班";
            } else if (i == R.id.level_big) {
                this.owner.levelValue = "大班";
            }
        } else if (radioGroup != this.owner.timeGroup) {
        } else {
            if (i == R.id.time_beginner) {
                this.owner.timeValue = "初学";
            } else if (i == R.id.time_intro) {
                this.owner.timeValue = "入门";
            } else if (i == R.id.time_rise) {
                this.owner.timeValue = "提高";
            } else if (i == R.id.time_profession) {
                this.owner.timeValue = "专业";
            }
        }
    }
}
