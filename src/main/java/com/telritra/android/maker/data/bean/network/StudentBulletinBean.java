package com.telritra.android.maker.data.bean.network;

import java.io.Serializable;

/**
 * An item of /app/user/query-student-bulletin.
 */
public class StudentBulletinBean implements Serializable {
}
