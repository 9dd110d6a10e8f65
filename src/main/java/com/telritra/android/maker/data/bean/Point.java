/*
 * Mutable pair of integer coordinates; the no-argument constructor leaves both x and y at zero.
 */
package com.telritra.android.maker.data.bean;

import java.io.Serializable;

public class Point implements Serializable {

    public int x;
    public int y;

    public Point() {
    }

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
