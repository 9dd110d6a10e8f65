/*
 * Groups four FlyGophersSelectedDB references under one uuid, together with an int asrArtificial
 * value. Callers fill it through setters and read the same objects back through getters, which
 * return the stored references rather than copies, so edits to a returned record show in this
 * holder.
 */
package com.telritra.android.maker.data.bean;

public class FlyGophersSelectedDatas {
    /**
     * asrArtificial is public and starts at 0, while uuid and all four record fields start null
     * until their setters run.
     */
    public int asrArtificial = 0;
    private String uuid;
    /**
     * The four record slots are independent: setting one leaves the others untouched, and any of
     * them may be null or share the same instance.
     */
    private FlyGophersSelectedDB flyAsrGophersSelecteErrdDB;
    private FlyGophersSelectedDB flyAsrGophersSelectedDB;
    private FlyGophersSelectedDB flyGophersSelecteErrdDB;
    private FlyGophersSelectedDB flyGophersSelectedDB;

    public int getAsrArtificial() {
        return asrArtificial;
    }

    public FlyGophersSelectedDB getFlyAsrGophersSelecteErrdDB() {
        return flyAsrGophersSelecteErrdDB;
    }

    public FlyGophersSelectedDB getFlyAsrGophersSelectedDB() {
        return flyAsrGophersSelectedDB;
    }

    public FlyGophersSelectedDB getFlyGophersSelecteErrdDB() {
        return flyGophersSelecteErrdDB;
    }

    public FlyGophersSelectedDB getFlyGophersSelectedDB() {
        return flyGophersSelectedDB;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAsrArtificial(int asrArtificial) {
        this.asrArtificial = asrArtificial;
    }

    public void setFlyAsrGophersSelecteErrdDB(FlyGophersSelectedDB flyAsrGophersSelecteErrdDB) {
        this.flyAsrGophersSelecteErrdDB = flyAsrGophersSelecteErrdDB;
    }

    public void setFlyAsrGophersSelectedDB(FlyGophersSelectedDB flyAsrGophersSelectedDB) {
        this.flyAsrGophersSelectedDB = flyAsrGophersSelectedDB;
    }

    public void setFlyGophersSelecteErrdDB(FlyGophersSelectedDB flyGophersSelecteErrdDB) {
        this.flyGophersSelecteErrdDB = flyGophersSelecteErrdDB;
    }

    public void setFlyGophersSelectedDB(FlyGophersSelectedDB flyGophersSelectedDB) {
        this.flyGophersSelectedDB = flyGophersSelectedDB;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


}
