package com.pritania;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.pritania.core.main.MainActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The README's start command: the app starts from its manifest against the stub server and each
 * tab is saved as target/screenshots/tab_N.png. Not part of the test suite (x86_64 only).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screenshots extends AppTest {

    @Test
    public void eachTab() throws Exception {
        // The marquee asks for a frame after every frame: frames run only as the clock is moved on.
        ShadowChoreographer.setPaused(true);
        MainActivity activity = start(MainActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        new java.io.File("target/screenshots").mkdirs();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            for (int j = 0; j < 20; j++) {
                idleFor(100);
                Thread.sleep(20);
            }
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream("target/screenshots/tab_" + i + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
