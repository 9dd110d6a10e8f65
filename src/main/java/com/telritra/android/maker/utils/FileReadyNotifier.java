/*
 * Waits on an IO thread until a file stops growing, then announces it on the main thread through
 * the default EventBus. The observable reads the file length, sleeps a second and reads again, and
 * emits the save path when both readings agree and are nonzero. It also emits when the file does
 * not exist, or after eleven tries. The subscriber turns an emission into a FILE_READY event
 * carrying savePath, and any exception into FILE_CHECK_ERROR.
 */
package com.telritra.android.maker.utils;

import android.content.Context;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.util.EventCodes;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class FileReadyNotifier {

    public static void notifyWhenFileReady(final Context context, final File file, final String savePath) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // 当文件长度不变的时候，认为文件可用
                if(!emitter.isDisposed()){
                    try {
                        // A missing file is reported as ready at once, without polling.
                        if(!file.exists()) {
                            emitter.onNext(savePath);
                            return;
                        }
                        int count = 0;
                        long fileLength;
                        // 最多检测11次，每次间隔1s
                        do {
                            // count reaches 12 on the twelfth pass, so at most eleven one-second
                            // samples are taken before the path is emitted, even if the size is
                            // still changing.
                            if (++count >= 12) {
                                emitter.onNext(savePath);
                                return;
                            }
                            // 判断文件长度是否发生变化
                            fileLength = file.length();
                            Thread.sleep(1000);
                        } while (0 == fileLength || fileLength != file.length());
                        // 文件已经稳定不再变化
                        emitter.onNext(savePath);
                    } catch (Throwable e) {
                        emitter.onError(e);
                    }
                }
            }
        });
        // Polling and its sleeps run on the IO scheduler, while the EventBus posts happen on the
        // Android main thread.
        observable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                EventBus.getDefault().post(new BaseEvent(EventCodes.FILE_READY, savePath));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                EventBus.getDefault().post(new BaseEvent(EventCodes.FILE_CHECK_ERROR, savePath));
            }
        });
    }

}
