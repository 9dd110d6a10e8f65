package com.telritra.android.repository;

import java.io.IOException;

/**
 * 数据保存接口
 */
public interface ResourceWriter<I,IR,C,CR> {
    //删除指定资源
    void remove(IR pathOfIR);

    //保存
    void save(IR from, CR to, I content) throws IOException;

    //重命名
    void rename(IR from ,IR to);

    //拷贝
    void copy(IR from, IR to) throws IOException;

    //写入文本
    void write(CR path, C content) throws IOException;
}
