/*
 * Pairs a score total with a type code, both starting at 0 and reachable through public fields or
 * matching accessors.
 */
package com.telritra.android.maker.data.bean;

public class ScoresAndTypeDatas {

    public  int  scores=0;
    public  int type=0;

    public int getScores() {
        return scores;
    }

    public void setScores(int scores) {
        this.scores = scores;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
