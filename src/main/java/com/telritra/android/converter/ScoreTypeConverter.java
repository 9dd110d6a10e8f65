package com.telritra.android.converter;

import androidx.room.TypeConverter;

import com.telritra.android.enums.ScoreType;

/**
 * Room converter of the scoreType fields (Story, ASRChildScene): stored as ScoreType's code.
 */
public class ScoreTypeConverter {

    @TypeConverter
    public static Integer toValue(ScoreType scoreType) {
        return scoreType == null ? null : scoreType.getValue();
    }

    @TypeConverter
    public static ScoreType toScoreType(Integer value) {
        return value == null ? null : ScoreType.valueOf(value);
    }
}
