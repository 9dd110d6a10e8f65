/*
 * Snaps a rotation angle in degrees to a fixed grid, either 15-degree or 5-degree steps, through
 * two independent static methods that share no state. Each method walks a chain of range tests,
 * positive bands first and then their negative mirrors, and stops at the first band that holds the
 * value. Values near zero collapse to 0. Anything that matches no band is handed back unchanged.
 */
package com.telritra.android.maker.utils;

public class AngleSnapper {
    // Snaps an angle in degrees (-180..180) to the nearest 15-degree step; small angles go to 0.
    public static double snapTo15Degrees(double angle) {
        // Starting from the input means any value no branch claims is returned as is: exactly 0,
        // anything above 180 or below -180, and NaN, because every comparison with NaN is false.
        // For example, 200.0 comes back as 200.0.
        double snappedAngle = angle;
        // Each target 15k owns the half-open band [15k-7, 15k+8), built from two adjacent branches
        // that give the same result. For example, 15 owns [8,15) and [15,23), so 52.9 gives 45 and
        // 53 gives 60. A value exactly halfway, such as 22.5, falls below the next edge of 23 and
        // goes down to 15. The first band (0,8) gives 0 and leaves out 0 itself. The top band
        // [173,180] includes 180. The negative bands mirror this with the signs of the edges
        // flipped, so -7.9 gives 0, -8 gives -15, and -180 is included.
        if (angle>0 && angle<8)
            snappedAngle = 0;
        else if (angle>=8 && angle<15)
            snappedAngle = 15;
        else if (angle>=15 && angle<23)
            snappedAngle = 15;
        else if (angle>=23 && angle<30)
            snappedAngle = 30;
        else if (angle>=30 && angle<38)
            snappedAngle = 30;
        else if (angle>=38 && angle<45)
            snappedAngle = 45;
        else if (angle>=45 && angle<53)
            snappedAngle = 45;
        else if (angle>=53 && angle<60)
            snappedAngle = 60;
        else if (angle>=60 && angle<68)
            snappedAngle = 60;
        else if (angle>=68 && angle<75)
            snappedAngle = 75;
        else if (angle>=75 && angle<83)
            snappedAngle = 75;
        else if (angle>=83 && angle<90)
            snappedAngle = 90;
        else if (angle>=90 && angle<98)
            snappedAngle = 90;
        else if (angle>=98 && angle<105)
            snappedAngle = 105;
        else if (angle>=105 && angle<113)
            snappedAngle = 105;
        else if (angle>=113 && angle<120)
            snappedAngle = 120;
        else if (angle>=120 && angle<128)
            snappedAngle = 120;
        else if (angle>=128 && angle<135)
            snappedAngle = 135;
        else if (angle>=135 && angle<143)
            snappedAngle = 135;
        else if (angle>=143 && angle<150)
            snappedAngle = 150;
        else if (angle>=150 && angle<158)
            snappedAngle = 150;
        else if (angle>=158 && angle<165)
            snappedAngle = 165;
        else if (angle>=165 && angle<173)
            snappedAngle = 165;
        else if (angle>=173 && angle<=180)
            snappedAngle=180;

        else if (angle<0 && angle>-8)
            snappedAngle = 0;
        else if (angle<=-8 && angle>-15)
            snappedAngle = -15;
        else if (angle<=-15 && angle>-23)
            snappedAngle = -15;
        else if (angle<=-23 && angle>-30)
            snappedAngle = -30;
        else if (angle<=-30 && angle>-38)
            snappedAngle = -30;
        else if (angle<=-38 && angle>-45)
            snappedAngle = -45;
        else if (angle<=-45 && angle>-53)
            snappedAngle = -45;
        else if (angle<=-53 && angle>-60)
            snappedAngle = -60;
        else if (angle<=-60 && angle>-68)
            snappedAngle = -60;
        else if (angle<=-68 && angle>-75)
            snappedAngle = -75;
        else if (angle<=-75 && angle>-83)
            snappedAngle = -75;
        else if (angle<=-83 && angle>-90)
            snappedAngle = -90;
        else if (angle<=-90 && angle>-98)
            snappedAngle = -90;
        else if (angle<=-98 && angle>-105)
            snappedAngle = -105;
        else if (angle<=-105 && angle>-113)
            snappedAngle = -105;
        else if (angle<=-113 && angle>-120)
            snappedAngle = -120;
        else if (angle<=-120 && angle>-128)
            snappedAngle = -120;
        else if (angle<=-128 && angle>-135)
            snappedAngle = -135;
        else if (angle<=-135 && angle>-143)
            snappedAngle = -135;
        else if (angle<=-143 && angle>-150)
            snappedAngle = -150;
        else if (angle<=-150 && angle>-158)
            snappedAngle = -150;
        else if (angle<=-158 && angle>-165)
            snappedAngle = -165;
        else if (angle<=-165 && angle>-173)
            snappedAngle = -165;
        else if (angle<=-173 && angle>=-180)
            snappedAngle=-180;
        // Because the tests form one else-if chain, at most one assignment runs. The result is
        // therefore either a multiple of 15 within -180..180 or the untouched input.
        return snappedAngle;
    }

    // Snaps an angle in degrees (-180..180) to a 5-degree step; small angles go to 0.
    public static double snapTo5Degrees(double angle) {
        // The branches are tested in order and use inclusive edges on both sides, so a value
        // sitting on a shared edge belongs to the earlier branch. The effect is that each positive
        // target 5k, for k of 2 or more, owns (5k-2, 5k+3]. For example, 8.0 matches the 5..8
        // branch and gives 5, while 8.1 gives 10; 13.0 gives 10, while 13.5 gives 15.
        if (angle > 0 && angle < 3) {
            // Only values strictly between 0 and 3 land here. 0 itself matches no band, reaches
            // the final else and is returned unchanged.
            return 0.0;
        } else if (angle >= 3 && angle <= 5) {
            // 3 is included, so it gives 5 rather than 0. Together with the next branch, the
            // target 5 owns [3,8].
            return 5.0;
        } else if (angle >= 5 && angle <= 8) {
            return 5.0;
        } else if (angle >= 8 && angle <= 10) {
            return 10.0;
        } else if (angle >= 10 && angle <= 13) {
            return 10.0;
        } else if (angle >= 13 && angle <= 15) {
            return 15.0;
        } else if (angle >= 15 && angle <= 18) {
            return 15.0;
        } else if (angle >= 18 && angle <= 20) {
            return 20.0;
        } else if (angle >= 20 && angle <= 23) {
            return 20.0;
        } else if (angle >= 23 && angle <= 25) {
            return 25.0;
        } else if (angle >= 25 && angle <= 28) {
            return 25.0;
        } else if (angle >= 28 && angle <= 30) {
            return 30.0;
        } else if (angle >= 30 && angle <= 33) {
            return 30.0;
        } else if (angle >= 33 && angle <= 35) {
            return 35.0;
        } else if (angle >= 35 && angle <= 38) {
            return 35.0;
        } else if (angle >= 38 && angle <= 40) {
            return 40.0;
        } else if (angle >= 40 && angle <= 43) {
            return 40.0;
        } else if (angle >= 43 && angle <= 45) {
            return 45.0;
        } else if (angle >= 45 && angle <= 48) {
            return 45.0;
        } else if (angle >= 48 && angle <= 50) {
            return 50.0;
        } else if (angle >= 50 && angle <= 53) {
            return 50.0;
        } else if (angle >= 53 && angle <= 55) {
            return 55.0;
        } else if (angle >= 55 && angle <= 58) {
            return 55.0;
        } else if (angle >= 58 && angle <= 60) {
            return 60.0;
        } else if (angle >= 60 && angle <= 63) {
            return 60.0;
        } else if (angle >= 63 && angle <= 65) {
            return 65.0;
        } else if (angle >= 65 && angle <= 68) {
            return 65.0;
        } else if (angle >= 68 && angle <= 70) {
            return 70.0;
        } else if (angle >= 70 && angle <= 73) {
            return 70.0;
        } else if (angle >= 73 && angle <= 75) {
            return 75.0;
        } else if (angle >= 75 && angle <= 78) {
            return 75.0;
        } else if (angle >= 78 && angle <= 82) {
            // This branch covers 78 up to 82, wider than its neighbours. The following 80..83
            // branch therefore only receives values in (82,83]. Both give 80, so 80 still owns
            // (78,83], the same width as every other band.
            return 80.0;
        } else if (angle >= 80 && angle <= 83) {
            return 80.0;
        } else if (angle >= 83 && angle <= 85) {
            return 85.0;
        } else if (angle >= 85 && angle <= 88) {
            return 85.0;
        } else if (angle >= 88 && angle <= 90) {
            return 90.0;
        } else if (angle >= 90 && angle <= 93) {
            return 90.0;
        } else if (angle >= 93 && angle <= 95) {
            return 95.0;
        } else if (angle >= 95 && angle <= 98) {
            return 95.0;
        } else if (angle >= 98 && angle <= 100) {
            return 100.0;
        } else if (angle >= 100 && angle <= 103) {
            return 100.0;
        } else if (angle >= 103 && angle <= 105) {
            return 105.0;
        } else if (angle >= 105 && angle <= 108) {
            return 105.0;
        } else if (angle >= 108 && angle <= 110) {
            return 110.0;
        } else if (angle >= 110 && angle <= 113) {
            return 110.0;
        } else if (angle >= 113 && angle <= 115) {
            return 115.0;
        } else if (angle >= 115 && angle <= 118) {
            return 115.0;
        } else if (angle >= 118 && angle <= 120) {
            return 120.0;
        } else if (angle >= 120 && angle <= 123) {
            return 120.0;
        } else if (angle >= 123 && angle <= 125) {
            return 125.0;
        } else if (angle >= 125 && angle <= 128) {
            return 125.0;
        } else if (angle >= 128 && angle <= 130) {
            return 130.0;
        } else if (angle >= 130 && angle <= 133) {
            return 130.0;
        } else if (angle >= 133 && angle <= 135) {
            return 135.0;
        } else if (angle >= 135 && angle <= 138) {
            return 135.0;
        } else if (angle >= 138 && angle <= 140) {
            return 140.0;
        } else if (angle >= 140 && angle <= 143) {
            return 140.0;
        } else if (angle >= 143 && angle <= 145) {
            return 145.0;
        } else if (angle >= 145 && angle <= 148) {
            return 145.0;
        } else if (angle >= 148 && angle <= 150) {
            return 150.0;
        } else if (angle >= 150 && angle <= 153) {
            return 150.0;
        } else if (angle >= 153 && angle <= 155) {
            return 155.0;
        } else if (angle >= 155 && angle <= 158) {
            return 155.0;
        } else if (angle >= 158 && angle <= 160) {
            return 160.0;
        } else if (angle >= 160 && angle <= 163) {
            return 160.0;
        } else if (angle >= 163 && angle <= 165) {
            return 165.0;
        } else if (angle >= 165 && angle <= 168) {
            return 165.0;
        } else if (angle >= 168 && angle <= 170) {
            return 170.0;
        } else if (angle >= 170 && angle <= 173) {
            return 170.0;
        } else if (angle >= 173 && angle <= 175) {
            return 175.0;
        } else if (angle >= 175 && angle <= 178) {
            return 175.0;
        } else if (angle >= 178 && angle  <= 180) {
            // 180 is included here, so the top band (178,180] gives 180. Anything above 180 skips
            // every branch and is returned unchanged by the else.
            return 180.0;
        } else if (angle < 0 && angle > -3) {
            // The negative side mirrors the positive one, but its edges are inclusive on the side
            // away from zero. So -5k owns (-5k-3, -5k+2]. For example, -3 gives -5, -8 gives -10
            // (while +8 gives 5), and -2.9 gives 0.
            return 0.0;
        } else if (angle <= -3 && angle > -5) {
            return -5.0;
        } else if (angle <= -5 && angle > -8) {
            return -5.0;
        } else if (angle <= -8 && angle > -10) {
            return -10.0;
        } else if (angle <= -10 && angle > -13) {
            return -10.0;
        } else if (angle <= -13 && angle > -15) {
            return -15.0;
        } else if (angle <= -15 && angle > -18) {
            return -15.0;
        } else if (angle <= -18 && angle > -20) {
            return -20.0;
        } else if (angle <= -20 && angle > -23) {
            return -20.0;
        } else if (angle <= -23 && angle > -25) {
            return -25.0;
        } else if (angle <= -25 && angle > -28) {
            return -25.0;
        } else if (angle <= -28 && angle > -30) {
            return -30.0;
        } else if (angle <= -30 && angle > -33) {
            return -30.0;
        } else if (angle <= -33 && angle > -35) {
            return -35.0;
        } else if (angle <= -35 && angle > -38) {
            return -35.0;
        } else if (angle <= -38 && angle > -40) {
            return -40.0;
        } else if (angle <= -40 && angle > -43) {
            return -40.0;
        } else if (angle <= -43 && angle > -45) {
            return -45.0;
        } else if (angle <= -45 && angle > -48) {
            return -45.0;
        } else if (angle <= -48 && angle > -50) {
            return -50.0;
        } else if (angle <= -50 && angle > -53) {
            return -50.0;
        } else if (angle <= -53 && angle > -55) {
            return -55.0;
        } else if (angle <= -55 && angle > -58) {
            return -55.0;
        } else if (angle <= -58 && angle > -60) {
            return -60.0;
        } else if (angle <= -60 && angle > -63) {
            return -60.0;
        } else if (angle <= -63 && angle > -65) {
            return -65.0;
        } else if (angle <= -65 && angle > -68) {
            return -65.0;
        } else if (angle <= -68 && angle > -70) {
            return -70.0;
        } else if (angle <= -70 && angle > -73) {
            return -70.0;
        } else if (angle <= -73 && angle > -75) {
            return -75.0;
        } else if (angle <= -75 && angle > -78) {
            return -75.0;
        } else if (angle <= -78 && angle > -82) {
            // As on the positive side, this wider branch takes (-82,-78], leaving (-83,-82] to the
            // next one. Both give -80, so -80 owns (-83,-78].
            return -80.0;
        } else if (angle <= -80 && angle > -83) {
            return -80.0;
        } else if (angle <= -83 && angle > -85) {
            return -85.0;
        } else if (angle <= -85 && angle > -88) {
            return -85.0;
        } else if (angle <= -88 && angle > -90) {
            return -90.0;
        } else if (angle <= -90 && angle > -93) {
            return -90.0;
        } else if (angle <= -93 && angle > -95) {
            return -95.0;
        } else if (angle <= -95 && angle > -98) {
            return -95.0;
        } else if (angle <= -98 && angle > -100) {
            return -100.0;
        } else if (angle <= -100 && angle > -103) {
            return -100.0;
        } else if (angle <= -103 && angle > -105) {
            return -105.0;
        } else if (angle <= -105 && angle > -108) {
            return -105.0;
        } else if (angle <= -108 && angle > -110) {
            return -110.0;
        } else if (angle <= -110 && angle > -113) {
            return -110.0;
        } else if (angle <= -113 && angle > -115) {
            return -115.0;
        } else if (angle <= -115 && angle > -118) {
            return -115.0;
        } else if (angle <= -118 && angle > -120) {
            return -120.0;
        } else if (angle <= -120 && angle > -123) {
            return -120.0;
        } else if (angle <= -123 && angle > -125) {
            return -125.0;
        } else if (angle <= -125 && angle > -128) {
            return -125.0;
        } else if (angle <= -128 && angle > -130) {
            return -130.0;
        } else if (angle <= -130 && angle > -133) {
            return -130.0;
        } else if (angle <= -133 && angle > -135) {
            return -135.0;
        } else if (angle <= -135 && angle > -138) {
            return -135.0;
        } else if (angle <= -138 && angle > -140) {
            return -140.0;
        } else if (angle <= -140 && angle > -143) {
            return -140.0;
        } else if (angle <= -143 && angle > -145) {
            return -145.0;
        } else if (angle <= -145 && angle > -148) {
            return -145.0;
        } else if (angle <= -148 && angle > -150) {
            return -150.0;
        } else if (angle <= -150 && angle > -153) {
            return -150.0;
        } else if (angle <= -153 && angle > -155) {
            return -155.0;
        } else if (angle <= -155 && angle > -158) {
            return -155.0;
        } else if (angle <= -158 && angle > -160) {
            return -160.0;
        } else if (angle <= -160 && angle > -163) {
            return -160.0;
        } else if (angle <= -163 && angle > -165) {
            return -165.0;
        } else if (angle <= -165 && angle > -168) {
            return -165.0;
        } else if (angle <= -168 && angle > -170) {
            return -170.0;
        } else if (angle <= -170 && angle > -173) {
            return -170.0;
        } else if (angle <= -173 && angle > -175) {
            return -175.0;
        } else if (angle <= -175 && angle > -178) {
            return -175.0;
        } else if (angle <= -178 && angle > -180) {
            // -180 itself fails the strict test here. It reaches the else and is returned
            // unchanged, which is still -180.
            return -180.0;
        } else {
            // This path is reached by exactly 0, by values beyond ±180 and by NaN, and each is
            // returned as given.
            return angle;
        }
    }

}
