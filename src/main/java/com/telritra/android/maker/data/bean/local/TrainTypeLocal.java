/*
 * Gson target for a raw JSON resource. It holds a list of items, each with a resource id, a code
 * and a name, exposed only through getters because Gson fills the private fields directly.
 */
package com.telritra.android.maker.data.bean.local;

import java.util.List;

/**
 * The content of res/raw/train_type.json: {"trainType": [{resourceId, code, name}]}.
 */
public class TrainTypeLocal {
    private List<Item> trainType;

    public List<Item> getTrainType() {
        return trainType;
    }

    public static class Item {
        private int resourceId;
        private String code;
        private String name;

        public int getResourceId() {
            return resourceId;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
