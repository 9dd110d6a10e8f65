// Stand-in for com.iflytek.cloud.InitListener: told the engine's creation code.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
