/*
 * Describes a rectangle with integer left, top, right and bottom edges, plus an answer type, an
 * order number, and either text-answer styling or a background image path. It extends Resource, so
 * it also carries the file name, id, name, resource type and source path, along with the load and
 * save behaviour of that class. Each constructor fills a different subset of fields, and any field
 * it does not take stays 0 or null.
 */
package com.telritra.android.bean;

import com.google.gson.annotations.Expose;
import com.telritra.android.enums.AnswerType;

public class RectIcon extends Resource {

    @Expose
    private AnswerType answerType;

    @Expose
    private int bottom;

    @Expose
    private int left;

    @Expose
    private int order;

    @Expose
    private int right;

    @Expose
    private int top;

    @Expose
    /**当实例化答案时，textAnswer非空表示相应文字的答案
     */
    private String textAnswer;

    /**
     * Text size and colour are kept as strings exactly as the caller passes them, with no parsing
     * or checking in this class.
     */
    @Expose
    private String textSize;

    @Expose
    private String textColour;

    @Expose
    private String backgroundPath;

    /**
     * All four edges stay 0 here, so the rectangle has no area until the bounds are set through
     * the setters.
     */
    public RectIcon(AnswerType answerType, int order) {
        this.answerType = answerType;
        this.order = order;
    }

    /**
     * The parameters run size, colour, answer, which is not the order the fields are declared in,
     * so callers must pass the answer text last. backgroundPath stays null.
     */
    public RectIcon(int left, int top, int right, int bottom, AnswerType answerType, int order,String textSize, String textColour, String textAnswer) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.answerType = answerType;
        this.order = order;
        this.textAnswer = textAnswer;
        this.textSize = textSize;
        this.textColour = textColour;
    }

    /**
     * Image variant: backgroundPath is set and the three text fields stay null.
     */
    public RectIcon(int left, int top, int right, int bottom, AnswerType answerType, int order, String backgroundPath) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.answerType = answerType;
        this.order = order;
        this.backgroundPath = backgroundPath;
    }

    /**
     * Sets bounds, answer type and order, and leaves the text and background fields null.
     */
    public RectIcon(int left, int top, int right, int bottom, AnswerType answerType, int order) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.answerType = answerType;
        this.order = order;
    }

    /**
     * Sets bounds only, so answerType is null and order is 0. Every constructor copies the edges
     * as given without ordering them.
     */
    public RectIcon(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public AnswerType getAnswerType() {
        return this.answerType;
    }

    public String getBackgroundPath() {
        return backgroundPath;
    }

    public int getBottom() {
        return this.bottom;
    }

    public int getLeft() {
        return this.left;
    }

    public int getOrder() {
        return this.order;
    }

    public int getRight() {
        return this.right;
    }

    public String getTextAnswer() {
        return textAnswer;
    }

    public String getTextColour() {
        return textColour;
    }

    public String getTextSize() {
        return textSize;
    }

    public int getTop() {
        return this.top;
    }

    public void setAnswerType(AnswerType answerType) {
        this.answerType = answerType;
    }

    public void setBackgroundPath(String backgroundPath) {
        this.backgroundPath = backgroundPath;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public void setTextAnswer(String textAnswer) {
        this.textAnswer = textAnswer;
    }

    public void setTextColour(String textColour) {
        this.textColour = textColour;
    }

    public void setTextSize(String textSize) {
        this.textSize = textSize;
    }

    public void setTop(int top) {
        this.top = top;
    }

}
