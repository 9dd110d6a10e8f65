/*
 * Returns the MD5 of a string's UTF-8 bytes as 32 lowercase hex characters, using one
 * MessageDigest held by an eagerly created singleton. The lock serializes digest calls so that
 * concurrent callers cannot mix their input into the same digester.
 */
package com.telritra.android.maker.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Md5
 */
public class Md5Util {
    private static char[] HEX_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'};

    private static Map<Character, Integer> HEX_VALUES = new HashMap<Character, Integer>(16);

    static {
        for (int i = 0; i < HEX_CHARS.length; i++) {
            HEX_VALUES.put(HEX_CHARS[i], i);
        }
    }

    private MessageDigest digester;
    private final ReentrantLock lock = new ReentrantLock();

    private Md5Util() {
        try {
            // Algorithm names are matched case-insensitively, so "md5" resolves to MD5. Because
            // INSTANCE is built at class load, a failure here surfaces during class
            // initialization.
            digester = MessageDigest.getInstance("md5");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private String toHexString(byte[] bytes) {
        int l = bytes.length;
        char[] out = new char[l << 1];
        int i = 0;
        int j = 0;
        while (i < l) {
            // Each byte yields two characters, high nibble first, so 0xA3 becomes "a3". Masking
            // before the unsigned shift keeps the sign-extended int within 0 to 15.
            out[j++] = HEX_CHARS[(0xF0 & bytes[i]) >>> 4];
            out[j++] = HEX_CHARS[0x0F & bytes[i]];
            ++i;
        }
        return new String(out);
    }

    private static Md5Util INSTANCE = new Md5Util();

    public static Md5Util getInstance() {
        return INSTANCE;
    }

    private byte[] digestUtf8(String text) {
        byte[] ret;

        lock.lock();
        try {
            ret = digester.digest(text.getBytes("utf-8"));
            // MD5 output is 16 bytes; any other length is rejected.
            if (null == ret || 16 != ret.length) {
                throw new IllegalArgumentException("md5 need");
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("unsupported utf-8 encoding", e);
        } finally {
            lock.unlock();
        }
        return ret;
    }

    public String md5(String text) {
        return toHexString(digestUtf8(text));
    }
}
