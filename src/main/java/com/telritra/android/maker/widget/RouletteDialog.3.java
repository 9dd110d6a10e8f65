package com.telritra.android.maker.widget;

import android.app.Dialog;
import com.telritra.android.bean.Icon;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog that holds the icons of a roulette split into up to nine groups. Each group keeps a list
 * of image paths and a parallel list of voice paths.
 */
public class RouletteDialog extends Dialog {
    private List<Icon> icons;
    private List<String> group1Paths = new ArrayList<>();
    /**
     * Holds the image paths of the second group. It is filled together with group2VoicePaths, so
     * the two lists pair by index.
     */
    private List<String> defaultItems = new ArrayList<>();
    private List<String> group3Paths = new ArrayList<>();
    private List<String> group4Paths = new ArrayList<>();
    private List<String> group5Paths = new ArrayList<>();
    private List<String> group6Paths = new ArrayList<>();
    private List<String> group7Paths = new ArrayList<>();
    private List<String> group8Paths = new ArrayList<>();
    private List<String> group9Paths = new ArrayList<>();
    /**
     * Each groupNVoicePaths list pairs by index with the matching path list. In fillGroupLists
     * every add to a path list is matched by exactly one add to its voice list, including the
     * padding adds.
     */
    private List<String> group1VoicePaths = new ArrayList<>();

    private List<String> group2VoicePaths = new ArrayList<>();
    private List<String> group3VoicePaths = new ArrayList<>();
    private List<String> group4VoicePaths = new ArrayList<>();
    private List<String> group5VoicePaths = new ArrayList<>();
    private List<String> group6VoicePaths = new ArrayList<>();
    private List<String> group7VoicePaths = new ArrayList<>();
    private List<String> group8VoicePaths = new ArrayList<>();
    private List<String> group9VoicePaths = new ArrayList<>();
    private String highlightColor;

    // Splits the icons into roulette groups and fills each group's path and voice lists;
    // groups with fewer than three entries are padded with placeholder entries.
    private void fillGroupLists(){
        // All path lists are cleared first. Lists past the group count chosen below therefore end
        // up empty after this call; for example, with three groups, group4Paths through
        // group9Paths are empty.
        group1Paths.clear();
        defaultItems.clear();
        group3Paths.clear();
        group4Paths.clear();
        group5Paths.clear();
        group6Paths.clear();
        group7Paths.clear();
        group8Paths.clear();
        group9Paths.clear();
        // The grouping number and every group size are read from the first icon only. icons must
        // hold at least one element, and the first icon decides the layout for the whole list.
        if(icons.get(0).getRouletteGroupingNumber() == 1){
            group1VoicePaths.clear();
            // With a single group, every icon goes to group 1 in list order, with no size limit.
            for (int j = 0; j < icons.size(); j++) {
                group1Paths.add("" + icons.get(j).getSrcPath().toString());
                // A missing voice, or one with an empty source path, still gets a placeholder
                // entry. This keeps one voice entry per image path, so position j in both lists
                // refers to the same icon.
                if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                    group1VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                } else {
                    group1VoicePaths.add("12345678");
                }
            }
            // A group of one or two entries is topped up to exactly three with placeholder paths
            // and matching placeholder voices. An empty group stays empty, and a group of three or
            // more is left as is. Example: two icons become two real paths plus one placeholder,
            // giving size 3.
            if (group1Paths != null && group1Paths.size() < 3) {
                if(group1Paths.size() == 1){
                    // The path placeholder and the voice placeholder are different strings. Code
                    // that reads either list has to compare against the one used for that list.
                    group1Paths.add("123456789");
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                    group1VoicePaths.add("12345678");
                }else if (group1Paths.size() == 2) {
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                }
            }
        }else if(icons.get(0).getRouletteGroupingNumber() == 2){
            // This loop indexes icons directly up to getRouletteGrouping1(), so that size must not
            // exceed icons.size(). The later loops run over icons.size() and filter by index
            // instead.
            for (int j = 0; j < icons.get(0).getRouletteGrouping1(); j++) {
                group1Paths.add("" + icons.get(j).getSrcPath().toString());
                if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                    group1VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                } else {
                    group1VoicePaths.add("12345678");
                }
            }
            if (group1Paths != null && group1Paths.size() < 3) {
                if(group1Paths.size() == 1){
                    group1Paths.add("123456789");
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                    group1VoicePaths.add("12345678");
                }else if (group1Paths.size() == 2) {
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                }
            }
            // The last group has no upper bound. Every icon past the earlier group sizes lands
            // here, and getRouletteGrouping2() is not read in this branch.
            for (int j = 0; j < icons.size(); j++) {
                if(j >= icons.get(0).getRouletteGrouping1()){
                    defaultItems.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group2VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group2VoicePaths.add("12345678");
                    }
                }
            }
            // defaultItems is padded by the same rule as group 1, with group2VoicePaths kept in
            // step. If group 1 already used every icon, defaultItems stays empty and gets no
            // padding.
            if (defaultItems != null && defaultItems.size() < 3) {
                if (defaultItems.size() == 1) {
                    defaultItems.add("123456789");
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                    group2VoicePaths.add("12345678");
                } else if (defaultItems.size() == 2) {
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                }
            }
        }else if(icons.get(0).getRouletteGroupingNumber() == 3){
            for (int j = 0; j < icons.get(0).getRouletteGrouping1(); j++) {
                group1Paths.add("" + icons.get(j).getSrcPath().toString());
                if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                    group1VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                } else {
                    group1VoicePaths.add("12345678");
                }
            }
            if (group1Paths != null && group1Paths.size() < 3) {
                if(group1Paths.size() == 1){
                    group1Paths.add("123456789");
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                    group1VoicePaths.add("12345678");
                }else if (group1Paths.size() == 2) {
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // The middle group is bounded on both sides, from size 1 up to but not including
                // size 1 plus size 2. Because the loop stops at icons.size(), sizes that add up
                // past the list length just leave this group and the ones after it short or empty.
                if(j>= icons.get(0).getRouletteGrouping1() && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()){
                    defaultItems.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group2VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group2VoicePaths.add("12345678");
                    }
                }
            }
            if (defaultItems != null && defaultItems.size() < 3) {
                if (defaultItems.size() == 1) {
                    defaultItems.add("123456789");
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                    group2VoicePaths.add("12345678");
                } else if (defaultItems.size() == 2) {
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // The last group starts at the sum of the first two sizes and runs to the end of
                // the list. getRouletteGrouping3() is not read here.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()){
                    group3Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group3VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group3VoicePaths.add("12345678");
                    }
                }
            }
            // Group 3 is padded only when it received one or two icons. When the first two sizes
            // already cover the whole list, it stays empty.
            if (group3Paths != null && group3Paths.size() < 3) {
                if(group3Paths.size() == 1){
                    group3Paths.add("123456789");
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                    group3VoicePaths.add("12345678");
                }else if (group3Paths.size() == 2) {
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                }
            }
        }else if(icons.get(0).getRouletteGroupingNumber() == 4){
            for (int j = 0; j < icons.get(0).getRouletteGrouping1(); j++) {
                group1Paths.add("" + icons.get(j).getSrcPath().toString());
                if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                    group1VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                } else {
                    group1VoicePaths.add("12345678");
                }
            }
            if (group1Paths != null && group1Paths.size() < 3) {
                if(group1Paths.size() == 1){
                    group1Paths.add("123456789");
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                    group1VoicePaths.add("12345678");
                }else if (group1Paths.size() == 2) {
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1() && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()){
                    defaultItems.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group2VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group2VoicePaths.add("12345678");
                    }
                }
            }
            if (defaultItems != null && defaultItems.size() < 3) {
                if (defaultItems.size() == 1) {
                    defaultItems.add("123456789");
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                    group2VoicePaths.add("12345678");
                } else if (defaultItems.size() == 2) {
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2() && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()){
                    group3Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group3VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group3VoicePaths.add("12345678");
                    }
                }
            }
            if (group3Paths != null && group3Paths.size() < 3) {
                if(group3Paths.size() == 1){
                    group3Paths.add("123456789");
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                    group3VoicePaths.add("12345678");
                }else if (group3Paths.size() == 2) {
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // The fourth group's lower bound is the sum of the first three sizes.
                // getRouletteGrouping4() is not read because this last group is open-ended.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()){
                    group4Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group4VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group4VoicePaths.add("12345678");
                    }
                }
            }
            if (group4Paths != null && group4Paths.size() < 3) {
                if(group4Paths.size() == 1){
                    group4Paths.add("123456789");
                    group4Paths.add("123456789");
                    group4VoicePaths.add("12345678");
                    group4VoicePaths.add("12345678");
                }else if (group4Paths.size() == 2) {
                    group4Paths.add("123456789");
                    group4VoicePaths.add("12345678");
                }
            }
        }else if(icons.get(0).getRouletteGroupingNumber() == 5){
            for (int j = 0; j < icons.get(0).getRouletteGrouping1(); j++) {
                group1Paths.add("" + icons.get(j).getSrcPath().toString());
                if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                    group1VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                } else {
                    group1VoicePaths.add("12345678");
                }
            }
            if (group1Paths != null && group1Paths.size() < 3) {
                if(group1Paths.size() == 1){
                    group1Paths.add("123456789");
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                    group1VoicePaths.add("12345678");
                }else if (group1Paths.size() == 2) {
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1() && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()){
                    defaultItems.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group2VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group2VoicePaths.add("12345678");
                    }
                }
            }
            if (defaultItems != null && defaultItems.size() < 3) {
                if (defaultItems.size() == 1) {
                    defaultItems.add("123456789");
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                    group2VoicePaths.add("12345678");
                } else if (defaultItems.size() == 2) {
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2() && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()){
                    group3Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group3VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group3VoicePaths.add("12345678");
                    }
                }
            }
            if (group3Paths != null && group3Paths.size() < 3) {
                if(group3Paths.size() == 1){
                    group3Paths.add("123456789");
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                    group3VoicePaths.add("12345678");
                }else if (group3Paths.size() == 2) {
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 4 here is bounded above by the sum of sizes 1 to 4, unlike the four-group
                // case where it is the last group and open-ended.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4() ){
                    group4Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group4VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group4VoicePaths.add("12345678");
                    }
                }
            }
            if (group4Paths != null && group4Paths.size() < 3) {
                if(group4Paths.size() == 1){
                    group4Paths.add("123456789");
                    group4Paths.add("123456789");
                    group4VoicePaths.add("12345678");
                    group4VoicePaths.add("12345678");
                }else if (group4Paths.size() == 2) {
                    group4Paths.add("123456789");
                    group4VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 5 starts at the sum of sizes 1 to 4 and takes every remaining icon.
                // getRouletteGrouping5() is not read in this branch.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()){
                    group5Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group5VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group5VoicePaths.add("12345678");
                    }
                }
            }
            if (group5Paths != null && group5Paths.size() < 3) {
                if(group5Paths.size() == 1){
                    group5Paths.add("123456789");
                    group5Paths.add("123456789");
                    group5VoicePaths.add("12345678");
                    group5VoicePaths.add("12345678");
                }else if (group5Paths.size() == 2) {
                    group5Paths.add("123456789");
                    group5VoicePaths.add("12345678");
                }
            }
        }else if(icons.get(0).getRouletteGroupingNumber() == 6){
            for (int j = 0; j < icons.get(0).getRouletteGrouping1(); j++) {
                group1Paths.add("" + icons.get(j).getSrcPath().toString());
                if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                    group1VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                } else {
                    group1VoicePaths.add("12345678");
                }
            }
            if (group1Paths != null && group1Paths.size() < 3) {
                if(group1Paths.size() == 1){
                    group1Paths.add("123456789");
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                    group1VoicePaths.add("12345678");
                }else if (group1Paths.size() == 2) {
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1() && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()){
                    defaultItems.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group2VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group2VoicePaths.add("12345678");
                    }
                }
            }
            if (defaultItems != null && defaultItems.size() < 3) {
                if (defaultItems.size() == 1) {
                    defaultItems.add("123456789");
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                    group2VoicePaths.add("12345678");
                } else if (defaultItems.size() == 2) {
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2() && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()){
                    group3Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group3VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group3VoicePaths.add("12345678");
                    }
                }
            }
            if (group3Paths != null && group3Paths.size() < 3) {
                if(group3Paths.size() == 1){
                    group3Paths.add("123456789");
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                    group3VoicePaths.add("12345678");
                }else if (group3Paths.size() == 2) {
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4() ){
                    group4Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group4VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group4VoicePaths.add("12345678");
                    }
                }
            }
            if (group4Paths != null && group4Paths.size() < 3) {
                if(group4Paths.size() == 1){
                    group4Paths.add("123456789");
                    group4Paths.add("123456789");
                    group4VoicePaths.add("12345678");
                    group4VoicePaths.add("12345678");
                }else if (group4Paths.size() == 2) {
                    group4Paths.add("123456789");
                    group4VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+ icons.get(0).getRouletteGrouping5() ){
                    group5Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group5VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group5VoicePaths.add("12345678");
                    }
                }
            }
            if (group5Paths != null && group5Paths.size() < 3) {
                if(group5Paths.size() == 1){
                    group5Paths.add("123456789");
                    group5Paths.add("123456789");
                    group5VoicePaths.add("12345678");
                    group5VoicePaths.add("12345678");
                }else if (group5Paths.size() == 2) {
                    group5Paths.add("123456789");
                    group5VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 6 is open-ended here, so icons past the sum of sizes 1 to 5 all go to it
                // however many there are.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+ icons.get(0).getRouletteGrouping5()){
                    group6Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group6VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group6VoicePaths.add("12345678");
                    }
                }
            }
            if (group6Paths != null && group6Paths.size() < 3) {
                if(group6Paths.size() == 1){
                    group6Paths.add("123456789");
                    group6Paths.add("123456789");
                    group6VoicePaths.add("12345678");
                    group6VoicePaths.add("12345678");
                }else if (group6Paths.size() == 2) {
                    group6Paths.add("123456789");
                    group6VoicePaths.add("12345678");
                }
            }
        }else if(icons.get(0).getRouletteGroupingNumber() == 7){
            for (int j = 0; j < icons.get(0).getRouletteGrouping1(); j++) {
                group1Paths.add("" + icons.get(j).getSrcPath().toString());
                if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                    group1VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                } else {
                    group1VoicePaths.add("12345678");
                }
            }
            if (group1Paths != null && group1Paths.size() < 3) {
                if(group1Paths.size() == 1){
                    group1Paths.add("123456789");
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                    group1VoicePaths.add("12345678");
                }else if (group1Paths.size() == 2) {
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1() && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()){
                    defaultItems.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group2VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group2VoicePaths.add("12345678");
                    }
                }
            }
            if (defaultItems != null && defaultItems.size() < 3) {
                if (defaultItems.size() == 1) {
                    defaultItems.add("123456789");
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                    group2VoicePaths.add("12345678");
                } else if (defaultItems.size() == 2) {
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2() && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()){
                    group3Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group3VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group3VoicePaths.add("12345678");
                    }
                }
            }
            if (group3Paths != null && group3Paths.size() < 3) {
                if(group3Paths.size() == 1){
                    group3Paths.add("123456789");
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                    group3VoicePaths.add("12345678");
                }else if (group3Paths.size() == 2) {
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4() ){
                    group4Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group4VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group4VoicePaths.add("12345678");
                    }
                }
            }
            if (group4Paths != null && group4Paths.size() < 3) {
                if(group4Paths.size() == 1){
                    group4Paths.add("123456789");
                    group4Paths.add("123456789");
                    group4VoicePaths.add("12345678");
                    group4VoicePaths.add("12345678");
                }else if (group4Paths.size() == 2) {
                    group4Paths.add("123456789");
                    group4VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5() ){
                    group5Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group5VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group5VoicePaths.add("12345678");
                    }
                }
            }
            if (group5Paths != null && group5Paths.size() < 3) {
                if(group5Paths.size() == 1){
                    group5Paths.add("123456789");
                    group5Paths.add("123456789");
                    group5VoicePaths.add("12345678");
                    group5VoicePaths.add("12345678");
                }else if (group5Paths.size() == 2) {
                    group5Paths.add("123456789");
                    group5VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+ icons.get(0).getRouletteGrouping5()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6() ){
                    group6Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group6VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group6VoicePaths.add("12345678");
                    }
                }
            }
            if (group6Paths != null && group6Paths.size() < 3) {
                if(group6Paths.size() == 1){
                    group6Paths.add("123456789");
                    group6Paths.add("123456789");
                    group6VoicePaths.add("12345678");
                    group6VoicePaths.add("12345678");
                }else if (group6Paths.size() == 2) {
                    group6Paths.add("123456789");
                    group6VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 7 starts at the sum of sizes 1 to 6. getRouletteGrouping7() is not read in
                // this branch.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+ icons.get(0).getRouletteGrouping5()+ icons.get(0).getRouletteGrouping6()){
                    group7Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group7VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group7VoicePaths.add("12345678");
                    }
                }
            }
            if (group7Paths != null && group7Paths.size() < 3) {
                if(group7Paths.size() == 1){
                    group7Paths.add("123456789");
                    group7Paths.add("123456789");
                    group7VoicePaths.add("12345678");
                    group7VoicePaths.add("12345678");
                }else if (group7Paths.size() == 2) {
                    group7Paths.add("123456789");
                    group7VoicePaths.add("12345678");
                }
            }
        }else if(icons.get(0).getRouletteGroupingNumber() == 8){
            for (int j = 0; j < icons.get(0).getRouletteGrouping1(); j++) {
                group1Paths.add("" + icons.get(j).getSrcPath().toString());
                if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                    group1VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                } else {
                    group1VoicePaths.add("12345678");
                }
            }
            if (group1Paths != null && group1Paths.size() < 3) {
                if(group1Paths.size() == 1){
                    group1Paths.add("123456789");
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                    group1VoicePaths.add("12345678");
                }else if (group1Paths.size() == 2) {
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1() && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()){
                    defaultItems.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group2VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group2VoicePaths.add("12345678");
                    }
                }
            }
            if (defaultItems != null && defaultItems.size() < 3) {
                if (defaultItems.size() == 1) {
                    defaultItems.add("123456789");
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                    group2VoicePaths.add("12345678");
                } else if (defaultItems.size() == 2) {
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2() && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()){
                    group3Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group3VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group3VoicePaths.add("12345678");
                    }
                }
            }
            if (group3Paths != null && group3Paths.size() < 3) {
                if(group3Paths.size() == 1){
                    group3Paths.add("123456789");
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                    group3VoicePaths.add("12345678");
                }else if (group3Paths.size() == 2) {
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4() ){
                    group4Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group4VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group4VoicePaths.add("12345678");
                    }
                }
            }
            if (group4Paths != null && group4Paths.size() < 3) {
                if(group4Paths.size() == 1){
                    group4Paths.add("123456789");
                    group4Paths.add("123456789");
                    group4VoicePaths.add("12345678");
                    group4VoicePaths.add("12345678");
                }else if (group4Paths.size() == 2) {
                    group4Paths.add("123456789");
                    group4VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5() ){
                    group5Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group5VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group5VoicePaths.add("12345678");
                    }
                }
            }
            if (group5Paths != null && group5Paths.size() < 3) {
                if(group5Paths.size() == 1){
                    group5Paths.add("123456789");
                    group5Paths.add("123456789");
                    group5VoicePaths.add("12345678");
                    group5VoicePaths.add("12345678");
                }else if (group5Paths.size() == 2) {
                    group5Paths.add("123456789");
                    group5VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+ icons.get(0).getRouletteGrouping5()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6() ){
                    group6Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group6VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group6VoicePaths.add("12345678");
                    }
                }
            }
            if (group6Paths != null && group6Paths.size() < 3) {
                if(group6Paths.size() == 1){
                    group6Paths.add("123456789");
                    group6Paths.add("123456789");
                    group6VoicePaths.add("12345678");
                    group6VoicePaths.add("12345678");
                }else if (group6Paths.size() == 2) {
                    group6Paths.add("123456789");
                    group6VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+ icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()+icons.get(0).getRouletteGrouping7() ){
                    group7Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group7VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group7VoicePaths.add("12345678");
                    }
                }
            }
            if (group7Paths != null && group7Paths.size() < 3) {
                if(group7Paths.size() == 1){
                    group7Paths.add("123456789");
                    group7Paths.add("123456789");
                    group7VoicePaths.add("12345678");
                    group7VoicePaths.add("12345678");
                }else if (group7Paths.size() == 2) {
                    group7Paths.add("123456789");
                    group7VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 8 starts at the sum of sizes 1 to 7 and takes every remaining icon.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+ icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()+icons.get(0).getRouletteGrouping7()){
                    group8Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group8VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group8VoicePaths.add("12345678");
                    }
                }
            }
            if (group8Paths != null && group8Paths.size() < 3) {
                if(group8Paths.size() == 1){
                    group8Paths.add("123456789");
                    group8Paths.add("123456789");
                    group8VoicePaths.add("12345678");
                    group8VoicePaths.add("12345678");
                }else if (group8Paths.size() == 2) {
                    group8Paths.add("123456789");
                    group8VoicePaths.add("12345678");
                }
            }
        }else if(icons.get(0).getRouletteGroupingNumber() == 9){
            for (int j = 0; j < icons.get(0).getRouletteGrouping1(); j++) {
                group1Paths.add("" + icons.get(j).getSrcPath().toString());
                if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                    group1VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                } else {
                    group1VoicePaths.add("12345678");
                }
            }
            if (group1Paths != null && group1Paths.size() < 3) {
                if(group1Paths.size() == 1){
                    group1Paths.add("123456789");
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                    group1VoicePaths.add("12345678");
                }else if (group1Paths.size() == 2) {
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1() && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()){
                    defaultItems.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group2VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group2VoicePaths.add("12345678");
                    }
                }
            }
            if (defaultItems != null && defaultItems.size() < 3) {
                if (defaultItems.size() == 1) {
                    defaultItems.add("123456789");
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                    group2VoicePaths.add("12345678");
                } else if (defaultItems.size() == 2) {
                    defaultItems.add("123456789");
                    group2VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2() && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()){
                    group3Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group3VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group3VoicePaths.add("12345678");
                    }
                }
            }
            if (group3Paths != null && group3Paths.size() < 3) {
                if(group3Paths.size() == 1){
                    group3Paths.add("123456789");
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                    group3VoicePaths.add("12345678");
                }else if (group3Paths.size() == 2) {
                    group3Paths.add("123456789");
                    group3VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4() ){
                    group4Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group4VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group4VoicePaths.add("12345678");
                    }
                }
            }
            if (group4Paths != null && group4Paths.size() < 3) {
                if(group4Paths.size() == 1){
                    group4Paths.add("123456789");
                    group4Paths.add("123456789");
                    group4VoicePaths.add("12345678");
                    group4VoicePaths.add("12345678");
                }else if (group4Paths.size() == 2) {
                    group4Paths.add("123456789");
                    group4VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5() ){
                    group5Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group5VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group5VoicePaths.add("12345678");
                    }
                }
            }
            if (group5Paths != null && group5Paths.size() < 3) {
                if(group5Paths.size() == 1){
                    group5Paths.add("123456789");
                    group5Paths.add("123456789");
                    group5VoicePaths.add("12345678");
                    group5VoicePaths.add("12345678");
                }else if (group5Paths.size() == 2) {
                    group5Paths.add("123456789");
                    group5VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+ icons.get(0).getRouletteGrouping5()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6() ){
                    group6Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group6VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group6VoicePaths.add("12345678");
                    }
                }
            }
            if (group6Paths != null && group6Paths.size() < 3) {
                if(group6Paths.size() == 1){
                    group6Paths.add("123456789");
                    group6Paths.add("123456789");
                    group6VoicePaths.add("12345678");
                    group6VoicePaths.add("12345678");
                }else if (group6Paths.size() == 2) {
                    group6Paths.add("123456789");
                    group6VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+ icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()+icons.get(0).getRouletteGrouping7() ){
                    group7Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group7VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group7VoicePaths.add("12345678");
                    }
                }
            }
            if (group7Paths != null && group7Paths.size() < 3) {
                if(group7Paths.size() == 1){
                    group7Paths.add("123456789");
                    group7Paths.add("123456789");
                    group7VoicePaths.add("12345678");
                    group7VoicePaths.add("12345678");
                }else if (group7Paths.size() == 2) {
                    group7Paths.add("123456789");
                    group7VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+ icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()+icons.get(0).getRouletteGrouping7()
                        && j< icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()+icons.get(0).getRouletteGrouping7()+icons.get(0).getRouletteGrouping8() ){
                    group8Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group8VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group8VoicePaths.add("12345678");
                    }
                }
            }
            if (group8Paths != null && group8Paths.size() < 3) {
                if(group8Paths.size() == 1){
                    group8Paths.add("123456789");
                    group8Paths.add("123456789");
                    group8VoicePaths.add("12345678");
                    group8VoicePaths.add("12345678");
                }else if (group8Paths.size() == 2) {
                    group8Paths.add("123456789");
                    group8VoicePaths.add("12345678");
                }
            }
            for (int j = 0; j < icons.size(); j++) {
                // Group 9 starts at the sum of sizes 1 to 8. getRouletteGrouping9() is never read,
                // since the last group is always open-ended.
                if(j>= icons.get(0).getRouletteGrouping1()+ icons.get(0).getRouletteGrouping2()+ icons.get(0).getRouletteGrouping3()+ icons.get(0).getRouletteGrouping4()+ icons.get(0).getRouletteGrouping5()+icons.get(0).getRouletteGrouping6()+icons.get(0).getRouletteGrouping7()+icons.get(0).getRouletteGrouping8()){
                    group9Paths.add("" + icons.get(j).getSrcPath().toString());
                    if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                        group9VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                    } else {
                        group9VoicePaths.add("12345678");
                    }
                }
            }
            if (group9Paths != null && group9Paths.size() < 3) {
                if(group9Paths.size() == 1){
                    group9Paths.add("123456789");
                    group9Paths.add("123456789");
                    group9VoicePaths.add("12345678");
                    group9VoicePaths.add("12345678");
                }else if (group9Paths.size() == 2) {
                    group9Paths.add("123456789");
                    group9VoicePaths.add("12345678");
                }
            }
        }else{
            for (int j = 0; j < icons.size(); j++) {
                group1Paths.add("" + icons.get(j).getSrcPath().toString());
                if (icons.get(j).getVoice()!=null && icons.get(j).getVoice().getSrcPath().length() > 0) {
                    group1VoicePaths.add(icons.get(j).getVoice().getSrcPath());
                } else {
                    group1VoicePaths.add("12345678");
                }
            }
            // The same three-entry padding applies here, so one or two icons still produce a group
            // of three.
            if (group1Paths != null && group1Paths.size() < 3) {
                if(group1Paths.size() == 1){
                    group1Paths.add("123456789");
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                    group1VoicePaths.add("12345678");
                }else if (group1Paths.size() == 2) {
                    group1Paths.add("123456789");
                    group1VoicePaths.add("12345678");
                }
            }
        }
    }
}
