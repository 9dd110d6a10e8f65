/*
 * Base resource that names a file relative to a studio root directory and tracks where the
 * unpacked file currently lives. load points srcPath at the root plus fileName. save copies from
 * srcPath to that same place when the two differ, then points srcPath there. srcPath is excluded
 * from Gson in both directions, so after reading JSON it is null until load or save sets it.
 */
package com.telritra.android.bean;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.telritra.android.enums.EnumResType;
import com.telritra.android.util.FileUtils;

import java.io.File;
import java.util.UUID;

public class Resource implements IResource, Cloneable {

    /**
     * 文件名称
     */
    @Expose
    private String fileName;

    /**
     * 资源ID
     */
    @Expose
    private String id;

    /**
     * 资源名称
     */
    @Expose
    private String name;

    /**
     * 资源类型
     */
    @Expose
    private EnumResType resType;

    /**
     * 未打包文件的地址，全路径
     */
    @Expose(serialize = false,deserialize = false)
    private String srcPath;

    /**
     * Adds a separator only when the root lacks a trailing slash, so "root" and "root/" both give
     * "root/" plus fileName. A null root throws NullPointerException.
     */
    public String generateSrcPath(String studioRootPath) {
        if (!studioRootPath.endsWith("/")){
            studioRootPath += File.separator;
        }
        return studioRootPath + fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public EnumResType getResType() {
        return resType;
    }

    public String getSrcPath() {
        return srcPath;
    }

    @Override
    public void load(String studioRootPath) {
        srcPath = generateSrcPath(studioRootPath);
    }

    /**
     * Gives a 32-character hex id by removing the four hyphens from a random UUID.
     */
    public void resetId() {
        this.id = UUID.randomUUID().toString().replace("-", "");
    }

    @Override
    public void save(String studioRootPath) {
        if (!studioRootPath.endsWith("/")) {
            studioRootPath += File.separator;
        }

        String savedPath = studioRootPath + getFileName();
        String srcPath = getSrcPath();
        // No copy is made when there is no source yet or the file is already at the target. In
        // every case srcPath ends up at the saved location.
        if (!TextUtils.isEmpty(srcPath) && !srcPath.equals(savedPath)) {
            FileUtils.copyFile(srcPath, savedPath);
        }
        setSrcPath(savedPath);
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResType(EnumResType resType) {
        this.resType = resType;
    }

    public void setSrcPath(String srcPath) {
        this.srcPath = srcPath;
    }
}
