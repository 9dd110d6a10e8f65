// Stand-in for com.leon.lfilepickerlibrary.a_2, the one-letter name of LFilePicker.
package com.leon.lfilepickerlibrary;

public class a_2 extends LFilePicker {
}
