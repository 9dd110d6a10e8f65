package com.telritra.android.maker.devtools;

import org.robolectric.annotation.GraphicsMode;

/** {@link LaunchScreen} in Robolectric's legacy graphics, for Linux on Arm, where its native graphics library is not built (the screenshot stays blank there). */
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class LaunchScreenLegacy extends LaunchScreen {
}
