/*
 * Derives all subject paths from one base directory fixed at construction: a subject root, a
 * simplified-subject root and a packet root, each ending in a separator. Per-subject folders and
 * files are formed by appending subject_ plus the id. Config paths add subject.config to the
 * folder.
 */
package com.telritra.android.storage.path.subject;

import androidx.annotation.NonNull;

import com.telritra.android.storage.path.SubjectPaths;

import java.io.File;

/**
 * description: 专题相关路径
 */
public class SubjectPathProvider implements SubjectPaths {

    private String subjectRoot;   // 专题根目录
    private String simplifyRoot;   // 简略专题
    private String packetRoot; // 专题包目录

    public SubjectPathProvider(@NonNull String baseDir){
        // With baseDir "/data" and "/" as separator, the roots become "/data/subject/",
        // "/data/subject_simplify/" and "/data/subject_packet/".
        subjectRoot = baseDir +File.separator + "subject"+File.separator;
        simplifyRoot = baseDir +File.separator + "subject_simplify"+File.separator;
        packetRoot = baseDir +File.separator + "subject_packet"+File.separator;
    }


    @Override
    public String getPacketZipPath(String subjectId) {
        // With that base, id "7" gives "/data/subject_packet/subject_7.zip".
        return packetRoot +"subject_"+subjectId+".zip";
    }

    @Override
    public String getSimplifyDir(String subjectId) {
        System.out.println(" --- "+simplifyRoot +"subject_"+subjectId+File.separator);
        return simplifyRoot +"subject_"+subjectId+File.separator;
    }

    @Override
    public String getSubjectConfigPath(String subjectId) {
        return getSubjectDir(subjectId) + getConfigFileName();
    }

    @Override
    public String getSimplifyZipPath(String subjectId) {
        // Unlike the packet zip, no underscore follows the prefix: id "7" gives
        // "subject_simplify7.zip" inside the packet root.
        return packetRoot +"subject_simplify"+subjectId +".zip";
    }

    @Override
    public String getSubjectRoot() {
        return subjectRoot;
    }

    @Override
    public String getSimplifyConfigPath(String subjectId) {
        System.out.println(" --- "+getSimplifyDir(subjectId) + getConfigFileName());
        return getSimplifyDir(subjectId) + getConfigFileName();
    }

    @Override
    public String getSubjectDir(String subjectId) {
        return subjectRoot +"subject_"+subjectId+File.separator;
    }

    @Override
    public String getPacketRoot() {
        return packetRoot;
    }

    public String getConfigFileName(){
        return "subject.config";
    }
}
