// Stand-in for top.zibin.luban.OnCompressListener: compression start, result file, or error.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
