/*
 * Pairs a night window with a noon window; each holds an on/off flag and start and end time texts.
 * Afternoon extends Night and adds picker indices, so code that needs only the flag and the times
 * can handle both through the Night type. Every field is set in a constructor and is never changed
 * afterwards.
 */
package com.telritra.android.maker.data.bean.local;

/**
 * Rest (forbidden) time windows kept in preferences ("forbidden_time"): one at noon, one at night.
 * Times are texts like "12:00".
 */
public class Forbidden {
    private Night night;
    private Afternoon afternoon;

    public Forbidden(Night night, Afternoon afternoon) {
        this.night = night;
        this.afternoon = afternoon;
    }

    public Night getNight() {
        return night;
    }

    public Afternoon getAfternoon() {
        return afternoon;
    }

    /**
     * The time texts are stored as given, with no parsing and no check that the start comes before
     * the end.
     */
    public static class Night {
        private boolean forbidden;
        private String startTime;
        private String endTime;

        public Night(boolean forbidden, String startTime, String endTime) {
            this.forbidden = forbidden;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public boolean isForbidden() {
            return forbidden;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }

    /**
     * The indices are the picker positions of the two times.
     */
    public static class Afternoon extends Night {
        /**
         * Stored apart from the time texts, with no check that the two agree.
         */
        private int startIndex;
        private int endIndex;

        public Afternoon(boolean forbidden, String startTime, String endTime, int startIndex, int endIndex) {
            super(forbidden, startTime, endTime);
            this.startIndex = startIndex;
            this.endIndex = endIndex;
        }

        public int getStartIndex() {
            return startIndex;
        }

        public int getEndIndex() {
            return endIndex;
        }
    }
}
