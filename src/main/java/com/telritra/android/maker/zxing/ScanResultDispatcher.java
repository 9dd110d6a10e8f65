/*
 * Holds one shared scan result and hands it to the most recently added listener. addListener puts
 * each new listener at index 0, and notifyListeners calls only that one. Example: add A, then B,
 * then setResult("x"): only B gets "x"; after removeListener(B), the next notify gives "x" to A.
 */
package com.telritra.android.maker.zxing;

import com.telritra.android.maker.zxing.callback.ResultCallback;

import java.util.ArrayList;

public class ScanResultDispatcher {

    private static ScanResultDispatcher instance = new ScanResultDispatcher();

    public String result;

    private ArrayList<ResultCallback<String>> listeners = new ArrayList<>();

    private ScanResultDispatcher(){}

    public static ScanResultDispatcher getInstance(){
        return instance;
    }

    public void notifyListeners(){
        if (result != null && !listeners.isEmpty()){
            listeners.get(0).onResult(result);
        }
    }

    public void addListener(ResultCallback<String> listener){
        // Null and duplicate listeners are ignored.
        if (!listeners.contains(listener) && listener != null){
            listeners.add(0, listener);
        }
    }

    public void setResult(String result){
        this.result = result;
        notifyListeners();
    }

    public void removeListener(ResultCallback<String> listener){
        if (listeners.contains(listener) && listener != null){
            listeners.remove(listener);
        }
    }
}
