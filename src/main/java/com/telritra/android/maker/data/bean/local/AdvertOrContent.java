/*
 * Builds a fixed two-entry list that pairs a type id with its display name, in the order the
 * constructor adds them: content first, then advert.
 */
package com.telritra.android.maker.data.bean.local;

import java.util.ArrayList;
import java.util.List;

/**
 * The two kinds of a theme attachment: content (type 5, the default) and advert (type 4).
 */
public class AdvertOrContent {
    private List<TypeInfo> typeInfos = new ArrayList<>();

    public AdvertOrContent() {
        typeInfos.add(new TypeInfo(5, "内容"));
        typeInfos.add(new TypeInfo(4, "广告"));
    }

    /**
     * Returns the stored list itself, not a copy, so any entry a caller adds or removes also
     * changes this instance.
     */
    public List<TypeInfo> getTypeInfos() {
        return typeInfos;
    }

    public static class TypeInfo {
        private int typeId;
        private String typeName;

        public TypeInfo(int typeId, String typeName) {
            this.typeId = typeId;
            this.typeName = typeName;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
